/*
 * Declares an abstract binding for an overlay layout that exposes a FrameLayout container, a title
 * TextView and four LottieAnimationView fields for its animations. Instances come from inflate,
 * which fills in the default DataBindingComponent and forwards to inflateWithOwner. That method
 * inflates ResourceIdSetB.lottieOverlayLayout through ViewDataBinding.inflateInternal and returns
 * the binding object typed as this class.
 */
package app.ui.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.resource.ids2.ResourceIdSetB;
import com.airbnb.lottie.LottieAnimationView;
import androidx.databinding.DataBindingUtil;

public abstract class LottieOverlayBinding extends ViewDataBinding {

    // UI 组件
    public final FrameLayout      container;
    public final TextView        title;
    public final LottieAnimationView animationView1;
    public final LottieAnimationView animationView2;
    public final LottieAnimationView animationView3;
    public final LottieAnimationView animationView4;
    /**
     * The four animation arguments map one-to-one, in order, to animationView1 through
     * animationView4, so a subclass must pass them in the layout's view order.
     */
    public LottieOverlayBinding(Object component, View root, int fieldCount, FrameLayout container, TextView title,
                                   AppCompatImageView icon, LottieAnimationView animationView1, LottieAnimationView animationView2, LottieAnimationView animationView3,
                                   LottieAnimationView animationView4, AppCompatTextView description1) {
        super(component, root, fieldCount);
        this.container    = container;
        this.title        = title;
        this.animationView1   = animationView1;
        this.animationView2   = animationView2;
        this.animationView3   = animationView3;
        this.animationView4   = animationView4;
    }

    /**
     * 基础 Inflate 方法
     */
    @Deprecated
    public static LottieOverlayBinding inflateWithOwner(LayoutInflater inflater, ViewGroup parent,
                                                        boolean attach, Object component) {
        // With attach false, the caller must add the returned root view to a parent itself.
        return inflateInternal(inflater, ResourceIdSetB.lottieOverlayLayout, parent, attach, component);
    }

    public static LottieOverlayBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return inflateWithOwner(inflater, parent, attach, DataBindingUtil.getDefaultComponent());
    }


}
