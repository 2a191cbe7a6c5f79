package app.clock.util.system

import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecryptor

/** Reflectively invokes a static method and compares its result with an expected value. */
object ReflectionChecker {

    fun isSupported(): Boolean = try {
        val clazz = Class.forName(StringDecoder.decryptString(byteArrayOf(), 56))
        clazz.getDeclaredMethod(StringDecryptor.decryptString(byteArrayOf(), 95))
            .apply { isAccessible = true }
            .invoke(clazz)
            .let { StringDecryptor.decryptString(byteArrayOf(), 136) == it }
    } catch (e: Exception) {
        false
    }
}
