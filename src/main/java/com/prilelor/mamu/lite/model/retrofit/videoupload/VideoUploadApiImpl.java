/*
 * A lazily created singleton that runs two upload flows. uploadVideo asks the server for upload
 * info, decrypts and parses it to get a PUT address, uploads the file there as video/mp4, and
 * reports the outcome through resultNotice. uploadFile builds a separate service for each call,
 * with its own header interceptor and a longer timeout, and PUTs the file wrapped in
 * FileRequestBody so the caller's RetrofitCallback gets both progress and the result. The shared
 * mHttpService is built once in the constructor with FunHostInterceptor and a 60 * 1000L timeout.
 * Neither method returns anything; results reach callers only through the callback or not at all.
 */
package com.prilelor.mamu.lite.model.retrofit.videoupload;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.prilelor.livevoice.utils.retrofit.FunHostInterceptor;
import com.prilelor.mamu.lite.ModuleNames;
import com.prilelor.mamu.lite.api.Api;
import com.prilelor.mamu.lite.model.retrofit.util.RetrofitRxFactory;
import com.prilelor.mamu.lite.util.DecryptKeyHolder;
import com.prilelor.livevoice.utils.codec.CipherUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import retrofit2.Call;
import retrofit2.Callback;

public class VideoUploadApiImpl implements ModuleNames {

    /**
     * Created and read only inside the synchronized get().
     */
    private static VideoUploadApiImpl instance;
    private VideoUploadApi mHttpService;

    private VideoUploadApiImpl() {
        initService();
    }

    /**
     * Synchronized so that two threads cannot both see null and each build an instance.
     */
    public static synchronized VideoUploadApiImpl get() {
        if (instance == null) {
            instance = new VideoUploadApiImpl();
        }
        return instance;
    }


    /**
     * Runs once per instance, so Api.getBaseUrl() is read only at construction and later changes
     * do not reach mHttpService.
     */
    private void initService() {
        mHttpService = RetrofitRxFactory.createService(Api.getBaseUrl(), VideoUploadApi.class,
                new FunHostInterceptor(), 60 * 1000L);
    }

    /**
     * The synchronized block covers only request setup. enqueue returns at once, so uploads
     * started by separate calls still run at the same time.
     */
    public synchronized void uploadFile(String url, File sourceFile, String mediaType,
                              boolean isVideo, String md5, RetrofitCallback<Void> callback) {
        // On an empty url or a missing file it returns without invoking the callback, so the
        // caller gets no signal at all.
        if (TextUtils.isEmpty(url) || sourceFile == null || !sourceFile.exists()) {
            return;
        }
        RequestBody fileBody = okhttp3.RequestBody.create(MediaType.parse(mediaType), sourceFile);
        FileRequestBody requestBody = new FileRequestBody<>(fileBody, callback);
        // A new service is built for each call so the interceptor can capture this call's isVideo
        // and md5, and it uses a 100 * 1000L timeout instead of the shared service's 60 * 1000L.
        RetrofitRxFactory.createService(Api.getBaseUrl(), VideoUploadApi.class, new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                // Non-video uploads are sent without the Content-Md5 header.
                if (!isVideo) {
                    return chain.proceed(request);
                }
                // header() replaces any existing Content-Md5 value. md5 is sent exactly as passed
                // in and is not computed here.
                request = request.newBuilder().header("Content-Md5", md5).build();
                return chain.proceed(request);
            }
        }, 100 * 1000L)
                .uploadFile(url, requestBody)
                .enqueue(callback);

    }

    /**
     * Only postId is checked. deviceId is sent as given, and the caller gets no callback for this
     * flow.
     */
    public void uploadVideo(final String postId, final String deviceId, final File file) {
        if (TextUtils.isEmpty(postId)) {
            return;
        }

        mHttpService
                .getUploadUrl(postId, deviceId)
                .flatMap(new Function<VideoUpload, ObservableSource<VideoUploadData>>() {
                    @Override
                    public ObservableSource<VideoUploadData> apply(VideoUpload videoUpload)
                            throws Exception {
                        // The server's data field is encrypted. It is decrypted with
                        // DecryptKeyHolder.getDecryptKey() and then parsed by Gson, and any exception here ends at
                        // the error consumer below.
                        VideoUploadData data = new Gson().fromJson(
                                CipherUtils.decodeXor(videoUpload.getData(), DecryptKeyHolder.getDecryptKey()),
                                VideoUploadData.class);
                        return Observable.just(data);
                    }
                })
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<VideoUploadData>() {
                    @Override
                    public void accept(final VideoUploadData data) throws Exception {
                        // The file is checked only after the upload address has been fetched. A
                        // missing or empty file ends the flow quietly, and no resultNotice is
                        // sent.
                        if (!file.exists() || file.length() == 0) {
                            return;
                        }
                        // The content type is always video/mp4, whatever the file actually is.
                        RequestBody requestBody = okhttp3.RequestBody.create(MediaType.parse("video/mp4"), file);
                        mHttpService.uploadVideo(data.getWatermarkVideoUploadUrl(), requestBody).enqueue(new Callback<Void>() {
                            @Override
                            public void onFailure(Call<Void> call, Throwable t) {
                                // A transport failure is reported with result 2 and the exception
                                // message, which may be null.
                                mHttpService.resultNotice(postId, deviceId, 2, t.getMessage())
                                        .subscribeOn(Schedulers.io())
                                        .subscribe(new Consumer<VideoUploadResult>() {
                                            // The notice response is not used; only failures to
                                            // send it are printed.
                                            @Override
                                            public void accept(VideoUploadResult responseResult)
                                                    throws Exception {
                                            }
                                        }, new Consumer<Throwable>() {
                                            @Override
                                            public void accept(Throwable throwable) throws Exception {
                                                throwable.printStackTrace();
                                            }
                                        });
                            }

                            // This is reached for any HTTP response, so result 1 is sent only for
                            // a successful status code and result 2 otherwise.
                            @Override
                            public void onResponse(Call<Void> call, retrofit2.Response<Void> response) {
                                boolean ok = response.isSuccessful();
                                mHttpService.resultNotice(postId, deviceId, ok ? 1 : 2, ok ? "" : response.message())
                                        .subscribeOn(Schedulers.io())
                                        .subscribe(new Consumer<VideoUploadResult>() {
                                            @Override
                                            public void accept(VideoUploadResult responseResult)
                                                    throws Exception {
                                            }
                                        }, new Consumer<Throwable>() {
                                            @Override
                                            public void accept(Throwable throwable) throws Exception {
                                                throwable.printStackTrace();
                                            }
                                        });
                            }
                        });
                    }
                }, new Consumer<Throwable>() {
                    // Receives failures from getUploadUrl, from decryption and parsing in flatMap,
                    // and any exception thrown by the consumer above. It only logs them, so no
                    // resultNotice is sent for these cases.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.d("UploadDebug", "All Throwable : " + throwable.getMessage());
                    }
                });
    }
}
