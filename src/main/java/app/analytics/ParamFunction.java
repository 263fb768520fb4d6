package app.analytics;

/**
 * Computes its value once, on the first get, and hands the same value to later calls.
 */
public abstract class ParamFunction {
    public final int kind;
    private volatile boolean done;
    private Object value;

    public ParamFunction(int kind) {
        this.kind = kind;
    }

    public abstract Object call(Object[] params);

    public final Object get(Object... params) {
        if (!done) {
            synchronized (this) {
                if (!done) {
                    value = call(params);
                    done = true;
                }
            }
        }
        return value;
    }
}
