package tracker;

/**
 * An analytics event whose type name is fixed to "trace".
 */
public class TraceEvent extends TypedEvent {
    public TraceEvent() {
        super("trace");
    }
}
