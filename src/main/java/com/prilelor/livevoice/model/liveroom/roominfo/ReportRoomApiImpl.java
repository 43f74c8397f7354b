package com.prilelor.livevoice.model.liveroom.roominfo;

import com.prilelor.livevoice.model.bean.Gson_Result;
import com.prilelor.livevoice.model.bean.ResultList;
import com.prilelor.livevoice.utils.retrofit.LiveHostInterceptor;
import com.prilelor.mamu.lite.model.retrofit.util.RetrofitRxFactory;
import com.prilelor.livevoice.utils.retrofit.RxThreadComposeUtil;
import com.prilelor.livevoice.utils.AppConfig;

import f.c.m;

import retrofit2.x.c_2;
import retrofit2.x.e_2;
import retrofit2.x.f_2;
import retrofit2.x.o;
import retrofit2.x.t;

/**
 * Static entry points for the live-admin report endpoints. The service is built once, when the
 * class is first loaded.
 */
public class ReportRoomApiImpl {
    private static ReportRoomService sReportRoomService;

    static {
        sReportRoomService = RetrofitRxFactory.createService(AppConfig.buildLiveUrl(),
                ReportRoomService.class, new LiveHostInterceptor());
    }

    /**
     * Every method here applies the same transformer from RxThreadComposeUtil.applySchedulers and
     * hands the caller the whole Gson_Result wrapper, without unwrapping it.
     */
    public static m<Gson_Result<ResultList<ReportRoomInfo>>> getReportRoomList(int page) {
        return sReportRoomService.getReportRoomList(page).k(RxThreadComposeUtil.<Gson_Result<ResultList<ReportRoomInfo>>>applySchedulers());
    }

    public static m<Gson_Result<ResultList<ReportUserInfo>>> getReportUserList(int page) {
        return sReportRoomService.getReportUserList(page).k(RxThreadComposeUtil.<Gson_Result<ResultList<ReportUserInfo>>>applySchedulers());
    }

    public static m<Gson_Result<ResultList<ReportCaseInfo>>> getCaseList(int page) {
        return sReportRoomService.getCaseList(page).k(RxThreadComposeUtil.<Gson_Result<ResultList<ReportCaseInfo>>>applySchedulers());
    }

    /**
     * The sender argument goes to the server as the form field id, not sender.
     */
    public static m<Gson_Result<ResultReportCase>> postReportHandle(int type, String sender, int action) {
        return sReportRoomService.postReportHandle(type, sender, action).k(RxThreadComposeUtil.<Gson_Result<ResultReportCase>>applySchedulers());
    }

    public static m<Gson_Result<ResultList<ReportHistoryInfo>>> getReportHistoryList(int page){
        return sReportRoomService.getReportHistoryList(page).k(RxThreadComposeUtil.<Gson_Result<ResultList<ReportHistoryInfo>>>applySchedulers());
    }

    /**
     * Page-based list endpoints share one query parameter, page. Only handle is a POST.
     */
    interface ReportRoomService {
        @f_2("/live-admin/report/room-list")
        m<Gson_Result<ResultList<ReportRoomInfo>>> getReportRoomList(@t("page") int page);

        @f_2("/live-admin/report/user-list")
        m<Gson_Result<ResultList<ReportUserInfo>>> getReportUserList(@t("page") int page);

        @f_2("/live-admin/report/case-list")
        m<Gson_Result<ResultList<ReportCaseInfo>>> getCaseList(@t("page") int page);

        /**
         * Form-encoded POST. The parameter names differ from the field names sent, so sender is
         * posted as id.
         */
        @e_2
        @o("/live-admin/report/handle")
        m<Gson_Result<ResultReportCase>> postReportHandle(@c_2("type") int type, @c_2("id") String sender
                , @c_2("action") int action);

        @f_2("/live-admin/report/history-list")
        m<Gson_Result<ResultList<ReportHistoryInfo>>> getReportHistoryList(@t("page") int page);
    }
}
