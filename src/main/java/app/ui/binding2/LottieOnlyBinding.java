/*
 * Abstract binding for a layout built around one Lottie animation view, exposing no view fields of
 * its own.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieOnlyBinding extends ViewDataBinding {
  public LottieOnlyBinding(Object component , View util, int feed, LottieAnimationView grid) {
    super(component, util, feed);
  }
}
