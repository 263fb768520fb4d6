/*
 * Adds no members to AdSlotCallback; KsLoader implements it too.
 */
package app.ads2;

public interface SlotLoadCallback extends AdSlotCallback {
}
