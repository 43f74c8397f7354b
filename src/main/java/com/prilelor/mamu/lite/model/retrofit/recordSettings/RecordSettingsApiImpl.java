/*
 * Fetches the record-settings document through a lazily created singleton Retrofit service and
 * keeps its machine resolutions in memory. getRecordSettings unwraps the response envelope into a
 * stream of RecordSettings. downloadRecordSettings subscribes to that stream on the io scheduler
 * and copies the result into mResolutions on the main thread. Callers read that shared list
 * through getResolutions; it stays empty until a download succeeds or setResolutions replaces it.
 */
package com.prilelor.mamu.lite.model.retrofit.recordSettings;

import com.prilelor.livevoice.utils.retrofit.FunHostInterceptor;
import com.prilelor.mamu.lite.api.Api;
import com.prilelor.mamu.lite.model.gson.Gson_CommonSettings;
import com.prilelor.mamu.lite.model.gson.Gson_Result;
import com.prilelor.mamu.lite.model.retrofit.util.RetrofitRxFactory;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class RecordSettingsApiImpl {

    /**
     * Single shared instance, created on the first get() call and never reset afterwards.
     */
    private static RecordSettingsApiImpl serviceApi;
    private RecordSettingsApi mHttpService;
    /**
     * Starts as an empty list, so getResolutions returns null only if setResolutions was given
     * null; each download refills this same list object.
     */
    private List<MachineResolution> mResolutions = new ArrayList<>();

    /**
     * synchronized so that two threads calling get() at the same time cannot both see null and
     * build two instances, each with its own Retrofit service.
     */
    public static synchronized RecordSettingsApiImpl get() {
        if (serviceApi == null) {
            serviceApi = new RecordSettingsApiImpl();
        }
        return serviceApi;
    }

    private RecordSettingsApiImpl() {
        initService();
    }

    /**
     * The base URL is read once here, so a later change to Api.getBaseUrl() does not reach this
     * singleton's service.
     */
    private void initService() {
        mHttpService = RetrofitRxFactory.createService(Api.getBaseUrl(), RecordSettingsApi.class, new FunHostInterceptor());
    }


    /**
     * Fire-and-forget call whose errors are only printed. The list is cleared before the copy, so
     * a reply with a null or empty resolutions list empties it. A failed request never reaches the
     * clear and leaves the previous contents as they were.
     */
    public void downloadRecordSettings() {
        getRecordSettings()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RecordSettings>() {
                    @Override
                    public void accept(RecordSettings recordSettings) throws Exception {
                        if (recordSettings != null) {
                            List<MachineResolution> resolutions = recordSettings.getResolutions();
                            mResolutions.clear();
                            if (resolutions != null && resolutions.size() > 0) {
                                for (MachineResolution resolution : resolutions) {
                                    mResolutions.add(resolution);
                                }
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Unwraps result.data.getJsonData(). A null data field throws, and in RxJava 2 Observable.just
     * rejects a null payload, so both cases reach the error consumer instead of onNext.
     */
    public Observable<RecordSettings> getRecordSettings() {
        return mHttpService.getRecordSettings()
                .flatMap(new Function<Gson_Result<Gson_CommonSettings<RecordSettings>>, ObservableSource<RecordSettings>>() {
                    @Override
                    public ObservableSource<RecordSettings> apply(Gson_Result<Gson_CommonSettings<RecordSettings>> result) throws Exception {
                        return Observable.just(result.data.getJsonData());
                    }
                });
    }

    /**
     * Returns the live list, not a copy. downloadRecordSettings changes it on the main thread, so
     * read it there.
     */
    public List<MachineResolution> getResolutions() {
        return mResolutions;
    }

    /**
     * Replaces the list reference, so a later download clears and refills the very list passed in
     * here, including a list the caller still holds.
     */
    public void setResolutions(List<MachineResolution> resolutions) {
        this.mResolutions = resolutions;
    }
}
