/*
 * Static wrappers over the family endpoints of the live service: reading a family's info, level,
 * rank, rooms and member lists, and posting membership, role and approval changes. Every method
 * forwards to one shared Retrofit service created at class load with AppConfig.buildLiveUrl() and
 * a LiveHostInterceptor, then composes RxThreadComposeUtil.applySchedulers() onto the Observable.
 * Reads are GET requests with query parameters; changes are form-encoded POSTs whose arguments go
 * in the body. No request is made until the returned Observable is subscribed.
 */
package com.prilelor.livevoice.model.family;

import com.prilelor.livevoice.model.bean.Gson_Result;
import com.prilelor.livevoice.model.bean.ItemFamilyInfo;
import com.prilelor.livevoice.model.bean.ItemFamilyLevel;
import com.prilelor.livevoice.model.bean.ItemFamilyMember;
import com.prilelor.livevoice.model.bean.ItemFamilyOnline;
import com.prilelor.livevoice.model.bean.ItemFamilyReview;
import com.prilelor.livevoice.model.bean.ItemFamilyRoom;
import com.prilelor.livevoice.model.bean.ItemLiveNotice;
import com.prilelor.livevoice.model.bean.ResultFamilyApply;
import com.prilelor.livevoice.model.bean.ResultFamilyList;
import com.prilelor.livevoice.model.bean.ResultFamilyRank;
import com.prilelor.livevoice.utils.retrofit.LiveHostInterceptor;
import com.prilelor.mamu.lite.model.retrofit.util.RetrofitRxFactory;
import com.prilelor.livevoice.utils.retrofit.RxThreadComposeUtil;
import com.prilelor.livevoice.utils.AppConfig;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class FamilyLiveApiImpl {
    /**
     * Created once in the static initializer and shared by all wrappers, so the base URL string
     * passed here is fixed after the class first loads.
     */
    private static FamilyLiveService sFamilyLiveService =
            RetrofitRxFactory.createService(AppConfig.buildLiveUrl(), FamilyLiveService.class,
                    new LiveHostInterceptor());

    /**
     * 家族信息
     */
    public static Observable<Gson_Result<ItemFamilyInfo>> getFamilyInfo(String fid, String roomId) {
        // The second argument, although named roomId, is sent as the uid query parameter alongside
        // fid.
        return sFamilyLiveService.getFamilyInfo(fid, roomId)
                .compose(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * headId is sent as the fid query parameter of /family/approve/get.
     */
    public static Observable<Gson_Result<ResultFamilyApply>> getFamilyApplyState(String headId) {
        return sFamilyLiveService.getFamilyApplyState(headId)
                .compose(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * Form POST to /family/approve/apply with headId as the fid field.
     */
    public static Observable<Gson_Result<Object>> postFamilyApply(String headId) {
        return sFamilyLiveService.postFamilyApply(headId)
                .compose(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * 家族等级
     */
    public static Observable<Gson_Result<ItemFamilyLevel>> getFamilyLevel(String fid) {
        // Only fid is sent; the data is parsed into ItemFamilyLevel.
        return sFamilyLiveService.getFamilyLevel(fid)
                .compose(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * GET /family/member/get-top-exp with fid as its only parameter.
     */
    public static Observable<Gson_Result<ResultFamilyRank>> getTopRank(String fid) {
        return sFamilyLiveService.getTopRank(fid)
                .compose(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * 在线成员
     */
    public static Observable<Gson_Result<ResultFamilyList<ItemFamilyOnline>>> getFamilyOnlineList(String fid,
                                                                                         int page,
                                                                                         int beans) {
        // beans becomes the limit query parameter, so page 1 with beans 20 sends fid, page=1 and
        // limit=20 to /family/member/list-online.
        return sFamilyLiveService.getFamilyOnlineList(fid, page, beans)
                .compose(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * 成员
     */
    public static Observable<Gson_Result<ResultFamilyList<ItemFamilyMember>>> getFamilyMemberList(String fid,
                                                                                         int page,
                                                                                         int beans) {
        // Same paging mapping as the online list, sent to /family/member/page: page as page and
        // beans as limit.
        return sFamilyLiveService.getFamilyMemberList(fid, page, beans)
                .compose(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * 删除成员
     */
    public static Observable<Gson_Result<Object>> deleteFamilyMember(String fid, String memberIds) {
        // memberIds is sent unchanged as a single uid form field; nothing here splits it, so any
        // several ids must already be encoded in that one string.
        return sFamilyLiveService.deleteFamilyMember(fid, memberIds)
                .compose(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * 退出家族
     */
    public static Observable<Gson_Result<Object>> postFamilyExit(String fid) {
        // Only fid is posted; no user id is part of this request.
        return sFamilyLiveService.postFamilyExit(fid)
                .compose(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * 家族房列表
     */
    public static Observable<Gson_Result<List<ItemFamilyRoom>>> getFamilyRoomList(String fid) {
        // Unlike the paged lists, the data is a bare List<ItemFamilyRoom> and the call takes no
        // page or limit.
        return sFamilyLiveService.getFamilyRoomList(fid)
                .compose(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * 设置管理员
     */
    public static Observable<Gson_Result<Object>> postFamilySetAdmin(String fid, String uid) {
        // The four role calls below share one shape: a form POST of fid and uid to a
        // /family/member/ path, differing only in that path.
        return sFamilyLiveService.postFamilySetAdmin(fid, uid)
                .compose(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * 设置副族长
     */
    public static Observable<Gson_Result<Object>> postFamilySetVice(String fid, String uid) {
        return sFamilyLiveService.postFamilySetVice(fid, uid)
                .compose(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * 撤销管理员
     */
    public static Observable<Gson_Result<Object>> postFamilyDisChargeAdmin(String fid, String uid) {
        return sFamilyLiveService.postFamilyDisChargeAdmin(fid, uid)
                .compose(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * 撤销副族长
     */
    public static Observable<Gson_Result<Object>> postFamilyDisChargeVice(String fid, String uid) {
        return sFamilyLiveService.postFamilyDisChargeVice(fid, uid)
                .compose(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * 家族申请加入 审批列表
     */
    public static Observable<Gson_Result<ResultFamilyList<ItemFamilyReview>>> getFamilyApproveList(String fid,
                                                                                          int page,
                                                                                          int beans) {
        // Paged like the member lists: beans is sent as limit to /family/approve/page-apply.
        return sFamilyLiveService.getFamilyApproveList(fid, page, beans)
                .compose(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * 同意加入
     */
    public static Observable<Gson_Result<Object>> postFamilyConfirm(String fid, String uid) {
        // Posts fid and the uid of the applicant being approved to /family/approve/confirm.
        return sFamilyLiveService.postFamilyConfirm(fid, uid)
                .compose(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * 拒绝加入
     */
    public static Observable<Gson_Result<Object>> postFamilyRefuse(String fid, String uid) {
        // Same fields as postFamilyConfirm, posted to /family/approve/refuse instead.
        return sFamilyLiveService.postFamilyRefuse(fid, uid)
                .compose(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * 解散家族
     */
    public static Observable<Gson_Result<ItemLiveNotice>> postFamilyDissolve(String fid) {
        // Posts to /family/dissolve-apply; unlike the other POSTs, the data is parsed as
        // ItemLiveNotice rather than Object.
        return sFamilyLiveService.postFamilyDissolve(fid)
                .compose(RxThreadComposeUtil.applySchedulers());
    }

    interface FamilyLiveService {

        @GET("/family/get")
        Observable<Gson_Result<ItemFamilyInfo>> getFamilyInfo(
                @Query("fid") String fid,
                @Query("uid") String roomId);

        @GET("/family/approve/get")
        Observable<Gson_Result<ResultFamilyApply>> getFamilyApplyState(
                @Query("fid") String fid);

        @GET("/family/get-level-credit")
        Observable<Gson_Result<ItemFamilyLevel>> getFamilyLevel(
                @Query("fid") String fid);

        @GET("/family/member/get-top-exp")
        Observable<Gson_Result<ResultFamilyRank>> getTopRank(
                @Query("fid") String fid);

        /**
         * page and limit are plain ints with no defaults; Retrofit appends the parameters in
         * declaration order after fid.
         */
        @GET("/family/member/list-online")
        Observable<Gson_Result<ResultFamilyList<ItemFamilyOnline>>> getFamilyOnlineList(
                @Query("fid") String fid,
                @Query("page") int page,
                @Query("limit") int limit);

        @GET("/family/member/page")
        Observable<Gson_Result<ResultFamilyList<ItemFamilyMember>>> getFamilyMemberList(
                @Query("fid") String fid,
                @Query("page") int page,
                @Query("limit") int limit);

        @FormUrlEncoded
        @POST("/family/member/del")
        Observable<Gson_Result<Object>> deleteFamilyMember(
                @Field("fid") String fid,
                @Field("uid") String uid);

        @FormUrlEncoded
        @POST("/family/member/exit")
        Observable<Gson_Result<Object>> postFamilyExit(
                @Field("fid") String fid);

        /**
         * The JSON data field is expected to hold an array, read straight into a List.
         */
        @GET("/family/room/list")
        Observable<Gson_Result<List<ItemFamilyRoom>>> getFamilyRoomList(
                @Query("fid") String fid);

        @FormUrlEncoded
        @POST("/family/member/set-administrator")
        Observable<Gson_Result<Object>> postFamilySetAdmin(
                @Field("fid") String fid,
                @Field("uid") String uid);

        @FormUrlEncoded
        @POST("/family/member/set-vice-patriarch")
        Observable<Gson_Result<Object>> postFamilySetVice(
                @Field("fid") String fid,
                @Field("uid") String uid);

        @FormUrlEncoded
        @POST("/family/member/discharge-administrator")
        Observable<Gson_Result<Object>> postFamilyDisChargeAdmin(
                @Field("fid") String fid,
                @Field("uid") String uid);


        @FormUrlEncoded
        @POST("/family/member/discharge-vice-patriarch")
        Observable<Gson_Result<Object>> postFamilyDisChargeVice(
                @Field("fid") String fid,
                @Field("uid") String uid);

        @GET("/family/patriarch-reward/get")
        Observable<Gson_Result<Object>> getFamilyReward(
                @Query("fid") String fid);

        @GET("/family/approve/page-apply")
        Observable<Gson_Result<ResultFamilyList<ItemFamilyReview>>> getFamilyApproveList(
                @Query("fid") String fid,
                @Query("page") int page,
                @Query("limit") int limit);

        @FormUrlEncoded
        @POST("/family/approve/confirm")
        Observable<Gson_Result<Object>> postFamilyConfirm(
                @Field("fid") String fid,
                @Field("uid") String uid);

        @FormUrlEncoded
        @POST("/family/approve/refuse")
        Observable<Gson_Result<Object>> postFamilyRefuse(
                @Field("fid") String fid,
                @Field("uid") String uid);

        @FormUrlEncoded
        @POST("/family/approve/apply")
        Observable<Gson_Result<Object>> postFamilyApply(
                @Field("fid") String fid);

        /**
         * Form POST carrying only fid.
         */
        @FormUrlEncoded
        @POST("/family/dissolve-apply")
        Observable<Gson_Result<ItemLiveNotice>> postFamilyDissolve(
                @Field("fid") String fid);
    }
}
