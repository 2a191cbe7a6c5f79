/*
 * Holds five views of the status_icon layout (a status text, a Lottie animation, an icon, a
 * progress bar and the root) and inflates that layout through data binding.
 */
package app.databinding.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.tz.abs.view.IconImageView;

public abstract class StatusIconBinding extends ViewDataBinding {

  @NonNull
  public final TextView statusText;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ProgressBar progressBar;


  /**
   * Parameter and field names differ: loadingAnimation becomes animation, messageText becomes
   * statusText, statusIcon becomes iconImage and progressIndicator becomes progressBar, while root
   * keeps its name.
   */
  public StatusIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView loadingAnimation, TextView messageText, ImageView statusIcon, IconImageView statusIndicator,
      ProgressBar progressIndicator, ConstraintLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animation = loadingAnimation;
    this.statusText = messageText;
    this.iconImage = statusIcon;
    this.progressBar = progressIndicator;
    this.root = root;
  }


  public static StatusIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies DataBindingUtil.getDefaultComponent() so both overloads share one inflate path.
    return StatusIconBinding.inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StatusIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // Inflates R.layout.status_icon into parent, attaching it only when attachToParent is true,
    // and returns the binding that data binding creates for it.
    return ViewDataBinding.inflateInternal(inflater, app.core.ads.R.layout.status_icon, parent,
        attachToParent, component);
  }

}
