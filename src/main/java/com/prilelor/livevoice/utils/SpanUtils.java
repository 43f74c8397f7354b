/*
 * Wraps text in a SpannableString and puts ForegroundColorSpans over keyword matches found with
 * String.indexOf, which is case-sensitive.
 */
package com.prilelor.livevoice.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

/**
 * Colours a keyword inside a text: colorKeyword its first occurrence, colorKeywordAll every one.
 * A keyword that does not occur leaves the text uncoloured.
 */
public final class SpanUtils {

    private SpanUtils() {
    }

    public static SpannableString colorKeyword(String text, String keyword, int color) {
        SpannableString span = new SpannableString(text);
        if (TextUtils.isEmpty(keyword)) {
            return span;
        }
        int start = text.indexOf(keyword);
        if (start >= 0) {
            span.setSpan(new ForegroundColorSpan(color), start, start + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }

    public static SpannableString colorKeywordAll(String text, String keyword, int color) {
        SpannableString span = new SpannableString(text);
        // Needed here: indexOf("", start) returns start, so an empty keyword would never advance
        // and the loop would not end.
        if (TextUtils.isEmpty(keyword)) {
            return span;
        }
        int start = text.indexOf(keyword);
        while (start >= 0) {
            span.setSpan(new ForegroundColorSpan(color), start, start + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The search resumes after the end of the last match, so matches never overlap: "aa"
            // in "aaaa" colours 0-2 and 2-4, never 1-3.
            start = text.indexOf(keyword, start + keyword.length());
        }
        return span;
    }
}
