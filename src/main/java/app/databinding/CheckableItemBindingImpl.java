/*
 * Binds a console dialog layout to a ConsoleViewModel: a check box mirrors the view model's
 * log-open LiveData in both directions, two buttons send their clicks through position-tagged
 * listeners to flushLogs and startObserving, and a third button calls showConsoleDialog. Changes
 * are recorded as bits in dirtyFlags, and executeBindings later pushes only the affected parts to
 * the views. Bit 0x1 means the LiveData value changed, 0x2 means a new view model was set, and 0x4
 * means full invalidation, which also attaches the listeners once. The base class holds the view
 * fields and the current view model in item.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.main.core.ui.BR;
import app.clock.util.LayoutIds;
import app.console.props.ConsoleViewModel;
import app.ui.click3.PositionClickListener.ItemClickCallback;
import app.ui.click3.PositionClickListener;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import app.ui.binding7.SwitchBindingAdapters;
import androidx.lifecycle.MutableLiveData;

public class CheckableItemBindingImpl extends DialogBinding implements ItemClickCallback {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids of untagged views to slots 5 to 7 of the eight-entry bindings array; slots 0
     * to 4 come from tags in the layout itself.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(LayoutIds.recycler_view, 5);
        sViewsWithIds.put(LayoutIds.content_layout, 6);
        sViewsWithIds.put(LayoutIds.button_flow, 7);
    }

    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;


    public final View.OnClickListener clickListener1;
    public final View.OnClickListener clickListener2;

    
    /**
     * Reused across rebinds so the cancel button does not get a new listener object each time the
     * view model changes.
     */
    public CheckableItemBindingImpl.OnClickListenerImpl listenerHolder;
    // writes the check box state back into the view model
    public InverseBindingListener checkedChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse half of the two-way binding: the user's toggle is written into the LiveData,
            // and nothing happens if the view model or its LiveData is null.
            boolean checked = checkBox.isChecked();
            ConsoleViewModel viewModel = item;
            if ((viewModel != null)) {
               MutableLiveData<Boolean> integerLiveData = viewModel.getLogOpenState();
               if ((integerLiveData != null)) {
                   integerLiveData.setValue(checked);
               }
            }
        }
    };
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 0x4
     * before the first bind.
     */
    public long dirtyFlags = -1L;

    public CheckableItemBindingImpl(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public CheckableItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (CheckBox) bindings[2]
            , (RecyclerView) bindings[5]
            , (Button) bindings[3]
            , (Flow) bindings[7]
            , (ConstraintLayout) bindings[6]
            , (TextView) bindings[1]
            , (Button) bindings[4]
            );
        // Clearing the tags that mapBindings used to locate views lets the views carry ordinary
        // tags again.
        this.checkBox.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.confirmButton.setTag(null);
        this.message.setTag(null);
        this.cancelButton.setTag(null);
        setRootTag(root);
        // The ids 1 and 2 are the sourceId values that onItemClick switches on.
        this.clickListener1 = new PositionClickListener(this, 1);
        this.clickListener2 = new PositionClickListener(this, 2);
        invalidateAll();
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
    public void setViewModel(@androidx.annotation.Nullable ConsoleViewModel ViewModel) {
        this.item = ViewModel;
        synchronized(this) {
            // Marks both the checked state (covered by 0x7) and the cancel listener (covered by
            // 0x6) for recomputation.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are folded into the single 0x4
                // state, which every mask in executeBindings includes.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the LiveData registered by updateLiveDataRegistration(0, ...) in
        // executeBindings, and no other local field id is handled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelValue((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelValue(MutableLiveData<Boolean> ViewModelValue, int fieldId) {
        // Only a change of the LiveData's value counts; a return of true asks the framework to
        // schedule a rebind.
        if (fieldId == BR.value) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change that arrives while views are
        // updated sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean viewModelLogOpenStateGetValue = null;
        ConsoleViewModel viewModel = this.item;
        boolean beanConsoleEnabled = false;
        CheckableItemBindingImpl.OnClickListenerImpl viewModelShowConsoleDialogAndroidViewViewAndroidViewView = null;
        LiveData<java.lang.Boolean> viewModelLogOpenState = null;

        if ((dirtyFlags & 0x7L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.logOpenState
                        viewModelLogOpenState = viewModel.getLogOpenState();
                    }
                    // Re-registering on each pass moves the observer to the current view model's
                    // LiveData, or drops it when the view model or LiveData is null.
                    updateLiveDataRegistration(0, viewModelLogOpenState);


                    if (viewModelLogOpenState != null) {
                        // read viewModel.logOpenState.value
                        viewModelLogOpenStateGetValue = viewModelLogOpenState.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.logOpenState.value)
                    beanConsoleEnabled = ViewDataBinding.safeUnbox(viewModelLogOpenStateGetValue);
            if ((dirtyFlags & 0x6L) != 0) {



                        if (viewModel != null) {
                            // read viewModel::showConsoleDialog
                            if (listenerHolder == null) {
                                listenerHolder = new CheckableItemBindingImpl.OnClickListenerImpl();
                            }
                            // Returns null when the view model is null, which clears the cancel
                            // button's listener.
                            viewModelShowConsoleDialogAndroidViewViewAndroidViewView = listenerHolder.setViewModel(viewModel);
                        }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for bits 0x1, 0x2 and 0x4, so a value change alone only touches the check box.
            SwitchBindingAdapters.setCheckedIfChanged(this.checkBox, beanConsoleEnabled);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            SwitchBindingAdapters.setCheckedChangeListener(this.checkBox, null, checkedChangeListener);
            this.confirmButton.setOnClickListener(clickListener2);
            this.message.setOnClickListener(clickListener1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.cancelButton.setOnClickListener(viewModelShowConsoleDialogAndroidViewViewAndroidViewView);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , View info){
        // Reads item at click time, so clicks always reach the current view model, and a click
        // with no view model does nothing.
        switch(sourceId) {
            case 1: {

                ConsoleViewModel viewModel = item;

                boolean viewModelNonNull0 = ((viewModel) != null);
                if (viewModelNonNull0) {
                    viewModel.flushLogs();
                }
                break;
            }
            case 2: {

                ConsoleViewModel viewModel = item;

                boolean viewModelNonNull0 = ((viewModel) != null);
                if (viewModelNonNull0) {
                    viewModel.startObserving();
                }
                break;
            }
        }
    }
    public static class OnClickListenerImpl implements View.OnClickListener{
        public ConsoleViewModel value;
        public OnClickListenerImpl setViewModel(ConsoleViewModel value) {
            this.value = value;
            // A null return tells executeBindings to set no listener rather than one that would
            // dereference a null view model.
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.showConsoleDialog(arg0);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
