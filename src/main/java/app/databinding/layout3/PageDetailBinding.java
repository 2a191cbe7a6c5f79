/*
 * Abstract binding for the detail layout. Subclasses pass the resolved views to the constructor
 * and implement setViewModel, and the inflate helpers create instances from LayoutIds.detailLayout
 * through ViewDataBinding.inflateInternal.
 */
package app.databinding.layout3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.databinding.ids.LayoutIds;
import app.signin.garrenia.GarreNiaViewModel;

import com.mc.cpyr.running.common.widgets.TextToolbar;
import com.tz.gg.pipe.view.AutoInsetView;

public abstract class PageDetailBinding extends ViewDataBinding {
    public final FrameLayout frameLayout;
    public final AppCompatTextView titleView;
    public final AppCompatButton actionButton;
    public final TextToolbar toolbar;
    /**
     * Written by setViewModel and read by the subclass's executeBindings.
     */
    public GarreNiaViewModel mViewModel;

    /**
     * Keeps frameLayout and toolbar, sets titleView from the coverView argument and actionButton
     * from buttonView. The remaining view arguments are not stored.
     */
    public PageDetailBinding(Object bindingComponent, View root, int localFieldCount,
                  FrameLayout frameLayout, AppCompatImageView imageView, AppCompatTextView cardView, AppCompatTextView coverView,
                  AutoInsetView recyclerView, AppCompatButton buttonView, AppCompatTextView detailTextView,
                  AppCompatTextView priceTextView, TextToolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.frameLayout = frameLayout;
        this.titleView = coverView;
        this.actionButton = buttonView;
        this.toolbar = toolbar;
    }

    /**
     * PageBindingImpl stores the model, sets bit 0x4 and requests a rebind, so the bound texts and
     * click handler follow the new model.
     */
    public abstract void setViewModel(GarreNiaViewModel viewModel);

    public static PageDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates using DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PageDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (PageDetailBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.detailLayout, root, attachToRoot, bindingComponent);
    }
}
