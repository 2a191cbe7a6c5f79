/*
 * Binds an inflated layout that declares no variables to its views. The id map below tells
 * mapBindings where each view goes in an eight-slot array, and the second constructor casts those
 * slots into the parent's parameters. The long dirtyFlags, guarded by this object's monitor,
 * records whether a rebind is pending. Construction ends with invalidateAll, so a first bind is
 * scheduled at once; executeBindings then only resets the flag.
 */
package app.ui.binding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.res.ids3.ViewIds;

public class ResultDetailBinding extends LottieBaseBinding {

    public static final ViewDataBinding.IncludedLayouts bindingInfo = null;
    /**
     * Slot 0 is kept for the root, which is why the ids start at 1 and mapBindings is asked for 8
     * slots: the root plus seven ids.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    // view id -> index in the mapped bindings array
    static {
        viewIdToIndex.put(ViewIds.cardView, 1);
        viewIdToIndex.put(ViewIds.tabView, 2);
        viewIdToIndex.put(ViewIds.closeButton, 3);
        viewIdToIndex.put(ViewIds.tipText, 4);
        viewIdToIndex.put(ViewIds.iconView, 5);
        viewIdToIndex.put(ViewIds.titleIcon, 6);
        viewIdToIndex.put(ViewIds.frameContainer, 7);
    }

    public final ConstraintLayout rootLayout;

    public long dirtyFlags;

    public ResultDetailBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 8, bindingInfo, viewIdToIndex));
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

    public ResultDetailBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The slot indices here must agree with viewIdToIndex. For example, tabView is mapped to
        // 2, and objArr[2] is cast to TextView as the parent's first view argument. Changing
        // either side alone puts a view in the wrong parameter or throws ClassCastException.
        super(dataBindingComponent, view, 0, (TextView) objArr[2], (ImageView) objArr[1], (FrameLayout) objArr[6], (TextView) objArr[3], (TextView) objArr[5], (ImageView) objArr[7], (LottieAnimationView) objArr[4]);
        // -1 sets every bit; invalidateAll below replaces it with 1 and requests the first rebind.
        this.dirtyFlags = -1;
        rootLayout = (ConstraintLayout) objArr[0];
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
