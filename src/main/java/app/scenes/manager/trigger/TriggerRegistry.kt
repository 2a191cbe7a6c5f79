package app.scenes.manager.trigger

/**
 * The out-of-app triggers and the trigger paths whose pop-up page is showing; a page's path is
 * released when its activity ends, and the trigger of that path is told so.
 */
object TriggerRegistry {
    private val active = HashSet<String>()
    private val triggers = LinkedHashMap<String, AbsTrigger>()

    /** Keeps [trigger] under its type and starts it. */
    @Synchronized
    fun register(trigger: AbsTrigger) {
        triggers[trigger.getType()] = trigger
        trigger.activate()
    }

    @Synchronized
    fun get(type: String): AbsTrigger? = triggers[type]

    @Synchronized
    fun activate(path: String) {
        active.add(path)
    }

    @Synchronized
    fun isActive(path: String): Boolean = path in active

    @Synchronized
    fun deactivate(path: String?) {
        if (active.remove(path)) {
            triggers[path]?.deactivate()
        }
    }
}
