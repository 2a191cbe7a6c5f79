/*
 * Provides a fragment base that inflates a data-binding object instead of using a layout id.
 * createView stores the binding before returning its root. Once the activity is created, the
 * lifecycle owner is set on the next Choreographer frame, followed by onFrameReady. onResume
 * flushes pending bindings, and onDestroyView unbinds.
 */
package app.lifecycle.scope

import android.os.Bundle
import android.view.Choreographer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

abstract class BaseBindingFragment<T : ViewDataBinding> : ScopedFragment() {

  lateinit var binding: T

  override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
    binding = inflateBinding(inflater, container)
    return binding.root
  }

  abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): T

  /**
   * binding is lateinit, so the frame callback relies on createView having already run.
   */
  fun bindView() {
    Choreographer.getInstance().postFrameCallback(object : Choreographer.FrameCallback {
      override fun doFrame(frameTimeNanos: Long) {
        binding.lifecycleOwner = this@BaseBindingFragment
        onFrameReady()
      }
    })
  }

  open fun onFrameReady() {

  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    bindView()
  }

  override fun initViews() {}

  override fun getLayoutId(): Int {
    return 0
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // binding stays assigned after unbind and is replaced only when createView runs again.
    binding.unbind()
    binding.lifecycleOwner = null
  }

  override fun onResume() {
    super.onResume()
    binding.executePendingBindings()
  }
}
