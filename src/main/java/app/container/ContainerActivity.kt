/*
 * Shows a single screen whose left frame hosts content fetched through AdLoader, and whose right
 * frame's id is handed to the base class as the container. preInit inflates the layout into
 * binding, then setupContainer switches the status bar icons to dark and calls loadFragment.
 * loadFragment picks a name from an intent extra by comparing it against values returned by
 * StringDecoder calls, then passes that name to the loader with a host around leftFrame.
 * ContainerViewFactory gives the loader the views to fill.
 */
package app.container

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ad.banner.model.AdDisplayInfo
import app.ad.hostimpl.HostFactory
import app.ad.render.AdViewBinder
import app.ads.loader.AdLoader
import app.base.ui.BaseContainerActivity
import app.databinding.base.BaseFrameBinding
import app.databinding.base.BaseSearchBinding
import app.resources.ids.LayoutResources
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2
import com.alibaba.android.arouter.facade.annotation.Route
import androidx.databinding.DataBindingUtil
import statusbar.util.StatusBarUtils

@Route(path = "/rpg/activity/container")
class ContainerActivity : BaseContainerActivity() {

    /**
     * Set only in preInit, and read by getContainerId and loadFragment, so both must run after
     * preInit or the lateinit access throws.
     */
    private lateinit var binding: BaseFrameBinding

    override fun setupContainer() {
        super.setupContainer()
        StatusBarUtils.setDarkStatusBarIcons(this, true)
        // Runs after the base setup, and relies on binding already holding the inflated layout.
        loadFragment()
    }

    override fun getContainerId(): Int {
        // The base class gets the right frame's id, while loaded content goes into the left frame.
        return binding.rightFrame.id
    }

    private fun loadFragment() {
        // Picks what to load from the intent extra, with a fallback for missing or unknown values
        val fragmentName = when (intent.getStringExtra(StringDecoder.decryptString(byteArrayOf(), 51))) {
            // Each case maps one decoded extra value to a different decoded name, which becomes
            // the loader's first argument.
            StringDecoder2.decryptString(byteArrayOf(), 123) -> StringDecoder.decryptString(byteArrayOf(), 185)
            StringDecoder2.decryptString(byteArrayOf(), 143) -> StringDecoder2.decryptString(byteArrayOf(), 122)
            StringDecoder.decryptString(byteArrayOf(), 217) -> StringDecoder2.decryptString(byteArrayOf(), 237)
            else -> StringDecoder2.decryptString(byteArrayOf(), 98)
        }

        // Loading events are ignored
        AdLoader.instance.loadAdInternal(
            fragmentName,
            HostFactory.forGroup(binding.leftFrame),
            this,
            ContainerViewFactory()
        ) { }
    }

    /**
     * createView must run before any getter, because every getter reads the lateinit binding that
     * createView assigns.
     */
    private class ContainerViewFactory : AdViewBinder() {
        private lateinit var binding: BaseSearchBinding

        override fun getRootView(): View {
            return binding.closeButton
        }

        override fun getIconView(): ImageView {
            return binding.iconView
        }

        override fun getTitleView(): TextView {
            return binding.subtitleView
        }

        override fun getSubtitleView(): TextView {
            return binding.titleView
        }

        override fun createView(context: Context, parent: ViewGroup, adInfo: AdDisplayInfo): View {
            // attachToRoot is false, so the caller decides where the root goes, and each call
            // replaces binding so the getters return views from the latest inflation.
            binding = BaseSearchBinding.inflate(LayoutInflater.from(context), parent, false)
            return binding.root
        }
    }

    override fun preInit(savedInstanceState: Bundle?) {
        super.preInit(savedInstanceState)
        // Inflating here gives binding its value before setupContainer or getContainerId can read
        // it.
        binding = DataBindingUtil.setContentView(this, LayoutResources.itemLayout)
    }
}
