package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.browser.shell.ui.BR;
import app.browser.shell.ui.R;
import app.webview.WebViewController;
import app.common.core.arch.support.adapter.BindingAdaptersKt;
import resource.Resource;
import androidx.lifecycle.MutableLiveData;

/**
 * Binds progress and visibility from a WebViewController. Dirty bits: 0x1 progress value, 0x2
 * visible value, 0x4 view model, 0x8 full invalidate.
 */
public class ProgressWebBinding extends WebViewBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 and 4 are found by id. The other slots are found by the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_view, 3);
        sViewsWithIds.put(R.id.icon_view, 4);
    }
    // views
    public final FrameLayout frameLayout;
    public final ProgressBar progressBar;
    /**
     * Starts with all bits set. The constructor then narrows it to 0x8 through invalidateAll.
     */
    public long mDirtyFlags = -1;

    public ProgressWebBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root) {
        // Five slots: 0 frame, 1 progress bar, 2 container, 3 web view, 4 button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ProgressWebBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Two observed fields, matching local ids 0 and 1 in onFieldChange.
        super(bindingComponent,root,2
                ,(android.widget.LinearLayout) bindings[2]
                ,(android.widget.Button) bindings[4]
                ,(android.webkit.WebView) bindings[3]
        );
        // Clears the mapping tag once the view is captured.
        this.container.setTag(null);
        // views
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        setRootTag(root);
        // invalidate my flags
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 alone is enough, because both masks 0xd and 0xe include it, so every value is
            // re-read.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setViewModel(WebViewController viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 is in both masks, so a new view model re-registers both LiveData observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These local ids must match the numbers passed to updateLiveDataRegistration.
        switch (localFieldId) {
            case 0 : {
                return onChangeViewModelProgress((MutableLiveData<Resource<Integer>>) object, fieldId);
            }
            case 1 : {
                return onChangeViewModelVisible((MutableLiveData<Resource<Boolean>>) object, fieldId);
            }
        }
        return false;
    }
    public final boolean onChangeViewModelProgress(MutableLiveData<Resource<Integer>> ViewModelProgress, int fieldId) {
        // Returning true makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelVisible(MutableLiveData<Resource<Boolean>> ViewModelVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving mid-pass sets fresh bits for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean gctVisibleBooleanFalse = false;
        int valueOfCurrentResourceProgress;
        boolean isLoadingBooleanFalse;

        WebViewController viewModel = mViewModel;
        // Mask 0xd covers progress, view model or a full invalidate. Mask 0xe covers visible, view
        // model or a full invalidate.
        if ((dirtyFlags & 0xfL) != 0) {
            Resource<Boolean> currentResourceVisible = null;
            if ((dirtyFlags & 0xdL) != 0) {
                    // read viewModel.progress
                    LiveData viewModelProgress = (viewModel != null) ? viewModel.getProgress() : null;
                    this.updateLiveDataRegistration(0, viewModelProgress);

                    // read viewModel.progress.value
                    Resource<Integer> currentResourceProgress = (viewModelProgress != null)
                            ? (Resource<Integer>) viewModelProgress.getValue() : null;

                    Integer currentResourceProgressValue = null;
                    boolean isLoading = false;
                    if (currentResourceProgress != null) {
                        currentResourceProgressValue = currentResourceProgress.getData();
                        isLoading = currentResourceProgress.isLoading();
                    }

                    // A missing resource or a missing value binds as 0.
                    valueOfCurrentResourceProgress = ViewDataBinding.safeUnbox(currentResourceProgressValue);
                    // The bar is gone unless the resource reports loading. A null resource counts
                    // as not loading.
                    isLoadingBooleanFalse = !isLoading;
            } else {
                isLoadingBooleanFalse = false;
                valueOfCurrentResourceProgress = 0;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    // read viewModel.loading (the error state)
                    LiveData viewModelVisible = (viewModel != null) ? viewModel.getLoading() : null;
                    this.updateLiveDataRegistration(1, viewModelVisible);

                    if (viewModelVisible != null) {
                        // read viewModel.visible.value
                        currentResourceVisible = (Resource<Boolean>) viewModelVisible.getValue();
                    }
                    if (currentResourceVisible != null) {
                        gctVisibleBooleanFalse = currentResourceVisible.isSuccess();
                    }
                    // The container is gone unless the resource reports success. A null or
                    // non-success resource gives false ^ true = true, so the container is hidden.
                    gctVisibleBooleanFalse ^= true;
            }
        } else {
            isLoadingBooleanFalse = false;
            valueOfCurrentResourceProgress = 0;
        }
        // Skipped when only progress changed, so the container keeps its last state.
        if ((dirtyFlags & 0xeL) != 0) {
            BindingAdaptersKt.setGone(this.container, gctVisibleBooleanFalse);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.progressBar.setProgress(valueOfCurrentResourceProgress);
            BindingAdaptersKt.setGone(this.progressBar, isLoadingBooleanFalse);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
