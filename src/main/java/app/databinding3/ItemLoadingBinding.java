/*
 * Concrete ItemBinding that copies a ListItem into the row: its type goes to the icon as an image
 * resource id, and its title and subtitle go to the text views. setAboutItem stores the item and
 * sets dirty bit 0x1, invalidateAll sets bit 0x2, and both request a rebind. executeBindings later
 * swaps the flags out under the lock and, if either bit is set, reads the item once and writes all
 * three views.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.lifecycle3.ConstIds;
import app.channel.lookup.ListItem;

public class ItemLoadingBinding extends ItemBinding  {

    public static final SparseIntArray sViewsWithIds = null;
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public long mDirtyFlags = -1L;

    public final ConstraintLayout mRootLayout;

    public ItemLoadingBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the root ConstraintLayout, and icon, title and subtitle fill slots 1 to
        // 3. No id map or includes are used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemLoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // Clears the tags mapBindings used to find the views.
        this.icon.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Flags are taken and reset under the lock, so a setAboutItem arriving during the view
        // updates raises a new bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxMAboutItemTitle = null;
        int TypeVariableMAboutItemType = 0;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxMAboutItemSubtitle = null;
        // Reads the field once into a local, so all three views come from the same item even if
        // setAboutItem runs meanwhile.
        ListItem mAboutItem = this.mAboutItem;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves type 0 and both strings null, so the text views are emptied
                // and 0 is passed as the resource id.
                if (mAboutItem != null) {
                    // read mAboutItem.type
                    TypeVariableMAboutItemType = mAboutItem.getType();
                    // read mAboutItem.title
                    androidxDatabindingViewDataBindingSafeUnboxMAboutItemTitle = mAboutItem.getTitle();
                    // read mAboutItem.subtitle
                    androidxDatabindingViewDataBindingSafeUnboxMAboutItemSubtitle = mAboutItem.getSubtitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The type value itself is the resource id given to setImageResource, with no lookup
            // in between.
            this.icon.setImageResource(TypeVariableMAboutItemType);
            TextViewBindingAdapter.setText(this.title, androidxDatabindingViewDataBindingSafeUnboxMAboutItemTitle);
            TextViewBindingAdapter.setText(this.subtitle, androidxDatabindingViewDataBindingSafeUnboxMAboutItemSubtitle);
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    public void setAboutItem(ListItem AboutItem) {
        this.mAboutItem = AboutItem;
        synchronized(this) {
            // Bit 0x1 marks the item as changed. notifyPropertyChanged with ConstIds.aboutItem
            // tells observers, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ConstIds.aboutItem);
        super.requestRebind();
    }

    /** No variable is bound through this path. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
