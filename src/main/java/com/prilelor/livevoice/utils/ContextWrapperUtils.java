/*
 * Returns a context whose resources use a given locale, picking the approach by API level: from N
 * it sets the locale list and the process default list and builds a configuration context, from
 * KitKat it builds a configuration context, and below that it updates the existing resources in
 * place. The returned wrapper sends requests for the audio service to the application context.
 */
package com.prilelor.livevoice.utils;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.util.DisplayMetrics;

import java.util.Locale;

public class ContextWrapperUtils extends ContextWrapper {

    /**
     * Filled only while null, so it keeps the language in effect before the first wrapContext
     * call.
     */
    public static String savedLanguage;

    public static ContextWrapper wrapContext(Context context, Locale locale) {
        Resources res = context.getResources();
        Configuration configuration = res.getConfiguration();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (savedLanguage == null) {
                savedLanguage = configuration.getLocales().get(0).getLanguage();
            }
            configuration.setLocale(locale);
            LocaleList localeList = new LocaleList(locale);
            // This changes the default list for the whole process, not only the returned context.
            LocaleList.setDefault(localeList);
            configuration.setLocales(localeList);
            context = context.createConfigurationContext(configuration);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (savedLanguage == null) {
                savedLanguage = Locale.getDefault().getLanguage();
            }
            configuration.setLocale(locale);
            context = context.createConfigurationContext(configuration);
        } else {
            if (savedLanguage == null) {
                savedLanguage = Locale.getDefault().getLanguage();
            }
            DisplayMetrics dm = res.getDisplayMetrics();
            Configuration conf = res.getConfiguration();
            conf.locale = locale;
            // The context itself is not replaced here, so every user of these resources sees the
            // new locale.
            res.updateConfiguration(conf, dm);
        }
        return new ContextWrapper(context) {
            @Override
            public Object getSystemService(String name) {
                // Audio service is taken from the application context
                if ("audio".equals(name)) {
                    return getApplicationContext().getSystemService(name);
                }
                return super.getSystemService(name);
            }
        };
    }

    protected ContextWrapperUtils() {
        super(null);
    }
}
