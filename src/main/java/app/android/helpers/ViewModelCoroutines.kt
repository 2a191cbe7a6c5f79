/*
 * Forwards to package-level helpers under one object, so callers reach them as members of
 * ViewModelCoroutines.
 */
package app.android.helpers

import android.text.SpannableString
import androidx.annotation.ColorInt
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Job

/** The helpers of this package under the one name the view models and dialogs use. */
object ViewModelCoroutines {
    @JvmField
    val JsonUtil = app.android.helpers.JsonUtil

    /**
     * Always colours without bold. The color parameter comes after the vararg, so Kotlin callers
     * must pass it by name.
     */
    fun colorAllPlain(text: String, vararg words: String?, @ColorInt color: Int): SpannableString =
        SpanUtil.colorAll(text, *words, color = color, isBold = false)

    fun <T> launchScoped(viewModel: ViewModel, block: suspend () -> T): Job =
        app.android.helpers.launchScoped(viewModel, block)
}
