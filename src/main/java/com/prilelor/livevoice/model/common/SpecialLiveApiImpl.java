/*
 * Static entry points for the special-attention HTTP endpoints of the live service. One shared
 * Retrofit service, built when the class loads from AppConfig.buildLiveUrl() with a
 * LiveHostInterceptor, backs every method. Each wrapper forwards its arguments to the matching
 * interface method and composes RxThreadComposeUtil.applySchedulers() onto the returned
 * Observable, which callers subscribe to for a Gson_Result.
 */
package com.prilelor.livevoice.model.common;

import com.prilelor.livevoice.model.bean.Gson_Result;
import com.prilelor.livevoice.model.bean.ResultSpecialBase;
import com.prilelor.livevoice.model.bean.ResultSpecialReward;
import com.prilelor.livevoice.model.bean.ResultSpecialUser;
import com.prilelor.livevoice.utils.retrofit.LiveHostInterceptor;
import com.prilelor.mamu.lite.model.retrofit.util.RetrofitRxFactory;
import com.prilelor.livevoice.utils.retrofit.RxThreadComposeUtil;
import com.prilelor.livevoice.utils.AppConfig;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class SpecialLiveApiImpl {
    /**
     * Built once in the static initializer, so the base URL string is fixed from the first use of
     * the class; every wrapper shares this one instance.
     */
    private static SpecialAttentionService sSpecialAttentionService =
            RetrofitRxFactory.createService(AppConfig.buildLiveUrl(), SpecialAttentionService.class,
                    new LiveHostInterceptor());

    /**
     * Nothing is sent when this returns; the Retrofit Observable issues the GET to
     * /specialAttention/baseData only on subscription, with roomId and type as query parameters.
     */
    public static Observable<Gson_Result<ResultSpecialBase>> getSpecialBaseData(String roomId, int type) {
        return sSpecialAttentionService.getSpecialBaseData(roomId, type)
                .compose(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * page goes out as pageIndex and beans as type, so ("12", 2, 0) requests
     * listUsers?roomId=12&pageIndex=2&type=0.
     */
    public static Observable<Gson_Result<ResultSpecialUser>> getSpecialUserList(String roomId, int page,
                                                                       int beans) {
        return sSpecialAttentionService.getSpecialUserList(roomId, page, beans)
                .compose(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * The int roomId argument is sent as the type query parameter, not as roomId.
     */
    public static Observable<Gson_Result<Object>> getSpecialInvite(String uid, int roomId) {
        return sSpecialAttentionService.getSpecialInvite(uid, roomId)
                .compose(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * role is sent as the args query parameter and beans as type.
     */
    public static Observable<Gson_Result<ResultSpecialReward>> getSpecialRewardList(String role, String roomId, int page, int beans) {
        return sSpecialAttentionService.getSpecialRewardList(role, roomId, page, beans)
                .compose(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * The long roomId is sent as the id query parameter.
     */
    public static Observable<Gson_Result<Integer>> getSpecialReward(long roomId, int type) {
        return sSpecialAttentionService.getSpecialReward(roomId, type)
                .compose(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * beans is the only argument and is sent as type.
     */
    public static Observable<Gson_Result<Integer>> getSpecialAllReward(int beans) {
        return sSpecialAttentionService.getSpecialAllReward(beans)
                .compose(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * Retrofit generates the implementation; the leading slash in each path makes it resolve from
     * the host root, dropping any path segment of the base URL.
     */
    interface SpecialAttentionService {

        @GET("/specialAttention/baseData")
        Observable<Gson_Result<ResultSpecialBase>> getSpecialBaseData(
                @Query("roomId") String roomId,
                @Query("type") int type);

        @GET("/specialAttention/listUsers")
        Observable<Gson_Result<ResultSpecialUser>> getSpecialUserList(
                @Query("roomId") String roomId,
                @Query("pageIndex") int page,
                @Query("type") int index);

        @GET("/specialAttention/invite")
        Observable<Gson_Result<Object>> getSpecialInvite(
                @Query("uid") String uid,
                @Query("type") int type);

        @GET("/specialAttention/listRewards")
        Observable<Gson_Result<ResultSpecialReward>> getSpecialRewardList(
                @Query("args") String args,
                @Query("roomId") String roomId,
                @Query("pageIndex") int page,
                @Query("type") int type);

        @GET("/specialAttention/getReward")
        Observable<Gson_Result<Integer>> getSpecialReward(
                @Query("id") long id,
                @Query("type") int type);

        @GET("/specialAttention/getAllReward")
        Observable<Gson_Result<Integer>> getSpecialAllReward(
                @Query("type") int type);
    }
}
