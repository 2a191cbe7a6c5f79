/*
 * Holds the left and right FrameLayout containers and the image of the split_container layout, and
 * inflates that layout through data binding.
 */
package app.databinding.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SplitContainerBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout leftContainer;

  @NonNull
  public final ImageView image;

  @NonNull
  public final FrameLayout rightContainer;


  /**
   * Each argument is stored under its own name; _root and _localFieldCount go to ViewDataBinding.
   */
  public SplitContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout leftContainer, ImageView image, FrameLayout rightContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftContainer = leftContainer;
    this.image = image;
    this.rightContainer = rightContainer;
  }


  public static SplitContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses DataBindingUtil.getDefaultComponent() as the component and forwards to the overload
    // below.
    return SplitContainerBinding.inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SplitContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // Inflates R.layout.split_container, attaching it to parent only when attachToParent is true.
    return ViewDataBinding.inflateInternal(inflater, app.core.ads.R.layout.split_container, parent,
        attachToParent, component);
  }

}
