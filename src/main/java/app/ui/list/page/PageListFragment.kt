package app.ui.list.page

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.refresh.XSwipeRefreshLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.client.base.common.log.logMessage
import app.client.base.common.model.LogCategory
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

    private val adapterDelegate = lazy {
        LoadMoreAdapter().also { adapter ->
            AdActionHelper
                .requestAd(requireActivity(), adapter, query)

            AdActionHelper
                .subscribeAd(
                    requireActivity(), adapter,
                    mViewModel.getListener(query)
                )
        }
    }

    override fun getLayoutId(): Int = LayoutResourceIds.layoutSearch

    override fun createViewModel(): NewsSingleViewModel {
        return ViewModelProvider(this, NewsSingleViewModelFactory()).get(NewsSingleViewModel::class.java)
    }

    override fun initView() {
        mBinding.contentPanel.emptyView.visibility = View.GONE
        mBinding.refreshLayout.setColorSchemeColors(
            ContextCompat.getColor(requireContext(), ThemeAttrs.resolveOrDefault(requireContext()))
        )
        mBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        mBinding.recyclerView.addItemDecoration(
            DividerItemDecoration(requireContext(), 1)
        )
        mBinding.refreshLayout.setOnRefreshListener { this.loadData() }
        mBinding.refreshLayout.setOnLoadListener { mViewModel.load(query, false, extra) }
        mBinding.contentPanel.emptyView.setOnClickListener { v: View? ->
            loadData()
        }
    }

    override fun initData() {
        mViewModel.result.observe(viewLifecycleOwner) { result: Result2<List<ShareInfo>> ->
            this.onResult(
                result
            )
        }
        mViewModel.getLoadMoreResult().observe(
            viewLifecycleOwner
        ) { result: Result2<List<Any>> -> this.showLoadMore(result.getData()) }
    }

    override fun lazyLoad() {
        query = arguments?.getString(StringDecoder.decode(byteArrayOf(), 233), "") ?: ""
        extra = arguments?.getParcelable(StringDecoder.decode(byteArrayOf(), 219))
        loadData()
    }

    fun onResult(result: Result2<List<ShareInfo>>) {
        mBinding.refreshLayout.setRefreshing(false)

        if (result.isSuccess()) {
            val data = result.getData()
            if (data.isNullOrEmpty()) {
                if (getAdapter().getItems().isEmpty()) {
                    mBinding.contentPanel.emptyView.visibility = View.VISIBLE
                }
            } else {
                replaceItems(AdActionHelper.sortByType(data))
            }
        } else {
            logMessage(
                LogCategory.GENERAL,
                StringDecoder.decode(byteArrayOf(), 184),
                StringDecoder.decode(byteArrayOf(), 28) + result.getCode() +
                    StringDecoder.decode(byteArrayOf(), 183) + result.getMessage()
            )
            if (getAdapter().getItems().isEmpty()) {
                mBinding.contentPanel.emptyView.visibility = View.VISIBLE
            }
        }

        val listener = mViewModel.getListener(query)
        listener?.onVisibilityChanged(result.isSuccess())
    }

    fun replaceItems(count: List<Any>) {
        logMessage(
            LogCategory.GENERAL,
            StringDecoder.decode(byteArrayOf(), 61),
            StringDecoder2.decode(byteArrayOf(), 42)
        )
        if (mBinding.recyclerView.getAdapter() == null) {
            mBinding.recyclerView.setAdapter(getAdapter())
        }
        for (`object` in getAdapter().getItems()) {
            if (`object` is HomeSection) {
                val feed = `object`.getSourceKind()
                feed?.close()
            }
        }
        getAdapter().setItems(mViewModel.buildItems(requireContext(), true, count))
    }

    fun showLoadMore(data: List<Any>?) {
        logMessage(
            LogCategory.GENERAL,
            StringDecoder.decode(byteArrayOf(), 245),
            StringDecoder.decode(byteArrayOf(), 245)
        )
        if (data == null || data.isEmpty()) {
            mBinding.refreshLayout.setLoadState(XSwipeRefreshLayout.LoadState.NO_MORE)
        } else {
            mBinding.refreshLayout.setLoadState(XSwipeRefreshLayout.LoadState.NORMAL)
            getAdapter().appendItems(mViewModel.buildItems(requireContext(), false, data))
        }
    }

    fun loadData() {
        mViewModel.getListener(query)?.let { listener -> listener.onFinish() }
        mBinding.contentPanel.emptyView.visibility = View.GONE
        if (!mBinding.refreshLayout.isRefreshing()) {
            mBinding.refreshLayout.setRefreshing(true)
        }
        mViewModel.load(query, true, extra)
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
            if (extra != null) args.putParcelable(StringDecoder.decode(byteArrayOf(), 94), extra)
            return PageListFragment().apply { arguments = args }
        }
    }
}
