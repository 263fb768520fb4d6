package app.analytics;

/**
 * A ParamFunction whose work is written as doInBackground.
 */
public abstract class BackgroundTask extends ParamFunction {
    public BackgroundTask(int kind) {
        super(kind);
    }

    public abstract Object doInBackground(Object[] params);

    @Override
    public final Object call(Object[] params) {
        return doInBackground(params);
    }
}
