/*
 * Abstract binding base for the new_ten_movement_fragment_home layout. The static inflate goes
 * through inflateWithObject to ViewDataBinding.inflateInternal. The concrete subclass passes the
 * found views into this constructor, which keeps only container, recyclerView and toolbar. The
 * header layout, the inset view and the footer image are accepted but not stored.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ids2.LayoutIds;
import com.mc.cpyr.running.common.widgets.TextToolbar;
import com.tz.gg.pipe.view.AutoInsetView;
import androidx.databinding.DataBindingUtil;

public abstract class RecyclerBinding extends ViewDataBinding {
  public final FrameLayout container;

  public final RecyclerView recyclerView;

  public final TextToolbar toolbar;

  public RecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ConstraintLayout headerLayout, AutoInsetView autoInsetView,
      RecyclerView recyclerView, AppCompatImageView footerImageView, TextToolbar toolbar) {
    // ViewDataBinding sizes its array of local field observers from _localFieldCount, so the
    // subclass must pass the number of observable fields it registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  /**
   * Deprecated, yet inflate calls it, so every inflation through this class passes here.
   */
  @Deprecated
  public static RecyclerBinding inflateWithObject(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // If new_ten_movement_fragment_home named another layout, the cast of the inflated result would throw
    // ClassCastException.
    return inflateInternal(inflater, LayoutIds.new_ten_movement_fragment_home, root, attachToRoot, component);
  }

  public static RecyclerBinding inflate(LayoutInflater inflater,
      ViewGroup viewGroup, boolean attachToRoot) {
    // Always passes the DataBindingUtil component.
    return inflateWithObject(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

    /** These layouts bind no variable through this path; setters are called directly. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Gives false for every id, so generic code that sets variables by id sees each attempt
        // rejected.
        return false;
    }
}
