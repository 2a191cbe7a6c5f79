/*
 * Tests the api module's DataBinderMapperImpl under Robolectric with a plain Application. It
 * inflates the item layout, asks the mapper for its binding and checks the two frames that binding
 * exposes. It then probes how the mapper answers tags and layout ids that are not its own.
 */
package com.vellafen.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;
import androidx.test.core.app.ApplicationProvider;
import app.autosize.LayoutRes;
import app.databinding.layout2.ProgressFrameBinding;
import com.android.gfcctsdnm.twctsapple.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The api module's mapper binds the ad activity's layout (AdActivity.getLayoutId) to its binding. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApiDataBinderMapperTest {
    /**
     * JUnit builds a new test instance for each test, so each test gets its own mapper.
     */
    private final DataBinderMapperImpl mapper = new DataBinderMapperImpl();

    private View inflate(int layoutId) {
        return LayoutInflater.from(ApplicationProvider.getApplicationContext()).inflate(layoutId, null);
    }

    @Test
    public void bindsTheAdActivityLayout() {
        View root = inflate(LayoutRes.layoutItemPlain);
        // A null component is passed; the binding found for the layout id is a
        // ProgressFrameBinding whose frames sit directly under the inflated root.
        ViewDataBinding binding = mapper.getDataBinder(null, root, LayoutRes.layoutItemPlain);
        ProgressFrameBinding frames = (ProgressFrameBinding) binding;
        assertSame(root, frames.getRoot());
        assertEquals(R.id.left_frame, frames.leftFrame.getId());
        assertEquals(R.id.right_frame, frames.rightFrame.getId());
        assertSame(root, frames.rightFrame.getParent());
    }

    @Test
    public void mapsOnlyItsOwnLayoutsAndTags() {
        // The item layout's tag gives its layout id, while a tag the module does not own, or null,
        // gives 0.
        assertEquals(LayoutRes.layoutItemPlain, mapper.getLayoutId("layout/autosize_layout_item_plain_0"));
        assertEquals(0, mapper.getLayoutId("layout/activity_main_0"));
        assertEquals(0, mapper.getLayoutId(null));
        // A layout of another module is left to that module's mapper.
        assertNull(mapper.getDataBinder(null, new FrameLayout(ApplicationProvider.getApplicationContext()), R.layout.redpacket_ui_component_item_button));
        // One of its own layouts under a wrong root tag is an error, not another module's layout.
        View root = inflate(LayoutRes.layoutItemPlain);
        // The mapper checks the root's tag against the layout id, so one of its own layout ids
        // under a mismatched tag throws IllegalArgumentException naming the expected layout.
        root.setTag("layout/activity_main_0");
        try {
            mapper.getDataBinder(null, root, LayoutRes.layoutItemPlain);
            fail();
        } catch (IllegalArgumentException expected) {
            assertTrue(expected.getMessage().contains("autosize_layout_item_plain"));
        }
    }
}
