/*
 * Gives access to the camera-resource endpoints through one lazily created instance. The instance
 * holds a Retrofit CameraRecApi built on the app base URL with a FunHostInterceptor. getTypeList
 * fetches page 1, decrypts and parses the payload, and logs each entry. getFilterOnly builds on
 * that stream and switches to AccelerateApi's resource list for the first type-2 entry. No
 * schedulers are set here, so the caller picks the threads.
 */
package com.prilelor.mamu.lite.model.retrofit.camerarec;

import android.util.Log;

import com.google.gson.Gson;
import com.prilelor.livevoice.utils.retrofit.FunHostInterceptor;
import com.prilelor.mamu.lite.api.Api;
import com.prilelor.mamu.lite.model.gson.Gson_Result;
import com.prilelor.mamu.lite.model.retrofit.AccelerateApi;
import com.prilelor.mamu.lite.model.retrofit.util.RetrofitRxFactory;
import com.prilelor.mamu.lite.util.DecryptKeyHolder;
import com.prilelor.livevoice.utils.codec.CipherUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;

public class CameraRecApiImpl {

    private static CameraRecApiImpl serviceApi;
    /**
     * Static, but assigned only by the constructor, so it is null until get() has run once.
     */
    private static CameraRecApi mHttpService;

    private CameraRecApiImpl() {
        initService();
    }

    /**
     * Synchronized so that concurrent first calls create a single instance and a single service.
     */
    public static synchronized CameraRecApiImpl get() {
        if (serviceApi == null) {
            serviceApi = new CameraRecApiImpl();
        }
        return serviceApi;
    }

    private void initService() {
        mHttpService = RetrofitRxFactory.createService(Api.getBaseUrl(), CameraRecApi.class, new FunHostInterceptor());
    }

    public Observable<List<CameraRec>> getFilterOnly() {
        return getTypeList().flatMap(new Function<List<TypeRec>, ObservableSource<List<CameraRec>>>() {
            @Override
            public ObservableSource<List<CameraRec>> apply(List<TypeRec> typeRecs) throws Exception {
                // The first entry with type 2 wins; any later type-2 entries are ignored.
                for (TypeRec typeRec : typeRecs) {
                    // type 2 holds the filter resources
                    if (typeRec.getType() == 2) {
                        return AccelerateApi.getResourceList(typeRec.getType());
                    }
                }
                // Reached when no entry has type 2: the stream completes without emitting, so
                // subscribers see onComplete and no onNext.
                return Observable.empty();
            }
        });
    }

    public Observable<List<TypeRec>> getTypeList() {
        // pageId is always 1 here; no other page is ever requested.
        return mHttpService.getTypeList(1)
                .flatMap(new Function<Gson_Result<String>, ObservableSource<List<TypeRec>>>() {
                    @Override
                    public ObservableSource<List<TypeRec>> apply(Gson_Result<String> gson_result) throws Exception {
                        // The data field arrives encrypted and must be decrypted with
                        // DecryptKeyHolder.getDecryptKey() before Gson can parse it. A failure to decrypt or
                        // parse is thrown inside flatMap and reaches the subscriber as onError.
                        Gson gson = new Gson();
                        TypeRecList typeRecList = gson.fromJson(
                                CipherUtils.decodeXor(gson_result.data, DecryptKeyHolder.getDecryptKey()),
                                TypeRecList.class);
                        // The parsed list must be non-null, because RxJava 2's just rejects null
                        // and the stream would end in onError.
                        return Observable.just(typeRecList.getTypeRecList());
                    }
                }).doOnNext(new Consumer<List<TypeRec>>() {
                    @Override
                    public void accept(List<TypeRec> typeRecs) throws Exception {
                        for (TypeRec typeRec : typeRecs) {
                            // Logging only: doOnNext passes the same list on unchanged.
                            Log.d("CameraDebug", typeRec.toString());
                        }
                    }
                });
    }
}
