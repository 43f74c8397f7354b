/*
 * Declares the one Retrofit POST endpoint that sends a client command as a raw body and returns a
 * wrapped string.
 */
package com.prilelor.livevoice.model.rtm.clientmessage

import com.prilelor.livevoice.utils.retrofit.BasicResponse
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface ClientMessageApi {
    @POST("/command/do")
    fun sendClientMessage(
        @Body body: RequestBody
    ): Call<BasicResponse<String>>
}
