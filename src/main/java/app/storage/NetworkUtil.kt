/*
 * Reports whether a network is available, using the app-wide context so callers need not pass one.
 */
package app.storage

import app.context.AppContext
import app.device.utils.NetworkUtils

object NetworkUtil {
    fun isNetworkAvailable(): Boolean = NetworkUtils.isNetworkAvailable(AppContext.getContext())
}
