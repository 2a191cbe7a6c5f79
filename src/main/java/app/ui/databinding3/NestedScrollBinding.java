/*
 * Binds a scrolling layout whose toolbar is itself a HostBinding, and inflates it from
 * LayoutIds.nestedScroll. The constructor keeps five of the ten views it receives. Both inflate
 * overloads reach inflateInternal; the three-argument one supplies the default
 * DataBindingComponent.
 */
package app.ui.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.tz.gg.pipe.view.AutoInsetView;

import app.ui.databinding4.HostBinding;

import app.ui.LayoutIds;
import androidx.databinding.DataBindingUtil;

public abstract class NestedScrollBinding extends ViewDataBinding {

    public final RelativeLayout mainLayout;
    public final ConstraintLayout bottomLayout;

    /**
     * This is a nested binding, not a View: the toolbar's views are reached through this object's
     * own fields.
     */
    public final HostBinding toolbar;

    public final NestedScrollView scrollView;

    public final LottieAnimationView animationView;

    /**
     * Positional: mainLayout is the fourth view argument and toolbar the sixth. backIcon,
     * loadingView, autoInsetView and footerLayout are taken but not stored.
     */
    public NestedScrollBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  AppCompatImageView backIcon,
                                  LottieAnimationView loadingView,
                                  AutoInsetView autoInsetView,
                                  RelativeLayout mainLayout,
                                  ConstraintLayout bottomLayout,
                                  HostBinding toolbar,
                                  NestedScrollView scrollView,
                                  LottieAnimationView animationView,
                                  ConstraintLayout footerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainLayout = mainLayout;
        this.bottomLayout = bottomLayout;
        this.toolbar = toolbar;
        this.scrollView = scrollView;
        this.animationView = animationView;
    }

    @Deprecated
    public static NestedScrollBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return inflateInternal(inflater, LayoutIds.nestedScroll, root, attachToRoot, component);
    }

    /**
     * Falls back to the component from DataBindingUtil.getDefaultComponent().
     */
    public static NestedScrollBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
