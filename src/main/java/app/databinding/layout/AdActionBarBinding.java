/*
 * Exposes three views of the ad_action_bar layout as final fields and inflates that layout through
 * the data binding library; both inflate overloads reach the same inflateInternal call, with the
 * short one supplying the default component.
 */
package app.databinding.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AdActionBarBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout contentRoot;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final AppCompatImageButton closeButton;


  /**
   * _root goes to ViewDataBinding as the binding's root view, while root, btnDo and btnClose are
   * stored as contentRoot, actionButton and closeButton.
   */
  public AdActionBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bottomContainer, View viewTopContainer, ConstraintLayout root, AppCompatButton btnDo, AppCompatImageButton btnClose, ConstraintLayout layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentRoot = root;
    this.actionButton = btnDo;
    this.closeButton = btnClose;
  }


  public static AdActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return AdActionBarBinding.inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // Inflates R.layout.ad_action_bar and attaches it to parent only when attachToParent is true,
    // then returns the binding that data binding makes for it.
    return ViewDataBinding.inflateInternal(inflater, app.core.ads.R.layout.ad_action_bar, parent,
        attachToParent, component);
  }

}
