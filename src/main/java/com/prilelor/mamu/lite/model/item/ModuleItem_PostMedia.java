/*
 * Publishes an edited video as a post off the main thread. operate_postMedia builds one operation
 * from the flow, title, tag, category and place, reports it started and hands it to the shared
 * executor. Its run writes the cover to a JPEG and asks MomentApi for upload details, describing
 * one object per file. In another executor task it then puts each file to OSS under the returned
 * keys, tracking progress. Finally it reports success or failure to the server, whose reply drives
 * the operated or error notification.
 */
package com.prilelor.mamu.lite.model.item;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.prilelor.base.model.IModuleItem;
import com.prilelor.base.model.ModuleItemBase;
import com.prilelor.base.thread.ThreadManager;
import com.prilelor.base.util.FileUtils;
import com.prilelor.mamu.lite.ModuleNames;
import com.prilelor.mamu.lite.api.Api;
import com.prilelor.mamu.lite.model.gson.Gson_Result;
import com.prilelor.mamu.lite.model.item.moment.ObjectInfo;
import com.prilelor.mamu.lite.model.item.moment.ResultMomentLimitedInfo;
import com.prilelor.mamu.lite.model.retrofit.MomentApi;
import com.prilelor.mamu.lite.model.retrofit.location.Location;
import com.prilelor.mamu.lite.util.OssClientFactory;
import com.prilelor.photo.modules.DiyFlow;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Publishes a made video (module 5): its cover is written out, an upload is asked for with the
 * post's details (title, topic, place: bizType "2"), the video and the cover go to OSS under the
 * upload's two keys, and the server is told the result.
 */
public class ModuleItem_PostMedia extends ModuleItemBase implements ModuleNames {

    /**
     * Business type sent with both the upload request and the result notice, marking the post as a
     * video.
     */
    static final String BIZ_TYPE_VIDEO = "2";

    public ModuleItem_PostMedia(Context context) {
        super(context);
    }

    public void operate_postMedia(String postTitle, String origin, int hasAudio, String title,
                                  boolean isRecordOrSlide, String audioInfo, String reportType,
                                  String tagName, String languageType, long categoryId, long tagId,
                                  boolean useDefaultHint, String stickerIds, DiyFlow flow,
                                  boolean reused, Location location, boolean editorSelected,
                                  Location coverLocation, boolean hasSetCover, boolean hasSetText) {
        WhichOperate_PostMedia operate = new WhichOperate_PostMedia(flow, title, tagName, categoryId, tagId, location);
        notifyItemStarted(operate, null);
        ThreadManager.getInstance().getExecutor().execute(operate);
    }

    /** One video post: the cover written out, the upload asked for, both files sent, the result told. */
    public class WhichOperate_PostMedia implements IModuleItem.IWhichUpload {
        final DiyFlow flow;
        final String title;
        final String tagName;
        final long categoryId;
        final long tagId;
        final Location location;
        /**
         * Percent of files uploaded, set by upload after each successful put.
         */
        int mProgress;

        WhichOperate_PostMedia(DiyFlow flow, String title, String tagName, long categoryId, long tagId, Location location) {
            this.flow = flow;
            this.title = title;
            this.tagName = tagName;
            this.categoryId = categoryId;
            this.tagId = tagId;
            this.location = location;
        }

        @Override
        public int progress() {
            return mProgress;
        }

        @Override
        public void updateProgress(int progress) {
            mProgress = progress;
        }

        @Override
        public String urlOfOperate() {
            return null;
        }

        @Override
        public Map<String, String> paramsOfOperate() {
            return null;
        }

        @Override
        public String operate() {
            return "OperatePostMedia";
        }

        @Override
        public void run() {
            final File video = new File(flow.mEditingVideo.path);
            final File cover = writeCover();
            List<ObjectInfo> objects = new ArrayList<>();
            // One ObjectInfo per file, in upload order: the video first, then the cover when one
            // was written, each with the video's size. The server returns one object key for each,
            // and upload matches them to the files by index.
            objects.add(objectOf(flow.mVideoInfo.width, flow.mVideoInfo.height));
            if (cover != null) {
                objects.add(objectOf(flow.mVideoInfo.width, flow.mVideoInfo.height));
            }
            // A code other than 200 is thrown inside the success consumer; RxJava passes it to the
            // error consumer, which logs it and reports the operation failed.
            MomentApi.getLimitedInfo("", ".mp4", objects, tagName, categoryId, tagId, title, location, BIZ_TYPE_VIDEO)
                    .subscribe(result -> {
                        if (result.code != 200) {
                            throw new RuntimeException("getLimitedInfo return " + result.code);
                        }
                        List<File> files = new ArrayList<>();
                        files.add(video);
                        if (cover != null) {
                            files.add(cover);
                        }
                        // The OSS puts block, so they run as a new executor task rather than on
                        // the thread delivering the reply.
                        ThreadManager.getInstance().getExecutor().execute(() -> upload(result.data, files));
                    }, error -> {
                        FileUtils.LogUtil.error("ModuleItem_PostMedia getLimitedInfo failed: " + error.getMessage());
                        notifyItemError(this, 0, error.getMessage(), null);
                    });
        }

        private ObjectInfo objectOf(int width, int height) {
            ObjectInfo info = new ObjectInfo();
            info.width = width;
            info.height = height;
            return info;
        }

        /** The cover as a JPEG beside the app's cache: the one chosen, else the video's first frame. */
        private File writeCover() {
            // A filtered cover wins over the picked one; with neither, the frame at time 0 is read
            // from the video. A video that cannot be read, or gives no frame, yields null, and the
            // post is then sent without a cover.
            Bitmap cover = flow.filteredCover() != null ? flow.filteredCover() : flow.pickedCover();
            if (cover == null) {
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                try {
                    retriever.setDataSource(flow.mEditingVideo.path);
                    cover = retriever.getFrameAtTime(0);
                } catch (RuntimeException noFrame) {
                    return null;
                } finally {
                    try {
                        retriever.release();
                    } catch (Exception ignored) {
                    }
                }
            }
            if (cover == null) {
                return null;
            }
            // The millisecond timestamp keeps covers from successive posts apart in the cache
            // directory; the JPEG is written at quality 90.
            File file = new File(appContext().getCacheDir(), "cover_" + System.currentTimeMillis() + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                cover.compress(Bitmap.CompressFormat.JPEG, 90, out);
                return file;
            } catch (Exception e) {
                return null;
            }
        }

        private void upload(ResultMomentLimitedInfo info, List<File> files) {
            String failure = null;
            try {
                OSS oss = OssClientFactory.createOssClient(appContext(), info.endpoint, info.ossSTSToken.stsAccessKey,
                        info.ossSTSToken.stsAccessKeySecret, info.ossSTSToken.securityToken);
                // Keys and files are paired by index, and the loop stops at the shorter list: with
                // two files and two keys, key 0 takes the video and key 1 the cover.
                for (int i = 0; i < info.objectKeys.size() && i < files.size(); i++) {
                    PutObjectRequest request = new PutObjectRequest(info.bucket, info.objectKeys.get(i), files.get(i).getAbsolutePath());
                    // When the reply allows a callback, OSS is asked to call the server's
                    // oss/uploadCallback with the object, bucket, size and the custom variable
                    // x:uploadId. That variable is attached to every request below.
                    if (!info.noCallBack) {
                        Map<String, String> callback = new HashMap<>();
                        callback.put("callbackUrl", Api.getBaseUrl() + "oss/uploadCallback");
                        callback.put("callbackBody", "object=${object}&bucket=${bucket}&size=${size}&uploadId=${x:uploadId}");
                        request.setCallbackParam(callback);
                    }
                    Map<String, String> vars = new HashMap<>();
                    vars.put("x:uploadId", info.uploadId);
                    request.setCallbackVars(vars);
                    PutObjectResult put = oss.putObject(request);
                    // Any status other than 200 stops the loop and leaves the later files unsent;
                    // the failure text carries the status.
                    if (put.getStatusCode() != 200) {
                        failure = "Not Post Success : " + put.getStatusCode();
                        break;
                    }
                    // Percent of files done: with two files, 50 after the first and 100 after the
                    // second, passed on as a fraction such as 0.5.
                    updateProgress((i + 1) * 100 / files.size());
                    notifyItemProgress(this, mProgress / 100f, null);
                }
            } catch (Exception e) {
                // An exception from creating the client or from a put ends the loop; its message,
                // or the exception's text when it has none, becomes the failure.
                failure = e.getMessage() == null ? e.toString() : e.getMessage();
            }
            final boolean ok = failure == null;
            final String message = ok ? "" : failure;
            // The outcome is sent as 1 for success or 2 for failure, with the failure text;
            // retry(3) resubscribes up to three times if the notice itself fails. The operation is
            // reported done only when both the upload and the notice succeed.
            MomentApi.notifyMomentUploadResult(info.uploadId, ok ? 1 : 2, message, BIZ_TYPE_VIDEO).retry(3L)
                    .subscribe((Gson_Result<Boolean> r) -> {
                        if (ok) {
                            notifyItemOperated(this, null);
                        } else {
                            notifyItemError(this, 0, message, null);
                        }
                    }, error -> notifyItemError(this, 0, error.getMessage(), null));
        }
    }
}
