/*
 * Implements ListPanelBinding for a layout with no variables or expressions: it finds views by id
 * under the root, passes them to the superclass, and tracks only a dirty flag that a binding pass
 * clears.
 */
package app.ui.binding.layout2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ids.ViewIds;
import androidx.databinding.DataBindingComponent;

public class ListPageBindingImpl extends ListPanelBinding  {

      public static final ViewDataBinding.IncludedLayouts sIncludes = null;
        public static final SparseIntArray sViewsWithIds;

      static {
      // Maps each view id to its slot in the bindings array; slot 0 is not mapped here and is read
      // as containerLayout4. For example, the view with id ViewIds.toolbar lands in bindings[2]
      // and becomes the superclass toolbar.
      sViewsWithIds= new SparseIntArray();
        sViewsWithIds.put(ViewIds.autoInsetView, 1);
        sViewsWithIds.put(ViewIds.toolbar, 2);
        sViewsWithIds.put(ViewIds.spacerView, 3);
        sViewsWithIds.put(ViewIds.toolbarTitle, 4);
        
        }
      // views
        public final ConstraintLayout containerLayout4;

      /**
       * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x1 before
       * any binding pass runs.
       */
      public long dirtyFlags = -1L;

      public ListPageBindingImpl(DataBindingComponent bindingComponent, View root) {

          // Length 5 covers slot 0 plus the four mapped ids, so it exceeds the largest slot, 4.
          this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
      }
      public ListPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
          super(bindingComponent, root, 0
              , (android.view.View) bindings[3]
              , (androidx.recyclerview.widget.RecyclerView) bindings[4]
              , (com.tz.gg.pipe.view.AutoInsetView) bindings[1]
              , (com.mc.cpyr.running.common.widgets.TextToolbar) bindings[2]
              );
            this.containerLayout4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
              this.containerLayout4.setTag(null);
              setRootTag(root);
          invalidateAll();
      }

      @Override
      public void invalidateAll() {
        synchronized(this) {
          // The flag is set before requestRebind so the scheduled pass, and hasPendingBindings,
          // see pending work.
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
      // No observable fields are registered (localFieldCount is 0), so there is never a change to
      // act on.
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
