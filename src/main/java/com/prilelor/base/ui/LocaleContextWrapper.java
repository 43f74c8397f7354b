/*
 * Builds a context whose resources use a given locale, choosing the mechanism by platform level.
 * It records the device's language in a static field on the first call, before the locale is
 * overridden. The returned wrapper sends audio service lookups to the application context. The
 * protected constructor wraps no base context, so the class is used through its static factory.
 */
package com.prilelor.base.ui;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.util.DisplayMetrics;

import com.prilelor.base.util.FileUtils.LogUtil;

import java.util.Locale;

public class LocaleContextWrapper extends ContextWrapper {
    /**
     * Stays null until the first createLocalizedContext call; after that it keeps the first
     * recorded language.
     */
    public static String systemLanguage = null;

    public static ContextWrapper createLocalizedContext(Context context, Locale locale) {
        Resources res = context.getResources();
        Configuration configuration = res.getConfiguration();
        if (Build.VERSION.SDK_INT >= 24) {
            if (systemLanguage == null) {
                // On API 24+, the first entry of the current locale list is read before setLocale
                // replaces it.
                systemLanguage = configuration.getLocales().get(0).getLanguage();
            }
            configuration.setLocale(locale);
            LocaleList localeList = new LocaleList(locale);
            // Also changes the process-wide default LocaleList, not just this configuration.
            LocaleList.setDefault(localeList);
            configuration.setLocales(localeList);
            context = context.createConfigurationContext(configuration);
        } else if (Build.VERSION.SDK_INT >= 19) {
            if (systemLanguage == null) {
                systemLanguage = Locale.getDefault().getLanguage();
            }
            configuration.setLocale(locale);
            context = context.createConfigurationContext(configuration);
        } else {
            if (systemLanguage == null) {
                systemLanguage = Locale.getDefault().getLanguage();
            }
            DisplayMetrics dm = res.getDisplayMetrics();
            Configuration conf = res.getConfiguration();
            conf.locale = locale;
            res.updateConfiguration(conf, dm);
        }
        LogUtil.debug("========sys language = " + systemLanguage);
        return new ContextWrapper(context) {
            @Override
            public Object getSystemService(String name) {
                // "audio" is the audio manager service name. That lookup is answered by the
                // application context, and every other service by the localized context.
                if ("audio".equals(name)) {
                    return this.getApplicationContext().getSystemService(name);
                }
                return super.getSystemService(name);
            }
        };
    }

    protected LocaleContextWrapper() {
        super(null);
    }
}
