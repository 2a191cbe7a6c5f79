/*
 * Registers one tracker twice with EventDispatcher, fires an error and three events through
 * different entry points, and checks that seen holds each exactly once, in call order.
 */
package app.clock.util;

import static org.junit.Assert.assertEquals;

import app.constants.Tracker;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import org.junit.Test;

public class EventDispatcherTest {

    @Test
    public void handsEveryEventOnceToEachRegisteredTracker() {
        List<String> seen = new ArrayList<>();
        Tracker tracker = new Tracker() {
            @Override
            public void logEvent(String event, Map<String, String> data) {
                seen.add(event + data);
            }

            @Override
            public void reportError(String error) {
                seen.add(error);
            }
        };
        EventDispatcher.addListener(tracker);
        // The second add of the same tracker must not double any delivery.
        EventDispatcher.addListener(tracker);

        EventDispatcher.reportError("nav_running");
        EventDispatcher.broadcast("Z_home_activity_click", Collections.singletonMap("activity", "ggl"));
        // A null map reaches the tracker as an empty map, shown as {}.
        EventDispatcher.logEvent("no_params", null);
        // Expected as the bare name, which on this tracker only reportError produces, so track
        // reaches trackers through reportError.
        EventDispatcher.Analytics.INSTANCE.track("Z_home_sleep_click");

        assertEquals(List.of("nav_running", "Z_home_activity_click{activity=ggl}", "no_params{}",
                "Z_home_sleep_click"), seen);
    }
}
