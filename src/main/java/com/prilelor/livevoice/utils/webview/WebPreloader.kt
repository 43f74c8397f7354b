/*
 * Prefetches HTTP responses for a screen, builds the JavaScript bridge callback and the user agent
 * for the web view, and decides whether to show a loading UI and download H5 project packages
 * through WebCachePreloader. All state is held in the companion object: preloadWebCache records
 * each request in preRequests and its asynchronous callbacks fill preloadValues, while
 * clearPreRequests later drops the values whose request has lifeCycle 0 and forgets all records.
 * Project details are resolved from the preloader's current download list first, then from the
 * saved copy in AppUtils. Download outcomes are reported either as EventBus events
 * (showLoadingAndDownload) or through a PreloadCallback (downloadWithListenerAndLoading).
 */
package com.prilelor.livevoice.utils.webview

import android.app.Application
import android.text.TextUtils
import android.util.Base64
import android.view.View
import android.webkit.WebView
import com.google.gson.Gson
import com.prilelor.apisdk.cachewebviewlib.WebViewCacheInterceptorInst
import com.prilelor.apisdk.rxbus.EventBus
import com.prilelor.livevoice.model.common.PreRequestList
import com.prilelor.livevoice.model.common.ProjectDetail
import com.prilelor.livevoice.model.web.IData
import com.prilelor.livevoice.ui.LiveVoiceApplication
import com.prilelor.livevoice.ui.view.web.LoadingView
import com.prilelor.livevoice.utils.AndroidUtils
import com.prilelor.livevoice.utils.AppUtils
import com.prilelor.livevoice.utils.DebugLog
import com.prilelor.livevoice.utils.ScreenUtils
import com.prilelor.livevoice.utils.ScreenUtils2
import com.prilelor.livevoice.utils.display.CurrentDisplayWebData
import com.prilelor.livevoice.utils.display.DownloadManager
import com.prilelor.livevoice.utils.display.WebCachePreloader
import com.prilelor.livevoice.utils.events.EventMessage
import retrofit2.Response
import okhttp3.ResponseBody

/**
 * 用于预加载相关的内容
 *
 */
class WebPreloader {

    companion object PreloadHelper {

        /**
         * Filled on the first buildUserAgent call and reused afterwards, so later changes to
         * locale or bar heights are not picked up.
         */
        private var userAgent: String? = null

        /**
         * Compared as strings with PreRequestList.method; an entry whose method is neither "0" nor
         * "1" is recorded in preRequests but no request is sent.
         */
        private const val GET_METHOD = "0"

        private const val POST_METHOD = "1"

        /**
         * Maps "projectName-name" to the response body text of a prefetched request;
         * getPreloadValues hands out this same map.
         */
        private val preloadValues = HashMap<String, String>()

        /**
         * Remembers which PreRequestList produced each key in the current round, so
         * clearPreRequests can tell from its lifeCycle whether the cached value must be dropped.
         */
        private val preRequests = HashMap<String, PreRequestList>()

        /**
         * Status codes carried in EventMessage events; showLoadingAndDownload sends DOWNLOADING
         * for a sub-project with no detail and LOADED when the main project has no detail.
         */
        private const val STATUS_READY = 1

        private const val STATUS_DOWNLOADING = 2

        private const val STATUS_FINISHED = 3

        private const val STATUS_FAILED = 4

        private const val STATUS_LOADED = 5

        /**
         * Packs the four fields into an IData, serializes it to JSON with Gson and Base64-encodes
         * the UTF-8 bytes; the page must Base64-decode and then JSON-parse to read it.
         */
        private fun encodeMessage(method: String?, params: String?, callBackName: String?
                          , message: String?
        ): String {
            val requestMessage = IData()
            requestMessage.method = method
            requestMessage.params = params
            requestMessage.callBackName = callBackName
            requestMessage.message = message
            //返回数据转成JSON字符串
            val returnData = Gson().toJson(requestMessage)
            val myByte= returnData.toByteArray()
            return Base64.encodeToString(myByte, Base64.DEFAULT);
        }

        /**
         * Null or empty keys and values are ignored, so an empty response keeps any earlier value
         * under that key instead of clearing it.
         */
        private fun putGetResult(key: String?, value: String?) {
            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                preloadValues.remove(key)
                DebugLog.logDebug("PreLoadDebug", "Get Put key : $key")
                preloadValues[key!!] = value!!
            }
        }

        /**
         * Behaves like putGetResult apart from the log text; a non-empty POST response replaces
         * the earlier value under the same key.
         */
        private fun putPostResult(key: String?, value: String?) {
            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                preloadValues.remove(key)
                DebugLog.logDebug("PreLoadDebug", "Post Put key : $key")
                preloadValues[key!!] = value!!
            }
        }

        /**
         * Example: with records "shop-list" (lifeCycle 0) and "shop-user" (lifeCycle 1), only
         * "shop-list" is removed from preloadValues, so "shop-user" survives into the next screen
         * until overwritten; both records are forgotten afterwards.
         */
        fun clearPreRequests() {
            val iterator = preRequests.iterator()
            while (iterator.hasNext()) {
                val item = iterator.next()
                if (item.value.lifeCycle == 0) {
                    DebugLog.logDebug("PreLoadDebug", "Clear : " + item.key)
                    preloadValues.remove(item.key)
                }
            }
            preRequests.clear()

        }

        /**
         * Returns a javascript: URL that calls window.FunAsyncJSBridgeCallback with the encoded
         * payload, suitable for loading into a WebView.
         */
        fun buildCallbackScript(method: String?, params: String?, callBackName: String?
                            , message: String?
        ): String {
            val encodeMessage = encodeMessage(method, params, callBackName, message)
            // The backtick template literal tolerates the line breaks that Base64.DEFAULT inserts
            // every 76 characters, which a single-quoted string would not.
            return "javascript:window.FunAsyncJSBridgeCallback(`${encodeMessage}`)"
        }

        /**
         * topArea and bottomArea are the status bar and navigation bar heights converted from
         * pixels to dp; the version code is written twice, after "4fun/" and after "appVersion/".
         */
        fun buildUserAgent(): String {
            if (TextUtils.isEmpty(userAgent)) {
                val application: Application = LiveVoiceApplication.getInstance()
                userAgent = "4fun/" + DebugLog.getAppVersionCode() +
                        " appName/4fun appVersion/" + DebugLog.getAppVersionCode() +
                        " topArea/" + ScreenUtils2.pxToDp(
                    application,
                    ScreenUtils.getStatusBarHeight(application).toFloat()
                ) +
                        " bottomArea/" + ScreenUtils2.pxToDp(
                    application,
                    ScreenUtils.getNavigationBarHeight(application).toFloat()
                ) +
                        " uiLang/" + AndroidUtils.getCurrentLocale(application).toLanguageTag()
            }
            // userAgent was assigned just above when empty, so the fallback only satisfies the
            // nullable type.
            return userAgent ?: ""
        }

        fun getDownloadingStatus(): Int {
            return STATUS_DOWNLOADING
        }

        /**
         * Starts from the detail saved by AppUtils and overrides it with the first detail of a
         * same-named entry in the preloader's current download list, saving that entry back;
         * returns null when neither source has the project.
         */
        fun loadProjectDetail(projectName: String?): ProjectDetail? {
            var projectDetail: ProjectDetail? = null
            //优先取下载中的配置，如果没有则取预先配置
            val downloadObj = WebCachePreloader.getInstance().downloadObj
            projectDetail = AppUtils.getH5DownloadProject(LiveVoiceApplication.getInstance(), projectName)
            if (downloadObj != null && downloadObj.downloadList != null && downloadObj.downloadList.size > 0) {
                for (item in downloadObj.downloadList ?: ArrayList()) {
                    DebugLog.logDebug("DownloadDebug", "Project Name : " + item.projectName)
                    DebugLog.logDebug("DownloadDebug", "VersionCode : " + item.versionCode)
                    if (item.projectName == projectName) {
                        // A matching entry with an empty projectDetailList makes this index throw.
                        projectDetail = item.projectDetailList[0]
                        //TODO 这里需要这么保存吗？
                        AppUtils.saveH5DownloadProject(
                            LiveVoiceApplication.getInstance(),
                            projectName,
                            projectDetail
                        )
                        break
                    }
                }
            }

            return projectDetail
        }

        /**
         * Uses the first entry whose name matches; no download object or no match yields false.
         */
        fun isForceDownload(projectName: String): Boolean {
            val downloadObj = WebCachePreloader.getInstance().downloadObj
            if (downloadObj != null) {
                for (temp in downloadObj.downloadList ?: ArrayList()) {
                    DebugLog.logDebug("DownloadDebug", "Project Name : " + temp.projectName)
                    if (temp.projectName.equals(projectName)) {
                        return temp.isForceDownload
                    }
                }
            }
            return false
        }

        /**
         * Returns the live map, so callers see later asynchronous writes and their own changes
         * affect the cache.
         */
        fun getPreloadValues(): HashMap<String, String> {
            return preloadValues
        }

        fun getLoadedStatus(): Int {
            return STATUS_LOADED
        }

        /**
         * Shows the native LoadingView when given, or otherwise loads the local loading page into
         * the web view if displayWebLoading is set. When the main project has a detail, every
         * project in the comma-separated lists is downloaded with a logging listener; otherwise a
         * LOADED event is posted for the main project.
         */
        fun showLoadingAndDownload(webView: WebView, loadingView: LoadingView?
                                   , downloadData: CurrentDisplayWebData
        ) {

            val projectDetail =
                loadProjectDetail(downloadData.projectName)
            // Example: projectName "shop", logo "x" and loadingColor 5 give
            // "...index.html?module=shop&logo=x&bgColor=5"; with loadingHeight 300, "&height=300"
            // is added right after the module parameter. Values are concatenated without encoding.
            var appLoadingUrl = "https://localHost/app-loading/index.html?module=" + downloadData.projectName +
                    "&logo=" + downloadData.logo + "&bgColor=" + downloadData.loadingColor
            if (downloadData.loadingHeight > 0) {
                appLoadingUrl = "https://localHost/app-loading/index.html?module=" + downloadData.projectName +
                        "&height=" + downloadData.loadingHeight + "&logo=" + downloadData.logo +
                        "&bgColor=" + downloadData.loadingColor
            }

            if (projectDetail != null) {
                if (loadingView != null) {
                    if (!TextUtils.isEmpty(downloadData.logo)) {
                        // The single-argument decode turns percent escapes and '+' into characters
                        // using the platform default charset.
                        loadingView.setLoadingIcon(java.net.URLDecoder.decode(downloadData.logo))
                    } else {
                        loadingView.setDefaultIcon()
                    }

                    loadingView.setDisplay(View.VISIBLE)
                } else {
                    // Comparing with true treats null the same as false, so no loading page is
                    // loaded.
                    if (downloadData.displayWebLoading == true) {
                        WebViewCacheInterceptorInst.getInstance().loadUrl(webView, appLoadingUrl)
                    }

                }
                // The three lists are split on commas and must have the same non-zero length; for
                // example "a,b", "3,4" and "10" give sizes 2, 2 and 1, so nothing is downloaded.
                val projectNames = downloadData.projectNames?.split(",")
                val versionCodes = downloadData.versionCodes?.split(",")
                val numberStrs = downloadData.numberCodes?.split(",")
                val projectSize = projectNames?.size ?: 0
                DebugLog.logDebug(
                    "DownloadDebug",
                    "projectSize : " + projectSize + "  " +
                            "downloadData.projectNames : " + downloadData.projectNames + "  " +
                            "downloadData.versionCodes : " + downloadData.versionCodes + "  " +
                            "downloadData?.numberCodes : " + downloadData.numberCodes
                )
                if (projectSize > 0 && projectSize == versionCodes?.size
                    && projectSize == numberStrs?.size
                ) {
                    for (i in 0 until projectSize) {
                        val projectNameT = projectNames?.get(i) ?: ""
                        val versionCodeT = versionCodes?.get(i) ?: ""
                        var number = 0
                        // A number that fails to parse falls back to 0 instead of stopping the
                        // loop; " 5" with a space also fails, since toInt does not trim.
                        try {
                            number = numberStrs?.get(i)?.toInt() ?: 0
                        } catch (exception: Exception) {
                        }

                        DebugLog.logDebug(
                            "DownloadDebug",
                            "Before Download : ProjectName : " + projectNameT + " detail : " + projectDetail +
                                    " version : " + versionCodeT
                        )
                        // Each sub-project is resolved on its own, which may also save its detail,
                        // and the main projectDetail is only used for logging here.
                        val localDetail = loadProjectDetail(projectNameT)
                        if (localDetail != null) {
                            WebCachePreloader.getInstance().downloadProject(
                                projectNameT,
                                localDetail,
                                versionCodeT,
                                number,
                                LogDownloadListener()
                            )
                        } else {
                            // A missing detail is reported with the DOWNLOADING status, progress 0
                            // and the text "No Detail" rather than with a failure status.
                            val result = EventMessage.ofText(
                                projectNameT,
                                getDownloadingStatus(), 0F,
                                "No Detail"
                            )
                            EventBus.getEventBus().sendEvent(result)
                        }
                    }
                }

            } else {
                // The loading UI is shown even though no download follows; the LOADED event right
                // after tells listeners to load normally.
                if (loadingView != null) {
                    if (!TextUtils.isEmpty(downloadData.logo)) {
                        loadingView.setLoadingIcon(java.net.URLDecoder.decode(downloadData.logo))
                    } else {
                        loadingView.setDefaultIcon()
                    }

                    loadingView.setDisplay(View.VISIBLE)
                } else {
                    if (downloadData.displayWebLoading == true) {
                        WebViewCacheInterceptorInst.getInstance().loadUrl(webView, appLoadingUrl)
                    }
                }
                DebugLog.logDebug("DownloadDebug", "Load normal")
                val result = EventMessage.ofText(
                    downloadData.projectName,
                    getLoadedStatus(), 0F,
                    ""
                )

                EventBus.getEventBus().sendEvent(result)
            }
        }

        /**
         * Forwards with displayWebLoading false and loadingHeight 0, so without a LoadingView
         * nothing is loaded into the web view.
         */
        fun downloadWithListener(
            webView: WebView, loadingView: LoadingView?,
            moduleName: String?, projectName: String?, versionCode: String?, minSize: Int,
            logoIcon: String?, bgColor: Int, callback: PreloadCallback
        ) {
            downloadWithListenerAndLoading(
                webView, loadingView, moduleName, projectName,
                versionCode, minSize, false, logoIcon, 0, bgColor, callback
            )
        }

        /**
         * Resolves the detail like loadProjectDetail, but the download list only overrides the
         * saved detail when moduleName is non-empty; moduleName is otherwise only logged. A found
         * detail starts a single download whose events reach callback, and otherwise loadNormal is
         * called at once.
         */
        fun downloadWithListenerAndLoading(
            webView: WebView, loadingView: LoadingView?,
            moduleName: String?, projectName: String?, versionCode: String?, minSize: Int, displayWebLoading: Boolean,
            logoIcon: String?, loadingHeight: Int, bgColor: Int, callback: PreloadCallback
        ) {
            var projectDetail: ProjectDetail? = null
            //优先取下载中的配置，如果没有则取预先配置
            val downloadObj = WebCachePreloader.getInstance().downloadObj
            projectDetail = AppUtils.getH5DownloadProject(LiveVoiceApplication.getInstance(), projectName)
            if (downloadObj != null && downloadObj.downloadList != null && downloadObj.downloadList.size > 0
            ) {
                if (!TextUtils.isEmpty(moduleName)) {
                    for (item in downloadObj.downloadList ?: ArrayList()) {
                        DebugLog.logDebug(
                            "DownloadDebug",
                            "Project Name : " + item.projectName
                        )
                        DebugLog.logDebug("DownloadDebug", "module Name : " + moduleName)
                        DebugLog.logDebug("DownloadDebug", "VersionCode : " + item.versionCode)
                        if (item.projectName == projectName) {
                            projectDetail = item.projectDetailList[0]
                            AppUtils.saveH5DownloadProject(
                                LiveVoiceApplication.getInstance(),
                                projectName,
                                projectDetail
                            )
                            break
                        }
                    }
                }
            }
            var appLoadingUrl =
                "https://localHost/app-loading/index.html?module=" + projectName + "&logo=" + logoIcon + "&bgColor=" + bgColor
            // bgColor is an Int, so it goes into the URL as a decimal number, for example -1 for
            // an all-ones ARGB value.
            if (loadingHeight > 0) {
                appLoadingUrl =
                    "https://localHost/app-loading/index.html?module=" + projectName + "&height=" + loadingHeight + "&logo=" + logoIcon + "&bgColor=" + bgColor
            }

            if (projectDetail != null) {
                if (loadingView != null) {
                    if (!TextUtils.isEmpty(logoIcon)) {
                        loadingView.setLoadingIcon(java.net.URLDecoder.decode(logoIcon))
                    } else {
                        loadingView.setDefaultIcon()
                    }

                    loadingView.setDisplay(View.VISIBLE)
                } else {
                    if (displayWebLoading) {
                        WebViewCacheInterceptorInst.getInstance().loadUrl(webView, appLoadingUrl)
                    }

                }
                // minSize is passed in the same position that showLoadingAndDownload uses for the
                // parsed number code.
                WebCachePreloader.getInstance().downloadProject(
                    projectName, projectDetail, versionCode,
                    minSize, DelegatingDownloadListener(callback)
                )
            } else {
                if (loadingView != null) {
                    if (!TextUtils.isEmpty(logoIcon)) {
                        loadingView.setLoadingIcon(java.net.URLDecoder.decode(logoIcon))
                    } else {
                        loadingView.setDefaultIcon()
                    }

                    loadingView.setDisplay(View.VISIBLE)
                } else {
                    if (displayWebLoading) {
                        WebViewCacheInterceptorInst.getInstance().loadUrl(webView, appLoadingUrl)
                    }
                }
                DebugLog.logDebug("DownloadDebug", "Load normal")
                // Called synchronously on this thread, after the loading UI has been shown.
                callback.loadNormal()
            }
        }

        /**
         * Looks up the prefetch list for activityName and sends one asynchronous GET or POST per
         * entry; each response is stored under the key that DownloadManager passes back, because
         * the lambda's key parameter shadows the local key.
         */
        fun preloadWebCache(activityName: String) {
            DebugLog.logDebug("PreLoadDebug", "preloadWebCache")
            val downloadObj = WebCachePreloader.getInstance().downloadObj
            if (downloadObj != null && downloadObj.preRequestData != null
                && downloadObj.preRequestData.size > 0
            ) {
                // A null entry stays null and skips the loop; a value of another type makes the
                // cast throw.
                val currentModules = (downloadObj.preRequestData[activityName]
                        as List<PreRequestList>?)
                if (currentModules != null) {
                    for (preData in currentModules) {
                        if (preData != null) {
                            val key = preData.projectName + "-" + preData.name
                            // Example: if "shop-banner" is already cached and its requestOccasion
                            // is 1, the request is skipped and not re-recorded; any other occasion
                            // value fetches again on every call.
                            if (preloadValues[key] != null && preData.requestOccasion == 1) {
                                DebugLog.logDebug("PreLoadDebug", "No need preload")
                                continue
                            }
                            // The record is written before the request is sent, so a
                            // clearPreRequests call made while the response is pending still sees
                            // it.
                            preRequests.remove(key)
                            preRequests.put(key, preData)
                            DebugLog.logDebug(
                                "PreLoadDebug",
                                "preData?.method :" + preData?.method
                            )
                            if (preData.method == GET_METHOD) {
                                DownloadManager.getInstance().preloadUrl(
                                    preData.projectName,
                                    preData.name, preData.url
                                ) { key, response ->
                                    putGetResult(key, response)
                                }
                            } else if (preData.method == POST_METHOD) {
                                DownloadManager.getInstance()
                                    .preloadPostUrl(
                                        preData.projectName,
                                        preData.name, preData.url
                                    ) { key, response -> putPostResult(key, response) }

                            }
                        }

                    }
                }
            }
        }

        /**
         * Adapts DownloadManager events to a PreloadCallback; a null delegate turns every event
         * into a no-op, and downloadFinish drops the text and response.
         */
        class DelegatingDownloadListener(
            private val delegate: PreloadCallback?) : DownloadManager.DownloadListener {

            override fun downloadStart() {
                delegate?.downloadStart()
            }

            override fun downloading(progress: Float) {
                delegate?.downloading(progress)
            }

            override fun downloadFailed(message: String?) {
                DebugLog.logDebug("DownloadDebug", "downloadFailed")
                delegate?.downloadFailed(message)
            }

            override fun downloadFinish(text: String?, response: Response<ResponseBody?>?) {
                DebugLog.logDebug("DownloadDebug", "downloadFinish")
                delegate?.downloadFinish()
            }

        }

        /**
         * Only logs failures and completions, so the sub-project downloads in
         * showLoadingAndDownload report no progress to any UI or event.
         */
        class LogDownloadListener : DownloadManager.DownloadListener {
            override fun downloadStart() {
            }

            override fun downloading(progress: Float) {

            }

            override fun downloadFailed(message: String?) {
                DebugLog.logDebug("DownloadDebug", "downloadFailed : " + message)
            }

            override fun downloadFinish(text: String?, response: Response<ResponseBody?>?) {
                DebugLog.logDebug("DownloadDebug", "downloadFinish")
            }
        }

    }

    /**
     * Receives start, progress, failure and finish from DelegatingDownloadListener, or loadNormal
     * directly from downloadWithListenerAndLoading when no project detail is found.
     */
    interface PreloadCallback {
        fun downloadStart()

        fun downloading(progress: Float)

        fun downloadFailed(message: String?)

        fun downloadFinish()

        fun loadNormal()
    }

}
