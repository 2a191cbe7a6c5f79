/*
 * An abstract holder for a tabbed pager screen. It exposes an included binding, a progress bar, a
 * TabLayout, a ViewPager and the ConstraintLayout root, exactly as a subclass passes them in.
 */
package app.ui.binding.panel;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding extends ViewDataBinding {
    public final ItemViewModel includedLayout;
    public final ProgressBar progressBar;
    public final ConstraintLayout rootLayout;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    /**
     * Parameter names differ from field names: snackLayout becomes includedLayout, pager becomes
     * viewPager, touch becomes rootLayout, and tabs becomes tabLayout.
     */
    public TabPagerBinding(Object bindingComponent, View root, int localFieldCount, ItemViewModel snackLayout, ProgressBar progressBar2, ViewPager pager, ConstraintLayout touch, TabLayout tabs) {
        super(bindingComponent, root, localFieldCount);
        this.includedLayout = snackLayout;
        this.progressBar = progressBar2;
        this.viewPager = pager;
        this.rootLayout = touch;
        this.tabLayout = tabs;
    }
}
