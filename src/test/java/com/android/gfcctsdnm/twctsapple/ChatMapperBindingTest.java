package com.android.gfcctsdnm.twctsapple;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.home.state.ItemLayouts;
import app.home.ui.state.databinding.AdManager;
import com.mc.cpyr.chat.DataBinderMapperImpl;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The chat module's mapper (com.mc.cpyr.chat), reached from the app's root mapper: a chat layout
 * whose root carries the tag the mapper compares with gets the mapper's binding.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatMapperBindingTest {

    @Test
    public void aChatLayoutBindsThroughTheAppsMapperChain() {
        Activity main = Launcher.startApp(false, false);
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(main), ItemLayouts.LAYOUT_6, null, false);

        assertTrue(String.valueOf(binding), binding instanceof AdManager);
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
    }

    @Test
    public void theMapperRefusesAChatRootWithAnotherTagOrNoneAndLeavesOtherLayouts() {
        Activity main = Launcher.startApp(false, false);
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        View root = new FrameLayout(main);

        assertNull(mapper.getDataBinder(null, root, ItemLayouts.dialog_layout));
        try {
            mapper.getDataBinder(null, root, ItemLayouts.LAYOUT_6);
            fail("an untagged root of a chat layout");
        } catch (RuntimeException expected) {
            assertTrue(expected.getClass() == RuntimeException.class);
        }
        root.setTag("layout/other_0");
        try {
            mapper.getDataBinder(null, root, ItemLayouts.LAYOUT_6);
            fail("a root with another layout's tag");
        } catch (IllegalArgumentException expected) {
            assertTrue(expected.getMessage().endsWith("layout/other_0"));
        }
    }
}
