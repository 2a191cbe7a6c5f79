/*
 * Builds an AdButtonsBinding from an inflated ad_buttons view. mapBindings fills an array whose
 * slots are given by sViewsWithIds, and the constructor casts those slots into the superclass
 * fields. With no variables, dirtyFlags is the only state: invalidateAll sets it to 1 and asks for
 * a rebind, executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package app.databinding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AdButtonsDetailBinding extends AdButtonsBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  // View ids mapped to their index in the bindings array
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is not listed here; the constructor reads it as the root ConstraintLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(app.core.ads.R.id.badge_image, 1);
    sViewsWithIds.put(app.core.ads.R.id.caption_text, 2);
    sViewsWithIds.put(app.core.ads.R.id.subtitle_text, 3);
    sViewsWithIds.put(app.core.ads.R.id.primary_button, 4);
    sViewsWithIds.put(app.core.ads.R.id.guideline_begin, 5);
    sViewsWithIds.put(app.core.ads.R.id.guideline_end, 6);
    sViewsWithIds.put(app.core.ads.R.id.secondary_button, 7);
  }


  /**
   * -1 sets every bit, but the constructor's invalidateAll replaces it with 1 at once.
   */
  public long dirtyFlags = -1L;


  public AdButtonsDetailBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View view) {
    // 8 is the array size: slot 0 plus the seven ids at slots 1 to 7.
    this(bindingComponent, view,
        ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
  }

  public AdButtonsDetailBinding(DataBindingComponent bindingComponent, View root_,
      Object[] bindings) {
    // Slots go in the superclass's parameter order, not by index; for example slot 3
    // (subtitle_text) is passed as headline, which the superclass stores as subtitle.
    super(bindingComponent, root_, 0
        , (Guideline) bindings[6]
        , (Guideline) bindings[5]
        , (Button) bindings[4]
        , (TextView) bindings[3]
        , (ImageView) bindings[1]
        , (Button) bindings[7]
        , (TextView) bindings[2]
        , (ConstraintLayout) bindings[0]
    );

    this.root.setTag(null);

    setRootTag(root_);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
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
