/*
 * Keeps a queue of recycled WebViews so pages can reuse them. Every view is built inside a
 * MutableContextWrapper. getWebView can therefore point a pooled view at the current Activity, and
 * releaseWebView can point it back at the application context, clear it and queue it again. The
 * singleton is created lazily through an AtomicReference.
 */
package com.prilelor.livevoice.utils.webview;

import android.app.Activity;
import android.content.MutableContextWrapper;
import android.os.Handler;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.prilelor.livevoice.utils.AndroidUtils;
import com.prilelor.livevoice.utils.LogUtils2;

import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicReference;

public class WebViewPool {
    /**
     * Used only to pick one instance in getInstance, while sInstance holds the chosen instance for
     * the fast path.
     */
    private static final AtomicReference<WebViewPool> sInstanceRef =
            new AtomicReference<WebViewPool>();
    private static WebViewPool sInstance;

    /**
     * Bound to the Looper of the thread that builds the pool; recycleWebView posts view removals
     * to it.
     */
    private Handler handler = new Handler();


    /**
     * Serializes the creation of new WebViews; reuse from the queue does not take this lock.
     */
    private Object createLock = new Object();

    //WebView 池队列
    private final Queue<WebView> pool;

    private WebViewPool() {
        // LinkedBlockingQueue lets poll and offer run on different threads without extra locking.
        pool = new LinkedBlockingQueue<>();
    }

    private WebView obtainWebView(Activity activity) {
        try {
            WebView webView = pool.poll();
            // A pooled view that still has a parent has already been taken off the queue, so it is
            // dropped and a new view is built instead.
            if (webView != null && webView.getParent() == null) {
                LogUtils2.logDebug("WebViewPool", "UsingOld");
                ((MutableContextWrapper) webView.getContext()).setBaseContext(activity);
                return webView;
            }
            synchronized (createLock) {
                LogUtils2.logDebug("WebViewPool", "Init");
                // JavaScript, DOM storage, databases, file access and geolocation are enabled,
                // while passwords and form data are not saved.
                WebView newWebView = new WebView(new MutableContextWrapper(activity));
                WebSettings webSettings = newWebView.getSettings();
                AndroidUtils.appendUserAgent(webSettings);
                webSettings.setLoadWithOverviewMode(true);
                webSettings.setSupportZoom(false);
                webSettings.setJavaScriptEnabled(true);
                webSettings.setUseWideViewPort(true);
                webSettings.setBuiltInZoomControls(true);
                webSettings.setDisplayZoomControls(false);
                webSettings.setSupportZoom(true);
                webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
                webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
                webSettings.setGeolocationEnabled(true);
                webSettings.setAllowFileAccess(true);
                webSettings.setLightTouchEnabled(true);
                webSettings.setSupportMultipleWindows(false);
                webSettings.setSavePassword(false);
                webSettings.setSaveFormData(false);
                webSettings.setDomStorageEnabled(true);

                webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
                webSettings.setDatabaseEnabled(true);
                return newWebView;
            }
        } catch (Exception exception) {
            LogUtils2.logDebug("WebViewPool", "Error : " + exception.getMessage());
        }
        // Reached only after an exception. It returns a view with default settings that is still
        // wrapped, so it can be recycled later.
        return new WebView(new MutableContextWrapper(activity));
    }

    /**
     * 获取WebViewPool单例
     */
    public static WebViewPool getInstance() {
        // The first thread whose compareAndSet succeeds publishes its instance. Other threads loop
        // until sInstance is set and may build throwaway pools in the meantime.
        while (true) {
            if (sInstance != null) {
                return sInstance;
            }
            if (sInstanceRef.compareAndSet(null, new WebViewPool())) {
                sInstance = sInstanceRef.get();
                return sInstance;
            }
        }
    }


    /**
     * Clears cache and history, detaches the clients and loads about:blank so the next page starts
     * empty. Only views wrapped in a MutableContextWrapper go back to the pool, after they switch
     * to the application context. A view whose context is an Activity throws, the catch logs it,
     * and it is not pooled.
     */
    private void recycleWebView(WebView webView) {
        try {
            webView.clearCache(false);
            webView.clearHistory();

            webView.stopLoading();//停止加载
            // unbind to release view chain
            webView.setWebViewClient(null);
            webView.setWebChromeClient(null);
            // clear content
            webView.loadUrl("about:blank");
            if (webView.getContext() instanceof MutableContextWrapper) {
                MutableContextWrapper mMutableContext = (MutableContextWrapper) webView.getContext();
                mMutableContext.setBaseContext(mMutableContext.getApplicationContext());
                pool.offer(webView);
            }
            if (webView.getContext() instanceof Activity) {
                throw new RuntimeException("leaked");
            }
            // Removal is posted to the handler, so it runs after this call returns. Until then,
            // obtainWebView can poll this view while it is still attached and drop it.
            final ViewGroup parent = (ViewGroup) webView.getParent();
            if (parent != null && handler != null) {
                handler.post(() -> parent.removeView(webView));
            }
        } catch (Exception exception) {
            LogUtils2.logDebug("WebViewPool", "Error : " + exception.getMessage());
            exception.printStackTrace();
        }
    }


    public WebView getWebView(Activity activity) {
        return obtainWebView(activity);
    }

    public void releaseWebView(WebView webView) {
        recycleWebView(webView);
    }

}
