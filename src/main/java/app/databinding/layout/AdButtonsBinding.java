/*
 * Declares the six views of the ad_buttons layout that callers use and inflates that layout
 * through data binding; AdButtonsDetailBinding fills these fields by passing slots of its bindings
 * array to this constructor.
 */
package app.databinding.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AdButtonsBinding extends ViewDataBinding {

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final TextView caption;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView badge;


  /**
   * AdButtonsDetailBinding passes views by position, so reordering these parameters would put the
   * wrong view in each field.
   */
  public AdButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineEnd, Guideline guidelineBegin, Button btnPrimary, TextView headline,
      ImageView icon, Button btnSecondary, TextView body, ConstraintLayout root
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    // Several fields differ from their parameter names: headline becomes subtitle, icon becomes
    // badge and body becomes caption.
    this.primaryButton = btnPrimary;
    this.subtitle = headline;
    this.badge = icon;
    this.secondaryButton = btnSecondary;
    this.caption = body;
    this.root = root;
  }


  public static AdButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses DataBindingUtil.getDefaultComponent() as the component, so both overloads end in the
    // same inflateInternal call.
    return AdButtonsBinding.inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, app.core.ads.R.layout.ad_buttons, parent,
        attachToParent, component);
  }

}
