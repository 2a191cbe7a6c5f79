/*
 * Holds five views of the list_footer layout (a title, an action button, a RecyclerView, a footer
 * text and the root) and inflates that layout through data binding.
 */
package app.databinding.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListFooterBinding extends ViewDataBinding {

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final ConstraintLayout root;


  /**
   * btnAction is stored as actionButton and list as listView; the other three keep their parameter
   * names.
   */
  public ListFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAction, TextView titleText, RecyclerView list, TextView footerText,
      ConstraintLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = btnAction;
    this.titleText = titleText;
    this.listView = list;
    this.footerText = footerText;
    this.root = root;
  }


  public static ListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes DataBindingUtil.getDefaultComponent(), so both overloads share one inflate path.
    return ListFooterBinding.inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // Attaches the inflated list_footer to parent only when attachToParent is true; the returned
    // binding is the one data binding creates for the layout.
    return ViewDataBinding.inflateInternal(inflater, app.core.ads.R.layout.list_footer, parent,
        attachToParent, component);
  }

}
