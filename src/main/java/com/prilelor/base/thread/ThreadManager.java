/*
 * The app's shared threads: a background executor for model operations and a Handler on the main
 * thread.
 */
package com.prilelor.base.thread;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadManager {
    private static final ThreadManager INSTANCE = new ThreadManager();

    private final ExecutorService mExecutor = Executors.newCachedThreadPool();
    private final Handler mUiHandler = new Handler(Looper.getMainLooper());

    public static ThreadManager getInstance() {
        return INSTANCE;
    }

    public Executor getExecutor() {
        return mExecutor;
    }

    public Handler uiHandler() {
        return mUiHandler;
    }
}
