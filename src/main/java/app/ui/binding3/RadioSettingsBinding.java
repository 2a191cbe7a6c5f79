/*
 * Fills a settings screen's three text inputs with the view model's birth, height and weight
 * values, each turned from a LiveData Integer into a string. Changes arrive as bits in
 * mDirtyFlags: onFieldChange routes LiveData slots 0–2 to the three onChangeViewModel methods,
 * while setViewModel and invalidateAll set their own bits and request a rebind. executeBindings
 * then takes and clears the bits under the lock, re-reads and re-registers only the LiveData whose
 * masks match, and writes only the matching inputs.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.ui.ids2.ViewIds;
import app.ui.ids2.VisibilityValues;
import app.body.viewmodel.BodyDataViewModel;
import com.mc.cpyr.running.common.widgets.TextToolbar;
import com.tz.gg.pipe.view.AutoInsetView;

public class RadioSettingsBinding extends SettingsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each mapped id gets a slot from 4 to 17 in the array built by mapBindings; slot 0 is the
     * root and slots 1–3 are the three inputs, which have no entry here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static { sViewsWithIds.put(ViewIds.topLayout, 4); sViewsWithIds.put(ViewIds.insetView, 5); sViewsWithIds.put(ViewIds.toolbar, 6); sViewsWithIds.put(ViewIds.radioLayout, 7); sViewsWithIds.put(ViewIds.radioIcon, 8); sViewsWithIds.put(ViewIds.radioGroup, 9); sViewsWithIds.put(ViewIds.genderMaleId, 10); sViewsWithIds.put(ViewIds.genderFemaleId, 11); sViewsWithIds.put(ViewIds.firstRowLayout, 12); sViewsWithIds.put(ViewIds.secondRowLayout, 13); sViewsWithIds.put(ViewIds.thirdRowLayout, 14); sViewsWithIds.put(ViewIds.bottomImage, 15); sViewsWithIds.put(ViewIds.bottomText, 16); sViewsWithIds.put(ViewIds.bottomContainer, 17); }
    // 0x1: weight, 0x2: birth, 0x4: height, 0x8: view model, 0x10: everything
    public long mDirtyFlags;
    public final ConstraintLayout mRootView;

    public RadioSettingsBinding(DataBindingComponent dataBindingComponent, View view) {
        // 18 slots cover indexes 0 through 17, the highest index read by the next constructor.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 18, sIncludes, sViewsWithIds));
    }

    public RadioSettingsBinding(DataBindingComponent dataBindingComponent, View root, Object[] arg2) {
        // The 3 is the count of observed fields and matches the LiveData registration slots 0, 1
        // and 2 used in executeBindings. Each slot is cast to the view type the superclass
        // expects, so a different view at a slot throws ClassCastException.
        super(dataBindingComponent, root, 3, (FrameLayout) arg2[17], (AppCompatEditText) arg2[1], (ConstraintLayout) arg2[12], (ConstraintLayout) arg2[7], (RadioGroup) arg2[9], (AppCompatEditText) arg2[2], (ConstraintLayout) arg2[13], (AppCompatImageView) arg2[15], (AppCompatEditText) arg2[3], (ConstraintLayout) arg2[14], (ConstraintLayout) arg2[4], (AutoInsetView) arg2[5], (RadioButton) arg2[10], (RadioButton) arg2[11], (AppCompatImageView) arg2[8], (TextToolbar) arg2[6], (AppCompatTextView) arg2[16]);
        this.mDirtyFlags = -1L;
        this.firstInput.setTag(null);
        this.secondInput.setTag(null);
        this.thirdInput.setTag(null);
        this.mRootView = (ConstraintLayout) arg2[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        // Replaces the -1 set above, so the first pass fills all three inputs.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Snapshot and clear happen in one locked step, so a bit set while the views are being
            // written stays for the next pass instead of being lost.
            this.mDirtyFlags = 0x0L;
        }
        BodyDataViewModel viewModel = this.model;
        String str2;
        String str3;
        // 0x1F covers all five bits. When none is set, every string stays null and none of the
        // masks below matches, so no input is written.
        long dirtyFlags_1 = 0x1FL;
        String str1 = null;
        if((dirtyFlags & dirtyFlags_1) != 0L) {
            LiveData<Integer> weight;
            // 25 is 0x10|0x8|0x1, so weight is re-read on a full invalidate, a new model or a
            // weight change. Example: a weight change alone leaves 0x1, so this branch runs while
            // the birth (26) and height (28) branches do not, and only thirdInput is rewritten.
            if((dirtyFlags & 25L) != 0L) {
                weight = viewModel != null ? viewModel.getWeightLiveData() : null;
                // Registering in slot 0 sends later weight changes back through onFieldChange case
                // 0. A null model gives a null LiveData and in the end a null string.
                updateLiveDataRegistration(0, weight);
                Integer value = weight != null ? weight.getValue() : null;
                str3 = value != null ? value.toString() : null;
            }
            else {
                str3 = null;
            }
            if((dirtyFlags & 26L) != 0L) {
                weight = viewModel != null ? viewModel.getBirthLiveData() : null;
                updateLiveDataRegistration(1, weight);
                Integer value2 = weight != null ? weight.getValue() : null;
                str2 = value2 != null ? value2.toString() : null;
            }
            else {
                str2 = null;
            }
            if((dirtyFlags & 28L) != 0L) {
                weight = viewModel != null ? viewModel.getHeightLiveData() : null;
                updateLiveDataRegistration(2, weight);
                Integer value4 = weight != null ? weight.getValue() : null;
                if(value4 != null) {
                    str1 = value4.toString();
                }
            }
        }
        else {
            str3 = null;
            str2 = null;
        }
        // firstInput shows birth, secondInput height and thirdInput weight. Each is written only
        // when its own mask matches, so an untouched input keeps its text.
        if((dirtyFlags & 26L) != 0L) {
            TextViewBindingAdapter.setText(this.firstInput, str2);
        }
        if((dirtyFlags & 28L) != 0L) {
            TextViewBindingAdapter.setText(this.secondInput, str1);
        }
        if((dirtyFlags & 25L) != 0L) {
            TextViewBindingAdapter.setText(this.thirdInput, str3);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0x0L;
        }
    }

    /**
     * Handles slot 0, the weight LiveData. It sets 0x1 and returns true only when the id passed
     * equals VisibilityValues.visibleValue; any other id returns false and leaves the flags as
     * they were.
     */
    public final boolean onChangeViewModelGoal(MutableLiveData<Integer> observableField1, int visibilityValues) {
        if(visibilityValues == VisibilityValues.visibleValue) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }

        return false;
    }

    /**
     * Same rule for slot 1, the birth LiveData, setting 0x2.
     */
    public final boolean onChangeViewModelMinutes(MutableLiveData<Integer> observableField, int visibilityValues) {
        if(visibilityValues == VisibilityValues.visibleValue) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }

        return false;
    }

    /**
     * Same rule for slot 2, the height LiveData, setting 0x4.
     */
    public final boolean onChangeViewModelSteps(MutableLiveData<Integer> observableField, int visibilityValues) {
        if(visibilityValues == VisibilityValues.visibleValue) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }

        return false;
    }

    @Override
    public void setViewModel(BodyDataViewModel viewModel) {
        // The model is stored before 0x8 is set, so the rebind that bit causes reads the new model
        // and re-registers all three LiveData from it.
        this.model = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(VisibilityValues.goneValue);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, leaving 0x10 alone; that bit lies inside 25, 26 and
            // 28, the masks executeBindings checks.
            this.mDirtyFlags = 0x10L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int arg1, Object arg2, int arg3) {
        // Case numbers are the slots passed to updateLiveDataRegistration and must stay in step
        // with executeBindings: 0 weight, 1 birth, 2 height.
        switch(arg1) {
            case 0: {
                return this.onChangeViewModelGoal(((MutableLiveData<Integer>) arg2), arg3);
            }
            case 1: {
                return this.onChangeViewModelMinutes(((MutableLiveData<Integer>) arg2), arg3);
            }
            case 2: {
                return this.onChangeViewModelSteps(((MutableLiveData<Integer>) arg2), arg3);
            }
            default: {
                return false;
            }
        }
    }
}
