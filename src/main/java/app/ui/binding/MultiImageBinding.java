/*
 * Concrete binding that fills the fields declared by BackdropLayoutBinding and whose one binding
 * gives the action button a rounded solid-colour background. The two-argument constructor has
 * mapBindings collect eight views into slots, with sViewsWithIds fixing slots 2 to 7 by id, and
 * the array constructor casts them into fields. invalidateAll marks the state dirty and schedules
 * a rebind; executeBindings applies the background once per pass, however many invalidations came
 * before it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.github.forjrking.drawable.Shape;
import com.mc.cpyr.lib_common.databinding.DrawableLoader;

import app.resource.ids4.ViewBackgrounds;
import app.ui.main.ViewIds;
import androidx.databinding.DataBindingComponent;

public class MultiImageBinding extends BackdropLayoutBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;
    @NonNull
    public final ConstraintLayout root;

    public MultiImageBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Eight slots: 0 is cast to the root ConstraintLayout and 1 to the action button, and
        // neither has an id entry in sViewsWithIds.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            // Flags are read and cleared under the lock, then the drawing work runs outside it, so
            // an invalidateAll racing with this call sets the bit again and triggers another pass
            // rather than being lost.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Runs only when bit 1 is set, which means the first pass after construction and each pass
        // after a later invalidateAll.
        if ((j & 1) != 0) {
            DrawableLoader.Builder builder = DrawableLoader.create(Shape.RECTANGLE);
            builder.radius(24.0f);
            builder.solidColor("#4CBF00");
            ViewBackgrounds.DrawableBinder.applyBackground(this.actionButton, builder);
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
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    public MultiImageBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (AppCompatImageButton) objArr[2], (AppCompatImageView) objArr[4], (AppCompatButton) objArr[1], (AppCompatImageView) objArr[6], (AppCompatTextView) objArr[7], (AppCompatTextView) objArr[3], (AppCompatTextView) objArr[5]);
        // Starts all ones so the state is dirty even before invalidateAll, which then narrows it
        // to bit 1 and schedules the first binding pass.
        this.dirtyFlags = -1;
        this.root = (ConstraintLayout) objArr[0];
        this.root.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ViewIds.closeButton, 2);
        sViewsWithIds.put(ViewIds.titleLabel, 3);
        sViewsWithIds.put(ViewIds.closeIcon, 4);
        sViewsWithIds.put(ViewIds.description, 5);
        sViewsWithIds.put(ViewIds.imageView, 6);
        sViewsWithIds.put(ViewIds.badge, 7);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}
