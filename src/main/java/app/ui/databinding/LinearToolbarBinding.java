package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.browser.shell.ui.R;

/**
 * Holds the container and toolbar of the linear_toolbar layout.
 */
public abstract class LinearToolbarBinding extends ViewDataBinding {
  public final LinearLayout container;

  public final Toolbar toolbar;

  public LinearToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.toolbar = toolbar;
  }

  /**
   * Takes an explicit binding component. The overload below uses DataBindingUtil's default.
   */
  @Deprecated
  public static LinearToolbarBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<LinearToolbarBinding>inflateInternal(inflater, R.layout.linear_toolbar, root, attachToRoot, component);
  }

  /**
   * Convenience form for callers without a custom component.
   */
  public static LinearToolbarBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
