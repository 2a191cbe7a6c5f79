/*
 * Binds a page that includes a MainScreenBinding inflated from LayoutIds.mineLayoutHome and paints
 * the root layout's gradient background. The constructor maps nine slots, registers the include
 * with setContainedBinding and calls invalidateAll. invalidateAll sets bit 0x2 and also
 * invalidates the include. executeBindings applies the background when bit 0x2 is set and then
 * always runs the include's pass. hasPendingBindings and setLifecycleOwner forward to the include
 * in the same way.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.ui.mine.BR;
import app.ui.mine.LayoutIds;
import app.ui.mine.ViewIds;

import com.github.forjrking.drawable.Shape;
import com.mc.cpyr.lib_common.databinding.DrawableLoader;
import com.tz.gg.pipe.view.AutoInsetView;

public class MineHomeBinding extends PageLayoutBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Declares one include inside the view at slot 2, the scroll view. The mine_layout_home
        // binding lands in slot 3 of the bindings array.
        sIncludes = new IncludedLayouts(9);
        sIncludes.setIncludes(2
            , new String[] {"mine_layout_home"}
            , new int[] {3}
            , new int[] {LayoutIds.mineLayoutHome});
        // Slots 4 to 8 come from ids. Slot 0 becomes headerLayout, slot 1 the inherited rootLayout
        // and slot 2 the scroll view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.insetContainer, 4);
        sViewsWithIds.put(ViewIds.extraImage, 5);
        sViewsWithIds.put(ViewIds.extraText, 6);
        sViewsWithIds.put(ViewIds.subtitleText, 7);
        sViewsWithIds.put(ViewIds.titleText, 8);
    }
    // views
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final NestedScrollView scrollView;

    /**
     * -1 sets both bits this class uses, 0x1 and 0x2, before invalidateAll narrows the value to
     * 0x2.
     */
    public long mDirtyFlags = -1;

    public MineHomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public MineHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 asks ViewDataBinding to track one observable local field. onFieldChange handles it
        // as id 0, the included MainScreenBinding.
        super(bindingComponent, root, 1
            , (AutoInsetView) bindings[4]
            , (MainScreenBinding) bindings[3]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[7]
            , (ConstraintLayout) bindings[1]
            , (AppCompatImageView) bindings[5]
            );
        this.headerLayout = (ConstraintLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.scrollView = (NestedScrollView) bindings[2];
        this.scrollView.setTag(null);
        // Links the include to this binding so it is rebound along with it. This needs
        // mineHomeInclude, which the superclass constructor has already stored.
        setContainedBinding(this.mineHomeInclude);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, so a caller only needs to check this
        // binding.
        if (mineHomeInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x2 rebuilds the bottom-to-top gradient on rootLayout. A field change that sets
        // only 0x1 skips this block, while the include's pass below still runs.
        if ((dirtyFlags & 0x2L) != 0) {
            com.github.forjrking.drawable.Shape shape = Shape.RECTANGLE;
            DrawableLoader.Builder _drawableLoader = com.mc.cpyr.lib_common.databinding.DrawableLoader.newBuilder(shape);
            _drawableLoader.gradient(com.mc.cpyr.lib_common.databinding.DrawableLoader.GradientAngle.BOTTOM_TOP,"#FF7F4F","#F0471A","null");
            app.resource.ids4.ViewBackgrounds.applyBackground(rootLayout, _drawableLoader);
        }
        // batch finished
        executeBindingsOn(this.mineHomeInclude);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // The include is invalidated too, so a full rebind refreshes both bindings.
        mineHomeInclude.invalidateAll();
        requestRebind();
    }

    public final boolean onChangeMineLayout(MainScreenBinding MineLayout, int fieldId) {
        // Only the BR.mineLayout property id sets bit 0x1 and returns true. Any other id is
        // reported as not handled.
        if (fieldId == BR.mineLayout) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the only local field, matching the count of 1 given to the constructor. Any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMineLayout((MainScreenBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded so the include uses the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.mineHomeInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}
