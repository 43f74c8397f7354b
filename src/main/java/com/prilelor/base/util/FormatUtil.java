/*
 * Formats numbers and times for display: compact counts with a K/M/B/T/P/E suffix, relative ages
 * such as "3 hours ago", and dates through shared SimpleDateFormat instances fixed to the US
 * locale.
 */
package com.prilelor.base.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.NavigableMap;
import java.util.TreeMap;

/**
 *  Formatter 工具类
 *  
 * 
 */
public class FormatUtil {
	public final static SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM yyyy", Locale.US);
	public final static SimpleDateFormat monthDayFormat = new SimpleDateFormat("MMM dd", Locale.US);
	public final static SimpleDateFormat dayMonthYearFormat = new SimpleDateFormat("dd/MM yyyy", Locale.US);
	public final static SimpleDateFormat monthDayTimeFormat = new SimpleDateFormat("MMM dd HH:mm", Locale.US);
	public final static SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);

	/**
	 * Keyed by the lower bound of each unit so floorEntry finds the largest unit not above a
	 * value.
	 */
	private final static NavigableMap<Long, String> unitSuffixes;
	static {
		unitSuffixes = new TreeMap<Long, String>();
		unitSuffixes.put(1_000L, "K");
		unitSuffixes.put(1_000_000L, "M");
		unitSuffixes.put(1_000_000_000L, "B");
		unitSuffixes.put(1_000_000_000_000L, "T");
		unitSuffixes.put(1_000_000_000_000_000L, "P");
		unitSuffixes.put(1_000_000_000_000_000_000L, "E");
	}

	public static String formatCompactCount(long value) {
		// Long.MIN_VALUE == -Long.MIN_VALUE so we need an adjustment here
		if (value == Long.MIN_VALUE) {
			return formatCompactCount(Long.MIN_VALUE + 1);
		}
		if (value < 0) {
			return "-" + formatCompactCount(-value);
		}
		if (value < 1000) // Values up to 999 are left unchanged and no need to format
		{
			return Long.toString(value); // deal with easy case
		}
		Map.Entry<Long, String> e = unitSuffixes.floorEntry(value);
		Long divideBy = e.getKey();// divideBy is one of the limiter in the unitSuffixes map
		String suffix = e.getValue();

		// Example: 1,234,567 finds 1,000,000 "M"; dividing by 100,000 gives 12, and 12 / 10d is
		// 1.2, which differs from 12 / 10, so the result is "1.2M"; 5,000 gives 50 and prints
		// "5K".
		long truncated = value / (divideBy / 10); // keep one extra digit for the decimal part
		boolean hasDecimal = truncated / 10d != truncated / 10; // and then is checked if it has decimal values 
		return hasDecimal ? (truncated / 10d) + suffix : (truncated / 10) + suffix;
	}

	public static String formatTimeAgo(long timestamp) {
		StringBuffer bf = new StringBuffer();
		long gap = System.currentTimeMillis() - timestamp;
		// Gaps under a minute, including negative gaps from future timestamps, show "Latest"; a
		// gap of 90 minutes falls in the hour bucket and prints "1 hour ago".
		if (gap < 1 * 60 * 1000) {
			bf.append("Latest");
		} else if (gap >= 1 * 60 * 1000 && gap < 60 * 60 * 1000) {
			// Minutes are written with no space before the suffix, e.g. "5min ago".
			bf.append(gap / (60 * 1000));
			bf.append("min ago");
		} else if (gap >= 60 * 60 * 1000 && gap < 24 * 60 * 60 * 1000) {
			int hours = (int) (gap / (60 * 60 * 1000));
			bf.append(hours);
			if (hours == 1) {
				bf.append(" hour ago");
			} else {
				bf.append(" hours ago");
			}
		} else if (gap >= 24 * 60 * 60 * 1000) {
			int days = (int) (gap / (24 * 60 * 60 * 1000));
			// Beyond 30 days the absolute date in dd/MM yyyy form replaces the day count.
			if (days > 30) {
				bf.append(formatDate(timestamp, dayMonthYearFormat));
			} else {
				bf.append(days);
				if (days == 1) {
					bf.append(" day ago");
				} else {
					bf.append(" days ago");
				}
			}
		}
		
		return bf.toString();
	}
	
	public static String formatDate(long time, SimpleDateFormat sdf) {
		// Any formatting failure yields this empty string instead of an exception.
		String result ="";
		try {
			result = sdf.format(new Date(time));
		} catch (Exception e) {
			
		}
		return result;
	}
}
