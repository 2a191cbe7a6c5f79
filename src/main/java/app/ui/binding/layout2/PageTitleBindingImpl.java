/*
 * Implements ItemTitleBinding for a layout with no variables or expressions: it maps three view
 * ids into a four-slot bindings array, passes those three views to the superclass, keeps slot 0 as
 * containerLayout2, and tracks only a dirty flag that a binding pass clears.
 */
package app.ui.binding.layout2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ids.ViewIds;
import androidx.databinding.DataBindingComponent;

public class PageTitleBindingImpl extends ItemTitleBinding  {

      public static final ViewDataBinding.IncludedLayouts sIncludes = null;
        public static final SparseIntArray sViewsWithIds;

      static {
      // Slot numbers here decide which constructor argument each view becomes; for example, the
      // view with id ViewIds.countText goes to bindings[3], the third view argument, stored as
      // subtitleText.
      sViewsWithIds= new SparseIntArray();
        sViewsWithIds.put(ViewIds.titleText, 1);
        sViewsWithIds.put(ViewIds.avatarImage, 2);
        sViewsWithIds.put(ViewIds.countText, 3);
        
        }
      // views
        public final ConstraintLayout containerLayout2;

      public long dirtyFlags = -1L;

      public PageTitleBindingImpl(DataBindingComponent bindingComponent, View root) {

          // Length 4 is slot 0 plus the three mapped ids.
          this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
      }
      public PageTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
          super(bindingComponent, root, 0
              , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
              , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
              , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
              );
            this.containerLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
              this.containerLayout2.setTag(null);
              setRootTag(root);
          invalidateAll();
      }

      @Override
      public void invalidateAll() {
        synchronized(this) {
          // Any nonzero value makes hasPendingBindings report true until executeBindings zeroes
          // it.
          dirtyFlags = 0x1L;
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
      // Returns false because no observable fields are tracked; the superclass was given a count
      // of 0.
      return false;
      }
      

      @Override
      public void executeBindings() {
          synchronized(this) {
          this.dirtyFlags = 0;
      }
      }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}
