/*
 * Routes each UiState from the state holder's uiEvents to a hook. ReadyState calls onReady,
 * EmptyState ends loading, and MessageState ends loading, then logs and shows a non-null message.
 * Observation starts in onCreate with the fragment as owner. onResume calls onFirstLoad only once
 * per instance. Subclasses supply the state holder and may override the hooks.
 */
package app.base.viewmodel

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.Observer
import app.lottie.overlay.ImageLoader
import app.lifecycle.scope.ScopedFragment
import app.logger.Logger
import androidx.appcompat.app.AppCompatActivity

abstract class BaseFragment : ScopedFragment() {

    abstract fun getStateHolder() : BaseViewModel

    open fun onFirstLoad() {
        //for lazy load
    }

    open fun onReady() {
    }

    private var hasLoaded = false

    private fun observeState() =
        getStateHolder().uiEvents.observe(this, Observer { uiEvent ->
            when (uiEvent) {
                ReadyState ->
                    onReady()
                EmptyState ->
                    onLoadingFinished()
                is MessageState -> {
                    onLoadingFinished()
                    // A null message still ends loading but is neither logged nor shown.
                    uiEvent.message?.let {
                        createViewModel().error(it)
                        showMessage(it)
                    }
                }
            }
        })

    private fun loadOnce() {
        // onResume runs on every return to the foreground, so this flag keeps onFirstLoad to the
        // first resume.
        if (!hasLoaded) {
            hasLoaded = true
            onFirstLoad()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host has to be of this activity type; the cast fails otherwise
        context as AppCompatActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeState()
    }

    override fun onResume() {
        super.onResume()
        loadOnce()
    }

    open fun onLoadingFinished() {
        //finish loading and to do something
    }

    open fun showMessage(message: String) {
        ImageLoader.showImage(message)
    }

    private fun createViewModel(): Logger.TagLogger =
        Logger.getTaggedLogger(javaClass.simpleName)
}
