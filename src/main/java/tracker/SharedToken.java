package tracker;

/**
 * An object to lock on, tagged with a kind.
 */
public final class SharedToken {
    public final int kind;

    public SharedToken(int kind) {
        this.kind = kind;
    }
}
