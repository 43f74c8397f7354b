/*
 * Retrofit interface for the notification and user-relation endpoints; each method returns an
 * Observable of a Gson_Result wrapper around its payload. Paths begin with a slash, so Retrofit
 * resolves them from the host root of whichever base URL the service is built with.
 * NotifyMessageApiImpl builds this one interface against two hosts.
 */
package com.prilelor.mamu.lite.model.retrofit.notifymessage;

import com.prilelor.mamu.lite.model.activitycard.OfficialActivityData;
import com.prilelor.mamu.lite.model.db.NewsTable;
import com.prilelor.mamu.lite.model.gson.Gson_Result;
import com.prilelor.mamu.lite.model.relation.Relation;
import com.prilelor.mamu.lite.model.relation.RelationData;
import com.prilelor.mamu.lite.model.retrofit.notifymessage.OfficialList.UnReadCount;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface NotifyMessageApi {

    @GET("/notification/noticeUnreadCount")
    Observable<Gson_Result<UnReadCount>> getUnReadCount(@Query("token") String token);

    /**
     * Form-encoded POST, so the token travels in the request body rather than the query string.
     */
    @POST("/notification/markAsRead")
    @FormUrlEncoded
    Observable<Gson_Result<String>> markAsRead(@Field("token") String mToken);

    /**
     * Sends no token, unlike the notice list endpoints.
     */
    @GET("/notification/activityList")
    Observable<Gson_Result<OfficialActivityData>> getOfficialActivityList(@Query("pageId") int pageId);

    @GET("/notification/noticeList")
    Observable<Gson_Result<List<NewsTable>>> getNoticeList(@Query("pageId") int pageId, @Query("type") String type, @Query("token") String token);


    @GET("/notification/officialNoticeList")
    Observable<Gson_Result<List<NewsTable>>> getOfficialNoticeList(@Query("pageId") int pageId, @Query("token") String token, @Query("officialId") String officialId);


    /**
     * Paged by a query named page, while the notification lists use pageId.
     */
    @GET("/user-relation-message/page")
    Observable<Gson_Result<RelationData>> getRelationDatas(@Query("page") int page);

    /**
     * All four values go out as query parameters of a GET.
     */
    @GET("/user-relation/handle")
    Observable<Gson_Result<Relation>> getHandleRelation(@Query("messageId") long messageId,
                                               @Query("inviteId") long inviteId,
                                               @Query("relationType") int relationType,
                                               @Query("action") int action);

    @GET("/user-relation-message/get-rule-action")
    Observable<Gson_Result<String>> getRelationRule();

}
