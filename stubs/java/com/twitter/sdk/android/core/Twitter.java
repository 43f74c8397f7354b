/*
 * Stand-in for Twitter Kit (com.twitter.sdk.android:twitter-core), which no registry serves and
 * whose service is closed. Sign-in cannot be had: authorize reports a failure.
 */
package com.twitter.sdk.android.core;

public class Twitter {
    private static final Twitter INSTANCE = new Twitter();
    static volatile TwitterConfig config;

    /** Throws IllegalStateException until initialize has been called. */
    public static Twitter getInstance() {
        if (config == null) {
            throw new IllegalStateException("Must initialize Twitter before using getInstance()");
        }
        return INSTANCE;
    }

    public static void initialize(TwitterConfig twitterConfig) {
        config = twitterConfig;
    }
}
