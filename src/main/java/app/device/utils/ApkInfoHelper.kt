package app.device.utils

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable

object ApkInfoHelper {
    /**
     * Get ApplicationInfo from APK file path instead of installed package
     */
    fun getArchiveAppInfo(context: Context, apkPath: String): ApplicationInfo? {
        return try {
            val packageInfo = getArchivePackageInfo(context, apkPath)

            // Points the archive's ApplicationInfo at the file itself, so label and icon lookups
            // through PackageManager read resources from the APK.
            packageInfo?.applicationInfo?.apply {
                sourceDir = apkPath
                publicSourceDir = apkPath
            }
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    }

    /**
     * Get PackageInfo from APK file path
     */
    fun getArchivePackageInfo(context: Context, apkPath: String): PackageInfo? {
        return try {
            val pm = context.packageManager
            // Returns null rather than throwing when the file cannot be parsed as a package.
            pm.getPackageArchiveInfo(apkPath, PackageManager.GET_ACTIVITIES)
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    }

    /**
     * Get app label from APK file path
     */
    fun getArchiveAppLabel(context: Context, apkPath: String): String {
        // Empty string when the archive cannot be read, indistinguishable from an empty label.
        return getArchiveAppInfo(context, apkPath)?.let { getAppLabel(context, it) } ?: ""
    }

    /**
     * Get app label from ApplicationInfo
     */
    fun getAppLabel(context: Context, appInfo: ApplicationInfo): String {
        return context.packageManager.getApplicationLabel(appInfo).toString()
    }

    /**
     * Get app icon from ApplicationInfo
     */
    fun getAppIcon(context: Context, appInfo: ApplicationInfo): Drawable {
        return context.packageManager.getApplicationIcon(appInfo)
    }

    /**
     * Get app icon from APK file path
     */
    fun getArchiveAppIcon(context: Context, apkPath: String): Drawable? {
        return getArchiveAppInfo(context, apkPath)?.let { getAppIcon(context, it) }
    }

    /**
     * Get package name from ApplicationInfo
     */
    fun getPackageName(context: Context, appInfo: ApplicationInfo): String {
        // Empty string when the package name is unset; the context is not used.
        return appInfo.packageName ?: ""
    }

    /**
     * Get package name from APK file path
     */
    fun getArchivePackageName(context: Context, apkPath: String): String {
        return getArchiveAppInfo(context, apkPath)?.let { getPackageName(context, it) } ?: ""
    }
}
