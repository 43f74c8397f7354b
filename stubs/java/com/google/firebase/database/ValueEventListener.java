/*
 * Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database), which no
 * registry here serves. The tree lives in memory for the run; writes reach the listeners of
 * the paths they touch.
 */
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
