/*
 * Abstract binding base for the countdown ad layout, taking a CountDownCloseView, the clAdTopList
 * and clAdLogin containers, a name row and full-screen action and skip labels besides the usual ad
 * views. AdCountDownBinding fills each parameter by position from its bindings array, so any
 * reordering here must be mirrored there.
 */
package app.ad.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.mc.cpyr.lib_common.widgets.CountDownCloseView;

public abstract class AdCountDownBaseBinding extends ViewDataBinding {

   public AdCountDownBaseBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout clAdLogin, ConstraintLayout clAdTopList, FrameLayout flFullAdContainer, ImageView ivAdClose, ImageView ivAdLogo, CountDownCloseView layoutCountDownCloseView, LinearLayout llAdListName, LottieAnimationView lottieAnimationIcon, RecyclerView rvAdList, ConstraintLayout tagview, TextView tvAdFeedContent, TextView tvAdFeedDesc, TextView tvAdFeedTitle, TextView tvAdFullActionName, TextView tvAdFullSkip) {
      super(bindingComponent, root, localFieldCount);
   }
}
