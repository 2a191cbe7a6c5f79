package app.databinding.layout3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.databinding.ids.ViewIds;

public class ListBindingImpl extends ListBinding  {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.recyclerId, 1);
        sViewsWithIds.put(ViewIds.insetViewId, 2);
        sViewsWithIds.put(ViewIds.buttonId, 3);
        sViewsWithIds.put(ViewIds.toolbarId, 4);
    }
    // views
    public final ConstraintLayout rootLayout;

    public ListBindingImpl(oooOoo0.oOoOo0OO.o0ooO_2 bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ListBindingImpl(oooOoo0.oOoOo0OO.o0ooO_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.tz.gg.pipe.view.AutoInsetView) bindings[1]
            , (com.mc.cpyr.running.common.widgets.TextToolbar) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        oo00O0o();
    }

    public long dirtyFlags = -1L;
    @Override
    public boolean o00o0Oo() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void oo00O0o() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        o0Oo();
    }

    @Override
    public boolean ooOOo000(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void o0ooO0O() {
        // nothing is bound in this layout; only the pending state is cleared
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
