package tracker;

/**
 * An analytics event whose type name is fixed to "terminate".
 */
public class TerminateEvent extends TypedEvent {
    public TerminateEvent() {
        super("terminate");
    }
}
