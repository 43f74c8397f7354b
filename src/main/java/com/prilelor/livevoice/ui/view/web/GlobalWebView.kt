/*
 * Wraps an inflated layout holding a WebView and a loading view, configures the WebView and routes
 * page loads through WebViewCacheInterceptorInst. The url field holds the main page set by
 * loadUrl. Navigation checks compare hosts against it, and error handlers compare failing URLs
 * against it, replacing the page with a bundled error page and reporting the failure. The loading
 * view is shown when a load begins and hidden in onPageFinished. Links to other hosts, or to any
 * non-https address, are handed to ActionRouter instead of opening in the WebView. JavaScript
 * alerts, confirms and prompts are cancelled, and JsBridge is exposed to page scripts.
 */
package com.prilelor.livevoice.ui.view.web

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.RelativeLayout
import app.ui.binding.WebViewBinding as LayoutWebBinding
import com.prilelor.apisdk.cachewebviewlib.WebViewCacheInterceptorInst
import com.prilelor.livevoice.model.useage.UsageApiImpl
import com.prilelor.livevoice.utils.AndroidUtils
import com.prilelor.livevoice.utils.GeneralPreference
import com.prilelor.livevoice.utils.JsBridge
import com.prilelor.livevoice.utils.LogUtils
import com.prilelor.livevoice.utils.router.ActionRouter

class GlobalWebView : RelativeLayout {
    private lateinit var binding: LayoutWebBinding
    private var url: String? = null
    /**
     * Reset to 0 when a page finishes loading.
     */
    private var loadState: Int = 0

    /**
     * When true, resource requests are answered by the cache interceptor; otherwise the WebView
     * handles them itself.
     */
    private var cacheEnabled: Boolean = false

    /**
     * Each dialog's result is cancelled before returning, so page scripts get the cancel outcome
     * instead of a user choice.
     */
    private inner class ChromeClient : WebChromeClient() {
        override fun onJsAlert(
            view: WebView?,
            url: String?,
            message: String?,
            result: JsResult?,
        ): Boolean {
            result?.cancel()
            return false
        }

        override fun onJsConfirm(
            view: WebView?,
            url: String?,
            message: String?,
            result: JsResult?,
        ): Boolean {
            result?.cancel()
            return false
        }

        override fun onJsPrompt(
            view: WebView?,
            url: String?,
            message: String?,
            defaultValue: String?,
            result: JsPromptResult?,
        ): Boolean {
            result?.cancel()
            return false
        }
    }

    /**
     * A repeated URL is ignored. The URL is stored before loading so the error handlers and
     * shouldOverrideUrlLoading can compare against it.
     */
    fun loadUrl(url: String) {
        if (url == this.url) {
            return
        }
        this.url = url

        binding.loadingView.visibility = View.VISIBLE
        WebViewCacheInterceptorInst.getInstance().loadUrl(binding.webView, url)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    private fun initView() {
        // The layout is attached to this view, and the loading view stays visible until the first
        // page finishes.
        binding = LayoutWebBinding.inflate(LayoutInflater.from(context), this, true)
        binding.loadingView.visibility = View.VISIBLE

        configureWebView()
    }

    private fun configureWebView() {
        // Zoom support ends up enabled, because the later setSupportZoom(true) replaces the
        // earlier false.
        binding.webView.isVerticalScrollBarEnabled = false
        binding.webView.isHorizontalScrollBarEnabled = false
        val settings = binding.webView.settings
        AndroidUtils.appendUserAgent(settings)
        settings.loadWithOverviewMode = true
        settings.setSupportZoom(false)
        settings.javaScriptEnabled = true
        settings.useWideViewPort = true
        settings.builtInZoomControls = true
        settings.displayZoomControls = false
        settings.setSupportZoom(true)
        settings.javaScriptCanOpenWindowsAutomatically = false
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        settings.setGeolocationEnabled(true)
        settings.allowFileAccess = true
        settings.setLightTouchEnabled(true)
        settings.setSupportMultipleWindows(true)
        settings.savePassword = false
        settings.saveFormData = false
        settings.domStorageEnabled = true
        settings.cacheMode = WebSettings.LOAD_DEFAULT
        settings.databaseEnabled = true

        binding.webView.setWebViewClient(object : WebViewClient() {
            // Hides the loading view after every finished page, including the error page.
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                loadState = 0
                binding.loadingView.visibility = View.GONE
            }

            // Asks the loading view to show 99, animated, as each page starts.
            override fun onPageStarted(view: WebView, s: String?, bitmap: Bitmap?) {
                binding.loadingView.updateProgress(99, true)
                super.onPageStarted(view, s, bitmap)
            }

            // Only a failure of the main page URL, matched as an exact string, loads the error
            // page in the app language (default "en") and reports it. Failures of other resources
            // are only logged.
            override fun onReceivedError(
                view: WebView,
                request: WebResourceRequest,
                error: WebResourceError,
            ) {
                LogUtils.log("onReceivedError", LogUtils.getErrorName(error.errorCode))
                if (request.url.toString() == this@GlobalWebView.url) {
                    binding.webView.loadUrl(
                        "file:///android_asset/fe-app-h5-error/index.html?lang=" +
                                GeneralPreference.getSelectAppLanguage(context, "en")
                    )
                    UsageApiImpl.get().reportH5Error(
                        context, this@GlobalWebView.url,
                        request.url.toString(), LogUtils.getErrorName(error.errorCode)
                    )
                }
            }

            // When caching is on, the request is passed to the interceptor; otherwise the default
            // response is used. The url-based overload below applies the same rule.
            override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? {
                return if (cacheEnabled)
                    WebViewCacheInterceptorInst.getInstance().interceptRequest(request)
                else
                    super.shouldInterceptRequest(view, request)
            }

            // An https link on the same host as the stored url is loaded in place through the
            // interceptor, without changing the stored url. Any other link is encoded into an app
            // action URL for ACTION_VIEW and routed out. The method always returns true, so the
            // WebView never navigates by itself.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                val target = Uri.parse(url)
                if (target.scheme == "https" && target.host != null &&
                    target.host == Uri.parse(this@GlobalWebView.url ?: "").host
                ) {
                    val mWebViewClient = WebViewCacheInterceptorInst.getInstance()
                    mWebViewClient.loadUrl(binding.webView, url)
                    return true
                }
                ActionRouter.startActionUrl(
                    context,
                    "app://action/${Intent.ACTION_VIEW}/${Uri.encode(url)}",
                    ""
                )
                return true
            }

            override fun shouldInterceptRequest(view: WebView, url: String): WebResourceResponse? {
                return if (cacheEnabled)
                    WebViewCacheInterceptorInst.getInstance().interceptRequest(url)
                else
                    super.shouldInterceptRequest(view, url)
            }

            // Older, url-based error callback with the same main-page check as the request-based
            // one above.
            @Suppress("OverridingDeprecatedMember")
            override fun onReceivedError(
                view: WebView,
                errorCode: Int,
                description: String,
                failingUrl: String,
            ) {
                LogUtils.log("onReceivedError", "ErrorCode : $errorCode  Desc : $description")
                if (failingUrl == this@GlobalWebView.url) {
                    binding.webView.loadUrl(
                        "file:///android_asset/fe-app-h5-error/index.html?lang=" +
                                GeneralPreference.getSelectAppLanguage(context, "en")
                    )
                    UsageApiImpl.get().reportH5Error(
                        context, this@GlobalWebView.url,
                        failingUrl, LogUtils.getErrorName(errorCode)
                    )
                }
            }
        })
        binding.webView.webChromeClient = ChromeClient()
        // Context must be an Activity; the bridge is reachable from page scripts under the name
        // "fun".
        binding.webView.addJavascriptInterface(JsBridge(context as Activity, binding.webView), "fun")
    }
}
