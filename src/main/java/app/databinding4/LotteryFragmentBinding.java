/*
 * Abstract binding for the lottery layout that keeps typed references to six of the views it is
 * given, so callers reach them directly. The constructor takes ten views. It accepts titleView,
 * actionView, closeView and badgeView but does not store them.
 */
package app.databinding4;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.mc.cpyr.module_lottery.mvvm.view.widgets.ResidueDegreeView;

public abstract class LotteryFragmentBinding extends ViewDataBinding {

    public final FrameLayout frameContainer;

    public final AppCompatImageView imageView;

    public final RecyclerView recyclerView;

    public final LottieAnimationView lottieView;

    public final AppCompatImageView iconView;

    //残余次数
    public final ResidueDegreeView residueDegreeView;

    /**
     * The views arrive in a fixed order that LotteryFragmentBindingImpl fills from its bindings
     * array. Swapping two parameters of the same type, such as the five AppCompatImageView ones,
     * still compiles but wires the wrong view.
     */
    public LotteryFragmentBinding(Object bindingComponent, View root, int localFieldCount,
                                  AppCompatTextView titleView,
                                  FrameLayout frameContainer,
                                  AppCompatImageView imageView,
                                  AppCompatImageView actionView,
                                  AppCompatImageView closeView,
                                  RecyclerView recyclerView,
                                  LottieAnimationView lottieView,
                                  AppCompatImageView iconView,
                                  AppCompatImageView badgeView,
                                  ResidueDegreeView residueDegreeView) {
        // localFieldCount goes to ViewDataBinding, and LotteryFragmentBindingImpl passes 0.
        super(bindingComponent, root, localFieldCount);
        this.frameContainer = frameContainer;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.lottieView = lottieView;
        this.iconView = iconView;
        this.residueDegreeView = residueDegreeView;
    }
}
