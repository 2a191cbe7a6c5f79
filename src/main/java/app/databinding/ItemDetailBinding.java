/*
 * Abstract holder of one console row's title and summary texts and its ConsoleItem. inflate builds
 * the concrete binding for LayoutIdsExtra.itemFooter through data binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.clock.util.LayoutIdsExtra;
import app.console.props.AbsConsoleFragment;

/** Binding of one row of the debug console (item_footer): its item's prefix and summary. */
public abstract class ItemDetailBinding extends ViewDataBinding {
  public final TextView title;

  public final TextView summary;

  /**
   * Null until setItem runs; until then the implementation shows empty texts.
   */
  @Nullable
  protected AbsConsoleFragment.ConsoleItem item;

  /**
   * title comes before summary and both are TextViews, so swapped arguments still compile and swap
   * the texts.
   */
  public ItemDetailBinding(Object bindingComponent, View root, int localFieldCount, TextView title,
      TextView summary) {
    super(bindingComponent, root, localFieldCount);
    this.title = title;
    this.summary = summary;
  }

  public abstract void setItem(@Nullable AbsConsoleFragment.ConsoleItem item);

  @Nullable
  public AbsConsoleFragment.ConsoleItem getItem() {
    return item;
  }

  public static ItemDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // The cast expects the mapper's binding for itemFooter to extend this class, and throws
    // otherwise.
    return (ItemDetailBinding) inflateInternal(inflater, LayoutIdsExtra.itemFooter, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
