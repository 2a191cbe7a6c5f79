/*
 * Concrete binding for a dialog layout. It maps ten slots onto DetailItemBinding's fields: the
 * root ConstraintLayout in slot 0, a ConstraintLayout in slot 1, and eight views found through
 * ViewIds. Unlike the other bindings here, executeBindings does real work. When the single dirty
 * bit is set, it builds a rectangle drawable with corner radius 10 and a solid colour and applies
 * it as the background of contentLayout. The constructor calls invalidateAll, which sets that bit
 * and requests a rebind, so the background is applied on the first pass.
 */
package app.ui.databinding.layout;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.databinding.cashprogress.DrawableBinder;
import app.ui.databinding7.ViewIds;
import app.util.crypto2.StringDecoder2;
import androidx.databinding.DataBindingComponent;

import com.github.forjrking.drawable.Shape;
import com.mc.cpyr.lib_common.databinding.DrawableLoader;

public class ShapeDialogBinding extends DetailItemBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Keys are ViewIds values and values are slots in the bindings array; slots 0 and 1 are
        // not listed here.
        sViewsWithIds.put(ViewIds.idBanner, 2);
        sViewsWithIds.put(ViewIds.idFooter, 3);
        sViewsWithIds.put(ViewIds.idRecycler, 4);
        sViewsWithIds.put(ViewIds.idLabel, 5);
        sViewsWithIds.put(ViewIds.idFrame, 6);
        sViewsWithIds.put(ViewIds.idBadge, 7);
        sViewsWithIds.put(ViewIds.idToolbar, 8);
        sViewsWithIds.put(ViewIds.idButton, 9);
    }

    public final ConstraintLayout rootLayout;
    /**
     * Starts as -1, with every bit set, so bit 0x1 is already on before invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    public ShapeDialogBinding(DataBindingComponent bindingComponent, View root) {
        // 10 is the array size, covering slots 0 to 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public ShapeDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow DetailItemBinding's parameter order, not slot order: slot 2 comes
        // first, slot 1 is eighth and slot 3 is last.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[2]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[4]
                , (AppCompatButton) bindings[8]
                , (AppCompatImageView) bindings[9]
                , (ConstraintLayout) bindings[1]
                , (AppCompatTextView) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // contentLayout is the view whose background executeBindings sets.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { // 判断当前是否需要执行executeBindings
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared inside one lock. An invalidateAll that arrives
            // after this point then sets the bit again and triggers another pass, instead of being
            // wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x1 is the only bit invalidateAll sets, and the initial -1 includes it, so this branch
        // runs on the first pass and after each invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
            // 设置圆角背景
            DrawableLoader.Builder builder = DrawableLoader.shape(Shape.RECTANGLE);
            builder.cornerRadius(10.0F);
            builder.solidColor(StringDecoder2.decode(new byte[]{}, 74));
            DrawableBinder.applyBackground(contentLayout, builder);
        }
    }
}
