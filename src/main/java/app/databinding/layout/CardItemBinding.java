/*
 * Abstract typed holder for the views of the card item layout, keeping six of them in public final
 * fields set once in the constructor. Subclasses made by the data binding library pass in views
 * that are already found. Callers normally use inflate, which hands the library's default
 * component to inflateWithComponent. That method has inflateInternal inflate LayoutResIds.cardItem
 * and narrows the returned binding to this type.
 */
package app.databinding.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutResIds;

public abstract class CardItemBinding extends ViewDataBinding {
  public final Button button;

  public final TextView titleText;

  public final ImageView imageView;

  public final TextView subtitleText;

  public final TextView detailText;

  public final ConstraintLayout rootLayout;

  public CardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, TextView titleText, ImageView imageView, CardView frameTop,
      CardView frameBottom, TextView subtitleText, TextView detailText,
      ConstraintLayout rootLayout) {
    // The local field count goes to the base class, which sizes its table of observed fields from
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.titleText = titleText;
    this.imageView = imageView;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
    this.rootLayout = rootLayout;
  }

  @Deprecated
  public static CardItemBinding inflateWithComponent(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast holds only if the binding created for LayoutResIds.cardItem is a CardItemBinding
    // subclass. With attachToRoot false, root only supplies layout params.
    return ((CardItemBinding)ViewDataBinding.inflateInternal(inflater, LayoutResIds.cardItem, root, attachToRoot, component));
  }

  public static CardItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
