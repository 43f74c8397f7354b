/*
 * Plain holder pairing a long id with an int count; of fills both on a new instance.
 */
package com.prilelor.livevoice.utils.events;

public class IdCountPair {
    public long id;
    public int count;

    public static IdCountPair of(long id, int count) {
        IdCountPair eventMessage = new IdCountPair();
        eventMessage.id = id;
        eventMessage.count = count;
        return eventMessage;
    }
}
