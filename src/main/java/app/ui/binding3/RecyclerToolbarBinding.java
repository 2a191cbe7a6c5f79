package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ids2.LayoutIds;
import com.mc.cpyr.running.common.widgets.TextToolbar;
import com.tz.gg.pipe.view.AutoInsetView;
import androidx.databinding.DataBindingUtil;

/**
 * Binding for new_ten_water_fragment_history. It holds no model and keeps only the list and toolbar.
 */
public abstract class RecyclerToolbarBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final TextToolbar toolbar;

  /**
   * topIcon is typed as plain View, so any view type fits that slot. Four views come in, in fixed
   * order.
   */
  public RecyclerToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View topIcon, RecyclerView recyclerView, AutoInsetView autoInsetView,
      TextToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Deprecated
  public static RecyclerToolbarBinding inflateWithObject(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // new_ten_water_fragment_history must match this class, or the cast of the inflated result throws
    // ClassCastException.
    return inflateInternal(inflater, LayoutIds.new_ten_water_fragment_history, root, attachToRoot, component);
  }

  public static RecyclerToolbarBinding inflate(LayoutInflater inflater,
      ViewGroup viewGroup, boolean attachToRoot) {
    // Always passes the DataBindingUtil component.
    return inflateWithObject(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

    /** These layouts bind no variable through this path; setters are called directly. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
