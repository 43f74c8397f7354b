/*
 * Lazily created singleton that fetches an integer from the push endpoint and stores it in
 * preferences once. getPercentNumIntoSp is the public entry point and first checks the stored
 * value. Only when nothing is stored does it build the request through getPercentNum, run it on
 * the io scheduler and write the result on the main thread.
 */
package com.prilelor.mamu.lite.model.retrofit.percent;

import com.prilelor.base.AppBase;
import com.prilelor.base.util.PrefsUtil;
import com.prilelor.base.util.AppUtils;
import com.prilelor.livevoice.utils.retrofit.FunHostInterceptor;
import com.prilelor.mamu.lite.api.Api;
import com.prilelor.mamu.lite.model.UserManager;
import com.prilelor.mamu.lite.model.gson.Gson_Result;
import com.prilelor.mamu.lite.model.retrofit.util.RetrofitRxFactory;
import com.prilelor.livevoice.utils.codec.CipherUtils;
import com.prilelor.livevoice.utils.DeviceIdentifier;
import com.prilelor.mamu.lite.util.DecryptKeyHolder;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class PercentApiImpl {

    private static PercentApiImpl serviceApi;
    private PercentApi mHttpService;

    public static synchronized PercentApiImpl get() {
        if (serviceApi == null) {
            serviceApi = new PercentApiImpl();
        }
        return serviceApi;
    }

    /**
     * Sends the token, the device id encrypted with DecryptKeyHolder.getDecryptKey(), the chosen language
     * (default "en") and the version code. The unwrapped data may be null.
     */
    private Observable<Integer> getPercentNum() {
        // All four arguments, including the token and the encrypted device id, are computed when
        // this method is called, before anything subscribes.
        return mHttpService.getPercentNum(UserManager.getInstance(AppBase.getContext()).getToken(),
                CipherUtils.encodeXor(new DeviceIdentifier(AppBase.getContext()).getDeviceId2(), DecryptKeyHolder.getDecryptKey()),
                PrefsUtil.getSelectLanguage(AppBase.getContext(), "en"), AppUtils.getVersionCode(AppBase.getContext()))
                .flatMap(new Function<Gson_Result<Integer>, ObservableSource<Integer>>() {
                    @Override
                    public ObservableSource<Integer> apply(Gson_Result<Integer> result) throws Exception {
                        Integer percentNum = result.data;
                        return Observable.just(percentNum);
                    }
                });
    }

    private PercentApiImpl() {
        initService();
    }

    private void initService() {
        mHttpService = RetrofitRxFactory.createService(Api.getBaseUrl(), PercentApi.class, new FunHostInterceptor());
    }

    /**
     * Example: on first run the stored value reads -1, so the request is sent. If the server
     * answers 30, that value is stored, and every later call reads 30 and returns at once without
     * a request.
     */
    public void getPercentNumIntoSp() {
        // -1 is both the default passed in and the value treated as nothing stored, so a server
        // answer of -1 would be saved yet still trigger a fetch next time.
        if (PrefsUtil.getPreferPercentNumber(AppBase.getContext(), -1) != -1) {
            return;
        }

        getPercentNum().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        if (integer != null) {
                            PrefsUtil.setPreferPercentNumber(AppBase.getContext(), integer);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failures are only printed and nothing is stored, so the next call tries
                        // again.
                        throwable.printStackTrace();
                    }
                });
    }


}
