/*
 * Tests the mine module's DataBinderMapperImpl. bind inflates a layout, asks the mapper for its
 * binding and checks that the binding's root is the inflated view. The tests bind every listed
 * layout and check that included layouts and dialog views land in the expected binding fields.
 * They also check that tags and layouts outside the module give 0 and null.
 */
package com.example.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;
import androidx.test.core.app.ApplicationProvider;
import app.mine.ui.LayoutIds;
import app.ui.binding.BackdropLayoutBinding;
import app.ui.binding.LinearListBinding;
import app.ui.binding.PageLayoutBinding;
import com.android.gfcctsdnm.twctsapple.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The mine module's mapper binds each of its layouts, and the views land in the binding's fields. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MineDataBinderMapperTest {
    /**
     * JUnit makes a new test instance per test, so each test gets its own mapper.
     */
    private final DataBinderMapperImpl mapper = new DataBinderMapperImpl();

    private ViewDataBinding bind(int layoutId) {
        // Inflated with no parent, so the root is the layout's own top view, which the binding
        // must return unchanged.
        View root = LayoutInflater.from(ApplicationProvider.getApplicationContext()).inflate(layoutId, null);
        // The first argument is the DataBindingComponent, none here.
        ViewDataBinding binding = mapper.getDataBinder(null, root, layoutId);
        assertNotNull(binding);
        assertSame(root, binding.getRoot());
        return binding;
    }

    @Test
    public void bindsEveryLayoutOfTheModule() {
        int[] layouts = {LayoutIds.mineFragmentHome, LayoutIds.mineFragmentWithdrawMoneyHistory, LayoutIds.mineLayoutHome,
                LayoutIds.mineRvItem10Card, LayoutIds.mineRvItemCard, LayoutIds.viFragmentWithdrawCoinHistory,
                LayoutIds.viRunMineGetRedFiveQualificationDialog, LayoutIds.viRunMineWatchVideoSelDialog,
                LayoutIds.viRunMineWeixinDialog, LayoutIds.viRunMineWithdrawTimeTipsDialog, LayoutIds.viRunMineWithdrawTipsDialog};
        for (int layout : layouts) {
            // executePendingBindings runs each layout's binding expressions at once, so a binding
            // that throws fails this test.
            bind(layout).executePendingBindings();
        }
    }

    @Test
    public void homeBindsItsIncludedLayoutAndTheLoginDialogItsViews() {
        PageLayoutBinding home = (PageLayoutBinding) bind(LayoutIds.mineFragmentHome);
        assertNotNull(home.mineHomeInclude);
        // The include's recyclerView field must carry R.id.recyclerView, showing it holds the
        // right view.
        assertEquals(R.id.recyclerView, home.mineHomeInclude.recyclerView.getId());
        BackdropLayoutBinding login = (BackdropLayoutBinding) bind(LayoutIds.viRunMineWeixinDialog);
        assertEquals(R.id.imageView, login.closeIcon.getId());
        assertEquals(R.id.badge, login.titleText.getId());
        LinearListBinding history = (LinearListBinding) bind(LayoutIds.viFragmentWithdrawCoinHistory);
        assertEquals(R.id.list, history.list.getId());
    }

    @Test
    public void leavesOtherLayoutsToOtherMappers() {
        // Tags have the form "layout/<name>_0": the module's home tag maps to its id, and a tag
        // from outside the module gives 0.
        assertEquals(LayoutIds.mineFragmentHome, mapper.getLayoutId("layout/mine_fragment_home_0"));
        assertEquals(0, mapper.getLayoutId("layout/activity_main_0"));
        // A layout the module does not own gives null, leaving it to another mapper.
        assertNull(mapper.getDataBinder(null, new FrameLayout(ApplicationProvider.getApplicationContext()), R.layout.layout_list_bottom));
    }
}
