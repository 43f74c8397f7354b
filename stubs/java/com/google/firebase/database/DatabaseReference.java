/*
 * Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database), which no
 * registry here serves. The tree lives in memory for the run; writes reach the listeners of
 * the paths they touch.
 */
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class DatabaseReference extends Query {

    DatabaseReference(FirebaseDatabase db, List<String> path) {
        super(db, path, null, null, 0);
    }

    public DatabaseReference child(String pathString) {
        List<String> p = new ArrayList<>(path);
        for (String part : pathString.split("/")) if (!part.isEmpty()) p.add(part);
        return new DatabaseReference(db, p);
    }

    public String getKey() {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    /** Writes each value at its path under this one, then tells the listeners of those paths. */
    public void updateChildren(Map<String, Object> update) {
        List<Query.Registration> toTell = new ArrayList<>();
        synchronized (db) {
            for (Map.Entry<String, Object> e : update.entrySet()) {
                List<String> full = new ArrayList<>(path);
                for (String part : e.getKey().split("/")) if (!part.isEmpty()) full.add(part);
                if (full.isEmpty()) continue;
                Map<String, Object> parent = db.node(full.subList(0, full.size() - 1), true);
                parent.put(full.get(full.size() - 1), DataSnapshot.plain(e.getValue()));
                for (Query.Registration r : db.registrations) {
                    if (r.watches(full) && !toTell.contains(r)) toTell.add(r);
                }
            }
        }
        for (Query.Registration r : toTell) r.changed();
    }

    @Override
    public String toString() {
        return "/" + String.join("/", path.toArray(new String[0]));
    }
}
