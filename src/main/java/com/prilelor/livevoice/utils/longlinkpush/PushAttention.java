/*
 * Mutable holder pairing a push id with its args string, read and written only through plain
 * getters and setters.
 */
package com.prilelor.livevoice.utils.longlinkpush;

public class PushAttention {
    private String args;
    private String id;

    public String getArgs() {
        return this.args;
    }

    public String getId() {
        return this.id;
    }

    public void setArgs(String args) {
        this.args = args;
    }

    public void setId(String id) {
        this.id = id;
    }
}
