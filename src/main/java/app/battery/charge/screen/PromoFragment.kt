/*
 * Hosts a child fragment supplied by PageNavigator inside an AdActionBarBinding layout and wires
 * its close and action buttons. newInstance stores a boolean in the arguments. onActivityCreated
 * reads that boolean back to show or hide contentRoot, adds the child fragment if one is returned,
 * and sets both click listeners. The action button passes an intent with a URI to the
 * application's handler, then finishes the activity. Each resume removes one CacheFacade entry.
 */
package app.battery.charge.screen

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.cache.store3.CacheFacade
import app.clock.util.EventDispatcher
import app.databinding.layout.AdActionBarBinding
import app.intent.dispatch.HandlerProvider
import app.lifecycle.scope.BaseBindingFragment
import app.lifecycle.scope.ApplicationHolder
import app.resources.LargeResIds
import app.ui.navigation.PageNavigator
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2

/**
 * Fragment that embeds a child fragment obtained from [PageNavigator].
 *
 * Inflates [AdActionBarBinding] with a close button that finishes the
 * activity and an action button that hands an intent to the app's handler.
 */
class PromoFragment : BaseBindingFragment<AdActionBarBinding>() {

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): AdActionBarBinding = AdActionBarBinding.inflate(inflater, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val navigator = PageNavigator.getInstance()
        val tag = StringDecoder.decryptString(byteArrayOf(), 190)
        // openFragment may return null, in which case no child is added but the buttons are still
        // wired.
        val fragment = navigator.openFragment(0, tag)
        if (fragment != null) {
            val transaction = childFragmentManager.beginTransaction()
            transaction.add(
                LargeResIds.largeResId33,
                fragment,
                StringDecoder2.decryptString(byteArrayOf(), 95)
            )
            // This call commits even after the state has been saved, so the add can be dropped if
            // the activity is later restored.
            transaction.commitAllowingStateLoss()
        }
        binding.closeButton.setOnClickListener {
            requireActivity().finish()
        }
        // The view is VISIBLE only when the arguments exist and hold true under the same key
        // newInstance writes; for example, newInstance(false) or missing arguments give GONE.
        binding.contentRoot.visibility =
            if (!(arguments?.getBoolean(StringDecoder.decryptString(byteArrayOf(), 49), false) ?: false)) View.GONE
            else View.VISIBLE
        binding.actionButton.setOnClickListener {
            val dispatcher =
                (ApplicationHolder.getInstance().getApplication() as? HandlerProvider)
            // If the application is not a HandlerProvider, the click does nothing and the activity
            // stays open.
            if (dispatcher != null) {
                EventDispatcher.reportError(app.advertising.kit.StringDecoder.decodeText205())
                val intent = Intent()
                intent.data = Uri.parse(StringDecoder.decryptString(byteArrayOf(), 4))
                dispatcher.handler.handlePrimary(requireContext(), intent)
                requireActivity().finish()
            }
        }
    }

    companion object Factory {
        /**
         * Runs once, when the class is first initialized, before any instance is created.
         */
        init {
            app.advertising.kit.StringDecoder.ensureInitialized()
            StringDecoder.decryptString(byteArrayOf(), 113)
        }

        /**
         * Creates a new fragment instance with the given flag in its arguments.
         *
         * @param showButton flag stored in the fragment arguments
         */
        fun newInstance(showButton: Boolean): PromoFragment {
            return PromoFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(StringDecoder.decryptString(byteArrayOf(), 49), showButton)
                }
            }
        }
    }

    override fun onViewResumed() {
        super.onViewResumed()
        // Runs on every resume, so the entry is removed again each time the fragment returns to
        // the foreground.
        CacheFacade.remove(StringDecoder.decryptString(byteArrayOf(), 163))
    }

    var viewCache: HashMap<Any?, Any?>? = null
    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
    /**
     * This does nothing while viewCache is null.
     */
    override fun clearViewCache() {
        viewCache?.clear()
    }
}
