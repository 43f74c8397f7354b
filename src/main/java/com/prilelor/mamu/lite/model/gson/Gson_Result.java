package com.prilelor.mamu.lite.model.gson;

import com.prilelor.livevoice.utils.retrofit.BasicResponse;

/**
 * Envelope of every server reply: a status code, a message and the payload. Encrypted endpoints
 * declare T as String and decrypt data before parsing it into the real type.
 */
public class Gson_Result<T> extends BasicResponse<T> {

    /** The session token is missing or no longer valid. */
    public static final int CODE_NEED_LOGIN = 401;

    public boolean needLogin() {
        return code == CODE_NEED_LOGIN;
    }

    /** The account is locked (ActivityLocked shows why). */
    public static final int CODE_ACCOUNT_LOCKED = 4032;

    public boolean accountLocked() {
        return code == CODE_ACCOUNT_LOCKED;
    }
}
