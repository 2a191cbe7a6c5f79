/*
 * Declares an abstract binding for the layout named by LayoutIds.pageLayout that exposes four of
 * its views as final fields. The static inflate method supplies DataBindingUtil's default
 * component to inflateInternal, which has ViewDataBinding inflate that layout and casts the
 * binding it returns. A concrete subclass must call the constructor with views already found in
 * the inflated tree.
 */
package app.ui.binding.layout2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ids.LayoutIds;
import androidx.databinding.DataBindingUtil;

/**
 * @see LayoutIds#pageLayout
 */
public abstract class ButtonPanelBinding extends ViewDataBinding {
      public final AppCompatButton positiveButton;

      public final AppCompatButton negativeButton;

      public final AppCompatImageView iconView;

      public final ConstraintLayout containerLayout3;

      public ButtonPanelBinding(Object bindingComponent, View root, int localFieldCount,
          AppCompatButton positiveButton, AppCompatButton negativeButton,
          AppCompatImageView iconView, ConstraintLayout containerLayout3,
          AppCompatTextView titleText, AppCompatTextView subtitleText) {
      // super must be the first statement; after it each final view field is assigned exactly once
      // and never changes.
      super(bindingComponent, root, localFieldCount);
        this.positiveButton=positiveButton;
      this.negativeButton=negativeButton;
      this.iconView=iconView;
      this.containerLayout3=containerLayout3;
      }

      /**
       * Inflate a View hierarchy from the specified XML resource.
       */
      public static ButtonPanelBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
          // Delegates using the component returned by DataBindingUtil.getDefaultComponent().
          return inflateInternal(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
      }

    /**
       * Inflate a View hierarchy from the specified XML resource.
       */
      @Deprecated
      public static ButtonPanelBinding inflateInternal(
          LayoutInflater inflater, ViewGroup container,
          boolean attachToParent, Object bindingComponent) {
        // The cast assumes the binding created for pageLayout is a ButtonPanelBinding; any other
        // type makes this throw ClassCastException.
        return (ButtonPanelBinding) ViewDataBinding.inflateInternal(
            inflater, LayoutIds.pageLayout, container, attachToParent, bindingComponent);
      }

    }
