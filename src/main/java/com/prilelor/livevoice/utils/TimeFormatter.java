/*
 * Formats timestamps, durations and counts into short display strings. The shared SimpleDateFormat
 * constants are passed to formatDate, which formatTimeAgo also uses for times older than 30 days.
 * formatLocalizedTimeAgo takes its wording from string resources instead of fixed English text,
 * and formatCount picks its suffix from a sorted map of powers of 1000.
 */
package com.prilelor.livevoice.utils;

import android.content.Context;

import app.res.ResourceIds;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.NavigableMap;
import java.util.TreeMap;

public class TimeFormatter {
	public static final SimpleDateFormat DAY_MONTH_YEAR_FORMAT = new SimpleDateFormat("dd/MM yyyy", Locale.US);
	public static final SimpleDateFormat MONTH_DAY_FORMAT = new SimpleDateFormat("MMM dd", Locale.US);
	public static final SimpleDateFormat DAY_MONTH_YEAR_ALT_FORMAT = new SimpleDateFormat("dd/MM yyyy", Locale.US);
	public static final SimpleDateFormat ISO_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
	public static final SimpleDateFormat MONTH_DAY_TIME_FORMAT = new SimpleDateFormat("MMM dd HH:mm", Locale.US);
	public static final SimpleDateFormat DATE_TIME_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
    /**
     * Keys are thresholds; floorEntry picks the largest one that does not exceed a value.
     */
    private static final NavigableMap<Long, String> SUFFIX_MAP = new TreeMap<Long, String>();
    static {
        SUFFIX_MAP.put(1_000L, "k");
        SUFFIX_MAP.put(1_000_000L, "m");
        SUFFIX_MAP.put(1_000_000_000L, "g");
        SUFFIX_MAP.put(1_000_000_000_000L, "t");
        SUFFIX_MAP.put(1_000_000_000_000_000L, "p");
        SUFFIX_MAP.put(1_000_000_000_000_000_000L, "e");
    }
	
	/**
	 * Seconds are dropped and hours wrap at 24: 90,061,000 ms (25 h 1 min 1 s) gives hours 25 % 24
	 * = 1 and minutes 1501 % 60 = 1, so "01:01".
	 */
	public static String formatDuration(long miliseconds) {
	    long minutes = ( miliseconds / (1000*60) ) % 60;
	    long hours = ( miliseconds / (1000*60*60) ) % 24;
	    
	    return String.format("%02d:%02d", hours, minutes);
	}

	public static String formatCount(long value) {
		// Long.MIN_VALUE has no positive counterpart, so it is moved up by one before the negation
		// below.
		if (value == Long.MIN_VALUE) return formatCount(Long.MIN_VALUE + 1);
        if (value < 0) return "-" + formatCount(-value);
        if (value < 1000) return Long.toString(value); //deal with easy case

        Map.Entry<Long, String> e = SUFFIX_MAP.floorEntry(value);
        Long divideBy = e.getKey();
        String suffix = e.getValue();

        // Keeps one decimal by truncation: 1,234,567 with divisor 1,000,000 gives 1,234,567 /
        // 100,000 = 12, shown as "1.2m"; 1,000 gives 10, so "1k" without ".0"; 999,999 gives
        // "999.9k" and is never rounded up to "1m".
        long truncated = value / (divideBy / 10); //the number part of the output times 10
        boolean hasDecimal = (truncated / 10d) != (truncated / 10);
        return hasDecimal ? (truncated / 10d) + suffix : (truncated / 10) + suffix;
    }

    public static String formatTimeAgo(long timeInMilliseconds) {

        StringBuffer timeAgoBuilder = new StringBuffer();

        long currentTime =  System.currentTimeMillis();
        // A future timestamp gives a negative difference and falls into the first branch,
        // "Latest".
        long timeAgo = currentTime - timeInMilliseconds;

        if (timeAgo < 60 * 1000) {
            timeAgoBuilder.append("Latest");
        } else if (timeAgo >= 60 * 1000 && timeAgo < 60 * 60 * 1000) {
            // Whole units are truncated: 119 seconds gives "1min ago" and 90 minutes gives "1
            // hours ago".
            long minutesAgo = (long) (timeAgo / (60 * 1000));
            timeAgoBuilder.append(minutesAgo);
            timeAgoBuilder.append("min ago");
        } else if (timeAgo >= 60 * 60 * 1000 && timeAgo <  24 * 60 * 60 * 1000) {
            long hoursAgo = (long) (timeAgo / (60 * 60 * 1000));
            timeAgoBuilder.append(hoursAgo);
            timeAgoBuilder.append(" hours ago");
        } else if (timeAgo >= 24 * 60 * 60 * 1000) {
            int daysAgo = (int) (timeAgo / (24 * 60 * 60 * 1000));
            // Beyond 30 days an absolute date is shown instead of a count.
            if (daysAgo > 30) {
                timeAgoBuilder.append(formatDate(timeInMilliseconds, TimeFormatter.DAY_MONTH_YEAR_ALT_FORMAT));
            } else {
                timeAgoBuilder.append(daysAgo);
                timeAgoBuilder.append(" days ago");
            }
        }

        return timeAgoBuilder.toString();
    }

	public static String formatDate(long timeInMilliseconds, SimpleDateFormat dateFormat) {

		try {

			Date date = new Date(timeInMilliseconds);

			return dateFormat.format(date);

		} catch (Exception ex) {
		    // Any formatting failure yields an empty string instead of an exception.
		    return "";
        }
	}

	/**
	 * Takes an elapsed duration rather than a timestamp, has no 30-day cutoff, and fills each
	 * resource format string with one integer, so each resource needs a matching integer
	 * placeholder.
	 */
	public static String formatLocalizedTimeAgo(Context context, long timeAgo) {

		StringBuffer timeAgoBuilder = new StringBuffer();

		if (timeAgo < 60 * 1000) {
			timeAgoBuilder.append(context.getString(ResourceIds.justNow));
		} else if (timeAgo >= 60 * 1000 && timeAgo < 60 * 60 * 1000) {
			int minutesAgo = (int) (timeAgo / (60 * 1000));
			String formatString = context.getString(ResourceIds.minutesAgo);
			timeAgoBuilder.append(String.format(formatString, minutesAgo));
		} else if (timeAgo >= 60 * 60 * 1000 && timeAgo <  24 * 60 * 60 * 1000) {
			int hoursAgo = (int) (timeAgo / (60 * 60 * 1000));
			String formatString = context.getString(ResourceIds.hoursAgo);
			timeAgoBuilder.append(String.format(formatString, hoursAgo));
		} else if (timeAgo >= 24 * 60 * 60 * 1000) {
			int daysAgo = (int) (timeAgo / (24 * 60 * 60 * 1000));
			String formatString = context.getString(ResourceIds.daysAgo);
			timeAgoBuilder.append(String.format(formatString, daysAgo));
		}

		return timeAgoBuilder.toString();
	}
}
