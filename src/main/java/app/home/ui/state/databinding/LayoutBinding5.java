/*
 * Binds the chat module's base activity frame. The static table maps five view ids to slots 1 to
 * 5, and mapBindings fills a six-slot array from the inflated tree. The private constructor then
 * casts those slots, in order, into ActivityBaseBinding's fields. With no variables, setVariable
 * always returns false and executeBindings only clears the dirty flag that invalidateAll sets.
 * hasPendingBindings is therefore true from construction until the first binding pass.
 */
package app.home.ui.state.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.rgp.model.ui.RpgToolbar;
import com.tz.gg.pipe.view.AutoInsetView;

import app.R;
import app.ui.databinding5.ActivityBaseBinding;

/**
 * ActivityBaseBinding's implementation (the chat mapper's ItemLayouts.LAYOUT_5): five views found by
 * id and no variables. The root is not kept, so a root tag that mapBindings does not take leaves
 * the binding whole.
 */
public class LayoutBinding5 extends ActivityBaseBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root; slots 1 to 5 come from these ids.
        sViewsWithIds = new SparseIntArray();
        // This order must match the casts in the private constructor, from slot 1 (AutoInsetView)
        // through slot 5 (RpgToolbar).
        sViewsWithIds.put(R.id.chat_base_nav_down, 1);
        sViewsWithIds.put(R.id.chat_base_header, 2);
        sViewsWithIds.put(R.id.chat_base_content, 3);
        sViewsWithIds.put(R.id.chat_base_footer, 4);
        sViewsWithIds.put(R.id.chat_base_toolbar, 5);
    }

    /**
     * Starts at -1 (all bits set) and becomes 1 in invalidateAll; any non-zero value means a pass
     * is pending.
     */
    public long dirtyFlags = -1L;

    public LayoutBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the root slot plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LayoutBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AutoInsetView) bindings[1], (FrameLayout) bindings[2]
                , (LinearLayout) bindings[3], (FrameLayout) bindings[4]
                , (RpgToolbar) bindings[5]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
