/*
 * Binds a five-slot layout that declares no variables to TabPagerBinding. mapBindings puts the
 * root at 0 and four ids at 1 to 4, and the constructor hands the slots to the parent in reverse
 * id order. dirtyFlags, held under this object's lock, tracks whether a rebind is pending.
 * Construction ends with invalidateAll, and executeBindings just clears the flag.
 */
package app.wallet.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.android.gfcctsdnm.twctsapple.R;
import com.google.android.material.tabs.TabLayout;

public class TabHostBinding extends TabPagerBinding {
    public static final ViewDataBinding.IncludedLayouts bindingInfo = null;
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    // view id -> index in the mapped bindings array
    static {
        viewIdToIndex.put(R.id.rz6, 1);
        viewIdToIndex.put(R.id.l3q, 2);
        viewIdToIndex.put(R.id.y40, 3);
        viewIdToIndex.put(R.id.dee, 4);
    }

    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    public TabHostBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, bindingInfo, viewIdToIndex));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean result = this.dirtyFlags != 0;
            return result;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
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
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    public TabHostBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Traced in reverse: objArr[4] goes to the FrameLayout parameter, [3] to tabLayout, [2] to
        // the plain View and [1] to viewPager. So ids y40 and rz6 must sit on a TabLayout and a
        // ViewPager, or the casts throw.
        super(dataBindingComponent, view, 0, (FrameLayout) objArr[4], (TabLayout) objArr[3], (View) objArr[2], (ViewPager) objArr[1]);
        // -1 sets every bit; invalidateAll below overwrites it with 1 and requests the first
        // rebind.
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}
