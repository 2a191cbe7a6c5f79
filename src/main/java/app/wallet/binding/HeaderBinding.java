/*
 * Binds a three-slot layout that declares no variables to AnimationBinding. Slot 0 is the root,
 * slot 1 the animation view and slot 2 the text view with the title id, in the order the id map
 * assigns. dirtyFlags, held under this object's lock, records a pending rebind; invalidateAll sets
 * it at construction and executeBindings clears it.
 */
package app.wallet.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.android.gfcctsdnm.twctsapple.R;

public class HeaderBinding extends AnimationBinding {
    public static final ViewDataBinding.IncludedLayouts bindingInfo = null;
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    // view id -> index in the mapped bindings array
    static {
        viewIdToIndex.put(R.id.hgd, 1);
        // This id comes from another package's R class. mapBindings matches views by id, so the
        // layout's view must carry exactly this value to land in slot 2.
        viewIdToIndex.put(com.qq.e.R.id.title, 2);
    }

    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    public HeaderBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, bindingInfo, viewIdToIndex));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int j, Object obj, int i) {
        return false;
    }

    public HeaderBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The casts must match the map: slot 1 must hold a LottieAnimationView and slot 2 a
        // TextView, otherwise construction throws ClassCastException.
        super(dataBindingComponent, view, 0, (LottieAnimationView) objArr[1], (TextView) objArr[2]);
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
