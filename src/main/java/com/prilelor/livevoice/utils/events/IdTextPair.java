/*
 * Plain holder pairing a long id with a text; of fills both on a new instance.
 */
package com.prilelor.livevoice.utils.events;

public class IdTextPair {
    public long id;
    public String text;

    public static IdTextPair of(long id, String text) {
        IdTextPair eventMessage = new IdTextPair();
        eventMessage.id = id;
        eventMessage.text = text;
        return eventMessage;
    }
}
