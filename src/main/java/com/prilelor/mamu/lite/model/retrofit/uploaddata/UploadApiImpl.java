/*
 * Sends video load statistics through a lazily created singleton Retrofit service. uploadData
 * turns the postId text into a number and starts the request on the io scheduler. It ignores the
 * reply and only prints failures, so callers get no feedback.
 */
package com.prilelor.mamu.lite.model.retrofit.uploaddata;

import com.prilelor.livevoice.utils.retrofit.FunHostInterceptor;
import com.prilelor.mamu.lite.api.Api;
import com.prilelor.mamu.lite.model.retrofit.util.RetrofitRxFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class UploadApiImpl {

    private static UploadApiImpl serviceApi;
    private UploadApi mHttpService;

    /**
     * synchronized so that concurrent first calls cannot create two instances.
     */
    public static synchronized UploadApiImpl get() {
        if (serviceApi == null) {
            serviceApi = new UploadApiImpl();
        }
        return serviceApi;
    }

    private UploadApiImpl() {
        initService();
    }

    private void initService() {
        mHttpService = RetrofitRxFactory.createService(Api.getBaseUrl(), UploadApi.class, new FunHostInterceptor());
    }

    /**
     * postId must be decimal digits within long range: Long.valueOf("42") gives 42, but null, ""
     * or "abc" throws NumberFormatException. The outer catch prints that exception and no request
     * is sent.
     */
    public void uploadData(long fileSize, long loadTime, long speed, String postId, String deviceId, String languageType) {
        try {
            mHttpService.uploadData(fileSize, loadTime, speed, Long.valueOf(postId), deviceId, languageType)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<UploadResult>() {
                        @Override
                        public void accept(UploadResult uploadResult) throws Exception {
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            throwable.printStackTrace();
                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
