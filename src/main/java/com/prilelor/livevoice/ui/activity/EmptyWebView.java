/*
 * Full-screen activity that shows a single web page, named by the EXTRA_EXTERNAL_URL extra, for
 * recharge and other web pages. onCreate stretches the window, configures the WebView, loads the
 * URL through the shared cache interceptor and exposes a JsBridge to page scripts. Requests are
 * served from that interceptor when it has a response. An EventMessage of type 82 arriving on the
 * bus closes the activity.
 */
package com.prilelor.livevoice.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.prilelor.apisdk.cachewebviewlib.WebViewCacheInterceptorInst;
import com.prilelor.apisdk.rxbus.EventBus;
import com.prilelor.apisdk.rxbus.EventHandler;
import com.prilelor.livevoice.model.useage.UsageApiImpl;
import com.prilelor.livevoice.ui.base.BaseActivity;
import com.prilelor.livevoice.utils.AndroidUtils;
import com.prilelor.livevoice.utils.events.EventMessage;
import com.prilelor.livevoice.utils.JsBridge;

import app.res.IdRes;
import app.res.LayoutIds;

/**
 * 用于充值页以及各种空壳网页
 */
public class EmptyWebView extends BaseActivity implements EventHandler {
    private WebView mWebView;
    private String mExternalUrl;
    private String mBizType;
    private String mUsage;
    public static final String EXTRA_RESOURCE_TARGET = "extra_resource_target";
    public static final String EXTRA_EXTERNAL_URL = "extra_external_url";
    public static final String EXTRA_USAGE = "usage";
    public static final String EXTRA_BIZ_TYPE = "bizType";
    public static final String EXTRA_DIVIDER = "extra_divider";

    @Override
    public boolean asyncObserver() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityEmptyWebView);
        EventBus.getEventBus().registerObserver(this);
        setFinishOnTouchOutside(false);
        Display d = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes(); // 获取对话框当前的参数值
        p.height = WindowManager.LayoutParams.MATCH_PARENT; // 宽高都铺满屏幕
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(p); // 设置生效

        Intent i = getIntent();
        if (i != null) {
            mExternalUrl = i.getStringExtra(EXTRA_EXTERNAL_URL);
            mBizType = i.getStringExtra(EXTRA_BIZ_TYPE);
        }
        mWebView = (WebView)findViewById(IdRes.webView);
        initWebView();
        // Nothing is loaded when the URL extra is missing or empty, which leaves a blank,
        // transparent page.
        if (!TextUtils.isEmpty(mExternalUrl)) {
            WebViewCacheInterceptorInst.getInstance().loadUrl(mWebView, mExternalUrl);
        }
        if (!TextUtils.isEmpty(mBizType)) {
            // The recharge display is reported only when a business type came with the intent, and
            // that type is sent as the report's value.
            UsageApiImpl.get().report(this, "event_recharge_web_view_display", mBizType);
        }
        // Page scripts reach the native methods as window.fun; the bridge is given this activity
        // and the WebView.
        mWebView.addJavascriptInterface(new JsBridge(this, mWebView), "fun"); //暴露本地方法给js 调用
    }

    @Override
    public void onBackPressed() {
        // Back walks the page history first and leaves the activity only when there is nothing
        // left to go back to.
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            ((ViewGroup)mWebView.getParent()).removeView(mWebView);
            mWebView.removeAllViews();
            mWebView.destroy();
        }
        EventBus.getEventBus().unregisterObserver(this);
        super.onDestroy();
    }

    private void initWebView() {
        mWebView.setVerticalScrollBarEnabled(false);
        mWebView.setHorizontalScrollBarEnabled(false);
        mWebView.setBackgroundColor(Color.parseColor("#00000000")); // 透明背景
        WebSettings settings = mWebView.getSettings();
        AndroidUtils.appendUserAgent(settings);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(false);
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true); //将图片调整到适合webview的大小
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        // This later call overrides the earlier setSupportZoom(false), so pinch zoom works with
        // the built-in controls, but no on-screen zoom buttons appear.
        settings.setSupportZoom(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(false);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS); //支持内容重新布局
        settings.setGeolocationEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setLightTouchEnabled(true);
        settings.setSupportMultipleWindows(false);
        settings.setSavePassword(false);
        settings.setSaveFormData(false);
        settings.setDomStorageEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setDatabaseEnabled(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true stops the WebView from loading the URL itself; the decision is
                // made from the starting URL and the target URL.
                return leavesAppPages(mExternalUrl, url);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                // A null result from the interceptor lets the WebView fetch the resource normally;
                // both the older URL-only callback and the request-based one go through it.
                return WebViewCacheInterceptorInst.getInstance().interceptRequest(url);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                return WebViewCacheInterceptorInst.getInstance().interceptRequest(request);
            }
        });
    }

    @Override
    public void handleEvent(Object event) {
        if (isFinishing()) {
            return;
        }
        // The unchecked cast depends on getSupportedEventTypes, which admits only EventMessage
        // instances of type 82.
        EventMessage message = (EventMessage) event;
        if (message.type == 82L) {
            finish();
        }
    }

    @Override
    public void handleError(Throwable throwable) {

    }

    //是否支持EventBus回调
    @Override
    public boolean getSupportedEventTypes(Object event) {
        return ((event instanceof EventMessage) ? (82L == ((EventMessage) event).type) : false);
    }
}
