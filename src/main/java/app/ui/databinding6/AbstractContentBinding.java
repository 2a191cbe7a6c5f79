/*
 * Holds direct references to the views of one inflated layout, so callers reach them through
 * public final fields instead of looking each one up by id. A subclass finds the views, casts them
 * and passes them in through the constructor. The binding component, root view and local field
 * count go on to ViewDataBinding. Each field is assigned once, so it refers to the same view
 * object for the whole life of the binding.
 */
package app.ui.databinding6;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar;

public abstract class AbstractContentBinding extends ViewDataBinding {
    public final FrameLayout frameContainer;
    public final RecyclerView recyclerViewPrimary;
    public final ConstraintLayout constraintContainer;
    public final TextView textViewFirst;
    public final ImageView imageView;
    public final TextView textViewSecond;
    public final CommonHeaderToolbar headerToolbar;
    public final RecyclerView recyclerViewSecondary;
    /**
     * ContentBindingImpl fills this from slot 0 of its mapped views and clears that view's tag
     * after construction.
     */
    public final RelativeLayout relativeContainer;
    public final TextView textViewThird;

    /**
     * ContentBindingImpl passes views out of its mapped array by index in exactly this parameter
     * order. Swapping two parameters of the same type would still compile but would bind the wrong
     * view.
     */
    public AbstractContentBinding(final Object bindingComponent, final View root, final int localFieldCount,
                                  final FrameLayout frameContainer,
                                  final RecyclerView recyclerViewPrimary,
                                  final ConstraintLayout constraintContainer, final TextView textViewFirst,
                                  final ImageView imageView,
                                  final TextView textViewSecond,
                                  final ConstraintLayout constraintContainerSecond,
                                  final CommonHeaderToolbar headerToolbar, final RecyclerView recyclerViewSecondary,
                                  final RelativeLayout relativeContainer, final AppCompatTextView titleView,
                                  final AppCompatTextView subtitleView,
                                  final NestedScrollView scrollContainer,
                                  final TextView textViewThird
    ) {
        // This must come first in the constructor; the views are assigned only after
        // ViewDataBinding has been set up for root.
        super(bindingComponent, root, localFieldCount);
        this.frameContainer = frameContainer;
        this.recyclerViewPrimary = recyclerViewPrimary;
        this.constraintContainer = constraintContainer;
        this.textViewFirst = textViewFirst;
        this.imageView = imageView;
        this.textViewSecond = textViewSecond;
        this.headerToolbar = headerToolbar;
        this.recyclerViewSecondary = recyclerViewSecondary;
        this.relativeContainer = relativeContainer;
        this.textViewThird = textViewThird;
    }
}
