/*
 * Builds Retrofit services over OkHttp with RxJava2 call adapters, plain-text and Gson converters.
 * The params interceptor adds the request headers, the custom interceptor (which runs first)
 * rewrites the host; either may be null. Timeouts are in milliseconds. OkHttp has no QUIC
 * transport, so a service asked for with quic still goes over HTTP/2 or HTTP/1.1.
 */
package com.prilelor.apisdk.retrofit

import java.util.concurrent.TimeUnit
import okhttp3.Dns
import okhttp3.EventListener
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

object RetrofitFactory {
    /**
     * 30 000 ms, that is 30 seconds, used for the connect, read and write timeouts by every
     * overload that takes no timeout of its own.
     */
    private const val TIME_OUT = 30_000L

    /**
     * Same as the next overload with no custom interceptor, so only the params interceptor (if
     * any) touches requests.
     */
    fun <T> createService(
        baseUrl: String, service: Class<T>, paramsInterceptor: Interceptor?,
        eventListenerFactory: EventListener.Factory?
    ): T = createService(baseUrl, service, paramsInterceptor, null, eventListenerFactory)

    fun <T> createService(
        baseUrl: String, service: Class<T>, paramsInterceptor: Interceptor?,
        customInterceptor: Interceptor?, eventListenerFactory: EventListener.Factory?
    ): T = createService(baseUrl, service, paramsInterceptor, customInterceptor, eventListenerFactory, TIME_OUT)

    /**
     * Uses TIME_OUT for all three timeouts and the default resolver, since dns is passed as null.
     */
    fun <T> createService(
        baseUrl: String, service: Class<T>, paramsInterceptor: Interceptor?,
        customInterceptor: Interceptor?, eventListenerFactory: EventListener.Factory?, quic: Boolean
    ): T = createService(
        baseUrl, service, paramsInterceptor, customInterceptor, TIME_OUT, TIME_OUT, TIME_OUT,
        eventListenerFactory, null, quic
    )

    /**
     * One timeOut value, in milliseconds, is applied to connect, read and write alike; dns is null
     * and quic false.
     */
    fun <T> createService(
        baseUrl: String, service: Class<T>, paramsInterceptor: Interceptor?,
        customInterceptor: Interceptor?, eventListenerFactory: EventListener.Factory?, timeOut: Long
    ): T = createService(
        baseUrl, service, paramsInterceptor, customInterceptor, timeOut, timeOut, timeOut,
        eventListenerFactory, null, false
    )

    /**
     * Every other overload ends here; this is the only one that builds a client.
     */
    fun <T> createService(
        baseUrl: String, service: Class<T>, paramsInterceptor: Interceptor?, customInterceptor: Interceptor?,
        connectTimeout: Long, readTimeout: Long, writeTimeout: Long,
        eventListenerFactory: EventListener.Factory?, dns: Dns?, quic: Boolean
    ): T {
        // A new OkHttpClient is built for each call, so services made separately share no
        // connection pool or dispatcher.
        val builder = OkHttpClient.Builder()
            .connectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
            .readTimeout(readTimeout, TimeUnit.MILLISECONDS)
            .writeTimeout(writeTimeout, TimeUnit.MILLISECONDS)
        // Application interceptors run in the order they are added, so the custom interceptor
        // rewrites the host before the params interceptor adds headers to that rewritten request.
        customInterceptor?.let { builder.addInterceptor(it) }
        paramsInterceptor?.let { builder.addInterceptor(it) }
        eventListenerFactory?.let { builder.eventListenerFactory(it) }
        // With a null dns, OkHttp keeps its system resolver.
        dns?.let { builder.dns(it) }
        // Retrofit uses the first converter that accepts a type, so Scalars, being added first,
        // handles String and primitive bodies as plain text, and everything else falls to Gson.
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(builder.build())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(service)
    }
}
