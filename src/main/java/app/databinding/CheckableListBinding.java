/*
 * Abstract holder for a check box above a RecyclerView. inflate asks data binding to inflate
 * LayoutIdsExtra.itemHeader and returns the binding that its mapper builds.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.clock.util.LayoutIdsExtra;

/** Binding of the console's list with one check box (CheckBoxFragment), the base of CheckableListBindingImpl. */
public abstract class CheckableListBinding extends ViewDataBinding {
  public final CheckBox checkBox;

  public final RecyclerView list;

  /**
   * Stores the views passed in; subclasses supply them from the mapped view slots.
   */
  public CheckableListBinding(Object bindingComponent, View root, int localFieldCount, CheckBox checkBox,
      RecyclerView list) {
    super(bindingComponent, root, localFieldCount);
    this.checkBox = checkBox;
    this.list = list;
  }

  public static CheckableListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // The cast throws ClassCastException if the mapper pairs itemHeader with a binding class that
    // doesn't extend this one.
    return (CheckableListBinding) inflateInternal(inflater, LayoutIdsExtra.itemHeader, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
