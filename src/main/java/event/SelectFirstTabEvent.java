package event;

/** Asks MainActivity to select its first tab. */
public class SelectFirstTabEvent {
}
