/*
 * Abstract base holding the feed page's views. These are the included empty panel as its
 * ItemViewModel binding, reloadButton, a title text, the swipe-refresh container and the recycler
 * list, all set once from the constructor. It adds no behaviour, leaving subclasses to supply the
 * views and any binding logic.
 */
package app.ui.binding.panel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import androidx.appcompat.widget.refresh.recycler.XRecyclerView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the hot-news feed page (layoutMenu): a back button, the keyword title, the
 * swipe-refresh list and the included empty panel.
 */
public abstract class WithdrawBinding extends ViewDataBinding {
    public final ItemViewModel emptyLayout;
    public final ImageView reloadButton;
    public final TextView layoutBinding14;
    public final XSwipeRefreshLayout multiImageBinding;
    public final XRecyclerView layoutBinding15;

    /**
     * Arguments are stored as passed, in the subclass's order. emptyLayout is the included panel's
     * binding rather than a view, so its image, root and text are reached through it.
     */
    public WithdrawBinding(Object bindingComponent, View root, int localFieldCount,
            ItemViewModel emptyLayout, ImageView reloadButton, TextView layoutBinding14,
            XSwipeRefreshLayout multiImageBinding, XRecyclerView layoutBinding15) {
        super(bindingComponent, root, localFieldCount);
        this.emptyLayout = emptyLayout;
        this.reloadButton = reloadButton;
        this.layoutBinding14 = layoutBinding14;
        this.multiImageBinding = multiImageBinding;
        this.layoutBinding15 = layoutBinding15;
    }
}
