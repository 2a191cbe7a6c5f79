/*
 * Each call fetches the service from the given context, and nothing is cached.
 */
package app.download.downloader

import android.app.DownloadManager
import android.content.Context

/** The lookup of the system download service, under the nested names the downloader calls it by. */
object DimenUtil {
    object AdConfig {
        object DimensionUtils {
            object NativeAdInfo {
                /**
                 * If getSystemService gives null, the non-null cast throws instead of returning
                 * null.
                 */
                fun downloadManager(context: Context): DownloadManager =
                    context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            }
        }
    }
}
