/*
 * Binds the ad-status layout to a LotteryViewModel so that the title text follows messageLiveData
 * and the switch's checked state follows busyLiveData. Each change marks a bit in dirtyFlags (0x1
 * message, 0x2 busy, 0x4 view model, 0x8 everything), and requestRebind schedules executeBindings.
 * executeBindings takes and clears the bits under the lock, then refreshes only the views whose
 * mask matches. The two LiveData observers are registered as local fields 0 and 1, and their
 * change callbacks come back through onFieldChange.
 */
package app.ui.databinding9;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import app.lormenex.map.LotteryViewModel;
import app.res.ids5.BR;
import app.res.ids5.ViewIds;

public class AdStatusBindingImpl extends AdStatusBinding  {
    /**
     * Slot 1 of the bindings array; it is kept here because the base class has no field for it.
     */
    public final AppCompatTextView titleText;
    @Nullable
    public static final IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to bindings-array slots 3 to 11; slots 0 to 2 (root, title, switch) are not
     * listed here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.idDivider, 3);
        sViewsWithIds.put(ViewIds.idLoadingAnimation, 4);
        sViewsWithIds.put(ViewIds.idTitleImage, 5);
        sViewsWithIds.put(ViewIds.idInfoGroup, 6);
        sViewsWithIds.put(ViewIds.idMarquee, 7);
        sViewsWithIds.put(ViewIds.idCloseButton, 8);
        sViewsWithIds.put(ViewIds.idHeader, 9);
        sViewsWithIds.put(ViewIds.idTrailingImage, 10);
        sViewsWithIds.put(ViewIds.idStatusIcon, 11);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x8, so
     * hasPendingBindings reports true until the first executeBindings.
     */
    public long dirtyFlags = -1;
    public AdStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves twelve view slots, then hands the resulting array to the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public AdStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: message LiveData (0) and busy LiveData (1).
        // Array slots are cast in the base constructor's parameter order; for example, slot 11
        // becomes statusIcon and slot 0 becomes rootLayout.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        this.titleText = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        // Clears the tags on slots 1, 2 and 0, then setRootTag links the root view to this
        // binding.
        this.titleText.setTag(null);
        this.switchToggle.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills both the title and the switch, even
        // before a view model is set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads dirtyFlags under the same lock that every writer uses, so a bit set on another
        // thread is seen.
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
                // Assigns rather than ORs, since 0x8 alone is enough: it is in both the 0xd and
                // 0xe masks.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the adStatusViewModel id is accepted; any other id returns false and leaves the
        // binding unchanged.
        if (BR.adStatusViewModel == variableId) {
            setViewModel((LotteryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LotteryViewModel ViewModel) {
        this.adStatusViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adStatusViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the index given to updateLiveDataRegistration: 0 for the message
        // LiveData and 1 for the busy LiveData. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeSwitchChecked((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks bit 0x1; returning true tells the caller that a
     * rebind is needed.
     */
    public final boolean onChangeTitle(MutableLiveData<String> TitleField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as onChangeTitle, but for the switch's LiveData and bit 0x2.
     */
    public final boolean onChangeSwitchChecked(MutableLiveData<Boolean> SwitchCheckedField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags together under the lock, so changes that arrive during this
        // pass set fresh bits and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean busyLiveDataGetValue = false;
        java.lang.String adStatusViewModelMessageLiveDataGetValue = null;
        java.lang.Boolean adStatusViewModelBusyLiveDataGetValue = null;
        LotteryViewModel adStatusViewModel = this.adStatusViewModel;
        androidx.lifecycle.LiveData<java.lang.String> adStatusViewModelMessageLiveData = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> adStatusViewModelBusyLiveData = null;

        // 0xf covers all four bits; if none are set, nothing is read and both later view checks
        // fail too.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd means view model, invalidate-all or message change. Example: a title change
            // alone gives 0x1; 0x1 & 0xd = 0x1, so the title is refreshed, while 0x1 & 0xe = 0
            // leaves the switch untouched.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (adStatusViewModel != null) {
                        // read adStatusViewModel.messageLiveData
                        adStatusViewModelMessageLiveData = adStatusViewModel.getMessageLiveData();
                    }
                    // Runs on every matching pass, so switching view models moves observer 0 to
                    // the new model's message LiveData.
                    updateLiveDataRegistration(0, adStatusViewModelMessageLiveData);


                    if (adStatusViewModelMessageLiveData != null) {
                        // read adStatusViewModel.messageLiveData.getValue()
                        adStatusViewModelMessageLiveDataGetValue = adStatusViewModelMessageLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (adStatusViewModel != null) {
                        // read adStatusViewModel.busyLiveData
                        adStatusViewModelBusyLiveData = adStatusViewModel.getBusyLiveData();
                    }
                    // Keeps observer 1 on the current model's busy LiveData, which is what
                    // onChangeSwitchChecked reacts to.
                    updateLiveDataRegistration(1, adStatusViewModelBusyLiveData);


                    // A null model, a null LiveData or a null value all end as false after
                    // safeUnbox, which leaves the switch unchecked.
                    if (adStatusViewModelBusyLiveData != null) {
                        // read adStatusViewModel.busyLiveData.getValue()
                        adStatusViewModelBusyLiveDataGetValue = adStatusViewModelBusyLiveData.getValue();
                    }


                    // read safeUnbox(adStatusViewModel.busyLiveData.getValue())
                    busyLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(adStatusViewModelBusyLiveDataGetValue);
            }
        }
        // Views are written outside the lock using the values read above, and each write happens
        // only when its mask matched.
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.titleText, adStatusViewModelMessageLiveDataGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.switchToggle, busyLiveDataGetValue);
        }
    }
}
