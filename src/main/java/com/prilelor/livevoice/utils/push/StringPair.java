/*
 * Read-only pair of two strings; this class sets neither field.
 */
package com.prilelor.livevoice.utils.push;

public class StringPair {
    private String first;

    public String getSecond() {
        return second;
    }

    private String second;

    public String getFirst() {
        return first;
    }
}
