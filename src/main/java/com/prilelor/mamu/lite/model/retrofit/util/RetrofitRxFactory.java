/*
 * Builds Retrofit service proxies by passing each request to RetrofitFactory.INSTANCE, and every
 * overload adds a new RequestParamsInterceptor. The overloads differ only in the extra options
 * they forward: a custom interceptor, a QUIC flag, a timeout, or whether HttpEventListener.FACTORY
 * is attached.
 */
package com.prilelor.mamu.lite.model.retrofit.util;

import androidx.annotation.NonNull;

import com.prilelor.apisdk.retrofit.RetrofitFactory;
import com.prilelor.livevoice.utils.retrofit.HttpEventListener;
import com.prilelor.livevoice.utils.retrofit.RequestParamsInterceptor;

import okhttp3.Interceptor;

public class RetrofitRxFactory {

    /**
     * create APIService.
     * @param baseUrl server address.
     * @param serviceClz service class.
     * @param <T> service type.
     * @return service.
     */
    public static <T> T createService(@NonNull String baseUrl, @NonNull Class<T> serviceClz) {
        return RetrofitFactory.INSTANCE
                .createService(baseUrl, serviceClz, new RequestParamsInterceptor(), HttpEventListener.FACTORY);
    }

    /**
     * Both the event listener factory and the quic flag go to RetrofitFactory, so QUIC is decided
     * there and not here.
     */
    public static <T> T createServiceQuic(@NonNull String baseUrl, @NonNull Class<T> serviceClz, Interceptor customInter,
                                          boolean quic) {
        return RetrofitFactory.INSTANCE
                .createService(baseUrl, serviceClz, new RequestParamsInterceptor(), customInter,
                        HttpEventListener.FACTORY, quic);
    }

    public static <T> T createService(@NonNull String baseUrl, @NonNull Class<T> serviceClz,
                                      Interceptor customInter) {
        return RetrofitFactory.INSTANCE
                .createService(baseUrl, serviceClz, new RequestParamsInterceptor(), customInter, HttpEventListener.FACTORY);
    }

    /**
     * Unlike createServiceQuic, quic is not passed on as a flag. It only decides whether
     * HttpEventListener.FACTORY is attached, and false passes null in its place.
     */
    public static <T> T createService(@NonNull String baseUrl, @NonNull Class<T> serviceClz,
                                      Interceptor customInter, boolean quic) {
        return RetrofitFactory.INSTANCE
                .createService(baseUrl, serviceClz, new RequestParamsInterceptor(), customInter,
                        quic ? HttpEventListener.FACTORY : null);
    }

    /**
     * timeOut is passed through unchanged and its unit is set by RetrofitFactory. Callers in this
     * document pass 60 * 1000L and 100 * 1000L.
     */
    public static <T> T createService(@NonNull String baseUrl, @NonNull Class<T> serviceClz,
                                      Interceptor customInter, long timeOut) {
        return RetrofitFactory.INSTANCE
                .createService(baseUrl, serviceClz, new RequestParamsInterceptor(), customInter,
                        HttpEventListener.FACTORY, timeOut);
    }
}
