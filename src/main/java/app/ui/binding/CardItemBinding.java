/*
 * Binds a card layout that declares no variables and observes no fields. The constructor maps four
 * slots, passes them to the superclass constructor, clears the container's tag and calls
 * invalidateAll. executeBindings only clears the dirty flag, since there is nothing to write.
 * hasPendingBindings reports true from construction until that first pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.mine.ViewIds;

public class CardItemBinding extends ImageTextCardBinding {

    public static final IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 3 come from these ids. Slot 0 is not listed here, so the array size passed to
     * mapBindings is 4.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.cardImage, 1);
        sViewsWithIds.put(ViewIds.cardTitle, 2);
        sViewsWithIds.put(ViewIds.cardSubtitle, 3);
    }

    /**
     * -1 has every bit set, so the binding reads as pending even before invalidateAll runs.
     */
    public long mDirtyFlags = -1;

    public CardItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public CardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[3]
            );
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The whole pass is clearing the flag under the lock, because no view here has bound
            // values.
            mDirtyFlags = 0;
        }
        // batch finished
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 1 is the only value this class sets. requestRebind then schedules the
            // executeBindings pass.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}
