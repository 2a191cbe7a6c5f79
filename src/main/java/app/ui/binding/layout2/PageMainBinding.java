/*
 * Declares an abstract binding for the layout named by LayoutIds.listLayout that exposes nine
 * views of a page, among them a list, a toolbar, an arc progress view, text views and an action
 * button. The static inflate method supplies DataBindingUtil's default component to
 * inflateInternal, which has ViewDataBinding inflate listLayout and casts the result.
 * PageMainBindingImpl extends it, finds the views by id, passes them to the constructor, then
 * gives containerLayout3 a rounded background.
 */
package app.ui.binding.layout2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ids.LayoutIds;
import com.mc.cpyr.running.common.widgets.TextToolbar;
import com.mc.cpyr.running.common.widgets.WalkArcProgressView;
import com.tz.gg.pipe.view.AutoInsetView;
import androidx.databinding.DataBindingUtil;

/**
 * @see LayoutIds#listLayout
 */
public abstract class PageMainBinding extends ViewDataBinding {
      public final FrameLayout containerLayout;

      public final AppCompatButton actionButton;

      /**
       * PageMainBindingImpl clears this view's tag and sets its background drawable when it
       * executes bindings.
       */
      public final ConstraintLayout containerLayout3;
  /**
   * Filled from slot 6, the slot PageMainBindingImpl maps to ViewIds.progressView.
   */
  public final WalkArcProgressView progressView;

      public final TextToolbar toolbar;
  public final AppCompatTextView countText;

      public final AppCompatTextView subtitleText;

      public final AppCompatTextView titleText;

      /**
       * Filled from bindings[10] in PageMainBindingImpl, the slot mapped to ViewIds.recyclerView.
       */
      public final RecyclerView recyclerView;

      /**
       * The parameter order must match the casts in PageMainBindingImpl, which passes
       * bindings[11], [2], [5], [4], [3], [10], [8], [7], [6], [9], [1] in this order. Swapping
       * two parameters of the same type would bind the wrong view with no error.
       */
      public PageMainBinding(Object bindingComponent, View root, int localFieldCount,
          FrameLayout containerLayout, AutoInsetView autoInsetView, AppCompatTextView titleBar,
          AppCompatTextView titleText, TextToolbar toolbar, RecyclerView recyclerView,
          AppCompatTextView subtitleText, AppCompatTextView countText,
          WalkArcProgressView progressView, AppCompatButton actionButton,
          ConstraintLayout containerLayout3) {
      // super must run before the assignments; localFieldCount is handed to ViewDataBinding as
      // given, and PageMainBindingImpl passes 0.
      super(bindingComponent, root, localFieldCount);
        this.containerLayout=containerLayout;
      this.titleText=titleText;
      this.toolbar=toolbar;
      this.recyclerView=recyclerView;
      this.subtitleText=subtitleText;
      this.countText=countText;
      this.progressView=progressView;
      this.actionButton=actionButton;
      this.containerLayout3=containerLayout3;
      }

      /**
       * Inflate a View hierarchy from the specified XML resource.
       */
      public static PageMainBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
          // Delegates using the component returned by DataBindingUtil.getDefaultComponent().
          return inflateInternal(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
      }

    /**
       * Inflate a View hierarchy from the specified XML resource.
       */
      @Deprecated
      public static PageMainBinding inflateInternal(
          LayoutInflater inflater, ViewGroup container,
          boolean attachToParent, Object bindingComponent) {
        // The cast throws ClassCastException if the binding created for listLayout is not a
        // PageMainBinding.
        return (PageMainBinding) ViewDataBinding.inflateInternal(
            inflater, LayoutIds.listLayout, container, attachToParent, bindingComponent);
      }

    }
