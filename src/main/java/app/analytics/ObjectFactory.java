package app.analytics;

/**
 * A ParamFunction whose work is written as create.
 */
public abstract class ObjectFactory extends ParamFunction {
    public ObjectFactory(int kind) {
        super(kind);
    }

    public abstract Object create(Object[] params);

    @Override
    public final Object call(Object[] params) {
        return create(params);
    }
}
