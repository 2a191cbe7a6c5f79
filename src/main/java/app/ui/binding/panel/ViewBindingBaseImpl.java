/*
 * Concrete binding of a web page with an included error panel. mapBindings fills nine slots, and
 * slot 2 holds the included layout's own binding, which is registered as a contained child. Every
 * lifecycle call is passed on to that child. invalidateAll invalidates it too, hasPendingBindings
 * reports its pending state, and executeBindings runs its bindings after clearing this binding's
 * flag, so the panel refreshes together with the page.
 */
package app.ui.binding.panel;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.fragment.bridge.LayoutResourceIds;
import app.fragment.bridge.ViewResourceIds;

/**
 * Binding of the web page (layoutSlider): a title bar with back and close, a progress bar, the web
 * view, an ad slot and the included error panel; no variables.
 */
public class ViewBindingBaseImpl extends ViewBindingBase {
    /**
     * Nine slots: root 0, container 1, the included panel 2, and ids 3 to 8.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(9);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The include sits in the root (index 0) and takes slot 2. The tag name and layout id
        // given here must match the XML include, or the slot is not filled with its binding.
        sIncludes.setIncludes(0, new String[]{"fragment_bridge_layout_wrapper"}, new int[]{2},
                new int[]{LayoutResourceIds.layoutWrapper});
        sViewsWithIds.put(ViewResourceIds.containerId, 1);
        sViewsWithIds.put(ViewResourceIds.backId, 3);
        sViewsWithIds.put(ViewResourceIds.closeId, 4);
        sViewsWithIds.put(ViewResourceIds.titleId, 5);
        sViewsWithIds.put(ViewResourceIds.toolbarId, 6);
        sViewsWithIds.put(ViewResourceIds.webViewId, 7);
        sViewsWithIds.put(ViewResourceIds.progressId, 8);
    }

    private long mDirtyFlags = -1L;

    public ViewBindingBaseImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ViewBindingBaseImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] is cast to ContentPanelBinding, so the include must produce that binding
        // type.
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (ContentPanelBinding) bindings[2],
                (ImageView) bindings[3], (ImageView) bindings[4], (ConstraintLayout) bindings[0],
                (TextView) bindings[5], (ConstraintLayout) bindings[6], (WebView) bindings[7],
                (ProgressBar) bindings[8]);
        // viewModel is the panel binding just passed up; this registers it as a child of this
        // binding.
        setContainedBinding(viewModel);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The child is invalidated before requestRebind, so it is dirty when this binding's pass
        // runs.
        viewModel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        // Reached only when this binding is clean, so a dirty child still counts as pending.
        return viewModel.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // This binding binds nothing itself; the pass exists to run the child's bindings.
        executeBindingsOn(viewModel);
    }
}
