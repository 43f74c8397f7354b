package com.prilelor.mamu.lite.model.retrofit;

/**
 * Status part of a server reply. Subclasses declare their own data field with its type.
 */
public class BasicResponse {

    public int code;
    public String message;
}
