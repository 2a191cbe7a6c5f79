/*
 * Holds seven views of the ad_overlay layout, among them a close button, a recycled poster image
 * and a shaped icon, and inflates that layout through data binding; both inflate overloads reach
 * the same inflateInternal call.
 */
package app.databinding.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.vellafen.admodule.ui.CompatRecycledImageView;
import com.tz.abs.view.IconImageView;

public abstract class AdOverlayBinding extends ViewDataBinding {

  @NonNull
  public final TextView description;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ShapeableImageView icon;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final CompatRecycledImageView image;

  @NonNull
  public final TextView label;


  /**
   * Fields are assigned by name except image, which holds the view passed as poster. The argument
   * order differs from the field order, so subclasses must match it by type and position.
   */
  public AdOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, ImageButton closeButton, FrameLayout container, TextView title,
      IconImageView logo, ShapeableImageView icon, CompatRecycledImageView poster, TextView label
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.container = container;
    this.icon = icon;
    this.closeButton = closeButton;
    this.title = title;
    this.image = poster;
    this.label = label;
  }


  public static AdOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies DataBindingUtil.getDefaultComponent() so callers need no component argument.
    return AdOverlayBinding.inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // Inflates R.layout.ad_overlay into parent, attaching it only when attachToParent is true, and
    // returns the binding that data binding creates for that layout.
    return ViewDataBinding.inflateInternal(inflater, app.core.ads.R.layout.ad_overlay, parent,
        attachToParent, component);
  }

}
