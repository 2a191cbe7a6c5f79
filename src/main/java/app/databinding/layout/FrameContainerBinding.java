/*
 * Exposes the single FrameLayout of frame_container. Unlike the other inflate paths, the
 * four-argument overload inflates the view itself and wraps it in FrameContainerBindingImpl.
 */
package app.databinding.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FrameContainerBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout container;


  public FrameContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }


  public static FrameContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return FrameContainerBinding.inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrameContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // No mapper lists frame_container: the binding is made from the inflated view.
    View root = inflater.inflate(app.core.ads.R.layout.frame_container, parent, false);
    // Inflating with attach set to false returns the layout root rather than parent, so the
    // binding wraps the right view. Adding it here afterwards gives the same result as
    // attachToParent, and a null parent leaves it detached.
    if (attachToParent && parent != null) parent.addView(root);
    // A null component passes this cast; any other object that is not a DataBindingComponent
    // throws ClassCastException.
    return new FrameContainerBindingImpl((androidx.databinding.DataBindingComponent) component, root);
  }

}
