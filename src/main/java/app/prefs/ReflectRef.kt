package app.prefs

/** Calls static methods of a class found by name; every call gives null when the class or method is missing. */
class ReflectRef private constructor(private val type: Class<*>?) {

    fun invoke(name: String, types: Array<Class<*>>, args: Array<Any?>): Any? {
        val method = type?.let { runCatching { it.getDeclaredMethod(name, *types) }.getOrNull() } ?: return null
        method.isAccessible = true
        return method.invoke(null, *args)
    }

    companion object {
        fun forClass(name: String): ReflectRef = ReflectRef(runCatching { Class.forName(name) }.getOrNull())
    }
}
