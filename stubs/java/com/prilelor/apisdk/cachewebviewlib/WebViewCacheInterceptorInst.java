/*
 * Stand-in for CacheWebView's interceptor (ren.yale.android:cachewebviewlib, imported here under
 * the app's repackaged name), which no registry serves. It keeps no cache: every request goes to
 * the WebView's own loader, as the library does on a cache miss.
 */
package com.prilelor.apisdk.cachewebviewlib;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

public class WebViewCacheInterceptorInst {
    private static final WebViewCacheInterceptorInst INSTANCE = new WebViewCacheInterceptorInst();

    public static WebViewCacheInterceptorInst getInstance() {
        return INSTANCE;
    }

    public WebResourceResponse interceptRequest(WebResourceRequest request) {
        return null;
    }

    public WebResourceResponse interceptRequest(String url) {
        return null;
    }

    public void loadUrl(WebView webView, String url) {
        webView.loadUrl(url);
    }

    public void loadUrl(WebView webView, String url, boolean useCache) {
        webView.loadUrl(url);
    }

    /** Preloading fills the cache, and there is none. */
    public void loadUrl(String url, String userAgent) {
    }
}
