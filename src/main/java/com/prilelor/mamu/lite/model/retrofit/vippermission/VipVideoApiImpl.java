/*
 * Fetches the maximum recording length in seconds from the server and saves it in preferences. A
 * lazily created singleton holds one Retrofit service built on the API base URL with
 * FunHostInterceptor. getMaxRecordTime sends the request and maps the response to its maxSecond
 * value. Both updateMaxRecordTime overloads subscribe on an IO thread, handle the value on the
 * main thread and store it, and one of them can also show a tip dialog.
 */
package com.prilelor.mamu.lite.model.retrofit.vippermission;

import android.app.Activity;

import com.prilelor.base.AppBase;
import com.prilelor.base.util.AppUtils;
import com.prilelor.base.util.PrefsUtil;
import com.prilelor.livevoice.utils.retrofit.FunHostInterceptor;
import com.prilelor.mamu.lite.api.Api;
import com.prilelor.mamu.lite.dialog.DialogHelper;
import com.prilelor.mamu.lite.model.UserManager;
import com.prilelor.mamu.lite.model.retrofit.util.RetrofitRxFactory;
import com.prilelor.livevoice.utils.codec.CipherUtils;
import com.prilelor.mamu.lite.util.DecryptKeyHolder;
import com.prilelor.livevoice.utils.DeviceIdentifier;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class VipVideoApiImpl {

    /**
     * The single shared instance is created on the first get(). Because get is synchronized,
     * concurrent first calls cannot build two instances.
     */
    private static VipVideoApiImpl serviceApi;
    /**
     * The service is built once in the constructor, and every request goes through it.
     */
    private VipVideoApi mHttpService;

    private VipVideoApiImpl() {
        initService();
    }

    private void initService() {
        mHttpService = RetrofitRxFactory.createService(Api.getBaseUrl(), VipVideoApi.class ,new FunHostInterceptor());
    }

    public static synchronized VipVideoApiImpl get() {
        if (serviceApi == null) {
            serviceApi = new VipVideoApiImpl();
        }
        return serviceApi;
    }

    /**
     * vip最长录制视频时间
     */
    public Observable<Integer> getMaxRecordTime(){
        // The device id is XOR-encoded with the shared key, and the language falls back to "en".
        // The flatMap unwraps Gson_Result down to its maxSecond, and errors are printed but still
        // reach subscribers, so callers need an error handler.
        return mHttpService.getVipVideoMaxRecordTime(UserManager.getInstance(AppBase.getContext()).getToken(),
                CipherUtils.encodeXor(new DeviceIdentifier(AppBase.getContext()).getDeviceId2(), DecryptKeyHolder.getDecryptKey()),
                PrefsUtil.getSelectLanguage(AppBase.getContext(), "en"),
                AppUtils.getVersionCode(AppBase.getContext()))
                .flatMap(result -> Observable.just(result.data.getMaxSecond()))
                .doOnError(Throwable::printStackTrace);
    }

    /**
     * 更新录制的时间，给外部使用，提供是否有提示的方法。
     */
    public void updateMaxRecordTime(Activity activity, boolean isAlert){
        VipVideoApiImpl.get().getMaxRecordTime()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(aInteger -> {
                    if(aInteger != null){
                        // When isAlert is true, a value of 30 or more (for example 60) shows the
                        // tip dialog, whose callback does nothing. Values below 30, or any value
                        // with isAlert false, are saved without a dialog.
                        if(aInteger >= 30){
                            if(isAlert){
                                DialogHelper.showTipDialog(activity, new Runnable() {
                                    @Override
                                    public void run() {
                                    }
                                });
                            }
                        }
                        // The value is saved whether or not a dialog appeared, so the preference
                        // always holds the latest value the server delivered.
                        PrefsUtil.setVipRecordTime(activity, aInteger);
                    }
                }, Throwable::printStackTrace);

    }

    /**
     * Sends the same request and saves the value the same way as the two-argument overload, but
     * never shows a dialog.
     */
    public void updateMaxRecordTime(Activity activity){
        VipVideoApiImpl.get().getMaxRecordTime()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(aInteger -> {
                    if(aInteger != null){
                        PrefsUtil.setVipRecordTime(activity, aInteger);
                    }
                }, Throwable::printStackTrace);

    }
}
