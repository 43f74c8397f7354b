/*
 * Wraps CanChatApi in a lazily created singleton. getCanChat posts the check and unwraps the data
 * field of the response into a CanChatResult. The request runs on the io scheduler and the result
 * arrives on the Android main thread.
 */
package com.prilelor.mamu.lite.model.retrofit.chatlimit.canchat;

import com.prilelor.livevoice.utils.retrofit.FunHostInterceptor;
import com.prilelor.mamu.lite.api.Api;
import com.prilelor.mamu.lite.model.gson.Gson_Result;
import com.prilelor.mamu.lite.model.retrofit.util.RetrofitRxFactory;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class CanChatApiImpl {
    private static CanChatApiImpl serviceApi;
    private static CanChatApi mHttpService;

    private CanChatApiImpl() {
        initService();
    }

    /**
     * Synchronized so that concurrent first calls share a single instance.
     */
    public static synchronized CanChatApiImpl get() {
        if (serviceApi == null) {
            serviceApi = new CanChatApiImpl();
        }
        return serviceApi;
    }

    private void initService() {
        mHttpService = RetrofitRxFactory.createService(Api.getBaseUrl(),
                CanChatApi.class, new FunHostInterceptor());
    }

    public Observable<CanChatResult> getCanChat(String token, String uid) {
        return mHttpService
                .canChat(token, uid)
                .flatMap(new Function<Gson_Result<CanChatResult>, ObservableSource<CanChatResult>>() {
                    @Override
                    public ObservableSource<CanChatResult> apply(Gson_Result<CanChatResult> canChatResultGson_result) throws Exception {
                        // Emits only the inner data object; if data is null, RxJava 2's just
                        // throws and the subscriber gets onError.
                        return Observable.just(canChatResultGson_result.data);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
