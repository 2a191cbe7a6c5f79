/*
 * Binds a scrolling screen that contains an included step layout and keeps that included binding
 * in step with its own state. The static INCLUDES table tells ViewDataBinding.mapBindings to bind
 * the layout fragment_virun_layout_step included inside the view at slot 1 and to place its
 * binding at slot 2. sViewsWithIds fills slots 3 to 8 by id. The included binding, reached through
 * toolbar, is observed as field 0. invalidateAll, hasPendingBindings, executeBindings and
 * setLifecycleOwner also pass through to it.
 */
package app.ui.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import androidx.lifecycle.LifecycleOwner;
import app.resource.ids2.IdNone;
import app.resource.ids2.ResourceIdSetB;
import app.resource.ids2.ResourceIdSetC;
import com.airbnb.lottie.LottieAnimationView;
import com.tz.gg.pipe.view.AutoInsetView;
import app.ui.databinding4.HostBinding;
import androidx.databinding.DataBindingComponent;

public class VirunLayoutBindingImpl extends NestedScrollBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags = -1L;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(9);
        INCLUDES.setIncludes(1,
                new String[] {"fragment_virun_layout_step"},
                new int[]     {2},
                new int[]     {ResourceIdSetB.fragment_virun_layout_step});

        sViewsWithIds = new SparseIntArray();
        // 绑定 View ID → id.XXX
        sViewsWithIds.put(ResourceIdSetC.resIdC49,  3);
        sViewsWithIds.put(ResourceIdSetC.resIdC78,  4);
        sViewsWithIds.put(ResourceIdSetC.resIdC27,  5);
        sViewsWithIds.put(ResourceIdSetC.resIdC98,  6);
        sViewsWithIds.put(ResourceIdSetC.resIdC81,   7);
        sViewsWithIds.put(ResourceIdSetC.resIdC52,   8);
    }

    public VirunLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, INCLUDES, sViewsWithIds));
    }

    public VirunLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent,
                root,
                1,
                (AppCompatImageView) views[7],
                (LottieAnimationView) views[8],
                (AutoInsetView) views[3],
                (RelativeLayout) views[0],
                (ConstraintLayout) views[6],
                (HostBinding) views[2],
                (NestedScrollView) views[1],
                (LottieAnimationView) views[5],
                (ConstraintLayout) views[4]
        );

        RelativeLayout rootLayout = (RelativeLayout) views[0];
        rootLayout.setTag(null);

        // Registers the included binding as field 0, so its change notifications arrive in
        // onFieldChange with fieldId 0.
        setContainedBinding(toolbar);

        NestedScrollView scrollView = (NestedScrollView) views[1];
        scrollView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock: pending work in the included layout alone also counts as
        // pending here.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // 标记全部绑定为脏，同时让被包含的绑定也全部失效，并请求重新绑定
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 1, which is distinct from bit 0 used by onChangeModel. For example, after
            // construction the flags go from -1 to 2, and executeBindings then resets them to 0.
            dirtyFlags = 2;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    // 清除脏标记并执行被包含布局的绑定
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // Runs the included binding's pending bindings now rather than waiting for its own rebind;
        // this class applies no bindings of its own.
        ViewDataBinding.executeBindingsOn(toolbar);
    }

    @Override
    public boolean onFieldChange(int fieldId, Object model, int propertyId) {
        switch (fieldId) {
            case 0: {
                return onChangeModel((HostBinding) model, propertyId);
            }
        }
        return false;
    }

    /**
     * 被包含的绑定整体发生变化时，标记 dirtyFlags。
     */
    public final boolean onChangeModel(HostBinding dataModel, int propertyId) {
        // Only a whole-binding notification (propertyId equal to IdNone.NONE) sets bit 0 and
        // returns true, which ViewDataBinding treats as a request to rebind. Any other property id
        // returns false.
        if (propertyId == IdNone.NONE) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /** No variable is bound through this path. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
