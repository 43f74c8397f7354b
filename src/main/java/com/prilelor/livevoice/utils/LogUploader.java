/*
 * Zips log files and uploads them to OSS with short-lived credentials fetched from the server.
 * uploadCrashLog zips the crash log if it exists and uploadAgoraLog zips the agoralog directory,
 * both on the io scheduler into the app's external data folder; on the main thread
 * fetchLimitedInfoAndUpload then asks the server for endpoint, bucket, object key and STS token.
 * uploadToOss puts the zip on an io thread, confirms the object exists, deletes the zip and any
 * extra file, reports the key and shows a toast.
 */
package com.prilelor.livevoice.utils;

import android.os.Environment;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.google.gson.Gson;
import com.prilelor.livevoice.model.common.CommonFunApiImpl;
import com.prilelor.livevoice.model.liveroom.roomprofile.ResultLimitedInfo;
import com.prilelor.livevoice.model.useage.UsageApiImpl;
import com.prilelor.livevoice.ui.LiveVoiceApplication;
import com.prilelor.livevoice.utils.startup.crash.CrashLogFileProvider;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import io.reactivex.schedulers.Schedulers;

public class LogUploader {
    /**
     * Computed once when the class loads, so the application instance must already exist; both zip
     * files are written into this folder.
     */
    private static final String appDataDir = Environment.getExternalStorageDirectory() + File.separator
            + "Android/data/" + LiveVoiceApplication.getInstance().getPackageName();

    /**
     * Builds a flat archive: a file becomes one entry named rootDir, and a directory adds each
     * child under its own name only. Example: agoralog holding a.log and sub/b.log gives entries
     * a.log and b.log; two files with the same name in different subfolders would repeat an entry
     * name, which ZipOutputStream rejects with an exception. An empty or unreadable directory adds
     * nothing.
     */
    private static void addToZip(File directory, ZipOutputStream out, String rootDir) throws Exception {
        byte[] buf = new byte[2048];
        if (directory.isFile()) {
            out.putNextEntry(new ZipEntry(rootDir));
            FileInputStream fis = new FileInputStream(directory);
            try {
                int len;
                while ((len = fis.read(buf)) != -1) {
                    out.write(buf, 0, len);
                }
                out.closeEntry();
            } finally {
                fis.close();
            }
        } else {
            File[] files = directory.listFiles();
            if (files == null || files.length == 0) {
                return;
            }

            // Entries are stored by file name only, without the parent path
            for (File file : files) {
                addToZip(file, out, file.getName());
            }
        }
    }

    /**
     * Uploads resourcePath under the first object key only; deleteFile, when non-empty, names one
     * more local file removed after a confirmed upload.
     */
    private static void uploadToOss(ResultLimitedInfo resultLimitedInfo, String resourcePath, String deleteFile) {
        Schedulers.io().scheduleDirect(() -> {
            try {
                OSSClient ossClient = OssClientFactory.createOssClient(LiveVoiceApplication.getInstance(),
                        resultLimitedInfo.endpoint,
                        resultLimitedInfo.ossSTSToken.stsAccessKey,
                        resultLimitedInfo.ossSTSToken.stsAccessKeySecret,
                        resultLimitedInfo.ossSTSToken.securityToken);
                final PutObjectRequest request = new PutObjectRequest(resultLimitedInfo.bucket,
                        resultLimitedInfo.objectKeys.get(0),
                        resourcePath);
                // When a callback is wanted, OSS posts object, bucket, size and uploadId to the
                // app's oss/uploadCallback endpoint; the x:uploadId placeholder is filled from the
                // callback vars set just below, which are set in both cases.
                if(!resultLimitedInfo.noCallBack) {
                    request.setCallbackParam(new HashMap<String, String>() {{
                        put("callbackUrl", AppConfig.buildApiUrl() + "oss/uploadCallback");
                        put("callbackBody", "object=${object}&bucket=${bucket}&size=${size}&uploadId=${x:uploadId}");
                    }});
                }
                request.setCallbackVars(new HashMap<String, String>() {{
                    put("x:uploadId", resultLimitedInfo.uploadId);
                }});
                // Only status 200 goes on; any other status does nothing and shows no toast, and
                // any exception is only printed.
                int responseCode = ossClient.putObject(request).getStatusCode();
                if (responseCode == 200) {
                    // Local files are deleted only after this second check finds the object on the
                    // server.
                    boolean result = ossClient.doesObjectExist(resultLimitedInfo.bucket,
                            resultLimitedInfo.objectKeys.get(0));
                    if (result) {
                        File file = new File(resourcePath);
                        if (file.exists()) {
                            file.delete();
                        }

                        if (!TextUtils.isEmpty(deleteFile)) {
                            File fileToDelete = new File(deleteFile);
                            if (fileToDelete.exists()) {
                                fileToDelete.delete();
                            }
                        }

                        HashMap<String, String> map = new HashMap<>();
                        map.put("funId", AppPreferences.getFunId(LiveVoiceApplication.getInstance()));
                        map.put("imageKey", resultLimitedInfo.objectKeys.get(0));
                        // Reports a BucketKey event whose value is JSON holding the funId and the
                        // uploaded object key.
                        UsageApiImpl.get().report(LiveVoiceApplication.getInstance(), "BucketKey", new Gson().toJson(map));
                        // This runs on an io thread, so the toast is posted to the main looper.
                        new android.os.Handler(Looper.getMainLooper()).post(() -> {
                            ToastUtils.showShortToast(LiveVoiceApplication.getInstance(), "Upload successfully");
                        });
                    } else {
                        new android.os.Handler(Looper.getMainLooper()).post(() -> {
                            ToastUtils.showShortToast(LiveVoiceApplication.getInstance(), "Upload failed");
                        });
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    private static void uploadLog(String zipFilePath) {
        fetchLimitedInfoAndUpload(zipFilePath, null);
    }

    private static void fetchLimitedInfoAndUpload(String zipFilePath, String crashLogPath) {
        CommonFunApiImpl.getLimitedInfoLog()
                .subscribe(gson_Result -> {
                    // Only a 200 code with data starts the upload; any other result is dropped
                    // without notice and errors are only printed.
                    if (gson_Result.code == 200) {
                        if (gson_Result.data != null) {
                            uploadToOss(gson_Result.data, zipFilePath, crashLogPath);
                        }
                    }
                }, t -> {
                    t.printStackTrace();
                });
    }

    /**
     * Errors are printed and rethrown; the stream is closed in every case.
     */
    private static void zipDirectory(String srcDir, String destZip) {
        ZipOutputStream zos = null;
        try {
            // FileOutputStream overwrites any earlier zip at destZip. A RuntimeException thrown
            // from this method fails the caller's deferred Observable and reaches its error
            // handler.
            zos = new ZipOutputStream(new FileOutputStream(new File(destZip)));
            File directory = new File(srcDir);
            addToZip(directory, zos, directory.getName());
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        } finally {
            try {
                if (zos != null) {
                    zos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
                throw new RuntimeException(e);
            }
        }
    }

    public static void uploadCrashLog() {
        Observable.defer(() -> {
            File file = CrashLogFileProvider.getInstance(LiveVoiceApplication.getInstance()).getCrashLogFile();
            if (file.exists()) {
                zipDirectory(file.getAbsolutePath(), appDataDir + "/crash-log.zip");
                return Observable.just(file.getAbsolutePath());
            }
            // An empty path tells the subscriber there was no crash log.
            return Observable.just("");
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(crashFilePath -> {
                    if (!TextUtils.isEmpty(crashFilePath)) {
                        // The crash log path goes in as deleteFile, so the log itself is removed
                        // once the upload is confirmed.
                        fetchLimitedInfoAndUpload(appDataDir + "/crash-log.zip", crashFilePath);
                    } else {
                        new android.os.Handler(Looper.getMainLooper()).post(() -> {
                            ToastUtils.showShortToast(LiveVoiceApplication.getInstance(), "No log need upload.");
                        });
                    }
                }, t -> {
                    t.printStackTrace();
                });
    }

    public static void uploadAgoraLog() {
        Observable.defer(() -> {
            // No existence check here: a missing or empty agoralog directory adds no entries, and
            // uploadLog still runs whenever zipping does not throw.
            zipDirectory(appDataDir + "/agoralog", appDataDir + "/zzzargo-log.zip");
            return Observable.just(true);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(src -> {
                    uploadLog(appDataDir + "/zzzargo-log.zip");
                }, t -> {
                    t.printStackTrace();
                });
    }
}
