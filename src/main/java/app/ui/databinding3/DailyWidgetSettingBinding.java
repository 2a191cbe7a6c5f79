/*
 * Typed data-binding holder for a screen built from a root relative layout, a toolbar, a nested
 * scroll view and an included layout whose own binding is kept in viewModel. Callers get it
 * through the static factories: inflateWithAttachToRoot fills in the default binding component and
 * hands off to inflateWithComponent, which inflates ResourceIdSetB.resIdB14 through
 * ViewDataBinding.inflateInternal.
 */
package app.ui.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.dn.cxs.common.widgets.TextToolbar;
import com.tz.gg.pipe.view.AutoInsetView;

import app.resource.ids2.ResourceIdSetB;
import androidx.databinding.DataBindingUtil;

public abstract class DailyWidgetSettingBinding extends ViewDataBinding {

    public final RelativeLayout container;
    public final TextToolbar toolbar;
    /**
     * Holds the child binding of the included layout; the Impl subclass forwards invalidation,
     * pending-binding checks, lifecycle owner and execution to it.
     */
    public final ThreeImageBinding viewModel;
    public final NestedScrollView scrollView;

    public DailyWidgetSettingBinding(Object localFieldId, View root, int localFieldCount, AutoInsetView mapView,
          RelativeLayout container, TextToolbar toolbar, ThreeImageBinding viewModel, NestedScrollView
          scrollView) {
        super(localFieldId, root, localFieldCount);
        this.container = container;
        this.toolbar = toolbar;
        this.viewModel = viewModel;
        this.scrollView = scrollView;
    }

    @Deprecated
    public static DailyWidgetSettingBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (DailyWidgetSettingBinding)ViewDataBinding.inflateInternal(inflater, ResourceIdSetB.resIdB14, root,
                attachToRoot, component);
    }

    public static DailyWidgetSettingBinding inflateWithAttachToRoot(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
