/*
 * Chooses the Locale for the app's UI: the stored app language, else the stored select language
 * defaulting to English, which is then saved as the app language; a non-empty forcedLanguage
 * overrides both without being saved. Some codes map to a language with a region.
 */
package com.prilelor.livevoice.utils;

import android.content.Context;
import android.text.TextUtils;

import java.util.Locale;

public class LanguageConfig {
    /** A server link typed in the settings' debug dialog (ActivitySettings). */
    public static String customUrl;
    public static String forcedLanguage;

    public static Locale getLocale(Context context){
        String language = AppPreferences.getSelectAppLanguage(context, null);
        if (TextUtils.isEmpty(language)) {
            language = AppPreferences.getSelectLanguage(context, Locale.ENGLISH.getLanguage());
            AppPreferences.setSelectAppLanguage(context, language);
        }

        if (!TextUtils.isEmpty(forcedLanguage)) {
            language = forcedLanguage;
        }

        Locale locale;
        // Codes are matched with exact case: "hi" is lowercase but "MR" is not, so "mr" falls to
        // the last branch and becomes a Locale with no region.
        if("hi".equals(language)){
            locale = new Locale("hi", "IN", "");
        }else if("MR".equals(language)){
            locale = new Locale("mr", "IN", "");
        }else if("GJ".equals(language)){
            locale = new Locale("gu", "IN", "");
        }else if("MJ".equals(language)){
            locale = new Locale("bn", "BD", "");
        }else if("PZ".equals(language)){
            locale = new Locale("pa", "IN", "");
        }else if("TG".equals(language)){
            locale = new Locale("te", "IN", "");
        }else if("TM".equals(language)){
            locale = new Locale("ta", "IN", "");
        }else if("UD".equals(language)){
            locale = new Locale("ur", "IN", "");
        }else if("KN".equals(language)){
            locale = new Locale("kn", "IN", "");
        }else if("MY".equals(language)){
            locale = new Locale("ml", "IN", "");
        }else if("ar".equals(language)){
            locale = new Locale("ar", "AE", "");
        }else if("tr".equals(language)){
            locale = new Locale("tr", "TR", "");
        }else{
            // Any other value is taken as a language alone, e.g. "en" gives Locale("en").
            locale = new Locale(language);
        }
        return locale;
    }
}
