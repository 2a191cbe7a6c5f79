/*
 * Binds a progress item layout and, on its first rebind, gives a content ConstraintLayout a white
 * rounded-rectangle background. mapBindings fills seven slots from the id map. The constructor
 * forwards six of them to the superclass, keeps the root as rootLayout and calls invalidateAll,
 * which sets dirtyFlags to 1. executeBindings takes and clears the flags under the lock, then
 * builds and applies the background only when bit 0x1 was set.
 */
package app.ui.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.forjrking.drawable.Shape;
import com.mc.cpyr.lib_common.databinding.DrawableLoader;

import app.resource.ids4.ViewBackgrounds;
import app.resource.ids2.ResourceIdSetC;

public class ItemProgressBinding extends LoadingItemBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    static {
        // The map starts at slot 2; slot 1 has no id entry, so mapBindings fills it from the
        // view's binding tag instead.
        viewIdToIndex.put(ResourceIdSetC.resIdC73, 2);
        viewIdToIndex.put(ResourceIdSetC.resIdC08, 3);
        viewIdToIndex.put(ResourceIdSetC.resIdC87, 4);
        viewIdToIndex.put(ResourceIdSetC.resIdC114, 5);
        viewIdToIndex.put(ResourceIdSetC.resIdC74, 6);
    }
    // views
    public final ConstraintLayout rootLayout;

    public ItemProgressBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIdToIndex));
    }
    public ItemProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[6]
            , (AppCompatTextView) bindings[4]
            , (ProgressBar) bindings[5]
            , (ConstraintLayout) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (AppCompatTextView) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // contentLayout is the view executeBindings styles; its tag is cleared like the root's.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying then zeroing inside the lock lets an invalidateAll that arrives during the
            // work below set the flag again for another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // white rounded rectangle background for the content layout
        if ((dirtyFlags & 0x1L) != 0) {
                DrawableLoader.Builder background = DrawableLoader.builder(Shape.RECTANGLE);
                background.cornerRadius(10.0F);
                background.solidColor("#FFFFFF");
                ViewBackgrounds.applyBackground(this.contentLayout, background);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

    /** No variable is bound through this path. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
