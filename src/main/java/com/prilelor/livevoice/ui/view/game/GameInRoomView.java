/*
 * Hosts an in-room H5 game in a WebView, together with a loading view and an error layout that has
 * a retry button. Construction inflates the layout and registers an RTM client listener under a
 * random clientId. It then configures the WebView, exposes a JS bridge, and calls applyGameInfo,
 * which sizes the views and starts a package preload whose listener decides how the game URL is
 * loaded. Server notices and game responses are pushed into the page by calling JS functions whose
 * names come from the game info. Game events raised by the bridge go out through
 * RoomCommandSender, tagged with the clientId. Load stages are reported as usage events, and
 * release destroys the WebView and unregisters the listener.
 */
package com.prilelor.livevoice.ui.view.game;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.prilelor.apisdk.cachewebviewlib.WebViewCacheInterceptorInst;
import com.prilelor.livevoice.model.rtm.RtmManager;
import com.prilelor.livevoice.model.useage.UsageApiImpl;
import com.prilelor.livevoice.model.webJs.NetStatusParams;
import com.prilelor.livevoice.model.webrtm.WebRtmClientListener;
import com.prilelor.livevoice.net.message.GmExtGameNotice;
import com.prilelor.livevoice.net.message.NtExtGameInfoResponse;
import com.prilelor.livevoice.net.message.NtExtGameResponse;
import com.prilelor.livevoice.ui.LiveVoiceApplication;
import com.prilelor.livevoice.ui.view.web.LoadingView;
import com.prilelor.livevoice.utils.GameJsBridge;
import com.prilelor.livevoice.utils.AndroidUtils;
import com.prilelor.livevoice.utils.DialogManager;
import com.prilelor.livevoice.utils.webview.WebPreloader;
import com.prilelor.livevoice.utils.AppUtils;
import com.prilelor.livevoice.utils.DebugLog;
import com.prilelor.livevoice.utils.GlideImageLoader;
import com.prilelor.livevoice.utils.display.CurrentDisplayWebData;
import com.prilelor.livevoice.utils.RoomCommandSender;
import com.prilelor.livevoice.utils.analytics2.FirebaseEvents;
import com.prilelor.livevoice.utils.ScreenUtils2;

import app.res.IdRes;
import app.res.LayoutIds;

import java.util.HashMap;
import java.util.UUID;

public class GameInRoomView extends LinearLayout {

    private WebView webView;
    private LoadingView loadingView;
    private View loadingLayout;

    private Activity activity;
    private DialogManager dialogUtil;
    private View rootView;
    /**
     * Set only by onPageStarted; reportNotDisplayed sends its report only while this is still
     * false.
     */
    private boolean pageStarted;
    /**
     * Construction timestamp, the base for durations in reportNotDisplayed and in the download
     * status events.
     */
    private long createTime;
    private GameJsBridge jsBridge;

    private String channelId;

    /**
     * Set in onPageStarted so onPageFinished can report how long the page took to load.
     */
    private long loadStartTime;
    private boolean isLoaded = false;
    private float zoomLevel = 0;

    /**
     * Set in applyGameInfo; error callbacks compare failing URLs against it, and onRetryClick
     * reloads it.
     */
    private String gameUrl;

    /**
     * Name of the page's JS function for per-user data; it is inserted unquoted into the scripts
     * built by dispatchUserMessage and dispatchUserBytes.
     */
    private String extCallUser;

    /**
     * Name of the page's JS function for channel data, used the same way by the two channel
     * dispatch methods.
     */
    private String extCallChannel;

    private String projectName;

    private int gameId = 0;


    /**
     * Random UUID assigned in initView; it keys the RTM listener and outgoing web API requests,
     * and onGameEvent drops events while it is empty.
     */
    private String clientId = "";

    private WebRtmClientListener rtmListener = null;

    /**
     * When true, onPageFinished leaves the loading view visible instead of hiding it.
     */
    private boolean frontLoading = false;
    public GameInRoomView(@NonNull Activity activity, NtExtGameInfoResponse response, DialogManager dialogUtil, String url) {
        super(activity);
        this.activity = activity;
        this.dialogUtil = dialogUtil;
        gameId = response.getGameId();
        // activity and dialogUtil are assigned first because initView hands dialogUtil to the
        // bridge, and applyGameInfo reads activity for screen width and image loading.
        initView(activity, response);
        createTime = System.currentTimeMillis();
        pageStarted = false;
    }


    private void initView(Activity activity, NtExtGameInfoResponse response) {
        // Passing this as the root attaches the inflated children directly to this view.
        rootView = LinearLayout.inflate(activity, LayoutIds.layout_game_in_room, this);
        webView = rootView.findViewById(IdRes.game_web_view);
        loadingView = rootView.findViewById(IdRes.game_loading_view);

        frontLoading = response.getFrontLoading();

        loadingLayout = rootView.findViewById(IdRes.error_layout);
        // At first retry reloads gameUrl; a forced-download failure in applyGameInfo replaces this
        // listener with one that restarts the download.
        loadingLayout.findViewById(IdRes.retry_button).setOnClickListener(v -> onRetryClick(v));

        this.clientId = UUID.randomUUID().toString();

        // The listener gets the WebView and clientId, so RTM messages for this client can reach
        // the page.
        rtmListener = new WebRtmClientListener(webView,clientId);
        RtmManager.get().registerClientListener(rtmListener);

        // Settings and clients are installed before applyGameInfo starts any load, so the first
        // request already goes through the cache interceptor.
        configWebView();
        jsBridge = new GameJsBridge(activity, webView, loadingView, dialogUtil,(eventName,data )->{
            onGameEvent(eventName,data);
        });
        jsBridge.setGameId(response.getGameId() + "");
        // Page scripts reach the bridge as the global object "fun".
        webView.addJavascriptInterface(jsBridge, "fun");

        applyGameInfo(response);

    }


    private void configWebView(){
        WebSettings settings = webView.getSettings();
        AndroidUtils.appendUserAgent(settings);

        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(false);
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);

        // Overrides the setSupportZoom(false) above; built-in zoom stays on while its on-screen
        // controls stay hidden.
        settings.setSupportZoom(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(false);
        settings.setGeolocationEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setSupportMultipleWindows(false);
        settings.setSaveFormData(false);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);

        settings.setAllowUniversalAccessFromFileURLs(false);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // Duration runs from onPageStarted to here and is sent as a string in the JSON
                // payload.
                HashMap<String,Object> map = new HashMap<>();
                map.put("funId", AppUtils.getFunId(LiveVoiceApplication.getInstance()));
                map.put("projectName",projectName);
                map.put("duration",(System.currentTimeMillis() - loadStartTime)+"");
                UsageApiImpl.get().report(activity,"event_h5_game_load_time",new Gson().toJson(map));

                // With frontLoading set, this callback does not hide the loading view.
                if(!frontLoading && loadingView != null){
                    loadingView.setDisplay(View.GONE);
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

                pageStarted = true;
                loadStartTime = System.currentTimeMillis();
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                DebugLog.logDebug("H5Debug", "request.getUrl().toString() : "+request.getUrl().toString());
                DebugLog.logDebug("H5Debug", "mUrl : "+gameUrl);
                // Only a failure of the game page itself switches to the retry layout
                if(request.getUrl().toString().equals(gameUrl)){
                    webView.setVisibility(GONE);
                    loadingLayout.setVisibility(VISIBLE);

                }

                // Every failed request is reported, including subresources that do not trigger the
                // retry layout.
                UsageApiImpl.get().reportH5Error(getContext(),gameUrl,request.getUrl().toString(), DebugLog.getErrorName(error.getErrorCode()));
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // Each request is first offered to the cache interceptor singleton, on API levels
                // that use the request-object overload.
                return WebViewCacheInterceptorInst.getInstance().interceptRequest(request);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Navigations are reloaded through the interceptor; returning true stops the
                // WebView from loading the URL itself.
                WebViewCacheInterceptorInst.getInstance().loadUrl(webView,url);
                return true;
            }

            @SuppressWarnings("deprecation")
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                return WebViewCacheInterceptorInst.getInstance().interceptRequest(url);
            }

            @SuppressWarnings("deprecation")
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                DebugLog.logDebug("H5Debug", "failingUrl : "+failingUrl);
                DebugLog.logDebug("H5Debug", "mUrl : "+gameUrl);
                // The match is an exact string comparison, so a redirected or differently written
                // URL reports the error without showing the retry layout.
                if(failingUrl.equals(gameUrl)){
                    webView.setVisibility(GONE);
                    loadingLayout.setVisibility(VISIBLE);
                }
                UsageApiImpl.get().reportH5Error(getContext(),gameUrl,failingUrl, DebugLog.getErrorName(errorCode));
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }
        });
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        // Returning false leaves all touch handling to the WebView.
        webView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
    }
    /**
     * Undoes the swap made by the error callbacks, then reloads the game URL through the
     * interceptor.
     */
    private void onRetryClick(View v) {
        loadingLayout.setVisibility(GONE);
        webView.setVisibility(VISIBLE);

        WebViewCacheInterceptorInst.getInstance().loadUrl(webView,gameUrl);
    }

    private void onGameEvent(String event,String data){
        if(TextUtils.isEmpty(clientId)){
            return;
        }

        // The clientId tags the request so replies can be routed back to this view's RTM listener.
        RoomCommandSender.sendWebApiRequest(event, clientId, data);
    }

    /**
     * A non-null buffer takes precedence and is sent as Base64; otherwise the text data goes to
     * the channel function.
     */
    public void handleNotice(GmExtGameNotice notice) {
        if (notice.getBuffer() != null) {
            byte[] bytes = notice.getBuffer().toByteArray();
            dispatchChannelBytes(bytes);
        } else {
            String data = notice.getData();
            dispatchChannelMessage(data);
        }
    }


    /**
     * Once the image arrives it replaces the plain background colors that applyGameInfo set on
     * both layouts.
     */
    public void loadBackground(String backgroundUrl){
        GlideImageLoader.loadDrawableActivity(activity, backgroundUrl, new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, Transition<? super Drawable> transition) {
                loadingView.setBackground(resource);
                loadingLayout.setBackground(resource);
            }
        });
    }

    /**
     * Same buffer-first rule as handleNotice, but the data goes to the per-user function.
     */
    public void handleGameResponse(NtExtGameResponse response) {
        if (response.getBuffer() != null) {
            byte[] bytes = response.getBuffer().toByteArray();
            dispatchUserBytes(bytes);
        } else {
            String data = response.getData();
            dispatchUserMessage(data);
        }
    }

    /**
     * Reports a close only if no page load ever started; duration is measured from construction.
     */
    public void reportNotDisplayed(){
        if(!pageStarted){

            HashMap<String,Object> map = new HashMap<>();
            map.put("gameId",gameId + "");
            map.put("funId",AppUtils.getFunId(LiveVoiceApplication.getInstance()));
            map.put("duration",(System.currentTimeMillis() - createTime)+"");
            UsageApiImpl.get().report(activity,"event_h5game_not_display_and_close",new Gson().toJson(map));
        }
    }

    public String getChannelId(){
        return channelId;
    }

    public DialogManager getDialogUtil() {
        return dialogUtil;
    }

    public int getGameId() {
        return  gameId;
    }

    public WebView getWebView() {
        return webView;
    }

    /**
     * name is quoted as a JS string, but data is concatenated through its toString, so it must
     * already be a JS literal: name "join" and data {"a":1} give clientEvent("join",{"a":1}).
     */
    public void sendClientEvent(String name,Object data){
        webView.loadUrl("javascript:game.netEventManger.clientEvent("+ toJsString(name) +","+ data +")");
    }

    /**
     * Gson encodes the text as a JSON string literal, which JS accepts, so quotes and backslashes
     * are escaped: He said "hi" becomes "He said \"hi\"". Null becomes the text "null" through
     * String.valueOf.
     */
    private static String toJsString(String value) {
        return new Gson().toJson(String.valueOf(value));
    }

    /**
     * Undoes initView's resources: stops the loading view, destroys the WebView, and removes the
     * listener from RtmManager.
     */
    public void release() {
        if (null != loadingView) {
            loadingView.release();
        }
        if (webView != null) {
            webView.destroy();
        }

        if(rtmListener != null){
            RtmManager.get().unregisterClientListener(rtmListener);
        }
    }

    public void applyGameInfo(NtExtGameInfoResponse response) {

        // The cast relies on the inflated layout placing the WebView inside a RelativeLayout.
        RelativeLayout.LayoutParams layoutParam = (RelativeLayout.LayoutParams) webView.getLayoutParams();
        int webHeight = response.getWebHeight();
        int webWidth = response.getViewPortWidth();
        // Only when both sizes are 0 does the WebView fill its parent. Otherwise the height keeps
        // the game's aspect ratio: screen width 1080, webHeight 640 and webWidth 360 give
        // 1080*640/360 = 1920 px. webWidth must not be 0 unless webHeight is too.
        if (webHeight == 0 && webWidth == 0) {
            layoutParam.height = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            layoutParam.height = (ScreenUtils2.getCachedWidth(activity) * webHeight) / webWidth;
        }
        webView.setLayoutParams(layoutParam);

        RelativeLayout.LayoutParams loadingParam = (RelativeLayout.LayoutParams) loadingView.getLayoutParams();
        // loadingHeight is in units of a 360-wide design; multiplying before dividing keeps
        // precision, so width 1080 and height 120 give 360 px.
        loadingParam.height = ScreenUtils2.getCachedWidth(activity)* response.getLoadingHeight() / 360;
        loadingView.setLayoutParams(loadingParam);

        webView.setBackgroundColor(response.getBgColor());
        loadingView.setBackgroundColor(response.getLoadingBgColor());

        RelativeLayout.LayoutParams layoutParam1 = (RelativeLayout.LayoutParams) loadingLayout.getLayoutParams();
        layoutParam1.height = ScreenUtils2.getCachedWidth(activity)* response.getLoadingHeight() / 360;
        loadingLayout.setLayoutParams(layoutParam1);

        loadingLayout.setBackgroundColor(response.getLoadingBgColor());

        loadBackground(response.getLoadingBgUrl());

        // Kept for usage reports and for matching failing URLs in the error callbacks.
        projectName = response.getProjectName();
        gameUrl = response.getGameUrl();

        // Describes the game package, plus its extra assets, for the preloader and the loading
        // view.
        CurrentDisplayWebData displayWebData = new CurrentDisplayWebData();
        displayWebData.setProjectName(response.getProjectName());
        displayWebData.setModule(response.getProjectName());
        displayWebData.setVersion(response.getVersionCode());
        displayWebData.setNumberVersion(response.getNumberCode());
        displayWebData.setDisplayWebLoading(false);
        displayWebData.setLogo(response.getLoadingLogo());
        displayWebData.setLoadingHeight(response.getLoadingHeight());
        displayWebData.setLoadingColor(response.getLoadingBgColor());
        displayWebData.setVersionCodes(response.getExtraAssetVersionCodes());
        displayWebData.setNumberCodes(response.getExtraAssetNumberCodes());
        displayWebData.setProjectNames(response.getExtraAssetProjectNames());

        // The preload ends in one of three callbacks: downloadFinish, downloadFailed, or
        // loadNormal, and each decides how the game URL is loaded.
        loadingView.setProjectInfo(displayWebData, new LoadingView.LoadingListener() {
            // Hides the error layout and restarts the preload with the same data, so this
            // listener's callbacks fire again.
            private void retryLoad(CurrentDisplayWebData data,View view){
                loadingLayout.setVisibility(GONE);
                WebPreloader.PreloadHelper.showLoadingAndDownload(webView,loadingView,data);
            }
            @Override
            public void downloadFinish() {

                HashMap<String,String> map = new HashMap<>();
                map.put("duration",(System.currentTimeMillis() - createTime)+"");
                map.put("projectName",projectName);
                map.put("downloadStatus","success");

                UsageApiImpl.get().report(activity,"event_h5_game_load_status",new Gson().toJson(map));

                // Uses the two-argument loadUrl, unlike the failure and normal paths, which pass
                // false.
                WebViewCacheInterceptorInst.getInstance().loadUrl(webView,response.getGameUrl());
            }

            @Override
            public void downloadFailed(String result) {

                HashMap<String,String> map = new HashMap<>();
                map.put("duration",(System.currentTimeMillis() - createTime)+"");
                map.put("projectName",projectName);
                map.put("downloadStatus","failed");
                map.put("result",result);
                UsageApiImpl.get().report(activity,"event_h5_game_load_status",new Gson().toJson(map));

                // Projects that must be downloaded show the retry layout instead of loading online
                if(WebPreloader.PreloadHelper.isForceDownload(projectName)){
                    loadingView.setDisplay(GONE);
                    loadingLayout.setVisibility(VISIBLE);
                    // Replaces the retry listener from initView, so the button now repeats the
                    // download instead of reloading the URL.
                    loadingLayout.findViewById(IdRes.retry_button).setOnClickListener(view -> retryLoad(displayWebData,view));

                }else {
                    // Projects not forced to download still load the game URL online after a
                    // failed download.
                    WebViewCacheInterceptorInst.getInstance().loadUrl(webView,response.getGameUrl(),false);
                    FirebaseEvents.logEvent(webView.getContext(),"WebViewCacheInterceptorInst",response.getGameUrl());

                }
            }

            @Override
            public void loadNormal() {
                WebViewCacheInterceptorInst.getInstance().loadUrl(webView,response.getGameUrl(),false);
                FirebaseEvents.logEvent(webView.getContext(),"WebViewCacheInterceptorInst",response.getGameUrl());
            }
        });

        // Started only after the listener is set, so every outcome has a callback to reach.
        WebPreloader.PreloadHelper.showLoadingAndDownload(webView,loadingView,displayWebData);

        this.extCallUser = response.getExtCallUser();
        this.extCallChannel = response.getExtCallChannel();
        this.channelId = response.getGameChannel();

        DebugLog.logDebug("GameInRoomViewDebug","response.getExtCallUser() : "+response.getExtCallUser());
        DebugLog.logDebug("GameInRoomViewDebug","response.getExtCallChannel() : "+response.getExtCallChannel());

        // Each call joins the channel named in the response; RtmManager tracks channel membership.
        RtmManager.get().joinGameChannel(response.getGameChannel());
    }

    /**
     * The function name is inserted as is while data is quoted: extCallChannel onMsg with data hi
     * runs onMsg("hi"). The script's result is ignored.
     */
    public void dispatchChannelMessage(String data) {

        String extCallChannel = this.extCallChannel;
        webView.evaluateJavascript("javascript:" + extCallChannel + "(" + toJsString(data) + ")", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
            }
        });
    }

    public void dispatchChannelBytes(byte[] bytes) {
        String extCallChannel = this.extCallChannel;

        // Base64.DEFAULT inserts line breaks, which a backtick template literal tolerates. The
        // Base64 alphabet has no backtick or dollar sign, so the data cannot end or interpolate
        // the literal.
        String data = Base64.encodeToString(bytes, Base64.DEFAULT);
        webView.evaluateJavascript("javascript:" + extCallChannel + "(`" + data + "`)", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
            }
        });
    }

    /**
     * Same script shape as dispatchChannelMessage, but it calls the per-user function.
     */
    public void dispatchUserMessage(String data) {
        String extCallUser = this.extCallUser;
        webView.evaluateJavascript("javascript:" + extCallUser + "(" + toJsString(data) + ")", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
            }
        });
    }

    /**
     * Keeps the bridge on the same DialogManager as this view.
     */
    public void setDialogUtil(DialogManager dialogUtil){
        this.dialogUtil = dialogUtil;
        this.jsBridge.setDialogUtil(dialogUtil);
    }

    /**
     * Same Base64 template-literal scheme as dispatchChannelBytes, sent to the per-user function.
     */
    public void dispatchUserBytes(byte[] bytes) {
        String extCallUser = this.extCallUser;
        String data = Base64.encodeToString(bytes, Base64.DEFAULT);
        webView.evaluateJavascript("javascript:" + extCallUser + "(`" + data + "`)", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
            }
        });
    }

    public void notifyNetState(int state){
        NetStatusParams params = new NetStatusParams();
        params.setState(state);

        // The state is sent as JSON from NetStatusParams under the "ConnectStateChange" event; the
        // script is built by WebPreloader's helper and run through loadUrl.
        String js = WebPreloader.PreloadHelper.buildCallbackScript("ConnectStateChange",new Gson().toJson(params),"","");
        if(webView != null){
            webView.loadUrl(js);
        }
    }

}
