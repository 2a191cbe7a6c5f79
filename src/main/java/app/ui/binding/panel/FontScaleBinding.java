/*
 * Declares a data binding base that exposes seven views of one layout and offers static inflation
 * helpers. inflate looks up DataBindingUtil's default component and passes it to inflateInternal.
 * inflateInternal inflates LayoutResourceIds.layoutCard through ViewDataBinding and casts the
 * result to this type. Concrete subclasses supply the views through the constructor.
 */
package app.ui.binding.panel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.RunningBorderView;
import androidx.appcompat.widget.fontscale.FontScaleButton;
import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.fragment.bridge.LayoutResourceIds;
import androidx.databinding.DataBindingUtil;

public abstract class FontScaleBinding extends ViewDataBinding {
    public final FontScaleButton fontScaleButton;
    public final FontScaleTextView fontScaleText;
    public final ImageButton closeButton;
    public final FrameLayout container;
    public final ConstraintLayout rootLayout;
    public final ImageView iconImage;
    public final RelativeLayout headerLayout;

    public FontScaleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FontScaleButton fontScaleButton, FontScaleTextView fontScaleText,
        RunningBorderView titleText, ImageButton closeButton, FrameLayout container,
        ConstraintLayout rootLayout, ImageView iconImage, RelativeLayout headerLayout) {
        // _localFieldCount tells ViewDataBinding how many observable fields this binding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.fontScaleButton = fontScaleButton;
        this.fontScaleText = fontScaleText;
        this.closeButton = closeButton;
        this.container = container;
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.headerLayout = headerLayout;
    }

    /**
     * Inflates with the default binding component taken from DataBindingUtil.
     */
    public static FontScaleBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // The default component is null when the app never set one, and it is forwarded as is.
        return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FontScaleBinding inflateInternal(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        // The cast throws ClassCastException if the binding created for layoutCard is not a
        // FontScaleBinding. With attachToRoot true, the inflated view is added to root.
        return (FontScaleBinding) ViewDataBinding.inflateInternal(inflater, LayoutResourceIds.layoutCard, root,
            attachToRoot, component);
    }
}
