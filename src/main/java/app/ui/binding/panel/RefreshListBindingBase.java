/*
 * Abstract base for a layout with a swipe-refresh container around a recycler list, a content
 * panel and a root ConstraintLayout. Subclasses pass all four in at construction, and they stay
 * fixed afterwards.
 */
package app.ui.binding.panel;

import android.view.View;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import androidx.appcompat.widget.refresh.recycler.XRecyclerView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RefreshListBindingBase extends ViewDataBinding {

    public final ItemViewModel contentPanel;
    
    public final XRecyclerView recyclerView;
    
    public final XSwipeRefreshLayout refreshLayout;
    
    public final ConstraintLayout rootLayout;

    /**
     * The parameter order (content, refresh layout, list, root) differs from the field order, and
     * subclasses must follow the parameter order.
     */
    public RefreshListBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            ItemViewModel contentLayout,
            XSwipeRefreshLayout refreshLayout,
            XRecyclerView recyclerView,
            ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        // The contentLayout argument is stored under the name contentPanel.
        this.contentPanel = contentLayout;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
    }
 
}
