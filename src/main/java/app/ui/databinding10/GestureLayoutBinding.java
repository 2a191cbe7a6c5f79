/*
 * Abstract binding for a layout whose root is a ConstraintLayout. Its constructor receives seven
 * views from GestureLayoutBindingImpl, cast from the bindings array. Of these it keeps only the
 * ConstraintLayout, exposed as the public field root.
 */
package app.ui.databinding10;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.mc.cpyr.running.module_redPacket.view.CircularProgressView;
import com.mc.cpyr.running.module_redPacket.view.widgets.GestureLayoutView;

public abstract class GestureLayoutBinding extends ViewDataBinding {
  public final ConstraintLayout root;

  public GestureLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GestureLayoutView container, ImageView icon, FrameLayout view, LottieAnimationView animation,
      CircularProgressView progress, ConstraintLayout root, TextView view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }
}
