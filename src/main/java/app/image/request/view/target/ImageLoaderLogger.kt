/*
 * Logger for ImageLoader that supplies its tag and routes fatal calls to the inherited error
 * method.
 */
package app.image.request.view.target

import app.log2.BaseLogger
import app.util.crypto2.StringDecoder2

internal object ImageLoaderLogger : BaseLogger() {
    override fun getTag(): String = StringDecoder2.decryptString(byteArrayOf(), 234)

    fun fatal(tag: String, msg: String) = error(tag, msg)

}
