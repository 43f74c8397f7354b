/*
 * Retrofit declaration of the GET request that fetches a user's page of room info by uid and page
 * number.
 */
package com.prilelor.livevoice.model.personalroom

import com.prilelor.livevoice.utils.retrofit.BasicResponse

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Query

interface PersonalRoomApi {
    @GET("/live/room/listUserRoomInfo")
    fun getPersonalRoom(@Query("uid") uid: String,@Query("page") page: Int): Observable<BasicResponse<PersonalRoom>>
}
