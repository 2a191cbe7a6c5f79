/*
 * Abstract binding for one layout resource that exposes an action button plus title and subtitle
 * text views. Its inflate helpers call ViewDataBinding.inflateInternal with
 * LayoutRes.layoutDialogHugeRedpack. The three-argument form fills in DataBindingUtil's default
 * component and delegates to the four-argument form, which does the inflation and builds the
 * concrete binding.
 */
package app.ui.databinding11;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.resources.LayoutRes;

public abstract class ButtonTextBinding extends ViewDataBinding {
    public final AppCompatButton actionButton;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    /**
     * Each view argument is kept in the public final field of the same name, so the references are
     * fixed for the binding's lifetime.
     */
    public ButtonTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             AppCompatButton actionButton, AppCompatTextView titleText,
                             AppCompatTextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * When attachToRoot is true the inflated view is added to root; otherwise root only supplies
     * layout parameters. The concrete binding returned is the one registered for this layout.
     */
    @Deprecated
    public static ButtonTextBinding inflate(LayoutInflater inflater, ViewGroup root,
                                            boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, LayoutRes.layoutDialogHugeRedpack, root,
                attachToRoot, component);
    }

    /**
     * Uses DataBindingUtil's default component, so callers need not pass one.
     */
    public static ButtonTextBinding inflate(LayoutInflater inflater, ViewGroup root,
                                            boolean attachToRoot) {
        return ButtonTextBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
