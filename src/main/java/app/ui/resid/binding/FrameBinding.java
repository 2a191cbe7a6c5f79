/*
 * Declares the binding type for the base frame layout, exposing its container FrameLayout and the
 * included PageLayoutBinding as final fields set once in the constructor. Both inflate methods
 * pass layoutBaseId to ViewDataBinding.inflateInternal and cast the result, so the layout must be
 * one the framework binds to a FrameBinding subclass, or the cast throws.
 */
package app.ui.resid.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.ui.resid.LayoutIds;
import androidx.databinding.DataBindingUtil;

public abstract class FrameBinding extends ViewDataBinding {
  public final FrameLayout containerFrame;

  public final PageLayoutBinding pageLayout;

  public FrameBinding(Object dataBindingComponent, View root, int localFieldCount, final FrameLayout containerFrame, final PageLayoutBinding pageLayout) {
    super(dataBindingComponent, root, localFieldCount);
    this.containerFrame = containerFrame;
    this.pageLayout = pageLayout;
  }

  @Deprecated
  public static FrameBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return (FrameBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.layoutBaseId, root, attachToRoot, component);
  }

  /**
   * Falls back to DataBindingUtil's default component.
   */
  public static FrameBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
