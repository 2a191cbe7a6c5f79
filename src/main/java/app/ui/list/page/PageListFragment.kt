package app.ui.list.page

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.refresh.XSwipeRefreshLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.log2.logMessage
import app.share.LogCategory
import app.share.model.ShareInfo
import app.share.model.StringPair
import app.media.model.Result2
import app.storage.ThemeAttrs
import app.ui.base.binding.BaseBindingFragment
import app.fragment.bridge.LayoutResourceIds
import ads.cpu.feed.AdActionHelper
import app.ui.binding.panel.RefreshListBindingBase
import app.feature.home.model.HomeSection
import app.util.text.codec.strings.StringDecoder
import app.util.crypto2.StringDecoder2
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.lifecycle.ViewModelProvider
import app.loadmore.adapter.LoadMoreAdapter

/**
 * List fragment
 * Unified: RefreshListBindingBase + LoadMoreAdapter + AdActionHelper
 */
class PageListFragment :
    BaseBindingFragment<RefreshListBindingBase, NewsSingleViewModel>() {

    private var query: String = ""
    private var extra: StringPair? = null

    /**
     * Built on the first getAdapter() call, so the ad request and ad subscription run once per
     * fragment instance, using whatever query holds at that moment; lazyLoad sets query before the
     * first load, and the activity must already be attached.
     */
    private val adapterDelegate = lazy {
        LoadMoreAdapter().also { adapter ->
            AdActionHelper
                .requestAd(requireActivity(), adapter, query)

            AdActionHelper
                .subscribeAd(
                    requireActivity(), adapter,
                    viewModel.findRoute(query)
                )
        }
    }

    override fun getLayoutId(): Int = LayoutResourceIds.layoutSearch

    override fun createViewModel(): NewsSingleViewModel {
        return ViewModelProvider(this, NewsSingleViewModelFactory()).get(NewsSingleViewModel::class.java)
    }

    override fun initView() {
        binding.contentPanel.emptyView.visibility = View.GONE
        binding.refreshLayout.setColorSchemeColors(
            ContextCompat.getColor(requireContext(), ThemeAttrs.resolveOrDefault(requireContext()))
        )
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(requireContext(), 1)
        )
        // A swipe reloads the first page through loadData, while reaching the bottom asks loadNews
        // with false, whose results come back on moreList rather than newsList.
        binding.refreshLayout.setOnRefreshListener { this.loadData() }
        binding.refreshLayout.setOnLoadListener { viewModel.loadNews(query, false, extra) }
        binding.contentPanel.emptyView.setOnClickListener { v: View? ->
            loadData()
        }
    }

    override fun initData() {
        // First-page results replace the list through onResult; later pages are handled by the
        // moreList observer below.
        viewModel.newsList.observe(viewLifecycleOwner) { result: Result2<List<ShareInfo>> ->
            this.onResult(
                result
            )
        }
        viewModel.moreList.observe(
            viewLifecycleOwner
        ) { result: Result2<List<ShareInfo>> ->
            if (result.isSuccess()) this.showLoadMore(result.getData())
            else binding.refreshLayout.setLoadState(XSwipeRefreshLayout.LoadState.NORMAL)
        }
    }

    override fun lazyLoad() {
        // Reads the arguments under the same keys newInstance writes; a missing query falls back
        // to "", and a missing extra stays null.
        query = arguments?.getString(StringDecoder.decode(byteArrayOf(), 232), "") ?: ""
        extra = arguments?.getParcelable(StringDecoder.decode(byteArrayOf(), 94))
        loadData()
    }

    fun onResult(result: Result2<List<ShareInfo>>) {
        // The spinner is stopped first, whatever the outcome, so a failed or empty refresh never
        // leaves it running.
        binding.refreshLayout.setRefreshing(false)

        if (result.isSuccess()) {
            val data = result.getData()
            if (data.isNullOrEmpty()) {
                // The empty view appears only when the adapter holds nothing, so an empty or
                // failed refresh keeps the previously shown items on screen.
                if (getAdapter().items.isEmpty()) {
                    binding.contentPanel.emptyView.visibility = View.VISIBLE
                }
            } else {
                // Data is ordered by sortByType before it replaces the adapter contents.
                replaceItems(AdActionHelper.sortByType(data))
            }
        } else {
            logMessage(
                LogCategory.GENERAL,
                StringDecoder.decode(byteArrayOf(), 184),
                StringDecoder.decode(byteArrayOf(), 28) + result.getCode() +
                    StringDecoder.decode(byteArrayOf(), 183) + result.message
            )
            if (getAdapter().items.isEmpty()) {
                binding.contentPanel.emptyView.visibility = View.VISIBLE
            }
        }

        // findRoute can return null, in which case no visibility change is reported; otherwise the
        // listener learns whether this load succeeded.
        val listener = viewModel.findRoute(query)
        listener?.onVisibilityChanged(result.isSuccess())
    }

    /**
     * The parameter named count is the new item list. The adapter is attached only when the first
     * data arrives, so the RecyclerView has no adapter before then.
     */
    fun replaceItems(count: List<Any>) {
        logMessage(
            LogCategory.GENERAL,
            StringDecoder.decode(byteArrayOf(), 61),
            StringDecoder2.decode(byteArrayOf(), 42)
        )
        if (binding.recyclerView.getAdapter() == null) {
            binding.recyclerView.setAdapter(getAdapter())
        }
        // Each HomeSection already in the adapter has its sourceKind closed before setItems drops
        // it from the list.
        for (`object` in getAdapter().items) {
            if (`object` is HomeSection) {
                val feed = `object`.sourceKind
                feed?.close()
            }
        }
        // insertAds is called with true here, for a full replacement, and with false in
        // showLoadMore, for appended pages.
        getAdapter().setItems(viewModel.insertAds(requireContext(), true, count))
    }

    fun showLoadMore(data: List<Any>?) {
        logMessage(
            LogCategory.GENERAL,
            StringDecoder.decode(byteArrayOf(), 245),
            StringDecoder.decode(byteArrayOf(), 245)
        )
        // A null or empty page means there is nothing further to load.
        if (data == null || data.isEmpty()) {
            binding.refreshLayout.setLoadState(XSwipeRefreshLayout.LoadState.NO_MORE)
        } else {
            binding.refreshLayout.setLoadState(XSwipeRefreshLayout.LoadState.NORMAL)
            getAdapter().appendItems(viewModel.insertAds(requireContext(), false, data))
        }
    }

    fun loadData() {
        // The route listener is told onFinish before every first-page reload, including
        // pull-to-refresh and taps on the empty view.
        viewModel.findRoute(query)?.let { listener -> listener.onFinish() }
        binding.contentPanel.emptyView.visibility = View.GONE
        // When a swipe triggered this, the layout is already refreshing, so the flag is set only
        // for programmatic reloads.
        if (!binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.setRefreshing(true)
        }
        // true asks loadNews for a first page, delivered on newsList.
        viewModel.loadNews(query, true, extra)
    }

    fun getAdapter(): LoadMoreAdapter = adapterDelegate.value

    companion object {
        init {
            // Decoded once when the class loads; the results are not used
            StringDecoder.decode(byteArrayOf(), 77)
            StringDecoder.decode(byteArrayOf(), 55)
        }

        fun newInstance(query: String, extra: StringPair?): PageListFragment {
            val args = Bundle()
            args.putString(StringDecoder.decode(byteArrayOf(), 232), query)
            // The extra key is left out when extra is null, so lazyLoad then reads null for it.
            if (extra != null) args.putParcelable(StringDecoder.decode(byteArrayOf(), 94), extra)
            return PageListFragment().apply { arguments = args }
        }
    }
}
