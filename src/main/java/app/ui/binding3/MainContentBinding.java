/*
 * Builds the binding for a detail page layout. It maps a ConstraintLayout root and twenty id'd
 * views into a 21-slot array, passes them to DetailPageBinding in that class's parameter order and
 * keeps the root in mRootLayout. Its dirty state is a single long guarded by this object's lock:
 * invalidateAll writes 2 and requests a rebind, executeBindings writes 0, and hasPendingBindings
 * reads it. Executing the bindings sets no view.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.ids2.ViewIds;

/**
 * Binds twenty tagged views under a ConstraintLayout root. It observes no fields, so only the bit
 * set in invalidateAll ever marks it dirty.
 */
public class MainContentBinding extends DetailPageBinding {

    /**
     * Null because the layout includes no other layout.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    // view ids with their index in the bound views array
    static {
        // Slot 0 belongs to the root, which is found by its tag, so the ids start at slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.detailLayout, 1);
        sViewsWithIds.put(ViewIds.insetView, 2);
        sViewsWithIds.put(ViewIds.toolbar, 3);
        sViewsWithIds.put(ViewIds.headerImage, 4);
        sViewsWithIds.put(ViewIds.firstDecorImage, 5);
        sViewsWithIds.put(ViewIds.secondDecorImage, 6);
        sViewsWithIds.put(ViewIds.thirdDecorImage, 7);
        sViewsWithIds.put(ViewIds.fourthDecorImage, 8);
        sViewsWithIds.put(ViewIds.detailTitle, 9);
        sViewsWithIds.put(ViewIds.firstItemIcon, 10);
        sViewsWithIds.put(ViewIds.firstItemText, 11);
        sViewsWithIds.put(ViewIds.secondItemIcon, 12);
        sViewsWithIds.put(ViewIds.secondItemText, 13);
        sViewsWithIds.put(ViewIds.extraIcon, 14);
        sViewsWithIds.put(ViewIds.thirdItemIcon, 15);
        sViewsWithIds.put(ViewIds.thirdItemText, 16);
        sViewsWithIds.put(ViewIds.fourthItemIcon, 17);
        sViewsWithIds.put(ViewIds.fourthItemText, 18);
        sViewsWithIds.put(ViewIds.detailButton, 19);
        sViewsWithIds.put(ViewIds.detailContainer, 20);
    }
    /**
     * Starts as all ones. The constructor replaces it with 2 through invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mRootLayout;

    public MainContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Asks for 21 slots, because the highest id slot is 20 and one more is needed for the root
        // at 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the view type the layout declares. If the layout and these casts
     * disagree, ClassCastException is thrown while the binding is built.
     */
    public MainContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow DetailPageBinding's parameter order, not the slot order: slot 20
        // comes first and slot 1 fourth.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.tz.gg.pipe.view.AutoInsetView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[19]
            , (com.mc.cpyr.running.common.widgets.TextToolbar) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            );
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapping read from the root. setRootTag then tags the root with this
        // binding so the binding can be found from the view.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Called last, so the rebind it requests runs only after every field has been assigned.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use to write
        // them, so the latest value from any thread is seen.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void executeBindings() {
        // Only clears the flags. No view is set from data, so a rebind after invalidateAll just
        // makes hasPendingBindings return false again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 2 is the only dirty value this class writes, and any nonzero value counts as
                // pending.
                mDirtyFlags = 2;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because with localFieldCount 0 no observable slot exists to report a
        // change.
        return false;
    }

    /**
     * Has no body: the view model passed in is not stored and sets no dirty bit, so calling this
     * changes no view.
     */
    @Override
    public void setViewModel(app.sleep.vm.SleepViewModel ViewModel) {
    }

}
