/*
 * Builds styled text by finding a keyword inside a string and attaching spans to the match: a
 * foreground color, optionally a bold style, or an image that is drawn in place of the matched
 * characters. Each method styles only the first occurrence of each keyword, as found by indexOf,
 * and a keyword that does not occur leaves the text unchanged. The list variants repeat the
 * single-keyword steps for every entry on one shared SpannableString.
 */
package com.prilelor.uikit.util

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import android.util.Log
import androidx.annotation.ColorInt

object KeyWordUtil {
    fun addImgToSpan(spannable: Spannable?, keyword: String, img: ImageSpan) {
        Log.d("ImgSpanDebug", "AddImg To Span")
        // When spannable is null, start falls back to 0, but the safe call skips setSpan, so
        // nothing is changed.
        val start = spannable?.indexOf(keyword) ?: 0
        val end = start + keyword.length
        if (start >= 0) {
            spannable?.setSpan(img,start, end, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    fun matchTextToNewColor(@ColorInt color: Int, text: String, keyword: String): SpannableString {
        val spannable = SpannableString(text)
        // Example: the text "Get 50 coins" with the keyword "50" gives start 4 and end 6, so
        // characters 4 and 5 take the color. A second "50" later in the text stays plain.
        val start = spannable.indexOf(keyword)
        val end = start + keyword.length
        if (start >= 0) {
            spannable.setSpan(
                ForegroundColorSpan(color),
                start,
                end,
                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannable
    }

    fun matchTextToNewColorAndBold(
        @ColorInt color: Int,
        text: String,
        keyword: String,
    ): SpannableString {
        val spannable = SpannableString(text)
        val start = spannable.indexOf(keyword)
        val end = start + keyword.length
        if (start >= 0) {
            spannable.setSpan(
                ForegroundColorSpan(color),
                start,
                end,
                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Both spans cover the same range, so the matched characters become colored and bold
            // together.
            spannable.setSpan(
                StyleSpan(Typeface.BOLD),
                start,
                end,
                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannable
    }

    fun matchTextsToNewColor(
        @ColorInt color: Int,
        text: String?,
        keyword: List<String>,
    ): SpannableString {
        // A null text becomes an empty string, so no non-empty keyword can match and an empty
        // SpannableString is returned.
        val spannable = SpannableString(text ?: "")
        // Each keyword is searched in the whole text, not after the previous match, so repeated or
        // overlapping keywords can add several spans over the same characters.
        keyword.forEachIndexed { index, s ->
            val start = spannable.indexOf(keyword[index])
            val end = start + keyword[index].length
            if (start >= 0) {
                spannable.setSpan(
                    ForegroundColorSpan(color),
                    start,
                    end,
                    SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        return spannable
    }

    fun matchTextsToNewColorAndBold(
        @ColorInt color: Int,
        text: String?,
        keyword: List<String>,
    ): SpannableString {
        val spannable = SpannableString(text ?: "")
        keyword.forEachIndexed { index, s ->
            val start = spannable.indexOf(keyword[index])
            val end = start + keyword[index].length
            if (start >= 0) {
                spannable.setSpan(
                    ForegroundColorSpan(color),
                    start,
                    end,
                    SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannable.setSpan(
                    StyleSpan(Typeface.BOLD),
                    start,
                    end,
                    SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        return spannable
    }
}
