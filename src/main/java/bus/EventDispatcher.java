package bus;

import org.greenrobot.eventbus.EventBus;

/** The app's event bus: EventBus's default instance, on which MainActivity subscribes. */
public final class EventDispatcher {
  private EventDispatcher() {
  }

  public static EventBus getInstance() {
    return EventBus.getDefault();
  }
}
