/*
 * Keeps one app-wide ordered list of names and posts a type 40 EventMessage after each add or
 * remove.
 */
package com.prilelor.livevoice.utils.floating;

import com.prilelor.apisdk.rxbus.EventBus;
import com.prilelor.livevoice.utils.events.EventMessage;

import java.util.ArrayList;
import java.util.List;

public class RecentItems {
    private static List<String> items = new ArrayList<>();

    public static void addItem(String name) {
        // Removing first keeps names unique and moves a re-added one to the end: [a, b] plus a
        // gives [b, a].
        items.remove(name);
        items.add(name);
        EventBus.getEventBus().sendEvent(EventMessage.ofType(40L));
    }

    public static void clearItems() {
        // Clearing posts no event.
        items.clear();
    }

    public static List<String> getItems() {
        // Returns the live list, so changes made through it post no event.
        return items;
    }

    public static void removeItem(String name) {
        items.remove(name);
        EventBus.getEventBus().sendEvent(EventMessage.ofType(40L));
    }

}
