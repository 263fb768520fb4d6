/*
 * Single-method contract that renders any value object as a String.
 */
package formatting;

public interface ValueFormatter {
    String format(Object value);
}
