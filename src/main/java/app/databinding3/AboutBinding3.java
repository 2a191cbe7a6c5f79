/*
 * Binds one about-list row to a single AboutFragment.AboutItem: an icon, a barrier and two text
 * views inside a ConstraintLayout root. Setting the item or calling invalidateAll sets a dirty bit
 * and requests a rebind. executeBindings then takes and clears the bits under the instance lock,
 * reads the item's title, value and type, and pushes them into the views.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.imageloader.ImageViewKt;
import app.lifecycle3.ConstIds;
import app.lifecycle3.ResIds;

import com.vellafen.openlib.ui.about.AboutFragment;

public class AboutBinding3 extends AboutBinding2 {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray sViewsWithIds;

    static {
        includes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the barrier is looked up by id, into slot 4 of the five-slot bindings array; slots
        // 0 to 3 are found through their layout tags.
        sViewsWithIds.put(ResIds.navButton, 4);
    }

    /**
     * Bit 0x1 marks a new item and bit 0x2 a full invalidate; the all-ones start value is replaced
     * by 0x2 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = 0xffffffffffffffffL;
    public final ConstraintLayout root;

    public AboutBinding3(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, includes, sViewsWithIds));
    }

    public AboutBinding3(DataBindingComponent component, View root,
                          Object[] bindings) {
        super(component, root, 0
                , (ImageView) bindings[2]
                , (Barrier) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[1]);
        this.icon.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setAboutItem(AboutFragment.AboutItem aboutItem) {
        this.aboutItem = aboutItem;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ConstIds.indexFive);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change that arrives during this
        // pass sets a fresh bit and causes another rebind.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int type = 0;
        CharSequence aboutItemTitle = null;
        boolean aboutItemTypeValue2Value3 = false;
        boolean aboutItemTypeValue2 = false;
        CharSequence aboutItemValue = null;
        AboutFragment.AboutItem aboutItem = this.aboutItem;

        // Either bit (0x3) forces a full re-read. With a null item, type stays 0, so both
        // visibility flags are false and both texts become null. For example, type 2 gives the
        // icon true and the title false, and type 1 gives the reverse.
        if ((dirtyFlags & 0x3L) != 0) {


                if (aboutItem != null) {
                    // read aboutItem.getTitle()
                    aboutItemTitle = aboutItem.getTitle();
                    // read aboutItem.getType()
                    type = aboutItem.getType();


                    // read aboutItem.getValue()
                    aboutItemValue = aboutItem.getValue();
                }


                // read aboutItem.type == 1
                aboutItemTypeValue2Value3 = (type) == (1);
            // read aboutItem.type == 2
            aboutItemTypeValue2 = (type) == (2);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageViewKt.setVisible(this.icon, aboutItemTypeValue2);
            // The title view shows the item's value, while the subtitle view shows its title.
            TextViewBindingAdapter.setText(this.title, aboutItemValue);
            ImageViewKt.setVisible(
                    this.title, aboutItemTypeValue2Value3);
            TextViewBindingAdapter.setText(
                    this.subtitle, aboutItemTitle);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** No variable is bound through this path. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
