// Stand-in for a type of the AppLog analytics SDK (flow.Pipeline), which can't be had here. Only the
// constructor DelegateHolder calls, with the callback it is built around.
package flow;

import callbacks.IndexedCallback;

public final class Pipeline {
    public final IndexedCallback handler;

    public Pipeline(IndexedCallback handler) {
        this.handler = handler;
    }
}
