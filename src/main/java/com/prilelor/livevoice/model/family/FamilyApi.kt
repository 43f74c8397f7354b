package com.prilelor.livevoice.model.family

import com.prilelor.livevoice.utils.retrofit.BasicResponse

import f.c.Observable

import okhttp3.RequestBody

import retrofit2.x.a
import retrofit2.x.f_2
import retrofit2.x.o
import retrofit2.x.t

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
