package com.prilelor.base.startup;

import com.prilelor.mamu.lite.util.fix.CrashHandler;

/**
 * Start-up work of the base layer, run once from the model's second init step: installs the
 * process-wide crash handler, which also receives the errors no RxJava subscriber handled.
 */
public class BaseInitializer {

    public static void init() {
        CrashHandler.getInstance().init();
    }
}
