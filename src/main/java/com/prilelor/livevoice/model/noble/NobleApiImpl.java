package com.prilelor.livevoice.model.noble;

import com.prilelor.livevoice.model.bean.Gson_Result;
import com.prilelor.livevoice.model.bean.ResultNobleBuy;
import com.prilelor.livevoice.model.bean.ResultNobleMessage;
import com.prilelor.livevoice.model.bean.ResultNobleTabs;
import com.prilelor.livevoice.utils.AppConfig;
import com.prilelor.livevoice.utils.retrofit.LiveHostInterceptor;
import com.prilelor.mamu.lite.model.retrofit.util.RetrofitRxFactory;
import com.prilelor.livevoice.utils.retrofit.RxThreadComposeUtil;

import f.c.m;

import retrofit2.x.c_2;
import retrofit2.x.e_2;
import retrofit2.x.f_2;
import retrofit2.x.o;
import retrofit2.x.t;

/**
 * Static-only wrapper. Every method ends with RxThreadComposeUtil.applySchedulers(), so threading
 * is decided there and not in this class.
 */
public class NobleApiImpl {


    /**
     * Built once when the class is first loaded, against AppConfig.buildLiveUrl() with
     * LiveHostInterceptor. It is never rebuilt or reset.
     */
    private static NobleService sNobleService = RetrofitRxFactory.createService(
            AppConfig.buildLiveUrl(), NobleService.class, new LiveHostInterceptor());

    public static m<Gson_Result<ResultNobleTabs>> getNobleTabs() {
        return sNobleService.getNobleTabs()
                .k(RxThreadComposeUtil.<Gson_Result<ResultNobleTabs>>applySchedulers());
    }

    public static m<Gson_Result<ResultNobleMessage>> getNobleItemMessage(long tabId) {
        return sNobleService.getNobleItemMessage(tabId)
                .k(RxThreadComposeUtil.<Gson_Result<ResultNobleMessage>>applySchedulers());
    }

    /**
     * token, key and days go out as the form fields "token", "key" and "days" without any change
     * or check.
     */
    public static m<Gson_Result<ResultNobleBuy>> postNobleBuy(String token, long key, int days) {
        return sNobleService.postNobleBuy(token, key, days)
                .k(RxThreadComposeUtil.<Gson_Result<ResultNobleBuy>>applySchedulers());
    }

    /**
     * The room password is sent as the form field "password" alongside the token.
     */
    public static m<Gson_Result<Object>> postSetPassword(String token, String room_password) {
        return sNobleService.postSetPassword(token, room_password)
                .k(RxThreadComposeUtil.<Gson_Result<Object>>applySchedulers());
    }

    /**
     * Package-private, so only code in this package can call the endpoints without the scheduler
     * step.
     */
    interface NobleService {

        @f_2("/vip/tabs")
        m<Gson_Result<ResultNobleTabs>> getNobleTabs();

        @f_2("/vip/message")
        m<Gson_Result<ResultNobleMessage>> getNobleItemMessage(@t("tabId") long tabId);

        @o("/vip/buy")
        @e_2
        m<Gson_Result<ResultNobleBuy>> postNobleBuy(
                @c_2("token") String deviceId,
                @c_2("key") long key,
                @c_2("days") int days);

        @o("/voice_room/set_password")
        @e_2
        m<Gson_Result<Object>> postSetPassword(
                @c_2("token") String token,
                @c_2("password") String room_password);


    }
}
