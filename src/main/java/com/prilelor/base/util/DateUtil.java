package com.prilelor.base.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Dates written for people: a time in epoch milliseconds in a SimpleDateFormat pattern. */
public class DateUtil {
    public static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm";

    public static String format(long timeMillis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(new Date(timeMillis));
    }
}
