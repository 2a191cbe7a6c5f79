/*
 * Concrete binding for a list row that maps twelve id-located views plus the root into a
 * thirteen-slot array. It hands slots 1 to 12 to ItemBaseBinding in the order that constructor
 * expects and holds only the root ConstraintLayout itself. It binds no variables, so dirtyFlags
 * only tracks requested rebinds between invalidateAll and executeBindings.
 */
package app.ui.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.home.state.ViewIds;
import com.airbnb.lottie.LottieAnimationView;
import com.tz.gg.pipe.view.AutoInsetView;
import androidx.databinding.DataBindingComponent;

public class ListItemBinding extends ItemBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.list_inset_view, 1);
        sViewsWithIds.put(ViewIds.list_title_view, 2);
        sViewsWithIds.put(ViewIds.list_action_right_view, 3);
        sViewsWithIds.put(ViewIds.list_paid_view, 4);
        sViewsWithIds.put(ViewIds.list_subtitle_view, 5);
        sViewsWithIds.put(ViewIds.list_action_view, 6);
        sViewsWithIds.put(ViewIds.list_loading_view, 7);
        sViewsWithIds.put(ViewIds.list_animation_view, 8);
        sViewsWithIds.put(ViewIds.list_badge_view, 9);
        sViewsWithIds.put(ViewIds.list_push_view, 10);
        sViewsWithIds.put(ViewIds.list_more_view, 11);
        sViewsWithIds.put(ViewIds.list_time_view, 12);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    public ListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public ListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to parameters as follows: 1 inset view, 2 title, 7 loading layout, 4 paid
        // image, 10 push, 11 more, 12 time, 5 subtitle, 6 action, 3 right action, 8 animation and
        // 9 badge. Of these, the base keeps the title, subtitle, action, animation and badge
        // views.
        super(bindingComponent, root, 0
                , (AutoInsetView) bindings[1], (TextView) bindings[2]
                , (ConstraintLayout) bindings[7], (ImageView) bindings[4]
                , (TextView) bindings[10], (TextView) bindings[11]
                , (TextView) bindings[12], (TextView) bindings[5]
                , (TextView) bindings[6], (TextView) bindings[3]
                , (LottieAnimationView) bindings[8], (TextView) bindings[9]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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
        // The flag is set to 1 rather than ORed, since there is only one bit to keep.
        // requestRebind then schedules a later binding pass.
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        // The flag is cleared under the same lock that hasPendingBindings reads it with, so after
        // this pass hasPendingBindings returns false until the next invalidateAll.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
