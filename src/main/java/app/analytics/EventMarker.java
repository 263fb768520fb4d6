/*
 * Declares an interface with no members, so implementing it only tags a class as this type.
 */
package app.analytics;

public interface EventMarker {
}
