package app.analytics;

/**
 * A device identifier read from one source; id is null until a source sets it.
 */
public class IdResult {
    public final int kind;
    public String id;

    public IdResult(int kind) {
        this.kind = kind;
    }
}
