/*
 * Concrete binding for the main layout that shows the view model's timer text in titleText and
 * paints a rounded background on itemLayout. Three dirty bits drive executeBindings: 1 when the
 * observed LiveData changes, 2 when setViewModel swaps the model, and 4 from invalidateAll for the
 * background. The LiveData is registered as local field 0. Its changes arrive through
 * onFieldChange and onChangeData, which sets bit 1 and returns true so the base class schedules
 * the rebind.
 */
package app.ui.databinding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.databinding.cashprogress.DrawableBinder;
import app.ui.databinding7.FlagIds;
import app.ui.databinding7.ViewIds;
import app.timeline.viewmodel.SleepViewModel;
import app.util.crypto2.StringDecoder2;
import androidx.lifecycle.MutableLiveData;

import com.github.forjrking.drawable.Shape;
import com.mc.cpyr.lib_common.databinding.DrawableLoader;
import com.mc.cpyr.running.common.widgets.TextToolbar;
import com.tz.gg.pipe.view.AutoInsetView;

public class MainLayoutBindingImpl extends MainLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slots 3 to 10 are found by id; slots 0, 1 and 2 are the tagged views whose tags the
        // constructor clears.
        viewIdMap.put(ViewIds.idTitle, 3);
        viewIdMap.put(ViewIds.idIcon, 4);
        viewIdMap.put(ViewIds.idInfo, 5);
        viewIdMap.put(ViewIds.idImage, 6);
        viewIdMap.put(ViewIds.idPanel, 7);
        viewIdMap.put(ViewIds.idContainer, 8);
        viewIdMap.put(ViewIds.idList, 9);
        viewIdMap.put(ViewIds.idDivider, 10);
    }

    public final ConstraintLayout contentLayout;
    public final ConstraintLayout itemLayout;
    /**
     * Holds bits 1, 2 and 4 as described for executeBindings; it is read and written only under
     * the instance lock.
     */
    public long dirtyFlags;

    public MainLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 sizes the array for slots 0 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includedLayouts, viewIdMap));
    }

    public MainLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 because exactly one LiveData is registered, at index 0.
        super(bindingComponent, root, 1, (FrameLayout) bindings[10], (AppCompatImageView) bindings[7], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[2], (AutoInsetView) bindings[3], (AppCompatButton) bindings[9], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[5], (TextToolbar) bindings[4]);
        this.dirtyFlags = -1L;
        titleText.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.itemLayout = (ConstraintLayout) bindings[1];
        this.itemLayout.setTag(null);
        setRootTag(root);
        // Sets bit 4 and schedules the first pass, so both the title and the background are bound
        // at start.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Local copy of the model so this pass uses one reference throughout.
        SleepViewModel viewModel = this.viewModel;
        String titleText = null;
        // Mask 7 covers bits 1, 2 and 4, so the text is re-read on a LiveData change, a model swap
        // or the first bind; for example, flags 2 give 2 & 7 = 2, which is non-zero, so the new
        // model's LiveData is registered and read.
        long dirtyFlagsModel = dirtyFlags & 7;if (dirtyFlagsModel != 0) {

            LiveData<String> liveData = null;
            if (viewModel != null) {
                //从viewmode读取数据
                liveData = viewModel.getTimerText();
            }
            // Registering even a null LiveData drops the observer on the previous model's
            // LiveData, so a replaced model can no longer raise bit 1.
            updateLiveDataRegistration(0, liveData);

            if (liveData != null) {
                // getValue may still be null before the LiveData is first set; setText then
                // receives null.
                titleText = liveData.getValue();
            }
        }
        if (dirtyFlagsModel != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleText);
        }
        // Only invalidateAll sets bit 4, so the background is built on the first bind and after
        // later invalidateAll calls, not on text updates.
        if ((dirtyFlags & 4) != 0) {
            //设置背景
            DrawableLoader.Builder drawable = DrawableLoader.create(Shape.RECTANGLE);
            drawable.cornerRadius(20.0F);
            drawable.solidColor(StringDecoder2.decode(new byte[]{}, 235));
            DrawableBinder.applyBackground(this.itemLayout,drawable);
        }
    }

    public final boolean onChangeData(MutableLiveData<String> data, int fieldId) {
        // Only the whole-object change id counts; returning true makes the base class request a
        // rebind.
        if (fieldId == FlagIds.defaultFlag) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeData((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable SleepViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        // Notifies property-change listeners of FlagIds.visibleFlag before requesting the pass
        // that applies bit 2.
        notifyPropertyChanged(FlagIds.visibleFlag);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 4 rather than OR-ing replaces any pending bits; 4 & 7 is still non-zero,
            // so the title is re-read as well.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always false, so the model can only be attached through setViewModel.
        return false;
    }
}
