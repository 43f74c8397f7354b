/*
 * Hosts a web game page in a WebView and connects it to the app's RTM messaging, server commands
 * and analytics. The constructor inflates the layout, registers an RTM listener under a random id,
 * configures the WebView and requests the game's info. Nothing is loaded until applyGameInfo
 * receives that info. applyGameInfo sizes the views, installs the JavaScript bridge and starts the
 * asset download, and the LoadingView listener then loads the game URL through the cache
 * interceptor. Server notices and responses are pushed into the page through JavaScript function
 * names taken from the game info. destroyView must run at the end to destroy the WebView and
 * unregister the RTM listener.
 */
package com.prilelor.livevoice.ui.view.game;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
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
import com.prilelor.livevoice.utils.AppPreferences;
import com.prilelor.livevoice.utils.LogUtils2;
import com.prilelor.livevoice.utils.GlideImageLoader;
import com.prilelor.livevoice.utils.display.CurrentDisplayWebData;
import com.prilelor.livevoice.utils.RoomCommandSender;
import com.prilelor.livevoice.utils.analytics2.FirebaseEvents;
import com.prilelor.livevoice.utils.ScreenUtils2;

import app.res.IdRes;
import app.res.LayoutIds;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class GameView extends LinearLayout {

    /**
     * Set by onPageStarted; reportCloseWithoutDisplay only reports while this is still false.
     */
    private boolean pageStarted;

    private boolean initialized = false;
    private int gameId = -1;
    private LoadingView loadingView;
    private DialogManager dialogUtil;
    private WebView webView;
    private GameJsBridge gameJsBridge;
    private Activity activity;
    private String projectName;
    /**
     * Base time for the durations in reportCloseWithoutDisplay and the LoadingView listener. The
     * constructor sets it and applyGameInfo resets it, so after game info arrives those durations
     * count from that moment.
     */
    private long startTime;
    // loadUrl
    private String gameUrl;
    // 错访问页面
    private View errorView;

    /**
     * Set in onPageStarted; onPageFinished reports the finish time minus this as the page load
     * time.
     */
    private long pageStartTime;
    private View rootView;
    /**
     * Names of page-side JavaScript functions called by invokeUserCallback and
     * invokeChannelCallback; they stay null until applyGameInfo copies them from the game info.
     */
    private String extCallUser;
    private String extCallChannel;
    private String gameChannel;

    /**
     * initView must run before the Firebase log, because the log reads webView and only initView
     * assigns it.
     */
    public GameView(Activity activity, int gameId, DialogManager dialogUtil, String deviceId) {
        super(activity);
        LogUtils2.logDebug("H5GamePreLoadDebug", "Init GameView");
        this.activity = activity;
        this.dialogUtil = dialogUtil;
        this.gameId = gameId;
        initView(activity, gameId);
        startTime = System.currentTimeMillis();
        pageStarted = false;
        FirebaseEvents.logEvent(webView.getContext(), "GameView", "GameView");
    }

    private float scale = 0;

    /**
     * Random id created in initView that tags both the RTM listener and outgoing web API requests;
     * dispatchEvent sends nothing while it is empty.
     */
    private String listenerId = "";
    private WebRtmClientListener rtmListener = null;

    /**
     * Copied from the game info in applyGameInfo; when true, onPageFinished leaves loadingView
     * visible instead of hiding it.
     */
    private boolean frontLoading = false;

    /**
     * 初始化WebView
     */
    private void initView(Activity activity, int gameId) {
        // Inflating with this view as root attaches the layout, and the lookups below depend on
        // these ids existing in it.
        rootView = inflate(activity, LayoutIds.gameView, this);
        webView = rootView.findViewById(IdRes.gameWebView);
        loadingView = rootView.findViewById(IdRes.gameLoadingView);
        errorView = rootView.findViewById(IdRes.gameErrorLayout);
        // At first the retry button reloads gameUrl; downloadFailed in applyGameInfo may replace
        // this listener with one that re-runs the download.
        errorView.findViewById(IdRes.gameRetryButton).setOnClickListener(this::onRetryClick);

        //注册rtm监听器
        listenerId = UUID.randomUUID().toString();
        rtmListener = new WebRtmClientListener(webView, listenerId);
        // The listener is registered with the shared RtmManager and holds the WebView, so it stays
        // registered until destroyView removes it.
        RtmManager.get().registerClientListener(rtmListener);

        configureWebView();
        // Nothing is loaded into the WebView here; applyGameInfo later supplies the URL, the sizes
        // and the download.
        RoomCommandSender.requestCommonGameInfo(gameId);
    }

    private void configureWebView() {
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);

        WebSettings webSettings = webView.getSettings();
        AndroidUtils.appendUserAgent(webSettings);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(false);
        // JavaScript is required for the bridge and for every "javascript:" URL this view loads.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);
        webSettings.setSupportZoom(false);

        webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
        webSettings.setGeolocationEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setSupportMultipleWindows(false);
        webSettings.setSaveFormData(false);
        webSettings.setDomStorageEnabled(true); //DOM Storage
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setDatabaseEnabled(true);//数据库API
        // File access is allowed, but file URLs may not read content from other origins.
        webSettings.setAllowUniversalAccessFromFileURLs(false);

        webView.setWebViewClient(new WebViewClient() {
            /**
             * 页面加载完成
             */
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                LogUtils2.logDebug("H5GamePreLoadDebug", "LoadFinished");
                Map<String, String> params = new HashMap<>();
                params.put("funId", AppPreferences.getFunId(LiveVoiceApplication.getAppContext()));
                params.put("projectName", projectName);
                // Elapsed milliseconds as a string; a page that started at 1000 and finished at
                // 3500 reports "2500".
                params.put("duration", "" + (System.currentTimeMillis() - pageStartTime));
                UsageApiImpl.get().report(activity, "event_h5_game_load_time", new Gson().toJson(params));
                //如果没有启用前端loading
                if (!frontLoading) {
                    if (loadingView != null) {
                        loadingView.setVisibility(GONE);
                    }
                }

            }

            /**
             * 页面开始加载
             */
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                pageStarted = true;
                pageStartTime = System.currentTimeMillis();
            }

            /**
             * 加载错误的时候会回调
             */
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                LogUtils2.logDebug("H5Debug", "request.getUrl().toString() : " + request.getUrl().toString());
                LogUtils2.logDebug("H5Debug", "mUrl : " + gameUrl);
                // Only a failure of the exact main game URL swaps to the error view; failed
                // subresources are just reported. A redirected or re-queried URL will not match.
                if (request.getUrl().toString().equals(gameUrl)) {
                    webView.setVisibility(View.GONE);
                    errorView.setVisibility(View.VISIBLE);
                }
                UsageApiImpl.get().reportH5Error(getContext(), gameUrl, request.getUrl().toString(), LogUtils2.getErrorName(error.getErrorCode()));
            }

            /**
             * 在每一次请求资源时，都会通过这个函数来回调
             */
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // Every resource request goes through the cache interceptor; by WebViewClient
                // rules a null result lets the WebView fetch the resource itself.
                return WebViewCacheInterceptorInst.getInstance().interceptRequest(request);
            }

            /**
             * 处理跳转的url
             *
             * @return true 页面将不会跳转，false 页面才会跳转。
             */
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Navigation is kept to the game's origin. Scheme, host and port must all match
                // gameUrl, and any mismatch, or no gameUrl yet, drops the navigation by returning
                // true. Uri.getPort gives -1 when no port is written, so an explicit default port
                // and an omitted one count as different.
                Uri target = Uri.parse(url);
                Uri game = TextUtils.isEmpty(gameUrl) ? null : Uri.parse(gameUrl);
                if (game == null || !TextUtils.equals(target.getScheme(), game.getScheme())
                        || !TextUtils.equals(target.getHost(), game.getHost())
                        || target.getPort() != game.getPort()) {
                    return true;
                }
                // A same-origin target is loaded manually through the cache interceptor, which is
                // why this branch also returns true.
                WebViewCacheInterceptorInst.getInstance().loadUrl(webView, url);//手动加载使用缓存
                return true;
            }


            /**
             * 在每一次请求资源时，都会通过这个函数来回调
             */
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                // Older string-based overload of the interception hook; it takes the same cache
                // path keyed by URL.
                return WebViewCacheInterceptorInst.getInstance().interceptRequest(url);
            }


            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                LogUtils2.logDebug("H5Debug", "failingUrl : " + failingUrl);
                LogUtils2.logDebug("H5Debug", "mUrl : " + gameUrl);
                if (failingUrl.equals(gameUrl)) {
                    webView.setVisibility(View.GONE);
                    errorView.setVisibility(View.VISIBLE);
                }
                UsageApiImpl.get().reportH5Error(getContext(), gameUrl, failingUrl, LogUtils2.getErrorName(errorCode));
            }
        });


        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }
        });
    }

    /**
     * Passed to GameJsBridge as its event callback, so page events reach the server through
     * RoomCommandSender tagged with this view's listenerId.
     */
    private void dispatchEvent(String eventName, String message) {
        if (!TextUtils.isEmpty(listenerId)) {
            RoomCommandSender.sendWebApiRequest(eventName, listenerId, message);
        }
    }

    /**
     * Restores the WebView and reloads gameUrl through the cache; gameUrl is null until
     * applyGameInfo has run.
     */
    private void onRetryClick(View view) {
        errorView.setVisibility(View.GONE);
        webView.setVisibility(View.VISIBLE);
        WebViewCacheInterceptorInst.getInstance().loadUrl(webView, gameUrl);//手动加载使用缓存
    }

    /**
     * 调用H5方法
     */
    public void runJavascript(String text) {
        if (webView != null) {
            String javascript = "javascript:" + text;
            webView.loadUrl(javascript);
        }
        FirebaseEvents.logEvent(webView.getContext(), "GameView", "recallJsToH5");
    }


    /**
     * Notice data goes to the channel callback function named in the game info.
     */
    public void onGameNotice(GmExtGameNotice noticeEvent) {
        invokeChannelCallback(noticeEvent.getData());
    }

    /**
     * Glide loads the image asynchronously and sets it as the loading view's background only once
     * it is ready; nothing is set on failure.
     */
    public void loadBackground(String backgroundUrl) {
        GlideImageLoader.loadDrawableIntoTarget(activity, backgroundUrl, new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, Transition<? super Drawable> transition) {
                loadingView.setBackground(resource);
            }
        });

    }

    /**
     * Response data goes to the user callback function named in the game info.
     */
    public void onGameResponse(NtExtGameResponse responseEvent) {
        invokeUserCallback(responseEvent.getData());
    }


    /**
     * 上报游戏页面未开始加载就关闭的情况 event_h5game_not_display_and_close
     */
    public void reportCloseWithoutDisplay() {
        if (!pageStarted) {
            Map<String, String> params = new HashMap<>();
            params.put("gameId", "" + gameId);
            params.put("funId", AppPreferences.getFunId(LiveVoiceApplication.getAppContext()));
            params.put("duration", "" + (System.currentTimeMillis() - startTime));
            UsageApiImpl.get().report(activity, "event_h5game_not_display_and_close", new Gson().toJson(params));
        }
    }

    public String getChannelId() {
        return gameChannel;
    }

    public DialogManager getDialogUtil() {
        return dialogUtil;
    }

    public int getGameId() {
        return gameId;
    }

    public WebView getWebView() {
        return webView;
    }

    /**
     * eventName is placed inside backticks as a JavaScript template literal. eventData is
     * concatenated by its string form, so it must already be a valid JavaScript expression such as
     * JSON text.
     */
    public void callClientEvent(String eventName, Object eventData) {
        if (webView != null) {
            webView.loadUrl("javascript:game.netEventManger.clientEvent(`" + eventName + "`," + eventData + ")");
        }
    }

    /**
     * Ends this view's use: destroys the WebView and removes the RTM listener registered in
     * initView.
     */
    public void destroyView() {
        if (webView != null) {
            webView.destroy();
        }

        if (rtmListener != null) {
            RtmManager.get().unregisterClientListener(rtmListener);
        }
    }

    public void hidePanel() {
        if (webView != null) {
            webView.loadUrl("javascript:h5Console.hiddenPanel()");
        }
    }

    public void applyGameInfo(NtExtGameInfoResponse gameInfoResponse) {
        // A new bridge is built on each call, and its callback routes page events to
        // dispatchEvent.
        gameJsBridge = new GameJsBridge(activity, webView, loadingView, dialogUtil, (s, s1) -> dispatchEvent(s, s1));
        frontLoading = gameInfoResponse.getFrontLoading();
        gameJsBridge.setGameId("" + gameId);
        // Exposes the bridge under the game's chosen name, or "fun" when none is given. It is
        // added before any page load here, so the loaded page can see it.
        webView.addJavascriptInterface(gameJsBridge, TextUtils.isEmpty(gameInfoResponse.getJsFuncName()) ? "fun" : gameInfoResponse.getJsFuncName());
        startTime = System.currentTimeMillis();

        RelativeLayout.LayoutParams lp2 = (RelativeLayout.LayoutParams) webView.getLayoutParams();
        final int defaultWebHeight = 564;
        final int defaultWebWidth = 360;
        // Zero in the game info means "use the default"; heights are given on a 360-wide design
        // scale.
        int setWebHeight = gameInfoResponse.getWebHeight() == 0 ? defaultWebHeight : gameInfoResponse.getWebHeight();
        int setWebWidth = gameInfoResponse.getViewPortWidth() == 0 ? defaultWebWidth : gameInfoResponse.getViewPortWidth();
        // Scales the design height to the screen width, multiplying before dividing to keep
        // integer precision. With the defaults 564 and 360 and a 1080-pixel width: 564 * 1080 /
        // 360 = 1692.
        lp2.height = setWebHeight * ScreenUtils2.getCachedWidth(activity) / setWebWidth;
        if (gameJsBridge != null) {
            gameJsBridge.setWebViewHeight(setWebHeight * ScreenUtils2.getCachedWidth(activity) / setWebWidth);
            gameJsBridge.setWebViewWidth(ScreenUtils2.getCachedWidth(activity));
        }
        webView.setLayoutParams(lp2);
        loadingView.setLayoutParams(lp2);
        webView.setBackgroundColor(gameInfoResponse.getBgColor());
        loadingView.setBackgroundColor(gameInfoResponse.getLoadingBgColor());
        RelativeLayout.LayoutParams lp3 = (RelativeLayout.LayoutParams) errorView.getLayoutParams();
        // The error view uses the loading height on the same 360-wide scale; a loading height of
        // 500 on a 1080 width gives 1500.
        lp3.height = gameInfoResponse.getLoadingHeight() * ScreenUtils2.getCachedWidth(activity) / 360;
        errorView.setLayoutParams(lp3);
        errorView.setBackgroundColor(gameInfoResponse.getLoadingBgColor());
        loadBackground(gameInfoResponse.getLoadingBgUrl());
        projectName = gameInfoResponse.getProjectName();
        gameUrl = gameInfoResponse.getGameUrl();
        // Describes the main package and any extra asset packages for LoadingView and the
        // preloader to check and download.
        CurrentDisplayWebData displayWebData = new CurrentDisplayWebData();
        displayWebData.setProjectName(projectName);
        displayWebData.setModule(projectName);
        displayWebData.setVersion(gameInfoResponse.getVersionCode());
        displayWebData.setNumberVersion(gameInfoResponse.getNumberCode());
        displayWebData.setDisplayWebLoading(false);
        displayWebData.setLogo(gameInfoResponse.getLoadingLogo());
        displayWebData.setLoadingHeight(gameInfoResponse.getLoadingHeight());
        displayWebData.setLoadingColor(gameInfoResponse.getLoadingBgColor());

        displayWebData.setVersionCodes(gameInfoResponse.getExtraAssetVersionCodes());
        displayWebData.setNumberCodes(gameInfoResponse.getExtraAssetNumberCodes());
        displayWebData.setProjectNames(gameInfoResponse.getExtraAssetProjectNames());

        // Each outcome ends in loading the game URL, except a failed download that the preloader
        // marks as forced.
        loadingView.setProjectInfo(displayWebData, new LoadingView.LoadingListener() {
            @Override
            public void downloadFinish() {
                Map<String, String> params = new HashMap<>();
                params.put("duration", "" + (System.currentTimeMillis() - startTime));
                params.put("projectName", projectName);
                params.put("downloadStatus", "success");
                UsageApiImpl.get().report(activity, "event_h5_game_load_status", new Gson().toJson(params));
                WebViewCacheInterceptorInst.getInstance().loadUrl(webView, gameInfoResponse.getGameUrl());
            }

            @Override
            public void downloadFailed(String errMsg) {
                //上报
                Map<String, String> params = new HashMap<>();
                params.put("duration", "" + (System.currentTimeMillis() - startTime));
                params.put("projectName", projectName);
                params.put("downloadStatus", "failed");
                params.put("result", errMsg);
                UsageApiImpl.get().report(activity, "event_h5_game_load_status", new Gson().toJson(params));
                //是否是强制更新
                if (WebPreloader.PreloadHelper.isForceDownload(projectName)) {
                    //显示错误信息
                    loadingView.setDisplay(GONE);
                    errorView.setVisibility(VISIBLE);
                    errorView.findViewById(IdRes.gameRetryButton).setOnClickListener(v -> {
                        retryLoading(displayWebData, v);
                    });
                } else {
                    WebViewCacheInterceptorInst.getInstance().loadUrl(webView, gameInfoResponse.getGameUrl());
                }
            }

            @Override
            public void loadNormal() {
                WebViewCacheInterceptorInst.getInstance().loadUrl(webView, gameInfoResponse.getGameUrl());
            }

            private void retryLoading(CurrentDisplayWebData displayWebData, View v) {
                errorView.setVisibility(GONE);
                // Hides the error view and restarts the same download, which reports back to this
                // listener again.
                WebPreloader.PreloadHelper.showLoadingAndDownload(webView, loadingView, displayWebData);
            }
        });
        // Starts the download only after the listener is attached, so the listener's outcome
        // decides when the page loads.
        WebPreloader.PreloadHelper.showLoadingAndDownload(webView, loadingView, displayWebData);
        extCallUser = gameInfoResponse.getExtCallUser();
        extCallChannel = gameInfoResponse.getExtCallChannel();
        gameChannel = gameInfoResponse.getGameChannel();
        // The game channel is joined only when a DialogManager was supplied.
        if (dialogUtil != null) {
            RtmManager.get().joinGameChannel(gameInfoResponse.getGameChannel());
        }
    }

    /**
     * Gson turns the string into a quoted, escaped JavaScript string literal, so abc"d arrives in
     * the page as the string "abc\"d". The script's return value is ignored.
     */
    public void invokeChannelCallback(String eventData) {
        String javascriptFuncName = extCallChannel;
        webView.evaluateJavascript("javascript:" + javascriptFuncName + "(" + new Gson().toJson(eventData) + ")", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
            }
        });
    }

    /**
     * Same as invokeChannelCallback, but it calls the user callback function name from the game
     * info.
     */
    public void invokeUserCallback(String eventData) {
        String javascriptFuncName = extCallUser;
        webView.evaluateJavascript("javascript:" + javascriptFuncName + "(" + new Gson().toJson(eventData) + ")", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
            }
        });
    }

    /**
     * Also updates the bridge if one exists. A bridge built later still gets this value, because
     * applyGameInfo passes the field.
     */
    public void setDialogUtil(DialogManager mDialogUtil) {
        this.dialogUtil = mDialogUtil;
        if (gameJsBridge != null) {
            gameJsBridge.setDialogUtil(mDialogUtil);
        }
    }

    /**
     * Changes only the bridge's id, not the gameId field, and does nothing before applyGameInfo
     * creates the bridge.
     */
    public void setGameId(String guestId) {
        if (gameJsBridge != null) {
            gameJsBridge.setGameId(guestId);
        }
    }

    /**
     * 设置游戏页面视图是否可见
     */
    public void setWebVisibility(boolean bool) {
        if (webView != null) {
            webView.loadUrl("javascript:window.__fun_visibilitychange(" + bool + ")");
        }
    }

    /**
     * Does nothing until applyGameInfo has created the bridge.
     */
    public void sendNativeToH5(String nativeCall, String workerId, String message) {
        if(gameJsBridge != null){
            gameJsBridge.nativeToH5(nativeCall, workerId, message);
        }
    }

    public void resizeConsole() {
        if (webView != null) {
            webView.loadUrl("javascript:h5Console.reSetSize()");
        }
    }

    /**
     * Wraps the state as JSON in a "ConnectStateChange" callback script built by the preloader
     * helper, then runs it in the page.
     */
    public void notifyNetState(int netState) {
        NetStatusParams params = new NetStatusParams();
        params.setState(netState);
        String callBack = WebPreloader.PreloadHelper.buildCallbackScript("ConnectStateChange",
                new Gson().toJson(params), "", "");
        if (webView != null) {
            webView.loadUrl(callBack);
        }
    }
}
