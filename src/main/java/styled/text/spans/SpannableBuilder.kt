package styled.text.spans

import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

class SpannableBuilder {
    private var spannable = SpannableString("")

    /**
     * Set text to build on top of, only if no text has been set yet
     */
    fun setText(text: String): SpannableBuilder {
        // Once non-empty text is set, later calls are ignored, so spans already applied are kept.
        // Setting an empty string still allows a later replacement.
        if (this.spannable.isEmpty()) {
            spannable = SpannableString(text)
        }
        return this
    }

    /**
     * Apply an [AbsoluteSizeSpan] to a fragment of text
     *
     * Returns a [SpannableBuilder] for chaining.
     *
     * @param [fragment] text to apply the [AbsoluteSizeSpan] to
     * @return [SpannableBuilder] instance for chaining
     */
    fun applyAbsoluteSize(attach: Int, vararg fragment: String): SpannableBuilder {
        // The true flag makes the size be read in dp, not pixels.
        forEachMatch({ start: Int, end: Int ->
            spannable.setSpan(AbsoluteSizeSpan(attach, true), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }, fragments = *fragment)
        return this
    }

    /**
     * Apply a [ForegroundColorSpan] to a fragment of text
     *
     * Returns a [SpannableBuilder] for chaining.
     *
     * @param [fragment] text to apply the [ForegroundColorSpan] to
     * @return [SpannableBuilder] instance for chaining
     */
    fun applyForegroundColor(attach: Int, vararg fragment: String): SpannableBuilder {
        forEachMatch({ start: Int, end: Int ->
            spannable.setSpan(ForegroundColorSpan(attach), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }, fragments = *fragment)
        return this
    }

    /**
     * Extract the [SpannableString] so it can be worked with further if necessary.
     *
     * @return the built [SpannableString]
     */
    fun getSpannable(): SpannableString {
        // This is the builder's own instance, so later apply calls also change it.
        return this.spannable
    }


    /**
     * Apply a [StyleSpan] to a fragment of text
     *
     * Returns a [SpannableBuilder] for chaining.
     *
     * @param [fragment] text to apply the [StyleSpan] to
     * @return [SpannableBuilder] instance for chaining
     */
    fun applyStyle(attach: Int, vararg fragment: String): SpannableBuilder {
        forEachMatch(spanFunction = { start: Int, end: Int ->
            spannable.setSpan(StyleSpan(attach), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }, fragments = *fragment)
        return this
    }

    /**
     * Execute callback on the first match of each fragment.
     *
     * Empty fragments are skipped; [spanFunction] is called with the start and end index of the first occurrence.
     *
     * @param [spanFunction] callback to execute on the first matching instance of each item in [fragments]
     * @param [fragments] fragments to look up in the text
     */
    private fun forEachMatch(spanFunction: (start: Int, end: Int) -> Unit, vararg fragments: String) {
        fragments.forEach {
            // An empty fragment would match at index 0 and give a zero-length span, so it is
            // skipped.
            if (it.isNotEmpty()) {
                // Only the first occurrence is styled; indexOf gives -1 for a fragment that is
                // absent, and the check below skips it silently.
                val start = spannable.indexOf(it)
                // For "Hello world" and "world", start is 6 and end is 11, which is exclusive.
                if (start >= 0) spanFunction(start, start + it.length)
            }
        }
    }
}
