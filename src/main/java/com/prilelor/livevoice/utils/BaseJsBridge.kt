/*
 * Exposes native app features to JavaScript running in a WebView: the page calls the
 * @JavascriptInterface methods, which read account and device data, open rooms, dialogs, share and
 * recharge screens, change mic and sound state and report usage events. Three generic dispatchers
 * route by event name: syncJSBridge returns a Base64 envelope directly, asyncJSBridge posts to the
 * WebView's thread and answers through window.FunAsyncJSBridgeCallback, and h5ToNative answers
 * through window.fun.nativeToH5. The methods ending in New take one JSON string and return the
 * envelope themselves. Posting and script injection go through mWebView and UI work through
 * mActivity, while mUrl, mModule and mCurrentGameId are read only when events are reported, so the
 * host sets them through the setters before the page reports.
 */
package com.prilelor.livevoice.utils

import app.analytics.AnalyticsHelper
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.text.TextUtils
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.google.gson.Gson
import com.prilelor.livevoice.utils.webview.WebPreloader
import com.prilelor.apisdk.rxbus.EventBus
import com.prilelor.livevoice.model.bean.Gson_Result
import com.prilelor.livevoice.model.billing.BillingChannelWindowManager
import com.prilelor.livevoice.model.game.board.GameMainApi
import com.prilelor.livevoice.model.game.board.ResultGameJoin
import com.prilelor.livevoice.model.liveroom.roominfo.GameMatch
import com.prilelor.livevoice.model.liveroom.roominfo.RoomApiImpl
import com.prilelor.livevoice.model.useage.UsageApiImpl
import com.prilelor.livevoice.model.voice.VoiceEngine
import com.prilelor.livevoice.model.web.H5NativeData
import com.prilelor.livevoice.model.web.IData
import com.prilelor.livevoice.model.web.ItemToNativeGameMatch
import com.prilelor.livevoice.model.webJs.ActionParams
import com.prilelor.livevoice.model.webJs.EnterRoomParam
import com.prilelor.livevoice.model.webJs.ErrorParams
import com.prilelor.livevoice.model.webJs.FollowActionParams
import com.prilelor.livevoice.model.webJs.GeneralDialogParams
import com.prilelor.livevoice.model.webJs.HostParams
import com.prilelor.livevoice.model.webJs.RechargeParams
import com.prilelor.livevoice.model.webJs.ShareParams
import com.prilelor.livevoice.model.webJs.SoundStateParams
import com.prilelor.livevoice.model.webJs.StartRoomGameParams
import com.prilelor.livevoice.model.webJs.StatusParams
import com.prilelor.livevoice.model.webJs.ToastParams
import com.prilelor.livevoice.model.webJs.UrlParams
import com.prilelor.livevoice.model.webJs.WebLocalDataParams
import com.prilelor.livevoice.model.webJs.WhatsAppPhoneParams
import com.prilelor.livevoice.net.message.NtCommandType
import com.prilelor.livevoice.ui.LiveVoiceApplication
import com.prilelor.livevoice.ui.activity.ActivityAddRoom
import com.prilelor.livevoice.ui.activity.ActivityWebViewFeedback
import com.prilelor.livevoice.ui.base.ShareHelper
import com.prilelor.livevoice.ui.base.view.DialogHelper
import com.prilelor.livevoice.ui.base.view.CountdownDialog
import com.prilelor.livevoice.utils.retrofit.BasicResponse
import com.prilelor.livevoice.ui.view.web.LoadingView as BaseLoadingView
import com.prilelor.livevoice.utils.events.EventMessage
import app.notice.LiveNoticeController
import com.prilelor.livevoice.ui.base.notice.NoticeDialogManager
import recharge.RechargeView
import app.res.StringRes
import com.prilelor.livevoice.utils.router.ActionRouter
import java.io.File
import java.net.MalformedURLException
import java.net.URL

open class BaseJsBridge {

    companion object {
        /**
         * Kept in the companion so it is a compile-time constant; only the h5ToNative dispatcher
         * has a branch for it.
         */
        const val MATCH_ROOM = "matchRoom"
    }

    val WEB_RTM: String = ""

    val WEB_LOG = ""

    /**
     * Event names in this block are compared with == against the name sent by the page, top to
     * bottom in each dispatcher, and the first equal one wins. Names declared var can be
     * reassigned per instance, which changes routing in all three dispatchers at once.
     */
    var GET_USER_INFO = "getUserInfo"

    /**
     * Target of every post, postDelayed and loadUrl call; when it is null those calls are skipped
     * through the safe call, so posted actions do not run and asynchronous replies are not
     * delivered.
     */
    var mWebView: WebView? = null

    /**
     * Context for dialogs, toasts, navigation and preference reads. release() sets it to null, and
     * work already posted still runs afterwards with a null activity.
     */
    var mActivity: Activity? = null

    val CLOSE_GAME_IN_ROOM_VIEW = "closeGameInRoomView"

    val JUMP_TO_TARGET = "jumpToTarget"

    val ENTER_ROOM = "enterRoom"

    val GET_TOKEN = "getToken"

    val GET_FUN_ID = ""

    val GET_UID = "getUid"

    val SHARE = "share"

    val SHOW_RECHARGE_DIALOG = "showRechargeDialog"

    val GET_APP_VERSION_CODE = "getAppVersionCode"

    val GET_DEVICE_ID = "getDeviceId"

    val POP_GENERAL_DIALOG = "popGeneralDialog"

    val START_ROOM_GAME = "startRoomGame"

    val GET_WEB_LOCAL_DATA = "getWebLocalData"

    val SET_WEB_LOCAL_DATA = "setNewWebLocalData"

    val FOLLOW_ACTION = "followAction"

    val GET_ROOM_ID = "getRoomId"

    val CLOSE_LOADING_PAGE = "closeLoadingPage"

    val GET_HOST_URL = "getHostUrl"

    val EVENT_WEBVIEW_SUCCESS = "event_webview_success"

    var EVENT_H5GAME_DISPLAYED = "event_h5game_displayed"

    val GET_MIC_AND_SOUND_STATE = "getMicAndSoundState"

    val SET_MIC_STATE = "setMicState"

    val SET_SOUND_STATE = "setSoundState"

    val IS_NATIVE_ASSET = "isNativeAsset"

    val GET_APP_REQUEST_HOST = "getAppRequestHost"

    var POP_UP_BOTTOM_RECHARGE = "popUpBottomRecharge"

    /**
     * Dispatched only by asyncJSBridge; syncJSBridge and h5ToNative have no branch for it and fall
     * through to their unknown-event replies.
     */
    val REQUEST_MSG = "requestMsg"

    private var mInflater: LayoutInflater? = null

    /**
     * Not routed by any dispatcher; it only fills the method field of the envelope that
     * isVpnConnected returns.
     */
    val IS_VPN_CONNECTED = "isVpnConnected"

    /**
     * Written as the module field of every webview-success report; the host sets it through
     * setModule.
     */
    var mModule: String? = ""

    /**
     * Page address copied into the url field of success and game-displayed reports, and only when
     * it is non-empty.
     */
    var mUrl: String? = ""

    /**
     * Added as gameId to game-displayed reports; it stays empty until setGameId is called.
     */
    var mCurrentGameId: String? = ""

    var mDialogUtil: DialogManager? = null
    /**
     * Receives raw payloads for the WEB_RTM event and for http2rtmNew. It is null after release(),
     * and those payloads are then dropped.
     */
    var mCallBack: JsCallBack? = null
    /**
     * Holds the bottom recharge sheet currently shown, so the next popup dismisses it before
     * creating a new one.
     */
    private var mRechargeView: RechargeView? = null
    /**
     * Overlay hidden when the page signals closeLoadingPage; it can also be supplied later through
     * setLoadingWebView.
     */
    var mLoadingWebView: BaseLoadingView? = null

    /**
     * The shorter constructors delegate to the five-argument one with null for whatever they omit,
     * so missing collaborators stay null rather than getting defaults.
     */
    constructor(activity: Activity?, webView: WebView?) : this(
        activity,
        webView,
        null,
        null,
        null
    )

    constructor(activity: Activity?, webView: WebView?, dialogUtil: DialogManager?) : this(
        activity,
        webView,
        null,
        dialogUtil,
        null
    )

    constructor(activity: Activity?, webView: WebView?, dialogUtil: DialogManager?, callBack: JsCallBack?) : this(
        activity,
        webView,
        null,
        dialogUtil,
        callBack
    )

    /**
     * Only stores the collaborators; nothing is registered with the WebView here, so the host must
     * add this object as a JavaScript interface itself.
     */
    constructor(
        activity: Activity?,
        webView: WebView?,
        baseLoadingView: BaseLoadingView?,
        dialogUtil: DialogManager?,
        callBack: JsCallBack?
    ) {
        mWebView = webView
        mActivity = activity
        mLoadingWebView = baseLoadingView
        mDialogUtil = dialogUtil
        mCallBack = callBack
    }

    @JavascriptInterface
    open fun showRechargeDialog(productId: String, price: String, from: String) {
        // Logging and the dialog run on the WebView's thread because bridge calls arrive off the
        // UI thread. The log entry always records the JavaScript source and adds the page's from
        // value only when it is non-empty.
        mWebView?.post {
            val map = HashMap<String, String?>()
            map["from"] = EventLogUtils.SOURCE_JS
            if (!TextUtils.isEmpty(from)) {
                map[""] = from
            }
            EventLogUtils.logJson(Gson().toJson(map))
            popRechargeDialog(productId, price)
        }

    }

    /**
     * A new BillingChannelWindowManager is built for each request, so two quick calls open two
     * channel dialogs; the last constructor argument is passed empty.
     */
    private fun popRechargeDialog(productId: String?, price: String?) {
        val dialog = BillingChannelWindowManager(mActivity, productId, price, "")
        dialog.showChannelDialog()
    }

    @JavascriptInterface
    open fun asyncJSBridge(data: String?) {
        // Expects a JSON object with method, params and callBackName. A null argument makes Gson
        // return null, and the property read then throws before the three-argument overload is
        // reached.
        val iData = Gson().fromJson(data, IData::class.java)
        asyncJSBridge(iData.method, iData.params, iData.callBackName)
    }

    // Handles a bridge call and returns its Base64 encoded result, or null when the call has no result.
    @JavascriptInterface
    open fun syncJSBridge(
        eventName: String?,
        data: String?,
        callBackName: String?
    ): String? {
        // Stays null for events that only trigger an action, so the page gets null back instead of
        // an envelope. Only value-returning events, the unknown-event case and exceptions set it.
        var returnData: String? = null
        try {
            // Starts as the page's payload and is replaced only by the SET_MIC_STATE branch when
            // the mic cannot be changed.
            var refreshData = data
            LogUtils.log(
                "AsyncJSBridgeDebug",
                "EventName : $eventName  Data : $data  CallBack : $callBackName"
            )
            // Branches run on the bridge thread. Most actions that touch views post inside the
            // called method, while the value getters run immediately so their result can be
            // returned in this same call.
            when {
                eventName == JUMP_TO_TARGET -> {
                    val actionParams =
                        Gson().fromJson(data, ActionParams::class.java)
                    // The route runs 300 ms later through postDelayed inside jumpToTarget; a
                    // missing payload passes a null action and a null default action.
                    jumpToTarget(actionParams?.action, actionParams?.defaultAction)
                }
                eventName == ENTER_ROOM -> {
                    val enterRoomParam =
                        Gson().fromJson(data, EnterRoomParam::class.java)
                    // A missing from becomes an empty string, while a missing roomId is passed on
                    // as null.
                    enterRoom(
                        enterRoomParam?.roomId,
                        enterRoomParam?.from ?: ""
                    )
                }
                eventName == GET_TOKEN -> {
                    // Example: a stored token abc yields the Base64 of an envelope with method
                    // getToken, params abc, the caller's callBackName and an empty message.
                    returnData =
                        buildReturnData(
                            eventName,
                            getToken(),
                            callBackName
                        )
                }
                eventName == GET_FUN_ID -> {
                    returnData =
                        buildReturnData(
                            eventName,
                            getFunId(),
                            callBackName
                        )
                }
                eventName == GET_UID -> {
                    returnData =
                        buildReturnData(
                            eventName,
                            getUid(),
                            callBackName
                        )
                }
                eventName == SHARE -> {
                    val shareParams =
                        Gson().fromJson(data, ShareParams::class.java)
                    // Always uses the five-argument overload so the room id reaches
                    // ShareHelper.shareWithContent; a missing serverLink or roomId becomes an
                    // empty string.
                    share(
                        shareParams?.url,
                        shareParams?.text,
                        shareParams?.action,
                        shareParams?.serverLink ?: "",
                        shareParams?.roomId ?: ""
                    )
                }
                eventName == SHOW_RECHARGE_DIALOG -> {
                    val rechargeParams =
                        Gson().fromJson(data, RechargeParams::class.java)
                    // A non-empty from selects the overload that logs an analytics event before
                    // opening the dialog; otherwise the dialog opens without logging.
                    if (!TextUtils.isEmpty(rechargeParams?.from)) {
                        showRechargeDialog(
                            rechargeParams?.productId ?: "", rechargeParams?.price ?: "",
                            rechargeParams?.from ?: ""
                        )
                    } else showRechargeDialog(
                        rechargeParams?.productId ?: "", rechargeParams?.price ?: ""
                    )
                }
                eventName == GET_APP_VERSION_CODE -> {
                    // The integer version code is converted so params is always a string; for
                    // example, 120 is sent as "120".
                    returnData =
                        buildReturnData(
                            eventName,
                            getAppVersionCode().toString(),
                            callBackName
                        )
                }
                eventName == GET_DEVICE_ID -> {
                    returnData =
                        buildReturnData(
                            eventName,
                            getDeviceId(),
                            callBackName
                        )
                }
                eventName == POP_GENERAL_DIALOG -> {
                    val generalDialogParams =
                        Gson().fromJson(data, GeneralDialogParams::class.java)
                    popGeneralDialog(
                        generalDialogParams?.from,
                        generalDialogParams?.args
                    )
                }
                eventName == START_ROOM_GAME -> {
                    val startRoomGameParams =
                        Gson().fromJson(data, StartRoomGameParams::class.java)
                    // gameType goes in as the uiType used for the conflict-dialog game names, and
                    // methodName becomes the JavaScript function that later receives success or
                    // failed. A missing payload gives uiType 0 and an empty function name.
                    startRoomGame(
                        startRoomGameParams?.gameId,
                        if (startRoomGameParams != null) startRoomGameParams.gameType else 0,
                        startRoomGameParams?.methodName ?: ""
                    )
                }
                // Nothing is returned; the payload only goes to LogUtils under the WEB-DEBUG tag.
                eventName == WEB_LOG -> {
                    LogUtils.log("WEB-DEBUG", data)
                }
                // The user-info JSON string is nested as params, so the page decodes the Base64
                // envelope and then parses params a second time.
                eventName == GET_USER_INFO -> {
                    returnData =
                        buildReturnData(
                            eventName,
                            getUserInfo(),
                            callBackName
                        )
                }
                eventName == GET_WEB_LOCAL_DATA -> {
                    val webLocalDataParams =
                        Gson().fromJson(data, WebLocalDataParams::class.java)
                    // The reply's params is a JSON map with at most one entry, keyed by the
                    // requested name.
                    returnData = buildReturnData(
                        eventName,
                        getWebLocalData(
                            webLocalDataParams?.projectName ?: "",
                            webLocalDataParams?.name ?: ""
                        ),
                        callBackName
                    )
                }
                eventName == SET_WEB_LOCAL_DATA -> {
                    val webLocalDataParams =
                        Gson().fromJson(data, WebLocalDataParams::class.java)
                    // The write happens later on the WebView's thread, so a GET_WEB_LOCAL_DATA
                    // call that arrives right after it on the bridge thread may still see the old
                    // value.
                    setNewWebLocalData(
                        webLocalDataParams?.key,
                        webLocalDataParams?.value
                    )
                }
                eventName == CLOSE_GAME_IN_ROOM_VIEW -> {
                    // Boolean.parseBoolean returns true only for "true" in any letter case; null,
                    // "1" or a JSON object all mean false.
                    closeGameInRoomView((java.lang.Boolean.parseBoolean(data)))
                }
                eventName == FOLLOW_ACTION -> {
                    val followActionParams =
                        Gson().fromJson(data, FollowActionParams::class.java)
                    // A missing follow flag counts as follow, so only an explicit false unfollows.
                    followAction(
                        followActionParams?.uid, followActionParams?.follow ?: true
                    )
                }
                eventName == GET_ROOM_ID -> {
                    // getRoomId gives "-1" when no room is current, and that string is returned as
                    // params.
                    returnData =
                        buildReturnData(
                            eventName,
                            getRoomId(),
                            callBackName
                        )
                }
                eventName == CLOSE_LOADING_PAGE -> {
                    closeLoadingPage()
                }
                eventName == GET_HOST_URL -> {
                    // params is the JSON of a HostParams object holding the live base URL as set,
                    // without any slash trimming.
                    returnData =
                        buildReturnData(
                            eventName,
                            Gson().toJson(getHostUrl()),
                            callBackName
                        )
                }
                eventName == EVENT_WEBVIEW_SUCCESS -> {
                    // The payload must be a JSON object. Gson parses it into a map whose numbers
                    // become doubles, so a page value of 3 is reported as 3.0. A null payload
                    // fails the cast and reaches the catch, which returns an error envelope.
                    val webViewSuccessData =
                        Gson().fromJson(data, HashMap::class.java) as HashMap<String, Any>
                    if (!TextUtils.isEmpty(mUrl)) {
                        if ((mUrl ?: "".split("?")) != null) {
                            webViewSuccessData["url"] = mUrl ?: "".split("?")[0]
                        } else {
                            webViewSuccessData["url"] = mUrl ?: ""
                        }
                    }
                    // Always written, as an empty string when mModule is null, so a module key
                    // sent by the page is overwritten.
                    webViewSuccessData["module"] = mModule ?: ""
                    val webViewSuccessDataJson = Gson().toJson(webViewSuccessData)
                    // Nothing is returned to the page; the enriched JSON goes to
                    // UsageApiImpl.report under the event name.
                    reportEvent(eventName, webViewSuccessDataJson)
                }
                eventName == EVENT_H5GAME_DISPLAYED -> {
                    val h5GameDisplayedData =
                        Gson().fromJson(data, HashMap::class.java) as HashMap<String, Any>
                    if (!TextUtils.isEmpty(mUrl)) {
                        if ((mUrl ?: "".split("?")) != null) {
                            h5GameDisplayedData["url"] = mUrl ?: "".split("?")[0]
                        } else {
                            h5GameDisplayedData["url"] = mUrl ?: ""
                        }
                    }
                    // Overwrites any gameId the page put in its own payload.
                    h5GameDisplayedData["gameId"] = mCurrentGameId ?: ""
                    val h5GameDisplayedDataJson = Gson().toJson(h5GameDisplayedData)
                    reportEvent(eventName, h5GameDisplayedDataJson)
                }
                eventName == GET_MIC_AND_SOUND_STATE -> {
                    returnData =
                        buildReturnData(
                            eventName,
                            Gson().toJson(getMicAndSoundState()),
                            callBackName
                        )
                }
                eventName == SET_MIC_STATE -> {
                    val soundStateParams =
                        Gson().fromJson(data, SoundStateParams::class.java)
                    // When the account is muted by a manager or the engine's mic status contains
                    // DISABLED, the reply carries the engine's current mic and sound state instead
                    // of echoing the request. For example, a request to turn the mic on while
                    // muted answers with the unchanged state, so the page can reset its toggle.
                    if (AccountManager.get().isMutedByManager() || VoiceEngine.get().micStatus
                            .contains(VoiceEngine.get().DISABLED)
                    ) {
                        refreshData = Gson().toJson(getMicAndSoundState())
                    }
                    // The change event is posted with the requested micState in both cases; the
                    // check above only changes what the reply says.
                    EventBus.getEventBus().sendEvent(
                        EventMessage.micStateChanged(
                            soundStateParams.micState
                        )
                    )
                    returnData = buildReturnData(eventName, refreshData, callBackName)
                }
                eventName == SET_SOUND_STATE -> {
                    val soundStateParams =
                        Gson().fromJson(data, SoundStateParams::class.java)
                    EventBus.getEventBus().sendEvent(
                        EventMessage.soundStateChanged(
                            soundStateParams.soundState
                        )
                    )
                    // The reply echoes the page's payload unchanged; there is no refusal case for
                    // sound.
                    returnData = buildReturnData(eventName, data, callBackName)
                }
                eventName == IS_NATIVE_ASSET -> {
                    val urlParams = Gson().fromJson(data, UrlParams::class.java)
                    // Cached web files live under filesDir/CacheWebViewCache, and the URL path is
                    // looked up relative to that folder.
                    val cache = File(
                        LiveVoiceApplication.getInstance().filesDir.toString(),
                        "CacheWebViewCache"
                    )
                    val asset = getUrlPath(urlParams.url ?: "")
                    val statusParam = StatusParams()
                    // An empty path, from a malformed URL or from one with no path at all, reports
                    // false without touching the disk.
                    if (!TextUtils.isEmpty(asset)) {
                        statusParam.status = File(cache.absolutePath + "/" + asset).exists()
                    } else {
                        statusParam.status = false
                    }
                    returnData = buildReturnData(eventName, Gson().toJson(statusParam), callBackName)
                }
                eventName == GET_APP_REQUEST_HOST -> {
                    val hostPortMap = HashMap<String, String>()
                    // The !! throws when the configured URL is null, and the catch turns that into
                    // an error envelope. Only one trailing slash is removed, so a value ending in
                    // // keeps one slash.
                    var liveHost = AppConfig.buildLiveUrl()!!
                    if (liveHost.endsWith("/")) {
                        liveHost = liveHost.substring(0, liveHost.length - 1)
                    }
                    hostPortMap["live"] = liveHost
                    // The API base URL is trimmed the same way. Unlike the map from
                    // getAppRequestHost, this map has no report key.
                    var reportHost = AppConfig.buildApiUrl()!!
                    if (reportHost.endsWith("/")) {
                        reportHost = reportHost.substring(0, reportHost.length - 1)
                    }
                    hostPortMap[""] = reportHost
                    returnData =
                        buildReturnData(eventName, Gson().toJson(hostPortMap), callBackName)
                }
                eventName == POP_UP_BOTTOM_RECHARGE -> {
                    val rechargeParams =
                        Gson().fromJson(data, RechargeParams::class.java)
                    // rechargeParams is used without a null check, so a null payload throws into
                    // the catch. totalDiamonds seeds the sheet, and from is passed along.
                    popUpBottomRecharge(rechargeParams.totalDiamonds, rechargeParams.from)
                }
                else -> {
                    // Unknown names still get an envelope, with empty params and the message No
                    // this method, so the page can tell them apart from events that return null.
                    returnData =
                        buildReturnData(
                            eventName,
                            "",
                            callBackName,
                            "No this method"
                        )
                }
            }
        } catch (e: Exception) {
            // Parse failures, null payloads and failed !! checks all end here. The page receives
            // an envelope with empty params and the exception message as its message.
            e.printStackTrace()
            LogUtils.log("H5ToNative", e.message)
            returnData =
                buildReturnData(
                    eventName,
                    "",
                    callBackName,
                    e.message
                )
        }
        return returnData

    }

    @JavascriptInterface
    open fun syncJSBridge(data: String?): String? {
        // Uses the same IData format as the reply, so a page can send one IData JSON object and
        // read an IData back.
        val iData = Gson().fromJson(data, IData::class.java)

        return syncJSBridge(iData.method, iData.params, iData.callBackName)
    }

    @JavascriptInterface
    open fun syncJSBridge(eventName: String?, data: String?): String? {
        // Without a callback name, the reply envelope carries a null callBackName.
        return syncJSBridge(eventName, data, null)
    }

    @JavascriptInterface
    open fun asyncJSBridge(eventName: String?, data: String?, callBackName: String?) {
        // The whole dispatch moves to the WebView's thread, so this call returns at once and
        // replies arrive later through window.FunAsyncJSBridgeCallback. With a null mWebView
        // nothing runs and no reply comes.
        mWebView?.post {
            try {
                var refreshData = data
                LogUtils.log(
                    "AsyncJSBridgeDebug",
                    "EventName : $eventName  Data : $data  CallBack : $callBackName"
                )
                when {
                    eventName == REQUEST_MSG -> {
                        // Handed to RoomNavigator.requestCommonGameMsg, with no reply to the page.
                        requestMsg(data)
                    }
                    eventName == WEB_RTM -> {
                        // The raw payload and callback name go to mCallBack unchanged; when no
                        // callback is set, the event is dropped without a reply.
                        mCallBack?.onResult(data, callBackName)
                    }
                    eventName == JUMP_TO_TARGET -> {
                        val actionParams =
                            Gson().fromJson(data, ActionParams::class.java)
                        jumpToTarget(actionParams?.action, actionParams?.defaultAction)
                    }
                    eventName == ENTER_ROOM -> {
                        val enterRoomParam =
                            Gson().fromJson(data, EnterRoomParam::class.java)
                        enterRoom(
                            enterRoomParam?.roomId,
                            enterRoomParam?.from ?: ""
                        )
                    }
                    eventName == GET_TOKEN -> {
                        // funAsyncJsBridgeCallBack posts again, so the reply is injected after
                        // this task finishes rather than inside it.
                        funAsyncJsBridgeCallBack(
                            eventName,
                            getToken(),
                            callBackName
                        )
                    }
                    eventName == GET_FUN_ID -> {
                        funAsyncJsBridgeCallBack(
                            eventName,
                            getFunId(),
                            callBackName
                        )
                    }
                    eventName == GET_UID -> {
                        funAsyncJsBridgeCallBack(
                            eventName,
                            getUid(),
                            callBackName
                        )
                    }
                    eventName == SHARE -> {
                        val shareParams =
                            Gson().fromJson(data, ShareParams::class.java)
                        share(
                            shareParams?.url,
                            shareParams?.text,
                            shareParams?.action,
                            shareParams?.serverLink ?: "",
                            shareParams?.roomId ?: ""
                        )
                    }
                    eventName == SHOW_RECHARGE_DIALOG -> {
                        val rechargeParams =
                            Gson().fromJson(data, RechargeParams::class.java)
                        if (!TextUtils.isEmpty(rechargeParams?.from)) {
                            showRechargeDialog(
                                rechargeParams?.productId ?: "", rechargeParams?.price ?: "",
                                rechargeParams?.from
                                    ?: ""
                            )
                        } else showRechargeDialog(
                            rechargeParams?.productId ?: "",
                            rechargeParams?.price ?: ""
                        )
                    }
                    eventName == GET_APP_VERSION_CODE -> {
                        funAsyncJsBridgeCallBack(
                            eventName,
                            getAppVersionCode().toString(),
                            callBackName
                        )
                    }
                    eventName == GET_DEVICE_ID -> {
                        funAsyncJsBridgeCallBack(
                            eventName,
                            getDeviceId(),
                            callBackName
                        )
                    }
                    eventName == POP_GENERAL_DIALOG -> {
                        val generalDialogParams =
                            Gson().fromJson(data, GeneralDialogParams::class.java)
                        popGeneralDialog(
                            generalDialogParams?.from,
                            generalDialogParams?.args
                        )
                    }
                    eventName == START_ROOM_GAME -> {
                        val startRoomGameParams =
                            Gson().fromJson(data, StartRoomGameParams::class.java)
                        // Same argument mapping as in syncJSBridge. The outcome reaches the page
                        // only through jsRoomGameCallBack, never through FunAsyncJSBridgeCallback.
                        startRoomGame(
                            startRoomGameParams?.gameId,
                            if (startRoomGameParams != null) startRoomGameParams.gameType else 0,
                            startRoomGameParams?.methodName ?: ""
                        )
                    }
                    eventName == WEB_LOG -> {
                        LogUtils.log("WEB-DEBUG", data)
                    }
                    eventName == GET_USER_INFO -> {
                        funAsyncJsBridgeCallBack(
                            eventName,
                            getUserInfo(),
                            callBackName
                        )
                    }
                    eventName == GET_WEB_LOCAL_DATA -> {
                        val webLocalDataParams =
                            Gson().fromJson(data, WebLocalDataParams::class.java)
                        funAsyncJsBridgeCallBack(
                            eventName,
                            getWebLocalData(
                                webLocalDataParams?.projectName ?: "",
                                webLocalDataParams?.name ?: ""
                            ),
                            callBackName
                        )
                    }
                    eventName == SET_WEB_LOCAL_DATA -> {
                        val webLocalDataParams =
                            Gson().fromJson(data, WebLocalDataParams::class.java)
                        setNewWebLocalData(
                            webLocalDataParams?.key,
                            webLocalDataParams?.value
                        )
                    }
                    eventName == CLOSE_GAME_IN_ROOM_VIEW -> {
                        closeGameInRoomView((java.lang.Boolean.parseBoolean(data)))
                    }
                    eventName == FOLLOW_ACTION -> {
                        val followActionParams =
                            Gson().fromJson(data, FollowActionParams::class.java)
                        followAction(
                            followActionParams?.uid,
                            followActionParams?.follow ?: true
                        )
                    }
                    eventName == GET_ROOM_ID -> {
                        funAsyncJsBridgeCallBack(
                            eventName,
                            getRoomId(),
                            callBackName
                        )
                    }
                    eventName == CLOSE_LOADING_PAGE -> {
                        closeLoadingPage()
                    }
                    eventName == GET_HOST_URL -> {
                        funAsyncJsBridgeCallBack(
                            eventName,
                            Gson().toJson(getHostUrl()),
                            callBackName
                        )
                    }
                    eventName == EVENT_WEBVIEW_SUCCESS -> {
                        val webViewSuccessData =
                            Gson().fromJson(data, HashMap::class.java) as HashMap<String, Any>
                        if (!TextUtils.isEmpty(mUrl)) {
                            if ((mUrl ?: "".split("?")) != null) {
                                webViewSuccessData["url"] = mUrl ?: "".split("?")[0]
                            } else {
                                webViewSuccessData["url"] = mUrl ?: ""
                            }
                        }
                        webViewSuccessData["module"] =
                            mModule ?: ""
                        val webViewSuccessDataJson = Gson().toJson(webViewSuccessData)
                        // The report is sent, but no callback reply follows, so the page's
                        // callBackName is not used for this event.
                        reportEvent(eventName, webViewSuccessDataJson)
                    }
                    eventName == EVENT_H5GAME_DISPLAYED -> {
                        val h5GameDisplayedData =
                            Gson().fromJson(data, HashMap::class.java) as HashMap<String, Any>
                        if (!TextUtils.isEmpty(mUrl)) {
                            if ((mUrl ?: "".split("?")) != null) {
                                h5GameDisplayedData["url"] = mUrl ?: "".split("?")[0]
                            } else {
                                h5GameDisplayedData["url"] = mUrl ?: ""
                            }
                        }
                        h5GameDisplayedData["gameId"] = mCurrentGameId ?: ""
                        val h5GameDisplayedDataJson = Gson().toJson(h5GameDisplayedData)
                        reportEvent(eventName, h5GameDisplayedDataJson)
                    }
                    eventName == GET_MIC_AND_SOUND_STATE -> {
                        funAsyncJsBridgeCallBack(
                            eventName,
                            Gson().toJson(getMicAndSoundState()),
                            callBackName
                        )
                    }
                    eventName == SET_MIC_STATE -> {
                        val soundStateParams =
                            Gson().fromJson(data, SoundStateParams::class.java)
                        // Same mute rule as in syncJSBridge; the reply goes out through
                        // funAsyncJsBridgeCallBack instead of a return value.
                        if (AccountManager.get().isMutedByManager() || VoiceEngine.get().micStatus
                                .contains(VoiceEngine.get().DISABLED)
                        ) {
                            refreshData = Gson().toJson(getMicAndSoundState())
                        }
                        EventBus.getEventBus().sendEvent(
                            EventMessage.micStateChanged(
                                soundStateParams.micState
                            )
                        )
                        funAsyncJsBridgeCallBack(eventName, refreshData, callBackName)
                    }
                    eventName == SET_SOUND_STATE -> {
                        val soundStateParams =
                            Gson().fromJson(data, SoundStateParams::class.java)
                        EventBus.getEventBus().sendEvent(
                            EventMessage.soundStateChanged(
                                soundStateParams.soundState
                            )
                        )
                        funAsyncJsBridgeCallBack(eventName, data, callBackName)
                    }
                    eventName == IS_NATIVE_ASSET -> {
                        val urlParams = Gson().fromJson(data, UrlParams::class.java)
                        val cache = File(
                            LiveVoiceApplication.getInstance().filesDir.toString(),
                            "CacheWebViewCache"
                        )
                        val asset = getUrlPath(urlParams.url ?: "")
                        val statusParam = StatusParams()
                        if (!TextUtils.isEmpty(asset)) {
                            statusParam.status =
                                File(cache.absolutePath + "/" + asset).exists()
                        } else {
                            statusParam.status = false
                        }
                        funAsyncJsBridgeCallBack(
                            eventName,
                            Gson().toJson(statusParam),
                            callBackName
                        )
                    }
                    eventName == GET_APP_REQUEST_HOST -> {
                        val hostPortMap = HashMap<String, String>()
                        var liveHost = AppConfig.buildLiveUrl()!!
                        if (liveHost.endsWith("/")) {
                            liveHost = liveHost.substring(0, liveHost.length - 1)
                        }
                        hostPortMap["live"] = liveHost
                        var reportHost = AppConfig.buildApiUrl()!!
                        if (reportHost.endsWith("/")) {
                            reportHost = reportHost.substring(0, reportHost.length - 1)
                        }
                        hostPortMap[""] = reportHost
                        funAsyncJsBridgeCallBack(
                            eventName,
                            Gson().toJson(hostPortMap),
                            callBackName
                        )
                    }
                    eventName == POP_UP_BOTTOM_RECHARGE -> {
                        val rechargeParams =
                            Gson().fromJson(data, RechargeParams::class.java)
                        // Nothing is sent back when this succeeds; a failure reaches the page only
                        // through the catch below.
                        popUpBottomRecharge(rechargeParams.totalDiamonds, rechargeParams.from)
                    }
                    else -> {
                        // Unknown events are answered through the async callback with No this
                        // method, so a page waiting on callBackName still gets a reply.
                        funAsyncJsBridgeCallBack(
                            eventName,
                            "",
                            callBackName,
                            "No this method"
                        )
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                LogUtils.log("H5ToNative", e.message)
                // Exceptions thrown inside the posted block are caught here, after asyncJSBridge
                // has already returned. They are reported through the same callback with the
                // exception message.
                funAsyncJsBridgeCallBack(eventName, "", callBackName, e.message)
            }
        }

    }

    @JavascriptInterface
    open fun asyncJSBridge(eventName: String?, data: String?) {
        // Replies from this overload carry a null callback name.
        asyncJSBridge(eventName, data, null)
    }

    @JavascriptInterface
    open fun requestMsg(data: String?) {
        // No reply and no posting; the message is handed on from the calling thread.
        RoomNavigator.requestCommonGameMsg(data)
    }

    @JavascriptInterface
    open fun requestMsgNew(data: String?): String? {
        RoomNavigator.requestCommonGameMsg(data)
        // Returns an envelope with empty params whatever the request did.
        return buildReturnData("requestMsgNew", "", "", "")
    }

    private fun getUrlPath(url: String): String {
        var urlPath = ""
        try {
            urlPath = URL(url).path
            if (urlPath.startsWith("/")) {
                if (urlPath.length == 1) {
                    return urlPath
                }
                urlPath = urlPath.substring(1)
            }
        } catch (e: MalformedURLException) {
            e.printStackTrace()
        }
        return urlPath
    }

    /**
     * Reads VoiceEngine at call time, so callers get the engine's current values, not anything the
     * page sent.
     */
    private fun getMicAndSoundState(): SoundStateParams {
        val soundStateParams = SoundStateParams()
        soundStateParams.soundState = VoiceEngine.get().soundStatus
        soundStateParams.micState = VoiceEngine.get().micStatus
        return soundStateParams
    }

    private fun getHostUrl(): HostParams {
        val hostParams = HostParams()
        hostParams.hostUrl = AppConfig.buildLiveUrl()
        return hostParams
    }

    private fun closeLoadingPage() {
        // Does nothing when no loading view was supplied.
        mLoadingWebView?.setDisplay(View.GONE)
    }

    private fun reportEvent(event: String?, param: String?) {
        // Uses the application instance as context, so reporting does not depend on mActivity,
        // which release() clears.
        UsageApiImpl.get().report(
            LiveVoiceApplication.getInstance(),
            event, param
        )

    }

    @JavascriptInterface
    open fun matchRoom(gameType: Int) {
        // Returns without doing anything when there is no activity or it is finishing; this is
        // checked on the bridge thread before posting.
        val activity = mActivity ?: return
        if (activity.isFinishing) {
            return
        }

        // The countdown dialog and the match request both use the source room, and
        // requestGameMatch always gets 0 as its second argument here.
        mWebView?.post {
            CountdownDialog.getOrCreate()
                .show(activity, gameType, "room")
            RoomNavigator.requestGameMatch(gameType, 0, "room")
        }

    }

    @JavascriptInterface
    open fun matchRoomNew(data: String?): String? {
        // Parsing runs on the bridge thread, and the envelope is returned before the posted work
        // runs, so it says nothing about whether a game started.
        val match = Gson().fromJson(data, ItemToNativeGameMatch::class.java)
        val activity = mActivity
        if (activity != null && !activity.isFinishing) {
            mWebView?.post {
                startMatchedGame(match, activity)
            }
        }
        return buildReturnData("matchRoomNew", "", "", "")
    }

    @JavascriptInterface
    open fun startRoomGameNew(data: String?): String? {
        // The same as matchRoomNew apart from the method name in the envelope; both go through
        // startMatchedGame.
        val match = Gson().fromJson(data, ItemToNativeGameMatch::class.java)
        val activity = mActivity
        if (activity != null && !activity.isFinishing) {
            mWebView?.post {
                startMatchedGame(match, activity)
            }
        }
        return buildReturnData("startRoomGameNew", "", "", "")
    }

    // Game type 0 joins or creates a room game, game type 1 opens the match entry.
    private fun startMatchedGame(match: ItemToNativeGameMatch?, activity: Activity) {
        // A null match or gameId stops here; game types other than 0 and 1 match no branch and do
        // nothing.
        val gameId = match?.gameId ?: return
        when (match.gameType) {
            0 -> {
                joinRoomGame(gameId, match.from ?: "")
            }
            1 -> {
                CountdownDialog.getOrCreate().show(activity, gameId, match.from ?: "")
                RoomNavigator.requestGameMatch(gameId, 0, match.from ?: "")
            }
        }
    }

    private fun joinRoomGame(gameId: Int, from: String) {
        // The join result decides the path: code 0 opens the returned room, code 1 creates a new
        // room through createRoomGame, and any other code only shows the server message. Network
        // errors are only printed.
        val gameJoin = GameMainApi.getGameJoin(gameId)
        gameJoin.subscribe({ result: Gson_Result<ResultGameJoin> ->
            if (!TextUtils.isEmpty(result.message)) {
                ToastUtils.show(mActivity, result.message)
            }
            when (result.data.code) {
                0 -> {
                    // The entry source records the flow; for example, from banner with game 7
                    // gives h5_web_join_banner_7.
                    RoomNavigator.openRoomDefault(mActivity, result.data.roomId, "h5_web_join_" + from + "_" + gameId)
                }
                1 -> {
                    createRoomGame(gameId, from)
                }
            }
        }, {
            it.printStackTrace()
        })
    }

    private fun createRoomGame(gameId: Int, from: String) {
        // Any server message is toasted first. The room opens only when the create response has a
        // room id, with a source such as h5_web_create_banner_7.
        val gameCreate = GameMainApi.getGameCreate(gameId, from)
        gameCreate.subscribe({ result: Gson_Result<ResultGameJoin> ->
            if (!TextUtils.isEmpty(result.message)) {
                ToastUtils.show(mActivity, result.message)
            }
            if (!TextUtils.isEmpty(result.data.roomId)) {
                RoomNavigator.openRoomDefault(mActivity, result.data.roomId, "h5_web_create_" + from + "_" + gameId)
            }
        }, {
            it.printStackTrace()
        })
    }

    @JavascriptInterface
    open fun matchGame(gameId: String?, UiType: Int?, callBackName: String?, entrance: String?) {
        // The page callback receives success as soon as any response arrives, before the room or
        // the full-room dialog is handled. It receives failed only when the request itself errors.
        val matchRoom = RoomApiImpl.get().getGameMatchRoom(gameId, entrance)
        matchRoom.subscribe({ response: BasicResponse<*>? ->
            jsRoomGameCallBack(callBackName, "success")
            val matchData = response?.data
            // A GameMatch with a room id opens that room and ends handling; otherwise the response
            // code decides.
            if (matchData is GameMatch) {
                if (!TextUtils.isEmpty(matchData.roomId)) {
                    RoomNavigator.openRoomDefault(
                        mActivity, matchData.roomId,
                        ""
                    )
                    return@subscribe
                }
            }
            // Code 30202 shows a two-button dialog. The negative button repeats the same match
            // request, and the positive one switches to startRoomGame with the same game id and ui
            // type.
            if (response!!.code == 30202) {
                val title = mActivity?.resources?.getString(StringRes.matchFullTitle)
                val content = mActivity?.resources?.getString(StringRes.matchFullMessage)
                val confirm = mActivity?.resources?.getString(StringRes.cancelButton)
                DialogHelper.showTwoButtonDialog(
                    mActivity, title, content
                    , confirm, DialogInterface.OnClickListener { dialog, which ->
                        when (which) {
                            DialogInterface.BUTTON_NEGATIVE -> {
                                matchGame(gameId, UiType, callBackName, entrance)
                            }
                            DialogInterface.BUTTON_POSITIVE -> {
                                startRoomGame(gameId, UiType, callBackName)
                            }
                        }
                        // Every button press closes the dialog after its action has been started.
                        dialog.dismiss()
                    }
                )
            }
        }, {
            jsRoomGameCallBack(callBackName, "failed")
            it.printStackTrace()
        })
    }

    @JavascriptInterface
    open fun matchGameNew(gameId: String?, uiType: Int, methodName: String, entrance: String?): String? {
        // The same flow as matchGame, but it reports to methodName and returns the envelope before
        // the request completes.
        val matchRoom = RoomApiImpl.get().getGameMatchRoom(gameId, entrance)
        matchRoom.subscribe({ response: BasicResponse<*>? ->
            jsRoomGameCallBack(methodName, "success")
            val matchData = response?.data
            if (matchData is GameMatch) {
                if (!TextUtils.isEmpty(matchData.roomId)) {
                    RoomNavigator.openRoomDefault(
                        mActivity, matchData.roomId,
                        ""
                    )
                    return@subscribe
                }
            }
            if (response!!.code == 30202) {
                val title = mActivity?.resources?.getString(StringRes.matchFullTitle)
                val content = mActivity?.resources?.getString(StringRes.matchFullMessage)
                val confirm = mActivity?.resources?.getString(StringRes.cancelButton)
                DialogHelper.showTwoButtonDialog(
                    mActivity, title, content
                    , confirm, DialogInterface.OnClickListener { dialog, which ->
                        when (which) {
                            DialogInterface.BUTTON_NEGATIVE -> {
                                matchGameNew(gameId, uiType, methodName, entrance)
                            }
                            DialogInterface.BUTTON_POSITIVE -> {
                                startRoomGame(gameId, uiType, methodName)
                            }
                        }
                        dialog.dismiss()
                    }
                )
            }
        }, {
            jsRoomGameCallBack(methodName, "failed")
            it.printStackTrace()
        })
        return buildReturnData("matchGameNew", "", "", "")
    }

    @JavascriptInterface
    open fun startRoomGame(gameId: String?, uiType: Int?, callBackName: String?) {
        // First asks the server whether the game mode can open, then acts on the response code.
        // Codes not handled below send no callback, so the page hears nothing back.
        val applySubscribe = RoomApiImpl.get().checkOpenGameMode(gameId)
        applySubscribe.subscribe({ response: BasicResponse<*>? ->
            if (null != response) {
                when (response.code) {
                    200 -> {
                        // Code 200 opens the mode and, on success, enters the room whose id is the
                        // user's stored fun id.
                        val subscribe = RoomApiImpl.get().openGameMode(gameId)
                        subscribe.subscribe(
                            {
                                if (it.isOk) {
                                    jsRoomGameCallBack(callBackName, "success")
                                    RoomNavigator.openRoomDefault(
                                        mActivity,
                                        GeneralPreference.getFunId(
                                            mActivity
                                        ),
                                        ""
                                    )
                                } else {
                                    jsRoomGameCallBack(callBackName, "failed")
                                }
                            },
                            {
                                it.printStackTrace()
                                jsRoomGameCallBack(callBackName, "failed")
                            }
                        )
                    }
                    30201 -> {
                        try {
                            // Success is sent before the message is parsed, so a non-numeric
                            // message makes the page receive success and then failed from the
                            // catch.
                            jsRoomGameCallBack(callBackName, "success")
                            // The response message carries the ui type of the game already open,
                            // which getGameName turns into a name for the conflict title. For
                            // example, open type 2 and requested type 1 name the second and the
                            // first game.
                            val openedGameUiType = response.message.toInt()
                            val title =
                                String.format(
                                    mActivity?.resources?.getString(StringRes.gameConflictFormat)
                                        ?: "",
                                    getGameName(mActivity!!, openedGameUiType),
                                    getGameName(mActivity!!, uiType)
                                )
                            DialogHelper.showTwoButtonDialog(
                                mActivity, title
                                ,
                                mActivity?.resources?.getString(StringRes.gameConflictConfirm),
                                mActivity?.resources?.getString(StringRes.gameConflictCancel),
                                { dialog, which ->
                                    if (which == DialogInterface.BUTTON_POSITIVE) {
                                        // Only the positive button opens the new mode and enters
                                        // the room; any other button just dismisses the dialog.
                                        val openGameMode = RoomApiImpl.get().openGameMode(gameId)
                                        openGameMode.subscribe({ onResponse: BasicResponse<*> ->
                                            if (onResponse.isOk) {
                                                RoomNavigator.openRoomDefault(
                                                    mActivity, GeneralPreference.getFunId(
                                                        mActivity
                                                    ), ""
                                                )
                                            }
                                        }, {
                                            it.printStackTrace()
                                        })
                                    } else {
                                        dialog.dismiss()
                                    }
                                }
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                            jsRoomGameCallBack(callBackName, "failed")
                        }
                    }
                    30205 -> {
                        // Code 30205 hands control to LiveNoticeController with the notice
                        // argument shown. Its confirm listener runs startRoomGame again from the
                        // check, and the trailing block opens the mode as code 200 does;
                        // LiveNoticeController decides when each of them runs.
                        LiveNoticeController().loadNoticesThen(
                            mActivity,
                            "39",
                            object : NoticeDialogManager.ReadListener {
                                override fun onConfirm() {
                                    startRoomGame(gameId, uiType, callBackName)
                                }
                            }
                        ) {
                            val subscribe = RoomApiImpl.get().openGameMode(gameId)
                            subscribe.subscribe(
                                {
                                    if (it.isOk) {
                                        jsRoomGameCallBack(callBackName, "success")
                                        RoomNavigator.openRoomDefault(
                                            mActivity,
                                            GeneralPreference.getFunId(
                                                mActivity
                                            ),
                                            ""
                                        )
                                    } else {
                                        jsRoomGameCallBack(callBackName, "failed")
                                    }
                                },
                                {
                                    it.printStackTrace()
                                    jsRoomGameCallBack(callBackName, "failed")
                                }
                            )
                        }
                    }
                    10005 -> {
                        // Code 10005 reports success and opens ActivityAddRoom for this game with
                        // the js_bridge source.
                        jsRoomGameCallBack(callBackName, "success")
                        ActivityAddRoom.start(mActivity, gameId, "js_bridge")
                    }
                }
            }
        }, {
            // Only failures of the check request itself reach here.
            it.printStackTrace()
            jsRoomGameCallBack(callBackName, "failed")
        })
    }

    /**
     * Maps ui types 1 to 3 to localized names; null or any other value gives an empty name, which
     * leaves a blank in the conflict title.
     */
    private fun getGameName(context: Context, openedGameUiType: Int?): String =
        when (openedGameUiType) {
            1 -> context.resources.getString(StringRes.gameNameOne)
            2 -> context.resources.getString(StringRes.gameNameTwo)
            3 -> context.resources.getString(StringRes.gameNameThree)
            else -> {
                ""
            }
        }

    private fun jsRoomGameCallBack(callBackName: String?, data: String) {
        // The result is inserted in single quotes; for example, callback onGame with data success
        // gives javascript:onGame('success'). A null name is concatenated as the text null.
        val url = "javascript:" + callBackName + "('" + data + "')"
        mWebView?.loadUrl(url)
    }

    @JavascriptInterface
    open fun jumpToTarget(action: String?, defaultAction: String?) {
        // The 300 ms delay runs the route after the current page call has finished; a null
        // mWebView skips the navigation.
        mWebView?.postDelayed({
            ActionRouter.startActionUrl(
                mActivity, action,
                defaultAction
            )
        }, 300)
    }

    @JavascriptInterface
    open fun jumpToTargetNew(data: String?): String? {
        // Parsed on the bridge thread; the envelope returns before the route runs.
        val actionParams = Gson().fromJson(data, ActionParams::class.java)
        mWebView?.postDelayed({
            ActionRouter.startActionUrl(
                mActivity, actionParams?.action,
                actionParams?.defaultAction
            )
        }, 300)
        return buildReturnData("jumpToTargetNew", "", "", "")
    }

    @JavascriptInterface
    open fun closeGameInRoomView(isRemoved: Boolean) {
        // Posted so that listeners of gameViewClosed receive it on the WebView's thread.
        mWebView?.post {
            EventBus.getEventBus()
                .sendEvent(EventMessage.gameViewClosed(isRemoved))
        }

    }

    @JavascriptInterface
    open fun closeGameInRoomViewNew(data: String?): String? {
        // Same parseBoolean rule as in the dispatchers: only a case-insensitive true counts as
        // removed.
        val isRemoved = java.lang.Boolean.parseBoolean(data)
        mWebView?.post {
            EventBus.getEventBus()
                .sendEvent(EventMessage.gameViewClosed(isRemoved))
        }
        return buildReturnData("closeGameInRoomViewNew", "", "", "")
    }

    @JavascriptInterface
    open fun closeLoadingPageNew(data: String?): String? {
        // The argument is ignored; the overlay is hidden on the WebView's thread.
        mWebView?.post {
            mLoadingWebView?.setDisplay(View.GONE)
        }
        return buildReturnData("closeLoadingPageNew", "", "", "")
    }

    @JavascriptInterface
    open fun enterRoom(roomId: String?, from: String?) {
        // Both values are passed on as given, null included.
        mWebView?.post {
            RoomNavigator.openRoomDefault(mActivity, roomId, from)
        }

    }

    @JavascriptInterface
    open fun enterRoomNew(data: String?): String? {
        // A null payload gives a null parameter object, so the room is opened with a null id and a
        // null source.
        val enterRoomParam = Gson().fromJson(data, EnterRoomParam::class.java)
        mWebView?.post {
            RoomNavigator.openRoomDefault(mActivity, enterRoomParam?.roomId, enterRoomParam?.from)
        }
        return buildReturnData("enterRoomNew", "", "", "")
    }

    /**
     * The plain getters return raw strings read at call time, while the matching New methods wrap
     * the same value in a Base64 envelope that the page must decode.
     */
    @JavascriptInterface
    open fun getToken(): String? = GeneralPreference.getToken(mActivity)

    @JavascriptInterface
    open fun getTokenNew(data: String?): String? {
        return buildReturnData("getTokenNew", GeneralPreference.getToken(mActivity), "", "")
    }

    @JavascriptInterface
    open fun getFunId(): String? = GeneralPreference.getFunId(mActivity)

    @JavascriptInterface
    open fun getFunIdNew(data: String?): String? {
        return buildReturnData("", GeneralPreference.getFunId(mActivity), "", "")
    }

    @JavascriptInterface
    open fun getUid(): String? = GeneralPreference.getUserId(mActivity)

    @JavascriptInterface
    open fun getUidNew(data: String?): String? {
        return buildReturnData("getUidNew", GeneralPreference.getUserId(mActivity), "", "")
    }

    /**
     * This overload and the three-argument one share through ShareHelper.shareSimple. Only the
     * five-argument overload, which every dispatcher uses, passes a room id to shareWithContent.
     */
    @JavascriptInterface
    open fun share(url: String?, text: String?, action: String?, serverLink: String?) {
        mWebView?.post {
            ShareHelper.shareSimple(
                mActivity,
                text,
                url, action
            )
        }
    }

    @JavascriptInterface
    open fun share(url: String?, text: String?, action: String?, serverLink: String?, roomId: String?) {
        mWebView?.post {
            ShareHelper.shareWithContent(
                mActivity,
                text,
                url, action, roomId
            )
        }
    }

    @JavascriptInterface
    open fun share(url: String?, text: String?, action: String?) {
        mWebView?.post {
            ShareHelper.shareSimple(
                mActivity,
                text,
                url, action
            )
        }
    }

    @JavascriptInterface
    open fun shareNew(data: String?): String? {
        // Like the dispatchers, uses shareWithContent; a null payload shares null text and a null
        // url.
        val shareParams = Gson().fromJson(data, ShareParams::class.java)
        mWebView?.post {
            ShareHelper.shareWithContent(
                mActivity,
                shareParams?.text,
                shareParams?.url, shareParams?.action, shareParams?.roomId
            )
        }
        return buildReturnData("shareNew", "", "", "")
    }

    @JavascriptInterface
    open fun showRechargeDialog(productId: String, price: String) {
        mWebView?.post {
            popRechargeDialog(productId, price)
        }
    }

    @JavascriptInterface
    open fun showRechargeDialogNew(data: String?): String? {
        val rechargeParams = Gson().fromJson(data, RechargeParams::class.java)
        // A non-empty from adds the same analytics log as the three-argument showRechargeDialog;
        // either way, the dialog opens on the WebView's thread.
        if (!TextUtils.isEmpty(rechargeParams?.from)) {
            mWebView?.post {
                val map = HashMap<String, String?>()
                map["from"] = EventLogUtils.SOURCE_JS
                if (!TextUtils.isEmpty(rechargeParams?.from)) {
                    map[""] = rechargeParams?.from ?: ""
                }
                EventLogUtils.logJson(Gson().toJson(map))
                popRechargeDialog(rechargeParams?.productId, rechargeParams?.price)
            }
        } else {
            mWebView?.post {
                popRechargeDialog(rechargeParams?.productId, rechargeParams?.price)
            }
        }
        return buildReturnData("showRechargeDialogNew", "", "", "")
    }

    /**
     * Returns the raw integer, not an envelope.
     */
    @JavascriptInterface
    open fun getAppVersionCode(): Int = LogUtils.getAppVersionCode()

    @JavascriptInterface
    open fun getAppVersionCodeNew(data: String?): String? {
        return buildReturnData("getAppVersionCodeNew", LogUtils.getAppVersionCode().toString(), "", "")
    }

    @JavascriptInterface
    open fun getDeviceId(): String? = GeneralPreference.getUserDeviceId(mActivity)

    @JavascriptInterface
    open fun getDeviceIdNew(data: String?): String? {
        return buildReturnData("getDeviceIdNew", GeneralPreference.getUserDeviceId(mActivity), "", "")
    }

    @JavascriptInterface
    open fun popGeneralDialog(from: String?, args: String?) {
        mWebView?.post {
            val controller = LiveNoticeController()
            controller.requestNotices(mActivity, from, args)
        }

    }

    @JavascriptInterface
    open fun popGeneralDialogNew(data: String?): String? {
        val generalDialogParams = Gson().fromJson(data, GeneralDialogParams::class.java)
        mWebView?.post {
            val controller = LiveNoticeController()
            controller.requestNotices(mActivity, generalDialogParams?.from, generalDialogParams?.args)
        }
        return buildReturnData("popGeneralDialogNew", "", "", "")
    }

    @JavascriptInterface
    open fun getUserInfo(): String? {
        // Every field is read through the application context, so the result does not depend on
        // mActivity and still works after release().
        val userInfo = ActivityWebViewFeedback.UserInfo()
        userInfo.funId = GeneralPreference.getFunId(LiveVoiceApplication.getInstance())
        userInfo.userId = GeneralPreference.getUserId(LiveVoiceApplication.getInstance())
        userInfo.userName = GeneralPreference.getNickname(LiveVoiceApplication.getInstance())
        userInfo.token = GeneralPreference.getToken(LiveVoiceApplication.getInstance())
        userInfo.uiLang = GeneralPreference.getSelectAppLanguage(
            LiveVoiceApplication
                .getInstance(), ""
        )
        userInfo.languageType = GeneralPreference.getSelectLanguage(
            LiveVoiceApplication
                .getInstance(), ""
        )
        userInfo.appVersion = LogUtils.getAppVersionCode().toString()
        userInfo.deviceId = GeneralPreference.getUserDeviceId(LiveVoiceApplication.getInstance())
        // A fixed literal, not read from the running app's package.
        userInfo.packageName = "com.prilelor.mamu.lite"
        // The region is stored as an integer preference that defaults to 0, and AnalyticsHelper
        // converts it to a name.
        userInfo.local = AnalyticsHelper.getRegionName(
            GeneralPreference.getIntPref(
                LiveVoiceApplication.getInstance(),
                "user_info", "user_region", 0
            )
        )
        return Gson().toJson(userInfo)
    }

    @JavascriptInterface
    open fun getUserInfoNew(data: String?): String? {
        // Same fields as getUserInfo; only the envelope wrapping differs.
        val userInfo = ActivityWebViewFeedback.UserInfo()
        userInfo.funId = GeneralPreference.getFunId(LiveVoiceApplication.getInstance())
        userInfo.userId = GeneralPreference.getUserId(LiveVoiceApplication.getInstance())
        userInfo.userName = GeneralPreference.getNickname(LiveVoiceApplication.getInstance())
        userInfo.token = GeneralPreference.getToken(LiveVoiceApplication.getInstance())
        userInfo.uiLang = GeneralPreference.getSelectAppLanguage(
            LiveVoiceApplication
                .getInstance(), ""
        )
        userInfo.languageType = GeneralPreference.getSelectLanguage(
            LiveVoiceApplication
                .getInstance(), ""
        )
        userInfo.appVersion = LogUtils.getAppVersionCode().toString()
        userInfo.deviceId = GeneralPreference.getUserDeviceId(LiveVoiceApplication.getInstance())
        userInfo.packageName = "com.prilelor.mamu.lite"
        userInfo.local = AnalyticsHelper.getRegionName(
            GeneralPreference.getIntPref(
                LiveVoiceApplication.getInstance(),
                "user_info", "user_region", 0
            )
        )
        return buildReturnData("getUserInfoNew", Gson().toJson(userInfo), "", "")
    }

    @JavascriptInterface
    open fun getWebLocalData(projectName: String, name: String): String? {
        // Returns a JSON object with one entry for a non-empty name, holding the preloaded value
        // for that key, and {} when name is empty.
        val dataMap = HashMap<String, String?>()
        if (!TextUtils.isEmpty(name)) {
            // WebPreloader.getPreloadValues() is the same map that setNewWebLocalData writes into,
            // so pages share values through it.
            dataMap[name] = WebPreloader.getPreloadValues()[name]
        }
        return Gson().toJson(dataMap)
    }

    @JavascriptInterface
    open fun getWebLocalDataNew(data: String?): String? {
        val webLocalDataParams = Gson().fromJson(data, WebLocalDataParams::class.java)
        val dataMap = HashMap<String, String?>()
        if (!TextUtils.isEmpty(webLocalDataParams?.name)) {
            dataMap[webLocalDataParams?.name!!] =
                WebPreloader.getPreloadValues()[webLocalDataParams.name]
        }
        return buildReturnData("getWebLocalDataNew", Gson().toJson(dataMap), "", "")
    }

    @JavascriptInterface
    open fun setNewWebLocalData(key: String?, value: String?) {
        // Runs on the WebView's thread. An empty or null key or value leaves the map unchanged, so
        // this path cannot clear an entry.
        mWebView?.post {
            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                WebPreloader.getPreloadValues().remove(key)
                WebPreloader.getPreloadValues()[key!!] = value!!
            }
        }
    }

    @JavascriptInterface
    open fun setNewWebLocalDataNew(data: String?): String? {
        val webLocalDataParams = Gson().fromJson(data, WebLocalDataParams::class.java)
        mWebView?.post {
            // Same rule as setNewWebLocalData; the envelope is returned before the write happens.
            if (!TextUtils.isEmpty(webLocalDataParams?.key) && !TextUtils.isEmpty(webLocalDataParams?.value)) {
                WebPreloader.getPreloadValues().remove(webLocalDataParams?.key)
                WebPreloader.getPreloadValues()[webLocalDataParams.key!!] = webLocalDataParams.value!!
            }
        }
        return buildReturnData("setNewWebLocalDataNew", "", "", "")
    }

    @JavascriptInterface
    open fun followAction(uid: String?, follow: Boolean) {
        // true sends FOLLOW_USER and false sends NOT_FOLLOW_USER with the uid, on the WebView's
        // thread.
        mWebView?.post {
            if (follow) {
                RoomNavigator.sendCommandWithData(NtCommandType.FOLLOW_USER, uid)
            } else {
                RoomNavigator.sendCommandWithData(NtCommandType.NOT_FOLLOW_USER, uid)
            }
        }
    }

    @JavascriptInterface
    open fun followActionNew(data: String?): String? {
        val followActionParams = Gson().fromJson(data, FollowActionParams::class.java)
        mWebView?.post {
            // Here a missing follow flag means unfollow, whereas the dispatchers treat a missing
            // flag as follow.
            if (followActionParams?.follow == true) {
                RoomNavigator.sendCommandWithData(NtCommandType.FOLLOW_USER, followActionParams?.uid)
            } else {
                RoomNavigator.sendCommandWithData(NtCommandType.NOT_FOLLOW_USER, followActionParams?.uid)
            }
        }
        return buildReturnData("followActionNew", "", "", "")
    }

    /**
     * Implemented by the host to receive real-time payloads. onResult gets the page's data and
     * callback name, and the name is empty when the call comes from http2rtmNew.
     */
    interface JsCallBack {
        fun onResult(data: String?, jsCallBack: String?)
    }

    fun nativeToH5(actionName: String?, actionParams: String?, callBackName: String?) {
        // Pushes an action to the page in the same H5NativeData shape that h5ToNative accepts, so
        // both directions use one format.
        val h5NativeData = H5NativeData()

        h5NativeData.actionName = actionName
        h5NativeData.actionParams = actionParams
        h5NativeData.callBackName = callBackName
        val buildData = Gson().toJson(h5NativeData)
        // Base64.DEFAULT wraps its output with line breaks, which the backtick template literal
        // keeps valid. The Base64 alphabet has no backtick, so the payload cannot end the literal
        // early. Unlike funAsyncJsBridgeCallBack, nothing is posted here, so callers must already
        // be on the WebView's thread, as h5ToNative is.
        mWebView?.loadUrl(
            "javascript:window.fun.nativeToH5(`" + Base64.encodeToString(
                buildData.toByteArray(Charsets.UTF_8),
                Base64.DEFAULT
            )
                    + "`)"
        )
    }

    fun release() {
        // Only drops the callback and the activity; mWebView stays, so posted work and replies can
        // still run, with a null activity.
        mCallBack = null
        mActivity = null
    }

    @JavascriptInterface
    open fun getRoomId(): String? {
        // "-1" stands for no current room, both here and in getRoomIdNew.
        return if (RoomManager.getInstance().currentRoom != null) RoomManager.getInstance().currentRoom.id else "-1"
    }

    @JavascriptInterface
    open fun getRoomIdNew(data: String?): String? {
        if (RoomManager.getInstance().currentRoom != null) {
            return buildReturnData("getRoomIdNew", RoomManager.getInstance().currentRoom.id, "", "")
        }
        return buildReturnData("getRoomIdNew", "-1", "", "")
    }

    fun setModule(module: String) {
        // Read only when a webview-success event is reported, so the value current at report time
        // is used.
        mModule = module
    }

    fun setUrl(url: String?) {
        // Stored as given; reports copy it whenever it is non-empty.
        mUrl = url
    }

    fun setLoadingWebView(loadingWebView: BaseLoadingView?) {
        mLoadingWebView = loadingWebView
    }

    private fun buildReturnData(data: String?, value: String?, callBackName: String?): String {
        // An empty message marks a normal reply, as opposed to No this method or an exception
        // message.
        return buildReturnData(data, value, callBackName, "")
    }

    open fun buildReturnData(data: String?, value: String?, callBackName: String?, message: String?): String {
        // Fields are filled as given, nulls included. The JSON is UTF-8 encoded and then Base64
        // encoded with DEFAULT flags, so the returned string contains line breaks that the page
        // must accept when decoding.
        val iData = IData()
        iData.method = data
        iData.params = value
        iData.callBackName = callBackName
        iData.message = message
        return Base64.encodeToString(Gson().toJson(iData).toByteArray(Charsets.UTF_8), Base64.DEFAULT)
    }

    open fun funAsyncJsBridgeCallBack(eventName: String?, value: String?, callBackName: String?) {
        funAsyncJsBridgeCallBack(eventName, value, callBackName, "")
    }


    open fun funAsyncJsBridgeCallBack(eventName: String?, value: String?, callBackName: String?, message: String?) {
        // Posting even from the UI thread defers the injection to a later task; with mWebView
        // null, the reply is dropped.
        mWebView?.post {
            mWebView?.loadUrl(
                "javascript:window.FunAsyncJSBridgeCallback(`"
                        + buildReturnData(eventName, value, callBackName, message) + "`)"
            )
        }
    }

    fun setH5JsCallBack(callBack: JsCallBack) {
        mCallBack = callBack
    }

    fun setGameId(gameId: String) {
        mCurrentGameId = gameId
    }

    private fun popUpBottomRecharge(totalDiamonds: Long, from: String?) {
        // Returns without opening anything when LogUtils reports a rapid repeat click. Otherwise
        // it dismisses any sheet left from an earlier call before creating the new one, so
        // mRechargeView refers to the newest sheet.
        if (LogUtils.isRapidClick()) return
        if (mInflater == null) {
            mInflater = LayoutInflater
                .from(mActivity)
        }
        LogUtils.log("RechargeDebug", "Pop recharge View")
        val dialogUtil = DialogUtil()
        mRechargeView?.dismiss()
        // The current time and the page's diamond total seed the view. The new DialogUtil is
        // handed both to the view and to its callback, so interrupt can close this sheet.
        mRechargeView = RechargeView(
            mActivity, null,
            System.currentTimeMillis(), totalDiamonds, dialogUtil,
            createRechargeCallback(dialogUtil)
        )
        dialogUtil.showBottomSheet(mActivity, mRechargeView, true)
    }

    @JavascriptInterface
    open fun popUpBottomRechargeNew(data: String?): String? {
        // A rapid repeat returns at once with the message fast_click and shows nothing; other
        // calls return an empty message before the posted sheet is built.
        if (LogUtils.isRapidClick()) {
            return buildReturnData("popUpBottomRechargeNew", "", "", "fast_click")
        }
        mWebView?.post {
            // Parsed inside the posted block, so a malformed or null payload throws on the UI
            // thread after this method has already returned.
            val rechargeParams = Gson().fromJson(data, RechargeParams::class.java)
            if (mInflater == null) {
                mInflater = LayoutInflater
                    .from(mActivity)
            }
            LogUtils.log("RechargeDebug", "Pop recharge View")
            val dialogUtil = DialogUtil()
            mRechargeView?.dismiss()
            mRechargeView = RechargeView(
                mActivity, null,
                System.currentTimeMillis(), rechargeParams.totalDiamonds, dialogUtil,
                createRechargeCallback(dialogUtil)
            )
            dialogUtil.showBottomSheet(mActivity, mRechargeView, true)
        }
        return buildReturnData("popUpBottomRechargeNew", "", "", "")
    }

    private fun createRechargeCallback(dialogUtil: DialogUtil): RechargeView.Callback =
        object : RechargeView.Callback() {

            // Reports the recharge success with the current user id as its parameter, then shows a
            // one-button alert that dismisses itself on click.
            override fun success(value: Long, amount: Long) {
                UsageApiImpl.get().report(
                    mActivity, "event_recharge_success",
                    AccountManager.get().getUserId()
                )
                DialogHelper.showAlertWithTitle(
                    mActivity,
                    mActivity?.getString(StringRes.rechargeSuccessTitle),
                    mActivity?.getString(StringRes.rechargeSuccessMessage),
                    mActivity?.getString(StringRes.confirmButton),
                    "",
                    DialogInterface.OnClickListener { dialog, which ->
                        dialog.dismiss()
                    },
                    true
                )
            }

            // Shows the failure alert with the same one-button layout as success; nothing is
            // reported.
            override fun failed() {
                DialogHelper.showAlertWithTitle(
                    mActivity,
                    mActivity?.getString(StringRes.rechargeFailedTitle),
                    mActivity?.getString(StringRes.rechargeFailedMessage),
                    mActivity?.getString(StringRes.confirmButton),
                    "",
                    DialogInterface.OnClickListener { dialog, which ->
                        dialog.dismiss()
                    },
                    true
                )
            }

            // Returns true only when a non-empty action is accepted by ActionRouter, and in that
            // case it also dismisses the sheet; false reports the action as not handled.
            override fun interrupt(action: String?): Boolean {
                if (!TextUtils.isEmpty(action) && ActionRouter.startActionUrl(mActivity, action, null)) {
                    dialogUtil.dismissDialog()
                    return true
                }
                return false
            }
        }

    @JavascriptInterface
    open fun showToast(data: String?): String? {
        // A null payload or empty content shows nothing, yet the envelope is returned in every
        // case.
        val toastParams = Gson().fromJson(data, ToastParams::class.java)
        mWebView?.post {
            if (toastParams != null && !TextUtils.isEmpty(toastParams.content)) ToastUtils.show(
                mActivity,
                toastParams.content
            )
        }
        return buildReturnData("showToast", "", "", "")
    }

    @JavascriptInterface
    open fun inviteFriend(value: String?): String? {
        mWebView?.post {
            // The argument is ignored; the invite share opens with null extras and false.
            ShareHelper().shareInvite(mActivity, null, null, false)
        }
        return buildReturnData("inviteFriend", "", "", "")
    }

    @JavascriptInterface
    open fun clearAllWebCache(value: String?): String? {
        var result = ""
        mWebView?.post {
            result = AndroidUtils.clearAllWebCache(mActivity)
        }
        return buildReturnData("clearAllWebCache", "", "", result)
    }

    @JavascriptInterface
    open fun clearCookies(value: String?): String? {
        var result = ""
        mWebView?.post {
            result = AndroidUtils.clearCookies()
        }
        return buildReturnData("clearCookies", "", "", result)
    }

    @JavascriptInterface
    open fun h5ToNative(actionName: String?, actionParams: String?) {
        // Replies go to window.fun.nativeToH5 with a null callback name.
        h5ToNative(actionName, actionParams, null)
    }

    // Legacy bridge: results are pushed back to the page through window.fun.nativeToH5.
    @JavascriptInterface
    open fun h5ToNative(actionName: String?, actionParams: String?, callBackName: String?) {
        // Dispatch runs on the WebView's thread, and every value-returning branch answers through
        // nativeToH5, which injects without posting again.
        mWebView?.post {
            try {
                var refreshData = actionParams
                LogUtils.log(
                    "H5ToNative",
                    "EventName : $actionName  Data : $actionParams  CallBack : $callBackName"
                )
                when {
                    actionName == WEB_RTM -> {
                        mCallBack?.onResult(actionParams, callBackName)
                    }
                    actionName == JUMP_TO_TARGET -> {
                        val actionParam =
                            Gson().fromJson(actionParams, ActionParams::class.java)
                        jumpToTarget(actionParam?.action, actionParam?.defaultAction)
                    }
                    actionName == ENTER_ROOM -> {
                        val enterRoomParam =
                            Gson().fromJson(actionParams, EnterRoomParam::class.java)
                        enterRoom(
                            enterRoomParam?.roomId,
                            enterRoomParam?.from ?: ""
                        )
                    }
                    actionName == GET_TOKEN -> {
                        nativeToH5(
                            actionName,
                            getToken(), callBackName
                        )
                    }
                    actionName == GET_FUN_ID -> {
                        nativeToH5(
                            actionName,
                            getFunId(),
                            callBackName
                        )
                    }
                    actionName == GET_UID -> {
                        nativeToH5(
                            actionName,
                            getUid(),
                            callBackName
                        )
                    }
                    actionName == SHARE -> {
                        val shareParams =
                            Gson().fromJson(
                                actionParams,
                                ShareParams::class.java
                            )
                        share(
                            shareParams?.url,
                            shareParams?.text,
                            shareParams?.action,
                            shareParams?.serverLink ?: "",
                            shareParams?.roomId ?: ""
                        )
                    }
                    actionName == SHOW_RECHARGE_DIALOG -> {
                        val rechargeParams =
                            Gson().fromJson(
                                actionParams,
                                RechargeParams::class.java
                            )
                        if (!TextUtils.isEmpty(rechargeParams?.from)) {
                            showRechargeDialog(
                                rechargeParams?.productId ?: "", rechargeParams?.price ?: "",
                                rechargeParams?.from
                                    ?: ""
                            )
                        } else showRechargeDialog(
                            rechargeParams?.productId
                                ?: "", rechargeParams?.price ?: ""
                        )
                    }
                    actionName == GET_APP_VERSION_CODE -> {
                        nativeToH5(
                            actionName,
                            getAppVersionCode().toString(),
                            callBackName
                        )
                    }
                    actionName == GET_DEVICE_ID -> {
                        nativeToH5(
                            actionName,
                            getDeviceId(), callBackName
                        )
                    }
                    actionName == POP_GENERAL_DIALOG -> {
                        val generalDialogParams =
                            Gson().fromJson(
                                actionParams,
                                GeneralDialogParams::class.java
                            )
                        popGeneralDialog(
                            generalDialogParams?.from,
                            generalDialogParams?.args
                        )
                    }
                    actionName == START_ROOM_GAME -> {
                        val startRoomGameParams =
                            Gson().fromJson(
                                actionParams,
                                StartRoomGameParams::class.java
                            )
                        startRoomGame(
                            startRoomGameParams?.gameId,
                            if (startRoomGameParams != null) startRoomGameParams.gameType else 0,
                            startRoomGameParams?.methodName ?: ""
                        )
                    }
                    actionName == WEB_LOG -> {
                        LogUtils.log("WEB-DEBUG", actionParams)
                    }
                    actionName == GET_USER_INFO -> {
                        nativeToH5(
                            actionName,
                            getUserInfo(), callBackName
                        )
                    }
                    actionName == GET_WEB_LOCAL_DATA -> {
                        val webLocalDataParams =
                            Gson().fromJson(
                                actionParams,
                                WebLocalDataParams::class.java
                            )
                        nativeToH5(
                            actionName,
                            getWebLocalData(
                                webLocalDataParams?.projectName ?: "",
                                webLocalDataParams?.name ?: ""
                            ), callBackName
                        )
                    }
                    actionName == SET_WEB_LOCAL_DATA -> {
                        val webLocalDataParams =
                            Gson().fromJson(
                                actionParams,
                                WebLocalDataParams::class.java
                            )
                        setNewWebLocalData(
                            webLocalDataParams?.key,
                            webLocalDataParams?.value
                        )
                    }
                    actionName == CLOSE_GAME_IN_ROOM_VIEW -> {
                        closeGameInRoomView((java.lang.Boolean.parseBoolean(actionParams)))
                    }
                    actionName == FOLLOW_ACTION -> {
                        val followActionParams =
                            Gson().fromJson(
                                actionParams,
                                FollowActionParams::class.java
                            )
                        followAction(
                            followActionParams?.uid,
                            followActionParams?.follow ?: true
                        )
                    }
                    actionName == GET_ROOM_ID -> {
                        nativeToH5(
                            actionName,
                            getRoomId(), callBackName
                        )
                    }
                    actionName == CLOSE_LOADING_PAGE -> {
                        closeLoadingPage()
                    }
                    actionName == GET_HOST_URL -> {
                        nativeToH5(
                            actionName,
                            Gson().toJson(getHostUrl()), callBackName
                        )
                    }
                    actionName == EVENT_WEBVIEW_SUCCESS -> {
                        val webViewSuccessData =
                            Gson().fromJson(actionParams, HashMap::class.java) as HashMap<String, Any>
                        if (!TextUtils.isEmpty(mUrl)) {
                            if ((mUrl ?: "".split("?")) != null) {
                                webViewSuccessData["url"] = mUrl ?: "".split("?")[0]
                            } else {
                                webViewSuccessData["url"] = mUrl ?: ""
                            }
                        }
                        webViewSuccessData["module"] = mModule ?: ""
                        val webViewSuccessDataJson = Gson().toJson(webViewSuccessData)
                        reportEvent(actionName, webViewSuccessDataJson)
                    }
                    actionName == EVENT_H5GAME_DISPLAYED -> {
                        val h5GameDisplayedData =
                            Gson().fromJson(actionParams, HashMap::class.java) as HashMap<String, Any>
                        if (!TextUtils.isEmpty(mUrl)) {
                            if ((mUrl ?: "".split("?")) != null) {
                                h5GameDisplayedData["url"] = mUrl ?: "".split("?")[0]
                            } else {
                                h5GameDisplayedData["url"] = mUrl ?: ""
                            }
                        }
                        h5GameDisplayedData["gameId"] = mCurrentGameId ?: ""
                        val h5GameDisplayedDataJson = Gson().toJson(h5GameDisplayedData)
                        reportEvent(actionName, h5GameDisplayedDataJson)
                    }
                    actionName == GET_MIC_AND_SOUND_STATE -> {
                        nativeToH5(
                            actionName,
                            Gson().toJson(getMicAndSoundState()), callBackName
                        )
                    }
                    actionName == SET_MIC_STATE -> {
                        val soundStateParams =
                            Gson().fromJson(
                                actionParams,
                                SoundStateParams::class.java
                            )
                        if (AccountManager.get().isMutedByManager() || VoiceEngine.get().micStatus
                                .contains(VoiceEngine.get().DISABLED)
                        ) {
                            refreshData = Gson().toJson(getMicAndSoundState())
                        }
                        EventBus.getEventBus().sendEvent(
                            EventMessage.micStateChanged(
                                soundStateParams.micState
                            )
                        )
                        nativeToH5(actionName, refreshData, callBackName)
                    }
                    actionName == SET_SOUND_STATE -> {
                        val soundStateParams =
                            Gson().fromJson(
                                actionParams,
                                SoundStateParams::class.java
                            )
                        EventBus.getEventBus().sendEvent(
                            EventMessage.soundStateChanged(
                                soundStateParams.soundState
                            )
                        )
                        nativeToH5(actionName, actionParams, callBackName)
                    }
                    actionName == IS_NATIVE_ASSET -> {
                        val urlParams = Gson().fromJson(actionParams, UrlParams::class.java)
                        val cache = File(
                            LiveVoiceApplication.getInstance().filesDir.toString(),
                            "CacheWebViewCache"
                        )
                        val asset = getUrlPath(urlParams.url ?: "")
                        val statusParam = StatusParams()
                        if (!TextUtils.isEmpty(asset)) {
                            statusParam.status =
                                File(cache.absolutePath + "/" + asset).exists()
                        } else {
                            statusParam.status = false
                        }
                        nativeToH5(
                            actionName,
                            Gson().toJson(statusParam), callBackName
                        )
                    }
                    actionName == GET_APP_REQUEST_HOST -> {
                        val hostPortMap = HashMap<String, String>()
                        var liveHost = AppConfig.buildLiveUrl()!!
                        if (liveHost.endsWith("/")) {
                            liveHost = liveHost.substring(0, liveHost.length - 1)
                        }
                        hostPortMap["live"] = liveHost
                        var reportHost = AppConfig.buildApiUrl()!!
                        if (reportHost.endsWith("/")) {
                            reportHost = reportHost.substring(0, reportHost.length - 1)
                        }
                        hostPortMap[""] = reportHost
                        nativeToH5(actionName, Gson().toJson(hostPortMap), callBackName)
                    }
                    // Only this dispatcher handles MATCH_ROOM. The gameId from the payload is
                    // passed as matchRoom's game type, and a missing one throws into the catch.
                    actionName == MATCH_ROOM -> {
                        val itemToNative =
                            Gson().fromJson(actionParams, ItemToNativeGameMatch::class.java)
                        matchRoom(itemToNative.gameId!!)
                    }
                    else -> {
                        // Unknown actions answer with err 0, and the catch below answers with err
                        // 1, so the page can tell an unsupported action from a failed one.
                        val errorParams = ErrorParams()
                        errorParams.err = 0
                        nativeToH5(actionName, Gson().toJson(errorParams), callBackName)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                LogUtils.log("H5ToNative", e.message)
                val errorParams = ErrorParams()
                errorParams.err = 1
                nativeToH5(actionName, Gson().toJson(errorParams), callBackName)
            }
        }
    }

    @JavascriptInterface
    open fun h5ToNative(data: String?) {
        // A null or non-object payload throws here, before anything is posted or caught.
        val h5NativeData = Gson().fromJson(data, H5NativeData::class.java)
        h5ToNative(
            h5NativeData.actionName,
            h5NativeData.actionParams, h5NativeData.callBackName
        )
    }

    @JavascriptInterface
    open fun http2rtmNew(jsonStr: String?): String? {
        // The JSON goes to mCallBack unparsed with an empty callback name, and the returned
        // envelope has every field empty.
        mCallBack?.onResult(jsonStr, "")
        return buildReturnData("", "", "", "")
    }

    @JavascriptInterface
    open fun h5DebugLogNew(data: String?): String? {
        // Logs the page's text under WEB-DEBUG and returns an envelope with every field empty.
        LogUtils.log("WEB-DEBUG", data)
        return buildReturnData("", "", "", "")
    }

    @JavascriptInterface
    open fun getHostUrlNew(data: String?): String? {
        // Same content as the GET_HOST_URL event, without the trailing-slash trimming that
        // getAppRequestHost applies.
        val hostParams = HostParams()
        hostParams.hostUrl = AppConfig.buildLiveUrl()
        return buildReturnData("getHostUrlNew", Gson().toJson(hostParams), "", "")
    }

    @JavascriptInterface
    open fun getMicAndSoundStateNew(data: String?): String? {
        val soundStateParams = SoundStateParams()
        soundStateParams.soundState = VoiceEngine.get().soundStatus
        soundStateParams.micState = VoiceEngine.get().micStatus
        return buildReturnData("getMicAndSoundStateNew", Gson().toJson(soundStateParams), "", "")
    }

    @JavascriptInterface
    open fun setMicStateNew(data: String?): String? {
        // Echoes the request unless the mute rule applies, in which case it replies with the
        // engine's current state; the change event is sent in both cases.
        var refreshData = data
        val soundStateParams = Gson().fromJson(data, SoundStateParams::class.java)
        if (AccountManager.get().isMutedByManager() || VoiceEngine.get().micStatus
                .contains(VoiceEngine.get().DISABLED)
        ) {
            refreshData = Gson().toJson(getMicAndSoundState())
        }
        EventBus.getEventBus().sendEvent(
            EventMessage.micStateChanged(
                soundStateParams.micState
            )
        )
        return buildReturnData("setMicStateNew", refreshData, "", "")
    }

    @JavascriptInterface
    open fun setSoundStateNew(data: String?): String? {
        val soundStateParams = Gson().fromJson(data, SoundStateParams::class.java)
        EventBus.getEventBus().sendEvent(
            EventMessage.soundStateChanged(
                soundStateParams.soundState
            )
        )
        // Echoes the payload after posting the sound change; a null payload throws on soundState
        // before anything is sent.
        return buildReturnData("setSoundStateNew", data, "", "")
    }

    @JavascriptInterface
    open fun event_h5game_displayedNew(data: String?): String? {
        // Reports under event_h5game_displayed, pushes an extra async reply with an empty callback
        // name, and also returns an envelope, so the page gets two answers.
        val h5GameDisplayedData =
            Gson().fromJson(data, HashMap::class.java) as HashMap<String, Any>
        if (!TextUtils.isEmpty(mUrl)) {
            if ((mUrl ?: "".split("?")) != null) {
                h5GameDisplayedData["url"] = mUrl ?: "".split("?")[0]
            } else {
                h5GameDisplayedData["url"] = mUrl ?: ""
            }
        }
        h5GameDisplayedData["gameId"] = mCurrentGameId ?: ""
        val h5GameDisplayedDataJson = Gson().toJson(h5GameDisplayedData)
        reportEvent("event_h5game_displayed", h5GameDisplayedDataJson)
        funAsyncJsBridgeCallBack("event_h5game_displayedNew", "", "", "")
        return buildReturnData("event_h5game_displayedNew", "", "", "")
    }

    @JavascriptInterface
    open fun event_webview_successNew(data: String?): String? {
        // Reports under event_webview_success with url and module added; unlike the game-displayed
        // variant, no async reply is pushed.
        val webViewSuccessData =
            Gson().fromJson(data, HashMap::class.java) as HashMap<String, Any>
        if (!TextUtils.isEmpty(mUrl)) {
            if ((mUrl ?: "".split("?")) != null) {
                webViewSuccessData["url"] = mUrl ?: "".split("?")[0]
            } else {
                webViewSuccessData["url"] = mUrl ?: ""
            }
        }
        webViewSuccessData["module"] = mModule ?: ""
        val webViewSuccessDataJson = Gson().toJson(webViewSuccessData)
        reportEvent("event_webview_success", webViewSuccessDataJson)
        return buildReturnData("event_webview_successNew", "", "", "")
    }

    @JavascriptInterface
    open fun isNativeAssetNew(data: String?): String? {
        // Same cache lookup as the IS_NATIVE_ASSET event; a null payload throws on result.url, and
        // nothing here catches it.
        val result = Gson().fromJson(data, UrlParams::class.java)
        val cache = File(LiveVoiceApplication.getInstance().filesDir.toString(), "CacheWebViewCache")
        val asset = getUrlPath(result.url ?: "")
        val statusParam = StatusParams()
        if (!TextUtils.isEmpty(asset)) {
            val file = File(cache.absolutePath + "/" + asset)
            statusParam.status = file.exists()
        } else statusParam.status = false
        return buildReturnData("isNativeAssetNew", Gson().toJson(statusParam), "", "")
    }

    @JavascriptInterface
    fun getAppPerformance(): String {
        // Returns an empty string, not an envelope, when no live activity exists; otherwise
        // PerformanceHelper's report travels as params.
        if (mActivity == null || mActivity!!.isFinishing) return ""
        return buildReturnData("getAppPerformance", PerformanceHelper.get(mActivity).getReport(), "", "")
    }

    @JavascriptInterface
    fun isVpnConnected(): String? {
        var result = ""
        if (mActivity != null && !mActivity!!.isFinishing) {
            // params holds "true" or "false"; without a live activity, an empty string comes back
            // instead of an envelope.
            result = buildReturnData(IS_VPN_CONNECTED, NetworkUtils.isVpnConnected(mActivity).toString(), "")
        }
        return result
    }

    @JavascriptInterface
    open fun getAppRequestHost(): String? {
        // Unlike the dispatchers' GET_APP_REQUEST_HOST maps, this one also has a report key
        // holding the trimmed API base URL, and it returns raw JSON.
        val hostPortMap = HashMap<String, String>()
        var liveHost = AppConfig.buildLiveUrl()!!
        if (liveHost.endsWith("/")) liveHost = liveHost.substring(0, liveHost.length - 1)
        hostPortMap["live"] = liveHost
        var reportHost = AppConfig.buildApiUrl()!!
        if (reportHost.endsWith("/")) reportHost = reportHost.substring(0, reportHost.length - 1)
        hostPortMap[""] = reportHost
        hostPortMap["report"] = reportHost
        return Gson().toJson(hostPortMap)
    }

    @JavascriptInterface
    open fun getAppRequestHostNew(data: String?): String? {
        val hostPortMap = HashMap<String, String>()
        var liveHost = AppConfig.buildLiveUrl()!!
        if (liveHost.endsWith("/")) liveHost = liveHost.substring(0, liveHost.length - 1)
        hostPortMap["live"] = liveHost
        var reportHost = AppConfig.buildApiUrl()!!
        if (reportHost.endsWith("/")) reportHost = reportHost.substring(0, reportHost.length - 1)
        hostPortMap[""] = reportHost
        hostPortMap["report"] = reportHost
        // Same map wrapped in an envelope, with an empty callBackName and message from the
        // three-argument buildReturnData.
        return buildReturnData("getAppRequestHostNew", Gson().toJson(hostPortMap), "")
    }

    @JavascriptInterface
    open fun startTargetApp(data: String?): String? {
        // Parsed on the bridge thread, so a null payload throws before posting; the launch itself
        // is posted with the page's url string and package name.
        val params = Gson().fromJson(data, WhatsAppPhoneParams::class.java)
        mWebView?.post { AndroidUtils.openTargetApp(mActivity, params.urlString, params.packageName) }
        // The envelope's method name is fixed and differs from this function's name, so replies
        // should not be matched on it.
        return buildReturnData("startWhatsappPhone", "", "", "")
    }
}
