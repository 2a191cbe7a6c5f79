package app.main.ui.home.tabs.model

import androidx.fragment.app.Fragment
import app.clock.util.tracking.SdkLauncher
import type.source.fragment.provider.FragmentSource

abstract class BaseTab {
    /**
     * The fragment of this tab.
     */
    var fragment: Fragment? = null

    /**
     * The text to be displayed in this tab.
     */
    var title = ""

    open fun isEnabled(): Boolean = true


    /**
     * Reports this tab's analytics name.
     */
    open fun onSelected() {
        SdkLauncher.trackEvent(analyticsName())
    }

    abstract fun analyticsName(): String

    abstract fun getType(): Int

    abstract fun getIconRes(): Int

    open fun isVisible(): Boolean = true

    abstract fun getFragmentProvider(): FragmentSource<Fragment>

    abstract fun createFragment(): Fragment

}
