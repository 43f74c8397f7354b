/*
 * Downloads files through Retrofit and writes them to local storage. downloadFile builds a fresh
 * service whose interceptor adds an If-Modified-Since header and wraps the body in JsResponseBody
 * to report progress; on a successful response writeFile copies the body on an io thread to a
 * cache path and calls downloadFinish or downloadFailed on the main thread. downloadLicense takes
 * the same route with no listener, writes to an external directory file, and on success stores tag
 * as an int preference. Each call creates its own service and interceptor, so calls share no
 * per-download state.
 */
package com.prilelor.mamu.lite.model.retrofit.download;

import android.text.TextUtils;
import android.util.Log;

import app.util.StoragePaths;

import com.prilelor.base.AppBase;
import com.prilelor.base.util.PrefsUtil;
import com.prilelor.livevoice.utils.AppPreferences;
import com.prilelor.livevoice.utils.LogUtils2;
import com.prilelor.mamu.lite.api.Api;
import com.prilelor.mamu.lite.model.retrofit.util.RetrofitRxFactory;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.Callable;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

import retrofit2.Call;
import retrofit2.Callback;

public class DownloadApiImpl {

    private static DownloadApi mHttpService;
    private static DownloadApiImpl serviceApi;
    public int mRetryCount = 0;


    /**
     * Lazily creates the shared instance; synchronized so two threads calling first at once cannot
     * both create one.
     */
    public static synchronized DownloadApiImpl get() {
        if (serviceApi == null) {
            serviceApi = new DownloadApiImpl();
        }
        return serviceApi;
    }

    /**
     * defer makes writeFileToSDCard run at subscription on the io thread instead of at assembly on
     * the calling callback thread, so disk work stays off the caller's thread. The boolean result
     * is delivered on the main thread; true calls downloadFinish with the path and the consumed
     * response, false or any thrown error calls downloadFailed, and a null callBack is skipped.
     */
    private void writeFile(retrofit2.Response<ResponseBody> response, final String path, final DownloadCallBack callBack) {
        Observable.defer(new Callable<ObservableSource<Boolean>>() {
            @Override
            public ObservableSource<Boolean> call() throws Exception {
                return Observable.just(writeFileToSDCard(response.body(), path));
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean result) throws Exception {
                        if (result) {
                            if (callBack != null) {
                                callBack.downloadFinish(path, response);
                            }
                        } else {
                            if (callBack != null) {
                                callBack.downloadFailed();
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        if (callBack != null) {
                            callBack.downloadFailed();
                        }
                    }
                });
    }


    /**
     * Copies the body to path in 4096-byte chunks, overwriting any existing file, and returns true
     * only after the flush. An IOException while opening, reading or writing returns false. A null
     * body throws a NullPointerException that passes through both catches to the caller's error
     * handler.
     */
    private boolean writeFileToSDCard(ResponseBody response, String path) {
        try {
            File futureStudioIconFile = new File(path);
            InputStream inputStream = null;
            OutputStream outputStream = null;
            try {
                byte[] fileReader = new byte[4096];
                response.contentLength();
                inputStream = response.byteStream();
                outputStream = new FileOutputStream(futureStudioIconFile);
                while (true) {
                    // read returns -1 at end of stream. When the body is a JsResponseBody, each
                    // read pulls through its forwarding source and may post a progress report.
                    int read = inputStream.read(fileReader);
                    if (read == -1) {
                        break;
                    }
                    // Only the bytes actually read are written, since the last chunk is usually
                    // partial: a 10000-byte body gives chunks of 4096, 4096 and 1808.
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

    /**
     * Same io-thread write as writeFile but with no observeOn, so the result is handled on the io
     * thread. Only a successful write records tag under key_licence_version in the
     * down_load_sticker preferences. A failure is only logged, and the stored version keeps its
     * earlier value.
     */
    private void writeLicense(final ResponseBody body, final String path, final int tag) {
        Observable.defer(new Callable<ObservableSource<Boolean>>() {
            @Override
            public ObservableSource<Boolean> call() throws Exception {
                return Observable.just(writeFileToSDCard(body, path));
            }
        })
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean result) throws Exception {
                        if (result) {
                            PrefsUtil.setIntPref(AppBase.getInstance(), "down_load_sticker", "key_licence_version", tag);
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
     * Delegates with CacheZipDownload as the cache directory.
     */
    public synchronized void downloadFile(final String fileName, final String fileUrl, final DownloadCallBack callBack) {
        downloadFile("CacheZipDownload", fileName, fileUrl, callBack);
    }

    /**
     * The lock covers only building the call and enqueueing it, because the method returns before
     * the download runs. The interceptor gets no key, so no If-Modified-Since header is sent, and
     * no listener, so no progress is reported.
     */
    public synchronized void downloadLicense(final String apiDir, final String apiFileName, final String fileUrl, final int tag) {
        RetrofitRxFactory.createService(Api.getBaseUrl(), DownloadApi.class, new JsDownloadInterceptor(null)).downloadFileWithDynamicUrlSync(fileUrl).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                // isSuccessful means a 2xx code, so a 304 or any error status is dropped here
                // without a log.
                if (response.isSuccessful()) {
                    writeLicense(response.body(), StoragePaths.getExternalDirFile(AppBase.getInstance(), apiDir, apiFileName), tag);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.e("DownloadDebug", "error : " + t.getMessage());
            }
        });
    }

    /**
     * fileName names the cache file and is also the preference key whose stored value goes into
     * If-Modified-Since. Calls to callBack come in order: downloading during the write, then
     * downloadFinish or downloadFailed.
     */
    public synchronized void downloadFile(final String dir, final String fileName, final String fileUrl, final DownloadCallBack callBack) {
        RetrofitRxFactory.createService(Api.getBaseUrl(), DownloadApi.class, new JsDownloadInterceptor(callBack, fileName)).downloadFileWithDynamicUrlSync(fileUrl).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                // A 304 Not Modified is not 2xx, so an unchanged file reaches downloadFailed.
                if (response.isSuccessful()) {
                    writeFile(response, StoragePaths.getCacheFile(AppBase.getInstance(), dir, fileName), callBack);
                } else {
                    if (callBack != null) {
                        callBack.downloadFailed();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Network or request failures; the message is logged before the caller is told.
                Log.e("DownloadDebug", "error : " + t.getMessage());
                if (callBack != null) {
                    callBack.downloadFailed();
                }
            }
        });
    }

    /**
     * Listener for downloadFile. downloading receives whole percentages from 0 to 100 even though
     * its parameter is a float. downloadFinish gets the response whose body has already been read
     * to the file.
     */
    public interface DownloadCallBack {
        void downloading(float progress);

        void downloadFailed();

        void downloadFinish(String path, retrofit2.Response<ResponseBody> responseBody);
    }

    /**
     * Response body that passes length and type through to the wrapped body and wraps its source
     * so reads report progress.
     */
    public class JsResponseBody extends ResponseBody {

        private DownloadCallBack downloadListener;
        private ResponseBody responseBody;
        private BufferedSource bufferedSource;

        public JsResponseBody(ResponseBody responseBody, DownloadCallBack downloadListener) {
            this.responseBody = responseBody;
            this.downloadListener = downloadListener;
        }

        @Override
        public long contentLength() {
            return responseBody.contentLength();
        }

        @Override
        public MediaType contentType() {
            return responseBody.contentType();
        }

        @Override
        public BufferedSource source() {
            // Builds the wrapped source once and caches it, so repeated source() calls share one
            // stream and one byte counter.
            if (bufferedSource == null) {
                bufferedSource = Okio.buffer((Source) source(responseBody.source()));
            }
            return bufferedSource;
        }

        // Wraps the source to report download progress on the main thread
        private Source source(Source source) {
            return new ForwardingSource(source) {
                // Running count of bytes read from this body.
                long totalBytesRead = 0L;
                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    long bytesRead = super.read(sink, byteCount);
                    // End of stream returns -1, which must not reduce the count.
                    totalBytesRead += bytesRead != -1 ? bytesRead : 0;

                    // Reports only when a listener exists, bytes were read and the length is
                    // known; OkHttp gives -1 for an unknown length, and the greater-than-zero test
                    // also prevents division by zero.
                    if (downloadListener != null && bytesRead != -1 && responseBody.contentLength() > 0) {
                        Observable.defer(new Callable<ObservableSource<Boolean>>() {
                            @Override
                            public ObservableSource<Boolean> call() throws Exception {
                                // Integer division truncates before the cast: 4095 of 8192 bytes
                                // gives 409500 / 8192 = 49. totalBytesRead is read when this runs
                                // on the main thread, so it may already include later reads.
                                downloadListener.downloading((int) (totalBytesRead * 100 / responseBody.contentLength()));
                                return Observable.just(true);
                            }
                        }).subscribeOn(AndroidSchedulers.mainThread()).subscribe();
                    }
                    return bytesRead;
                }
            };
        }
    }

    /**
     * Adds a conditional-request header when a key is set, logs the response code, headers and
     * length, and swaps in a progress-reporting body.
     */
    public class JsDownloadInterceptor implements Interceptor {

        private DownloadCallBack downloadListener;
        private String lastModifyKey;

        public JsDownloadInterceptor(DownloadCallBack downloadListener) {
            this.downloadListener = downloadListener;
        }

        public JsDownloadInterceptor(DownloadCallBack downloadListener, String lastModifyKey) {
            this.downloadListener = downloadListener;
            this.lastModifyKey = lastModifyKey;
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            // Only downloadFile passes a key; downloadLicense uses the one-argument constructor,
            // which leaves it null.
            if (!TextUtils.isEmpty(lastModifyKey)) {
                String sinceTime = AppPreferences.getDownloadString(AppBase.getInstance(), lastModifyKey);
                // The header value is the string stored in the download preferences under the key,
                // so the server can answer 304 when the file is unchanged.
                request = request.newBuilder().addHeader("If-Modified-Since", sinceTime).build();
            }
            Response response = chain.proceed(request);
            LogUtils2.logDebug("DownLoadDebug", "Code : " + response.code());
            LogUtils2.logDebug("DownLoadDebug", response.headers().toString());
            LogUtils2.logDebug("DownLoadDebug", "BodyLength : " + response.body().contentLength());
            // The body is replaced so that the file write in writeFileToSDCard reads through
            // JsResponseBody and produces progress calls.
            Response response1 = response.newBuilder().body(new JsResponseBody(response.body(), downloadListener)).build();
            return response1;
        }
    }
}
