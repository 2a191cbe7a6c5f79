/*
 * Holds four views of the loading_overlay layout (a title, a Lottie animation, a message and the
 * root ConstraintLayout) and inflates that layout through data binding.
 */
package app.databinding.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LoadingOverlayBinding extends ViewDataBinding {

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final ConstraintLayout root;


  /**
   * Each argument is stored under its own name; _root and _localFieldCount go to ViewDataBinding
   * instead.
   */
  public LoadingOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, LottieAnimationView loadingAnimation, TextView messageText,
      ConstraintLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.loadingAnimation = loadingAnimation;
    this.messageText = messageText;
    this.root = root;
  }


  public static LoadingOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies DataBindingUtil.getDefaultComponent() as the component, so this overload only
    // forwards.
    return LoadingOverlayBinding.inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoadingOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // Inflates R.layout.loading_overlay into parent, attaching it only when attachToParent is
    // true, and returns the binding created for it.
    return ViewDataBinding.inflateInternal(inflater, app.core.ads.R.layout.loading_overlay, parent,
        attachToParent, component);
  }

}
