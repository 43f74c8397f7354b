/*
 * Builds HTML strings that wrap one part of a text in bold colored font tags and keep the rest of
 * the text around it. The class also holds static keyword settings and a loader that copies
 * tracker permissions into RoomStateHolder.
 */
package com.prilelor.livevoice.utils.text;

import com.prilelor.livevoice.model.common.CommonLiveApiImpl;
import com.prilelor.livevoice.utils.RoomStateHolder;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HighlightUtils {

    /** The ICC country code the room list answer names for this user (RoomInfoData.customIcc). */
    public static class IccConfig {
        public static String customIcc;
    }

    public static String[] keywords = new String[0];
    public static String keywordRegex = "";

    public static String highlight(String text, String color) {
        return highlightRegex(text, color, keywordRegex);
    }

    /**
     * The highlighted piece is whatever remains after every regex match is deleted, and the text
     * is then split around that piece. Text "abc123" with regex "[0-9]" leaves "abc", the split
     * yields ["123"], and the result is the tagged "abc" followed by "123". Three or more pieces
     * return the text unchanged.
     */
    public static String highlightRegex(String text, String color, String regex) {
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(text);
        String regexText = matcher.replaceAll("");

        String[] res = text.split(Pattern.quote(regexText));
        return res.length == 1 ? ("<strong><font color=\"" + color + "\">"
                + regexText + "</font></strong>" + res[0]) :
                (res.length == 2 ? (res[0] + "<strong><font color=\"" + color + "\">"
                        + regexText + "</font></strong>" + res[1]) :
                        text);
    }

    /**
     * The text is split around the keyword: "Hello Bob!" with "Bob" gives ["Hello ", "!"], and the
     * tagged keyword goes between the two pieces. With one piece, isBefore puts the tagged keyword
     * after it, otherwise before it. Three or more pieces, or a null argument, return the text as
     * is.
     */
    public static String highlightText(String text, String color, String keyword, boolean isBefore) {

        try {
            String[] res = text.split(Pattern.quote(keyword));
            return res.length == 1 ? (isBefore ? res[0] + ("<strong><font color=\"" + color + "\">"
                    + keyword + "</font></strong>") : ("<strong><font color=\"" + color + "\">"
                    + keyword + "</font></strong>" + res[0]))
                    : (res.length == 2 ? (res[0] + "<strong><font color=\"" + color + "\">"
                    + keyword + "</font></strong>" + res[1]) : text);

        } catch (Exception e) {
            return text;
        }
    }

    /**
     * No scheduler is set here. Only an ok result with data updates the seat indexes, and errors
     * are just printed.
     */
    public static void loadTrackerPermissions() {
        CommonLiveApiImpl.getTrackerPermissions()
                .subscribe(result -> {
                    if (result != null && result.isOk() && result.data != null) {
                        RoomStateHolder.getInstance().setSeatIndexes(result.data.getPermissions());
                    }

                }, e -> {
                    e.printStackTrace();
                });

    }
}
