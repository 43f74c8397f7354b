/*
 * Fetches the list of user languages for the device's country. A lazily created singleton builds
 * its Retrofit service once in the constructor with FunHostInterceptor. getLanguageList reads the
 * SIM operator, calls the service, keeps only the data field, subscribes on the io thread and
 * delivers on the main thread.
 */
package com.prilelor.mamu.lite.model.retrofit.languagechoose;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.prilelor.base.AppBase;
import com.prilelor.livevoice.utils.retrofit.FunHostInterceptor;
import com.prilelor.mamu.lite.api.Api;
import com.prilelor.mamu.lite.model.retrofit.util.RetrofitRxFactory;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class LanguageChooseApiImpl {
    private static LanguageChooseApiImpl serviceApi;

    private LanguageChooseApi mHttpService;

    /**
     * Private, so get() is the only way to build an instance, and the service is created once per
     * instance.
     */
    private LanguageChooseApiImpl(){
        initService();
    }

    public static synchronized LanguageChooseApiImpl get() {
        if(serviceApi == null) {
            serviceApi  = new LanguageChooseApiImpl();
        }

        return serviceApi;
    }

    private void initService() {
        mHttpService = RetrofitRxFactory.createService(Api.getBaseUrl(), LanguageChooseApi.class, new FunHostInterceptor());
    }

    /**
     * Sends the SIM operator's mobile country code (its first three characters) as country;
     * operator "40445" gives "404".
     * An empty operator or any exception sends an empty string. Emits only the data field of the
     * result.
     */
    public Observable<List<LanguageInfo>> getLanguageList() {
        String mcc = "";
        // Exceptions from reading the operator are caught and the request still goes out: a null
        // telephony service, or an operator shorter than three characters such as "40", leaves mcc
        // empty.
        try {
            TelephonyManager manager = (TelephonyManager) AppBase.getInstance()
                    .getSystemService(Context.TELEPHONY_SERVICE);
            String operator = manager.getSimOperator();
            if (!TextUtils.isEmpty(operator)) {
                mcc = operator.substring(0, 3);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // mcc is fixed when this method is called, while Retrofit sends nothing until the result
        // is subscribed. A null data field becomes an error, because RxJava 2 rejects null items.
        return mHttpService.getLanguageList(mcc)
                .flatMap(result -> Observable.just(result.data))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
