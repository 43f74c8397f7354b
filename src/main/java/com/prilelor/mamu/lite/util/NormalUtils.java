/*
 * Formats elapsed time as a short count plus a string resource, maps country strings to English
 * names or language-label resources, and parses a JSON string resource into LanguageCountry
 * objects with Gson. Each method works only from its arguments and resources and keeps no state
 * between calls.
 */
package com.prilelor.mamu.lite.util;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prilelor.base.AppBase;
import com.prilelor.mamu.lite.R;
import com.prilelor.mamu.lite.model.retrofit.languagechoose.LanguageCountry;

import java.lang.reflect.Type;
import java.util.Calendar;
import java.util.List;

public abstract class NormalUtils {
    public static String formatTimeAgo(Context context, long timeMillis) {
        StringBuffer buffer = new StringBuffer();
        int num;
        // The gap is measured against the current wall-clock time; a timeMillis in the future
        // gives a negative gap, which lands in the first branch.
        long now = Calendar.getInstance().getTimeInMillis();
        long diff = now - timeMillis;
        // Under one minute the result is a single resource with no number.
        if (diff < 60 * 1000) {
            buffer.append(context.getString(R.string.L));
        } else if (diff >= 60 * 1000 && diff < 60 * 60 * 1000) {
            // Each later branch divides by its unit and truncates, then picks one resource for a
            // count of 1 and another for more; e.g. a gap of 5,400,000 ms (90 minutes) gives num 1
            // and "1 " followed by R.string.J.
            num = (int) (diff / (60 * 1000L));
            buffer.append(num + " ");
            if (num > 1) {
                buffer.append(context.getString(R.string.N));
            } else {
                buffer.append(context.getString(R.string.M));
            }
        } else if (diff >= 60 * 60 * 1000 && diff < 24 * 60 * 60 * 1000) {
            num = (int) (diff / (60 * 60 * 1000L));
            buffer.append(num + " ");
            if (num > 1) {
                buffer.append(context.getString(R.string.K));
            } else {
                buffer.append(context.getString(R.string.J));
            }
        } else if (diff >= 24 * 60 * 60 * 1000 && diff < 30 * 24 * 60 * 60 * 1000L) {
            // Months are fixed 30-day blocks, so a 45-day gap of 3,888,000,000 ms gives num 1
            // here.
            num = (int) (diff / (24 * 60 * 60 * 1000L));
            buffer.append(num + " ");
            if (num > 1) {
                buffer.append(context.getString(R.string.I));
            } else {
                buffer.append(context.getString(R.string.H));
            }
        } else if (diff >= 30 * 24 * 60 * 60 * 1000L && diff < 12 * 30 * 24 * 60 * 60 * 1000L) {
            // A year is counted as 12 such months, or 360 days.
            num = (int) (diff / (30 * 24 * 60 * 60 * 1000L));
            buffer.append(num + " ");
            if (num > 1) {
                buffer.append(context.getString(R.string.P));
            } else {
                buffer.append(context.getString(R.string.O));
            }
        } else if (diff >= 12 * 30 * 24 * 60 * 60 * 1000L) {
            // 12 * 30 * 24 * 60 * 60000L equals the year unit above, 31,104,000,000 ms; e.g. a
            // 400-day gap gives num 1.
            num = (int) (diff / (12 * 30 * 24 * 60 * 60000L));
            buffer.append(num + " ");
            if (num > 1) {
                buffer.append(context.getString(R.string.R));
            } else {
                buffer.append(context.getString(R.string.Q));
            }
        }

        return buffer.toString();
    }

    public static String getCountryName(String country){
        // Returns the English name paired with the first comparison in the chain that matches
        // country, or the last fallback when none matches; calling equals on the literal lets a
        // null country reach that fallback instead of throwing.
        return  "".equals(country) ? "India" :
                "".equals(country) ? "United Arab Emirates" :
                "".equals(country) ? "Saudi Arabia" :
                "".equals(country) ? "Egypt" :
                "".equals(country) ? "Morocco" :
                "".equals(country) ? "Qatar" :
                "".equals(country) ? "" :
                "".equals(country) ? "Bahrain" :
                "".equals(country) ? "Oman" :
                "".equals(country) ? "Yemen" :
                "".equals(country) ? "Algeria" :
                "".equals(country) ? "Libya" :
                "".equals(country) ? "Sudan" :
                "".equals(country) ? "Tunisia" :
                "".equals(country) ? "Jordan" :
                "".equals(country) ? "Lebanon" :
                "".equals(country) ? "" :
                "".equals(country) ? "Syria" :
                "".equals(country) ? "Palestine" :
                "".equals(country) ? "Pakistan" :
                "".equals(country) ? "Bangladesh" :
                "".equals(country) ? "Turkey" : "";
    }

    public static List getLanguageCountryList() {
        return parseLanguageCountries(AppBase.getInstance());
    }

    public static List parseLanguageCountries(Context context) {
        // A null context yields null instead of a list, so callers must check for it.
        if (context == null) {
            return null;
        }
        Gson gson;
        Type type;
        gson = new Gson();
        // The anonymous TypeToken subclass keeps the List<LanguageCountry> element type, which
        // Gson needs in order to build LanguageCountry objects rather than maps.
        type = new TypeToken<List<LanguageCountry>>() {
        }.getType();
        // The JSON is parsed again on every call.
        return gson.fromJson(context.getResources().getString(R.string.z0), type);
    }

    public static String getLanguageLabel(Context context, String country){
        // Starts from a default resource; the first matching comparison replaces it, and if
        // nothing matches the default is returned. context must be non-null.
        String value = context.getString(R.string.B0);
        if ("".equals(country)){
            value = context.getString(R.string.D0);
        } else if ("".equals(country)){
            value = context.getString(R.string.G0);
        } else if ("".equals(country)){
            value = context.getString(R.string.C0);
        } else if ("".equals(country)){
            value = context.getString(R.string.H0);
        } else if ("".equals(country)){
            value = context.getString(R.string.I0);
        } else if ("".equals(country)){
            value = context.getString(R.string.K0);
        } else if ("".equals(country)){
            value = context.getString(R.string.J0);
        } else if ("".equals(country)){
            value = context.getString(R.string.M0);
        } else if ("".equals(country)){
            value = context.getString(R.string.E0);
        } else if ("".equals(country)){
            value = context.getString(R.string.F0);
        } else if ("".equals(country)){
            value = context.getString(R.string.y0);
        } else if ("".equals(country)){
            value = context.getString(R.string.L0);
        }
        return value;
    }
}
