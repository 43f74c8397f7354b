/*
 * Gives one static helper that returns a fresh, empty NetworkStats.Bucket on every call.
 */
package com.prilelor.apisdk.utils;

import android.app.usage.NetworkStats;

public abstract class NetworkStatsFactory {

    public static NetworkStats.Bucket createBucket() {
        return new NetworkStats.Bucket();
    }
}
