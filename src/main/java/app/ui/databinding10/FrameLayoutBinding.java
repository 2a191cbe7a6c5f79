/*
 * Abstract binding that exposes one FrameLayout as container, which FrameLayoutBindingImpl sets
 * from slot 0. The three-argument inflate supplies DataBindingUtil's default component and calls
 * the four-argument one. That method passes ItemIds.itemIcon as the layout ID to
 * ViewDataBinding.inflateInternal.
 */
package app.ui.databinding10;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.redpacket.ui.component.ItemIds;

public abstract class FrameLayoutBinding extends ViewDataBinding {
  public final FrameLayout container;

  public FrameLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public static FrameLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrameLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FrameLayoutBinding>inflateInternal(inflater, ItemIds.itemIcon, root, attachToRoot, component);
  }
}
