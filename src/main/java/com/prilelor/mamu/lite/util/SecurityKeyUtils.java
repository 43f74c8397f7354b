/*
 * Supplies keys returned by native methods in the "native-lib" library, which is loaded once when
 * the class initializes. getDecryptPrivateKey and getSearchKey retry the load if it failed and
 * return an empty string when the library is still unavailable.
 */
package com.prilelor.mamu.lite.util;

/**
 * Util class to get security key from native code
 * */
public abstract class SecurityKeyUtils {
    static {
        loadNativeLibrary();
    }

    /**
     * Must stay without an initializer: static initializers run in textual order, so adding one
     * here would overwrite the result of the load above.
     */
    private static boolean nativeLoaded;

    public static String getCryptKey() {
        return getAESCryptPrivateKey();
    }

    public static String getContactsDecryptKey() {
        return getAESDecryptContactsKey();
    }

    public static String getDecryptPrivateKey() {
        if (nativeLoaded) return getAESDecryptPrivateKey();

        loadNativeLibrary();
        return nativeLoaded ? getAESDecryptPrivateKey() : "";
    }

    public static String getSearchKey() {
        if (nativeLoaded) return getSearchPrivateKey();

        loadNativeLibrary();
        return nativeLoaded ? getSearchPrivateKey() : "";
    }

    private static void loadNativeLibrary(){
        try {
            System.loadLibrary("native-lib");
            nativeLoaded = true;
        } catch (UnsatisfiedLinkError e) {
            e.printStackTrace();
            nativeLoaded = false;
        }
    }

    private static native String getAESCryptPrivateKey();
    private static native String getAESDecryptPrivateKey() ;
    private static native String getAESDecryptContactsKey();
    private static native String getSearchPrivateKey();

}
