/*
 * Checks EventFilter.parseEventConfig and allowEvent in three cases: block mode (is_block 2),
 * allow mode (no is_block) and an empty or missing event_list. It also checks what parsing writes
 * to the filter_test preferences.
 */
package analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.test.core.app.ApplicationProvider;

import app.analytics.EventFilter;

import java.util.Set;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EventFilterTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    /**
     * Wraps the JSON text as the event_list member and parses it under the preferences name
     * filter_test.
     */
    private EventFilter parse(String eventList) throws Exception {
        return EventFilter.parseEventConfig(context, "filter_test", new JSONObject("{\"event_list\":" + eventList + "}"));
    }

    @Test
    public void blockModeDropsListedEventsAndStripsListedParams() throws Exception {
        // The empty event name in the list is expected to be dropped, since only ad_click is
        // stored under events below.
        EventFilter filter = parse("{\"is_block\":2,\"events\":[\"ad_click\",\"\"],\"params\":{\"play\":[\"device_id\"]}}");
        assertFalse(filter.allowEvent("ad_click", null));
        JSONObject params = new JSONObject("{\"device_id\":\"d1\",\"drama\":\"7\"}");
        assertTrue(filter.allowEvent("play", params));
        // In block mode the listed param device_id is removed from the passed object in place,
        // which leaves only drama.
        assertEquals("{\"drama\":\"7\"}", params.toString());

        SharedPreferences prefs = context.getSharedPreferences("filter_test", Context.MODE_PRIVATE);
        assertEquals(2, prefs.getInt("is_block", 0));
        assertEquals(Set.of("ad_click"), prefs.getStringSet("events", null));
        assertEquals(Set.of("device_id"), prefs.getStringSet("play", null));
    }

    @Test
    public void allowModeKeepsOnlyListedEventsAndParams() throws Exception {
        EventFilter filter = parse("{\"events\":[\"play\"],\"params\":{\"play\":[\"drama\"]}}");
        assertFalse(filter.allowEvent("ad_click", new JSONObject()));
        JSONObject params = new JSONObject("{\"device_id\":\"d1\",\"drama\":\"7\"}");
        assertTrue(filter.allowEvent("play", params));
        assertEquals("{\"drama\":\"7\"}", params.toString());
        // An empty event name is refused even though its params would pass.
        assertFalse(filter.allowEvent("", params));
    }

    @Test
    public void emptyListAllowsEveryNamedEventAndMissingListClearsTheDomain() throws Exception {
        assertTrue(parse("{\"is_block\":0}").allowEvent("anything", new JSONObject("{\"a\":1}")));
        // With no event_list the parser returns null and removes the is_block key that the parse
        // just above wrote.
        assertNull(EventFilter.parseEventConfig(context, "filter_test", new JSONObject("{}")));
        assertFalse(context.getSharedPreferences("filter_test", Context.MODE_PRIVATE).contains("is_block"));
    }
}
