/*
 * Concrete card binding with no variables. The constructor resolves views through mapBindings, and
 * invalidateAll then marks a single dirty bit and requests a rebind. executeBindings consumes that
 * bit and gives rootLayout a rounded-rectangle background through DrawableBinder. Because
 * setVariable and onFieldChange always return false, only another invalidateAll causes more
 * binding work.
 */
package app.databinding.layout3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.github.forjrking.drawable.Shape;
import com.mc.cpyr.lib_common.databinding.DrawableLoader;

import app.databinding.cashprogress.DrawableBinder;
import app.databinding.ids.ViewIds;
import app.util.crypto2.StringDecoder2;

public class CardBindingImpl extends CardBinding  {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots of the six-element bindings array that mapBindings fills. Slots 0 and
     * 1 hold the views that are cast without an entry here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.coverId, 2);
        sViewsWithIds.put(ViewIds.cardViewId, 3);
        sViewsWithIds.put(ViewIds.cardTextId, 4);
        sViewsWithIds.put(ViewIds.imageViewId, 5);
    }
    // views
    public final ConstraintLayout containerLayout;

    public CardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 6 is the size of the bindings array that mapBindings returns, and it must cover the
        // highest slot used, which is 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public CardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags on the bound layouts once mapBindings has located them.
        this.containerLayout.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only bit 0x1 is used. The constructor's invalidateAll runs after this initializer and
     * replaces -1 with 1.
     */
    public long dirtyFlags = -1L;
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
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
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock, so an invalidation that arrives while binding
        // runs sets the bit again and is not lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            DrawableLoader.Builder drawableBuilder = DrawableLoader.builder(Shape.RECTANGLE);
            drawableBuilder.cornerRadius(10f);
            drawableBuilder.solidColor(StringDecoder2.StringDecoder(new byte[]{}, 52));
            // Uses corner radius 10 and a fill colour returned by StringDecoder2. DrawableBinder
            // applies the built drawable to rootLayout.
            DrawableBinder.applyBackground(this.rootLayout, drawableBuilder);
        }
    }
}
