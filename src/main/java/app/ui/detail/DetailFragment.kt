/*
 * Shows a progress bar until a feed SDK reports that it is ready, then adds a news feed fragment
 * for the stored page index as a child. lazyLoad reads the arguments into pageIndex, shows the
 * progress bar and asks the view model to load. initData observes the SDK init result for the view
 * lifecycle. Each emission of true shows the child fragment; each false starts SDK initialization
 * with the view model's news category.
 */
package app.ui.detail

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.ui.base.binding.BaseBindingFragment
import app.storage.FragmentNavigator
import app.fragment.bridge.LayoutResourceIds
import app.fragment.bridge.ViewResourceIds
import app.ui.binding.panel.ProgressBindingBase
import ads.cpu.feed.DpSdkManager
import app.security.strings.cipher.decoder.StringDecoder
import app.util.crypto2.StringDecoder2

class DetailFragment : BaseBindingFragment<ProgressBindingBase, NewsTTViewModel>() {

    private var pageIndex = 0

    companion object {
        /**
         * Stores the page index and title in the arguments under decoded keys, and lazyLoad reads
         * them back with the same keys.
         */
        fun newInstance(pageIndex: Int, title: String): DetailFragment {
            val fragment = DetailFragment()
            val bundle = Bundle()
            bundle.putInt(StringDecoder.decode(byteArrayOf(), 200), pageIndex)
            bundle.putString(StringDecoder.decode(byteArrayOf(), 247), title)
            fragment.arguments = bundle
            return fragment
        }

        private fun handleLoading(f: DetailFragment, isReady: Boolean) {
            if (isReady) {
                f.showChildFragment()
            } else {
                val ctx = f.requireContext()
                DpSdkManager.initSdk(ctx, f.viewModel.newsCategory)
            }
        }
    }

    override fun getLayoutId(): Int = LayoutResourceIds.layoutSwitch

    override fun createViewModel(): NewsTTViewModel {
        return ViewModelProvider(this).get(NewsTTViewModel::class.java)
    }

    override fun initView() {
    }

    override fun initData() {
        // Observe sdk init state
        DpSdkManager.getInitResult().observe(viewLifecycleOwner) { isReady ->
            handleLoading(this, isReady)
        }
    }

    fun showChildFragment() {
        val binding = this.binding
        binding.progressBar.visibility = View.GONE

        // Uses the pageIndex set by lazyLoad, which stays 0 until lazyLoad has run.
        val newsFeedFragment: Fragment = viewModel.createNewsFragment(pageIndex)
        FragmentNavigator.addFragment(
            childFragmentManager,
            newsFeedFragment,
            ViewResourceIds.sliderId
        )
    }

    override fun lazyLoad() {
        // Keeps the current pageIndex when the arguments are null or lack the key.
        pageIndex = arguments?.getInt(StringDecoder.decode(byteArrayOf(), 200), pageIndex) ?: pageIndex
        arguments?.getString(StringDecoder.decode(byteArrayOf(), 247), "")

        val binding = this.binding
        binding.progressBar.visibility = View.VISIBLE

        viewModel.loadNewsIfNeeded()
    }

}
