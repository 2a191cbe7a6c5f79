package app.scenes.manager.trigger

/** The trigger paths whose pop-up page is showing; a page's path is released when its activity ends. */
object TriggerRegistry {
    private val active = HashSet<String>()

    @Synchronized
    fun activate(path: String) {
        active.add(path)
    }

    @Synchronized
    fun isActive(path: String): Boolean = path in active

    @Synchronized
    fun deactivate(path: String?) {
        active.remove(path)
    }
}
