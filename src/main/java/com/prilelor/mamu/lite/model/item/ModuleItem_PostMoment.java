/*
 * Posts a moment with its images: each post becomes a WhichOperate_PostMomentOSS, kept in
 * mPostingOperates and keyed by upload id. Control flows from operate_postMoment through
 * startOperate to an executor thread running the operate. There it rewrites images into
 * draft-cache files, asks the server for upload limits and credentials, uploads every image to
 * Alibaba Cloud OSS in parallel, and reports the outcome back to the server. The per-operate flags
 * mIsPosting and mCompleted stop a post from starting twice. Only a getLimitedInfo failure reaches
 * onOperateError and its re-runs; failures after that end the operate directly.
 */
package com.prilelor.mamu.lite.model.item;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.prilelor.base.AppBase;
import com.prilelor.base.model.IModuleItem;
import com.prilelor.base.model.ModuleItemBase;
import com.prilelor.base.thread.ThreadManager;
import com.prilelor.base.util.FileUtils;
import com.prilelor.livevoice.utils.NetworkUtils;
import com.prilelor.mamu.lite.ModuleNames;
import com.prilelor.mamu.lite.api.Api;
import com.prilelor.mamu.lite.model.gson.Gson_Result;
import com.prilelor.mamu.lite.model.item.moment.ObjectInfo;
import com.prilelor.mamu.lite.model.item.moment.OssStsToken;
import com.prilelor.mamu.lite.model.item.moment.ResultMomentLimitedInfo;
import com.prilelor.mamu.lite.model.retrofit.MomentApi;
import com.prilelor.mamu.lite.model.retrofit.location.Location;
import com.prilelor.mamu.lite.model.retrofit.util.RxThreadComposeUtil;
import com.prilelor.mamu.lite.util.OssClientFactory;
import com.prilelor.mamu.lite.util.draft.DraftCache;

import io.reactivex.functions.Consumer;

import app.data.model.CacheRecord;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.apache.http.Header;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

/**
 * 发送感悟
 */
public class ModuleItem_PostMoment extends ModuleItemBase implements ModuleNames {
    /**
     * Operates that have not yet ended successfully; failed ones stay here so a later call with
     * the same upload id, or retry, can restart them.
     */
    private List<WhichOperate_PostMomentOSS> mPostingOperates;

    /**
     * Items whose path already contains "moment_draft" are left alone. Every other item gets a new
     * UUID-named file in the draft cache, and path is repointed to that file's absolute path.
     */
    private void changeImages(List<CacheRecord> imagePathList) {
        File cacheDir = DraftCache.getInstance().getCacheDir();
        InputStream inputStream;
        for (int index = 0; index < imagePathList.size(); index++) {
            CacheRecord imageItem = imagePathList.get(index);
            if (!imageItem.path.contains("moment_draft")) {
                String draftName = UUID.randomUUID().toString();
                Bitmap bitmap;
                FileOutputStream out = null;
                try {
                    File draftFile = new File(cacheDir, draftName);
                    out = new FileOutputStream(draftFile);
                    // The larger and smaller of width and height are used, so orientation doesn't matter
                    // for the limits below.
                    int imageHeight = Math.max(imageItem.width, imageItem.height);
                    int imageWidth = Math.min(imageItem.width, imageItem.height);
                    //初始比例1
                    float multiple = 1.0f;
                    // A short side of at most 1080 and an area of at most 10,000,000 pixels keep
                    // the original size; for example 1080x1920 gives an area of 2,073,600 and is
                    // not scaled.
                    if (imageWidth <= 1080 && imageWidth * imageHeight <= 10000000) {
                        // JPEG sources are copied byte for byte, so they are neither decoded nor
                        // recompressed.
                        if (TextUtils.equals(imageItem.mimeType, "image/jpeg") || TextUtils.equals(imageItem.mimeType, "image/jpg")) {
                            //jpeg 直接复制原文件
                            inputStream = AppBase.getInstance().getContentResolver().openInputStream(Uri.parse(imageItem.uri));
                            try {
                                com.google.common.io.ByteStreams.copy(inputStream, out);
                            } finally {
                                inputStream.close();
                            }
                        } else {
                            // Integer.MIN_VALUE is Glide's original-size marker, and get() blocks
                            // until decoding ends, which is why this runs on the executor thread.
                            bitmap = Glide.with(AppBase.getInstance()).asBitmap()
                                    .load(Uri.parse(imageItem.uri))
                                    .format(DecodeFormat.PREFER_ARGB_8888)
                                    .centerCrop()
                                    .submit(Integer.MIN_VALUE, Integer.MIN_VALUE).get();
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                        }
                    } else {
                        // Example: 4000x3000 gives multiple 1080/3000 = 0.36, long side 1440 and
                        // short side 1080, for an area of 1,555,200, so the area step below is
                        // skipped.
                        if (imageWidth > 1080) {
                            //短边大于1080的按照1080压缩到1080*xxx
                            multiple = 1080f / imageWidth;
                            imageHeight = (int) (imageHeight * multiple);
                            imageWidth = (int) (imageWidth * multiple);
                        }

                        // Example: 1000x12000 skips the step above, but its area of 12,000,000
                        // gives multiple sqrt(1e7/1.2e7), about 0.913, so the target size is about
                        // 912x10954.
                        if (imageHeight * imageWidth > 10000000) {
                            //面积大于10000000的按照10000000/长*短的比例压缩
                            multiple *= Math.sqrt(1E07f / (imageHeight * imageWidth));
                        }

                        // The target size scales the record's own width and height, so the image
                        // keeps its orientation; only the comparisons above use sorted sides.
                        bitmap = Glide.with(AppBase.getInstance()).asBitmap()
                                .load(Uri.parse(imageItem.uri))
                                .format(DecodeFormat.PREFER_ARGB_8888)
                                .centerCrop()
                                .submit((int) (imageItem.width * multiple), (int) (imageItem.height * multiple)).get();
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    }
                    out.flush();
                    out.close();
                    // The path is repointed only after the file is fully written; on any exception
                    // the record keeps its old path and the upload uses the source path.
                    imageItem.path = draftFile.getAbsolutePath();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (out != null) {
                        try {
                            out.close();
                        } catch (Exception ignored) {
                        }
                    }
                }
            }
        }
    }

    /**
     * 查重
     *
     * @param newAddKey 新增加的key
     */
    private WhichOperate_PostMomentOSS duplicatedOperate(String newAddKey) {
        Iterator<WhichOperate_PostMomentOSS> it = mPostingOperates.iterator();
        while (it.hasNext()) {
            WhichOperate_PostMomentOSS operate = it.next();

            // The first match is returned; an operate with a null uploadId never matches, so each
            // call with a null id adds a new operate.
            if (operate.uploadId != null && operate.uploadId.equals(newAddKey)) {
                return operate;
            }
        }

        return null;
    }

    /**
     * Success marks the operate completed and drops it from the list; failure only clears
     * mIsPosting, so the operate can be started again.
     */
    private void onPostingEnd(WhichOperate_PostMomentOSS operate, boolean result, String errorMsg) {
        operate.onEnd(result);
        if (result) {
            mPostingOperates.remove(operate);
        }
    }

    /**
     * Calls on an operate that is running or already completed do nothing, so repeated posts with
     * the same upload id cannot start parallel uploads.
     */
    private void startOperate(final WhichOperate_PostMomentOSS operate, boolean isRetry) {
        if (operate.mIsPosting) {
            return;
        }
        if (operate.mCompleted) {
            return;
        }
        final WhichOperate_PostMomentOSS which = operate;

        // onStart sets the flags and resets the retry counter before the runnable hands the
        // operate to the executor.
        operate.onStart(new Runnable() {
            @Override
            public void run() {
                ThreadManager.getInstance().getExecutor().execute(which);
            }
        });
        notifyItemStarted(which, null);
    }

    @Override
    public void onOperateError(IModuleItem.IWhichOperate which, Header[] headers, int statusCode) {
        super.onOperateError(which, headers, statusCode);
        Log.d("PostDebug", "Operate Error");
        // Only this module's post operate is handled; other operate types get only the base class
        // handling.
        if (which.operate().equals("OperatePostMoment")) {
            WhichOperate_PostMomentOSS operate = (WhichOperate_PostMomentOSS) which;
            if (operate.mCompleted) {
                FileUtils.LogUtil.debug("ModuleItem_PostMedia onOperateSuccess with already completed upload!");
                return;
            }

            // With no network the operate ends at once, with no re-run, leaving it in the list for
            // a manual retry.
            if (!NetworkUtils.isNetworkAvailable(appContext())) {
                String errorMsg = FileUtils.ErrHandler.getErrorMessage(statusCode);
                notifyItemError(which, statusCode, "Network unavailable", null);
                onPostingEnd(operate, false, errorMsg);
                return;
            }

            operate.mRetryTimes += 1;

            // The counter starts at 0 after onStart, so the first and second errors re-run the
            // operate and the third gives up: at most three runs in all.
            if (operate.mRetryTimes < 3) {
                // The re-run skips onStart, so the counter is kept and mIsPosting stays true.
                ThreadManager.getInstance().getExecutor().execute(operate);
            } else {
                String errorMsg = FileUtils.ErrHandler.getErrorMessage(statusCode);

                notifyItemError(which, statusCode, null, null);

                onPostingEnd(operate, false, errorMsg);
            }
        }
    }

    @Override
    public void onOperateProgress(IModuleItem.IWhichOperate which, float progress) {
        if (which.operate().equals("OperatePostMoment")) {
            WhichOperate_PostMomentOSS target = (WhichOperate_PostMomentOSS) which;
            float fp = 1.0f - target.flowProgressWeight;
            // Maps raw progress into the range from flowProgressWeight to 1; with a weight of 0.2
            // and a raw value of 0.5 the result is 0.5*0.8+0.2 = 0.6.
            progress = progress * fp + target.flowProgressWeight;

            notifyItemProgress(which, progress, null);
        }
    }

    @Override
    public void onOperateSuccess(IModuleItem.IWhichOperate which, Header[] headers, String response) {
        super.onOperateSuccess(which, headers, response);
        Log.d("PostDebug", "Operate Success");
        if (which.operate().equals("OperatePostMoment")) {
            WhichOperate_PostMomentOSS operate = (WhichOperate_PostMomentOSS) which;

            if (operate.mCompleted) {
                FileUtils.LogUtil.debug("ModuleItem_PostMedia onOperateSuccess with already completed upload!");
                return;
            }

            // Listeners are told first; onPostingEnd then marks the operate completed so later
            // success or error calls return early.
            notifyItemOperated(which, null);

            onPostingEnd(operate, true, null);
        }
    }

    public void operate_postMoment(List<CacheRecord> imagePathList, String uploadId, String postType,
                                   List<ObjectInfo> objectInfoList, String momentContent,
                                   long tagId, long categoryId, String sub_tagId,
                                   Location location, String allowComment) {
        // An existing operate with this upload id is reused as it is, and the new arguments are
        // ignored.
        WhichOperate_PostMomentOSS operate = duplicatedOperate(uploadId);

        if (operate == null) {
            operate = new WhichOperate_PostMomentOSS(imagePathList, uploadId, postType, objectInfoList,
                    momentContent, tagId, categoryId, sub_tagId, location, allowComment);
            mPostingOperates.add(operate);
        }

        startOperate(operate, false);
    }

    /**
     * Clearing both flags lets startOperate run again even after a success; onStart then resets
     * the retry counter.
     */
    public void retry(WhichOperate_PostMomentOSS which) {
        if (which != null) {
            which.mIsPosting = false;
            which.mCompleted = false;

            startOperate(which, true);
        }
    }

    /**
     * One post request: holds the post's arguments and images, runs on the executor as a Runnable,
     * and carries the flags and retry count that the outer module uses to gate starts and re-runs.
     */
    public class WhichOperate_PostMomentOSS implements IModuleItem.IWhichUpload {
        List<CacheRecord> images;
        /**
         * Matched in duplicatedOperate to find an existing operate; run does not send it to the
         * server.
         */
        String uploadId;
        String preUpload;
        List<ObjectInfo> objects;
        String tagName;
        long categoryId;
        long tagId;
        String content;
        Location location;
        String bizType;

        int mProgress;
        public int mRetryTimes = 0; //恢复重试次数
        public String path;

        /**
         * True from onStart until onEnd; startOperate refuses to start while it is set.
         */
        boolean mIsPosting;
        /**
         * Set only by a successful onEnd; success and error callbacks ignore a completed operate.
         */
        boolean mCompleted;

        /**
         * Share of the progress bar placed before the upload; both progress paths map their values
         * into the range from this weight to 1.
         */
        float flowProgressWeight;

        WhichOperate_PostMomentOSS(List<CacheRecord> imageItemList,
                                   String uploadId, String preUpload,
                                   List<ObjectInfo> fileTypeJson, String tagName,
                                   long tagId, long categoryId, String sub_tagId,
                                   Location location, String allowComment) {
            this.images = imageItemList;
            this.uploadId = uploadId;
            this.preUpload = preUpload;
            this.objects = fileTypeJson;
            this.tagName = tagName;
            this.categoryId = tagId;
            this.tagId = categoryId;
            this.content = sub_tagId;
            this.location = location;
            this.bizType = allowComment;
            // path takes the first item's path as it is at construction, before changeImages may
            // repoint it.
            if (imageItemList != null && imageItemList.size() > 0) {
                this.path = imageItemList.get(0).path;
            }
            mCompleted = false;
            mIsPosting = false;
        }

        @Override
        public int progress() {
            return mProgress;
        }

        @Override
        public void updateProgress(int progress) {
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
            return "OperatePostMoment";
        }

        @Override
        public void run() {
            // Runs on an executor thread, so the blocking image decoding in changeImages stays off
            // the caller's thread.
            mProgress = 0;
            changeImages(images);
            // An empty upload id is sent, so the server call does not carry the stored uploadId.
            postMoment(images, "", preUpload,
                    objects, tagName,
                    categoryId, tagId,
                    content, location,
                    bizType);
        }

        private void notifyUploadResult(String uploadId, boolean status, String type) {
            // Status 1 reports success and 2 reports failure. Only a success acknowledgement
            // reaches onOperateSuccess; everything else notifies an error and ends the operate.
            int operateStatus = status ? 1 : 2;
            // retry(3) resubscribes up to three more times if the report call fails, before the
            // error consumer runs.
            MomentApi.notifyMomentUploadResult(uploadId, operateStatus, type, "1").retry(3L)
                    .subscribe(new Consumer<Gson_Result<Boolean>>() {
                        @Override
                        public void accept(Gson_Result<Boolean> result) throws Exception {
                            // The branch follows the local status, not the returned body, so any
                            // delivered response to a success report counts as success.
                            if (status) {
                                getOuterModule().onOperateSuccess(WhichOperate_PostMomentOSS.this, null, "");
                            } else {
                                getOuterModule().notifyItemError(WhichOperate_PostMomentOSS.this, 0, type, null);
                                getOuterModule().onPostingEnd(WhichOperate_PostMomentOSS.this, false, type);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            FileUtils.LogUtil.error("notifyMomentUploadResult failed");
                            throwable.printStackTrace();
                            getOuterModule().notifyItemError(WhichOperate_PostMomentOSS.this, 0, throwable.getMessage(), null);
                            getOuterModule().onPostingEnd(WhichOperate_PostMomentOSS.this, false, throwable.getMessage());
                        }
                    });
        }

        private void uploadImageImpl(final ResultMomentLimitedInfo result, final List<CacheRecord> images) {
            AppBase context = AppBase.getInstance();
            String endpoint = result.endpoint;
            OssStsToken token = result.ossSTSToken;
            // A new OSS client is built for each upload from the temporary STS credentials that
            // the server returns.
            final OSS oss = OssClientFactory.createOssClient(context, endpoint, token.stsAccessKey, token.stsAccessKeySecret,
                    token.securityToken);
            final String bucket = result.bucket;
            List<Completable> uploadTasks = new ArrayList<>();
            // Object keys and images are paired by index, so images must have at least as many
            // entries as objectKeys, or get throws before any upload starts.
            for (int index = 0; index < result.objectKeys.size(); index++) {
                final CacheRecord image = images.get(index);
                final String objectKey = result.objectKeys.get(index);
                uploadTasks.add(Completable.create(new CompletableOnSubscribe() {
                    @Override
                    public void subscribe(final CompletableEmitter emitter) throws Exception {
                        try {
                            PutObjectRequest request = new PutObjectRequest(bucket, objectKey, image.path);
                            // The server-side upload callback is requested only when noCallBack is
                            // false; its body passes object, size, image dimensions and the upload
                            // id on to the server.
                            if (!result.noCallBack) {
                                request.setCallbackParam(new HashMap<String, String>() {
                                    {
                                        put("callbackUrl", Api.getBaseUrl() + "oss/uploadCallback");
                                        put("callbackBody", "object=${object}&bucket=${bucket}&size=${size}&imageInfo.width=${imageInfo.width}&imageInfo.height=${imageInfo.height}&uploadId=${x:uploadId}");
                                    }
                                });
                            }
                            // The custom variable x:uploadId is always set, and the callbackBody's
                            // ${x:uploadId} placeholder reads it.
                            request.setCallbackVars(new HashMap<String, String>() {
                                {
                                    put("x:uploadId", result.uploadId);
                                }
                            });

                            // Each file reports its own fraction into the shared range, so with
                            // several parallel files the bar moves between their separate values.
                            request.setProgressCallback((req, curSize, totalSize) -> {
                                float postProgress = 1.0f - flowProgressWeight;
                                float progress = (postProgress * ((float) curSize / totalSize)) + flowProgressWeight;
                                getOuterModule().notifyItemProgress(WhichOperate_PostMomentOSS.this, progress, null);
                            });

                            // putObject is the synchronous OSS call and blocks this subscribing
                            // thread until the upload finishes or throws.
                            PutObjectResult ossFileResult = oss.putObject(request);
                            if (!emitter.isDisposed()) {
                                // The local file is deleted only after a 200 response and a
                                // passing doesObjectExist check. Otherwise the task fails and the file is kept.
                                if (ossFileResult.getStatusCode() == 200) {
                                    Log.d("OssUploadDebug", "Code 200 imageKey : " + objectKey);
                                    if (oss.doesObjectExist(bucket, objectKey)) {
                                        File oldFile = new File(image.path);
                                        //删除已经上传成功的文件
                                        if (oldFile.exists()) {
                                            oldFile.delete();
                                        }
                                        emitter.onComplete();
                                    } else {
                                        emitter.onError(new Throwable("File not exist"));
                                    }
                                } else {
                                    emitter.onError(new Throwable("Not Post Success : " + ossFileResult.getStatusCode()));
                                }
                            }
                        } catch (Exception ex) {
                            FileUtils.LogUtil.error("upload " + image.path + " failed: " + ex.getMessage());
                            if (!emitter.isDisposed()) {
                                emitter.onError(ex);
                            }
                        }
                    }
                }));
            }

            // merge completes only after every upload completes; the first failure goes straight
            // to the error consumer, and the rest are disposed.
            Completable.merge(uploadTasks)
                    .compose(RxThreadComposeUtil.applySchedulers())
                    .subscribe(new Action() {
                        @Override
                        public void run() throws Exception {
                            notifyUploadResult(result.uploadId, true, "");
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            throwable.printStackTrace();
                            notifyUploadResult(result.uploadId, false, throwable.getMessage());
                        }
                    });
        }

        private void uploadImages(final ResultMomentLimitedInfo result, final List<CacheRecord> images) {
            // Moves client creation and subscription onto an RxJava io thread, away from the
            // thread that delivered the getLimitedInfo result.
            Schedulers.io().scheduleDirect(new Runnable() {
                @Override
                public void run() {
                    uploadImageImpl(result, images);
                }
            });
        }

        public void postMoment(final List<CacheRecord> images, String uploadId, String preUpload,
                               List<ObjectInfo> objects, String tagName, long tagId, long categoryId,
                               String sub_tagId, Location location, String allowComment) {
            // The server answers with the endpoint, bucket, object keys, STS token and upload id
            // used by the upload step.
            MomentApi.getLimitedInfo(uploadId, preUpload, objects, tagName, tagId, categoryId, sub_tagId, location, allowComment)
                    .subscribe(new Consumer<Gson_Result<ResultMomentLimitedInfo>>() {
                        @Override
                        public void accept(Gson_Result<ResultMomentLimitedInfo> resultMomentLimitedInfo) throws Exception {
                            if (resultMomentLimitedInfo.code == 200) {
                                // A post without images skips OSS and reports success straight
                                // away with the server's upload id.
                                if (!images.isEmpty()) {
                                    uploadImages(resultMomentLimitedInfo.data, images);
                                } else {
                                    notifyUploadResult(resultMomentLimitedInfo.data.uploadId, true, "");
                                }
                            } else {
                                FileUtils.LogUtil.error("getLimitedInfo return " + resultMomentLimitedInfo.code);
                                // Throwing inside the success consumer makes RxJava route the
                                // exception to the error consumer below, which leads to
                                // onOperateError and its re-runs.
                                throw new RuntimeException("getLimitedInfo return " + resultMomentLimitedInfo.code);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            throwable.printStackTrace();
                            Log.d("PostDebug", String.valueOf(throwable.getMessage()));
                            // A status code of 0 is passed because no HTTP status is available
                            // here.
                            getOuterModule().onOperateError(WhichOperate_PostMomentOSS.this, null, 0);
                        }
                    });
        }

        /**
         * The anonymous callbacks use this to reach the outer module, since this inside them
         * refers to the anonymous class.
         */
        final ModuleItem_PostMoment getOuterModule() {
            return ModuleItem_PostMoment.this;
        }

        /**
         * Also resets mRetryTimes, so each manual start or retry gets a fresh set of runs.
         */
        void onStart(Runnable postThread) {
            mIsPosting = true;
            mCompleted = false;
            mRetryTimes = 0;

            postThread.run();
        }

        /**
         * Only a success sets mCompleted; mIsPosting is always cleared so the operate can be
         * started again.
         */
        void onEnd(boolean result) {
            mCompleted = result;

            mIsPosting = false;
        }
    }

    {
        // Runs before the constructor body, so the list exists before any operate is posted.
        mPostingOperates = new ArrayList<>();
    }

    public ModuleItem_PostMoment(Context context) {
        super(context);
    }
}
