package tracker;

import app.analytics.BaseEvent;

/**
 * An analytics event whose type is given by name.
 */
public class TypedEvent extends BaseEvent {
    public final String typeName;
    public String eventName;

    public TypedEvent(String typeName) {
        this.typeName = typeName;
    }

    @Override
    public String getEventName() {
        return eventName;
    }

    @Override
    public String getEventType() {
        return typeName;
    }
}
