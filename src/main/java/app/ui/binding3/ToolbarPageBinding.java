/*
 * Fills the views of its layout into the parent binding and links them to a GarreNiaViewModel.
 * Calling setViewModel or invalidateAll sets dirty bits and schedules a rebind. The next
 * executeBindings then reads the model's tip LiveData into priceView and points the click listener
 * on titleView at the model. The tip LiveData is watched through observable slot 0. When it
 * changes, onFieldChange sets bit 1, so the next pass updates only the text.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import app.signin.garrenia.GarreNiaViewModel;

import com.mc.cpyr.running.common.widgets.TextToolbar;
import com.tz.gg.pipe.view.AutoInsetView;

/**
 * Binds a GarreNiaViewModel to this page: its tip text goes into priceView and a click listener
 * goes on titleView. Dirty bits: 1 means the tip LiveData changed, 2 means the view model was
 * replaced, 4 means a full invalidation.
 */
public class ToolbarPageBinding extends DetailBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Fills slots 3 to 21 by view id. Slots 1 and 2 are not listed here, so mapBindings fills
        // them from the layout's binding tags. Slot 0 is the root, giving the size of 22 below.
        sViewsWithIds.put(ViewIds.getUpLayout, 3);
        sViewsWithIds.put(ViewIds.insetView, 4);
        sViewsWithIds.put(ViewIds.toolbar, 5);
        sViewsWithIds.put(ViewIds.getUpFirstImage, 6);
        sViewsWithIds.put(ViewIds.getUpFirstText, 7);
        sViewsWithIds.put(ViewIds.getUpSecondImage, 8);
        sViewsWithIds.put(ViewIds.getUpThirdImage, 9);
        sViewsWithIds.put(ViewIds.getUpFourthImage, 10);
        sViewsWithIds.put(ViewIds.getUpSecondText, 11);
        sViewsWithIds.put(ViewIds.getUpFifthImage, 12);
        sViewsWithIds.put(ViewIds.getUpThirdText, 13);
        sViewsWithIds.put(ViewIds.getUpSixthImage, 14);
        sViewsWithIds.put(ViewIds.getUpSeventhImage, 15);
        sViewsWithIds.put(ViewIds.getUpFourthText, 16);
        sViewsWithIds.put(ViewIds.getUpEighthImage, 17);
        sViewsWithIds.put(ViewIds.getUpFifthText, 18);
        sViewsWithIds.put(ViewIds.getUpSixthText, 19);
        sViewsWithIds.put(ViewIds.getUpSeventhText, 20);
        sViewsWithIds.put(ViewIds.getUpContainer, 21);
    }

    public final ConstraintLayout rootLayout;
    /**
     * Cached listener that is reused on every rebind and retargeted to the current model.
     */
    public ClickHandler clickHandler;
    /**
     * All bits are set (-1) only until the constructor's invalidateAll replaces the value with 4.
     */
    public long dirtyFlags = -1L;

    public ToolbarPageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    public ToolbarPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 reserves observable slot 0, which executeBindings uses for the tip
        // LiveData.
        super(bindingComponent, root, 1, (FrameLayout) bindings[21], (AppCompatTextView) bindings[19], (ConstraintLayout) bindings[3], (AutoInsetView) bindings[4], (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[9], (AppCompatImageView) bindings[10], (AppCompatImageView) bindings[12], (AppCompatImageView) bindings[15], (AppCompatImageView) bindings[17], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[7], (AppCompatImageView) bindings[6], (TextToolbar) bindings[5], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[18], (AppCompatImageView) bindings[14], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[20]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the binding tags that mapBindings used to find these two views.
        this.titleView.setTag(null);
        this.priceView.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding(root) can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // Takes a snapshot of the flags and clears them under the lock. Any change that
            // arrives while binding sets fresh bits for the next pass instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String tipText = null;
        GarreNiaViewModel model = this.model;
        String text = null;
        ClickHandler clickHandler = null;
        // Any of bits 1, 2 or 4 refreshes the tip. For example, after setViewModel on a binding
        // that is otherwise up to date, flags is 2, so 7 & 2 is 2 and the tip is read, and 2 & 6
        // is 2 and the listener is rebound. A LiveData change alone gives flags of 1, so only
        // priceView is refreshed.
        long tipFlags = 7 & flags;
        if (tipFlags != 0) {
            LiveData<String> tipTextData = model != null ? model.getTipText() : null;
            // Moves slot 0 to the current model's LiveData. Passing null when there is no model
            // drops the observer from the previous LiveData.
            updateLiveDataRegistration(0, tipTextData);
            if (tipTextData != null) {
                tipText = tipTextData.getValue();
            }
            text = tipText;
            // Only a model swap (bit 2) or a full invalidation (bit 4) touches the listener. A
            // plain tip change leaves it alone.
            if ((flags & 6) != 0) {
                if (model != null) {
                    clickHandler = this.clickHandler;
                    if (clickHandler == null) {
                        clickHandler = new ClickHandler();
                        this.clickHandler = clickHandler;
                    }
                    // bind returns the same handler because model is non-null here.
                    clickHandler = clickHandler.bind(model);
                }
            }
        }
        // This check sits outside the tip block, but any bit in 6 is also in 7, so the block above
        // has already run. With a null model, clickHandler stays null and the listener is removed.
        if ((flags & 6) != 0) {
            this.titleView.setOnClickListener(clickHandler);
        }
        if (tipFlags != 0) {
            TextViewBindingAdapter.setText(this.priceView, text);
        }
    }

    @Override
    public void setViewModel(@Nullable GarreNiaViewModel model) {
        // Stores the model before setting bit 2, so the next executeBindings reads the new model.
        this.model = model;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        // Notifies listeners with the property id VisibilityValues.goneValue, then schedules a
        // rebind.
        notifyPropertyChanged(VisibilityValues.goneValue);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the value instead of or-ing it. This also replaces the initial -1, and since
            // 4 lies in both masks the next pass refreshes the tip and the listener.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the tip LiveData, is the only registered observable, so any other slot is
        // ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onObservableChanged((MutableLiveData) object, fieldId);
    }

    public final boolean onObservableChanged(MutableLiveData<String> tipTextData, int fieldId) {
        // Only a change reported with the id VisibilityValues.visibleValue counts. Returning true
        // lets ViewDataBinding schedule the rebind.
        if (fieldId != VisibilityValues.visibleValue) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    /**
     * Forwards clicks to the view model it is bound to. This class attaches it only after bind has
     * received a non-null model.
     */
    public static class ClickHandler implements View.OnClickListener {
        public GarreNiaViewModel viewModel;

        public ClickHandler bind(GarreNiaViewModel viewModel) {
            this.viewModel = viewModel;
            // Returns null for a null model so the caller sets no listener.
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Dereferences viewModel without a check, which relies on the binding never attaching
            // a handler whose model is null.
            this.viewModel.onGetUpClick(view);
        }
    }
}
