/*
 * Starts app components once per process from the first non-null context.
 */
package com.prilelor.livevoice.utils.startup;

import android.content.Context;

import com.prilelor.livevoice.utils.startup.component.ComponentInitializer;

public class AppInitializer {

    private static Context appContext;
    private static boolean initialized;

    public static void init(Context context) {
        if (context == null) {
            return;
        }
        if (initialized) {
            return;
        }
        appContext = context;
        ComponentInitializer componentInitializer;
        componentInitializer = ComponentInitializer.getInstance(context);
        componentInitializer.start();
        // Set only after start returns, so if start throws, a later call tries again.
        initialized = true;
    }

}
