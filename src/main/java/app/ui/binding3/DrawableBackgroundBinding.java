/*
 * Builds a rounded, solid-colour rectangle in code and sets it as the background of the content
 * ConstraintLayout; the layout has no data variables or observed fields. The constructor finds the
 * views, clears the tags used to find them and marks the binding dirty. The single dirty bit then
 * drives one executeBindings pass, which builds the drawable with DrawableLoader and hands it to
 * DrawableBinder.applyBackground.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.cashprogress.DrawableBinder;
import app.ui.ids2.ViewIds;

import com.github.forjrking.drawable.Shape;
import com.mc.cpyr.lib_common.databinding.DrawableLoader;

public class DrawableBackgroundBinding extends HostBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * One id is mapped, to slot 2. Slots 0 and 1, the root and the content layout, are found by
     * mapBindings from their tags, which is why both tags are cleared in the constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.viewId110, 2);
    }

    public final ConstraintLayout rootLayout;

    /**
     * -1 sets every bit, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the flags to the single bit 0x1.
     */
    public long dirtyFlags = -1;

    public DrawableBackgroundBinding(DataBindingComponent component, View root) {
        // A size of 3 covers slots 0 to 2: the root, the content layout and the text view.
        this(component, root, mapBindings(component, root, 3, sIncludes, sViewsWithIds));
    }

    public DrawableBackgroundBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
                , (AppCompatTextView) bindings[2]
                , (ConstraintLayout) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules a rebind, so the background is applied on the first
        // executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it here, so
        // hasPendingBindings stays true until that pass clears the flags.
        requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers 0 observed fields, so no field change can call for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the same lock that invalidateAll uses. An
            // invalidateAll arriving after this point sets the bit again and gets its own pass,
            // rather than being wiped out.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Rounded dark rectangle as the content layout's background
            DrawableLoader.Builder loaderBuild = DrawableLoader.newBuilder(Shape.RECTANGLE);
            loaderBuild.setCornerRadius(10.0f);
            loaderBuild.setSolidColor("#131415");
            // Runs only when bit 0x1 was set in the snapshot. A second pass with no invalidateAll
            // in between leaves the existing background alone.
            DrawableBinder.applyBackground(this.contentLayout, loaderBuild);
        }
    }
}
