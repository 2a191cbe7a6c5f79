/*
 * Extends SwipeRefreshLayout with a three-state load-more gate: any RecyclerView added as a child
 * gets a scroll listener that calls loadMore once downward scrolling reaches the bottom, and
 * loadMore calls the listener only from NORMAL while no refresh runs.
 */
package androidx.appcompat.widget.refresh

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * Pull-to-refresh with load-more: when its list is scrolled to the end while the state is
 * [LoadState.NORMAL], the state turns [LoadState.LOADING] and the load listener is called; the
 * page's owner sets the state back ([LoadState.NORMAL]) or ends it ([LoadState.NO_MORE]).
 */
class XSwipeRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SwipeRefreshLayout(context, attrs) {

    enum class LoadState { NORMAL, LOADING, NO_MORE }

    fun interface OnLoadListener {
        fun onLoad()
    }

    /**
     * Only setLoadState and loadMore change it; nothing resets it here, so while it stays LOADING,
     * no further page is asked for.
     */
    var loadState = LoadState.NORMAL
        private set
    private var loadListener: OnLoadListener? = null

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // dy > 0 skips upward scrolls and layout passes that report no movement;
            // canScrollVertically(1) returns false once the end is reached.
            if (dy > 0 && !recyclerView.canScrollVertically(1)) loadMore()
        }
    }

    fun setLoadState(state: LoadState) {
        loadState = state
    }

    fun setOnLoadListener(listener: OnLoadListener?) {
        loadListener = listener
    }

    /** Asks for the next page unless one is loading, none is left, or a refresh runs. */
    fun loadMore() {
        if (loadState != LoadState.NORMAL || isRefreshing) return
        // Set before the listener runs, so a scroll that re-enters during onLoad finds LOADING and
        // returns.
        loadState = LoadState.LOADING
        loadListener?.onLoad()
    }

    override fun onViewAdded(child: View?) {
        super.onViewAdded(child)
        (child as? RecyclerView)?.addOnScrollListener(scrollListener)
    }
}
