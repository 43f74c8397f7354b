/*
 * Single Retrofit declaration that posts the token as a form field and returns the message notice
 * wrapped in Gson_Result<String>.
 */
package com.prilelor.mamu.lite.model.retrofit.chatlimit.msgnotice;

import com.prilelor.mamu.lite.model.gson.Gson_Result;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface MsgNoticeApi {
    @FormUrlEncoded
    @POST("/chat/getMsgNotice")
    Observable<Gson_Result<String>> getMsgNotice(@Field("token") String token);
}
