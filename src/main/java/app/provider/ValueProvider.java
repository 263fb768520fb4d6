/*
 * Supplies one untyped value on demand through getValue.
 */
package app.provider;

public interface ValueProvider {
    Object getValue();
}
