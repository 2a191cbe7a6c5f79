/*
 * Calls LocationService.onStartCommand directly with intents whose extra g is 1 for a start and 2
 * for a stop, whose extra i is 7 and whose extra h holds a notification or null. The public
 * foreground flag and foregroundCount show how the service responded.
 */
package app.location.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

/** The location service's foreground requests: each start counts, and the last stop leaves the foreground. */
@RunWith(RobolectricTestRunner.class)
public class LocationServiceTest {

    private static Intent request(LocationService service, int g, Notification notification) {
        return new Intent(service, LocationService.class).putExtra("g", g).putExtra("i", 7).putExtra("h", notification);
    }

    @Test
    public void foregroundEndsWithTheLastStop() {
        ServiceController<LocationService> controller = Robolectric.buildService(LocationService.class).create();
        LocationService service = controller.get();
        Notification n = new NotificationCompat.Builder(service, "location").setContentTitle("定位").build();

        // A start without a notification does not put the service in the foreground.
        service.onStartCommand(request(service, 1, null), 0, 1);
        assertFalse(service.foreground);
        service.onStartCommand(request(service, 1, n), 0, 2);
        service.onStartCommand(request(service, 1, n), 0, 3);
        // Only the two starts that carried a notification count; the first start had none, so the
        // count is 2.
        assertEquals(2, service.foregroundCount);

        service.onStartCommand(request(service, 2, null), 0, 4);
        // After one stop the count is 1 and the service stays in the foreground; the second stop
        // brings the count to 0 and ends the foreground.
        assertTrue(service.foreground);
        service.onStartCommand(request(service, 2, null), 0, 5);
        assertFalse(service.foreground);
        assertEquals(0, service.foregroundCount);
        controller.destroy();
    }
}
