package com.prilelor.livevoice.utils.startup.crash;

import android.content.Context;

import java.io.File;

/**
 * Where the app's crash log lies (the crash-log folder in the app's files); LogUploader zips and
 * uploads it when it exists.
 */
public class CrashLogFileProvider {

    private static CrashLogFileProvider instance;

    private final File crashLogFile;

    private CrashLogFileProvider(Context context) {
        crashLogFile = new File(context.getFilesDir(), "crash-log");
    }

    public static synchronized CrashLogFileProvider getInstance(Context context) {
        if (instance == null) {
            instance = new CrashLogFileProvider(context.getApplicationContext());
        }
        return instance;
    }

    public File getCrashLogFile() {
        return crashLogFile;
    }
}
