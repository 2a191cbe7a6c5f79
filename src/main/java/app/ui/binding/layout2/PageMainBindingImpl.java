/*
 * Implements PageMainBinding: it maps ten view ids to slots of a 12-entry bindings array, hands
 * those views to the superclass, and keeps a dirty bit mask. Its one binding step, run when bit
 * 0x2 is set, builds a rectangle drawable with a 20-unit corner radius and a decoded style string,
 * then applies it as containerLayout3's background. In this class only invalidateAll sets that
 * bit, and the constructor calls it, so the background is applied on the first pass and again only
 * after a later invalidateAll.
 */
package app.ui.binding.layout2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.databinding.cashprogress.DrawableBinder;
import app.ui.binding.ids.ViewIds;
import app.util.crypto.codec.strings.StringDecoder;
import com.github.forjrking.drawable.Shape;
import com.mc.cpyr.lib_common.databinding.DrawableLoader;
import androidx.databinding.DataBindingComponent;

public class PageMainBindingImpl extends PageMainBinding  {

      public static final ViewDataBinding.IncludedLayouts sIncludes = null;
        public static final SparseIntArray sViewsWithIds;

      static {
      // These ids fill slots 2 to 11; for example, ViewIds.containerLayout maps to 11, so that
      // view reaches the superclass as the FrameLayout containerLayout.
      sViewsWithIds= new SparseIntArray();
        sViewsWithIds.put(ViewIds.autoInsetView, 2);
        sViewsWithIds.put(ViewIds.toolbar, 3);
        sViewsWithIds.put(ViewIds.titleLabel, 4);
        sViewsWithIds.put(ViewIds.titleBar, 5);
        sViewsWithIds.put(ViewIds.progressView, 6);
        sViewsWithIds.put(ViewIds.hintText, 7);
        sViewsWithIds.put(ViewIds.subtitleText, 8);
        sViewsWithIds.put(ViewIds.actionButton, 9);
        sViewsWithIds.put(ViewIds.recyclerView, 10);
        sViewsWithIds.put(ViewIds.containerLayout, 11);
        
        }
      // views
        public final ConstraintLayout rootLayout;

      public long dirtyFlags = -1L;

      public PageMainBindingImpl(DataBindingComponent bindingComponent, View root) {

          // Length 12 covers slots 0 to 11, so it exceeds the largest mapped slot, 11.
          this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
      }
      public PageMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
          super(bindingComponent, root, 0
              , (android.widget.FrameLayout) bindings[11]
              , (com.tz.gg.pipe.view.AutoInsetView) bindings[2]
              , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
              , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
              , (com.mc.cpyr.running.common.widgets.TextToolbar) bindings[3]
              , (androidx.recyclerview.widget.RecyclerView) bindings[10]
              , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
              , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
              , (com.mc.cpyr.running.common.widgets.WalkArcProgressView) bindings[6]
              , (androidx.appcompat.widget.AppCompatButton) bindings[9]
              , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
              );
            // Slot 0 is cast to ConstraintLayout and kept as rootLayout; its tag and
            // containerLayout3's are cleared, and setRootTag records this binding on the root
            // before invalidateAll schedules the first pass.
            this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
              this.rootLayout.setTag(null);
              this.containerLayout3.setTag(null);
              setRootTag(root);
          invalidateAll();
      }

      @Override
      public void invalidateAll() {
        synchronized(this) {
          // 0x2 is the bit executeBindings tests, so invalidating makes the next pass rebuild the
          // background.
          dirtyFlags = 0x2L;
      }
      requestRebind();
      }

      @Override
      public boolean hasPendingBindings() {
        synchronized(this) {
          if (dirtyFlags != 0) {
      return true;
      }
      }
      return false;
      }

      
      @Override
      public boolean onFieldChange(int localFieldId, Object object, int fieldId)
      {
      return false;
      }
      

      @Override
      public void executeBindings() {
          // The mask is copied and the field zeroed inside the lock, and the work is done outside
          // it, so an invalidation that arrives mid-pass stays set for the next pass instead of
          // being lost.
          long dirtyFlags = 0;
          synchronized(this) {
            dirtyFlags = this.dirtyFlags;
          this.dirtyFlags = 0;
      }
    // rounded background for the content container
    if ((dirtyFlags & 0x2L) != 0) {
            DrawableLoader.Builder containerLayout30 = DrawableLoader.newBuilder(Shape.RECTANGLE);
        containerLayout30.radius(20f);
// The style string is produced by StringDecoder.decryptString each time this block runs.
containerLayout30.style(StringDecoder.decryptString(new byte[]{
78, 70, 73, 48, 85, 106, 82, 83, 78, 65, 61, 61, 10
}, 23));
DrawableBinder.applyBackground(this.containerLayout3,containerLayout30);
        }
      }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}
