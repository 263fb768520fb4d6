/*
 * Single-method contract that turns an arbitrary item object into a String.
 */
package format;

public interface ItemFormatter {
    String formatItem(Object item);
}
