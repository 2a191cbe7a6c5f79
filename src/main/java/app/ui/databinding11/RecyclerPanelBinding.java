/*
 * Concrete binding for a panel with a list. mapBindings collects five views: the root in slot 0,
 * the title in slot 1, and three more by id. The constructor passes them to RecyclerBaseBinding
 * and then stores itself on the root. Unlike the other bindings here, executeBindings does real
 * work: while the dirty bit is set, it builds a rounded rectangle drawable with a left-to-right
 * gradient and sets it as the title's background.
 */
package app.ui.databinding11;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.forjrking.drawable.Shape;
import com.mc.cpyr.lib_common.databinding.DrawableLoader;

import app.databinding.cashprogress.DrawableBinder;
import app.ui.resources.IdRes;
import app.util.text.crypto.StringDecoder;
import app.util.crypto2.StringDecoder2;

public class RecyclerPanelBinding extends RecyclerBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 0 and 1 are not listed: slot 0 is the root, and slot 1 is the title, which
        // executeBindings styles.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.idRedpackCount, 2);
        sViewsWithIds.put(IdRes.idRedpackSubtitle, 3);
        sViewsWithIds.put(IdRes.idRedpackCloseButton, 4);
    }

    public long mDirtyFlags = -1L;

    public RecyclerPanelBinding(DataBindingComponent component, View root) {
        // Count 5 covers slots 0 through 4.
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, sIncludes,
                sViewsWithIds));
    }

    public RecyclerPanelBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slots map to parameters out of index order: 0 goes to rootLayout, 3 to tagView, 1 to
        // titleText, 2 to subtitleText and 4 to the list.
        super(component, root, 0
                , (ConstraintLayout) bindings[0]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[2]
                , (RecyclerView) bindings[4]
        );
        // The root and the title are the views not listed in sViewsWithIds. Their tags are cleared
        // before setRootTag stores this binding on the root.
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        // Copies the flags and zeroes them inside the lock, so an invalidateAll racing with this
        // pass sets a fresh bit for the next pass instead of being lost. The drawable work then
        // runs outside the lock.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // the title gets a rounded left-to-right gradient background
        if ((dirtyFlags & 0x1L) != 0) {
            // Only bit 0x1 is ever set, by invalidateAll, so the background is rebuilt on the
            // first pass and after each later invalidateAll. Each pass creates a new builder and
            // applies a new drawable.
            DrawableLoader.Builder builder = DrawableLoader.create(Shape.RECTANGLE);
            builder.setGradient(DrawableLoader.GradientAngle.LEFT_RIGHT,
                    StringDecoder.decryptString(new byte[]{}, 99),
                    StringDecoder2.decryptString(new byte[]{}, 75),
                    StringDecoder2.decryptString(new byte[]{}, 252));
            builder.setCornerRadius(17f);
            DrawableBinder.applyBackground(this.titleText, builder);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never request a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}
