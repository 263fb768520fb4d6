package d5;

import e5.AdSlotCallback;

public interface LoadCallback extends AdSlotCallback {
}
