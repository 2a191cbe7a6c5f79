/*
 * Abstract data-binding base for an ad layout: its constructor takes the root view and the
 * layout's ad views in a fixed order, which a subclass fills by position from its bindings array.
 */
package app.ad.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class AdBaseBinding extends ViewDataBinding {

   /**
    * AdRelativeBinding passes localFieldCount 0 because it watches no observable fields.
    */
   public AdBaseBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout clAdList, FrameLayout flFullAdContainer, ImageView ivAdClose, ImageView ivAdLogo, LottieAnimationView lottieAnimationIcon, RecyclerView rvAdList, TextView tvAdFeedContent, TextView tvAdFeedDesc, TextView tvAdFeedTitle) {
      super(bindingComponent, root, localFieldCount);
   }
}
