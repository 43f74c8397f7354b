/*
 * Relays any posted object, through one shared PublishSubject, to each registered handler whose
 * own filter accepts it. The bus is a lazily built singleton. registerObserver builds one filtered
 * subscription per handler, may move delivery to the Android main thread, and keeps the Disposable
 * keyed by that handler. unregisterObserver disposes that subscription and forgets it. A handler
 * sees only events sent after it registered, since the subject replays nothing.
 */
package com.prilelor.apisdk.rxbus;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.WeakHashMap;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class EventBus {
    /**
     * Built on first getEventBus call; the synchronized getter stops two racing first calls from
     * creating two buses.
     */
    private static EventBus eventBus;

    private final PublishSubject<Object> triggers = PublishSubject.create();

    /**
     * Holds one Disposable per handler. Lookup uses the handler's equals/hashCode, so two equal
     * handlers share one slot.
     */
    private final WeakHashMap<EventHandler, Disposable> subscriptions = new WeakHashMap<>();

    private EventBus() {
    }

    public static synchronized EventBus getEventBus() {
        if (eventBus == null) {
            eventBus = new EventBus();
        }
        return eventBus;
    }

    /**
     * Callers who subscribe to this directly are not tracked in subscriptions, so
     * unregisterObserver cannot dispose them.
     */
    public Observable<Object> asObservable() {
        return triggers;
    }

    public void registerObserver(final EventHandler handler) {
        // A repeat registration of a handler already in the map adds nothing, so each event
        // reaches a handler at most once.
        if (subscriptions.get(handler) == null) {
            Observable<Object> obs = asObservable().filter(new Predicate<Object>() {
                @Override
                public boolean test(Object t) throws Exception {
                    // Returning false drops this event for this handler only; other handlers still
                    // get it.
                    return handler.getSupportedEventTypes(t);
                }
            });
            // When async, handleEvent runs on the main thread. Otherwise it runs synchronously on
            // whichever thread calls sendEvent.
            if (handler.asyncObserver()) {
                obs = obs.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }

            @SuppressWarnings("RxJavaErrorHandlingInSubscribeInspection")
            final Disposable subscription = obs.subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object data) throws Exception {
                    handler.handleEvent(data);
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    handler.handleError(throwable);
                }
            });

            subscriptions.put(handler, subscription);
        }
    }

    @SuppressWarnings("unchecked")
    public void sendEvent(Object event) {
        triggers.onNext(event);
    }

    public void unregisterObserver(EventHandler handler) {
        // Unknown handlers are ignored. Disposing first stops delivery, and removing the entry
        // lets the same handler register again.
        if (subscriptions.get(handler) != null) {
            subscriptions.get(handler).dispose();
            subscriptions.remove(handler);
        }
    }
}
