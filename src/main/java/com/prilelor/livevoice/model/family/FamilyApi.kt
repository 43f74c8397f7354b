package com.prilelor.livevoice.model.family

import com.prilelor.livevoice.utils.retrofit.BasicResponse

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Paths are resolved against the base URL that FamilyApiImpl passes when it builds this service.
 */
interface FamilyApi {
    @f_2("/family/get-create-content")
    fun beforeCreate(@t("type") type:String): Observable<BasicResponse<FamilyBeforeCreate>>

    /**
     * Create and update take a ready-made JSON body.
     */
    @o("/family/add")
    fun createFamily(@a json: RequestBody): Observable<BasicResponse<FamilyResult>>

    @o("/family/upd")
    fun updateFamily(@a json: RequestBody): Observable<BasicResponse<FamilyResult>>
}
