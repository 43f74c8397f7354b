/*
 * Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database), which no
 * registry here serves. The tree lives in memory for the run; writes reach the listeners of
 * the paths they touch.
 */
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Filters the children under one path of the in-memory tree and reports them to registered
 * listeners; unlike Firebase, listeners are called synchronously, inside the add call and inside
 * each write, not later on the main thread.
 */
public class Query {
    final FirebaseDatabase db;
    final List<String> path;
    final String orderByChild;
    final Object equalTo;
    final int limitToLast;

    Query(FirebaseDatabase db, List<String> path, String orderByChild, Object equalTo, int limitToLast) {
        this.db = db;
        this.path = path;
        this.orderByChild = orderByChild;
        this.equalTo = equalTo;
        this.limitToLast = limitToLast;
    }

    public Query orderByChild(String child) {
        return new Query(db, path, child, equalTo, limitToLast);
    }

    public Query equalTo(double value) {
        return new Query(db, path, orderByChild, value, limitToLast);
    }

    public Query limitToLast(int limit) {
        return new Query(db, path, orderByChild, equalTo, limit);
    }

    /** The children under this path that the query keeps, in insertion order. */
    @SuppressWarnings("unchecked")
    Map<String, Object> matching() {
        Map<String, Object> out = new LinkedHashMap<>();
        synchronized (db) {
            Map<String, Object> node = db.node(path, false);
            if (node == null) return out;
            for (Map.Entry<String, Object> e : node.entrySet()) {
                if (equalTo != null && orderByChild != null) {
                    Object v = e.getValue() instanceof Map ? ((Map<String, Object>) e.getValue()).get(orderByChild) : null;
                    if (!(v instanceof Number) || ((Number) v).doubleValue() != ((Number) equalTo).doubleValue()) continue;
                }
                out.put(e.getKey(), e.getValue());
            }
        }
        // Keeps the last entries in insertion order, whereas Firebase keeps the last ones by key
        // or by the ordered child's value.
        if (limitToLast > 0 && out.size() > limitToLast) {
            List<String> keys = new ArrayList<>(out.keySet());
            for (String k : keys.subList(0, keys.size() - limitToLast)) out.remove(k);
        }
        return out;
    }

    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        Registration r = new Registration(this, listener, null);
        synchronized (db) {
            db.registrations.add(r);
        }
        for (Map.Entry<String, Object> e : matching().entrySet()) {
            r.seen.add(e.getKey());
            listener.onChildAdded(new DataSnapshot(e.getKey(), e.getValue()), null);
        }
        return listener;
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        Registration r = new Registration(this, null, listener);
        synchronized (db) {
            db.registrations.add(r);
        }
        listener.onDataChange(new DataSnapshot(path.isEmpty() ? null : path.get(path.size() - 1), matching()));
        return listener;
    }

    public void removeEventListener(ChildEventListener listener) {
        synchronized (db) {
            db.registrations.removeIf(r -> r.childListener == listener);
        }
    }

    public void removeEventListener(ValueEventListener listener) {
        synchronized (db) {
            db.registrations.removeIf(r -> r.valueListener == listener);
        }
    }

    static final class Registration {
        final Query query;
        final ChildEventListener childListener;
        final ValueEventListener valueListener;
        final List<String> seen = new ArrayList<>();

        Registration(Query query, ChildEventListener childListener, ValueEventListener valueListener) {
            this.query = query;
            this.childListener = childListener;
            this.valueListener = valueListener;
        }

        /** Tells the listener what changed under its path after a write. */
        void changed() {
            Map<String, Object> now = query.matching();
            if (valueListener != null) {
                List<String> p = query.path;
                valueListener.onDataChange(new DataSnapshot(p.isEmpty() ? null : p.get(p.size() - 1), now));
                return;
            }
            // Each seen child gets onChildChanged on every write even when unchanged, and a child
            // that leaves the query never gets onChildRemoved, unlike Firebase.
            for (Map.Entry<String, Object> e : now.entrySet()) {
                if (seen.contains(e.getKey())) {
                    childListener.onChildChanged(new DataSnapshot(e.getKey(), e.getValue()), null);
                } else {
                    seen.add(e.getKey());
                    childListener.onChildAdded(new DataSnapshot(e.getKey(), e.getValue()), null);
                }
            }
        }

        boolean watches(List<String> written) {
            int n = Math.min(written.size(), query.path.size());
            return Objects.equals(written.subList(0, n), query.path.subList(0, n));
        }
    }
}
