/*
 * Lazily built singleton over MsgNoticeApi whose one method runs the notice request on the io
 * scheduler and delivers the result on the Android main thread.
 */
package com.prilelor.mamu.lite.model.retrofit.chatlimit.msgnotice;

import com.prilelor.livevoice.utils.retrofit.FunHostInterceptor;
import com.prilelor.mamu.lite.api.Api;
import com.prilelor.mamu.lite.model.gson.Gson_Result;
import com.prilelor.mamu.lite.model.retrofit.util.RetrofitRxFactory;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MsgNoticeApiImpl {

    /**
     * Created once by the private constructor via get(), with the base URL as it stood at that
     * moment.
     */
    private static MsgNoticeApi mHttpService;
    private static MsgNoticeApiImpl serviceApi = null;

    private MsgNoticeApiImpl() {
        initService();
    }

    public static synchronized MsgNoticeApiImpl get() {
        if (serviceApi == null) {
            serviceApi = new MsgNoticeApiImpl();
        }
        return serviceApi;
    }

    private void initService() {
        mHttpService = RetrofitRxFactory.createService(Api.getBaseUrl(), MsgNoticeApi.class,new FunHostInterceptor());
    }

    public Observable<Gson_Result<String>> getMsgNotice(String token) {
        // Nothing is sent until the returned Observable is subscribed, and each subscription sends
        // a new request.
        return mHttpService.getMsgNotice(token).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
