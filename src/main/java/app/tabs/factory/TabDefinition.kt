/*
 * Provides the view factory for tabs through a lazily created shared instance. A factory passed to
 * setViewFactory takes precedence; otherwise a default factory builds a BadgeView from the tab's
 * icon resource and title.
 */
package app.tabs.factory

import android.content.Context
import android.view.View
import app.main.ui.home.tabs.model.BaseTab
import app.media.model.ThreeArgTransformer
import app.util.crypto.strings.decode.TextDecoder
import com.google.android.material.tabs.TabLayout

class TabDefinition {

    fun getViewFactory(): ThreeArgTransformer<Context, TabLayout.Tab, BaseTab, View> {
        // A custom factory is preferred; the default is used only while none has been set.
        return viewFactory ?: getDefaultViewFactory()
    }

    fun setViewFactory(viewFactory: ThreeArgTransformer<Context, TabLayout.Tab, BaseTab, View>) {
        this.viewFactory = viewFactory
    }

    fun getDefaultViewFactory(): ThreeArgTransformer<Context, TabLayout.Tab, BaseTab, View> =
        lazyFactory.value


    private val lazyFactory =
        lazy<ThreeArgTransformer<Context, TabLayout.Tab, BaseTab, View>> {
            // The default is one stateless object, so the lazy holder always yields the same
            // factory.
            TabViewCreator
        }


    private var viewFactory: ThreeArgTransformer<Context, TabLayout.Tab, BaseTab, View>? = null

    companion object {

        val instance: TabDefinition by lazy { TabDefinition() }

        init {
            TextDecoder.decode(byteArrayOf(), 163)
        }

        fun get(): TabDefinition = instance
    }

    /**
     * The default view factory.
     */
    private object TabViewCreator :
        ThreeArgTransformer<Context, TabLayout.Tab, BaseTab, View> {
        override fun mapTriple(
            context: Context,
            tab: TabLayout.Tab,
            baseTab: BaseTab,
        ): View {
            return BadgeView(context).apply {
                mResId = baseTab.getIconRes()
                // This uses the raw configured title, so an empty title is not replaced by
                // getTitle here.
                mName = baseTab.title
            }
        }
    }

}
