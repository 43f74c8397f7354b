/*
 * Builds a Retrofit service proxy for a given interface. RxJava2 call adapters let its methods
 * return Observables, and Gson handles body conversion. The two shorter overloads pass a null
 * logger and delegate to the full one, the first also supplying the 30-second default timeout.
 * Each call builds a new OkHttpClient and Retrofit, so separately created services do not share a
 * client.
 */
package com.prilelor.im.utils.retrofit;

import android.util.Log;

import androidx.annotation.NonNull;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitRxFactory {
    /**
     * In milliseconds, 30 seconds, applied separately to connect, read and write.
     */
    private static final long TIME_OUT = 30000;

    public static <T> T createService(@NonNull String baseUrl, @NonNull Class<T> service,
                                      @NonNull Interceptor interceptor) {
        return createService(baseUrl, service, null, interceptor, TIME_OUT);
    }

    public static <T> T createService(@NonNull String baseUrl, @NonNull Class<T> service,
                                      @NonNull Interceptor interceptor, long timeout) {
        return createService(baseUrl, service,null, interceptor, timeout);
    }

    public static <T> T createService(@NonNull String baseUrl, @NonNull Class<T> service,
                                      HttpLoggingInterceptor.Logger logger,
                                      Interceptor baseInterceptor,
                                      long timeout) {
        HttpLoggingInterceptor loggingInterceptor;

        if (logger == null) {
            loggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
                @Override
                public void log(String message) {
                    Log.d("RetrofitFactory", message);
                }
            });
        } else {
            loggingInterceptor = new HttpLoggingInterceptor(logger);
        }
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // The same value bounds each phase on its own. With 30000, a slow connect and a slow read
        // can each take up to 30 s.
        builder.connectTimeout(timeout, TimeUnit.MILLISECONDS);
        builder.readTimeout(timeout, TimeUnit.MILLISECONDS);
        builder.writeTimeout(timeout, TimeUnit.MILLISECONDS);

        if (baseInterceptor != null) {
            builder.addInterceptor(baseInterceptor);
        }

        // Application interceptors run in the order they are added, so the caller's interceptor
        // sees the request before RequestParamsInterceptor does.
        builder.addInterceptor(new RequestParamsInterceptor());

        OkHttpClient client = builder.build();

        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        // Per the imports, this is retrofit2.converter.gson.GsonConverterFactory, not the
        // same-named class in com.prilelor.im.utils.retrofit.
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create());
        // Retrofit rejects a base URL that is not HTTP(S), or one with a path that does not end in
        // "/".
        retrofitBuilder.baseUrl(baseUrl);
        retrofitBuilder.client(client);

        // create returns a dynamic proxy whose methods build OkHttp calls from the interface
        // annotations.
        return retrofitBuilder.build().create(service);
    }
}
