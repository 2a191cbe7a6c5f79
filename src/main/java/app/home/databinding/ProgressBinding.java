/*
 * Abstract data-binding base for the progress layout that BaseScreenBinding holds as
 * progressBinding. A subclass finds all of the layout's views and passes them to the constructor.
 * The constructor forwards the component, root and index to ViewDataBinding. It keeps a subset as
 * public final fields for direct access: the list, the arc progress view, the action button and
 * the header views.
 */
package app.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.mc.cpyr.running.common.widgets.WalkArcProgressView;

public abstract class ProgressBinding extends ViewDataBinding {

    /**
     * Every field is final, so each stays the view passed at construction for the binding's whole
     * life.
     */
    public final TextView statusText;
    public final ImageView iconImage;
    /**
     * Nothing here sets an adapter or layout manager on this RecyclerView, so the caller has to.
     */
    public final RecyclerView itemList;
    public final AppCompatImageView backIcon;
    public final WalkArcProgressView progressView;
    public final AppCompatButton actionButton;
    public final RelativeLayout headerLayout;
    public final AppCompatTextView headerText;
    public final ConstraintLayout rootLayout;
    public final ImageView closeIcon;

    public ProgressBinding(
            Object dataBindingComponent,
            View root,
            int index,
            AppCompatImageView leadingIcon,
            AppCompatTextView titleText,
            AppCompatTextView subtitleText,
            ConstraintLayout contentLayout,
            TextView statusText,
            ImageView coverImage,
            ImageView logoImage,
            ImageView iconImage,
            LottieAnimationView animationView,
            RecyclerView itemList,
            TextView footerText,
            TextView emptyText,
            TextView hintText,
            TextView detailText,
            TextView priceText,
            AppCompatImageView backIcon,
            AppCompatImageView trailingIcon,
            WalkArcProgressView progressView,
            AppCompatButton actionButton,
            ConstraintLayout footerLayout,
            RelativeLayout headerLayout,
            AppCompatTextView headerText,
            ConstraintLayout rootLayout,
            AppCompatTextView badgeText,
            ImageView closeIcon
    ) {
        // Fields are copied straight from the arguments after super returns; none reads another,
        // so their order has no effect.
        super(dataBindingComponent, root, index);
        this.statusText = statusText;
        this.iconImage = iconImage;
        this.itemList = itemList;
        this.backIcon = backIcon;
        this.progressView = progressView;
        this.actionButton = actionButton;
        this.headerLayout = headerLayout;
        this.headerText = headerText;
        this.rootLayout = rootLayout;
        this.closeIcon = closeIcon;
    }
}
