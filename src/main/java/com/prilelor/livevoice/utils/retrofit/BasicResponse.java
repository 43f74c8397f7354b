package com.prilelor.livevoice.utils.retrofit;

/**
 * The server's reply envelope: a status code (200 when the call succeeded), a message for the user
 * and the payload.
 */
public class BasicResponse<T> {
    public int code;
    public String message;
    public T data;

    public boolean isOk() {
        return code == 200;
    }

    /** The user is in a region the service is closed to; message holds the text to show. */
    public boolean isCnUser() {
        return code == 4031;
    }
}
