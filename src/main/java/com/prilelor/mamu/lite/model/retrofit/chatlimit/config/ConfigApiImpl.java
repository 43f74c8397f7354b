/*
 * Singleton wrapper over ConfigApi, built the same way as the other chat services. One Retrofit
 * service is created on the first get(), and each call runs on the io scheduler with results on
 * the Android main thread. getIMUserSign also strips the Gson_Result envelope so subscribers
 * receive the UserSign itself.
 */
package com.prilelor.mamu.lite.model.retrofit.chatlimit.config;

import com.prilelor.livevoice.utils.retrofit.FunHostInterceptor;
import com.prilelor.mamu.lite.api.Api;
import com.prilelor.mamu.lite.model.gson.Gson_Result;
import com.prilelor.mamu.lite.model.retrofit.util.RetrofitRxFactory;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class ConfigApiImpl{

    private static ConfigApi mHttpService;
    private static ConfigApiImpl serviceApi = null;

    private ConfigApiImpl() {
        initService();
    }

    public static synchronized ConfigApiImpl get() {
        if (serviceApi == null) {
            serviceApi = new ConfigApiImpl();
        }
        return serviceApi;
    }

    private void initService() {
        mHttpService = RetrofitRxFactory.createService(Api.getBaseUrl(), ConfigApi.class, new FunHostInterceptor());
    }

    public Observable<Gson_Result<ConfigResult>> getConfig(String token) {
        return mHttpService.config(token).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<UserSign> getIMUserSign(String token) {
        // Only the data field is passed on, and the rest of the envelope is dropped unchecked. A
        // null data fails the stream with a NullPointerException, because RxJava 2's just rejects
        // null.
        return mHttpService.getIMUserSign(token).flatMap(new Function<Gson_Result<UserSign>, ObservableSource<UserSign>>() {
            @Override
            public ObservableSource<UserSign> apply(Gson_Result<UserSign> userSignGson_result) throws Exception {
                return Observable.just(userSignGson_result.data);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * followingUserLimit is sent as an int form field, while ConfigResult reads the setting back
     * as a boolean.
     */
    public Observable<Gson_Result<String>> updateConfig(String token,int followingUserLimit) {
        return mHttpService.updateConfig(token,followingUserLimit).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
