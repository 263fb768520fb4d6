/*
 * An analytics event whose type name is fixed to "custom".
 */
package tracker;

public class CustomEvent extends TypedEvent {
    public CustomEvent() {
        super("custom");
    }
}
