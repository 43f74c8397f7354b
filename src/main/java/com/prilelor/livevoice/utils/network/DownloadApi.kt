/*
 * Retrofit interface that issues a GET to any full URL and returns the raw body.
 */
package com.prilelor.livevoice.utils.network

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Url

interface DownloadApi {
    @GET
    fun downloadFile(@Url fileUrl: String): Call<ResponseBody>
}
