/*
 * Keeps one TextView, passed in by a subclass, as a public final field; nothing here writes to it.
 */
package app.ui.databinding8;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Binding of a layout with one title line, the base of TitleTextBindingImpl. */
public abstract class TitleTextBinding extends ViewDataBinding {

  public final TextView title;

  public TitleTextBinding(Object bindingComponent, View root, int localFieldCount, TextView title) {
    super(bindingComponent, root, localFieldCount);
    this.title = title;
  }
}
