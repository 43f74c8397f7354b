/*
 * A WebView that applies its settings in both constructors, remembers the last URL given to
 * loadUrl, and installs its own clients. Link navigation with an http or https prefix is loaded
 * through the cache interceptor, and other schemes go to ActionRouter as a VIEW action. Resource
 * requests are answered by the interceptor. When the failing URL equals the remembered one, a
 * bundled error page in the selected app language is loaded and the error is reported. The chrome
 * client only forwards progress.
 */
package com.prilelor.livevoice.ui.view.web

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.AttributeSet
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import lib.tracking.auto.click.ClickTracker

import com.prilelor.livevoice.R
import com.prilelor.livevoice.model.useage.UsageApiImpl
import com.prilelor.livevoice.utils.GeneralPreference
import com.prilelor.livevoice.utils.LogUtils
import com.prilelor.apisdk.cachewebviewlib.WebViewCacheInterceptorInst
import com.prilelor.livevoice.utils.router.ActionRouter

class GlobalWeb : WebView {
    /**
     * Updated on every loadUrl, including the error page load, and compared against failing URLs
     * in both error callbacks.
     */
    private var currentUrl: String = ""

    constructor(paramContext: Context, paramAttributeSet: AttributeSet) : super(paramContext, paramAttributeSet) {
        initSettings()
    }
    constructor(paramContext: Context, paramAttributeSet: AttributeSet, paramInt: Int) : super(paramContext, paramAttributeSet, paramInt) {
        initSettings()
    }
    override fun loadUrl(url: String) {
        currentUrl = url
        super.loadUrl(url)
    }
    private fun initSettings() {
        val webSettings = settings

        isVerticalScrollBarEnabled = false
        isHorizontalScrollBarEnabled = false

        webSettings?.loadWithOverviewMode = true
        webSettings?.setSupportZoom(false)
        webSettings?.javaScriptEnabled = true
        webSettings?.useWideViewPort = true
        webSettings?.builtInZoomControls = true
        webSettings?.displayZoomControls = false
        // The later call wins, so zoom is supported with built-in zoom on and its on-screen
        // controls hidden.
        webSettings?.setSupportZoom(true)
        webSettings?.javaScriptCanOpenWindowsAutomatically = false
        webSettings?.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        webSettings?.setGeolocationEnabled(true)
        webSettings?.setAllowFileAccess(true)
        webSettings?.setLightTouchEnabled(true)
        webSettings?.setSupportMultipleWindows(true)
        webSettings?.setSavePassword(false)
        webSettings?.setSaveFormData(false)
        // The build variant ("official") is checked against the H5 test variant
        if ("official" == "h5_test") {
            webSettings?.setCacheMode(WebSettings.LOAD_NO_CACHE)
        }
        webSettings?.domStorageEnabled = true
        webSettings?.setDatabaseEnabled(true)

        webViewClient = object : WebViewClient() {
            override fun onPageStarted(paramString1: WebView?, paramString2: String?, paramBitmap: Bitmap?) {
                ClickTracker.track(this, paramString1, paramString2, paramBitmap)
                super.onPageStarted(paramString1, paramString2, paramBitmap)
            }
            override fun onPageFinished(paramWebView: WebView, paramString: String) {
                ClickTracker.track(this, paramWebView, paramString)
                super.onPageFinished(paramWebView, paramString)
            }
            override fun shouldOverrideUrlLoading(paramWebView: WebView, paramString: String): Boolean {
                if (paramString.startsWith("https") || paramString.startsWith("http")) {
                    // The link is loaded into the view with id web_view found under this view.
                    // Returning true stops the WebView from loading it on its own.
                    WebViewCacheInterceptorInst.getInstance().loadUrl(findViewById<WebView>(R.id.web_view), paramString)
                    return true
                } else {
                    ActionRouter.startActionUrl(context, "app://action/android.intent.action.VIEW/" + Uri.encode(paramString), "")
                    return true
                }
            }
            override fun onReceivedError(paramWebView: WebView, paramInt: Int, paramString1: String, paramString2: String) {
                LogUtils.log("onReceivedError", "ErrorCode : $paramInt  Desc : $paramString1")

                // Only a failure of the page last loaded through loadUrl triggers the fallback;
                // failures of other URLs are just logged.
                if (paramString2 == currentUrl) {
                    // Loading the error page changes currentUrl to its own address, with the app
                    // language as lang and "en" as the default.
                    loadUrl("file:///android_asset/fe-app-h5-error/index.html?lang=" + GeneralPreference.getSelectAppLanguage(context, "en"))
                    // Because loadUrl ran first, the currentUrl argument is already the error page
                    // address; the failing URL is passed separately.
                    UsageApiImpl.get().reportH5Error(getContext(), currentUrl, paramString2, "ErrorCode : $paramInt  Desc : $paramString1")

                }
            }
            override fun onReceivedError(paramWebView: WebView?, paramWebResourceRequest: WebResourceRequest, paramWebResourceError: WebResourceError) {
                LogUtils.log("onReceivedError", "ErrorCode : " + paramWebResourceError.errorCode + "  Desc : " + paramWebResourceError.description.toString())

                // Same fallback as the older overload, matching the request's URL string against
                // currentUrl.
                if (paramWebResourceRequest.url.toString() == currentUrl) {
                    loadUrl("file:///android_asset/fe-app-h5-error/index.html?lang=" + GeneralPreference.getSelectAppLanguage(context, "en"))
                    UsageApiImpl.get().reportH5Error(getContext(), currentUrl, paramWebResourceRequest.url.toString(), "ErrorCode : " + paramWebResourceError.errorCode + "  Desc : " + paramWebResourceError.description)
                }
            }
            override fun shouldInterceptRequest(view: WebView?, url: String?): WebResourceResponse? {
                // The two variant literals differ, so this early return is not taken and the
                // interceptor decides.
                if ("official" == "h5_test") {
                    return null
                }
                // A null response from the interceptor lets the WebView fetch the resource over
                // the network itself.
                return WebViewCacheInterceptorInst.getInstance().interceptRequest(url)
            }
            override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest): WebResourceResponse? {
                if ("official" == "h5_test") {
                    return null
                }
                return WebViewCacheInterceptorInst.getInstance().interceptRequest(request)
            }
        }
        webChromeClient = ChromeClient()
    }
    /**
     * Calls only the base progress handling and adds no behaviour of its own.
     */
    class ChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
        }
    }
}
