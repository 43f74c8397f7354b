/*
 * Wraps CanReceiveApi in a lazily created singleton. canReceiveMessage posts the check and reduces
 * the CanChatResult's blockStatus to a Boolean that says whether the message may be received. The
 * request runs on the io scheduler and the Boolean is delivered on the Android main thread.
 */
package com.prilelor.mamu.lite.model.retrofit.chatlimit.canreceive;

import com.prilelor.livevoice.utils.retrofit.FunHostInterceptor;
import com.prilelor.mamu.lite.api.Api;
import com.prilelor.mamu.lite.model.gson.Gson_Result;
import com.prilelor.mamu.lite.model.retrofit.chatlimit.canchat.CanChatResult;
import com.prilelor.mamu.lite.model.retrofit.util.RetrofitRxFactory;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class CanReceiveApiImpl {
    private static CanReceiveApiImpl serviceApi;
    private static CanReceiveApi mHttpService;

    private CanReceiveApiImpl() {
        initService();
    }

    public static synchronized CanReceiveApiImpl get() {
        if (serviceApi == null) {
            serviceApi = new CanReceiveApiImpl();
        }
        return serviceApi;
    }

    private void initService() {
        mHttpService = RetrofitRxFactory.createService(Api.getBaseUrl(),
                CanReceiveApi.class, new FunHostInterceptor());
    }

    public Observable<Boolean> canReceiveMessage(String token, String uid) {
        return mHttpService
                .canReceive(token, uid)
                .flatMap(new Function<Gson_Result<CanChatResult>, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(Gson_Result<CanChatResult> gson_result) throws Exception {
                        if (gson_result != null) {
                            // The result is true only when blockStatus is 0: blockStatus 1 gives
                            // false, and so does any other non-zero value. A null data field
                            // throws here and reaches the subscriber as onError.
                            return Observable.just(gson_result.data.getBlockStatus() == 0);
                        } else {
                            return null;
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
