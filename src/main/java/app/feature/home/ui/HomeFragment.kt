/*
 * Hosts one child screen inside a progress layout and picks that child from the shared navigation
 * configuration. newInstance writes mode and query into the arguments and lazyLoad reads them
 * back. Each configuration emission observed in initData goes through render, which either swaps
 * the current child or shows the spinner. The current child is kept in activeFragment and removed
 * when the view is destroyed.
 */
package app.feature.home.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.ui.ids.logging.Log2 as AdLogger
import app.share.model.AppConfig2
import app.ui.navigation.NavigationStore
import app.storage.FragmentNavigator
import app.media.model.Result2
import app.ui.base.binding.BaseBindingFragment
import app.main.feature.home.R
import app.ui.binding.panel.ProgressLayoutBinding
import app.ui.detail.DetailFragment
import app.ui.list.page.PageListFragment
import app.news.tabs.multi.TabsFragment
import app.util.text.crypto.strings.StringCipher
import app.util.text.crypto.strings.StringDecoder

class HomeFragment : BaseBindingFragment<ProgressLayoutBinding, HomeViewModel>() {
    private var mode = 0
    private var query = ""
    private var activeFragment: Fragment?= null
    
    companion object {
        fun newInstance(mode: Int, query: String): HomeFragment {
            val args = Bundle().apply {
                putInt(StringDecoder.decode(byteArrayOf(), 29), mode)
                putString(StringDecoder.decode(byteArrayOf(), 91), query)
            }
            return HomeFragment().apply { arguments = args }
        }

        fun openFragment(mode: Int, query: String): HomeFragment = newInstance(mode, query)
    }

    override fun getLayoutId() = R.layout.l_title

    /**
     * Scoped to the activity, so fragments in that activity using this call share one
     * HomeViewModel instance.
     */
    override fun createViewModel() = ViewModelProvider(requireActivity()).get(HomeViewModel::class.java)

    override fun initView() { binding.progressBar.visibility = View.VISIBLE }

    override fun initData() {
        NavigationStore.instance.data.observe(viewLifecycleOwner) { render(it) }
    }

    override fun lazyLoad() {
        // Keys must match those written in newInstance; missing arguments fall back to mode 0 and
        // an empty query.
        mode = arguments?.getInt(StringDecoder.decode(byteArrayOf(), 29), 0) ?: 0
        query = arguments?.getString(StringDecoder.decode(byteArrayOf(), 91), "") ?: ""
    }

    override fun onDestroyView() {
        super.onDestroyView()
        removeActiveFragment()
    }

    private fun removeActiveFragment() {
        activeFragment?.let { FragmentNavigator.removeFragment(childFragmentManager, it)}
        activeFragment = null
    }

    /**
     * A failed result or null data reaches the run block, which logs a warning and yields null.
     * Otherwise a matching appId wins over mode, mode 1 selects the page list, and any other mode
     * selects tabs.
     */
    private fun render(result: Result2<AppConfig2?>) {
        val frag: BaseBindingFragment<*, *>? =
            if (!result.isSuccess()) null else result.data?.let { config ->
                when {
                    config.appId == StringDecoder.decode(byteArrayOf(), 249) -> DetailFragment.newInstance(mode, query)
                    mode == 1 -> PageListFragment.newInstance(query, null)

                    else -> TabsFragment.newInstance(mode, query)
                }
            } ?: run {AdLogger.logWarning(StringDecoder.decode(byteArrayOf(), 76), StringDecoder.decode(byteArrayOf(), 245));null }

        if(frag != null) {
            // The old child is removed before activeFragment is overwritten, so it is not left
            // attached without a reference.
            removeActiveFragment()
            activeFragment = frag
            binding.progressBar.visibility = View.GONE
            FragmentNavigator.addFragment(childFragmentManager, frag, R.id.slider)
        }else binding.progressBar.visibility = View.VISIBLE
    }
}
