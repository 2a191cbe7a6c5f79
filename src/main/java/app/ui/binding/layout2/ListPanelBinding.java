/*
 * Declares an abstract binding for the layout named by LayoutIds.headerLayout, keeping its
 * RecyclerView and TextToolbar as final fields. The static inflate method supplies
 * DataBindingUtil's default component to inflateInternal, which has ViewDataBinding inflate that
 * layout and casts the result. ListPageBindingImpl is a concrete subclass that fills the fields
 * from its bindings array.
 */
package app.ui.binding.layout2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ids.LayoutIds;
import com.mc.cpyr.running.common.widgets.TextToolbar;
import com.tz.gg.pipe.view.AutoInsetView;
import androidx.databinding.DataBindingUtil;

/**
 * @see LayoutIds#headerLayout
 */
public abstract class ListPanelBinding extends ViewDataBinding {
      public final RecyclerView recyclerView;

      public final TextToolbar toolbar;

      /**
       * Arguments arrive in the order ListPageBindingImpl casts them: bindings[3], [4], [1], then
       * [2].
       */
      public ListPanelBinding(Object bindingComponent, View root, int localFieldCount,
          View spacerView, RecyclerView recyclerView, AutoInsetView autoInsetView,
          TextToolbar toolbar) {
      super(bindingComponent, root, localFieldCount);
        this.recyclerView=recyclerView;
      this.toolbar=toolbar;
      }

      /**
       * Inflate a View hierarchy from the specified XML resource.
       */
      public static ListPanelBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
          // Delegates using the component returned by DataBindingUtil.getDefaultComponent().
          return inflateInternal(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
      }

    /**
       * Inflate a View hierarchy from the specified XML resource.
       */
      @Deprecated
      public static ListPanelBinding inflateInternal(
          LayoutInflater inflater, ViewGroup container,
          boolean attachToParent, Object bindingComponent) {
        // The cast throws ClassCastException if the binding created for headerLayout is not a
        // ListPanelBinding.
        return (ListPanelBinding) ViewDataBinding.inflateInternal(
            inflater, LayoutIds.headerLayout, container, attachToParent, bindingComponent);
      }

    }
