package com.prilelor.mamu.lite.model.retrofit.chatlimit.config;

/**
 * The IM user signature the server issues for the logged-in user.
 */
public class UserSign {
    private String userSig;

    public String getUserSig() {
        return userSig;
    }
}
