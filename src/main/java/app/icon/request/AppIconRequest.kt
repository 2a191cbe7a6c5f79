/*
 * Bundles an app's info with path and file strings, defining equality, hashing and text over all
 * three.
 */
package app.icon.request

import android.content.pm.ApplicationInfo
import kotlin.jvm.Transient

class AppIconRequest {
    /**
     * Transient makes Java serialization skip this field, as with path and file.
     */
    @Transient
    @JvmField
    var appInfo: ApplicationInfo? = null

    @Transient
    @JvmField
    var path: String = ""

    @Transient
    @JvmField
    var file: String = ""

    fun getPath(): String {
        return path
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class check: this method treats subclass instances as unequal.
        if (AppIconRequest::class.java != other?.javaClass) return false
        other as AppIconRequest
        if (path != other.path) return false
        if (appInfo != other.appInfo) return false
        return file == other.file
    }

    override fun hashCode(): Int {
        // Hashes the same fields equals compares; a null appInfo contributes 0.
        var result = path.hashCode()
        result = 31 * result + (appInfo?.hashCode() ?: 0)
        result = 31 * result + file.hashCode()
        return result
    }

    fun getFile(): String {
        return file
    }

    fun getAppInfo(): ApplicationInfo? {
        return appInfo
    }

    override fun toString(): String {
        // Prints only the package name, or null when appInfo is null.
        return "AppIcon(p='${path}', a=${appInfo?.packageName}, f='${file}')"
    }
}
