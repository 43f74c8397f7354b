/*
 * Checks the event bus's two delivery modes with one recording handler. A synchronous handler gets
 * only the events its type test accepts, and none after it unregisters. An async handler gets an
 * event sent from a worker thread only once the main looper runs. Both tests unregister before
 * asserting, so the recorded lists are read after delivery has stopped.
 */
package com.prilelor.apisdk.rxbus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class EventBusTest {

    /** Takes the Integer events and records each with the thread it arrived on. */
    private static class IntHandler implements EventHandler {
        /**
         * Filled in arrival order, and index-aligned with threads because handleEvent appends to
         * both.
         */
        final List<Object> events = new ArrayList<>();
        final List<Thread> threads = new ArrayList<>();
        private final boolean async;

        IntHandler(boolean async) {
            this.async = async;
        }

        /**
         * Accepts Integers only, so the first test's String event must be dropped before it
         * reaches handleEvent.
         */
        @Override
        public boolean getSupportedEventTypes(Object event) {
            return event instanceof Integer;
        }

        @Override
        public boolean asyncObserver() {
            return async;
        }

        @Override
        public void handleEvent(Object event) {
            events.add(event);
            threads.add(Thread.currentThread());
        }

        @Override
        public void handleError(Throwable throwable) {
        }
    }

    @Test
    public void deliversOnlyTheEventsAHandlerSupportsUntilItUnregisters() {
        // Sends a String (filtered out), then 7 (recorded), then 8 after unregistering (not
        // recorded), so only [7] may remain.
        IntHandler handler = new IntHandler(false);
        EventBus bus = EventBus.getEventBus();
        bus.registerObserver(handler);
        bus.sendEvent("not for it");
        bus.sendEvent(7);
        bus.unregisterObserver(handler);
        bus.sendEvent(8);

        assertEquals(List.of(7), handler.events);
    }

    @Test
    public void anAsyncHandlerGetsEventsSentFromAnotherThreadOnTheMainThread() throws Exception {
        IntHandler handler = new IntHandler(true);
        EventBus bus = EventBus.getEventBus();
        // The async handler subscribes on the io scheduler; run that at once so no event is sent
        // before the subscription stands.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        try {
            bus.registerObserver(handler);
        } finally {
            // Restores the default io scheduler even if registration throws, so later tests see
            // the usual scheduling.
            RxJavaPlugins.setIoSchedulerHandler(null);
        }
        CountDownLatch sent = new CountDownLatch(1);
        new Thread(() -> {
            bus.sendEvent(42);
            sent.countDown();
        }).start();
        // Waits until sendEvent has returned on the worker, so the delivery is already queued
        // before the looper is drained.
        assertTrue(sent.await(5, TimeUnit.SECONDS));
        shadowOf(Looper.getMainLooper()).idle();
        bus.unregisterObserver(handler);

        assertEquals(List.of(42), handler.events);
        // The event must have been handled on the main looper's thread, not on the worker that
        // sent it.
        assertEquals(Looper.getMainLooper().getThread(), handler.threads.get(0));
    }
}
