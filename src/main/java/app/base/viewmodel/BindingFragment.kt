/*
 * Builds the view from a subclass-inflated ViewDataBinding, stores it in binding and returns its
 * root, with getLayoutId fixed at 0. After onActivityCreated, the fragment becomes the binding's
 * lifecycle owner on the next frame. Pending bindings run on each resume. The binding is unbound
 * and its owner cleared in onDestroyView.
 */
package app.base.viewmodel

import android.os.Bundle
import android.view.Choreographer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

/**
 *  create databinding BaseFragment
 */
abstract class BindingFragment<T : ViewDataBinding> : BaseFragment() {

    /**
     * Set in createView; since it is lateinit, reading it before then throws.
     */
    lateinit var binding: T

    override fun getLayoutId(): Int = 0

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        val binding = inflateBinding(inflater, container)
        this.binding = binding
        return binding.root
    }

    abstract fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): T

    private fun postBindingFrame() {
        // Sets the owner inside a Choreographer frame callback, so it takes effect on the next
        // frame rather than immediately.
        Choreographer.getInstance().postFrameCallback(object : Choreographer.FrameCallback {
            override fun doFrame(frameTimeNanos: Long) {
                binding.lifecycleOwner = this@BindingFragment
            }
        })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        postBindingFrame()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.unbind()
        binding.lifecycleOwner = null
    }

    override fun onResume() {
        super.onResume()
        binding.executePendingBindings()
    }
}
