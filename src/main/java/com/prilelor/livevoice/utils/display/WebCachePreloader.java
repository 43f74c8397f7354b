/*
 * Preloads zipped web resources for named projects into app storage and reports each outcome to
 * usage analytics and the event bus. preDownloadWebCache fetches a DownloadObj, waits its delay,
 * then walks the projects one at a time and each project's details one at a time; fetchPreloadList
 * instead starts every detail at once. Each detail goes through downloadProject, which skips it
 * when the stored version number is current, otherwise resolves a diff or full url, downloads and
 * extracts it, and only then stores the new version values. The project name keys the shared maps
 * of listeners and start times, and a registered listener marks that project as in flight.
 */
package com.prilelor.livevoice.utils.display;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.prilelor.apisdk.rxbus.EventBus;
import com.prilelor.livevoice.model.common.DownloadData;
import com.prilelor.livevoice.model.common.DownloadObj;
import com.prilelor.livevoice.model.common.ProjectDetail;
import com.prilelor.livevoice.model.useage.UsageApiImpl;
import com.prilelor.livevoice.ui.LiveVoiceApplication;
import com.prilelor.livevoice.utils.ArchiveExtractor;
import com.prilelor.livevoice.utils.AppUtils;
import com.prilelor.livevoice.utils.DebugLog;
import com.prilelor.livevoice.utils.NetworkUtils;
import com.prilelor.livevoice.utils.display.DownloadManager.DownloadListener;
import com.prilelor.livevoice.utils.events.EventMessage;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * getInstance hands out one shared instance, and the per-project maps below are shared only
 * between callers that go through it.
 */
public class WebCachePreloader {

    private static WebCachePreloader mInstance;
    /**
     * Last object given to setDownloadObj; handleDownloadObj sets it before deciding whether to
     * download, so getDownloadObj returns it even when no download starts.
     */
    private DownloadObj downloadObj;
    /**
     * One listener per project name. downloadProject treats a present key as a download in flight;
     * the key is removed on finish, failure or an up-to-date skip, and a later caller for the same
     * project replaces the listener.
     */
    private HashMap<String, DownloadListener> downloadCallbacks = new HashMap<>();

    /**
     * Start time in milliseconds per project, recorded only when a download is first registered
     * and used for downloadTime in the reports; removed once the outcome is reported.
     */
    private HashMap<String, Long> downloadStartTimes = new HashMap<>();
    /**
     * One flag for all projects: set true when any new download is registered and false when any
     * download finishes or fails, so it does not follow each project separately.
     */
    private boolean downloading = false;
    /**
     * Domains from every DownloadObj given to setDownloadObj, appended in order.
     */
    private List<String> domains = new ArrayList<>();

    /**
     * Creates the instance on the first call and returns that same instance afterwards.
     */
    public static WebCachePreloader getInstance() {
        if (mInstance == null) {
            mInstance = new WebCachePreloader();
        }
        return mInstance;
    }

    // Path of the url without its leading slash (a lone "/" is kept).
    private String extractPath(String url) {
        String layoutPath = "";
        try {
            layoutPath = new URL(url).getPath();
            if (layoutPath.startsWith("/")) {
                if (layoutPath.length() == 1) {
                    return layoutPath;
                }
                return layoutPath.substring(1);
            }
            return layoutPath;
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        return layoutPath;
    }

    /**
     * Downloads an already resolved url and routes the outcome to the project's registered
     * listener, the event bus and usage reports. downloadUrl is either the diff url or
     * projectDetail's full url, which is why comparing the two tells "full" from "diff" in the
     * reports. Each callback looks up downloadCallbacks at call time instead of capturing a
     * listener, so a listener that replaced the first one during the download is the one notified.
     */
    private void downloadAndUnpack(final String projectName, final ProjectDetail projectDetail, final String versionCode, final int versionNumb, String downloadUrl) throws Exception {
        DownloadManager.getInstance().downloadCacheZip(projectName, downloadUrl, new DownloadListener() {
            @Override
            public void downloadStart() {

            }

            // The registered listener is told first and then dropped, so a later downloadProject
            // for this project starts a fresh download; the event bus gets the project with 2 and
            // the error text.
            @Override
            public void downloadFailed(String error) {
                if (TextUtils.isEmpty(error)) {
                    error = "";
                }
                DebugLog.logDebug("DownloadDebug", "downloadFailed \uff1a" + error);
                setDownloading(false);
                DownloadListener downloadListener = downloadCallbacks.get(projectName);
                if (downloadListener != null) {
                    downloadListener.downloadFailed(error);
                }
                downloadCallbacks.remove(projectName);

                EventBus.getEventBus().sendEvent(EventMessage.ofMedia(projectName, 2, 0, error));
                Long statsticTime = downloadStartTimes.get(projectName);
                if (statsticTime != null && statsticTime > 0) {
                    // Failures whose message contains "304" are not reported
                    if (TextUtils.isEmpty(error) || !error.contains("304")) {
                        HashMap<String, Object> properties = new HashMap<>();
                        properties.put("projectName", projectName);
                        properties.put("downloadTime", System.currentTimeMillis() - statsticTime);
                        properties.put("result", "Failed");
                        properties.put("reason", error);
                        // A null projectDetail is reported as "diff-null"; otherwise the type is
                        // "full" only when the failed url equals the detail's own url, so a url
                        // returned by getWebDiff counts as "diff".
                        if (projectDetail == null) {
                            properties.put("type", "diff-null");
                        } else {
                            properties.put("type", projectDetail.getUrl().equals(downloadUrl) ? "full" : "diff");
                        }
                        properties.put("funId", AppUtils.getFunId(LiveVoiceApplication.getContext()));
                        UsageApiImpl.get().report(LiveVoiceApplication.getContext(), "event_h5_preload_time", new Gson().toJson(properties));
                    }
                }
                downloadStartTimes.remove(projectName);

            }

            // Only a non-null response leads to reporting and extraction; here the archive is on
            // disk at path, and the project's listener is told only after extraction finishes.
            @Override
            public void downloadFinish(final String path, final Response<ResponseBody> response) {
                DebugLog.logDebug("DownloadDebug", "downloadFinish");
                setDownloading(false);
                if (response != null) {
                    final String lastModified = response.headers().get("last-modified");
                    final String xCache = response.headers().get("X-Cache");
                    // Extraction target under the app files directory: storePath, or
                    // storePath/assertsPath when the detail needs the extra package level;
                    // File.mkdir creates only the last directory of that path.
                    final File file = new File(LiveVoiceApplication.getContext().getFilesDir().toString(), projectDetail.isNeedExtraPackage() ? projectDetail.getStorePath() + "/" + projectDetail.getAssertsPath() : projectDetail.getStorePath());
                    if (!file.exists()) {
                        file.mkdir();
                    }
                    // OkHttp gives -1 here when the server declared no length; the value is reused
                    // in the later success report.
                    final long downloadSize = response.body().contentLength();
                    final Long statsticTime = downloadStartTimes.get(projectName);
                    HashMap<String, Object> properties = new HashMap<>();
                    properties.put("projectName", projectName);
                    if (statsticTime != null) {
                        properties.put("downloadTime", System.currentTimeMillis() - statsticTime);
                    }
                    properties.put("downloadSize", downloadSize);
                    properties.put("result", "DownloadSuccess");
                    properties.put("xcache", xCache);
                    // Unlike the failure and final reports, this type depends on whether a
                    // ":Version" value is already stored, the same test downloadProject uses to
                    // choose the diff url.
                    properties.put("type", !TextUtils.isEmpty(AppUtils.getDownloadValue(LiveVoiceApplication.getContext(), projectName + ":Version")) ? "diff" : "full");
                    properties.put("funId", AppUtils.getFunId(LiveVoiceApplication.getContext()));
                    UsageApiImpl.get().report(LiveVoiceApplication.getContext(), "event_h5_preload_time", new Gson().toJson(properties));

                    DebugLog.logDebug("GzDebug", "Path : " + path);
                    DebugLog.logDebug("GzDebug", "file.getAbsolutePath() : " + file.getAbsolutePath());
                    // The extractor receives the archive file, the target directory and the url's
                    // path without its leading slash from extractPath.
                    ArchiveExtractor.extract(new File(path), file.getAbsolutePath(), extractPath(downloadUrl), true, new ArchiveExtractor.ExtractListener() {

                        @Override
                        public void onFinished() {
                            // Version values are written only after extraction succeeds, so a
                            // failed download or extraction keeps the old ":NumbVersion" and
                            // downloadProject will try again; the new ":Version" selects a diff
                            // url on the next run.
                            AppUtils.saveDownloadString(LiveVoiceApplication.getContext(), projectName, lastModified);
                            AppUtils.saveDownloadValue(LiveVoiceApplication.getContext(), projectName + ":Version", versionCode);
                            AppUtils.saveDownloadInt(LiveVoiceApplication.getContext(), projectName + ":NumbVersion", versionNumb);
                            DownloadListener downloadListener = downloadCallbacks.get(projectName);
                            if (downloadListener != null) {
                                downloadListener.downloadFinish(path, response);
                            }
                            downloadCallbacks.remove(projectName);
                            EventBus.getEventBus().sendEvent(EventMessage.ofMedia(projectName, 1, 0, ""));
                            Long statsticTime = downloadStartTimes.get(projectName);
                            if (statsticTime != null && statsticTime > 0) {
                                try {
                                    HashMap<String, Object> properties = new HashMap<>();
                                    properties.put("projectName", projectName);
                                    properties.put("downloadTime", System.currentTimeMillis() - statsticTime);
                                    properties.put("downloadSize", downloadSize);
                                    properties.put("result", "DownloadAndUnTarSuccess");
                                    properties.put("xcache", xCache);
                                    properties.put("type", projectDetail.getUrl().equals(downloadUrl) ? "full" : "diff");
                                    properties.put("funId", AppUtils.getFunId(LiveVoiceApplication.getContext()));
                                    UsageApiImpl.get().report(LiveVoiceApplication.getContext(), "event_h5_preload_time", new Gson().toJson(properties));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            downloadStartTimes.remove(projectName);
                        }

                        // An extraction error is only reported as event_untar_failed, and the
                        // stored version values stay unchanged.
                        @Override
                        public void onError(String errorMessage) {
                            HashMap<String, Object> properties = new HashMap<>();
                            properties.put("projectName", projectName);
                            properties.put("funId", AppUtils.getFunId(LiveVoiceApplication.getContext()));
                            properties.put("result", errorMessage);
                            UsageApiImpl.get().reportVn("event_untar_failed", properties, true);
                        }
                    });
                }
            }

            // Progress goes to whichever listener is registered at this moment and onto the event
            // bus with 3.
            @Override
            public void downloading(float progress) {
                DownloadListener downloadListener = downloadCallbacks.get(projectName);
                if (downloadListener != null) {
                    downloadListener.downloading(progress);
                }
                EventBus.getEventBus().sendEvent(EventMessage.ofMedia(projectName, 3, progress, ""));
            }
        });
    }

    // Downloads the details of one project one after another, starting at index.
    private void downloadProjects(final String projectName, final List<ProjectDetail> projectDetails, final String versionCode, final boolean forceUpdate, final int index, final DownloadFinishListener finishListener) {
        // Past the last detail this project's chain is done, so finishListener lets
        // downloadSequentially move on to the next project.
        if (projectDetails.size() <= index) {
            DebugLog.logDebug("DownloadDebug", "Index bigger than size");
            if (finishListener != null) {
                finishListener.onFinished();
            }
            return;
        }
        ProjectDetail projectDetail = projectDetails.get(index);
        // A detail that does not allow mobile-network downloads is skipped while Wi-Fi is not
        // connected, and the walk moves to the next detail.
        if (!projectDetail.isMobileNetDownload() && !NetworkUtils.isWifiConnected(LiveVoiceApplication.getContext())) {
            downloadProjects(projectName, projectDetails, versionCode, forceUpdate, index + 1, finishListener);
            return;
        }
        // A non-preload detail ends the whole chain unless forceUpdate is set, so later details
        // are not tried; with details [A preload, B not preload, C preload] and no force, A
        // downloads, B stops the chain and C is never reached.
        if (!projectDetail.isPreload() && !forceUpdate) {
            if (finishListener != null) {
                finishListener.onFinished();
            }
            return;
        }
        // Failure and finish both move on to index + 1, so one failing detail does not stop the
        // rest. When the stored version is already current, downloadProject calls downloadFinish
        // at once, so the recursion continues on the same call stack.
        downloadProject(projectName, projectDetail, versionCode, projectDetail.getVersion(), new DownloadListener() {
            @Override
            public void downloadStart() {

            }

            @Override
            public void downloadFailed(String error) {
                downloadProjects(projectName, projectDetails, versionCode, forceUpdate, index + 1, finishListener);
            }

            @Override
            public void downloadFinish(final String path, Response<ResponseBody> response) {
                downloadProjects(projectName, projectDetails, versionCode, forceUpdate, index + 1, finishListener);
            }

            @Override
            public void downloading(float progress) {
            }
        });

    }

    /**
     * Walks the DownloadData list one project at a time; the next project starts only when the
     * current project's downloadProjects chain calls onFinished, and past the end nothing further
     * happens.
     */
    private void downloadSequentially(final List<DownloadData> downloadDataList, final boolean forceUpdate, final int index) {
        if (downloadDataList.size() <= index) {
            DebugLog.logDebug("DownloadDebug", "downloadDataList.size() <= index");
            return;
        }
        DebugLog.logDebug("DownloadDebug", "download");
        DownloadData downloadData = downloadDataList.get(index);
        downloadProjects(downloadData.getProjectName(), downloadData.getProjectDetailList(), downloadData.getVersionCode(), forceUpdate, 0, new DownloadFinishListener() {
            @Override
            public void onFinished() {
                DebugLog.logDebug("DownloadDebug", "Download Finished");
                downloadSequentially(downloadDataList, forceUpdate, index + 1);
            }
        });
    }

    private void startDownloadList(DownloadObj downloadObj, boolean forceUpdate, Long delayTime) throws Exception {
        downloadSequentially(downloadObj.getDownloadList(), forceUpdate, 0);
    }

    /**
     * Stores the fetched object and saves each project's first detail through
     * saveH5DownloadProject even when no download follows; each DownloadData needs at least one
     * detail here, or get(0) throws.
     */
    private void handleDownloadObj(boolean forceUpdate, DownloadObj downloadObj) throws Exception {
        if (downloadObj != null) {
            setDownloadObj(downloadObj);
            DebugLog.logDebug("DownloadDebug", "Data not null");
            if (downloadObj.getDownloadList() != null && downloadObj.getDownloadList().size() > 0) {
                for (DownloadData downloadData : downloadObj.getDownloadList()) {
                    ProjectDetail projectDetail = downloadData.getProjectDetailList().get(0);
                    AppUtils.saveH5DownloadProject(LiveVoiceApplication.getContext(), downloadData.getProjectName(), projectDetail);
                }
            }
            // Downloads happen only when the object asks for H5 preloading or the caller forces
            // them.
            if (!downloadObj.getIsPreloadH5Res() && !forceUpdate) {
                DebugLog.logDebug("DownloadDebug", "No need download");
                return;
            }
            // Waits downloadDelay seconds on an io thread, then starts the list on the main
            // thread, so the first downloadProject calls run there.
            Observable.timer(downloadObj.getDownloadDelay(), TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(delayTime -> startDownloadList(downloadObj, forceUpdate, delayTime));

        }
    }

    /**
     * Starts every detail of every project at once, without the Wi-Fi, preload or ordering checks
     * of downloadProjects, and ignores every outcome. Details sharing a project name collide in
     * downloadCallbacks: while the first is still registered, the next only replaces its listener
     * instead of starting its own download.
     */
    private void preloadProjects(DownloadObj downLoadObj) throws Exception {
        if (downLoadObj != null) {
            for (DownloadData downloadData : downLoadObj.getDownloadList()) {
                for (ProjectDetail projectDetail : downloadData.getProjectDetailList()) {
                    downloadProject(downloadData.getProjectName(), projectDetail, downloadData.getVersionCode(), projectDetail.getVersion(), new DownloadListener() {
                        @Override
                        public void downloadStart() {

                        }

                        @Override
                        public void downloadFailed(String error) {

                        }

                        @Override
                        public void downloadFinish(String path, Response<ResponseBody> response) {

                        }

                        @Override
                        public void downloading(float progress) {

                        }
                    });
                }
            }
        }
    }

    /**
     * Fetches the preload object and preloads everything in it; errors are only printed.
     */
    public void fetchPreloadList() {
        DownloadManager.getInstance().getPreloadObj()
                .subscribe(this::preloadProjects, error -> {
                    error.printStackTrace();
                });
    }

    /**
     * startId is passed to getPreloadObjByType, and the result goes to handleDownloadObj, which
     * decides whether and when to download.
     */
    public void preDownloadWebCache(final boolean forceUpdate, int startId) {
        DebugLog.logDebug("DownloadDebug", "Start PreDownloadWebCache : " + forceUpdate);
        DownloadManager.getInstance().getPreloadObjByType(startId)
                .subscribe(downloadObj -> handleDownloadObj(forceUpdate, downloadObj), error -> {
                    DebugLog.logDebug("DownloadDebug", "Error : " + error.getMessage());
                    error.printStackTrace();
                });

    }

    public void setDownloading(boolean downloading) {
        this.downloading = downloading;
    }

    /**
     * Each call appends the object's domains to those already held instead of replacing them; a
     * null object only clears downloadObj.
     */
    public void setDownloadObj(DownloadObj downloadObj) {
        this.downloadObj = downloadObj;
        if (downloadObj != null && this.downloadObj.getDomains() != null) {
            this.domains.addAll(this.downloadObj.getDomains());
        }
    }

    // Skips the download when the stored version number is already up to date.
    public synchronized void downloadProject(final String projectName, final ProjectDetail projectDetail, final String
            versionCode, int numberCode, @NonNull final DownloadListener listener) {
        DebugLog.logDebug("DownloadDebug", "ProjectName : " + projectName + "  numberCode : " + numberCode);
        // A project is skipped when numberCode is not above the stored ":NumbVersion": with 5
        // stored, 5 is skipped and 6 downloads. A skip reports success through downloadFinish("",
        // null), sends 1 on the event bus and clears any in-flight entries for the project.
        if (numberCode <= AppUtils.getDownloadInt(LiveVoiceApplication.getContext(), projectName + ":NumbVersion")) {
            DebugLog.logDebug("DownloadDebug", "No need download");
            listener.downloadFinish("", null);
            EventBus.getEventBus().sendEvent(EventMessage.ofMedia(projectName, 1, 0, ""));
            if (downloadCallbacks.containsKey(projectName)) {
                downloadCallbacks.remove(projectName);
            }
            if (downloadStartTimes.containsKey(projectName)) {
                downloadStartTimes.remove(projectName);
            }
            return;
        }
        // No registered listener means no download is running for this project, so one starts; an
        // existing start time is kept rather than overwritten.
        if (!downloadCallbacks.containsKey(projectName)) {
            DebugLog.logDebug("DownloadDebug", projectName + " start download");
            downloadCallbacks.remove(projectName);
            downloadCallbacks.put(projectName, listener);
            if (!downloadStartTimes.containsKey(projectName)) {
                downloadStartTimes.remove(projectName);
                downloadStartTimes.put(projectName, System.currentTimeMillis());
            }
            setDownloading(true);
            listener.downloadStart();
            EventBus.getEventBus().sendEvent(EventMessage.ofMedia(projectName, 4, 0, ""));
            // With a stored version the diff url is fetched first, else the full url is used
            Observable.defer((Callable<Observable<String>>) () -> {
                // The stored value is read inside defer, so it is checked when the io subscription
                // runs rather than when downloadProject is called; with no observeOn,
                // downloadAndUnpack is then called on that io thread.
                if (!TextUtils.isEmpty(AppUtils.getDownloadValue(LiveVoiceApplication.getContext(), projectName + ":Version"))) {
                    return DownloadManager.getInstance().getWebDiff(projectName, AppUtils.getDownloadValue(LiveVoiceApplication.getContext(), projectName + ":Version"))
                            .flatMap(webDiffResponse -> Observable.just(webDiffResponse.data.getUrl()));
                } else {
                    return Observable.just(projectDetail.getUrl());
                }
            }).subscribeOn(Schedulers.io())
                    .doOnNext(realDownloadUrl -> DebugLog.logDebug("DownloadDebug", "Start RealDownloadUrl : " + realDownloadUrl))
                    .subscribe(realDownloadUrl -> downloadAndUnpack(projectName, projectDetail, versionCode, numberCode, realDownloadUrl), error -> handleDownloadError(projectName, error));
        } else {
            DebugLog.logDebug("DownloadDebug", projectName + " have already downloading");
            downloadCallbacks.remove(projectName);
            downloadCallbacks.put(projectName, listener);
            listener.downloadStart();
            EventBus.getEventBus().sendEvent(EventMessage.ofMedia(projectName, 4, 0, ""));
        }
    }

    /**
     * Handles a failure while resolving the url or starting the download, with the same steps as
     * downloadFailed in downloadAndUnpack except that the report carries no type.
     */
    private void handleDownloadError(String projectName, Throwable error) throws Exception {
        DebugLog.logDebug("DownloadDebug", "downloadFailed \uff1a" + error.getMessage());
        setDownloading(false);
        DownloadListener downloadListener = downloadCallbacks.get(projectName);
        if (downloadListener != null) {
            downloadListener.downloadFailed(error.getMessage());
        }
        downloadCallbacks.remove(projectName);
        EventBus.getEventBus().sendEvent(EventMessage.ofMedia(projectName, 2, 0, error.getMessage()));
        Long statsticTime = downloadStartTimes.get(projectName);
        if (statsticTime != null && statsticTime > 0) {
            // As in downloadFailed, messages containing "304" are not reported, while a null or
            // empty message is.
            if (TextUtils.isEmpty(error.getMessage()) || !error.getMessage().contains("304")) {
                HashMap<String, Object> properties = new HashMap<>();
                properties.put("projectName", projectName);
                properties.put("downloadTime", System.currentTimeMillis() - statsticTime);
                properties.put("result", "Failed");
                properties.put("reason", error.getMessage());
                properties.put("funId", AppUtils.getFunId(LiveVoiceApplication.getContext()));
                UsageApiImpl.get().report(LiveVoiceApplication.getContext(), "event_h5_preload_time", new Gson().toJson(properties));
            }
        }
        downloadStartTimes.remove(projectName);
    }

    /**
     * Goes straight to DownloadManager with the "mp4" type and touches neither the per-project
     * maps nor the downloading flag.
     */
    public void downloadMp4(String url, String fileName, DownloadListener listener) {
        DebugLog.logDebug("DownloadDebug", "start download");
        DownloadManager.getInstance().downloadFile("mp4", url, fileName, listener);

    }

    public DownloadObj getDownloadObj() {
        return downloadObj;
    }

    public boolean isDownloading() {
        return downloading;
    }

    /**
     * Called once when a project's chain in downloadProjects ends, either by running past the last
     * detail or by reaching a non-preload detail without forceUpdate.
     */
    private interface DownloadFinishListener {
        void onFinished();
    }
}
