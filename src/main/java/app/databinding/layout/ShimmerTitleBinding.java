/*
 * Binds a TimeWidget view model's three LiveData texts into three TextViews of a layout rooted at
 * a LinearLayout: hour text to captionText, day text to buttonText and date text to detailText. A
 * view-model change or an invalidation sets bits in mDirtyFlags, and LiveData changes reach
 * onFieldChange by registration slot. executeBindings swaps the flags for zero, re-observes and
 * reads only the texts whose mask is hit, and calls setText only on those views.
 */
package app.databinding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.clock.widget.TimeWidget;
import app.databinding.BR;
import app.resources.LargeResIds;
import androidx.lifecycle.MutableLiveData;

public class ShimmerTitleBinding extends HeaderBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Fills slots 4 to 10. Slot 0 (the root) and slots 1 to 3 (the three bound TextViews) are not
     * in this map.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(LargeResIds.largeResId76, 4);
        sViewsWithIds.put(LargeResIds.largeResId49, 5);
        sViewsWithIds.put(LargeResIds.largeResId09, 6);
        sViewsWithIds.put(LargeResIds.largeResId58, 7);
        sViewsWithIds.put(LargeResIds.largeResId02, 8);
        sViewsWithIds.put(LargeResIds.largeResId18, 9);
        sViewsWithIds.put(LargeResIds.largeResId23, 10);
    }

    /**
     * Root LinearLayout from slot 0, held here because HeaderBaseBinding is not given it.
     */
    public final LinearLayout rootLinear;

    /* dirty flags:
        0x1L: viewModel hour text
        0x2L: viewModel day text
        0x4L: viewModel date text
        0x8L: viewModel
        0x10L: everything invalidated */
    public long mDirtyFlags = -1L;

    public ShimmerTitleBinding(DataBindingComponent bindingComponent, View root) {
        // 11 is the array length, covering slots 0 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includedLayouts, sViewsWithIds));
    }

    public ShimmerTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed LiveData slots: 0 is the hour text, 1 the day text and 2 the date text.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (com.romainpiel.shimmer.ShimmerTextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[3]
        );
        this.detailText.setTag(null);
        this.rootLinear = (android.widget.LinearLayout) bindings[0];
        this.rootLinear.setTag(null);
        this.captionText.setTag(null);
        this.buttonText.setTag(null);
        setRootTag(root);
        // 0x10 lies in every text mask, so the first pass reads all three texts and registers
        // their observers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatch follows the registration slot: slot 0 ends in 0x1, slot 1 in 0x2 and slot 2 in
        // 0x4, here through the Subtitle and Hint methods in that order.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<CharSequence>) object, fieldId);
            case 1 :
                return onChangeViewModelSubtitle((androidx.lifecycle.MutableLiveData<CharSequence>) object, fieldId);
            case 2 :
                return onChangeViewModelHint((androidx.lifecycle.MutableLiveData<CharSequence>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelTitle(MutableLiveData<CharSequence> ViewModelTitle, int fieldId) {
        // A LiveData change arrives as BR._all and marks the text dirty. Returning true asks for a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSubtitle(MutableLiveData<CharSequence> ViewModelSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelHint(MutableLiveData<CharSequence> ViewModelHint, int fieldId) {
        // Only a BR._all change on slot 2 sets 0x4. Any other fieldId returns false and schedules
        // nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and zeroed together under the lock, so a change arriving mid-pass
            // leaves its bit set for another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TimeWidget viewModel = mViewModel;
        // Null by default because the date branch assigns it only when its mask is hit and its
        // LiveData is non-null.
        java.lang.CharSequence viewModelDateTextGet = null;
        java.lang.CharSequence viewModelHourTextGet;
        java.lang.CharSequence viewModelDayTextGet;

        // Worked case: after setViewModel the flags hold 0x8, which is in 0x19, 0x1a and 0x1c, so
        // all three texts are re-read. After a day-text change they hold 0x2, which only 0x1a (0x2
        // | 0x8 | 0x10) matches.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                LiveData viewModelHourText;
                if (viewModel != null) {
                    viewModelHourText = viewModel.getHourText();
                } else {
                    viewModelHourText = null;
                }
                // Rebinds slot 0's observer to the new LiveData, or removes it for null, before
                // the value is read.
                updateLiveDataRegistration(0, viewModelHourText);
                if (viewModelHourText != null) {
                    viewModelHourTextGet = (CharSequence) viewModelHourText.getValue();
                } else {
                    viewModelHourTextGet = null;
                }
            } else {
                viewModelHourTextGet = null;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData viewModelDayText;
                if (viewModel != null) {
                    viewModelDayText = viewModel.getDayText();
                } else {
                    viewModelDayText = null;
                }
                updateLiveDataRegistration(1, viewModelDayText);
                if (viewModelDayText != null) {
                    viewModelDayTextGet = (CharSequence) viewModelDayText.getValue();
                } else {
                    viewModelDayTextGet = null;
                }
            } else {
                viewModelDayTextGet = null;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                LiveData viewModelDateText;
                if (viewModel != null) {
                    viewModelDateText = viewModel.getDateText();
                } else {
                    viewModelDateText = null;
                }
                updateLiveDataRegistration(2, viewModelDateText);
                // getValue is null until the LiveData is first set, and setText then receives
                // null.
                if (viewModelDateText != null) {
                    viewModelDateTextGet = (CharSequence) viewModelDateText.getValue();
                }
            }
        } else {
            viewModelHourTextGet = null;
            viewModelDayTextGet = null;
        }
        // A TextView is touched only when its own mask matched, so an unchanged text is never
        // rewritten.
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.detailText, viewModelDateTextGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.captionText, viewModelHourTextGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.buttonText, viewModelDayTextGet);
        }
    }
    /**
     * Because setVariable rejects every id, this is the path for a new view model. Its 0x8 bit
     * forces all three texts to be re-observed and re-read on the scheduled pass.
     */
    @Override
    public void setViewModel(TimeWidget ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.baseValueAlt);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
