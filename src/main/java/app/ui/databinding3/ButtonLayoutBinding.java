/*
 * Declares an abstract data binding for a button layout and exposes four of its views as public
 * final fields. Callers use inflate, which supplies the default DataBindingComponent and delegates
 * to inflateWithOwner. That method asks ViewDataBinding.inflateInternal to inflate the layout
 * ResourceIdSetB.resIdB04 and returns the binding created for it, typed as this class.
 */
package app.ui.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.resource.ids2.ResourceIdSetB;
import com.airbnb.lottie.LottieAnimationView;
import androidx.databinding.DataBindingUtil;

public abstract class ButtonLayoutBinding extends ViewDataBinding {

    // UI 组件
    public final AppCompatButton       actionButton;
    // 容器和布局
    public final FrameLayout           container;
    public final AppCompatImageView    icon;
    public final ConstraintLayout      contentLayout;

    /**
     * Receives the layout's views in a fixed parameter order from a concrete subclass. Component,
     * root and fieldCount go to ViewDataBinding, and the matching view arguments fill the four
     * fields.
     */
    public ButtonLayoutBinding(Object component, View root, int fieldCount, FrameLayout container, AppCompatButton actionButton,
                                  AppCompatImageView icon, LottieAnimationView animationView1, ConstraintLayout contentLayout, AppCompatTextView animationTitle,
                                  AppCompatTextView description1, LottieAnimationView footerAnimationView) {
        super(component, root, fieldCount);
        this.container          = container;
        this.actionButton       = actionButton;
        this.icon               = icon;
        this.contentLayout      = contentLayout;
    }

    /**
     * 基础 Inflate 方法
     */
    @Deprecated
    public static ButtonLayoutBinding inflateWithOwner(LayoutInflater inflater, ViewGroup parent,
                                                       boolean attach, Object component) {
        // When attach is true the inflated root is added to parent; the binding is created for
        // whichever component object is passed in.
        return inflateInternal(inflater, ResourceIdSetB.resIdB04, parent, attach, component);
    }

    public static ButtonLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return inflateWithOwner(inflater, parent, attach, DataBindingUtil.getDefaultComponent());
    }

}
