/*
 * Checks that the integer constants kept in several holder classes resolve, through the app's
 * Resources, to resources of the expected type and entry name under the app package. The test runs
 * with a plain Application instead of the app's own. It also checks that two holder constants
 * share one value and that a ResIdsColor entry can be read as a colour.
 */
package app.res;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.res.Resources;
import androidx.test.core.app.ApplicationProvider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The numeric ids that the holder classes keep must name these linked resources (values/public.xml). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FixedIdsTest {

    @Test
    public void holderIdsNameTheirLinkedResources() {
        Resources res = ApplicationProvider.getApplicationContext().getResources();
        // Resource names have the form package:type/entry, so every expected name shares this
        // prefix.
        String p = "com.android.gfcctsdnm.twctsapple:";
        assertEquals(p + "id/constants_title_view", res.getResourceName(app.constants.ViewIds.TITLE_VIEW));
        assertEquals(p + "layout/constants_header_icon", res.getResourceName(app.constants.StyleIds.HEADER_ICON));
        assertEquals(p + "drawable/config2_background_id01", res.getResourceName(app.config2.BackgroundIds.backgroundId01));
        assertEquals(p + "string/res_string_item1", res.getResourceName(app.res.StringRes.stringItem1));
        assertEquals(p + "color/res_color_item1", res.getResourceName(app.res.ColorRes.colorItem1));
        assertEquals(p + "dimen/res_dimen_item1", res.getResourceName(app.res.DimenRes.dimenItem1));
        assertEquals(p + "style/res_style_item1", res.getResourceName(app.res.StyleRes.styleItem1));
        assertEquals(p + "raw/resource_ids3_string_id01", res.getResourceName(app.resource.ids3.ValueIds.stringId01));
        // One value under several names is one resource.
        assertEquals(app.constants.ViewIds.LABEL_VIEW, app.lifecycle3.ResIds.footerLayout);
        // The code reads the mipmaps of ResIdsColor as colours.
        res.getColor(app.lifecycle3.ResIdsColor.colorPrimary, null);
    }
}
