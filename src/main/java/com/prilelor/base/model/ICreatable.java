package com.prilelor.base.model;

import android.os.Handler;

/**
 * A part with a life of its own: onCreate gets the model's UI-thread handler and its worker
 * handler, onDestroy ends it.
 */
public interface ICreatable {
    void onCreate(Handler uiHandler, Handler workerHandler);

    void onDestroy();
}
