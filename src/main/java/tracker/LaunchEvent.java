/*
 * An analytics event whose type name is fixed to "launch".
 */
package tracker;

public class LaunchEvent extends TypedEvent {
    public LaunchEvent() {
        super("launch");
    }
}
