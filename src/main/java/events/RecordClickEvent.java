package events;

import event.SelectFirstTabEvent;

/**
 * Posted by the empty favourites and history pages. It is a SelectFirstTabEvent, so MainActivity's
 * subscriber takes the user back to the first tab to find dramas.
 */
public class RecordClickEvent extends SelectFirstTabEvent {
}
