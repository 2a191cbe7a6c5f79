/*
 * Abstract binding exposing a FrameLayout container, a ConstraintLayout root and a Toolbar
 * toolbar, all set from arguments passed by ToolbarLayoutBindingImpl. The three-argument inflate
 * fills in DataBindingUtil's default component. The four-argument inflate passes ItemIds.itemBadge
 * as the layout ID to ViewDataBinding.inflateInternal.
 */
package app.ui.databinding10;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.redpacket.ui.component.ItemIds;

import com.tz.gg.pipe.view.AutoInsetView;

public abstract class ToolbarLayoutBinding extends ViewDataBinding {
  public final FrameLayout container;

  public final ConstraintLayout root;

  public final Toolbar toolbar;

  public ToolbarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, AutoInsetView toolbar, ConstraintLayout root, Toolbar view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.root = root;
    // The field takes the Toolbar passed as view; the AutoInsetView arrives in the parameter named
    // toolbar and is not kept.
    this.toolbar = view;
  }

  public static ToolbarLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ToolbarLayoutBinding>inflateInternal(inflater, ItemIds.itemBadge, root, attachToRoot, component);
  }
}
