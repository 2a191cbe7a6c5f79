/*
 * Gives typed access to the six views of the cash-progress item layout and inflates that layout
 * through data binding. The three-argument inflate passes the default component to the
 * four-argument one, which calls inflateInternal with LayoutIds.cashProgressItem and casts the
 * result.
 */
package app.databinding.cashprogress;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.resource.ids4.LayoutIds;

/**
 * Being abstract, it cannot be created with new; callers obtain instances from inflate.
 */
public abstract class CashProgressItemBinding extends ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageButton closeButton;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatButton getButton;
    @androidx.annotation.NonNull
    public final com.mc.cpyr.lib_common.widgets.CashProgressLayout progressLayout;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView progressSubtitle;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView progressView;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView viewSubTitle;

    /**
     * This constructor does not set view tags and therefore should not be used in binding adapters
     * that handle the views' tags.
     */
    public CashProgressItemBinding(Object bindingComponent, View root, int localFieldCount, androidx.appcompat.widget.AppCompatImageButton closeButton
            , androidx.appcompat.widget.AppCompatButton getButton, com.mc.cpyr.lib_common.widgets.CashProgressLayout progressLayout
            , androidx.appcompat.widget.AppCompatTextView progressSubtitle, androidx.appcompat.widget.AppCompatTextView progressView, androidx.appcompat.widget.AppCompatTextView viewSubTitle) {
        super(bindingComponent, root, localFieldCount
        );
        // Every view parameter is stored in a final field of the same name, so the references are
        // fixed once constructed.
        this.closeButton = closeButton;
        this.getButton = getButton;
        this.progressLayout = progressLayout;
        this.progressSubtitle = progressSubtitle;
        this.progressView = progressView;
        this.viewSubTitle = viewSubTitle;
    }

    /**
     * Uses DataBindingUtil's default component; with a null root the inflated view is not attached
     * and its root layout params are not applied.
     */
    public static CashProgressItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static CashProgressItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // If the layout resolves to a binding that is not this type, the cast throws
        // ClassCastException.
        return (CashProgressItemBinding)inflateInternal(inflater, LayoutIds.cashProgressItem, root, attachToRoot, bindingComponent);
    }
}
