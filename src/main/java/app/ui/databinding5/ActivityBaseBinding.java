/*
 * Abstract data-binding base for an activity layout: the constructor passes the binding component,
 * root view and observed-field count to ViewDataBinding and exposes the content LinearLayout as a
 * public non-null field.
 */
package app.ui.databinding5;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.rgp.model.ui.RpgToolbar;
import com.tz.gg.pipe.view.AutoInsetView;

public abstract class ActivityBaseBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout contentLayout;

    public ActivityBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AutoInsetView navDownView, FrameLayout headerLayoutBinding
            , LinearLayout contentLayout, FrameLayout footerLayoutBinding
            , RpgToolbar layoutToolbarBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        // Only contentLayout is kept; the inset view, the header and footer frames and the toolbar
        // arguments are not stored by this class.
        this.contentLayout = contentLayout;
    }
}
