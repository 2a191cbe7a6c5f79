/*
 * Abstract base for a card binding that exposes two buttons, a RecyclerView and two text views,
 * plus a ConsentViewModel slot that a concrete subclass fills through setViewModel. The static
 * helpers inflate its layout resource through the data binding runtime.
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
import androidx.recyclerview.widget.RecyclerView;

import app.channel.lookup.ConsentViewModel;
import app.lifecycle3.LayoutIds;

public abstract class AdCardBinding extends ViewDataBinding {
  public final Button leftButton;

  public final Button rightButton;

  public final RecyclerView recyclerView;

  public final TextView titleView;

  public final TextView subtitleView;

  public ConsentViewModel mViewModel;

  public AdCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button leftButton, Barrier barrier, Button rightButton, RecyclerView recyclerView,
      TextView titleView, TextView titleView_List, TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  public abstract void setViewModel(ConsentViewModel viewModel);

  @Deprecated
  public static AdCardBinding inflateInternal(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // The cast holds only if the layout resource passed here is bound by a subclass of this type;
    // otherwise it throws ClassCastException.
    return (AdCardBinding) ViewDataBinding.inflateInternal(inflater,
            LayoutIds.layoutToolbar, parent, attachToParent, component);
  }

  public static AdCardBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Supplies DataBindingUtil's default component, which is null unless one has been set.
    return inflateInternal( inflater,  parent,  attachToParent, DataBindingUtil.getDefaultComponent());
  }
}
