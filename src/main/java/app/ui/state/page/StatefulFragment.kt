/*
 * Base fragment that gets a child fragment for a page key from an activity-scoped
 * TabContainerViewModel and shows it inside its own progress layout. Each time the view resumes,
 * loadData logs the key, makes the content view visible and asks the view model to load. The
 * callback passes the result to showResult. Subclasses supply getPageKey and may override
 * shouldShowContent to show the status bar.
 */
package app.ui.state.page

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.storage.FragmentNavigator
import app.crash.AppLogger as Logger
import app.databinding3.ProgressBinding
import app.lifecycle.scope.BaseBindingFragment
import androidx.lifecycle.ViewModelProvider
import app.media.model.Result2
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2

abstract class StatefulFragment : BaseBindingFragment<ProgressBinding>() {

    private var cache: HashMap<*, *>? = null

    /**
     * Lazy, so requireActivity is only called on first access; scoping to the activity lets all
     * fragments in the same activity share one view model instance.
     */
    val viewModelHolder = lazy {
        ViewModelProvider(requireActivity()).get(TabContainerViewModel::class.java)
    }

    abstract fun getPageKey(): String

    open fun shouldShowContent(): Boolean = false

    fun showLoading() {
        binding.content.visibility = View.VISIBLE
    }

    fun hideLoading() {
        binding.content.visibility = View.GONE
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ProgressBinding {
        // Status bar visibility is chosen once per inflation, so a changed shouldShowContent
        // result only applies after the view is recreated.
        return ProgressBinding.inflate(inflater, container, false).apply {
            if (shouldShowContent()) {
                statusBar.visibility = View.VISIBLE
            } else {
                statusBar.visibility = View.GONE
            }
        }
    }

    override fun clearViewCache() {
        cache?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    fun loadData() {
        Logger.instance.logError(
            StringDecoder.decode(byteArrayOf(), 101),
            StringDecoder2.decode(byteArrayOf(), 216) + getPageKey()
        )
        showLoading()
        getViewModel().loadData(requireActivity(), getPageKey()) { result ->
            showResult(result)
        }
    }

    fun getViewModel(): TabContainerViewModel = viewModelHolder.value

    fun showResult(result: Result2<Fragment>) {
        val fragment = result.data
        // With data, the content view is hidden and the fragment goes into frameContainer; without
        // data, content stays visible with the progress bar gone and titleText showing the
        // message, or an empty string when it is null.
        if (fragment != null) {
            hideLoading()
            FragmentNavigator.addFragment(
                childFragmentManager,
                fragment,
                binding.frameContainer.id
            )
        } else {
            showLoading()
            binding.progressBar.visibility = View.GONE
            binding.titleText.text = result.message ?: ""
        }
    }

    /**
     * Loading runs on every resume, so returning to the page requests its fragment again.
     */
    override fun onViewResumed() {
        super.onViewResumed()
        loadData()
    }

    companion object {

        init {
            // Decoded once at class load; the result is not kept.
            StringDecoder2.decode(byteArrayOf(), 136)
        }
    }
}
