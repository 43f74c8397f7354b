package com.prilelor.base.model;

/**
 * Told on the UI thread once the model has finished its start (ModelBase.hasInitialized).
 */
public interface ModelObserver extends IObserver {
    void onInitialized();
}
