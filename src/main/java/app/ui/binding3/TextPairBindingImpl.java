package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.ids2.ViewIds;

/**
 * Binds five tagged views with no observed fields. A localFieldCount of 0 matches onFieldChange always
 * returning false.
 */
public class TextPairBindingImpl extends TextPairBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    // view ids with their index in the bound views array
    static {
        // Indices 1 to 5 plus the root at 0 give the count of 6 passed to mapBindings below. Adding a
        // view means raising that count too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.pairLayout, 1);
        sViewsWithIds.put(ViewIds.firstLabel, 2);
        sViewsWithIds.put(ViewIds.firstValue, 3);
        sViewsWithIds.put(ViewIds.secondLabel, 4);
        sViewsWithIds.put(ViewIds.secondValue, 5);
    }
    /**
     * All bits are set at first. invalidateAll in the constructor narrows this to 1.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mRootLayout;

    public TextPairBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public TextPairBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in super parameter order, not index order, so index 5 comes first. Swapping
        // two casts silently binds the wrong text view.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 1 and discards any other pending bits.
                mDirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
