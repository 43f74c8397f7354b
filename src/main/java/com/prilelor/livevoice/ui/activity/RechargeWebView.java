/*
 * Hosts a web page, sized from intent extras, in a WebView borrowed from a shared pool. onCreate
 * reads the extras, lays a LoadingView over the WebView, installs the web and chrome clients, and
 * reports an open event. It then asks WebPreloader to fetch the page's assets and loads
 * mExternalUrl once the preload reports a normal load, a finished download or a failed one. A JS
 * bridge named "fun" and an RTM listener tagged with a random id link the page to the app, and
 * event-bus messages can close the screen. onDestroy reports close analytics, unregisters from the
 * bus and RTM, returns the WebView to the pool and stops bridge playback.
 */
package com.prilelor.livevoice.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.google.gson.Gson;
import com.prilelor.apisdk.cachewebviewlib.WebViewCacheInterceptorInst;
import com.prilelor.apisdk.rxbus.EventBus;
import com.prilelor.apisdk.rxbus.EventHandler;
import com.prilelor.livevoice.model.rtm.RtmManager;
import com.prilelor.livevoice.model.useage.UsageApiImpl;
import com.prilelor.livevoice.model.webrtm.WebRtmClientListener;
import com.prilelor.livevoice.ui.LiveVoiceApplication;
import com.prilelor.livevoice.ui.base.BaseActivity;
import com.prilelor.livevoice.ui.view.web.LoadingView;
import com.prilelor.livevoice.utils.AppUtils;
import com.prilelor.livevoice.utils.DebugLog;
import com.prilelor.livevoice.utils.JsBridge;
import com.prilelor.livevoice.utils.RoomCommandSender;
import com.prilelor.livevoice.utils.ScreenUtils2;
import com.prilelor.livevoice.utils.analytics2.FirebaseEvents;
import com.prilelor.livevoice.utils.events.EventMessage;
import com.prilelor.livevoice.utils.router.ActionRouter;
import com.prilelor.livevoice.utils.webview.WebPreloader;
import com.prilelor.livevoice.utils.webview.WebViewPool;

import app.res.DrawableRes;
import app.res.IdRes;
import app.res.LayoutIds;

import java.util.HashMap;
import java.util.UUID;

public class RechargeWebView extends BaseActivity implements EventHandler {
    /**
     * Intent extra keys. Every value is read as a String, and the numeric ones are parsed in
     * onCreate.
     */
    public static final String EXTRA_DIVIDER = "extra_divider";
    public static final String EXTRA_ASSET_PROJECTNAME = "extra_asset_projectName";
    public static final String EXTRA_ASSET_VERSIONCODE = "extra_asset_versionCode";
    public static final String EXTRA_ASSET_NUMBERCODE = "extra_asset_numberCode";
    public static final String EXTRA_EXTERNAL_URL = "extra_external_url";
    public static final String EXTRA_BIZ_TYPE = "bizType";
    public static final String EXTRA_USAGE = "usage";
    public static final String EXTRA_WIDTH = "extra_width";
    public static final String EXTRA_HEIGHT = "extra_height";
    public static final String EXTRA_DISPLAY_CLOSE = "extra_display_close";
    public static final String EXTRA_DISPLAY_CLOSE_DELAY_TIME = "extra_display_close_delay_time";
    public static final String EXTRA_URL_MODULE = "extra_url_module";
    public static final String EXTRA_RESOURCE_TARGET = "extra_resource_target";
    public static final String USING_CACHE_WEBVIEW = "using_cache_webview";

    private WebView mWebView;

    // 标识符
    private String mProjectName = "";
    /**
     * Stays -1 when the extra is absent, empty or not a valid integer.
     */
    private int mNumberCode = -1;
    private String mStrVersion = "";
    private String mExternalUrl;
    /**
     * Stays true unless the extra is present and is anything other than the literal "true".
     */
    private boolean mUsingCacheWebView = true;
    /**
     * A value of 0 means use the cached screen size; any other value is taken as dp and converted
     * to pixels.
     */
    private int width = 0, height = 0;
    /**
     * While true, onBackPressed does nothing, so back cannot close the screen.
     */
    private boolean isDisplayClose = false;

    private String mBizType;

    private String mUsage;

    private String mModule = "";

    private FrameLayout mWebViewLayout;
    private LoadingView mLoadingWeb;


    /**
     * Set just before initWebView; the durations in the open and close reports are measured from
     * it.
     */
    private long mStartTime = 0;

    /**
     * Set only in onPageFinished. onDestroy checks it to report a page that was closed before it
     * ever finished loading.
     */
    private Boolean mIsLoadFinished = false;
    /**
     * Filled with a random UUID in onCreate; it links the RTM listener and the bridge's H5
     * requests to this screen.
     */
    private String mWebTag = "";

    private WebRtmClientListener mWebRtmListener = null;

    /**
     * Created during construction on the constructing thread; it posts the delayed 99% progress
     * update.
     */
    private Handler mHandler = new Handler();
    /**
     * Parsed from the close-delay extra and passed to the loading view's timeout action; it is 0
     * when the extra is missing or unparsable.
     */
    private int mDelayTime = 0;
    // JS回调对象
    JsBridge mBridge;

    /**
     * Starts with the WebView hidden and transparent, so the loading overlay and the activity
     * background show until the chrome client makes it visible.
     */
    private void initWebView() {
        mWebView.setVisibility(View.GONE);
        mWebView.setVerticalScrollBarEnabled(false);
        mWebView.setHorizontalScrollBarEnabled(false);
        mWebView.setBackgroundColor(Color.parseColor("#00000000"));
        Log.d("RechargeWebView3.1", "" + (System.currentTimeMillis() - time));
        time = System.currentTimeMillis();

        Log.d("RechargeWebView3.2", "" + (System.currentTimeMillis() - time));
        time = System.currentTimeMillis();

        Log.d("RechargeWebView3.3", "" + (System.currentTimeMillis() - time));
        time = System.currentTimeMillis();

        Log.d("RechargeWebView3.4", "" + (System.currentTimeMillis() - time));
        time = System.currentTimeMillis();

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // This is the only place the load-finished flag is set, and it also hides the
                // loading overlay.
                mIsLoadFinished = true;
                if (mLoadingWeb != null) {
                    mLoadingWeb.setDisplay(View.GONE);
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The overlay is hidden as soon as any navigation starts, even if asset download
                // progress is still showing.
                if (mLoadingWeb != null) {
                    mLoadingWeb.setDisplay(View.GONE);
                }
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // The request-based and the url-based overloads both go through the cache
                // interceptor when caching is on, so the cache setting applies on every WebView
                // API level.
                if (mUsingCacheWebView) {
                    return WebViewCacheInterceptorInst.getInstance().interceptRequest(request);
                } else {
                    return super.shouldInterceptRequest(view, request);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (!url.startsWith("https") && !url.startsWith("http")) {
                    String action = "app://action/android.intent.action.VIEW/" + Uri.encode(url);
                    ActionRouter.startActionUrl(RechargeWebView.this, action, "");
                } else {
                    WebViewCacheInterceptorInst.getInstance().loadUrl(mWebView, url);
                }
                // Returning true stops the WebView from navigating on its own: http(s) links are
                // loaded through the cache interceptor and other schemes through the router.
                return true;
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                if (mUsingCacheWebView) {
                    return WebViewCacheInterceptorInst.getInstance().interceptRequest(url);
                } else {
                    return super.shouldInterceptRequest(view, url);
                }
            }
        });
        Log.d("RechargeWebView3.5", "" + (System.currentTimeMillis() - time));
        time = System.currentTimeMillis();
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(final WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Progress runs from 0 to 100, and the page is revealed once it passes 10.
                if (newProgress > 10) {
                    mWebView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // A received title also reveals the page, even if progress has not yet passed 10.
                mWebView.setVisibility(View.VISIBLE);
            }
        });
        Log.d("RechargeWebView3.6", "" + (System.currentTimeMillis() - time));
        time = System.currentTimeMillis();
    }

    @Override
    public boolean getSupportedEventTypes(Object objMessage) {
        // Accepts only EventMessage instances of type 56 or 101; handleEvent relies on this filter
        // when it casts without checking.
        if (objMessage instanceof EventMessage) {
            EventMessage msg = (EventMessage) objMessage;
            if (msg.type == 56L || msg.type == 101L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void handleEvent(Object objMessage) {
        // Events that arrive after finish() has started are ignored.
        if (isFinishing()) {
            return;
        }
        EventMessage msg = (EventMessage) objMessage;
        long type = msg.type;
        String source = msg.source;
        // Type 56 closes every open instance. Type 101 closes only an instance whose project name
        // equals the event source, and an empty source closes none.
        if (type == 56L) {
            finish();

        } else if (type == 101L && !TextUtils.isEmpty(source)) {
            if (source.equals(mProjectName)) {
                finish();
            }
        }

    }

    @Override
    public boolean asyncObserver() {
        return false;
    }

    @Override
    public void handleError(Throwable e) {
    }

    /**
     * 显示关闭时不允许点击返回按钮关闭当前的activity
     */
    @Override
    public void onBackPressed() {
        if (isDisplayClose) {
            return;
        }
        super.onBackPressed();
    }
    /**
     * Initialised when the instance is constructed, so the first timing log measures from
     * construction to onCreate. Each later step resets it, giving per-step times in ms.
     */
    long time = System.currentTimeMillis();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("RechargeWebView-3", "" + (System.currentTimeMillis() - time));

        FirebaseEvents.logEvent(this, "RechargeWebView", "RechargeWebView");

        time = System.currentTimeMillis();
        setContentView(LayoutIds.activity_recharge_web_view);
        EventBus.getEventBus().registerObserver(this);
        // These local strings hide the width and height fields; they are parsed into this.width
        // and this.height further down.
        String width = getIntent().getStringExtra(EXTRA_WIDTH);
        String height = getIntent().getStringExtra(EXTRA_HEIGHT);
        String strNumberCode = getIntent().getStringExtra(EXTRA_ASSET_NUMBERCODE);
        String strDisplayCloseDelayTime = getIntent().getStringExtra(EXTRA_DISPLAY_CLOSE_DELAY_TIME);
        try {
            // Example: "12" gives 12, while null, "" or "abc" all give -1.
            mNumberCode = !TextUtils.isEmpty(strNumberCode) ? Integer.parseInt(strNumberCode) : -1;
        } catch (Exception e) {
            mNumberCode = -1;
        }

        try {
            // A null extra throws NumberFormatException, which is caught here, so a missing extra
            // also gives 0.
            mDelayTime = Integer.parseInt(strDisplayCloseDelayTime);
        } catch (Exception e) {
            mDelayTime = 0;
        }
        Log.d("RechargeWebView-2", "" + (System.currentTimeMillis() - time));

        time = System.currentTimeMillis();
        // The overlay starts hidden with no progress bar; downloadStart shows it, and its timeout
        // action finishes this activity.
        mLoadingWeb = new LoadingView(this);
        mLoadingWeb.setDelayTimeMillis(800);
        mLoadingWeb.setDisplay(View.GONE);
        mLoadingWeb.setProgressVisibility(View.GONE);
        mLoadingWeb.setDefaultIcon();
        mLoadingWeb.setBackgroundResource(DrawableRes.bg_web_loading);
        mLoadingWeb.setTimeoutAction(mDelayTime, () -> finish());

        Log.d("RechargeWebView-1", "" + (System.currentTimeMillis() - time));

        time = System.currentTimeMillis();
        mProjectName = getIntent().getStringExtra(EXTRA_ASSET_PROJECTNAME);
        mUsage = getIntent().getStringExtra(EXTRA_USAGE);
        mStrVersion = getIntent().getStringExtra(EXTRA_ASSET_VERSIONCODE);
        // Example: an absent extra gives true, "true" gives true, and "false" or any other text
        // gives false.
        this.mUsingCacheWebView = TextUtils.isEmpty(getIntent().getStringExtra(USING_CACHE_WEBVIEW)) || getIntent().getStringExtra(USING_CACHE_WEBVIEW).equals("true") ? true : false;
        this.mModule = !TextUtils.isEmpty(getIntent().getStringExtra(EXTRA_URL_MODULE)) ? getIntent().getStringExtra(EXTRA_URL_MODULE) : "";
        mIsLoadFinished = false;
        Log.d("RechargeWebView0", "" + (System.currentTimeMillis() - time));

        time = System.currentTimeMillis();
        try {
            String close = getIntent().getStringExtra(EXTRA_DISPLAY_CLOSE);
            // Only the exact text "true" turns on the close mode that blocks back.
            isDisplayClose = !TextUtils.isEmpty(close) && close.equals("true");
        } catch (Exception e) {
            isDisplayClose = false;
        }
        try {
            // On a parse failure the field stays 0, which below means the full cached screen
            // width. Example: "300" becomes dpToPx(300).
            this.width = Integer.parseInt(width);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            this.height = Integer.parseInt(height);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Touches outside the activity window do not finish it.
        setFinishOnTouchOutside(false);

        Intent intent = getIntent();
        if (intent != null) {
            mExternalUrl = intent.getStringExtra(EXTRA_EXTERNAL_URL);
            mBizType = intent.getStringExtra(EXTRA_BIZ_TYPE);
        }
        mWebViewLayout = findViewById(IdRes.web_view_layout);
        ViewGroup.LayoutParams layoutParams = mWebViewLayout.getLayoutParams();
        // Example: a height extra of "400" gives dpToPx(400); a missing or bad extra gives the
        // cached screen height.
        layoutParams.height = this.height == 0 ? ScreenUtils2.getCachedHeight(this) : ScreenUtils2.dpToPx(this, this.height);
        layoutParams = mWebViewLayout.getLayoutParams();
        layoutParams.width = this.width == 0 ? ScreenUtils2.getCachedWidth(this) : ScreenUtils2.dpToPx(this, this.width);
        mWebViewLayout.requestLayout();

        Log.d("RechargeWebView", "" + (System.currentTimeMillis() - time));

        time = System.currentTimeMillis();
        // The WebView is borrowed from the pool and handed back with releaseWebView in onDestroy.
        mWebView = WebViewPool.getInstance().getWebView(this);

        Log.d("RechargeWebView2", "" + (System.currentTimeMillis() - time));

        time = System.currentTimeMillis();
        // The WebView is added before the loading view; a FrameLayout draws later children on top,
        // so the overlay covers the page.
        mWebViewLayout.addView(mWebView);

        // 加载等待页面
        mWebViewLayout.addView(mLoadingWeb);

        Log.d("RechargeWebView3", "" + (System.currentTimeMillis() - time));

        time = System.currentTimeMillis();
        // 计算加载时间
        mStartTime = System.currentTimeMillis();
        initWebView();
        Log.d("RechargeWebView4", "" + (System.currentTimeMillis() - time));
        time = System.currentTimeMillis();

        DebugLog.logDebug("UrlDebug", mExternalUrl);

        // 打开WebView
        HashMap<String, String> hmModuleInfo = new HashMap<>();
        hmModuleInfo.put("module", mModule);
        hmModuleInfo.put("duration", "" + (System.currentTimeMillis() - mStartTime));
        hmModuleInfo.put("url", mExternalUrl);
        hmModuleInfo.put("usage", mUsage);
        UsageApiImpl.get().report(this, "event_webview_open", new Gson().toJson(hmModuleInfo));

        Log.d("RechargeWebView5", "" + (System.currentTimeMillis() - time));

        time = System.currentTimeMillis();

        // With no external URL nothing is preloaded or loaded, and the WebView stays hidden.
        if (!TextUtils.isEmpty(mExternalUrl)) {
            // Every terminal callback (loadNormal, downloadFinish, downloadFailed) loads the same
            // URL through the cache interceptor and schedules a 99% progress update 500 ms later.
            // A failed download therefore still loads the page.
            WebPreloader.PreloadHelper.downloadWithListener(mWebView, mLoadingWeb, mModule, mProjectName, mStrVersion, mNumberCode, "", 0, new WebPreloader.PreloadCallback() {
                @Override
                public void loadNormal() {
                    mHandler.removeCallbacks(null);
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (mLoadingWeb != null) {
                                mLoadingWeb.updateProgress(99, true);
                            }
                        }
                    }, 500);
                    WebViewCacheInterceptorInst.getInstance().loadUrl(mWebView, mExternalUrl);
                }

                @Override
                public void downloading(float progress) {
                    if (mLoadingWeb != null) {
                        // The float progress is truncated, so 42.7 is shown as 42.
                        mLoadingWeb.updateProgress((int) progress, false);
                    }

                }

                @Override
                public void downloadStart() {
                    // There is no null check here; mLoadingWeb is assigned earlier in onCreate,
                    // before this callback is registered.
                    mLoadingWeb.setDisplay(View.VISIBLE);
                }

                @Override
                public void downloadFinish() {
                    mHandler.removeCallbacks(null);
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (mLoadingWeb != null) {
                                mLoadingWeb.updateProgress(99, true);
                            }
                        }
                    }, 500);

                    WebViewCacheInterceptorInst.getInstance().loadUrl(mWebView, mExternalUrl);
                }

                @Override
                public void downloadFailed(String errorMsg) {
                    mHandler.removeCallbacks(null);
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (mLoadingWeb != null) {
                                mLoadingWeb.updateProgress(99, true);
                            }
                        }
                    }, 500);

                    WebViewCacheInterceptorInst.getInstance().loadUrl(mWebView, mExternalUrl);

                }
            });
        }
        Log.d("RechargeWebView6", "" + (System.currentTimeMillis() - time));
        time = System.currentTimeMillis();


        //使用充值选项模块的弹出次数
        if (!TextUtils.isEmpty(mBizType)) {
            // The raw bizType is sent as the report payload, counting each time the recharge page
            // is shown.
            UsageApiImpl.get().report(this, "event_recharge_web_view_display", mBizType);
        }
        //生成随机webtag
        mWebTag = UUID.randomUUID().toString();
        Log.d("RechargeWebView7", "" + (System.currentTimeMillis() - time));

        time = System.currentTimeMillis();
        // The listener is given the WebView and the tag; the same instance is unregistered in
        // onDestroy.
        mWebRtmListener = new WebRtmClientListener(mWebView, mWebTag);
        RtmManager.get().registerClientListener(mWebRtmListener);

        Log.d("RechargeWebView8", "" + (System.currentTimeMillis() - time));
        time = System.currentTimeMillis();
        // 添加 JS接口
        mBridge = new JsBridge(this, mWebView);
        mBridge.setModule(mModule);
        mBridge.setUrl(mExternalUrl);
        // Messages from the page are forwarded with this screen's tag, so replies can be routed
        // back to this WebView.
        mBridge.setH5JsCallBack((name, message) -> {
            if (!TextUtils.isEmpty(mWebTag)) {
                RoomCommandSender.sendWebApiRequest(name, mWebTag, message);
            }
        });
        // Exposes the bridge to page scripts under the global name "fun".
        mWebView.addJavascriptInterface(mBridge, "fun");
        Log.d("RechargeWebView9", "" + (System.currentTimeMillis() - time));
    }

    @Override
    protected void onDestroy() {
        // 加载失败的打印
        if (!mIsLoadFinished) {
            // Reported only when onPageFinished never ran; the duration counts from mStartTime up
            // to the close.
            HashMap<String, String> hmModuleInfo = new HashMap<>();
            hmModuleInfo.put("module", mModule);
            hmModuleInfo.put("uid", "" + AppUtils.getFunId(this));
            hmModuleInfo.put("duration", "" + (System.currentTimeMillis() - mStartTime));
            UsageApiImpl.get().report(LiveVoiceApplication.getAppContext(), "event_webview_not_display_and_close", new Gson().toJson(hmModuleInfo));
        }
        // 打印关闭
        HashMap<String, String> hmModuleInfo = new HashMap<>();
        // The close event is sent for every instance, whether or not the page ever finished.
        hmModuleInfo.put("module", mModule);
        hmModuleInfo.put("duration", "" + (System.currentTimeMillis() - mStartTime));
        hmModuleInfo.put("url", mExternalUrl);
        UsageApiImpl.get().report(LiveVoiceApplication.getAppContext(), "event_webview_close", new Gson().toJson(hmModuleInfo));


        // Unregistering here stops bus events from reaching a destroyed screen.
        EventBus.getEventBus().unregisterObserver(this);
        if (mWebRtmListener != null) {
            RtmManager.get().unregisterClientListener(mWebRtmListener);
        }
        // Returns the borrowed WebView to the pool.
        WebViewPool.getInstance().releaseWebView(mWebView);

        // Drops any pending 99% progress updates so they cannot run after destroy.
        mHandler.removeCallbacksAndMessages(null);

        if (mBridge != null) {
            // Clears the bridge's recording flag, stops playback if it is playing, and then drops
            // the bridge reference.
            if (mBridge.mIsRecording) {
                mBridge.mIsRecording = false;
            }
            if (mBridge.mIsStartPlaying) {
                mBridge.stopPlaying();
            }
            mBridge = null;
        }
        super.onDestroy();
    }
}
