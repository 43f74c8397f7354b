/*
 * Stand-in for Play Core's missing-splits check (com.google.android.play:core), which no registry
 * here serves. The app is installed whole here, so no split is missing and nothing is disabled.
 */
package com.google.android.play.core.missingsplits;

import android.content.Context;

public class MissingSplitsManagerFactory {
    public static MissingSplitsManager create(Context context) {
        return new MissingSplitsManager(context);
    }
}
