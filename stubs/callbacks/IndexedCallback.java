// Stand-in for a callback of the AppLog analytics SDK (callbacks.IndexedCallback), which can't be had
// here. Only the constructor DelegateHolder calls (kind 14 and the holder); nothing in the project
// tells what it calls back.
package callbacks;

public final class IndexedCallback {
    public final int kind;
    public final Object target;

    public IndexedCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
