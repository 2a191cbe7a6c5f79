/*
 * Builds a CardItemBinding from an inflated view: sViewsWithIds gives each view id a slot in the
 * array that mapBindings fills, and the constructor casts those slots into the superclass
 * constructor. With no variables or observed fields, the binding state is one dirtyFlags word,
 * guarded by this object's lock.
 */
package app.databinding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AdCardDetailBinding extends CardItemBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  // View ids mapped to their index in the bindings array
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots run from 1 to 7; slot 0 is read in the constructor as the root ConstraintLayout.
    sViewsWithIds.put(app.core.ads.R.id.caption_text, 1);
    sViewsWithIds.put(app.core.ads.R.id.top_card, 2);
    sViewsWithIds.put(app.core.ads.R.id.card_image, 3);
    sViewsWithIds.put(app.core.ads.R.id.bottom_card, 4);
    sViewsWithIds.put(app.core.ads.R.id.message_text, 5);
    sViewsWithIds.put(app.core.ads.R.id.subtitle_text, 6);
    sViewsWithIds.put(app.core.ads.R.id.action_button, 7);
  }


  public long dirtyFlags = -1L;


  public AdCardDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public AdCardDetailBinding(DataBindingComponent bindingComponent, View root_,
      Object[] bindings) {
    // The order follows CardItemBinding's parameters, not slot numbers: action_button (7) comes
    // first and the root (0) comes last.
    super(bindingComponent, root_, 0
        , (Button) bindings[7]
        , (TextView) bindings[6]
        , (ImageView) bindings[3]
        , (CardView) bindings[2]
        , (CardView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[1]
        , (ConstraintLayout) bindings[0]
    );

    this.rootLayout.setTag(null);

    setRootTag(root_);
    // Sets dirtyFlags to 1 and requests a rebind; executeBindings then only resets it to 0, so
    // hasPendingBindings turns false.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for every id, so no variable can be set on this binding.
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0L;
    }
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
    }

  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }


}
