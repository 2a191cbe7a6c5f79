/*
 * Binding holder for the dialog layout that keeps seven of its views as public fields. It also
 * offers static factories that inflate the dialog layout resource and return the matching binding:
 * inflate supplies the default binding component and delegates to inflateWithComponent, which
 * calls ViewDataBinding.inflateInternal.
 */
package app.ui.databinding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.home.state.ItemLayouts;
import androidx.databinding.DataBindingUtil;

public abstract class DialogBinding extends ViewDataBinding {
    @NonNull
    public final Button okButton;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView messageView;
    @NonNull
    public final TextView countView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView timeView;
    @NonNull
    public final TextView cancelView;

    public DialogBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button okButton, View iconView, TextView titleView, ImageView imageView
            , TextView messageView, TextView cancelView, TextView timeView
            , ConstraintLayout contentLayout, TextView countView) {
        super(_bindingComponent, _root, _localFieldCount);
        // Seven fields are assigned here, while the iconView and imageView arguments are not
        // stored by this class.
        this.okButton = okButton;
        this.titleView = titleView;
        this.messageView = messageView;
        this.cancelView = cancelView;
        this.timeView = timeView;
        this.contentLayout = contentLayout;
        this.countView = countView;
    }

    @NonNull
    @Deprecated()
    public static DialogBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The result of inflateInternal is cast to DialogBinding, so the binding generated for
        // ItemLayouts.dialog_layout must be a DialogBinding subtype or the cast throws
        // ClassCastException.
        return (DialogBinding) ViewDataBinding.inflateInternal(inflater, ItemLayouts.dialog_layout, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.getDefaultComponent returns whatever component the app registered with
        // setDefaultComponent, or null if none was set.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
