/*
 * Retrofit form POST sending the token and sendMsgUid fields; the data field reuses CanChatResult
 * from the canChat check, so both endpoints share one response shape.
 */
package com.prilelor.mamu.lite.model.retrofit.chatlimit.canreceive;

import com.prilelor.mamu.lite.model.gson.Gson_Result;
import com.prilelor.mamu.lite.model.retrofit.chatlimit.canchat.CanChatResult;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface CanReceiveApi {
    @FormUrlEncoded
    @POST("/chat/canReceive")
    Observable<Gson_Result<CanChatResult>> canReceive(@Field("token") String token, @Field("sendMsgUid") String uid);

}
