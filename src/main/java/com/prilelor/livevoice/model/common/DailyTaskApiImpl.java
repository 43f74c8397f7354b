/*
 * Gives the app static access to the live host's daily task, task bonus, task share, integral
 * receipt and sign-in reward endpoints through one Retrofit service, which is built when the class
 * is first initialized. The callers subscribe to the returned Observable to start each request.
 * The wrappers sometimes take their arguments in a different order from the service, so the
 * mapping in each method body decides which value lands in which parameter.
 */
package com.prilelor.livevoice.model.common;

import com.prilelor.livevoice.model.bean.Gson_Result;
import com.prilelor.livevoice.model.bean.ResultDailyTask;
import com.prilelor.livevoice.model.bean.ResultDailyTaskNew;
import com.prilelor.livevoice.model.bean.ResultGetBonus;
import com.prilelor.livevoice.model.bean.ResultSignReward;
import com.prilelor.livevoice.utils.retrofit.LiveHostInterceptor;
import com.prilelor.mamu.lite.model.retrofit.util.RetrofitRxFactory;
import com.prilelor.livevoice.utils.retrofit.RxThreadComposeUtil;
import com.prilelor.livevoice.utils.AppConfig;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Static wrappers for the daily task and sign-in endpoints. Each returns the call after
 * compose(RxThreadComposeUtil.applySchedulers()).
 */
public class DailyTaskApiImpl {

    /**
     * Both task-list endpoints are still declared. getDailyTaskNew takes no arguments, while
     * getDailyTask sends more and token as query parameters.
     */
    interface DailyTaskService {

        @GET("/activity/task/daily-task-data") // 新文案接口
        Observable<Gson_Result<ResultDailyTaskNew>> getDailyTaskNew();

        @GET("/diamond/task/list")  // 旧文案接口
        Observable<Gson_Result<ResultDailyTask>> getDailyTask(@Query("more") boolean more,
                                                              @Query("token") String token);

        /**
         * taskType is an int form field, and token is left out of the form when it is null.
         */
        @FormUrlEncoded
        @POST("/diamond/task/getBonus")
        Observable<Gson_Result<ResultGetBonus>> postTaskBonus(@Field("token") String token,
                                                              @Field("taskType") int taskType);

        @FormUrlEncoded
        @POST("/diamond/task/share")
        Observable<Gson_Result<Object>> postTaskShare(@Field("token") String token);

        // ==========  daily task new =============

        @GET("/activity/task/receive-integral")
        Observable<Gson_Result<Object>> getReceiveIntegral(@Query("taskId") long taskId,
                                                          @Query("actId") long actId,@Query("_t") long t);

        @GET("/user/listSignInRewardRecord")
        Observable<Gson_Result<ResultSignReward>> getSignRewardList();
    }

    /**
     * Created once at class initialization from AppConfig.buildLiveUrl(). Its absolute paths keep
     * only the host of that URL.
     */
    private static DailyTaskService sDailyTaskService =
            RetrofitRxFactory.createService(
                    AppConfig.buildLiveUrl(),
                    DailyTaskService.class, new LiveHostInterceptor()
            );

    public static Observable<Gson_Result<ResultDailyTaskNew>> getDailyTaskNew(){
        return sDailyTaskService.getDailyTaskNew().compose(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * The wrapper takes (token, more) but the service expects (more, token), and the swap happens
     * here.
     */
    public static Observable<Gson_Result<ResultDailyTask>> getDailyTask(String token, boolean more) {
        return sDailyTaskService.getDailyTask(more, token)
                .compose(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * The argument tyep is sent as the form field taskType.
     */
    public static Observable<Gson_Result<ResultGetBonus>> postTaskBonus(String token, int tyep) {

        return sDailyTaskService.postTaskBonus(token, tyep)
                .compose(RxThreadComposeUtil.applySchedulers());
    }

    public static Observable<Gson_Result<Object>> postTaskShare(String token) {
        return sDailyTaskService.postTaskShare(token)
                .compose(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * time is passed straight through as the _t query parameter, next to taskId and actId.
     */
    public static Observable<Gson_Result<Object>> getReceiveIntegral(long taskId, long actId, long time) {
        return sDailyTaskService.getReceiveIntegral(taskId, actId, time)
                .compose(RxThreadComposeUtil.applySchedulers());
    }

    public static Observable<Gson_Result<ResultSignReward>> getSignRewardList() {
        return sDailyTaskService.getSignRewardList()
                .compose(RxThreadComposeUtil.applySchedulers());
    }
}
