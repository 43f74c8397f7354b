/*
 * Declares the chat HTTP endpoints as a Retrofit interface. Each method returns an RxJava
 * Observable that emits one BasicResponse whose payload type depends on the endpoint. Form-encoded
 * POSTs send separate fields, two POSTs take a RequestBody built by the caller, and the GETs pass
 * the uid as a query parameter.
 */
package com.prilelor.livevoice.model.chat;

import com.prilelor.livevoice.utils.retrofit.BasicResponse;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ChatApi {

    /**
     * The sign field must be computed over the same msg and time values that are sent, which is
     * how ChatApiImpl builds it.
     */
    @FormUrlEncoded
    @POST("/chat/msgCheck")
    Observable<BasicResponse<String>> chatMsgCheck(@Field("msg") String msg, @Field("time") long time, @Field("sign") String sign);

    /**
     * The body is sent as given, so the caller decides its content type and JSON; ChatApiImpl
     * encodes a toUid and nickName map.
     */
    @POST("/chat/edit-nickname")
    Observable<BasicResponse<Object>> editNickname(@Body RequestBody Requestbody);

    @GET("/feedback/firstDefaultTip")
    Observable<BasicResponse<Object>> firstDefaultTip();

    @GET("/chat/im-profile")
    Observable<BasicResponse<ImProfileData>> getImProfile(@Query("uid") String toUid);

    @GET("/chat/shortcut-list")
    Observable<BasicResponse<ShortCutDataList>> getShortCutList();

    @POST("/chat/user-room-list")
    Observable<BasicResponse<List<UserRoomList>>> getUserRoomList(@Body RequestBody Requestbody);

    @FormUrlEncoded
    @POST("/bd/invite")
    Observable<BasicResponse<String>> inviteBd(@Field("uid") String toUid);

    @GET("/bd/judge")
    Observable<BasicResponse<InviteButtonData>> judgeInviteVisible(@Query("uid") String toUid);

    @FormUrlEncoded
    @POST("/log/chat")
    Observable<BasicResponse<String>> reportMsg(@Field("token") String token, @Field("message") String message);
}
