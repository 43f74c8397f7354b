/*
 * Static RxJava wrappers over one Retrofit service built against the backup base URL. Each method
 * calls a single endpoint and then unwraps or decrypts the payload. Two endpoints return a
 * Gson_Result<String> whose data is XOR-decoded with DecryptKeyHolder's key and then parsed by
 * Gson. Threading differs by method: getForYouMoreList uses applySchedulers, getOfficialList sets
 * io and main explicitly, and the other two set no scheduler, leaving that to the caller.
 */
package com.prilelor.mamu.lite.model.retrofit;

import android.util.Log;

import com.google.gson.Gson;
import com.prilelor.base.AppBase;
import com.prilelor.base.util.FileUtils.LogUtil;
import com.prilelor.base.util.PrefsUtil;
import com.prilelor.base.util.AppUtils;
import com.prilelor.livevoice.utils.retrofit.FunHostInterceptor;
import com.prilelor.mamu.lite.api.Api;
import com.prilelor.mamu.lite.model.UserManager;
import com.prilelor.mamu.lite.model.gson.Gson_Result;
import com.prilelor.mamu.lite.model.item.entity.ResultGetMoreForYouList;
import com.prilelor.mamu.lite.model.retrofit.camerarec.CameraRec;
import com.prilelor.mamu.lite.model.retrofit.camerarec.CameraRecList;
import com.prilelor.mamu.lite.model.retrofit.chooseclassify.ChooseClassify;
import com.prilelor.mamu.lite.model.retrofit.chooseclassify.ChooseClassifyDataList;
import com.prilelor.mamu.lite.model.retrofit.notifymessage.OfficialList.Official;
import com.prilelor.mamu.lite.model.retrofit.notifymessage.OfficialList.OfficialList;
import com.prilelor.mamu.lite.model.retrofit.util.RetrofitRxFactory;
import com.prilelor.mamu.lite.model.retrofit.util.RxThreadComposeUtil;
import com.prilelor.livevoice.utils.codec.CipherUtils;
import com.prilelor.livevoice.utils.DeviceIdentifier;
import com.prilelor.mamu.lite.util.DecryptKeyHolder;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;
import io.reactivex.schedulers.Schedulers;

public class AccelerateApi {
    /**
     * Created once when the class loads and shared by every method. The interceptor and the 15 *
     * 1000L value are passed through to RetrofitRxFactory.
     */
    private static AccelerateService sAccelerateService = RetrofitRxFactory.createService(Api.getBackupBaseUrl(),AccelerateService.class, new FunHostInterceptor(),15 * 1000L);

    /**
     * Unwraps the ChooseClassify envelope to its data; the second flatMap passes the value through
     * unchanged. Any error, whether network, parse, or a null data value rejected by
     * Observable.just, is logged and replaced by an empty completion. Subscribers then see
     * onComplete with no item and never see onError.
     */
    public static Observable<ChooseClassifyDataList> getChooseDataList(String deviceId,String languageType,String from) {
        return sAccelerateService.getChooseClassifyDataList(deviceId,languageType,from)
                .flatMap(new Function<ChooseClassify, ObservableSource<ChooseClassifyDataList>>() {
                    @Override
                    public ObservableSource<ChooseClassifyDataList> apply(ChooseClassify chooseClassify) throws Exception {
                        return Observable.just(chooseClassify.getData());
                    }
                })
                .flatMap(new Function<ChooseClassifyDataList, ObservableSource<ChooseClassifyDataList>>() {
                    @Override
                    public ObservableSource<ChooseClassifyDataList> apply(ChooseClassifyDataList chooseClassifyDataList) throws Exception {
                        return Observable.just(chooseClassifyDataList);
                    }
                })
                .onErrorResumeNext(new Function<Throwable, ObservableSource<ChooseClassifyDataList>>() {
                    @Override
                    public ObservableSource<ChooseClassifyDataList> apply(Throwable throwable) throws Exception {
                        LogUtil.error("GetChooseDataList Throwable : " + throwable);
                        return Observable.empty();
                    }
                });
    }

    public static Observable<ResultGetMoreForYouList> getForYouMoreList(String edgePostId, String pageId, int listType) {
        // The language falls back to "en". The device id is encrypted with DecryptKeyHolder.getDecryptKey()
        // before it is sent. The app version code is sent as the appVersion string, while the
        // versionCode parameter is the fixed value 3.
        return sAccelerateService.getForYouMoreList(String.valueOf(AppUtils.getVersionCode(AppBase.getAppContext())),
                PrefsUtil.getSelectLanguage(AppBase.getAppContext(),"en"),
                CipherUtils.encodeXor(new DeviceIdentifier(AppBase.getAppContext()).getDeviceId2(), DecryptKeyHolder.getDecryptKey()) , UserManager.getInstance(AppBase.getAppContext()).getToken(), 3, listType, edgePostId, pageId, null)
                .compose(RxThreadComposeUtil.<Gson_Result<String>> applySchedulers())
                .flatMap(new Function<Gson_Result<String>, ObservableSource<ResultGetMoreForYouList>>() {
                    @Override
                    public ObservableSource<ResultGetMoreForYouList> apply(Gson_Result<String> gsonResult) {
                        // The response data is decoded with the same key used to encode the device
                        // id, then parsed. A decode or parse failure surfaces as onError because
                        // this chain has no error handler. The null debug argument is dropped from
                        // the query by Retrofit.
                        return Observable.just(new Gson().fromJson(CipherUtils.decodeXor(gsonResult.data, DecryptKeyHolder.getDecryptKey()),ResultGetMoreForYouList.class));
                    }
                });
    }

    /**
     * Sends the fixed version "2" and unwraps data to its official list. A null data or list
     * throws inside flatMap and reaches the subscriber as onError, delivered on the main thread.
     */
    public static Observable<List<Official>> getOfficialList(String token) {
        return sAccelerateService.getOfficialList(token,"2" )
                .flatMap(new Function<Gson_Result<OfficialList>, ObservableSource<List<Official>>>() {
                    @Override
                    public ObservableSource<List<Official>> apply(Gson_Result<OfficialList> officialListGson_result) throws Exception {
                        return Observable.just(officialListGson_result.data.getApiOfficials());
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Always requests page 1 of the given type. With no scheduler applied, the request runs on
     * whatever thread subscribes.
     */
    public static Observable<List<CameraRec>> getResourceList(int type) {
        return sAccelerateService.getResourceList(type,1)
                .flatMap(new Function<Gson_Result<String>, ObservableSource<List<CameraRec>>>() {
                    @Override
                    public ObservableSource<List<CameraRec>> apply(Gson_Result<String> newGson_result) throws Exception {
                        // data is decrypted with DecryptKeyHolder.getDecryptKey() and then parsed as
                        // CameraRecList. Only its camera list is passed on.
                        return Observable.just(new Gson().fromJson(CipherUtils.decodeXor(newGson_result.data, DecryptKeyHolder.getDecryptKey()),CameraRecList.class).getCameraRecList());
                    }
                })
                .doOnNext(new Consumer<List<CameraRec>>() {
                    // Logs every item under the tag CameraDebug. The list is non-null here,
                    // because Observable.just would already have rejected a null one.
                    @Override
                    public void accept(List<CameraRec> cameraRecList) throws Exception {
                        for(CameraRec cameraRec : cameraRecList){
                            Log.d("CameraDebug", cameraRec.toString());
                        }
                    }
                });
    }

    /**
     * Every path starts with "/", so Retrofit resolves it from the host root and ignores any path
     * part of the backup base URL.
     */
    interface AccelerateService {
        @GET("/v1/category/listAll.do")
        Observable<ChooseClassify> getChooseClassifyDataList(@Query("deviceId") String deviceId, @Query("languageType") String languageType, @Query("from") String from);

        @GET("/more/post/list")
        Observable<Gson_Result<String>> getForYouMoreList(@Query("appVersion") String version, @Query("languageType") String languageType, @Query("deviceId") String deviceId,
                                                   @Query("token") String token, @Query("versionCode") int versionCode,
                                                   @Query("listType") int listType,@Query("edgePostId") String edgePostId,
                                                   @Query("pageId") String pageId, @Query("debug") String debug);

        @GET("/notification/officialList")
        Observable<Gson_Result<OfficialList>> getOfficialList(@Query("token") String token, @Query("version") String version);

        @GET("/cameraRec/listRec")
        Observable<Gson_Result<String>> getResourceList(@Query("type") int type, @Query("pageId") int pageId);
    }

}
