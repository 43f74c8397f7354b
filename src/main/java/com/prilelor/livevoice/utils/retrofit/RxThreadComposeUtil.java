package com.prilelor.livevoice.utils.retrofit;

import io.reactivex.ObservableTransformer;

/**
 * Runs an Observable's work on the io scheduler and delivers its results on the main thread.
 */
public class RxThreadComposeUtil {
    public static <T> ObservableTransformer<T, T> applySchedulers() {
        return new ThreadTransformer<>();
    }
}
