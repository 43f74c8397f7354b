package com.prilelor.apisdk.rxbus;

/**
 * A subscriber of {@link EventBus}: it receives the events for which getSupportedEventTypes
 * answers true, on the main thread when asyncObserver answers true and otherwise on the sender's
 * thread.
 */
public interface EventHandler {
    boolean getSupportedEventTypes(Object event);

    boolean asyncObserver();

    void handleEvent(Object event);

    void handleError(Throwable throwable);
}
