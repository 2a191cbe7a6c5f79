/*
 * Concrete binding for a layout holding two text views under a ConstraintLayout root, with no
 * bound expressions. mapBindings fills a 3-slot array from viewsWithIds. Slot 0 is the root, kept
 * here as rootLayout, and slots 1 and 2 go to the TextPairBinding constructor in that order. The
 * remaining methods only manage a dirty flag that starts at -1, is set to 1 by invalidateAll and
 * is cleared by executeBindings.
 */
package app.ui.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.ViewIds;
import androidx.databinding.DataBindingComponent;

public class TextPairBindingImpl extends TextPairBinding {
    public static final IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public final ConstraintLayout     rootLayout;

    public long dirtyFlags = -1;
    static {
        viewsWithIds.put(ViewIds.pairFirstText, 1);
        viewsWithIds.put(ViewIds.pairSecondText, 2);
    }

    public TextPairBindingImpl(DataBindingComponent comp, View root) {
        this(comp, root, ViewDataBinding.mapBindings(comp, root, 3, includes, viewsWithIds));
    }
    public TextPairBindingImpl(DataBindingComponent comp, View root, Object[] bindings) {
        super(comp, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        // Java requires super to run first, so rootLayout is assigned afterwards. Its layout tag
        // is then cleared and setRootTag links this binding to root.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Reports pending bindings while any dirty flag is set.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Clears the dirty flags; this layout has no bound expressions.
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    // Marks everything dirty and schedules a rebind.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns false because no observable field is bound, so a change never triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** No variable is bound through this path. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
