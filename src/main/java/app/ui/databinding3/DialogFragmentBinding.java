/*
 * Binds the fourteen views of a dialog layout, covering its containers, an icon, three Lottie
 * animations and several text fields, and inflates that layout. The constructor forwards the
 * component, root and local field count to ViewDataBinding and stores each view it is given. A
 * concrete subclass such as LottieLayoutBindingImpl looks the views up and passes them in. The
 * inflate pair loads LayoutIds.dialogFragment through inflateInternal, with the three-argument
 * form supplying the default component.
 */
package app.ui.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dn.cxs.common.widgets.NoSpaceTextView;

import app.ui.LayoutIds;
import androidx.databinding.DataBindingUtil;

public abstract class DialogFragmentBinding extends ViewDataBinding {
    public final FrameLayout containerLayout;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout footerLayout;
    public final ConstraintLayout headerLayout;
    public final ImageView iconImage;
    public final LottieAnimationView loadingAnimation;
    public final LottieAnimationView pulseAnimation;
    public final LottieAnimationView celebrateAnimation;
    /**
     * Typed as NoSpaceTextView rather than TextView, so that widget's own API is reachable without
     * a cast.
     */
    public final NoSpaceTextView messageText;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView priceText;
    public final TextView originalPriceText;
    public final TextView buttonText;

    /**
     * Every view parameter is stored, in a fixed order. LottieLayoutBindingImpl passes
     * headerLayout from bindings[0], the layout root, and the other views from indices 1 to 13.
     */
    public DialogFragmentBinding(Object compWrapper, View compRoot, int localFieldCount,
                                 FrameLayout containerLayout,
                                 ConstraintLayout contentLayout,
                                 ConstraintLayout footerLayout,
                                 ConstraintLayout headerLayout,
                                 ImageView iconImage,
                                 LottieAnimationView loadingAnimation,
                                 LottieAnimationView pulseAnimation,
                                 LottieAnimationView celebrateAnimation,
                                 NoSpaceTextView messageText,
                                 TextView titleText,
                                 TextView subtitleText,
                                 TextView priceText,
                                 TextView originalPriceText,
                                 TextView buttonText) {
        super(compWrapper, compRoot, localFieldCount);
        this.containerLayout = containerLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.headerLayout = headerLayout;
        this.iconImage = iconImage;
        this.loadingAnimation = loadingAnimation;
        this.pulseAnimation = pulseAnimation;
        this.celebrateAnimation = celebrateAnimation;
        this.messageText = messageText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.originalPriceText = originalPriceText;
        this.buttonText = buttonText;
    }

    @Deprecated
    public static DialogFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                boolean attachToRoot, Object component) {
        // Both overloads inflate the same layout resource; this one takes the component
        // explicitly.
        return inflateInternal(inflater, LayoutIds.dialogFragment, root, attachToRoot, component);
    }

    /**
     * Uses the component returned by DataBindingUtil.getDefaultComponent() in place of an explicit one.
     */
    public static DialogFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
