/*
 * Concrete binding that keeps two text views in step with a ConsentViewModel's title and subtitle
 * LiveData. setViewModel, invalidateAll and LiveData change callbacks (through onFieldChange) only
 * set bits in dirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the object lock, re-reads only the affected LiveData, re-registers observers on it and
 * pushes the values into titleView and subtitleView. Observer slot 0 always belongs to the
 * subtitle and slot 1 to the title.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.channel.lookup.ConsentViewModel;
import app.lifecycle3.ConstIds;
import app.lifecycle3.ResIds;
import androidx.lifecycle.MutableLiveData;

public class ContentBinding extends app.databinding3.RecyclerPanelBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slot in the bindings array, slots 3 to 7, so that mapBindings can
     * find those views by id.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResIds.cardView, 3);
        sViewsWithIds.put(ResIds.headerLayout, 4);
        sViewsWithIds.put(ResIds.subtitleText, 5);
        sViewsWithIds.put(ResIds.actionBar, 6);
        sViewsWithIds.put(ResIds.contentFrame, 7);
    }
    public final ConstraintLayout rootLayout;

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    public long dirtyFlags = -1;
    public ContentBinding(DataBindingComponent bindingComponent, View root) {
        // 8 is the size of the bindings array that mapBindings fills, one more than the highest
        // slot used, 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two LiveData observer slots, which match the ids 0 and 1 used by
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (Button) bindings[6]
            , (Barrier) bindings[4]
            , (Button) bindings[7]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, so the texts get set even before
        // any view model arrives.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 alone refreshes both texts because both masks, 0xd and 0xe, include it;
                // any bits set earlier are replaced.
                dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observer slot that fired; any other slot is ignored and reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return setSubtitleVariable((MutableLiveData<CharSequence>) object, fieldId);
            case 1 :
                return setTitleVariable((MutableLiveData<CharSequence>) object, fieldId);
        }
        return false;
    }
    public final boolean setSubtitleVariable(MutableLiveData<CharSequence> Variable, int fieldId) {
        // Only a fieldId equal to ConstIds.indexZero counts as a change. The LiveData argument is
        // not read; executeBindings fetches the fresh value.
        if (fieldId == ConstIds.indexZero) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean setTitleVariable(MutableLiveData<CharSequence> Variable, int fieldId) {
        if (fieldId == ConstIds.indexZero) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed inside the lock, so a change that arrives during the
        // bind sets new bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LiveData<CharSequence> subtitleTextGetValue = null;
        LiveData<CharSequence> titleTextGetValue = null;
        CharSequence subtitleTextValue = null;
        CharSequence titleTextValue = null;
        // The model is read once into a local, so both branches use the same model even if
        // setViewModel runs meanwhile.
        ConsentViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers the subtitle, viewModel and invalidateAll bits. For example, flags 0x2
            // (only the title changed) give 0x2 & 0xd = 0, so the subtitle is neither re-read nor
            // re-set.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSubtitleText()
                        subtitleTextGetValue = viewModel.getSubtitleText();
                    }
                    // Called even when the LiveData is null, so a missing view model drops the old
                    // observer on slot 0 and the subtitle becomes null.
                    updateLiveDataRegistration(0, subtitleTextGetValue);


                    if (subtitleTextGetValue != null) {
                        // read androidx.lifecycle.LiveData<CharSequence>.getValue()
                        subtitleTextValue = subtitleTextGetValue.getValue();
                    }
            }
            // 0xe covers the title, viewModel and invalidateAll bits; with flags 0x2, 0x2 & 0xe =
            // 0x2, so only the title is refreshed.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getTitleText()
                        titleTextGetValue = viewModel.getTitleText();
                    }
                    updateLiveDataRegistration(1, titleTextGetValue);


                    if (titleTextGetValue != null) {
                        // read androidx.lifecycle.LiveData<CharSequence>.getValue()
                        titleTextValue = titleTextGetValue.getValue();
                    }
            }
        }
        // These are the same masks as above, so a view is written only when its value was just
        // recomputed; otherwise the local would still be null and blank the view.
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.titleView, titleTextValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitleTextValue);
        }
    }

    @Override
    public void setViewModel(ConsentViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 falls inside both 0xd and 0xe, so a new view model refreshes both texts and
            // moves both observers to its LiveData.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(ConstIds.indexEight);
        super.requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): subtitleText
        flag 1 (0x2L): titleText
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
