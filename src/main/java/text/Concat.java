/*
 * Builds a StringBuilder that already holds a followed by b.
 */
package text;

public final class Concat {
    private Concat() {
    }

    public static StringBuilder builder(String a, String b) {
        return new StringBuilder(a).append(b);
    }
}
