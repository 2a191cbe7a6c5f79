/*
 * Binds the detail page to a GarreNiaViewModel. setViewModel stores the model and sets a dirty
 * bit, onFieldChange sets a per-LiveData bit when the observed detail or title LiveData changes,
 * and executeBindings reads the collected bits to decide which views to refresh. The two LiveData
 * are registered as local fields 0 and 1, which is how their change events come back to
 * onFieldChange with matching ids. A reused ButtonClickListener forwards clicks on actionButton to
 * the current model, and a full rebind also paints overlayLayout with a rounded background.
 */
package app.databinding.layout3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.github.forjrking.drawable.Shape;
import com.mc.cpyr.lib_common.databinding.DrawableLoader;

import app.databinding.cashprogress.DrawableBinder;
import app.databinding.ids.BindingConstants;
import app.databinding.ids.ViewIds;
import androidx.lifecycle.MutableLiveData;
import app.util.crypto2.StringDecoder2;
import app.signin.garrenia.GarreNiaViewModel;

public class PageBindingImpl extends PageDetailBinding  {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 5 to 11 of the twelve-slot bindings array. Slots 0 to 4 hold the root
     * and the other views that have no entry here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.recyclerId, 5);
        sViewsWithIds.put(ViewIds.insetViewId, 6);
        sViewsWithIds.put(ViewIds.titleTextId, 7);
        sViewsWithIds.put(ViewIds.detailTextId, 8);
        sViewsWithIds.put(ViewIds.backgroundId, 9);
        sViewsWithIds.put(ViewIds.priceTextId, 10);
        sViewsWithIds.put(ViewIds.frameId, 11);
    }
    // views
    public final ConstraintLayout containerLayout;
    public final ConstraintLayout overlayLayout;
    public final AppCompatTextView subtitleView;
    // variables
    public ButtonClickListener listenerImpl;

    public PageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public PageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 declares two local observable fields: the detail and title LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.tz.gg.pipe.view.AutoInsetView) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.mc.cpyr.running.common.widgets.TextToolbar) bindings[6]
            );
        this.titleView.setTag(null);
        this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.overlayLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.overlayLayout.setTag(null);
        this.subtitleView = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.subtitleView.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // 0x1 detail, 0x2 title, 0x4 view model, 0x8 full rebind
    public long dirtyFlags = -1L;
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
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 match the slots passed to updateLiveDataRegistration, and any other id is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDetail((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelDetail(MutableLiveData<String> ViewModelDetail, int fieldId) {
        // Only fieldId defaultFlag (0) sets the detail bit. Returning true reports that the
        // binding became dirty.
        if (fieldId == BindingConstants.defaultFlag) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule as the detail handler, setting bit 0x2.
     */
    public final boolean onChangeViewModelTitle(MutableLiveData<String> ViewModelTitle, int fieldId) {
        if (fieldId == BindingConstants.defaultFlag) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags together, so changes that arrive during binding set fresh
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelDetailGet = null;
        java.lang.String viewModelTitleGet = null;
        GarreNiaViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<String> viewModelTitleLiveData = null;
        androidx.lifecycle.LiveData<String> viewModelDetailLiveData = null;
        ButtonClickListener viewModelOnActionClickListener = null;
        // 0xf covers every bit, so the reads below run whenever anything is dirty.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is detail, view model or full rebind. For example, after setViewModel (0x4) this
            // re-reads getTipText, while a title change alone (0x2) skips it.
            if ((dirtyFlags & 0xdL) != 0) {
                    // read viewModel.getTipText()
                    viewModelDetailLiveData = (viewModel != null) ? viewModel.getTipText() : null;

                    // Re-registers slot 0 on each pass, so change events from the current LiveData
                    // reach onFieldChange as id 0.
                    updateLiveDataRegistration(0, viewModelDetailLiveData);


                    if (viewModelDetailLiveData != null) {
                        // read viewModel.getTipText().getValue()
                        viewModelDetailGet = viewModelDetailLiveData.getValue();
                    }
            }
            // 0xc means the model itself changed or a full rebind is running. LiveData value
            // changes alone leave the listener as it is.
            if ((dirtyFlags & 0xcL) != 0) {

                    // With a null model the listener stays null, and the assignment below then
                    // clears the button's click handler.
                    if (viewModel != null) {
                        // read viewModel::onActionClick
                        viewModelOnActionClickListener = (((listenerImpl == null) ? (listenerImpl = new ButtonClickListener()) : listenerImpl).withViewModel(viewModel));
                    }
            }
            // 0xe is title, view model or full rebind.
            if ((dirtyFlags & 0xeL) != 0) {


                    // read viewModel.getTimeText()
                    viewModelTitleLiveData = (viewModel != null) ? viewModel.getTimeText() : null;

                    // Uses slot 1 for the title LiveData, matching case 1 in onFieldChange.
                    updateLiveDataRegistration(1, viewModelTitleLiveData);


                    if (viewModelTitleLiveData != null) {
                        // read viewModel.getTimeText().getValue()
                        viewModelTitleGet = viewModelTitleLiveData.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null value is passed when either the model or its LiveData is absent.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelTitleGet);
        }
        // Only a full rebind (0x8) rebuilds the overlay background, with radius 20 and a fill
        // colour returned by StringDecoder2.
        if ((dirtyFlags & 0x8L) != 0) {

            DrawableLoader.Builder drawableBuilder = DrawableLoader.builder(Shape.RECTANGLE);
            drawableBuilder.cornerRadius(20f);
            drawableBuilder.solidColor(StringDecoder2.StringDecoder(new byte[]{}, 126));
            DrawableBinder.applyBackground(this.overlayLayout, drawableBuilder);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, viewModelDetailGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.actionButton.setOnClickListener(viewModelOnActionClickListener);
        }
    }
    @Override
    public void setViewModel(GarreNiaViewModel ViewModel) {
        // The model is stored before 0x4 is set, so the next executeBindings reads the new model.
        // Bit 0x4 lies in all three masks 0xd, 0xe and 0xc, so every model-driven view is
        // refreshed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        // Notifies observers with property id BindingConstants.visibleFlag, then requests a
        // rebind.
        notifyPropertyChanged(BindingConstants.visibleFlag);
        super.requestRebind();
    }


    /**
     * Adapts View.OnClickListener to the view model, so one instance can be reused as the model
     * changes.
     */
    public static class ButtonClickListener implements android.view.View.OnClickListener{
        public GarreNiaViewModel value;
        public ButtonClickListener withViewModel(GarreNiaViewModel value) {
            this.value = value;
            // Returns null for a null model, so the button ends up with no listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls onGetUpClick on the model that was last passed to withViewModel.
            this.value.onGetUpClick(arg0);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted here; the view model is set only through setViewModel.
        return false;
    }
}
