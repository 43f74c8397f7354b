package com.prilelor.mamu.lite.model.retrofit.util;

/**
 * Gives the retrofit facades the transformer that runs a call on the io scheduler and delivers
 * on the main thread.
 */
public class RxThreadComposeUtil {

    public static <T> ThreadTransformer<T> applySchedulers() {
        return new ThreadTransformer<>();
    }
}
