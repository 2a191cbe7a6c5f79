/*
 * Provides a dialog fragment base that keeps one root view across view recreations and ignores
 * show requests while the fragment is already added. onCreateView returns the cached root after
 * detaching it from its old parent, or builds it once through createView. Subclasses also get a
 * lazily built ComponentProvider and the lifecycle coroutine scope.
 */
package app.lifecycle.scope

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.lifecycleScope
import app.lifecycle.component.ComponentProvider
import app.lifecycle.ext.removeFromParent
import kotlinx.coroutines.CoroutineScope

abstract class BaseDialogFragment : AppCompatDialogFragment() {

  protected val componentProvider by lazy {
    ComponentProvider(this)
  }

  val scope: CoroutineScope
    get() = lifecycleScope


  private var rootView: View? = null

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    // 复用已创建的根视图，先从旧的父布局中移除
    rootView?.let {
      it.removeFromParent()
      return it
    }
    rootView = createView(inflater, container, savedInstanceState)
    return rootView
  }

  override fun show(manager: FragmentManager, tag: String?) {
    // Calling show while the fragment is already added does nothing, instead of committing a
    // second transaction.
    if (!isAdded) {
      super.show(manager, tag)
    }
  }

  override fun showNow(manager: FragmentManager, tag: String?) {
    if (!isAdded) {
      super.showNow(manager, tag)
    }
  }

  override fun show(transaction: FragmentTransaction, tag: String?): Int {
    // Returns 0 when the show is skipped; otherwise returns the commit identifier from the
    // superclass.
    var result = 0
    if (!isAdded) {
      result = super.show(transaction, tag)
    }
    return result
  }

  abstract fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View

  override fun onDestroyView() {
    super.onDestroyView()
  }

}
