/*
 * Formats a string with printf-style placeholders while keeping text styling. A Spanned argument
 * for %s is inserted as is, spans included, and every other placeholder is rendered on its own by
 * String.format. Placeholders are replaced one at a time inside a SpannableStringBuilder, so spans
 * already in the format string stay on the surrounding text.
 */
package com.prilelor.livevoice.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.SpannedString;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SpannableFormatter {

    /**
     * The groups are an explicit index such as "2$", or "<", or nothing; then flags and width;
     * then the conversion, which is a single letter or %, excluding t and T alone, or a t/T pair
     * such as "tY".
     */
    public static final Pattern PLACEHOLDER_PATTERN =
            Pattern.compile("%([0-9]+\\$|<?)([^a-zA-z%]*)([[a-zA-Z%]&&[^tT]]|[tT][a-zA-Z])");

    public static SpannedString format(CharSequence str, Object... args) {
        return formatWithLocale(Locale.getDefault(), str, args);
    }

    public static SpannedString formatWithLocale(Locale locale, CharSequence str, Object... args) {
        SpannableStringBuilder builder = new SpannableStringBuilder(str);
        int i = -1;
        int start;
        CharSequence replacement;

        // Scanning resumes right after each inserted replacement, so text from an argument is
        // never read as a placeholder, even if it contains "%s". For example, "%s has %d%%" with a
        // Spanned name and 5 gives the name followed by " has 5%".
        for(int pos = 0; pos < builder.length(); pos = start + replacement.length()) {
            // A new matcher is made on each pass because replace changes the builder that the
            // previous matcher scanned.
            Matcher m = PLACEHOLDER_PATTERN.matcher(builder);
            if (!m.find(pos)) {
                break;
            }

            start = m.start();
            int end = m.end();
            String argIndexGroup = m.group(1);
            String flags = m.group(2);
            String conversion = m.group(3);
            int j;
            Object value;
            if (conversion.equals("%")) {
                replacement = "%";
            } else if (conversion.equals("n")) {
                replacement = "\n";
            } else {
                // an explicit "n$" index does not advance the sequential argument counter
                j = i;
                if (argIndexGroup.equals("")) {
                    i++;
                    j = i;
                } else if (!argIndexGroup.equals("<")) {
                    // Explicit indexes are 1-based, so "%2$s" takes args[1].
                    j = Integer.parseInt(argIndexGroup.substring(0, argIndexGroup.length() - 1)) - 1;
                }

                // A "<" before any sequential placeholder leaves j at -1, and this access throws.
                value = args[j];
                if (conversion.equals("s") && value instanceof Spanned) {
                    replacement = (Spanned)value;
                } else {
                    // Rebuilds a single-placeholder pattern; flags "05" with conversion "d" give
                    // "%05d", which turns 7 into "00007".
                    replacement = String.format(locale, "%" + flags + conversion, value);
                }
            }

            builder.replace(start, end, replacement);
        }

        // Returns an immutable copy that holds both the text and its spans.
        return new SpannedString(builder);
    }
}
