/*
 * Every public method goes through style. style copies the text into a SpannableString and marks
 * each non-overlapping, case-sensitive occurrence of each part with new spans.
 */
package app.lottie.overlay

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan

/** Styles every occurrence of the given parts of a text; sizes are in dp. */
object SpanStyler {
    @JvmField
    val instance = this

    private fun style(
        text: CharSequence, parts: Array<out String>, flags: Int = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        spans: () -> List<Any>
    ): SpannableString {
        val out = SpannableString(text)
        for (part in parts) {
            // An empty part is skipped, because indexOf would match it at the same spot forever.
            if (part.isEmpty()) continue
            var at = text.indexOf(part)
            while (at >= 0) {
                // spans() is called for every match because a span object can sit in one place
                // only; setting the same object again would move it.
                spans().forEach { out.setSpan(it, at, at + part.length, flags) }
                // The search resumes after the match, so overlaps are skipped. For example, part
                // aa in aaaa styles 0 to 2 and 2 to 4, and in aaa only 0 to 2.
                at = text.indexOf(part, at + part.length)
            }
        }
        return out
    }

    private fun bold(on: Boolean): List<Any> = if (on) listOf(StyleSpan(Typeface.BOLD)) else emptyList()

    fun sizeColorBold(text: CharSequence, part: String, size: Int, color: Int, bold: Boolean) =
        style(text, arrayOf(part)) { listOf(AbsoluteSizeSpan(size, true), ForegroundColorSpan(color)) + bold(bold) }

    fun sizeAndBackground(text: CharSequence, part: String, size: Int, color: Int) =
        style(text, arrayOf(part)) { listOf(AbsoluteSizeSpan(size, true), BackgroundColorSpan(color)) }

    /** Enlarges the parts by half, with the given span flags. */
    fun sizeMatches(text: CharSequence, patterns: Array<out String>, flags: Int) =
        style(text, patterns, flags) { listOf(RelativeSizeSpan(1.5f)) }

    fun colorMatches(text: CharSequence, patterns: Array<out String>, color: Int) =
        style(text, patterns) { listOf(ForegroundColorSpan(color)) }

    fun styleMatches(text: CharSequence, patterns: Array<out String>, color: Int, bold: Boolean) =
        style(text, patterns) { listOf(ForegroundColorSpan(color)) + bold(bold) }
}
