package com.prilelor.livevoice.utils.rxbus;

import f.a.d0.b_2;
import f.a.i_2;
import f.a.w.b.a_2;
import f.a.y.e_2;
import f.a.y.g_2;

import java.util.WeakHashMap;

public class EventBus {
    private static EventBus eventBus;

    private final b_2<Object> triggers = b_2.e();

    private final WeakHashMap<EventHandler, f.a.x.b_2> subscriptions = new WeakHashMap<>();

    private EventBus() {
    }

    public static synchronized EventBus getEventBus() {
        if (eventBus == null) {
            eventBus = new EventBus();
        }
        return eventBus;
    }

    public i_2<Object> asObservable() {
        return triggers;
    }

    public void registerObserver(final EventHandler handler) {
        if (subscriptions.get(handler) == null) {
            final i_2<Object> obs = asObservable().a(new g_2<Object>() {
                @Override
                public boolean test(Object t) throws Exception {
                    return handler.getSupportedEventTypes(t);
                }
            });
            if (handler.asyncObserver()) {
                obs.b(f.a.e0.a_2.c()).a(a_2.a());
            }

            @SuppressWarnings("RxJavaErrorHandlingInSubscribeInspection")
            final f.a.x.b_2 subscription = obs.a(new e_2<Object>() {
                @Override
                public void accept(Object data) throws Exception {
                    handler.handleEvent(data);
                }
            }, new e_2<Throwable>() {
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
        if (subscriptions.get(handler) != null) {
            subscriptions.get(handler).j();
            subscriptions.remove(handler);
        }
    }
}
