package app.android.helpers

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.annotation.ColorInt

object SpanUtil {
    fun applyTextSize(
        spannable: SpannableString,
        size: Int,
        start: Int,
        end: Int
    ) {
        spannable.setSpan(
            AbsoluteSizeSpan(size, true),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    fun applyColor(
        spannable: SpannableString,
        @ColorInt color: Int,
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

    fun applyBold(
        spannable: SpannableString,
        isBold: Boolean,
        start: Int,
        end: Int
    ) {
        if (isBold) {
            spannable.setSpan(
                StyleSpan(Typeface.BOLD),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    /**
     * Applies color + optional bold to the first occurrence of each word in [words].
     * Stops at the first word that is not found in [text].
     *
     * @param text Full text containing the words
     * @param words Strings to highlight
     * @param color Text color value
     * @param isBold Bold style
     */
    fun colorAll(
        text: String,
        vararg words: String?,
        @ColorInt color: Int,
        isBold: Boolean
    ): SpannableString {
        val spannable = SpannableString(text)

        if (color == 0) return spannable

        for (word in words) {
            if (word == null) continue

            val start = text.indexOf(word)
            if (start < 0) return spannable

            val end = start + word.length

            applyColor(spannable, color, start, end)
            applyBold(spannable, isBold, start, end)
        }

        return spannable
    }

    fun applySizeAll(
        text: String,
        vararg words: String?,
        size: Int,
        isBold: Boolean
    ): SpannableString {

        val spannable = SpannableString(text)

        if (size <= 0) return spannable

        for (word in words) {
            if (word == null) continue

            val start = text.indexOf(word)
            if (start < 0) return spannable

            val end = start + word.length

            applyTextSize(spannable, size, start, end)
            applyBold(spannable, isBold, start, end)
        }

        return spannable
    }
    /**
     * Applies color to the first occurrence of each word in [words].
     *
     * @param text Full text containing the words
     * @param words Strings to highlight
     * @param color Text color value
     */
    fun colorAllPlain(
        text: String,
        words: Array<String?>,
        @ColorInt color: Int
    ): SpannableString {
        return colorAll(text, *words, color = color, isBold = false)
    }


    /** [text] with each of [words] set in [size]. */
    fun toSpannableString(text: String, words: Array<String>, size: Int): SpannableString =
        applySizeAll(text, *words, size = size, isBold = false)

    fun applySizeAllPlain(
        text: String,
        words: Array<String?>,
        size: Int
    ): SpannableString {
        return applySizeAll(text, *words, size = size, isBold = false)
    }

    fun styleSubstring(
        text: String,
        substring: String?,
        size: Int,
        @ColorInt color: Int,
        isBold: Boolean
    ): SpannableString {

        val spannable = SpannableString(text)

        if (substring ==null) return spannable
        if (color == 0) return spannable

        val start = text.indexOf(substring)
        if (start < 0) return spannable

        val end = start + substring.length

        applyTextSize(spannable, size, start, end)
        applyColor(spannable, color, start, end)
        applyBold(spannable, isBold, start, end)

        return spannable
    }
}
