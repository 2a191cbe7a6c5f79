/*
 * Abstract typed holder for a layout with one FrameLayout, stored once in the constructor. inflate
 * passes the library's default component to inflateWithComponent, which has inflateInternal
 * inflate LayoutResIds.framePanel and narrows the result to this type.
 */
package app.databinding.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.resources.LayoutResIds;

public abstract class FramePanelBinding extends ViewDataBinding {
  public final FrameLayout frameLayout;

  public FramePanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
  }

  @Deprecated
  public static FramePanelBinding inflateWithComponent(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast holds only if the binding created for LayoutResIds.framePanel is a
    // FramePanelBinding subclass.
    return ((FramePanelBinding)ViewDataBinding.inflateInternal(inflater, LayoutResIds.framePanel, root, attachToRoot, component));
  }

  public static FramePanelBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
