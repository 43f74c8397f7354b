/*
 * Downloads files into the app cache and queries preload endpoints. downloadFile builds a Retrofit
 * service whose DownloadInterceptor adds an If-Modified-Since header and wraps the body in
 * ProgressResponseBody, whose ProgressSource reports percentages to the listener. A 2xx or 304
 * reply goes to handleDownloadResponse, which writes the body to disk on an io thread and reports
 * finish or failure on the main thread. The static api, set by the constructor, serves the diff,
 * preload-info and dynamic preload calls, which return Rx streams observed on the main thread or
 * deliver JSON through PreloadCallback.
 */
package com.prilelor.livevoice.utils.display;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.prilelor.livevoice.model.common.DownloadObj;
import com.prilelor.livevoice.model.common.WebDiff;
import com.prilelor.livevoice.ui.LiveVoiceApplication;
import com.prilelor.livevoice.utils.AppConfig;
import com.prilelor.livevoice.utils.AppPreferences;
import com.prilelor.livevoice.utils.LogUtils2;
import com.prilelor.livevoice.utils.retrofit.BasicResponse;
import com.prilelor.livevoice.utils.retrofit.LiveHostInterceptor;
import com.prilelor.mamu.lite.model.retrofit.util.RetrofitRxFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import okio.Source;
import okio.Okio;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.concurrent.Callable;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.schedulers.Schedulers;
import okio.BufferedSource;

public class DownloadManager {

    /**
     * Created lazily by getInstance. The constructor is public, so other instances can exist, and
     * each one reassigns the static api.
     */
    private static DownloadManager instance;
    /**
     * Built with LiveHostInterceptor and shared by getWebDiff, getPreloadObj, getPreloadObjByType,
     * preloadUrl and preloadPostUrl. Any of these needs an instance to have been constructed
     * first.
     */
    private static PreloadApi api;

    private void initApi() {
        api = RetrofitRxFactory.createService(AppConfig.buildLiveUrl(),
                PreloadApi.class, new LiveHostInterceptor());
    }

    public int counter = 0;

    public DownloadManager() {
        initApi();
    }

    /**
     * Synchronized on the class, so concurrent first calls create a single instance.
     */
    public synchronized static DownloadManager getInstance() {
        if (instance == null) {
            instance = new DownloadManager();
        }
        return instance;
    }


    /**
     * The file write runs inside Observable.defer on the io scheduler, so disk work leaves the
     * calling thread, and the listener runs on the main thread. A false result, from a missing
     * body or a failed write, becomes a message such as "304 message : Not Modified", or just "304
     * " when the message is empty. An exception thrown during the write goes to the error consumer
     * with its own message.
     */
    private void handleDownloadResponse(Response<ResponseBody> response, String path, DownloadListener listener) {
        Observable.defer(new Callable<ObservableSource<Boolean>>() {
            @Override
            public ObservableSource<Boolean> call() throws Exception {

                // A 304 carries no body: it goes to downloadFailed as "304 ...", which the callers
                // take for "not modified".
                return Observable.just(response.body() != null && writeResponseToFile(response.body(), path));
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean isContentLoaded) throws Exception {
                if (isContentLoaded) {
                    if (listener != null) {
                        listener.downloadFinish(path, response);
                    }
                } else {
                    if (listener != null) {
                        String showMessage = "";
                        if (response != null){
                            showMessage = response.code() + " ";
                            if (!TextUtils.isEmpty(response.message())) {
                                showMessage = showMessage + "message : " + response.message() ;
                            }
                        }
                        listener.downloadFailed(showMessage);
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
                if (listener != null) {
                    listener.downloadFailed(throwable.getMessage());
                }
            }
        });
    }

    /**
     * Copies the body in 4096-byte chunks to path, replacing any existing file, and returns true
     * only after every byte is written and flushed. Both streams are closed in the finally block.
     * An IOException from close is caught by the outer try and also yields false.
     */
    private boolean writeResponseToFile(ResponseBody body, String path) {
        try {
            File futureStudioIconFile = new File(path);

            InputStream inputStream = null;
            OutputStream outputStream = null;

            try {
                byte[] fileReader = new byte[4096];
                body.contentLength();

                inputStream = body.byteStream();
                outputStream = new FileOutputStream(futureStudioIconFile);

                while (true) {
                    int read = inputStream.read(fileReader);
                    if (read == -1) {
                        break;
                    }
                    outputStream.write(fileReader, 0, read);
                }

                outputStream.flush();
                return true;
            } catch (IOException e) {
                Log.e("DownloadDebug", "Error : " + e.getMessage());
                return false;
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }

                if (outputStream != null) {
                    outputStream.close();
                }
            }

        } catch (IOException e) {
            Log.e("DownloadDebug", "Error : " + e.getMessage());
            return false;
        }
    }


    //Download ZipFile Task
    public synchronized void downloadCacheZip(String fileName, final String downloadUrl, DownloadListener downloadListener) {

        // Files go into the "CacheZipDownload" folder of the cache dir. fileName also serves as
        // the key for the stored If-Modified-Since date.
        downloadFile("CacheZipDownload", fileName, downloadUrl, downloadListener);
    }

    /**
     * A new service is created for each call so that every download gets its own interceptor bound
     * to this listener and cacheFileName. cacheDirPath names a subfolder of the cache dir.
     * cacheFileName is both the file name and the preference key of the stored modification date.
     */
    public synchronized void downloadFile(String cacheDirPath, String cacheFileName, final String downloadUrl, final DownloadListener listener) {

        Interceptor interceptor = new DownloadInterceptor(listener, cacheFileName);

        PreloadApi api = RetrofitRxFactory.createService(AppConfig.buildLiveUrl(),
                PreloadApi.class, interceptor);

        api.downloadFileWithDynamicUrlSync(downloadUrl).enqueue(new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // 304 is passed on together with 2xx. Any other code reports "code message :
                // text", for example "500 message : Internal Server Error", and a null response
                // reports an empty string.
                if (response != null && (response.isSuccessful() || response.code() == 304)) {
                    handleDownloadResponse(response, getCacheFilePath(LiveVoiceApplication.getInstance(),
                            cacheDirPath, cacheFileName), listener);
                } else {
                    String showMessage = "";
                    if (response != null){
                        showMessage = response.code() + " ";
                        if (!TextUtils.isEmpty(response.message())) {
                            showMessage = showMessage + "message : " + response.message() ;
                        }
                    }
                    if (listener != null) {
                        listener.downloadFailed(showMessage);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A failure without a message reports an empty string to the listener.
                String message = "";
                if (t != null && !TextUtils.isEmpty(t.getMessage())) {
                    message = t.getMessage();
                    Log.e("DownloadDebug", "error : " + t.getMessage());
                }


                if (listener != null) {
                    listener.downloadFailed(message);
                }
            }
        });
    }



    /**
     * Posts {"projectName":...,"versionCode":...} through the shared api. Once subscribed, the
     * request runs on the io scheduler and results arrive on the main thread.
     */
    public synchronized Observable<BasicResponse<WebDiff>> getWebDiff(String projectName, String currentVersion) {

        HashMap<String, String> diffItem = new HashMap<>();
        diffItem.put("projectName", projectName);
        diffItem.put("versionCode", currentVersion);
        String postText = (new Gson()).toJson(diffItem);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), postText);
        return api.postPreloadDiff(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Attached only to the per-download client, so the If-Modified-Since header and progress
     * wrapping apply to file downloads and not to the shared api.
     */
    public class DownloadInterceptor implements Interceptor {
        private DownloadListener listener;
        private String cacheKey;

        public DownloadInterceptor(DownloadListener listener, String cacheKey) {
            this.listener = listener;
            this.cacheKey = cacheKey;
        }

        @Override
        public okhttp3.Response intercept(Chain chain) throws IOException {
            Request request = chain.request();

            // With a non-empty cacheKey, the date stored under that key is sent as
            // If-Modified-Since; an empty key leaves the request unchanged.
            if (!TextUtils.isEmpty(cacheKey)) {
                String modifiedDate = AppPreferences.getDownloadString(LiveVoiceApplication.getInstance(),
                        cacheKey);
                Request filledRequest = request.newBuilder().addHeader("If-Modified-Since", modifiedDate).build();
                request = filledRequest;
            }


            // The response is rebuilt around ProgressResponseBody, so every read of the body,
            // including the copy in writeResponseToFile, passes through ProgressSource and its
            // byte counter.
            okhttp3.Response originalResponse = chain.proceed(request);
            LogUtils2.logDebug("DownLoadDebug", "Code : " + originalResponse.code());
            LogUtils2.logDebug("DownLoadDebug", originalResponse.headers().toString());
            LogUtils2.logDebug("DownLoadDebug", "BodyLength : " + originalResponse.body().contentLength());

            // wrap the body to report download progress
            okhttp3.Response fillResponse = originalResponse.newBuilder()
                    .body(new ProgressResponseBody(originalResponse.body(), listener))
                    .build();

            return fillResponse;
        }
    }

    /**
     * Length and type come from the wrapped body. The source is wrapped once and cached in
     * bufferedSource, so repeated calls share one buffer and one byte count.
     */
    public class ProgressResponseBody extends ResponseBody {

        ResponseBody originalBody;
        private BufferedSource bufferedSource;
        DownloadListener listener;

        public ProgressResponseBody(ResponseBody originalBody, DownloadListener listener) {
            this.originalBody = originalBody;
            this.listener = listener;
        }

        @Override
        public long contentLength() {
            return originalBody.contentLength();
        }

        @Override
        public MediaType contentType() {
            return originalBody.contentType();
        }

        @Override
        public BufferedSource source() {
            if (bufferedSource == null) {
                bufferedSource = Okio.buffer(wrapSource(originalBody.source()));
            }
            return bufferedSource;
        }

        private Source wrapSource(Source source) {
            return new ProgressSource(ProgressResponseBody.this, source);
        }
    }

    /**
     * Requests preload info with entryType 0 and unwraps BasicResponse.data. A null data field
     * ends the stream with an error, because Observable.just rejects null.
     */
    public Observable<DownloadObj> getPreloadObj() {
        return api.getPreloadInfo("android", 0).flatMap(response -> Observable.just(response.data))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<DownloadObj> getPreloadObjByType(int listType) {
        return api.getPreloadInfo("android", listType).flatMap(response -> Observable.just(response.data))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Creates one folder level under the cache dir if it is missing, then appends the file name.
     * cacheKey "CacheZipDownload" with fileUrl "a.zip" gives <cacheDir>/CacheZipDownload/a.zip. If
     * the folder cannot be made, FileOutputStream throws later and the download reports failure.
     */
    public String getCacheFilePath(Context context, String cacheKey, String fileUrl) {
        File cacheDir = new File(context.getCacheDir().toString(), cacheKey);
        if (!cacheDir.exists()) {
            cacheDir.mkdir();
        }
        return cacheDir.getAbsolutePath() + "/" + fileUrl;
    }

    /**
     * downloading receives a 0 to 100 percentage from ProgressCallable. downloadFinish receives
     * the written path and the raw Retrofit response.
     */
    public interface DownloadListener {
        void downloadStart();

        void downloading(float progress);

        void downloadFinish(String path, Response<ResponseBody> responseBodyq);

        void downloadFailed(String resonse);
    }

    /**
     * Fetches a dynamic URL with the shared api. The response's data field is re-serialized to
     * JSON and passed to the callback with the tag "projectName-codeVersion", for example
     * "home-12". Unsuccessful replies, a null body or data, and network failures only log and do
     * not call the callback.
     */
    public void preloadUrl(final String projectName, final String codeVersion, String url, final PreloadCallback callback) {
        api.getPreloadDynamicUrl(url).enqueue(new retrofit2.Callback<BasicResponse<Object>>() {
            @Override
            public void onResponse(Call<BasicResponse<Object>> call,
                                   Response<BasicResponse<Object>> response) {
                LogUtils2.logDebug("PreLoadDebug", "response.isSuccessful() ： " + response.isSuccessful());
                if (response.isSuccessful() && response.body() != null && response.body().data != null) {
                    if (callback != null) {
                        Gson gson = new Gson();
                        callback.onPreloadResult(projectName + "-" + codeVersion, gson.toJson(response.body().data));
                    }
                }
            }

            @Override
            public void onFailure(Call<BasicResponse<Object>> call, Throwable t) {
                if (t != null && !TextUtils.isEmpty(t.getMessage())) {
                    LogUtils2.logDebug("PreLoadDebug", t.getMessage());
                }
            }
        });
    }

    /**
     * Works like preloadUrl but sends a POST with no body.
     */
    public void preloadPostUrl(final String projectName, final String codeVersion, String url, final PreloadCallback callback) {
        api.postPreloadDynamicUrl(url).enqueue(new retrofit2.Callback<BasicResponse<Object>>() {
            @Override
            public void onResponse(Call<BasicResponse<Object>> call,
                                   Response<BasicResponse<Object>> response) {
                LogUtils2.logDebug("PreLoadDebug", "response.isSuccessful() ： " + response.isSuccessful());
                if (response.isSuccessful() && response.body() != null && response.body().data != null) {
                    if (callback != null) {
                        Gson gson = new Gson();
                        callback.onPreloadResult(projectName + "-" + codeVersion, gson.toJson(response.body().data));
                    }
                }
            }

            @Override
            public void onFailure(Call<BasicResponse<Object>> call, Throwable t) {
                if (t != null && !TextUtils.isEmpty(t.getMessage())) {
                    LogUtils2.logDebug("PreLoadDebug", t.getMessage());
                }
            }
        });
    }

    public interface PreloadCallback {
        public void onPreloadResult(String tag, String result);
    }


}
