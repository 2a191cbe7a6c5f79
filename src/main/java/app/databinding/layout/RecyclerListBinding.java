/*
 * Holds three views of the recycler_list layout (a RecyclerView, an empty-state text and a root
 * ConstraintLayout) and inflates that layout through data binding.
 */
package app.databinding.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ConstraintLayout root;


  /**
   * Subclasses must pass views in this parameter order, which differs from the field order.
   */
  public RecyclerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout loadingContainer, TextView errorText, ImageView indicator, RecyclerView recyclerView, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    // root holds the view passed as loadingContainer, not a parameter named root.
    this.root = loadingContainer;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
  }


  public static RecyclerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards with DataBindingUtil.getDefaultComponent(), so both overloads reach one
    // inflateInternal call.
    return RecyclerListBinding.inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // Attaches to parent only when attachToParent is true; with a null parent the inflated view
    // stays detached.
    return ViewDataBinding.inflateInternal(inflater, app.core.ads.R.layout.recycler_list, parent,
        attachToParent, component);
  }

}
