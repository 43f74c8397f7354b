/*
 * Stand-in for Play Core's missing-splits check (com.google.android.play:core), which no registry
 * here serves. Splits are missing only when the package declares split names that it lacks.
 */
package com.google.android.play.core.missingsplits;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public class MissingSplitsManager {
    private final Context context;

    MissingSplitsManager(Context context) {
        this.context = context;
    }

    /** Returns true when required splits are missing (the app would then be disabled). */
    public boolean disableAppIfMissingRequiredSplits() {
        ApplicationInfo info = context.getApplicationInfo();
        String[] names = info.splitNames;
        String[] dirs = info.splitSourceDirs;
        return names != null && names.length > 0 && (dirs == null || dirs.length < names.length);
    }
}
