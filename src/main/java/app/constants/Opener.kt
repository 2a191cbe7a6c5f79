/*
 * Declares how a file is opened, with a factory whose create returns a new FileOpener.
 */
package app.constants

import android.content.Context
import app.util.crypto2.StringDecoder

interface Opener {
  fun open(context: Context, file: String)

  companion object Factory {
    init {
      StringDecoder.decode(byteArrayOf(), 140)
    }

    // Set once when the companion is initialized, which runs beginOnce.
    private val begin = beginOnce()

    private fun beginOnce(): Boolean {
      StringDecoder.decode(byteArrayOf(), 44)
      return true
    }

    fun create(): Opener {
      return FileOpener()
    }
  }
}
