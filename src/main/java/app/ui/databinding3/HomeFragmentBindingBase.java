/*
 * Base for a binding that receives twenty-four views from a subclass and keeps ten of them as
 * public final fields. Those ten are the reward view, two recycler views, the banner, a title and
 * subtitle, the progress arc, the close button, the header layout and the action text.
 * ViewDataBinding gets only the root and local field count.
 */
package app.ui.databinding3;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.dn.cxs.common.widgets.LuckyNewUserAwardView;
import com.dn.cxs.common.widgets.WalkArcProgressView;
import com.superluo.textbannerlibrary.TextBannerView;

public abstract class HomeFragmentBindingBase extends ViewDataBinding {

    public final AppCompatTextView actionText;
    public final TextBannerView bannerView;
    public final AppCompatImageView closeButton;

    public final RelativeLayout headerLayout;
    public final TextView subtitleText;
    public final RecyclerView recyclerViewBottom;
    public final RecyclerView recyclerViewTop;
    public final WalkArcProgressView progressView;
    public final LuckyNewUserAwardView rewardView;

    public final AppCompatTextView titleText;

    /**
     * A subclass must pass views in exactly this order, since several neighbouring parameters
     * share a type and a swap would compile without error.
     */
    public HomeFragmentBindingBase(Object e, View root, int localFieldCount, AppCompatImageView startIcon, AppCompatTextView startText, AppCompatTextView contentText, LuckyNewUserAwardView rewardView, 
                                      ConstraintLayout rewardLayout, LottieAnimationView headerView, RecyclerView recyclerViewTop, RecyclerView recyclerViewBottom, TextBannerView bannerView, TextView subtitleText2,
                                      AppCompatTextView titleText, AppCompatTextView titleText2, TextView subtitleText, AppCompatTextView percentSymbol, AppCompatTextView footerTitle, AppCompatImageView footerIcon, AppCompatImageView sectionIcon,
                                      WalkArcProgressView progressView, AppCompatImageView closeButton, ConstraintLayout section5,RelativeLayout headerLayout, AppCompatTextView actionText, ConstraintLayout footerLayout, AppCompatTextView actionText2
    ) {
        super(e, root, localFieldCount);
        this.rewardView = rewardView;
         this.recyclerViewTop = recyclerViewTop;
         this.recyclerViewBottom = recyclerViewBottom;
        this.bannerView = bannerView;
        // The titleText and subtitleText fields come from the parameters with those exact names,
        // not from titleText2 or subtitleText2.
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.progressView = progressView;
        this.closeButton = closeButton;
        this.headerLayout = headerLayout;
        // actionText is the twenty-second view parameter; actionText2, the last one, is not
        // stored.
        this.actionText = actionText;

    }

}
