/*
 * Puts the prefix before the int, e.g. withPrefix(7, "id") gives "id7".
 */
package text;

public final class Strings {
    private Strings() {
    }

    public static String withPrefix(int value, String prefix) {
        return prefix + value;
    }
}
