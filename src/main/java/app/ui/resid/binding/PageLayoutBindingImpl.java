/*
 * Binds the page layout: mapBindings walks the inflated tree into a 22-slot array, using
 * viewIdsMap for slots 5 to 21, and the constructor casts those slots into the superclass fields
 * and keeps slot 0 as the root. The layout declares no variables and observes no fields, so
 * mDirtyFlags is the only mutable state and bit 0x1 the only bit it checks. invalidateAll sets
 * that bit and asks for a rebind; executeBindings then takes and clears the flags and, if the bit
 * was set, gives four panels a rectangle background with corner radius 10 and a solid color from
 * the string decoders, applied through ViewBackgrounds.
 */
package app.ui.resid.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resource.ids4.ViewBackgrounds;
import app.ui.resid.ViewIds;
import app.util.crypto.strings.codec.StringDecoder;
import app.util.crypto2.StringDecoder2;

import com.github.forjrking.drawable.Shape;
import com.mc.cpyr.lib_common.databinding.DrawableLoader;

import androidx.databinding.DataBindingComponent;

public class PageLayoutBindingImpl extends PageLayoutBinding {
  /**
   * Null because this layout registers no included layouts.
   */
  public static final ViewDataBinding.IncludedLayouts includeBindings = null;
  /**
   * View id to slot index for slots 5 to 21; slots 1 to 4 have no entry.
   */
  public static final SparseIntArray viewIdsMap = new SparseIntArray();

  public long mDirtyFlags = -1L;

  public final ConstraintLayout rootLayout;

  static {
    viewIdsMap.put(ViewIds.iconImageId, 5);
    viewIdsMap.put(ViewIds.imageViewId, 6);
    viewIdsMap.put(ViewIds.textFirstId, 7);
    viewIdsMap.put(ViewIds.textThirdId, 8);
    viewIdsMap.put(ViewIds.layoutNinthId, 9);
    viewIdsMap.put(ViewIds.imageSecondId, 10);
    viewIdsMap.put(ViewIds.titleTextId, 11);
    viewIdsMap.put(ViewIds.cardViewId, 12);
    viewIdsMap.put(ViewIds.textSixthId, 13);
    viewIdsMap.put(ViewIds.textFifthId, 14);
    viewIdsMap.put(ViewIds.subtitleTextId, 15);
    viewIdsMap.put(ViewIds.textFourthId, 16);
    viewIdsMap.put(ViewIds.actionTextId, 17);
    viewIdsMap.put(ViewIds.frameContainerId, 18);
    viewIdsMap.put(ViewIds.recyclerTopId, 19);
    viewIdsMap.put(ViewIds.actionSecondTextId, 20);
    viewIdsMap.put(ViewIds.recyclerBottomId, 21);
  }

  public PageLayoutBindingImpl(DataBindingComponent dataBindingComponent, View root) {
    // The count of 22 covers slot indices 0 through 21.
    this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 22, includeBindings, viewIdsMap));
  }

  public PageLayoutBindingImpl(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
    // Each cast lines up with a PageLayoutBinding constructor parameter by position; local field
    // count 0 because nothing is observed.
    super(dataBindingComponent, root, 0, (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[9], (ConstraintLayout) bindings[3], (ImageView) bindings[10], (ImageView) bindings[6], (RecyclerView) bindings[21], (ConstraintLayout) bindings[2], (AppCompatTextView) bindings[20], (CardView) bindings[12], (ConstraintLayout) bindings[1], (AppCompatTextView) bindings[17], (FrameLayout) bindings[18], (RecyclerView) bindings[19], (TextView) bindings[14], (TextView) bindings[13], (TextView) bindings[11], (TextView) bindings[15], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[16], (AppCompatImageView) bindings[5]);
    // Tags are cleared only on the root and the four panels that executeBindings styles.
    this.panelTopLayout.setTag(null);
    this.panelLeftLayout.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.actionLayout.setTag(null);
    this.contentLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // There is no included binding to consult here.
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public boolean onFieldChange(
      int localFieldId,
      Object object,
      int fieldId) {
    // No fields are registered, so this always returns false.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing in one locked step means an invalidateAll arriving afterwards sets the
    // bit again for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    // Within this class only invalidateAll sets bit 0x1 after construction, so backgrounds are
    // rebuilt only on a full invalidation.
    if ((dirtyFlags & 0x1L) != 0) {
      // Rounded rectangle backgrounds for the four panels
      Shape shape = Shape.RECTANGLE;
      // The same Shape feeds four separate builders, each given radius 10 before its color.
      DrawableLoader.Builder panelTopBackground = DrawableLoader.create(shape);
      panelTopBackground.cornerRadius(10.0f);
      panelTopBackground.solidColor(StringDecoder.decryptString(new byte[]{}, 103));
      ViewBackgrounds.setBackground(this.panelTopLayout, panelTopBackground);
      DrawableLoader.Builder panelLeftBackground = DrawableLoader.create(shape);
      panelLeftBackground.cornerRadius(10.0f);
      // This panel's color comes from StringDecoder2; the other three use StringDecoder with
      // different integer arguments.
      panelLeftBackground.solidColor(StringDecoder2.decryptString(new byte[]{}, 25));
      ViewBackgrounds.setBackground(this.panelLeftLayout, panelLeftBackground);
      DrawableLoader.Builder actionBackground = DrawableLoader.create(shape);
      actionBackground.cornerRadius(10.0f);
      actionBackground.solidColor(StringDecoder.decryptString(new byte[]{}, 24));
      ViewBackgrounds.setBackground(this.actionLayout, actionBackground);
      DrawableLoader.Builder contentBackground = DrawableLoader.create(shape);
      contentBackground.cornerRadius(10.0f);
      contentBackground.solidColor(StringDecoder.decryptString(new byte[]{}, 222));
      ViewBackgrounds.setBackground(this.contentLayout, contentBackground);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs; with only one bit in use that marks everything dirty.
        this.mDirtyFlags = 0x1L;
    }
    // requestRebind schedules executeBindings rather than running it at once.
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables.
    return false;
  }
}
