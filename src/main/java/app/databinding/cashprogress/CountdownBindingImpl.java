/*
 * Binds a countdown layout to typed view fields. mapBindings collects seven id-tagged views plus
 * the root into eight slots, and the constructor passes all of them to the parent. The root slot
 * goes in as the last argument instead of into a field here. The dirty-flag methods follow the
 * usual pattern, and executeBindings only resets the flag because the layout binds no expressions.
 */
package app.databinding.cashprogress;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.resource.ids4.ViewIds;

public class CountdownBindingImpl extends CountdownBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 1 to 7; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.countdownFirstImage, 1);
        sViewsWithIds.put(ViewIds.countdownCloseView, 2);
        sViewsWithIds.put(ViewIds.countdownFirstText, 3);
        sViewsWithIds.put(ViewIds.countdownSecondText, 4);
        sViewsWithIds.put(ViewIds.countdownThirdText, 5);
        sViewsWithIds.put(ViewIds.countdownFourthText, 6);
        sViewsWithIds.put(ViewIds.countdownSecondImage, 7);
    }
    /**
     * Nonzero means a rebind is pending; -1 makes the binding dirty from construction.
     */
    public long mDirtyFlags = -1L;
    public CountdownBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public CountdownBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root ConstraintLayout, is the last argument, so the parent holds the root
        // view and this class declares no mboundView0.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.mc.cpyr.lib_common.widgets.CountDownCloseView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // rootLayout is a parent field set by the super call above; if it were null this line
        // would throw NullPointerException.
        this.rootLayout.setTag(null);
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings, which here just sets the flag to 0.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always returns false.
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
