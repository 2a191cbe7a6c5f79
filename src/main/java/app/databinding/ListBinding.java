/*
 * Abstract holder of a console list card: a title bound to the String variable text, and a
 * RecyclerView that the caller fills. inflate builds the binding for LayoutIdsExtra.itemCard.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.clock.util.LayoutIdsExtra;

/** Binding of a debug console list (item_list_card): a title text above the list. */
public abstract class ListBinding extends ViewDataBinding {
  public final TextView title;

  public final RecyclerView list;

  /**
   * Null until setText runs; until then the title shows empty text.
   */
  @Nullable
  protected String text;

  /**
   * Stores the title and list in the order passed; subclasses take them from their mapped slots.
   */
  public ListBinding(Object bindingComponent, View root, int localFieldCount, TextView title,
      RecyclerView list) {
    super(bindingComponent, root, localFieldCount);
    this.title = title;
    this.list = list;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return text;
  }

  public static ListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return (ListBinding) inflateInternal(inflater, LayoutIdsExtra.itemCard, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
