/*
 * Finds the chat page's eleven views by id through mapBindings, passes them to PageBinding, and
 * keeps the ChatListViewModel given to setViewModel. setViewModel and invalidateAll set dirtyFlags
 * and ask for a rebind. executeBindings then clears the flags and sets the visibility of hintView
 * and loadingAnimation from the model's two flags. No field is registered for observation, so the
 * views follow later flag changes only on another rebind.
 */
package app.ui.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.chat.list.viewmodel.ChatListViewModel;
import app.chat.main.feature.R;

/**
 * The chat conversation page's binding (layout chat_fragment_home): the views PageBinding holds,
 * the conversation's title, and the model's empty and loading flags shown on the hint and the
 * loading view.
 */
public class PageBindingImpl extends PageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is left for the root and the ids fill slots 1 to 11, so mapBindings is asked for
        // 12 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chat_home_title, 1);
        sViewsWithIds.put(R.id.chat_home_state, 2);
        sViewsWithIds.put(R.id.chat_home_content, 3);
        sViewsWithIds.put(R.id.chat_home_list, 4);
        sViewsWithIds.put(R.id.chat_home_hint, 5);
        sViewsWithIds.put(R.id.chat_home_loading, 6);
        sViewsWithIds.put(R.id.chat_home_empty_animation, 7);
        sViewsWithIds.put(R.id.chat_home_divider, 8);
        sViewsWithIds.put(R.id.chat_home_bottom, 9);
        sViewsWithIds.put(R.id.chat_home_input, 10);
        sViewsWithIds.put(R.id.chat_home_submit, 11);
    }

    public final TextView titleView;
    /**
     * All bits are set at first, so hasPendingBindings is true even before the constructor's
     * invalidateAll sets the flags to 1.
     */
    private long dirtyFlags = -1L;

    public PageBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private PageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameters given null receive no view from this layout. bindings[1] goes to the base and
        // again to titleView below.
        super(bindingComponent, root, 0
                , null, null, (com.vellafen.baselib.view.state.StateLayout) bindings[2]
                , (android.widget.EditText) bindings[10], (androidx.constraintlayout.widget.ConstraintLayout) bindings[3], null
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9], (TextView) bindings[5]
                , (com.airbnb.lottie.LottieAnimationView) bindings[6]
                , null, null, null
                , (androidx.recyclerview.widget.RecyclerView) bindings[4], (TextView) bindings[1]
                , (com.flyco.roundview.RoundTextView) bindings[11]
                , (com.airbnb.lottie.LottieAnimationView) bindings[7], (View) bindings[8]);
        this.titleView = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable ChatListViewModel viewModel) {
        // A null model makes executeBindings return before touching the views, which then keep
        // their last visibility.
        this.model = viewModel;
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        // dirtyFlags is read and written only under this lock, because setters and the rebind need
        // not run on the same thread.
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the model is read, so an invalidateAll that arrives
            // during this pass sets them again and gets its own rebind.
            dirtyFlags = 0;
        }
        ChatListViewModel viewModel = model;
        if (viewModel == null) return;
        // true maps to VISIBLE and false to GONE, so a hidden view takes no space; for example,
        // getEmptyVisible true shows hintView.
        int empty = viewModel.getEmptyVisible().get() ? View.VISIBLE : View.GONE;
        hintView.setVisibility(empty);
        loadingAnimation.setVisibility(viewModel.getLoadingFlag().get() ? View.VISIBLE : View.GONE);
    }
}
