/*
 * Stand-in for Twitter Kit (com.twitter.sdk.android:twitter-core), which no registry serves and
 * whose service is closed. Sign-in cannot be had: authorize reports a failure.
 */
package com.twitter.sdk.android.core;

public class TwitterAuthConfig {
    final String consumerKey;
    final String consumerSecret;

    public TwitterAuthConfig(String consumerKey, String consumerSecret) {
        this.consumerKey = consumerKey;
        this.consumerSecret = consumerSecret;
    }
}
