/*
 * Shows a tab strip over a pager whose pages come from the view model's tab list for one key.
 * newInstance stores a position and key in the arguments, and lazyLoad reads them back, tells the
 * matching tab it was created, and asks the view model to load. The observed result either fills
 * PagesAdapter and retitles the tabs, or shows the empty view, which retries the load when tapped.
 * onResume and onDestroyView pass their events on to the same tab, found again by key.
 */
package app.news.tabs.multi

import ads.cpu.feed.AdActionHelper
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.feature.home.di.NewsCacheManager
import app.log2.log
import app.media.model.Result2
import app.news.R
import app.share.model.StringPair
import app.ui.base.binding.BaseBindingFragment
import app.ui.binding.panel.TabPagerBinding
import app.ui.list.page.PageListFragment
import app.ui.navigation.NavigationStore
import app.ui.navigation.RouteNames
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2
import com.google.android.material.tabs.TabLayout

class TabsFragment : BaseBindingFragment<TabPagerBinding, NewsMultiViewModel>() {

    /**
     * Holds -1 until lazyLoad reads the arguments. onDestroyView compares it with the navigation
     * store's count.
     */
    private var position = -1
    private var key: String = ""

    /**
     * Built on first use, from onLoadResult or showPages, so the child fragment manager is only
     * read once the fragment is attached.
     */
    private val adapter by lazy { PagesAdapter(childFragmentManager) }

    companion object {
        // Decoded once at class load; the results are not kept
        init {
            StringDecoder.decode(byteArrayOf(), 210)
            StringDecoder2.decode(byteArrayOf(), 233)
            StringDecoder.decode(byteArrayOf(), 69)
        }

        /**
         * These argument keys must match the ones lazyLoad reads. If they differ, position falls
         * back to 0 and key to its default.
         */
        fun newInstance(position: Int, key: String): TabsFragment {
            val fragment = TabsFragment()
            val bundle = Bundle()
            bundle.putInt(StringDecoder2.decode(byteArrayOf(), 228), position)
            bundle.putString(StringDecoder.decode(byteArrayOf(), 80), key)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId() = R.layout.layout_list

    override fun createViewModel(): NewsMultiViewModel {
        val factory = ViewModelFactory()
        // Scoped to this fragment, so the same view model outlives configuration changes but not
        // removal of the fragment.
        return ViewModelProvider(this, factory).get(NewsMultiViewModel::class.java)
    }

    override fun initView() {
        val tabLayout = binding.tabLayout
        val viewPager = binding.viewPager
        // Selecting a tab moves the pager to that tab's index.
        tabLayout.addOnTabSelectedListener(TabPageListener(viewPager))
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        // Tapping the empty view retries with the current key and position.
        binding.includedLayout.emptyView.setOnClickListener {
            loadPages()
        }
    }

    override fun initData() {
        // Observed with the view lifecycle, so results that arrive after onDestroyView do not
        // reach the old binding.
        viewModel.tabs.observe(viewLifecycleOwner) {
            onLoadResult(it)
        }
    }

    override fun lazyLoad() {
        val args = arguments
        // With no arguments, position becomes 0 and key stays at its default.
        position = args?.getInt(StringDecoder2.decode(byteArrayOf(), 228)) ?: 0
        key = args?.getString(StringDecoder.decode(byteArrayOf(), 80), "") ?: ""
        // The tab is created before its pages load. Nothing happens if the view model has no tab
        // for this key.
        viewModel.findTab(key)?.onCreate()
        loadPages()
    }

    private fun loadPages() {
        RouteNames.log(StringDecoder2.decode(byteArrayOf(), 207), StringDecoder.decode(byteArrayOf(), 79) + this)
        // The progress bar stays visible until onLoadResult hides it.
        binding.progressBar.visibility = View.VISIBLE
        binding.includedLayout.emptyView.visibility = View.GONE
        viewModel.loadTab(key, position)
    }

    override fun onResume() {
        super.onResume()
        viewModel.findTab(key)?.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.findTab(key)?.onDestroy()
        // The cache check runs only when this fragment's position equals the navigation store's
        // count.
        if (position == NavigationStore.instance.count) {
            NewsCacheManager.instance.checkCacheAsync(key)
        }
    }

    /**
     * Pages already on screen are kept when a result is empty or failed. For example, an error
     * after a successful load only shows the toast, and the empty view appears only while no pages
     * exist.
     */
    private fun onLoadResult(result: Result2<List<StringPair>>) {
        binding.progressBar.visibility = View.GONE
        if (result.isSuccess()) {
            val items = result.data
            if (!items.isNullOrEmpty()) {
                showPages(items)
            } else if (adapter.pages.isNullOrEmpty()) {
                binding.includedLayout.emptyView.visibility = View.VISIBLE
            }
        } else {
            if (adapter.pages.isNullOrEmpty()) {
                binding.includedLayout.emptyView.visibility = View.VISIBLE
            }
            Toast.makeText(requireContext(), StringDecoder2.decode(byteArrayOf(), 209), Toast.LENGTH_SHORT).show()
        }
    }

    private fun showPages(items: List<StringPair>) {
        // The adapter is attached only on the first non-empty result, so the pager stays blank
        // until data arrives. Later results reuse it.
        if (binding.viewPager.adapter == null) {
            binding.viewPager.adapter = adapter
        }
        adapter.pages = items
        // Runs after the pages are assigned, because the tab layout's tabs follow the adapter's
        // new count.
        setTabTitles()
    }

    private fun setTabTitles() {
        val count = binding.tabLayout.tabCount
        if (count <= 0) return
        for (index in 0 until count) {
            binding.tabLayout.getTabAt(index)?.let {
                // Assumes the tab count equals the page count. When pages is null, the tab is left
                // untouched.
                val title = adapter.pages?.get(index)
                if (title != null) {
                    it.text = title.first
                    it.customView = AdActionHelper.createLabel(requireContext(), title)
                }
            }
        }
    }

    inner class PagesAdapter(fm: FragmentManager) :
        FragmentStatePagerAdapter(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        var pages: List<StringPair>? = null
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun getCount(): Int {
            return pages?.size ?: 0
        }

        override fun getItem(position: Int): Fragment {
            val pair = pages?.get(position)
            // Each page receives the key current when it is created, along with its own pair.
            return PageListFragment.newInstance(key, pair)
        }
    }

    class TabPageListener(private val viewPager: ViewPager) : TabLayout.OnTabSelectedListener {

        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab?.let {
                val index = it.position
                viewPager.currentItem = index
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {}

        override fun onTabReselected(tab: TabLayout.Tab?) {}
    }
}
