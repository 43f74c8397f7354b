/*
 * Lets page JavaScript drive native voice recording, playback of the recorded file, upload of that
 * file to object storage, picture picking, page closing, a daily sign dialog and family creation.
 * Calls come in two styles: legacy void methods (also reached through the method-name switch in
 * asyncJSBridge) and "New" methods that return buildReturnData at once and report later through
 * funAsyncJsBridgeCallBack. Most work is posted to the WebView's thread, because
 * JavascriptInterface methods run on a separate bridge thread. The shared RecordingItem is created
 * by the first record call, and playback and upload do nothing until it exists. An upload asks the
 * server for credentials and object keys, puts the local file under each key, then reports the
 * status and commits the URL before calling the page back.
 */
package com.prilelor.livevoice.utils;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.google.gson.Gson;
import com.prilelor.apisdk.rxbus.EventBus;
import com.prilelor.livevoice.model.family.FamilyApiImpl;
import com.prilelor.livevoice.model.family.FamilyBeforeCreate;
import com.prilelor.livevoice.model.liveroom.roomprofile.ResultLimitedInfo;
import com.prilelor.livevoice.model.signin.DaySignManager;
import com.prilelor.livevoice.model.voicerecord.RecordBizParam;
import com.prilelor.livevoice.model.voicerecord.RecordingInfo;
import com.prilelor.livevoice.model.voicerecord.RecordingItem;
import com.prilelor.livevoice.model.voicerecord.RecordingService;
import com.prilelor.livevoice.model.voicerecord.UploadOSSApiImpl;
import com.prilelor.livevoice.model.web.H5NativeData;
import com.prilelor.livevoice.model.web.IData;
import com.prilelor.livevoice.model.webJs.PictureParams;
import com.prilelor.livevoice.model.webJs.RecordParams;
import com.prilelor.livevoice.ui.LiveVoiceApplication;
import com.prilelor.livevoice.ui.activity.family.CreateFamilyActivity;
import com.prilelor.livevoice.utils.events.EventMessage;
import com.prilelor.livevoice.utils.retrofit.BasicResponse;
import com.prilelor.livevoice.utils.webview.WebPreloader;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class JsBridge extends BaseJsBridge {
    /**
     * These names are matched against the "method" or "actionName" field of incoming JSON in
     * asyncJSBridge, syncJSBridge and h5ToNative. START_UPLOAD and STOP_PLAYING are also used as
     * the JavaScript callback names for the legacy upload and stop flows.
     */
    private static final String CLOSE_PAGE = "closePage";
    private static final String CLOSE_EMPTY_WEBVIEW = "closeEmptyWebView";
    private static final String START_PICK_PICTURE = "startPickPicture";
    private static final String ON_RECORD = "onRecord";
    private static final String START_UPLOAD = "startUpload";
    private static final String START_PLAYING = "startPlaying";
    private static final String STOP_PLAYING = "stopPlaying";

    /**
     * Set from the record request only after permissions pass, and forced back to false if the
     * microphone check fails or recording is stopped.
     */
    public boolean mIsRecording = false;
    /**
     * Object key of an upload whose existence was confirmed after a 200 response; passed to
     * notifyUploadResult as the URL to commit.
     */
    private String mRecordPath;
    /**
     * Null until onRecord or onRecordNew first runs, then fixed to
     * cacheDir/SoundRecorder/Voice_Record.mp4; every playback and upload entry point returns early
     * while it is null.
     */
    private RecordingItem mRecordItem = null;
    /**
     * At most one player is held: starting releases any previous one, and stopping releases it and
     * sets it back to null.
     */
    private MediaPlayer mMediaPlayer;
    public boolean mIsStartPlaying = false;

    public JsBridge(Activity mActivity, WebView mWebView) {
        super(mActivity, mWebView);
    }

    /**
     * Reports the upload outcome to the server, resubscribing up to 3 more times if that report
     * fails. Only status 1 (what uploadRecordVoice passes on success; it passes 2 on failure) goes
     * on to commit the URL with the recorded seconds. The string the commit returns becomes
     * audioUrl in a state-true RecordingInfo sent to callMethod. Any failure along the way sends a
     * RecordingInfo carrying the error message instead.
     */
    private void notifyUploadResult(String url, String uploadId,
                                    int status, String msg, String callMethod) {
        UploadOSSApiImpl.Companion.get().postRecordVoice(uploadId, status, msg)
                .retry(3L)
                .subscribe(result -> {
                    // Status 2 stops after the report, because the failure callback was already
                    // sent by uploadRecordVoice.
                    if (status == 1) {
                        if (!TextUtils.isEmpty(url)) {
                            UploadOSSApiImpl.Companion.get()
                                    .commitToServer(url, AppPreferences.getLastValue() + "")
                                    .subscribe(new Consumer<String>() {
                                        @Override
                                        public void accept(String s) throws Exception {
                                            // An empty callMethod still commits to the server, but
                                            // the page is not told the resulting URL.
                                            if (!TextUtils.isEmpty(callMethod)) {
                                                RecordingInfo recordingInfo = new RecordingInfo();
                                                recordingInfo.setAudioUrl(s);
                                                recordingInfo.setState(true);
                                                String js = new Gson().toJson(recordingInfo);
                                                LogUtils2.logDebug("JsDebug", "Upload Success : javascript:" + callMethod
                                                        + "(`" + js + "`)");
                                                LogUtils2.logDebug("JsDebug", "Result Url : " + s);
                                                funAsyncJsBridgeCallBack(callMethod, js, "", "");
                                            }
                                        }
                                    }, throwable -> {
                                        throwable.printStackTrace();
                                        RecordingInfo recordingInfo = new RecordingInfo();
                                        recordingInfo.setErrorMsg(throwable.getMessage());
                                        recordingInfo.setState(false);
                                        funAsyncJsBridgeCallBack(callMethod, new Gson().toJson(recordingInfo), "", "");
                                    });
                        }
                    }
                }, e2 -> {
                    e2.printStackTrace();
                    RecordingInfo recordingInfo = new RecordingInfo();
                    recordingInfo.setErrorMsg(e2.getMessage());
                    String res = new Gson().toJson(recordingInfo);
                    funAsyncJsBridgeCallBack(callMethod, res, "", "");
                    e2.printStackTrace();
                });
    }

    /**
     * Request code 1 is the crop ("cut") variant; the non-crop path launches with request code 2,
     * so the result handler can tell them apart.
     */
    private void startPickPic() {
        startPickPic(1);
    }

    /**
     * Builds an OSS client from the STS credentials in info and creates one Completable per object
     * key, each uploading the same local file path (recordingItem). Completable.merge completes
     * only after every key has been put and verified, then notifyUploadResult runs with status 1.
     * The first error instead sends a failure callback to the page and reports status 2.
     */
    private void uploadRecordVoice(ResultLimitedInfo info
            , final String recordingItem, String callMethod) {
        OSS client = OssClientFactory.createOssClient(getMActivity(), info.endpoint
                , info.ossSTSToken.stsAccessKey
                , info.ossSTSToken.stsAccessKeySecret
                , info.ossSTSToken.securityToken);
        String bucketName = info.bucket;
        List<Completable> observables = new ArrayList<>();
        for (int idx = 0; idx < info.objectKeys.size(); ++idx) {
            String objectKey = info.objectKeys.get(idx);
            observables.add(Completable.create(emitter -> {
                try {
                    // The third argument is the local file path; the request uploads that file's
                    // contents under objectKey.
                    PutObjectRequest put = new PutObjectRequest(bucketName, objectKey, recordingItem);
                    // The storage service fills the ${...} placeholders when it calls callbackUrl;
                    // ${x:uploadId} is resolved from the callback variable set just below.
                    if (!info.noCallBack) {
                        put.setCallbackParam(new HashMap<String, String>() {
                            {
                                put("callbackUrl", AppConfig.buildApiUrl() + "oss/uploadCallback");
                                put("callbackBody", "object=${object}&bucket=${bucket}&size=${size}&imageInfo.width=${imageInfo.width}&imageInfo.height=${imageInfo.height}&uploadId=${x:uploadId}");
                            }
                        });
                    }
                    // The uploadId variable is attached whether or not a callback URL was set.
                    put.setCallbackVars(new HashMap<String, String>() {{
                        put("x:uploadId", info.uploadId);
                    }});
                    // putObject blocks until the upload finishes, which is why the merged chain is
                    // subscribed on the io scheduler.
                    PutObjectResult response = client.putObject(put);
                    if (response.getStatusCode() == 200) {
                        // A 200 response is double-checked with an existence query before the key
                        // is recorded and the Completable completes.
                        if (client.doesObjectExist(bucketName, objectKey)) {
                            mRecordPath = objectKey;
                            emitter.onComplete();
                        } else {
                            emitter.onError(new Throwable("File not exist"));
                        }
                    }
                } catch (Exception e) {
                    emitter.onError(e);
                }
            }));
        }
        // subscribeOn moves the blocking puts off the caller's thread; observeOn returns both
        // outcomes to the main thread so the JavaScript callbacks and the follow-up report start
        // there. merge ends with an error as soon as any key fails.
        Completable.merge(observables)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> notifyUploadResult(mRecordPath, info.uploadId
                        , 1, "", callMethod), throwable -> {
                    LogUtils2.logDebug("UploadDebug", "Error : " + throwable.getMessage());
                    throwable.printStackTrace();
                    RecordingInfo recordingInfo = new RecordingInfo();
                    recordingInfo.setErrorMsg(throwable.getMessage());
                    recordingInfo.setState(false);
                    String res = new Gson().toJson(recordingInfo);
                    funAsyncJsBridgeCallBack(callMethod, res, "", "");
                    notifyUploadResult(mRecordPath, info.uploadId
                            , 2, throwable.getMessage(), callMethod);
                });
    }

    /**
     * Returns false at once without RECORD_AUDIO. Otherwise it opens a throwaway AudioRecord at
     * 44100 Hz mono and starts it. If the state is not RECORDSTATE_RECORDING, or start throws (for
     * example because the recorder failed to initialise), it shows the "mic occupied" toast and
     * returns false. The recorder is released in finally on every path so the real recording
     * service can claim the microphone afterwards.
     */
    private boolean validateMicAvailability() {
        int status = ContextCompat.checkSelfPermission(getMActivity(), Manifest.permission.RECORD_AUDIO);
        if (status != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        final int myBufferSize = 44100;
        AudioRecord injectRecorder = new AudioRecord(MediaRecorder.AudioSource.MIC, 44100,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_DEFAULT, myBufferSize);
        boolean initialized = true;
        try {
            injectRecorder.startRecording();
            if (injectRecorder.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
                initialized = true;
            } else {
                initialized = false;
                ToastUtils.showToast(getMActivity(), "Your mic has been ocuppied, cannot record voice.", Toast.LENGTH_LONG);
            }
        } catch (Exception e) {
            initialized = false;
            ToastUtils.showToast(getMActivity(), "Your mic has been ocuppied, cannot record voice.", Toast.LENGTH_LONG);
        } finally {
            injectRecorder.release();
        }
        return initialized;
    }

    /**
     * Parses the JSON into IData on the bridge thread and posts the switch to the WebView thread;
     * unknown method names fall through silently. super.asyncJSBridge is called on every path,
     * including a parse failure, and it runs before the posted switch does.
     */
    @JavascriptInterface
    @Override
    public void asyncJSBridge(String json) {
        try {
            IData data = new Gson().fromJson(json, IData.class);
            getMWebView().post(() -> {
                if (data.getMethod() == null) return;
                switch (data.getMethod()) {
                    case CLOSE_EMPTY_WEBVIEW:
                        closeEmptyWebView();
                        break;
                    case CLOSE_PAGE:
                        closePage();
                        break;
                    case START_PICK_PICTURE:
                        // params is itself a JSON string, parsed again here; isCut true takes
                        // request code 1, false takes 2.
                        startPickPicture(new Gson().fromJson(data.getParams(), PictureParams.class).isCut());
                        break;
                    case ON_RECORD:
                        // A play state of true starts the recording service, false stops it.
                        onRecord(new Gson().fromJson(data.getParams(), RecordParams.class).getPlayState());
                        break;
                    case START_UPLOAD:
                        startUpload();
                        break;
                    case START_PLAYING:
                        startPlaying();
                        break;
                    case STOP_PLAYING:
                        stopPlaying();
                        break;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.asyncJSBridge(json);
    }

    @JavascriptInterface
    @Override
    public void h5ToNative(String json) {
        // The base handler runs first. This override adds only the two close actions, dispatched
        // by actionName rather than method.
        super.h5ToNative(json);
        try {
            H5NativeData data = new Gson().fromJson(json, H5NativeData.class);
            getMWebView().post(() -> {
                if (data.getActionName() == null) return;
                switch (data.getActionName()) {
                    case CLOSE_PAGE:
                        closePage();
                        break;
                    case CLOSE_EMPTY_WEBVIEW:
                        closeEmptyWebView();
                        break;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces any existing player with a new one that is prepared synchronously on the WebView
     * thread from the recorded file. Its completion listener calls stopPlaying, so a natural end
     * tears down the player and notifies the page just like an explicit stop. The keep-screen-on
     * flag added here is cleared only in the stop methods.
     */
    @JavascriptInterface
    public void startPlaying() {
        getMWebView().post(() -> {
            if (null == mRecordItem) {
                return;
            }
            mIsStartPlaying = true;
            if (mMediaPlayer != null) {
                mMediaPlayer.release();
            }
            mMediaPlayer = new MediaPlayer();
            //use the path of the record file
            try {
                mMediaPlayer.setDataSource(mRecordItem.getFilePath());
                mMediaPlayer.prepare();
                mMediaPlayer.setOnPreparedListener(mp -> {
                    mMediaPlayer.start();
                });
                mMediaPlayer.setOnCompletionListener(mp -> {
                    stopPlaying();
                });
                // 播放时屏幕常亮
                getMActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            } catch (IOException e) {
                e.printStackTrace();
                mMediaPlayer.release();
                mMediaPlayer = null;
            }
        });
    }

    @JavascriptInterface
    public String startPlayingNew(String json) {
        getMWebView().post(() -> {
            if (null == mRecordItem) {
                return;
            }
            mIsStartPlaying = true;
            if (mMediaPlayer != null) {
                mMediaPlayer.release();
            }
            mMediaPlayer = new MediaPlayer();
            //use the path of the record file
            try {
                mMediaPlayer.setDataSource(mRecordItem.getFilePath());
                mMediaPlayer.prepare();
                mMediaPlayer.setOnPreparedListener(mp -> {
                    mMediaPlayer.start();
                    RecordingInfo info = new RecordingInfo();
                    info.setState(true);
                    info.setType("start");
                    final String strData = new Gson().toJson(info);
                    funAsyncJsBridgeCallBack("startPlayingNew", strData, "", "");
                });
                mMediaPlayer.setOnCompletionListener(mp -> {
                    stopPlayingNew(json);
                });
                // 播放时屏幕常亮
                getMActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            } catch (IOException e) {
                e.printStackTrace();
                mMediaPlayer.release();
                mMediaPlayer = null;
            }
        });
        return buildReturnData("startPlayingNew", "", "", "");
    }

    @JavascriptInterface
    public void stopPlaying() {
        getMWebView().post(() -> {
            if (null == mRecordItem) {
                return;
            }
            mIsStartPlaying = false;
            // if mp is playing
            if (mMediaPlayer != null) {
                mMediaPlayer.stop();
                mMediaPlayer.reset();
                mMediaPlayer.release();
                mMediaPlayer = null;

                // 取消屏幕常亮
                getMActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

                RecordingInfo info = new RecordingInfo();
                info.setState(true);
                info.setType("stop");
                final String strData = new Gson().toJson(info);
                // The legacy flow calls the page back by loading a generated javascript: URL
                // instead of funAsyncJsBridgeCallBack.
                String useJs = WebPreloader.PreloadHelper.buildCallbackScript(STOP_PLAYING, strData, "", "");
                getMWebView().loadUrl(useJs);
            }
        });
    }

    @JavascriptInterface
    public String stopPlayingNew(String json) {
        getMWebView().post(() -> {
            if (null == mRecordItem) {
                return;
            }
            mIsStartPlaying = false;
            // if mp is playing
            if (mMediaPlayer != null) {
                mMediaPlayer.stop();
                mMediaPlayer.reset();
                mMediaPlayer.release();
                mMediaPlayer = null;

                // 取消屏幕常亮
                getMActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

                RecordingInfo info = new RecordingInfo();
                info.setState(true);
                info.setType("stop");
                final String strData = new Gson().toJson(info);
                funAsyncJsBridgeCallBack("stopPlayingNew", strData, "", "");
            }
        });
        return buildReturnData("stopPlayingNew", "", "", "");
    }

    @JavascriptInterface
    public void startUpload() {
        getMWebView().post(() -> {
            if (null == mRecordItem) {
                return;
            }
            RecordBizParam param = new RecordBizParam();
            param.setSeconds(AppPreferences.getLastValue() + "");
            String bizParam = new Gson().toJson(param);
            UploadOSSApiImpl.Companion.get().uploadRecordVoice("mp4", bizParam)
                    .subscribe(result -> {
                        if (null != result) {
                            uploadRecordVoice(result, mRecordItem.getFilePath(), START_UPLOAD);
                        }
                    }, e -> {
                        e.printStackTrace();
                        RecordingInfo recordingInfo = new RecordingInfo();
                        recordingInfo.setErrorMsg(e.getMessage());
                        recordingInfo.setState(false);
                        String res = new Gson().toJson(recordingInfo);
                        String useJs = WebPreloader.PreloadHelper.buildCallbackScript(START_UPLOAD, res, "", "");
                        getMWebView().loadUrl(useJs);
                    });
        });
    }

    @JavascriptInterface
    public String startUploadNew(String json) {
        if (null == mRecordItem) {
            return buildReturnData("startUploadNew", "", "", "record item null");
        }
        RecordBizParam param = new RecordBizParam();
        param.setSeconds(AppPreferences.getLastValue() + "");
        String bizParam = new Gson().toJson(param);
        UploadOSSApiImpl.Companion.get().uploadRecordVoice("mp4", bizParam)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(result -> {
                    if (null != result) {
                        uploadRecordVoice(result, mRecordItem.getFilePath(), "startUploadNew");
                    }
                }, e -> {
                    e.printStackTrace();
                    RecordingInfo recordingInfo = new RecordingInfo();
                    recordingInfo.setErrorMsg(e.getMessage());
                    recordingInfo.setState(false);
                    final String res = new Gson().toJson(recordingInfo);
                    getMWebView().post(() -> {
                        funAsyncJsBridgeCallBack("startUploadNew", res, "", "");
                    });
                });
        return buildReturnData("startUploadNew", "", "", "");
    }

    @JavascriptInterface
    public void startPickPicture(boolean isCut) {
        getMWebView().post(() -> {
            if (isCut) {
                startPickPic();
            } else {
                startPickPic(2);
            }
        });
    }

    @JavascriptInterface
    public String startPickPictureNew(String json) {
        PictureParams param = new Gson().fromJson(json, PictureParams.class);
        getMWebView().post(() -> {
            if (param.isCut()) {
                startPickPic();
            } else {
                startPickPic(2);
            }
            funAsyncJsBridgeCallBack("startPickPictureNew", "", "", "");
        });
        return buildReturnData("startPickPictureNew", "", "", "");
    }

    @JavascriptInterface
    public void onRecord(boolean onRecord) {
        getMWebView().post(() -> {
            if (null == mRecordItem) {
                mRecordItem = new RecordingItem();
                String filePath = LiveVoiceApplication.getInstance().getCacheDir().toString()
                        + "/SoundRecorder/Voice_Record.mp4";
                mRecordItem.setFilePath(filePath);
            }
            boolean readGranted = true;
            final String[] recordAll = {Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO};
            final String[] recordAllA13 = {Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.RECORD_AUDIO};
            final String[] permissions =
                    AndroidUtils.isAndroid13OrLater() ? recordAllA13 : recordAll;
            // The request is issued once per missing permission. For example, two missing
            // permissions lead to two identical requests for the full set.
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(getMActivity(), permission) != PackageManager.PERMISSION_GRANTED) {
                    readGranted = false;
                    ActivityCompat.requestPermissions(getMActivity(),
                            AndroidUtils.isAndroid13OrLater() ? recordAllA13 : recordAll, 0);
                }
            }

            if (readGranted) {
                mIsRecording = onRecord;
                Intent intent = new Intent(getMActivity(), RecordingService.class);
                if (onRecord) {
                    AppPreferences.setLastValue(0L);
                    // The seconds counter is already reset at this point, even if the microphone
                    // check then fails and recording never starts.
                    if (!validateMicAvailability()) {
                        // 申请不成功
                        mIsRecording = false;
                        return;
                    }

                    File folder = new File(LiveVoiceApplication.getInstance().getCacheDir().toString()
                            + "/SoundRecorder");
                    // Only the last directory level is created; the application cache directory
                    // above it is expected to exist.
                    if (!folder.exists()) {
                        //folder /SoundRecorder doesn't exist, create the folder
                        folder.mkdir();
                    }
                    //start RecordingService
                    getMActivity().startService(intent);
                } else {
                    mIsRecording = false;
                    getMActivity().stopService(intent);

                    // 录制完成，取消屏幕常亮
                    getMActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                }
            }

        });
    }

    @JavascriptInterface
    public String onRecordNew(String json) {
        getMWebView().post(() -> {
            if (null == mRecordItem) {
                mRecordItem = new RecordingItem();
                String filePath = LiveVoiceApplication.getInstance().getCacheDir().toString()
                        + "/SoundRecorder/Voice_Record.mp4";
                mRecordItem.setFilePath(filePath);
            }
            final boolean onRecord = new Gson().fromJson(json, RecordParams.class).getPlayState();
            boolean readGranted = true;
            final String[] recordAll = {Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO};
            final String[] recordAllA13 = {Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.RECORD_AUDIO};
            final String[] permissions =
                    AndroidUtils.isAndroid13OrLater() ? recordAllA13 : recordAll;
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(getMActivity(), permission) != PackageManager.PERMISSION_GRANTED) {
                    readGranted = false;
                    ActivityCompat.requestPermissions(getMActivity(),
                            AndroidUtils.isAndroid13OrLater() ? recordAllA13 : recordAll, 0);
                }
            }

            if (readGranted) {
                mIsRecording = onRecord;
                Intent intent = new Intent(getMActivity(), RecordingService.class);
                if (onRecord) {
                    AppPreferences.setLastValue(0L);
                    if (!validateMicAvailability()) {
                        // 申请不成功
                        mIsRecording = false;
                        return;
                    }

                    File folder = new File(LiveVoiceApplication.getInstance().getCacheDir().toString()
                            + "/SoundRecorder");
                    if (!folder.exists()) {
                        //folder /SoundRecorder doesn't exist, create the folder
                        folder.mkdir();
                    }
                    //start RecordingService
                    getMActivity().startService(intent);
                } else {
                    mIsRecording = false;
                    getMActivity().stopService(intent);

                    // 录制完成，取消屏幕常亮
                    getMActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                }
            }

        });
        return buildReturnData("onRecordNew", "", "", "");
    }

    /**
     * Uses READ_MEDIA_IMAGES on Android 13 and later, READ_EXTERNAL_STORAGE before. If that
     * permission is missing, it only requests it and returns without opening a picker. Otherwise
     * it tries ACTION_PICK on the image store, then ACTION_GET_CONTENT for images. If neither has
     * a handler, nothing happens and the page gets no notice. The chosen image comes back to the
     * activity with the given request code.
     */
    private void startPickPic(int requestCode) {
        String permission = AndroidUtils.isAndroid13OrLater() ? Manifest.permission.READ_MEDIA_IMAGES :Manifest.permission.READ_EXTERNAL_STORAGE;
        if (ContextCompat.checkSelfPermission(getMActivity()
                , permission) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getMActivity(),
                    new String[]{AndroidUtils.isAndroid13OrLater() ?
                            Manifest.permission.READ_MEDIA_IMAGES
                            :Manifest.permission.READ_EXTERNAL_STORAGE}, 0);
        } else {
            Intent intent = new Intent(Intent.ACTION_PICK);
            Uri imageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            intent.setDataAndType(imageUri, "image/*");
            try {
                getMActivity().startActivityForResult(intent, requestCode);
            } catch (ActivityNotFoundException anfe) {
                // fall back to GET_CONTENT
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.setType("image/*");
                try {
                    getMActivity().startActivityForResult(i, requestCode); //it goes to onActivityResult.
                } catch (ActivityNotFoundException anf) {

                }
            }
        }
    }

    @JavascriptInterface
    public void closePage() {
        if (null != getMActivity() && !getMActivity().isFinishing()) {
            getMActivity().finish();
        }
        release();
    }
    @JavascriptInterface
    public String closePageNew(String json) {
        getMWebView().post(()->{
            if (null != getMActivity() && !getMActivity().isFinishing()) {
                getMActivity().finish();
            }
            release();
        });
        return buildReturnData("closePageNew", "", "", "");
    }

    @JavascriptInterface
    public void closeEmptyWebView() {
        getMWebView().post(() -> {
            EventBus.getEventBus().sendEvent(EventMessage.ofType(82L));
        });
    }

    @JavascriptInterface
    public String closeEmptyWebViewNew(String json) {
        getMWebView().post(() -> {
            EventBus.getEventBus().sendEvent(EventMessage.ofType(82L));
        });
        return buildReturnData("closeEmptyWebViewNew", "", "", "");
    }

    @JavascriptInterface
    public String openDaySingDialogNew(String json) {
        getMWebView().post(() -> {
            new DaySignManager(getMActivity(), "h5", () -> {
                if (null != getMWebView()) {
                    funAsyncJsBridgeCallBack("openDaySingDialogNew", "", "", "");
                }
            });
        });
        return buildReturnData("openDaySingDialogNew", "", "", ""); 
    }

    @JavascriptInterface
    @Override
    public String syncJSBridge(String json) {
        try {
            IData data = new Gson().fromJson(json, IData.class);
            getMWebView().post(() -> {
                if (data.getMethod() == null) return;
                switch (data.getMethod()) {
                    case CLOSE_PAGE:
                        closePage();
                        break;
                    case CLOSE_EMPTY_WEBVIEW:
                        closeEmptyWebView();
                        break;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        return super.syncJSBridge(json);
    }

    @JavascriptInterface
    public String createFamilyNew(String useJs) {
        getMWebView().post(() -> {
            FamilyApiImpl.Companion.get().beforeCreate("create")
                    .subscribe(result -> {
                        if (result != null) {
                            if (result.data != null) {
                                FamilyBeforeCreate beforeCreate = result.data;
                                Intent intent = new Intent(getMActivity(), CreateFamilyActivity.class);
                                intent.putExtra("button_text", beforeCreate.getButtonDesc());
                                intent.putExtra("fid", "");
                                intent.putExtra("tips", beforeCreate.getTips());
                                getMActivity().startActivity(intent);
                            }
                        }
                    }, error -> {
                        error.printStackTrace();
                    });
        });
        return buildReturnData("createFamilyNew", "", "", "");
    }

}
