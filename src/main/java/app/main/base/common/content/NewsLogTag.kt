/*
 * A BaseLogger singleton whose tag is News.
 */
package app.main.base.common.content

import app.log2.BaseLogger

/** The news and hot-widget log channel. */
object NewsLogTag : BaseLogger() {
    override fun getTag(): String = "News"
}
