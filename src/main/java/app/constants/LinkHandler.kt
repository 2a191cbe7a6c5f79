/*
 * Opens a link string through the system and reports the links it does not hand off. open returns
 * 0 when an activity was started. It returns 1 for empty or unparsable input, or for either of two
 * special schemes. It returns 2 when starting the activity failed.
 */
package app.constants

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.net.toUri
import app.lifecycle.scope.AppContextProvider
import app.logger.Logger
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2
import io.reactivex.rxjava3.functions.Consumer

class LinkHandler(@JvmField val callback: Consumer<Uri>) {

  /**
   * This getter is evaluated again on every access, and so is context below.
   */
  val logger get() = Logger.getTaggedLogger(StringDecoder2.decode(byteArrayOf(), 226))
  val context: Context get() = AppContextProvider.ApplicationHolder.appContext()

  fun open(link: String): Int {
    if (link.isEmpty()) return 1

    val uri: Uri
    try {
      uri = link.toUri()
    } catch(e : Exception) {
      logger.error(StringDecoder2.decode(byteArrayOf(), 255) + link)
      return 1
    }

    logger.info(StringDecoder.decode(byteArrayOf(), 90) + link)

    var result = 0
    // scheme is null for a relative link, and equals on a null receiver returns false, so such
    // links go to the system.
    if (!uri.scheme.equals(StringDecoder2.decode(byteArrayOf(), 168), ignoreCase = true) &&
      !uri.scheme.equals(StringDecoder2.decode(byteArrayOf(), 180), ignoreCase = true)) {
      // Other schemes are opened through the system
      val context = context
      val intent = Intent(StringDecoder2.decode(byteArrayOf(), 205))
      // A context that is not an Activity can only start an activity in a new task.
      if (context !is Activity) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
      }
      intent.addCategory(StringDecoder2.decode(byteArrayOf(), 135))
      intent.addCategory(StringDecoder.decode(byteArrayOf(), 61))
      intent.data = uri
      try {
        context.startActivity(intent)
      } catch (e: Exception) {
        logger.warn(StringDecoder.decode(byteArrayOf(), 139) + link)
        result = 2
      }
    } else result = 1

    // The callback runs for the special schemes (1) and for failed starts (2). It never runs for
    // empty or unparsable links, since those returned earlier.
    if (result != 0) callback.accept(uri)
    return result
  }

  /**
   * True only for a non-null Uri whose scheme matches either of two names, ignoring case.
   */
  fun hasMatchingScheme(uri: Uri?): Boolean {
    return uri != null && (uri.scheme.equals(StringDecoder.decode(byteArrayOf(), 39), ignoreCase = true) || uri.scheme.equals(StringDecoder2.decode(byteArrayOf(), 59),
      ignoreCase = true))
  }

  class Token
}
