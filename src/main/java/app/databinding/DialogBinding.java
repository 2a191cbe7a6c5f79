/*
 * Abstract holder for the console page's seven views and its ConsoleViewModel. Subclasses
 * implement setViewModel, and getViewModel returns whatever sits in item.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.console.props.ConsoleViewModel;

/**
 * Binding of the debug console's page (item_row): the log switch, the message, the reload and
 * console buttons, bound to a {@link ConsoleViewModel}; the base of CheckableItemBindingImpl.
 */
public abstract class DialogBinding extends ViewDataBinding {
  public final CheckBox checkBox;

  public final RecyclerView recyclerView;

  public final Button confirmButton;

  public final Flow buttonFlow;

  public final ConstraintLayout contentLayout;

  public final TextView message;

  public final Button cancelButton;

  /**
   * Holds the view model; it is null until a subclass stores one, so getViewModel may return null.
   */
  @Nullable
  protected ConsoleViewModel item;

  /**
   * Arguments are stored in order. confirmButton and cancelButton are both Buttons, so swapping
   * them still compiles but silently exchanges the two.
   */
  public DialogBinding(Object bindingComponent, View root, int localFieldCount, CheckBox checkBox,
      RecyclerView recyclerView, Button confirmButton, Flow buttonFlow, ConstraintLayout contentLayout,
      TextView message, Button cancelButton) {
    super(bindingComponent, root, localFieldCount);
    this.checkBox = checkBox;
    this.recyclerView = recyclerView;
    this.confirmButton = confirmButton;
    this.buttonFlow = buttonFlow;
    this.contentLayout = contentLayout;
    this.message = message;
    this.cancelButton = cancelButton;
  }

  /**
   * getViewModel only reflects the model if the implementation writes it into item.
   */
  public abstract void setViewModel(@Nullable ConsoleViewModel viewModel);

  @Nullable
  public ConsoleViewModel getViewModel() {
    return item;
  }
}
