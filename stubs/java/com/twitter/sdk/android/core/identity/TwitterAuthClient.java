/*
 * Stand-in for Twitter Kit (com.twitter.sdk.android:twitter-core), which no registry serves and
 * whose service is closed. It signs no one in by itself: authorize hands back the account the run
 * gave it (giveAccount, as a user would sign in on Twitter's page), else reports a failure.
 */
package com.twitter.sdk.android.core.identity;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.Twitter;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;

public class TwitterAuthClient {
    private static TwitterSession account;

    /** The account the next sign-in hands back (null: none). */
    public static void giveAccount(TwitterSession session) {
        account = session;
    }

    public TwitterAuthClient() {
        Twitter.getInstance();
    }

    public void authorize(Activity activity, Callback<TwitterSession> callback) {
        TwitterSession session = account;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (session != null) {
                callback.success(new Result<>(session));
            } else {
                callback.failure(new TwitterException("Twitter sign-in is not available"));
            }
        });
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
