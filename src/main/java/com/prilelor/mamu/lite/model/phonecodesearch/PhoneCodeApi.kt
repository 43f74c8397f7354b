/*
 * Declares the Retrofit endpoint that fetches the phone country code list for an MCC code, wrapped
 * in the common result envelope.
 */
package com.prilelor.mamu.lite.model.phonecodesearch

import com.prilelor.mamu.lite.model.gson.Gson_Result
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface PhoneCodeApi {
    /**
     * 获取国家电话区号
     */
    @GET("/sms/getSmsCountrys")
    fun getPhoneCodeList(
        @Query("mccCode") mccCode: String
    ): Observable<Gson_Result<List<PhoneArea>>>
}
