/*
 * A plain module of the model: it keeps the application context and the two handlers that
 * ModelBase gives it in onCreate.
 */
package com.prilelor.base.model;

import android.content.Context;
import android.os.Handler;

public class ModuleBase implements IModule {
    private final Context mAppContext;
    private Handler mUiHandler;
    private Handler mWorkerHandler;

    public ModuleBase(Context appContext) {
        mAppContext = appContext;
    }

    public Context appContext() {
        return mAppContext;
    }

    @Override
    public void onCreate(Handler uiHandler, Handler workerHandler) {
        mUiHandler = uiHandler;
        mWorkerHandler = workerHandler;
    }

    @Override
    public void onDestroy() {
    }

    public Handler uiHandler() {
        return mUiHandler;
    }

    public Handler workerHandler() {
        return mWorkerHandler;
    }
}
