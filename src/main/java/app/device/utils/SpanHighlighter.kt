package app.device.utils

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

object SpanHighlighter {

    /**
     * Apply bold style to specified range if enabled
     */
    fun applyBold(
        spannable: SpannableString,
        shouldApply: Boolean,
        start: Int,
        end: Int
    ) {
        if (shouldApply) {
            spannable.setSpan(
                StyleSpan(android.graphics.Typeface.BOLD),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    /**
     * Apply foreground color span to specified range
     */
    fun applyColor(
        spannable: SpannableString,
        color: Int,
        start: Int,
        end: Int
    ) {
        spannable.setSpan(
            ForegroundColorSpan(color),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    /**
     * Highlight specified keywords in content with given color
     *
     * @param content The original text content
     * @param highlightKeywords Array of keywords to highlight
     * @param highlightColor Color to apply to highlighted text
     * @return SpannableString with highlighted keywords
     */
    fun highlight(
        content: String,
        highlightKeywords: Array<String?>,
        highlightColor: Int
    ): SpannableString {
        // Color only, never bold.
        return applyHighlights(content, highlightKeywords, highlightColor, false)
    }

    /**
     * Apply color highlighting and optional bold style to content.
     * Stops at the first keyword that is not found in the content.
     *
     * @param content The original text content
     * @param highlightKeywords Array of keywords to highlight
     * @param highlightColor Color to apply to highlighted text
     * @param useBold Whether to apply bold style to highlighted text
     * @return SpannableString with applied highlights
     */
    fun applyHighlights(
        content: String,
        highlightKeywords: Array<String?>,
        highlightColor: Int,
        useBold: Boolean
    ): SpannableString {
        val spannable = SpannableString(content)

        // A color of 0 means no highlighting, so bold is skipped too and the plain text comes
        // back.
        if (highlightColor == 0) {
            return spannable
        }

        // Only the first occurrence of each keyword is marked. Null keywords are skipped, but the
        // first absent one ends the loop: content "abc" with keywords ["x", "b"] highlights
        // nothing.
        highlightKeywords.forEach { keyword ->
            if (keyword == null) return@forEach
            val startIndex = content.indexOf(keyword)
            if (startIndex < 0) {
                return spannable
            }
            // Spans from different keywords may overlap; each is added on its own.
            applyColor(spannable, highlightColor, startIndex, startIndex + keyword.length)
            applyBold(spannable, useBold, startIndex, startIndex + keyword.length)
        }
        return spannable
    }
}
