/*
 * Reads the decrypt key once from SecurityKeyUtils when the class initializes, then returns that
 * cached value.
 */
package com.prilelor.mamu.lite.util;

public abstract class DecryptKeyHolder {

    private static String decryptKey;

    static {
        decryptKey = SecurityKeyUtils.getDecryptPrivateKey();
    }

    public static String getDecryptKey() {
        return decryptKey;
    }
}
