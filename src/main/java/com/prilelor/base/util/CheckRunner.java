package com.prilelor.base.util;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Runs a screen's actions once the screen is ready: a screen that has set its ready callback is
 * ready at once (its callback is posted to the main thread); an action asked for before that waits
 * for it. A null action drops the waiting one; release forgets the screen.
 */
public class CheckRunner {

    public interface ReadyCallback {
        void onReady();
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static Activity readyActivity;
    private static Runnable pending;

    public static synchronized void setReadyCallback(Activity activity, final ReadyCallback callback) {
        readyActivity = activity;
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                callback.onReady();
            }
        });
        if (pending != null) {
            Runnable action = pending;
            pending = null;
            action.run();
        }
    }

    public static synchronized void runWhenReady(Activity activity, Runnable action) {
        if (action == null) {
            pending = null;
        } else if (activity == readyActivity) {
            action.run();
        } else {
            pending = action;
        }
    }

    public static synchronized void release() {
        readyActivity = null;
        pending = null;
    }
}
