/*
 * A singleton whose first use runs a fixed series of decode calls and discards their results. It
 * then resolves services by router path.
 */
package app.constants

import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2
import com.alibaba.android.arouter.launcher.ARouter

object ServiceLocator {

  init {
    StringDecoder.decode(byteArrayOf(), 122)
    StringDecoder.decode(byteArrayOf(), 117)
    StringDecoder2.decode(byteArrayOf(), 54)
    StringDecoder.decode(byteArrayOf(), 9)
    StringDecoder.decode(byteArrayOf(), 132)
    StringDecoder.decode(byteArrayOf(), 121)
    StringDecoder2.decode(byteArrayOf(), 54)
    StringDecoder2.decode(byteArrayOf(), 92)
    StringDecoder2.decode(byteArrayOf(), 160)
    StringDecoder.decode(byteArrayOf(), 103)
    StringDecoder2.decode(byteArrayOf(), 196)
    StringDecoder.decode(byteArrayOf(), 73)
    StringDecoder.decode(byteArrayOf(), 237)
    StringDecoder2.decode(byteArrayOf(), 250)
    StringDecoder.decode(byteArrayOf(), 25)
    StringDecoder2.decode(byteArrayOf(), 13)
    StringDecoder.decode(byteArrayOf(), 5)
    StringDecoder2.decode(byteArrayOf(), 62)
    StringDecoder2.decode(byteArrayOf(), 58)
  }

  /**
   * Builds a navigation for path and casts its result to T. A null result, or one that is not a T,
   * yields null instead of throwing. T must be reified so the safe cast checks the real type.
   */
  inline fun <reified T> resolve(path: String): T? {
    return ARouter.getInstance().build(path).navigation() as? T
  }
}
