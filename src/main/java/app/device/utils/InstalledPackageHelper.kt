/*
 * Looks up the label, icon, version name and enabled state of installed packages through
 * PackageManager, either by package name or from a PackageInfo the caller already holds.
 * Name-based methods fetch PackageInfo with flags 0 and pass it to the PackageInfo-based methods,
 * and the current-app methods feed context.packageName into the name-based ones. Failed lookups
 * come back as an empty string, null or false rather than as exceptions, and no state is kept
 * between calls.
 */
package app.device.utils

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable

object InstalledPackageHelper {

    /**
     * Get app label for current running package
     */
    fun getCurrentAppLabel(context: Context): CharSequence {
        val applicationPackageName = context.packageName
        return getPackageLabel(context, applicationPackageName)
    }

    /**
     * Get version name of specified package
     */
    fun getVersionName(context: Context, packageName: String): String {
        return try {
            val packageInfo = context.packageManager.getPackageInfo(packageName, 0)
            getPackageVersionName(context, packageInfo)
        } catch (e: PackageManager.NameNotFoundException) {
            // A missing package and a null versionName both yield "", so callers cannot tell the
            // two cases apart from the result.
            e.printStackTrace()
            ""
        }
    }

    /* Get app label for specified package */
    fun getPackageLabel(context: Context, packageName: String): CharSequence {
        return try {
            val packageInfo = context.packageManager.getPackageInfo(packageName, 0)
            getPackageInfoLabel(context, packageInfo)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            ""
        }
    }

    /* Get app label from PackageInfo */
    fun getPackageInfoLabel(context: Context, packageInfo: PackageInfo): CharSequence {
        return try {
            // A PackageInfo whose applicationInfo is null gives an empty label instead of
            // throwing.
            packageInfo.applicationInfo?.loadLabel(context.packageManager) ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Check if specified package is enabled
     */
    fun isPackageEnabled(context: Context, packageName: String): Boolean {
        return try {
            // The flag comes from ApplicationInfo, so a package can be installed yet report false
            // here.
            context.packageManager.getApplicationInfo(packageName, 0).enabled
        } catch (e: Exception) {
            // Any exception, not only a missing package, is reported as disabled.
            false
        }
    }

    /**
     * Get app icon from PackageInfo
     */
    fun getPackageIcon(context: Context, packageInfo: PackageInfo): Drawable? {
        return try {
            packageInfo.applicationInfo?.loadIcon(context.packageManager)
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    }

    /**
     * Get app icon for specified package
     */
    fun getPackageIconByName(context: Context, packageName: String): Drawable? {
        return try {
            val packageInfo = context.packageManager.getPackageInfo(packageName, 0)
            // The icon can still be null here when the found PackageInfo has no applicationInfo.
            getPackageIcon(context, packageInfo)
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    }

    /**
     * Get version name for current running package
     */
    fun getCurrentVersionName(context: Context): String {
        val applicationPackageName = context.packageName
        return getVersionName(context, applicationPackageName)
    }

    /**
     * Get version name from PackageInfo
     */
    fun getPackageVersionName(context: Context, packageInfo: PackageInfo): String {
        // A package that declares no versionName gives "".
        return packageInfo.versionName ?: ""
    }
}
