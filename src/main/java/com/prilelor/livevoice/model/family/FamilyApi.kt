/*
 * Declares the family HTTP endpoints for Retrofit: a GET fetching creation content for a type,
 * plus POSTs sending a JSON body to add or update a family, each returning a BasicResponse.
 */
package com.prilelor.livevoice.model.family

import com.prilelor.livevoice.utils.retrofit.BasicResponse

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface FamilyApi {
    @GET("/family/get-create-content")
    fun beforeCreate(@Query("type") type:String): Observable<BasicResponse<FamilyBeforeCreate>>

    @POST("/family/add")
    fun createFamily(@Body json: RequestBody): Observable<BasicResponse<FamilyResult>>

    @POST("/family/upd")
    fun updateFamily(@Body json: RequestBody): Observable<BasicResponse<FamilyResult>>
}
