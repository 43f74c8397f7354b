/*
 * Retrofit form POST sending the token and the getMsgUid field; Gson parses the data field
 * straight into CanChatResult, with no decryption step.
 */
package com.prilelor.mamu.lite.model.retrofit.chatlimit.canchat;

import com.prilelor.mamu.lite.model.gson.Gson_Result;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface CanChatApi {

    @FormUrlEncoded
    @POST("/chat/canChat")
    Observable<Gson_Result<CanChatResult>> canChat(@Field("token") String token, @Field("getMsgUid") String uid);

}
