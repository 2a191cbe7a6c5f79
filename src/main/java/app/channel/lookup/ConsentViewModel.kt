/*
 * Builds the texts for the consent dialog and publishes them through LiveData. buildSpannableText
 * copies the given text, finds two fixed terms, and attaches a LinkClickableSpan to the first
 * occurrence of each. Tapping those spans runs AcceptAction or RejectAction, which log an error
 * and send a DiagnosticReporter report or summary. loadContent fills titleText from a fixed prefix
 * plus the app name, and fills subtitleText from a string resource passed through the same span
 * builder.
 */
package app.channel.lookup

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import app.clock.util.DeviceInfo
import app.clock.util.EventDispatcher
import app.crash.DiagnosticReporter
import app.device.utils.ThemeUtils
import app.lifecycle.scope.AppContextProvider
import app.lifecycle3.StringIds
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2
import resultListener.lifecycleViewModel

class ConsentViewModel : lifecycleViewModel() {

    val titleText = MutableLiveData<CharSequence>()
    val subtitleText = MutableLiveData<CharSequence>()

    /**
     * AcceptAction is a singleton object, so every span created for this term shares one action
     * instance.
     */
    object AcceptAction : Function0<Unit> {
        override fun invoke() {
            EventDispatcher.Analytics.logError(StringDecoder2.decryptString(byteArrayOf(), 134))
            DiagnosticReporter.AppActionsInstance.sendReport()
        }
    }

    object RejectAction : Function0<Unit> {
        override fun invoke() {
            EventDispatcher.Analytics.logError(StringDecoder.decryptString(byteArrayOf(), 154))
            DiagnosticReporter.AppActionsInstance.sendSummary()
        }
    }

    fun SpannableStringBuilder.applyClickSpan(
        term: String,
        action: () -> Unit,
    ) {
        // Only the first occurrence of the term is linked. If the term is missing, the text is
        // left unchanged and nothing is thrown.
        val termStart = indexOf(term)
        if (termStart == -1) return
        setSpan(
            LinkClickableSpan(action),
            termStart,
            termStart + term.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    class LinkClickableSpan(private val action: () -> Unit) : ClickableSpan() {
        override fun onClick(widget: View) {
            // Setting highlightColor to zero removes the tap highlight that the TextView would
            // otherwise draw behind the span.
            if (widget is TextView) widget.highlightColor = 0
            action()
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // The link color follows the theme's primary color, read from the application context
            // each time the span is drawn.
            ds.color = ThemeUtils.getPrimaryColor(AppContextProvider.ApplicationHolder.appContext)
            ds.isUnderlineText = true
        }
    }

    fun appendPolicyLink() {
        val policy = StringDecoder.decryptString(byteArrayOf(), 7) + DeviceInfo.appName
        titleText.value = policy
    }

    fun publishFormattedText() {
        val friendlyString = AppContextProvider.ApplicationHolder.getString(StringIds.idTip)
        val spanned = buildSpannableText(friendlyString)
        subtitleText.value = spanned
    }

    /**
     * Both LiveData values are set through setValue, so this must be called on the main thread.
     */
    fun loadContent() {
        appendPolicyLink()
        publishFormattedText()
    }

    fun buildSpannableText(formattedText: CharSequence): SpannableStringBuilder {
        val builder = SpannableStringBuilder(formattedText)
        builder.applyClickSpan(
            StringDecoder.decryptString(byteArrayOf(), 175),
            AcceptAction,
        )
        builder.applyClickSpan(
            StringDecoder.decryptString(byteArrayOf(), 165),
            RejectAction
        )
        return builder
    }
}
