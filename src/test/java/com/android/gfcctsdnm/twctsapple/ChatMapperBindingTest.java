/*
 * Checks the chat module's DataBinderMapperImpl both through DataBindingUtil, after
 * Launcher.startApp, and directly. Inflating or binding a chat row must give a binding that
 * DataBindingUtil finds again from the root. Called directly, the mapper must return null for a
 * layout it does not own and must throw for one of its layouts whose root is untagged or carries
 * another tag.
 */
package com.android.gfcctsdnm.twctsapple;

import static org.junit.Assert.assertNotNull;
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
import app.resource.ids6.LayoutIds;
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
        // Inflating through DataBindingUtil goes through the mapper chain, so the class of the
        // result shows which mapper handled LAYOUT_6.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(main), ItemLayouts.LAYOUT_6, null, false);

        assertTrue(String.valueOf(binding), binding instanceof AdManager);
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
    }

    /**
     * A chat or rpg row inflated as a plain view binds by its root tag alone (DataBindingUtil.bind,
     * as the list adapters' holders do), with its root in slot 0.
     */
    @Test
    public void aRowBindsByItsRootTag() {
        Activity main = Launcher.startApp(false, false);
        LayoutInflater inflater = LayoutInflater.from(main);
        // Covers chat and rpg rows plus two LayoutIds layouts; the resource entry name labels
        // whichever one fails.
        for (int layout : new int[]{ItemLayouts.LAYOUT_1, ItemLayouts.LAYOUT_2, ItemLayouts.LAYOUT_3, ItemLayouts.LAYOUT_4,
                ItemLayouts.LAYOUT_6, LayoutIds.layoutRes8, LayoutIds.layoutRes10}) {
            View row = inflater.inflate(layout, null, false);
            // bind() on a plainly inflated view has only the root's tag to go by, as the list
            // holders do.
            ViewDataBinding binding = DataBindingUtil.bind(row);
            assertNotNull(main.getResources().getResourceEntryName(layout), binding);
            assertSame(binding, DataBindingUtil.getBinding(row));
        }
    }

    @Test
    public void theMapperRefusesAChatRootWithAnotherTagOrNoneAndLeavesOtherLayouts() {
        Activity main = Launcher.startApp(false, false);
        // Built directly and not through the chain, so each answer comes from this mapper alone.
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        View root = new FrameLayout(main);

        // dialog_layout is not one of this mapper's layouts, so it yields null instead of an
        // exception.
        assertNull(mapper.getDataBinder(null, root, ItemLayouts.dialog_layout));
        try {
            mapper.getDataBinder(null, root, ItemLayouts.LAYOUT_6);
            fail("an untagged root of a chat layout");
        } catch (RuntimeException expected) {
            // The exception must be exactly RuntimeException, not a subclass such as
            // IllegalArgumentException, which keeps the missing-tag case apart from the wrong-tag
            // case below.
            assertTrue(expected.getClass() == RuntimeException.class);
        }
        root.setTag("layout/other_0");
        try {
            mapper.getDataBinder(null, root, ItemLayouts.LAYOUT_6);
            fail("a root with another layout's tag");
        } catch (IllegalArgumentException expected) {
            // The message must end with the tag the root actually carries.
            assertTrue(expected.getMessage().endsWith("layout/other_0"));
        }
    }
}
