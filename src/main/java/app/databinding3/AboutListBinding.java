/*
 * Concrete binding that shows an AboutFragment.AboutItem held in mHandler. The item's title and
 * subtitle go to versionText and descriptionText, and its type decides the value passed to
 * ImageViewKt.setGone for versionText. bindListener stores the item, sets dirty bit 0x1 and asks
 * for a rebind, while invalidateAll sets bit 0x2. executeBindings later takes and clears the flags
 * under the lock and, if either bit is set, pushes the values to the views; hasPendingBindings
 * reports whether any flag is still set.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.imageloader.ImageViewKt;

public class AboutListBinding extends AboutBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // These views are found by resource id: listView fills slot 3, hintText slot 4 and
        // bottomBar slot 5 of the array that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.lifecycle3.ResIds.hintText, 4);
        sViewsWithIds.put(app.lifecycle3.ResIds.listView, 3);
        sViewsWithIds.put(app.lifecycle3.ResIds.bottomBar, 5);
    }

    public final ConstraintLayout mRootLayout;

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;

    public AboutListBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree into a 6-slot array: slot 0 is the root
        // ConstraintLayout, slots 1 and 2 are the two text views, and slots 3 to 5 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public AboutListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[5]
            , (View) bindings[4]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        // Clears the tags mapBindings used to find these views, now that they are held in fields.
        this.mRootLayout.setTag(null);
        this.versionText.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than or-ed, so a pending 0x1 is replaced by 0x2.
                // Either bit still matches the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a bindListener call during the
        // view updates sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String handlerTitle = null;
        com.vellafen.openlib.ui.about.AboutFragment.AboutItem handler = mHandler;
        boolean androidxDatabindingViewDataBindingSafeUnboxHandlerType = false;
        int handlerType = 0;
        java.lang.CharSequence handlerSubtitle = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With no handler, title and subtitle stay null and type stays 0, so both text
                // views are cleared and false goes to setGone.
                if (handler != null) {
                    // read handler.title
                    handlerTitle = handler.getTitle();
                    // read handler.type
                    handlerType = handler.getType();
                    // read handler.subtitle
                    handlerSubtitle = handler.getSubtitle();
                }
            // For example, type 1 yields true, and any other type, 0 included, yields false.
            androidxDatabindingViewDataBindingSafeUnboxHandlerType = (handlerType)==(1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.versionText, handlerTitle);
            ImageViewKt.setGone(this.versionText, androidxDatabindingViewDataBindingSafeUnboxHandlerType);
            TextViewBindingAdapter.setText(this.descriptionText, handlerSubtitle);
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    public void bindListener(com.vellafen.openlib.ui.about.AboutFragment.AboutItem Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 marks the handler as changed. notifyPropertyChanged with ConstIds.handler
            // tells observers, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.lifecycle3.ConstIds.handler);
        super.requestRebind();
    }

    /** No variable is bound through this path. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
