package app.main.ui.home.tabs.model

import androidx.fragment.app.Fragment
import app.clock.util.tracking.SdkLauncher
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

abstract class BaseTab {
    /**
     * The fragment of this tab, once TabManager.createTabs has made it.
     */
    @get:JvmName("fragmentValue")
    @set:JvmName("fragmentValue")
    var fragment: Fragment? = null

    val fragment2: Fragment? get() = fragment

    /**
     * The text to be displayed in this tab: the configured name, else [getTitle].
     */
    @get:JvmName("titleValue")
    @set:JvmName("titleValue")
    var title = ""

    val title2: String get() = title.ifEmpty { getTitle() }

    open fun getTitle(): String = ""

    /** A page this tab gives directly; when null, [getFragmentProvider] loads one. */
    open fun getFragment(): Fragment? = null

    open fun isEnabled(): Boolean = true


    /**
     * Reports this tab's analytics name.
     */
    open fun onSelected() {
        SdkLauncher.trackEvent(analyticsName())
    }

    open fun analyticsName(): String = title2

    abstract fun getType(): Int

    @get:JvmName("typeValue")
    val type: Int get() = getType()

    abstract fun getIconRes(): Int

    @get:JvmName("iconResValue")
    val iconRes: Int get() = getIconRes()

    open fun isVisible(): Boolean = true

    val isVisible2: Boolean get() = isVisible() && isEnabled()

    abstract fun getFragmentProvider(): Observable<Fragment>?

    /** The page of [getFragmentProvider], as the single first item it emits. */
    val fragmentProvider: Single<Fragment>? get() = getFragmentProvider()?.firstOrError()

}
