package app.image.target;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The request-builder loader behind the image facade. */
@RunWith(RobolectricTestRunner.class)
public class ImageLoaderTest {

    /** A sized load through the facade shows the placeholder it was given while the picture loads. */
    @Test
    public void aSizedLoadShowsItsPlaceholder() {
        Context context = ApplicationProvider.getApplicationContext();
        ImageView view = new ImageView(context);
        app.image.request.view.target.ImageLoader facade =
                app.image.request.view.target.ImageLoader.Companion.getShared();
        facade.setValue(new ImageLoader());
        try {
            assertTrue(facade.loadSized(view, "http://localhost/a.png", 40,
                    android.R.color.holo_red_dark, android.R.color.holo_blue_dark));
        } finally {
            facade.setValue(null);
        }
        assertEquals(context.getColor(android.R.color.holo_red_dark), ((ColorDrawable) view.getDrawable()).getColor());
    }
}
