/*
 * Abstract base for a binding that keeps two buttons and a message text view as fields; the static
 * helpers inflate its layout through the data binding runtime.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.lifecycle3.LayoutIds;

public abstract class HostBinding extends ViewDataBinding {
  public final Button leftButton;

  public final Button rightButton;

  public final TextView messageView;

  public HostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button leftButton, Barrier barrier, Button rightButton, TextView messageView,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.messageView = messageView;
  }

  @Deprecated
  public static HostBinding inflateInternal(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // The cast holds only if the binding created for this layout resource is a HostBinding
    // subclass; otherwise it throws.
    return (HostBinding) ViewDataBinding.inflateInternal(inflater,
            LayoutIds.layoutList, parent, attachToParent, component);
  }

  public static HostBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Same as inflateInternal, with the default component supplied.
    return inflateInternal( inflater,  parent,  attachToParent, DataBindingUtil.getDefaultComponent());
  }
}
