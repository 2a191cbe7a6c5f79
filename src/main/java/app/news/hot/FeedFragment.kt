/*
 * Shows a pull-to-refresh, paginated list of news for one category and keyword, with ad items
 * mixed in. newInstance stores both values in the arguments, and lazyLoad reads them back and
 * passes them to the view model. Results from hotNewsState reach onResult, which replaces the
 * adapter's items; pages from pagedNews reach submitItems, which appends. Both paths add ads
 * through viewModel.insertAdItems. The view model's currentChannel is told when a refresh starts
 * and whether each result succeeded.
 */
package app.news.hot

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.refresh.XSwipeRefreshLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import ads.cpu.feed.AdActionHelper
import app.fragment.bridge.LayoutResourceIds
import app.feature.home.model.HomeSection
import app.loadmore.adapter.LoadMoreAdapter
import app.media.model.Result2
import app.share.model.ShareInfo
import app.tasks2.ListDividerDecoration
import app.ui.base.binding.BaseBindingFragment
import app.ui.binding.panel.WithdrawBinding
import app.ui.navigation.RouteNames
import app.log2.log
import app.storage.ThemeAttrs
import app.storage.WindowStyler
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2
import androidx.lifecycle.ViewModelProvider

class FeedFragment :
    BaseBindingFragment<WithdrawBinding, HotNewsViewModel>() {

    /**
     * Built on first access, so requireActivity and viewModel must be ready by then. At that point
     * the new adapter is registered with AdActionHelper for ad requests under viewModel.category
     * and for ad subscription under viewModel.currentChannel.
     */
    val adapter: LoadMoreAdapter by lazy {
        val newAdapter = LoadMoreAdapter()

        AdActionHelper.requestAd(
            requireActivity(),
            newAdapter,
            viewModel.category
        )

        AdActionHelper.subscribeAd(
            requireActivity(),
            newAdapter,
            viewModel.currentChannel
        )

        newAdapter
    }

    override fun createViewModel(): HotNewsViewModel {
        return ViewModelProvider(
            this, ViewModelFactory()
        ).get(HotNewsViewModel::class.java) as HotNewsViewModel
    }

    override fun getLayoutId(): Int {
        return LayoutResourceIds.layoutMenu
    }

    /**
     * Reads the arguments under the same decoded keys that newInstance writes. A missing bundle or
     * key yields an empty string. The refresh indicator is turned on before the view model gets
     * the values, and onResult turns it off again.
     */
    override fun lazyLoad() {
        val category = arguments?.getString(StringDecoder2.StringDecoder(byteArrayOf(), 15), "")
            ?: ""
        val keyword = arguments?.getString(StringDecoder2.StringDecoder(byteArrayOf(), 202), "") ?: ""
        binding.layoutBinding14.text = keyword
        binding.multiImageBinding.isRefreshing = true
        viewModel.setCategoryAndKeyword(category, keyword)
    }

    /**
     * Both observers follow the view lifecycle, so they receive results only while the view
     * exists.
     */
    override fun initData() {
        viewModel.hotNewsState.observe(viewLifecycleOwner) { result ->
            onResult(result)
        }

        viewModel.pagedNews.observe(viewLifecycleOwner) { result ->
            this@FeedFragment.submitItems(result.data as List<*>?)
        }
    }

    /**
     * Handles appended pages. A null or empty page sets the NO_MORE load state. Otherwise the
     * state goes back to NORMAL, and the page, with ads added by insertAdItems(false, ...), is
     * appended after the items the adapter already holds.
     */
    fun submitItems(list: List<Any?>?) {
        RouteNames.log(
            StringDecoder.decryptString(byteArrayOf(), 41),
            StringDecoder.decryptString(byteArrayOf(), 224)
        )
        if (list == null || list.isEmpty()) {
            binding.multiImageBinding.setLoadState(XSwipeRefreshLayout.LoadState.NO_MORE)
        } else {
            binding.multiImageBinding.setLoadState(XSwipeRefreshLayout.LoadState.NORMAL)
            adapter.appendItems(
                viewModel.insertAdItems(
                    false,
                    list
                )
            )
        }
    }

    override fun initView() {
        activity?.window?.let {
            WindowStyler.instance.applyFullscreen(it)
        }

        // The empty view starts hidden. onResult shows it only when the adapter holds no items,
        // and tapping it retries through refreshData.
        binding.emptyLayout.emptyView.visibility = View.GONE
        binding.reloadButton.setOnClickListener {
            onBackClick()
        }

        binding.multiImageBinding.setColorSchemeColors(
            ContextCompat.getColor(
                requireContext(),
                ThemeAttrs.resolveOrDefault(requireContext())
            )
        )

        binding.layoutBinding15.layoutManager = LinearLayoutManager(requireContext())
        binding.layoutBinding15.addItemDecoration(
            ListDividerDecoration(
                requireContext(),
                1
            )
        )

        binding.multiImageBinding.setOnRefreshListener {
            refreshData()
        }

        // Load-more calls loadHotNews with false, while refreshData passes true.
        binding.multiImageBinding.setOnLoadListener {
            viewModel.loadHotNews(false)
        }

        binding.emptyLayout.emptyView.setOnClickListener {
            refreshData()
        }
    }

    fun onBackClick() {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Calls onFinish on the current ad channel before reloading. It then hides the empty view and
     * sets the indicator only if it is not already refreshing.
     */
    fun refreshData() {
        val adData = viewModel.currentChannel
        adData?.onFinish()
        binding.emptyLayout.emptyView.visibility = View.GONE
        if (!binding.multiImageBinding.isRefreshing()) {
            binding.multiImageBinding.isRefreshing = true
        }
        viewModel.loadHotNews(true)
    }

    /**
     * The indicator is cleared first, whatever the outcome. A successful non-empty list is ordered
     * by AdActionHelper.sortByType and replaces the adapter's contents. An empty success, or a
     * failure (logged with its code and message), leaves existing items in place and shows the
     * empty view only if there are none.
     */
    fun onResult(result: Result2<List<ShareInfo>>) {
        binding.multiImageBinding.isRefreshing = false

        if (result.isSuccess()) {
            val list = result.data as List<ShareInfo>?
            if (list != null && list.isNotEmpty()) {
                appendItems(AdActionHelper.sortByType(list))
            } else if (adapter.items.isEmpty()) {
                binding.emptyLayout.emptyView.visibility = View.VISIBLE
            }
        } else {
            RouteNames.log(
                StringDecoder.decryptString(byteArrayOf(), 44),
                StringDecoder2.StringDecoder(byteArrayOf(), 149) + result.code + StringDecoder.decryptString(
                    byteArrayOf(), 146
                ) + result.message
            )
            if (adapter.items.isEmpty()) {
                binding.emptyLayout.emptyView.visibility = View.VISIBLE
            }
        }

        val adData = viewModel.currentChannel
        adData?.onVisibilityChanged(result.isSuccess())
    }

    /**
     * The RecyclerView gets its adapter only on the first call that reaches here, so it has none
     * before that.
     */
    fun appendItems(list: List<Any?>) {
        RouteNames.log(
            StringDecoder.decryptString(byteArrayOf(), 149),
            StringDecoder.decryptString(byteArrayOf(), 216)
        )

        if (binding.layoutBinding15.adapter == null) {
            binding.layoutBinding15.adapter = adapter
        }

        // Release what the current sections hold before the items are replaced.
        adapter.items.forEach {
            if (it is HomeSection) {
                val d = it.sourceKind
                d?.close()
            }
        }

        // setItems replaces the whole list, and insertAdItems gets true here, versus false for
        // pages appended in submitItems.
        adapter.setItems(viewModel.insertAdItems(true, list))
    }

    companion object {
        init {
            // The decoded values are not used.
            StringDecoder2.StringDecoder(byteArrayOf(), 196)
            StringDecoder.decryptString(byteArrayOf(), 225)
        }

        fun newInstance(
            category: String,
            keyword: String?
        ): FeedFragment {
            val bundle = Bundle()
            bundle.putString(StringDecoder2.StringDecoder(byteArrayOf(), 15), category)
            // A null keyword is left out of the bundle, so lazyLoad reads it back as an empty
            // string.
            if (keyword != null) {
                bundle.putString(StringDecoder2.StringDecoder(byteArrayOf(), 202), keyword)
            }

            val fragment = FeedFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
