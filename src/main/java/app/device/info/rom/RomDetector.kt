/*
 * Each check compares Build.MANUFACTURER against a fixed set of maker names.
 */
package app.device.info.rom

import android.os.Build

/** Tells the vendor ROM families apart by the device maker. */
object RomDetector {
    /**
     * The match is case-insensitive but covers the whole string, so a differently cased name
     * counts while a name with extra words does not.
     */
    private fun madeBy(vararg makers: String) = makers.any { Build.MANUFACTURER.equals(it, ignoreCase = true) }

    @JvmStatic
    fun isBaseRom(): Boolean = madeBy("Xiaomi", "Redmi")

    @JvmStatic
    fun isAltRom(): Boolean = madeBy("HUAWEI", "HONOR")

    @JvmStatic
    fun isOemRom(): Boolean = madeBy("OPPO", "realme", "OnePlus")

    @JvmStatic
    fun isCustomRom(): Boolean = madeBy("vivo")
}
