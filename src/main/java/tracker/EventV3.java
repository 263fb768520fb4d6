/*
 * An analytics event whose type name is fixed to "eventv3".
 */
package tracker;

public class EventV3 extends TypedEvent {
    public EventV3() {
        super("eventv3");
    }
}
