/*
 * Calls the shared ImageLoader with a string that is not a url and collects what the callback
 * reports. The load ends through onError with the same url. Idling the main looper lets a result
 * posted there arrive before the check.
 */
package picture.loader;

import static org.junit.Assert.assertEquals;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.graphics.Bitmap;

import androidx.test.core.app.ApplicationProvider;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The small-picture loader that the native ad views use. */
@RunWith(RobolectricTestRunner.class)
public class ImageLoaderTest {

    /** A url that the request builder refuses still ends the load with onError. */
    @Test
    public void aMalformedUrlEndsWithAnError() {
        List<String> errors = new ArrayList<>();
        ImageLoader.getShared().downloadPicture(ApplicationProvider.getApplicationContext(), "no url", new ImageLoader.ImageLoadCallback() {
            @Override
            public void onBitmap(String url, Bitmap bitmap) {
            }

            @Override
            public void onError(String url, String description) {
                errors.add(url);
            }
        });
        idleMainLooper();
        // Exactly one error arrives, carrying the url as it was passed.
        assertEquals(List.of("no url"), errors);
    }
}
