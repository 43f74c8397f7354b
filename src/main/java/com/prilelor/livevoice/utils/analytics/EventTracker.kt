/*
 * Provides one lazily created shared instance that holds an event list and a size limit of 20.
 */
package com.prilelor.livevoice.utils.analytics

class EventTracker {
    private var events: ArrayList<*> = ArrayList<kotlin.Any>()
    private val maxSize = 20;

    fun flush() {
    }

    fun track(eventId: String, values: String) {
    }

    companion object {
        private var instance: EventTracker? = null

        fun getInstance(): EventTracker {
            // The first call creates the instance, and later calls return that same object.
            if (instance == null) instance = EventTracker()
            return instance!!
        }
    }
}
