/*
 * Concrete binding that binds no variables of its own and mainly keeps its included child binding
 * in step. Construction maps the view tree into five slots, registers the child as a contained
 * binding and invalidates everything. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each also reach the child, and changes the child reports arrive through
 * onFieldChange as local field 0, marking bit 0 of mDirtyFlags.
 */
package app.ui.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.dn.cxs.common.widgets.TextToolbar;
import com.tz.gg.pipe.view.AutoInsetView;

import app.resource.ids2.IdNone;
import app.resource.ids2.ResourceIdSetB;
import app.resource.ids2.ResourceIdSetC;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class DailyWidgetSettingBindingImpl extends DailyWidgetSettingBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Slot 1, the scroll view, includes one layout whose binding is placed in slot 2, built
        // from ResourceIdSetB.resIdB06.
        sIncludes.setIncludes(
            1,
            new String[] {"fragment_daily_widget_setting_course"},
            new int[] {2},
            new int[] {ResourceIdSetB.resIdB06});
        sViewsWithIds = new SparseIntArray();
        // Views found by id fill slots 3 and 4; slots 0 and 1 come from tagged views, giving the
        // five slots passed to mapBindings.
        sViewsWithIds.put(ResourceIdSetC.resIdC49, 3);
        sViewsWithIds.put(ResourceIdSetC.resIdC62, 4);
    }

    // bit 0: the included binding changed, bit 1: everything invalidated
    public long mDirtyFlags = -1L;

    public DailyWidgetSettingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public DailyWidgetSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (AutoInsetView) bindings[3]
            , (RelativeLayout) bindings[0]
            , (TextToolbar) bindings[4]
            , (ThreeImageBinding) bindings[2]
            , (NestedScrollView) bindings[1]
            );
        this.container.setTag(null);
        // The local field count of 1 reserves field id 0, and registering the child here is what
        // routes its change reports to onFieldChange under that id.
        setContainedBinding(this.viewModel);
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing also clears bit 0, since a full invalidate covers
                // the child; the child is then invalidated and a rebind requested outside the
                // lock.
                mDirtyFlags = 0x2L;
        }
        viewModel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, so anyone waiting on this binding also
        // waits for the included layout.
        if (viewModel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewModel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ThreeImageBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModel(ThreeImageBinding ViewModel, int fieldId) {
        // Only a fieldId equal to IdNone.NONE sets bit 0 and returns true; any other id is ignored
        // and returns false.
        if (fieldId == IdNone.NONE) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared without being read because the only work is running the child's
            // pending bindings, which happens on every call.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(viewModel);
    }

    /** No variable is bound through this path. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
