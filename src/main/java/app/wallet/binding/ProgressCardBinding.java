/*
 * Binds a six-slot layout that declares no variables to ProgressItemBinding. mapBindings places
 * the root at 0 and the five ids at 1 to 5, and the second constructor passes those slots to the
 * parent in its own parameter order. dirtyFlags, held under this object's lock, marks a pending
 * rebind. invalidateAll at the end of construction schedules the first bind, and executeBindings
 * only resets the flag.
 */
package app.wallet.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qq.e.R;

public class ProgressCardBinding extends ProgressItemBinding {
    public static final ViewDataBinding.IncludedLayouts bindingInfo = null;
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    // view id -> index in the mapped bindings array
    static {
        // The first id is taken from a different R class than the other four; each must equal the
        // id on the layout's view for mapBindings to place it.
        viewIdToIndex.put(R.id.title, 1);
        viewIdToIndex.put(com.android.gfcctsdnm.twctsapple.R.id.jwz, 2);
        viewIdToIndex.put(com.android.gfcctsdnm.twctsapple.R.id.bfb, 3);
        viewIdToIndex.put(com.android.gfcctsdnm.twctsapple.R.id.oj2, 4);
        viewIdToIndex.put(com.android.gfcctsdnm.twctsapple.R.id.xwr, 5);
    }

    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    public ProgressCardBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 6, bindingInfo, viewIdToIndex));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean z = true;
            if (dirtyFlags == 0) {
                z = false;
            }
            return z;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
            return;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int j, Object obj, int i) {
        return false;
    }

    public ProgressCardBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Trace: progressBar receives objArr[2] (id jwz) and messageView receives objArr[3] (id
        // bfb). The view with the title id at slot 1 is passed last, as an AppCompatTextView.
        super(dataBindingComponent, view, 0, (ImageView) objArr[4], (TextView) objArr[5], (ProgressBar) objArr[2], (TextView) objArr[3], (AppCompatTextView) objArr[1]);
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) objArr[0];
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}
