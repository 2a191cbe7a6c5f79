/*
 * Declares an abstract binding that keeps a layout's root ConstraintLayout, an animation view, an
 * icon and four text views as public fields, all set once by the constructor.
 */
package app.ui.databinding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class VirunLayoutBinding extends ViewDataBinding {

    // 根布局
    public final ConstraintLayout root;
    // 动画相关
    public final LottieAnimationView animationView;
    // 图标
    public final AppCompatImageView icon;
    // 文字内容
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView detailText;
    public final AppCompatTextView footerText;

    public VirunLayoutBinding(Object component, View root, int fieldCount, ConstraintLayout rootLayout,
                                 LottieAnimationView ruler, AppCompatImageView icon, AppCompatImageView secondIcon, AppCompatImageView thirdIcon,
                                 AppCompatTextView labelText, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView detailText,
                                 AppCompatTextView footerText) {
        super(component, root, fieldCount);
        // The root field receives the rootLayout argument, not the View root passed to
        // ViewDataBinding. It therefore holds the ConstraintLayout, while getRoot returns the
        // binding's own root view.
        this.root           = rootLayout;
        // The argument named ruler is the view that animationView exposes.
        this.animationView  = ruler;
        this.icon           = icon;
        this.titleText      = titleText;
        this.subtitleText   = subtitleText;
        this.detailText     = detailText;
        this.footerText     = footerText;
    }


}
