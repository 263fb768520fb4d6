/*
 * Starts a StringBuilder that holds the given text, ready for appending.
 */
package strings;

public final class Builders {
    private Builders() {
    }

    public static StringBuilder of(String start) {
        return new StringBuilder(start);
    }
}
