/*
 * Abstract data-binding base for a refreshable list page. It keeps direct references to the page's
 * views, including the included panel's own binding, so subclasses and page code reach them
 * without lookups. The views arrive through the constructor and never change afterwards.
 * setVariable returns false for every id, since the layout has no variables.
 */
package app.ui.binding.panel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import androidx.appcompat.widget.refresh.recycler.XRecyclerView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.vellafen.openlib.widget.EmptyStatusBarView;

/**
 * Base of ProgressRefreshBinding: an included item layout over a refreshable list, with a back
 * row, an image, a text and a status-bar spacer, in the order the binding passes them. The layout
 * declares no variables of its own.
 */
public abstract class BaseRefreshBinding extends ViewDataBinding {
    /**
     * The include is held as its ItemViewModel binding, which gives access to the panel's image,
     * root and text.
     */
    public final ItemViewModel includedLayout;
    public final ImageView imageView;
    public final ConstraintLayout backLayout;
    public final TextView textView;
    public final XSwipeRefreshLayout refreshLayout;
    public final XRecyclerView recyclerView;
    public final ConstraintLayout rootLayout;
    public final EmptyStatusBarView statusBar;

    /**
     * Eight arguments in a fixed order. backLayout and rootLayout are both ConstraintLayout, so
     * swapping them compiles but stores the wrong view.
     */
    public BaseRefreshBinding(Object bindingComponent, View root, int localFieldCount, ItemViewModel includedLayout,
            ImageView imageView, ConstraintLayout backLayout, TextView textView, XSwipeRefreshLayout refreshLayout,
            XRecyclerView recyclerView, ConstraintLayout rootLayout, EmptyStatusBarView statusBar) {
        super(bindingComponent, root, localFieldCount);
        this.includedLayout = includedLayout;
        this.imageView = imageView;
        this.backLayout = backLayout;
        this.textView = textView;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.statusBar = statusBar;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is refused, so setting a variable on this binding changes nothing.
        return false;
    }
}
