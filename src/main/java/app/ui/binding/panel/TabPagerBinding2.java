/*
 * Binds a five-slot ConstraintLayout hierarchy whose slot 1 holds an included child binding, the
 * only observed local field. Every lifecycle step is passed on to that child. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each act on this binding and then on
 * includedLayout. Two dirty bits are used: 0x2 for a full rebind and 0x1 for a change reported by
 * the observed item.
 */
package app.ui.binding.panel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.fragment.bridge.DefaultResourceIds;
import app.fragment.bridge.LayoutResourceIds;
import app.fragment.bridge.ViewResourceIds;
import app.util.crypto2.StringDecoder2;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class TabPagerBinding2 extends TabPagerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Five slots in total. setIncludes registers, under parent index 0, one included layout
        // that is named by the decoded tag string, placed in slot 1 and inflated from
        // layoutWrapper.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0
                , new String[] {StringDecoder2.StringDecoder(new byte[]{118,19,100,23,72,36,69,60,83,38,82,13,104,26,104,7,117}, 24)}
                , new int[] {1}
                , new int[] {LayoutResourceIds.layoutWrapper});
        // The remaining views take slots 2 to 4, after the root at 0 and the include at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewResourceIds.panelId, 2);
        sViewsWithIds.put(ViewResourceIds.imageId, 3);
        sViewsWithIds.put(ViewResourceIds.borderId, 4);
    }
    public long mDirtyFlags = -1L;

    public TabPagerBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public TabPagerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 1 so the included item can be observed as field 0. Slot 1 is passed
        // as the included binding, slot 4 (borderId) as the ProgressBar and slot 3 (imageId) as
        // the ViewPager.
        super(bindingComponent, root, 1
                , (ItemViewModel) bindings[1]
                , (ProgressBar) bindings[4]
                , (ViewPager) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (TabLayout) bindings[2]
        );
        // Registers the included binding as a child of this one before the first invalidation
        // reaches it.
        setContainedBinding(this.includedLayout);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind, separate from bit 0x1 that onViewModelChanged sets.
                mDirtyFlags = 0x2L;
        }
        // Also invalidates the child, so its views re-bind on the next pass and not only this
        // binding's.
        this.includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending for the parent even when this binding's own
        // flags are clear.
        if (this.includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
            // Forwarded so the included binding uses the same lifecycle owner as its parent.
            super.setLifecycleOwner(lifecycleOwner);
        this.includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included item, is observed. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((ItemViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onViewModelChanged(ItemViewModel ViewModel, int fieldId) {
        // Only the defaultValue field id sets bit 0x1 and returns true to request a rebind. Other
        // field ids leave the flags unchanged.
        if (fieldId == DefaultResourceIds.defaultValue) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        // Runs the child's pending bindings after the parent's flags are cleared.
        executeBindingsOn(this.includedLayout);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}
