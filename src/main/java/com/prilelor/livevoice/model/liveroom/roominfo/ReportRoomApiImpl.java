/*
 * Groups the admin report endpoints in one class of static methods: room, user and case lists,
 * case handling and history. A static initializer creates the Retrofit service once, when the
 * class loads, using the live base URL and a LiveHostInterceptor. Every public method forwards to
 * that service and applies the shared RxThreadComposeUtil transformer to the result. Responses
 * come back whole in Gson_Result, so callers check the outcome themselves.
 */
package com.prilelor.livevoice.model.liveroom.roominfo;

import com.prilelor.livevoice.model.bean.Gson_Result;
import com.prilelor.livevoice.model.bean.ResultList;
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

public class ReportRoomApiImpl {
    /**
     * Shared by all methods and set once in the static block below, so no public method here can
     * run before it is assigned.
     */
    private static ReportRoomService sReportRoomService;

    static {
        sReportRoomService = RetrofitRxFactory.createService(AppConfig.buildLiveUrl(),
                ReportRoomService.class, new LiveHostInterceptor());
    }

    public static Observable<Gson_Result<ResultList<ReportRoomInfo>>> getReportRoomList(int page) {
        return sReportRoomService.getReportRoomList(page).compose(RxThreadComposeUtil.<Gson_Result<ResultList<ReportRoomInfo>>>applySchedulers());
    }

    public static Observable<Gson_Result<ResultList<ReportUserInfo>>> getReportUserList(int page) {
        return sReportRoomService.getReportUserList(page).compose(RxThreadComposeUtil.<Gson_Result<ResultList<ReportUserInfo>>>applySchedulers());
    }

    public static Observable<Gson_Result<ResultList<ReportCaseInfo>>> getCaseList(int page) {
        return sReportRoomService.getCaseList(page).compose(RxThreadComposeUtil.<Gson_Result<ResultList<ReportCaseInfo>>>applySchedulers());
    }

    /**
     * Posts the three values as a form body, with sender going out under the field name id, and
     * returns the handled case as ResultReportCase.
     */
    public static Observable<Gson_Result<ResultReportCase>> postReportHandle(int type, String sender, int action) {
        return sReportRoomService.postReportHandle(type, sender, action).compose(RxThreadComposeUtil.<Gson_Result<ResultReportCase>>applySchedulers());
    }

    public static Observable<Gson_Result<ResultList<ReportHistoryInfo>>> getReportHistoryList(int page){
        return sReportRoomService.getReportHistoryList(page).compose(RxThreadComposeUtil.<Gson_Result<ResultList<ReportHistoryInfo>>>applySchedulers());
    }

    /**
     * Package-private Retrofit contract. The list endpoints each take only a page number as a
     * query parameter, while handle is a form-encoded POST.
     */
    interface ReportRoomService {
        @GET("/live-admin/report/room-list")
        Observable<Gson_Result<ResultList<ReportRoomInfo>>> getReportRoomList(@Query("page") int page);

        @GET("/live-admin/report/user-list")
        Observable<Gson_Result<ResultList<ReportUserInfo>>> getReportUserList(@Query("page") int page);

        @GET("/live-admin/report/case-list")
        Observable<Gson_Result<ResultList<ReportCaseInfo>>> getCaseList(@Query("page") int page);

        @FormUrlEncoded
        @POST("/live-admin/report/handle")
        Observable<Gson_Result<ResultReportCase>> postReportHandle(@Field("type") int type, @Field("id") String sender
                , @Field("action") int action);

        @GET("/live-admin/report/history-list")
        Observable<Gson_Result<ResultList<ReportHistoryInfo>>> getReportHistoryList(@Query("page") int page);
    }
}
