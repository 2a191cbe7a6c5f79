/*
 * Abstract binding for a strip layout that exposes only its root ConstraintLayout, which comes
 * from the link argument of the positional constructor.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class AdStripBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public AdStripBinding(Object component , View util, int feed, LottieAnimationView grid,
      AppCompatTextView farm, AppCompatTextView status, ConstraintLayout link,
      AppCompatTextView anchor, AppCompatTextView marker) {
    super(component, util, feed);
    this.rootLayout = link;
  }
}
