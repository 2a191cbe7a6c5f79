/*
 * Abstract data-binding base for a screen layout. A subclass finds the layout's views and passes
 * them to the constructor. The constructor forwards the component, root and index to
 * ViewDataBinding. It then keeps some of the views, plus a nested ProgressBinding, in public final
 * fields that callers read directly.
 */
package app.home.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.tz.gg.pipe.view.AutoInsetView;

public abstract class BaseScreenBinding extends ViewDataBinding {

    public final LottieAnimationView loadingView;
    public final RelativeLayout headerLayout;
    public final ConstraintLayout rootLayout;
    /**
     * Binding of an included progress layout; that layout's views are reached through this one
     * extra field rather than stored here.
     */
    public final ProgressBinding progressBinding;
    public final AppCompatTextView titleText;
    public final TextView subtitleText;
    public final NestedScrollView scrollView;
    public final LottieAnimationView emptyView;

    public BaseScreenBinding(
            Object dataBindingComponent,
            View root,
            int index,
            AppCompatImageView backIcon,
            LottieAnimationView loadingView,
            AutoInsetView protectView,
            RelativeLayout headerLayout,
            ConstraintLayout rootLayout,
            ProgressBinding progressBinding,
            AppCompatTextView titleText,
            TextView subtitleText,
            NestedScrollView scrollView,
            ConstraintLayout footerLayout,
            LottieAnimationView emptyView
    ) {
        // Fields are assigned straight from the arguments after super returns, so any null a
        // subclass passes stays null in the field.
        super(dataBindingComponent, root, index);
        this.loadingView = loadingView;
        this.headerLayout = headerLayout;
        this.rootLayout = rootLayout;
        this.progressBinding = progressBinding;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.scrollView = scrollView;
        this.emptyView = emptyView;
    }
}
