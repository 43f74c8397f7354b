/*
 * Stand-in for Twitter Kit (com.twitter.sdk.android:twitter-core), which no registry serves and
 * whose service is closed. Sign-in cannot be had: authorize reports a failure.
 */
package com.twitter.sdk.android.core.identity;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Twitter;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;

public class TwitterAuthClient {
    public TwitterAuthClient() {
        Twitter.getInstance();
    }

    public void authorize(Activity activity, Callback<TwitterSession> callback) {
        new Handler(Looper.getMainLooper()).post(() ->
                callback.failure(new TwitterException("Twitter sign-in is not available")));
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
