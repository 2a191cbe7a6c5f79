package core.kits.callback.page

/** A page whose tabs can be asked to refresh their state. */
interface PageCallback {
    fun refreshTabs()
}
