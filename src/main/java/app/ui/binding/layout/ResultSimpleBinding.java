/*
 * Binds a layout with a LinearLayout root and no variables to ResultItemBinding. mapBindings fills
 * a six-slot array, with the root at 0 and five ids at 1 to 5, and the second constructor routes
 * those slots into the parent's parameters. dirtyFlags, held under this object's lock, tracks
 * whether a rebind is pending. The constructor ends with invalidateAll, so a first bind is always
 * scheduled.
 */
package app.ui.binding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.res.ids3.ViewIds;

public class ResultSimpleBinding extends ResultItemBinding {

    public static final ViewDataBinding.IncludedLayouts bindingInfo = null;
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    // view id -> index in the mapped bindings array
    static {
        viewIdToIndex.put(ViewIds.subtitleText, 1);
        viewIdToIndex.put(ViewIds.taskList, 2);
        viewIdToIndex.put(ViewIds.footerView, 3);
        viewIdToIndex.put(ViewIds.progressBar, 4);
        viewIdToIndex.put(ViewIds.titleText, 5);
    }

    public final LinearLayout rootLayout;

    public long dirtyFlags;

    public ResultSimpleBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 6, bindingInfo, viewIdToIndex));
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from construction until executeBindings runs, because the constructor's
        // invalidateAll leaves the flag at 1.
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

    public ResultSimpleBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The slot order decides the parent's fields: labelView gets objArr[5] (titleText),
        // valueView gets objArr[2] (taskList) and unitView gets objArr[3] (footerView). objArr[1]
        // is cast to LottieAnimationView, so the view with subtitleText must be one, or
        // construction throws ClassCastException.
        super(dataBindingComponent, view, 0, (TextView) objArr[5], (LottieAnimationView) objArr[1], (TextView) objArr[2], (TextView) objArr[3], (TextView) objArr[4]);
        this.dirtyFlags = -1;
        rootLayout = (LinearLayout) objArr[0];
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
