/*
 * Concrete binding for a dialog made of a button, a count-down close, three step texts and three
 * lines, all found by binding tag into slots 1 to 8. There are no includes and no variables. A
 * single flag records whether the empty executeBindings has run since the last invalidateAll.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.widgets.CountDownCloseView;

import app.mine.run.ui.databinding.RunMineWatchVideoSelDialogBinding;

/**
 * The binding of run_mine_watch_video_sel_dialog: slot 0 the root, slots 1 to 8 the views found by
 * their binding tags (the three step marks, the lines between them, the button and the close).
 */
public class PromptDialogBinding extends RunMineWatchVideoSelDialogBinding {

    /**
     * Null because the layout has no include tags.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no views are matched by resource id; every slot comes from a binding tag.
     */
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts at -1, so the binding is pending until its first pass.
     */
    public long dirtyFlags = -1L;

    public PromptDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root plus eight tagged views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private PromptDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order: slot 7 the button, slot 8 the close view,
        // texts from slots 1, 5 and 3, and lines from slots 2, 4 and 6.
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[7]
                , (CountDownCloseView) bindings[8]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[3]
                , (View) bindings[2]
                , (View) bindings[4]
                , (View) bindings[6]);
        // Clears the binding tag on all nine slots, root included; a null slot from an absent
        // tagged view would throw a NullPointerException here.
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        // The root then takes this binding as its tag.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A true result means invalidateAll ran after the last pass.
            return dirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The pass only resets the flag, since nothing is bound.
            dirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}
