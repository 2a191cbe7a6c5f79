/*
 * Provides a base activity with a fixed create sequence and a release callback that runs once.
 * onCreate calls preInit and then shouldInit. If shouldInit returns false, the screen finishes,
 * onReady is skipped, and isCreatedOk later reports false. onReleased runs at most once, either
 * from onPause while the activity is finishing or from onDestroy, whichever comes first.
 */
package app.lifecycle.scope

import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.annotation.MainThread
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.qq.e.base.IBase
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope

abstract class BaseActivity : app.res.host.HostActivity(), IBase {

  private var released: Boolean = false
  private var shouldContinue = true

  val result: AtomicReference<Any> = AtomicReference()

  val scope: CoroutineScope
    get() = lifecycleScope

  open fun exit() {
    finish()
  }

  open fun shouldInit(): Boolean {
    return true
  }

  abstract fun onReady()

  @MainThread
  open fun onReleased() {

  }

  open fun preInit(savedInstanceState: Bundle?) {

  }

  /**
   * The released flag turns repeat calls into no-ops, so onReleased does not run twice when both
   * onPause and onDestroy reach here.
   */
  fun releaseOnce() {
    if (!released) {
      this.released = true
      onReleased()
    }
  }

  open fun finishScreen() {
    finish()
  }

  @CallSuper
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    preInit(savedInstanceState)
    shouldContinue = shouldInit()
    if (!shouldContinue) {
      finishScreen()
      return
    }
    onReady()
  }

  override fun onDestroy() {
    super.onDestroy()
    releaseOnce()
  }

  override fun onPause() {
    super.onPause()
    if (isFinishing) {
      releaseOnce()
    }
  }

  fun isCreatedOk(): Boolean {
    return shouldContinue
  }


}
