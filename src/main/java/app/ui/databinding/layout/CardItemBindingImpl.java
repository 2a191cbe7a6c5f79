/*
 * Concrete binding for the card layout: it finds its views through a static id-to-slot map, keeps
 * a dirty-flag word guarded by the instance lock, and on each pass paints a rounded rectangle
 * background onto contentLayout. The constructor maps the views, clears their tags, then calls
 * invalidateAll, which sets the one dirty bit and schedules executeBindings. executeBindings takes
 * and clears the flags under the lock before touching any view. There are no variables or observed
 * fields, so setVariable and onFieldChange always return false.
 */
package app.ui.databinding.layout;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.cashprogress.DrawableBinder;
import app.ui.databinding7.ViewIds;
import app.util.crypto2.StringDecoder2;

import com.github.forjrking.drawable.Shape;
import com.mc.cpyr.lib_common.databinding.DrawableLoader;

public class CardItemBindingImpl extends CardItemBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps a view id to its slot in the bindings array; slots 0 and 1 are not listed and belong to
     * the tagged views whose tags the constructor later clears.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(ViewIds.idCaption, 2);
    }

    public final ConstraintLayout contentLayout2;
    /**
     * Bit 1 means the background still has to be applied; -1 from the constructor is narrowed to 1
     * by invalidateAll.
     */
    public long dirtyFlags;

    public CardItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 sizes the bindings array for slots 0 to 2: root layout, contentLayout and the
        // caption view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }

    public CardItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[2], (ConstraintLayout) bindings[1]);
        // Marks everything dirty until invalidateAll runs at the end of this constructor.
        this.dirtyFlags = -1L;
        this.contentLayout2 = (ConstraintLayout) bindings[0];
        this.contentLayout2.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings so the background is applied without any outside
        // trigger.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Copying and then zeroing inside the lock means a flag raised during the view work
            // below is kept for the next pass rather than lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Only bit 1 is ever set, by invalidateAll, so the background is rebuilt on the first bind
        // and after each later invalidateAll.
        if ((dirtyFlags & 1L) != 0) {
            //设置背景
            DrawableLoader.Builder drawable = DrawableLoader.create(Shape.RECTANGLE);
            drawable.cornerRadius(10.0F);
            // The fill colour is whatever StringDecoder2.decode returns, passed straight to
            // solidColor.
            drawable.solidColor(StringDecoder2.decode(new byte[]{}, 206));
            DrawableBinder.applyBackground(this.contentLayout,drawable);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
