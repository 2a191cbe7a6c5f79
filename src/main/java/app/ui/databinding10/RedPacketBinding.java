/*
 * Abstract binding that keeps five child views, supplied by RedPacketBindingImpl from its bindings
 * array, as public final fields for callers to read. Its root ConstraintLayout is held by
 * RedPacketBindingImpl instead. The constructor also takes a second FrameLayout parameter, view,
 * which is not kept in a field.
 */
package app.ui.databinding10;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.mc.cpyr.running.module_redPacket.view.widgets.CircleProgressView;

public abstract class RedPacketBinding extends ViewDataBinding {
  public final FrameLayout container;

  public final ImageView icon;

  public final LottieAnimationView animation;

  public final CircleProgressView progress;

  public final TextView label;

  public RedPacketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ImageView icon, FrameLayout view, LottieAnimationView animation,
      CircleProgressView progress, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.icon = icon;
    this.animation = animation;
    this.progress = progress;
    this.label = label;
  }
}
