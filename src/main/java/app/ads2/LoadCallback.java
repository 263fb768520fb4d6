/*
 * Adds no members to AdSlotCallback; KsLoader implements it.
 */
package app.ads2;

public interface LoadCallback extends AdSlotCallback {
}
