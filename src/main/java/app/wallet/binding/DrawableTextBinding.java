/*
 * Binds a layout that declares no variables and draws the title view's background in code.
 * mapBindings fills four slots, and the constructor routes them into ImageTextBinding. Whenever
 * bit 1 of dirtyFlags is set, executeBindings builds a rectangle drawable with DrawableLoader and
 * applies it through DrawableBinder. Because the constructor ends with invalidateAll, the
 * background is applied on the first bind and again after each later invalidateAll.
 */
package app.wallet.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.gfcctsdnm.twctsapple.R;
import com.github.forjrking.drawable.Shape;
import com.mc.cpyr.lib_common.databinding.DrawableLoader;

import app.databinding.cashprogress.DrawableBinder;

public class DrawableTextBinding extends ImageTextBinding {
    public static final ViewDataBinding.IncludedLayouts bindingInfo = null;
    /**
     * Slot 1 has no id entry here, yet objArr[1] is cast as the title view, and the constructor
     * clears its tag along with the root's.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    // view id -> index in the mapped bindings array
    static {
        viewIdToIndex.put(R.id.hp5, 2);
        viewIdToIndex.put(R.id.bb0, 3);
    }

    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    public DrawableTextBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, bindingInfo, viewIdToIndex));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, and the view work runs outside it.
            // An invalidateAll that arrives meanwhile sets the bit again and requests another
            // rebind rather than being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Example: right after construction dirtyFlags is 1, so 1 & 1 is nonzero and the drawable
        // is built. On a later pass with flags at 0, this block is skipped.
        if ((dirtyFlags & 1) != 0) {
            // rectangle background with rounded top-left and bottom-right corners
            AppCompatTextView titleView = this.titleView;
            DrawableLoader.Builder loader = DrawableLoader.create(Shape.RECTANGLE);
            loader.corners(6.0F, 0.0F, 0.0F, 6.0F);
            loader.solidColor("#F04E23");
            DrawableBinder.applyBackground(titleView, loader);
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
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    public DrawableTextBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (AppCompatImageView) objArr[2], (AppCompatTextView) objArr[1], (AppCompatTextView) objArr[3]);
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) objArr[0];
        rootLayout.setTag(null);
        titleView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}
