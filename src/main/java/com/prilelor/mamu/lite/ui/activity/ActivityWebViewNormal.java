/*
 * Shows a web page in a WebView under a back-button toolbar and lets page scripts call into the
 * app through a JavaScript bridge named "fun". The static start method puts the URL and title into
 * the intent, and onCreate reads them back. Once the model is initialized the activity switches to
 * UI state 2, whose callback builds the toolbar, configures the WebView, loads the URL and
 * registers the bridge. Every request and link navigation goes through the cache interceptor
 * singleton. onPageStarted keeps the current URL, and the bridge compares that URL's host with the
 * host of the launch URL before it hands out user data or routes anywhere.
 */
package com.prilelor.mamu.lite.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.prilelor.mamu.lite.R;
import com.google.gson.Gson;
import com.prilelor.apisdk.cachewebviewlib.WebViewCacheInterceptorInst;
import com.prilelor.base.ui.ActivityBase;
import com.prilelor.base.util.MimeTypeUtil;
import com.prilelor.base.util.PrefsUtil;
import com.prilelor.livevoice.ui.activity.ActivityWebViewFeedback;
import com.prilelor.livevoice.utils.AndroidUtils;
import com.prilelor.livevoice.utils.AppPreferences;
import com.prilelor.livevoice.utils.LogUtils2;
import com.prilelor.livevoice.utils.router.ActionRouter;

public class ActivityWebViewNormal extends ActivityBase implements View.OnClickListener {

    private static final String EXTRA_EXTERNAL_URL = "extra_external_url";
    private static final String EXTRA_WEBVIEW_TITLE = "extra_webview_title";

    private WebView webView;
    private String externalUrl;
    private String webViewTitle;

    private View toolbarView;
    private ProgressBar progressBar;
    /**
     * Written on the UI thread in onPageStarted and read by bridge methods, which WebView calls on
     * its own background thread, so volatile makes the latest URL visible to them.
     */
    private volatile String currentPageUrl;

    /**
     * CLEAR_TOP brings an existing main page to the front and drops the activities above it; this
     * screen then finishes itself.
     */
    private void gotoMainPage() {
        Intent intent = new Intent(ActivityWebViewNormal.this, ActivityMainPage.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY);
        this.startActivity(intent);
        this.finish();
    }

    /**
     * Only records a flag in preferences and closes this screen; no new activity is started here.
     */
    private void openUserCenter() {
        PrefsUtil.setBackFromMoney(this, true);
        finish();
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void initWebView() {
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);

        // 基本设置
        WebSettings settings = webView.getSettings();
        AndroidUtils.appendUserAgent(settings);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(false);
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setSupportZoom(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(false);
        settings.setLayoutAlgorithm(android.webkit.WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setGeolocationEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setLightTouchEnabled(true);
        settings.setSupportMultipleWindows(false);
        settings.setSavePassword(false);
        settings.setSaveFormData(false);

        // 开启dom storage
        settings.setDomStorageEnabled(true);

        // 页面缓存设置
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);

        // 开启database storage
        settings.setDatabaseEnabled(true);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Recorded on every page start, including link navigations, so the bridge host
                // check always uses the page now showing, not the launch URL.
                currentPageUrl = url;
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(final WebView view, final WebResourceRequest request) {
                // The interceptor's response is returned unchanged; by WebView's rules a null
                // return makes the WebView fetch the resource itself.
                return WebViewCacheInterceptorInst.getInstance().interceptRequest((request));
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true marks the navigation as handled, so every link click reloads
                // through the interceptor instead of the WebView's own loader.
                WebViewCacheInterceptorInst.getInstance().loadUrl(webView, url);
                return true;
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(final WebView view, final String url) {
                // Older overload, kept for platform versions that call the URL-only form.
                return WebViewCacheInterceptorInst.getInstance().interceptRequest(url);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (progressBar != null) {
                    progressBar.setProgress(newProgress);
                }
                // The bar is hidden once loading reaches 100 and is not shown again for later
                // pages.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                }
            }
        });
    }

    public static void start(Context context, String externalUrl, String webViewTitle) {
        Intent intent = new Intent(context, ActivityWebViewNormal.class);
        // NEW_TASK lets callers start this screen from a non-activity context such as an
        // application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(EXTRA_EXTERNAL_URL, externalUrl);
        intent.putExtra(EXTRA_WEBVIEW_TITLE, webViewTitle);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (model != null) {
            model.attach(this);
        }

        Intent intent = getIntent();
        if (intent != null) {
            externalUrl = intent.getStringExtra(EXTRA_EXTERNAL_URL);
            webViewTitle = intent.getStringExtra(EXTRA_WEBVIEW_TITLE);
        }
        // Only the base layout is set here; the toolbar and WebView are set up later in
        // onUiStateDidChange after the model reports ready.
        setContentView(getSchemaView());
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.removeAllViews();
            webView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onUiStateWillChange(int oldState, int newState) {

    }

    private class JsToJava {
        private void navigateToTarget(String url, String extraJson) {
            ActionRouter.startActionUrl(ActivityWebViewNormal.this, url, extraJson);
        }

        private boolean isTrustedPage() {
            // Read into a local once so both the null check and the parse see the same value.
            String pageUrl = currentPageUrl;
            String pageHost = pageUrl == null ? null : Uri.parse(pageUrl).getHost();
            String trustedHost = externalUrl == null ? null : Uri.parse(externalUrl).getHost();
            return pageHost != null && pageHost.equalsIgnoreCase(trustedHost);
        }

        @JavascriptInterface
        public String getUserInfo() {
            if (!isTrustedPage()) {
                // An empty JSON object instead of null keeps the page's JSON parsing working when
                // the host check fails.
                return "{}";
            }
            ActivityWebViewFeedback.UserInfo info = new ActivityWebViewFeedback.UserInfo();
            info.funId = AppPreferences.getFunId(getApplicationContext());
            info.userId = AppPreferences.getUserId(getApplicationContext());
            info.userName = AppPreferences.getNickname(getApplicationContext());
            info.token = AppPreferences.getToken(getApplicationContext());
            info.uiLang = AppPreferences.getSelectAppLanguage(getApplicationContext(), "en");
            info.appVersion = "" + LogUtils2.getAppVersionCode();
            info.deviceId = AppPreferences.getDeviceId(getApplicationContext());

            // Serializes the filled fields into a JSON string for the page.
            return new Gson().toJson(info);
        }

        @JavascriptInterface
        public void gotoMainPageHot() {
            gotoMainPage();
        }

        @JavascriptInterface
        public void gotoUserCenter() {
            openUserCenter();
        }

        @JavascriptInterface
        public void gotoMediaCenter() {
        }

        @JavascriptInterface
        public void jumpToTarget(String path, String extraJson) {
            if (!isTrustedPage()) {
                return;
            }
            // Bridge calls arrive off the main thread, so the route is posted to the WebView's UI
            // thread and runs 300 ms later.
            webView.postDelayed(() -> navigateToTarget(path, extraJson), 300);
        }
    }

    @Override
    public View setupUiForState(int state) {
        // State 2 is the toolbar state that onModelInitialized switches to; other states use the
        // base class views.
        switch (state) {
            case 2:
                return getLayoutInflater().inflate(R.layout.tool_bar_back, null);
        }
        return super.setupUiForState(state);
    }

    @Override
    public void onUiStateDidChange(int oldState, int newState) {
        if (newState == 2) {
            // The null check makes the setup run only once, even if state 2 is entered again.
            if (toolbarView == null) {
                toolbarView = getView(2);
                toolbarView.findViewById(R.id.back).setOnClickListener(this);
                progressBar = toolbarView.findViewById(R.id.progress_bar);
                if (!MimeTypeUtil.isBlank(webViewTitle)) {
                    TextView viewById = toolbarView.findViewById(com.prilelor.mamu.lite.R.id.title);
                    viewById.setText(webViewTitle);
                } else {
                    TextView viewById = toolbarView.findViewById(com.prilelor.mamu.lite.R.id.title);
                    viewById.setText(getString(com.prilelor.mamu.lite.R.string.app_name));
                }

                // The WebView comes from the activity layout set in onCreate, not from the toolbar
                // view.
                webView = findViewById(R.id.web_container);
                initWebView();
                // With a blank URL nothing is loaded, and the bridge is still registered.
                if (!MimeTypeUtil.isBlank(externalUrl)) {
                    WebViewCacheInterceptorInst.getInstance().loadUrl(webView, externalUrl);
                }
                webView.addJavascriptInterface(new JsToJava(), "fun");
            }
        }
    }

    @Override
    public void onModelInitialized() {
        // The switch to state 2 starts all toolbar and WebView setup, so no page loads before the
        // model is ready.
        switchToState(2);
    }
}
