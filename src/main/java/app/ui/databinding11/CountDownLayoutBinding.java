/*
 * Abstract base for the countdown layout binding. It stores the Lottie animation, close button,
 * title, container frame, countdown close view, subtitle and footer as public final fields, and it
 * provides inflate helpers. CountDownFullBinding finds the views and passes them to the
 * constructor. The inflate methods call ViewDataBinding.inflateInternal with
 * LayoutRes.layoutViewRedpackTip, filling in the default component when none is given.
 */
package app.ui.databinding11;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.mc.cpyr.lib_common.widgets.CountDownCloseView;

import app.ui.resources.LayoutRes;

public abstract class CountDownLayoutBinding extends ViewDataBinding {
    public final LottieAnimationView lottieAnimation;

    public final AppCompatButton closeButton;

    public final AppCompatTextView titleText;

    public final FrameLayout container;

    public final CountDownCloseView countDownClose;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView footerText;

    public CountDownLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  LottieAnimationView lottieAnimation, AppCompatImageView containerBackground,
                                  AppCompatButton closeButton, AppCompatTextView titleText, FrameLayout container,
                                  CountDownCloseView countDownClose, ConstraintLayout rootLayout,
                                  AppCompatTextView subtitleText, AppCompatTextView footerText) {
        // containerBackground and rootLayout get no field in this class; CountDownFullBinding
        // keeps its own rootLayout, taken from slot 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.lottieAnimation = lottieAnimation;
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.container = container;
        this.countDownClose = countDownClose;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

    @Deprecated
    public static CountDownLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                 boolean attachToRoot, Object component) {
        // When attachToRoot is true the inflated view is added to root; otherwise root only
        // supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, LayoutRes.layoutViewRedpackTip, root, attachToRoot,
                component);
    }

    public static CountDownLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                 boolean attachToRoot) {
        // Shortcut that supplies DataBindingUtil's default component.
        return CountDownLayoutBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
