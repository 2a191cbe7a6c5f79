/*
 * Abstract binding for the ad-status layout that holds references to the views a subclass
 * resolves, plus a LotteryViewModel slot that setViewModel fills. AdStatusBindingImpl passes views
 * from its bindings array into the constructor, then drives updates from the view model's
 * LiveData.
 */
package app.ui.databinding9;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView;

import app.lormenex.map.LotteryViewModel;

public abstract class AdStatusBinding extends ViewDataBinding {
    public final AppCompatImageButton closeButton;
    public final ConstraintLayout rootLayout;
    public final MarqueeView marqueeText;
    public final LottieAnimationView loadingAnimation;
    public final SwitchCompat switchToggle;
    public final AppCompatImageView statusIcon;
    /**
     * Written by the subclass's setViewModel and read in executeBindings; with null, the next
     * rebind leaves the switch unchecked.
     */
    public LotteryViewModel adStatusViewModel;
    public abstract void setViewModel(LotteryViewModel viewModel);
    /**
     * Views arrive in the order of the subclass's bindings slots; only six of them are kept as
     * fields.
     */
    public AdStatusBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView statusIcon, SwitchCompat switchToggle, AppCompatImageView appCompatImageView3, LottieAnimationView loadingAnimation, AppCompatImageView titleImage, LinearLayout infoGroup, MarqueeView marqueeText, AppCompatImageButton closeButton, AppCompatImageView appCompatImageView7, AppCompatImageView appCompatImageView8, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.rootLayout = rootLayout;
        this.marqueeText = marqueeText;
        this.loadingAnimation = loadingAnimation;
        this.switchToggle = switchToggle;
        this.statusIcon = statusIcon;
    }
}
