package com.prilelor.livevoice.utils;

import android.graphics.Typeface;
import android.net.Uri;
import android.util.TypedValue;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.prilelor.mamu.lite.R;

/**
 * {@link DebugLog}'s helpers under the name the room and web code uses, with its two-form log.
 */
public class LogUtils extends DebugLog {

    public static void log(String text) {
        logInfo(text);
    }

    public static void log(String tag, String text) {
        logDebug(tag, text);
    }

    /** The text percent-encoded for use inside a URL. */
    public static String encode(String text) {
        return Uri.encode(text);
    }

    /** Whether a page of the room cinema is a film (an http(s) address with a "v" parameter). */
    public static boolean isValidUrl(String url) {
        return url != null && url.startsWith("http") && Uri.parse(url).getQueryParameter("v") != null;
    }

    /**
     * Styles the titles (R.id.title_view2) of a tab strip's custom views: the selected one bold at
     * selectedSize dp, the others plain at otherSize dp. A tab without a custom view stops it.
     */
    public static void highlightTab(TabLayout layout, TabLayout.Tab selected, int selectedSize, int otherSize) {
        for (int i = 0; i < layout.getTabCount(); i++) {
            TabLayout.Tab tab = layout.getTabAt(i);
            TextView title = tab == null || tab.getCustomView() == null ? null : tab.getCustomView().findViewById(R.id.title_view2);
            if (title == null) {
                return;
            }
            boolean on = selected != null && i == selected.getPosition();
            title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, on ? selectedSize : otherSize);
            title.setTypeface(Typeface.defaultFromStyle(on ? Typeface.BOLD : Typeface.NORMAL));
        }
    }

    private static long lastIntervalClickMillis;

    /** True when the previous check of this kind came less than interval milliseconds ago. */
    public static boolean isQuickClick(long interval) {
        long millis = System.currentTimeMillis();
        boolean result = Math.abs(millis - lastIntervalClickMillis) < interval;
        lastIntervalClickMillis = millis;
        return result;
    }
}
