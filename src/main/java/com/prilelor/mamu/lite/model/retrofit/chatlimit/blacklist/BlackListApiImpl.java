/*
 * Wraps BlackListApi in a lazily created singleton. getBlockListState sends the request and turns
 * the string in the response's data field into a Boolean. It runs on the io scheduler and delivers
 * on the Android main thread.
 */
package com.prilelor.mamu.lite.model.retrofit.chatlimit.blacklist;

import com.prilelor.livevoice.utils.retrofit.FunHostInterceptor;
import com.prilelor.mamu.lite.api.Api;
import com.prilelor.mamu.lite.model.gson.Gson_Result;
import com.prilelor.mamu.lite.model.retrofit.util.RetrofitRxFactory;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class BlackListApiImpl {
    private static BlackListApiImpl serviceApi;
    private static BlackListApi mHttpService;

    private BlackListApiImpl() {
        initService();
    }

    /**
     * Synchronized so that concurrent first calls create only one instance and one Retrofit
     * service.
     */
    public static synchronized BlackListApiImpl get() {
        if (serviceApi == null) {
            serviceApi = new BlackListApiImpl();
        }
        return serviceApi;
    }

    private void initService() {
        mHttpService = RetrofitRxFactory.createService(Api.getBaseUrl(),
                BlackListApi.class, new FunHostInterceptor());
    }

    public Observable<Boolean> getBlockListState(String token, String uid, int type) {
        return mHttpService
                .getBlackList(token, uid, type)
                .flatMap(new Function<Gson_Result<String>, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(Gson_Result<String> gson_result) throws Exception {

                        // Only the exact string "true" yields true; "True", "1" or any other text
                        // yields false. A null data field throws here and reaches the subscriber
                        // as onError.
                        return Observable.just(gson_result.data.equals("true"));

                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
