/*
 * Abstract data binding for LayoutIds.lottieMixedButton that exposes the action Button, the
 * RelativeLayout container and the TextMixedView as public final fields. A concrete subclass
 * passes the views it found in the layout to the constructor, which first forwards the component,
 * root and local field count to ViewDataBinding and then keeps those three. inflate supplies
 * DataBindingUtil's default component and delegates to inflateWithComponent, which inflates
 * through ViewDataBinding.inflateInternal.
 */
package app.ui.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lc.main.widgets.TextMixedView;

import app.resource.ids3.LayoutIds;
import androidx.databinding.DataBindingUtil;

public abstract class LottieMixedButtonBinding extends ViewDataBinding {

    public final Button actionButton;

    public final RelativeLayout container;

    public final TextMixedView mixedText;

    public LottieMixedButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LottieAnimationView animationView, TextView countText, LinearLayout contentLayout,
            Button actionButton, RelativeLayout container, TextMixedView mixedText,
            ImageView totalIcon, TextView totalText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.container = container;
        this.mixedText = mixedText;
    }

    @Deprecated
    public static LottieMixedButtonBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // The layout id decides which generated binding inflateInternal builds; the cast to this
        // type holds only when that layout's binding extends this class.
        return (LottieMixedButtonBinding)ViewDataBinding.<LottieMixedButtonBinding>inflateInternal(inflater,
                LayoutIds.lottieMixedButton, root, attachToRoot, component);
    }

    public static LottieMixedButtonBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
