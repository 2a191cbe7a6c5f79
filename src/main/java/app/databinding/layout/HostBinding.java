/*
 * Abstract typed holder for the host layout's button, two text views, image view and root
 * ConstraintLayout, each kept in a public final field set once in the constructor. inflate passes
 * the library's default component to inflateWithComponent. That method has inflateInternal inflate
 * LayoutResIds.host and narrows the result to this type.
 */
package app.databinding.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutResIds;

public abstract class HostBinding extends ViewDataBinding {
  public final Button button;

  public final TextView titleText;

  public final ImageView imageView;

  public final TextView subtitleText;

  public final ConstraintLayout rootLayout;

  public HostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, TextView titleText, ImageView imageView, TextView subtitleText,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.titleText = titleText;
    this.imageView = imageView;
    this.subtitleText = subtitleText;
    this.rootLayout = rootLayout;
  }

  @Deprecated
  public static HostBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return ((HostBinding)ViewDataBinding.inflateInternal(inflater, LayoutResIds.host, root, attachToRoot, component));
  }

  public static HostBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
