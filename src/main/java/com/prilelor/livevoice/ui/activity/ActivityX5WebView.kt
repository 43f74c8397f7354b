/*
 * Shows a web page whose address comes from the launching Intent, inside a full-screen WebView,
 * and opens a bottom recharge sheet when the event bus asks for one. onCreate reads the Intent
 * flags, inflates the binding, registers with the event bus, configures the WebView, attaches a JS
 * bridge and then loads the address. The address is loaded both into the view and into the cache
 * interceptor. While the page runs, every resource request goes through that interceptor, and
 * links to other hosts leave the app. Bus events of type 77 carry three ints that open the
 * recharge sheet on the UI thread. onDestroy unregisters from the bus and tears the WebView down.
 */
package com.prilelor.livevoice.ui.activity

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import android.widget.RelativeLayout

import com.prilelor.apisdk.cachewebviewlib.WebViewCacheInterceptorInst
import com.prilelor.apisdk.rxbus.EventBus
import com.prilelor.apisdk.rxbus.EventHandler
import com.prilelor.livevoice.model.useage.UsageApiImpl
import com.prilelor.livevoice.ui.base.BaseActivity
import com.prilelor.livevoice.ui.base.view.DialogHelper
import com.prilelor.livevoice.ui.view.floatwindow.FloatManager
import com.prilelor.livevoice.ui.view.recharge.BottomRechargeView
import com.prilelor.livevoice.utils.AppPreferences
import com.prilelor.livevoice.utils.AndroidUtils
import com.prilelor.livevoice.utils.DialogManager
import com.prilelor.livevoice.utils.GameJsBridge
import com.prilelor.livevoice.utils.LogUtils2
import com.prilelor.livevoice.utils.RoomSessionManager
import com.prilelor.livevoice.utils.ScreenUtils
import com.prilelor.livevoice.utils.analytics2.FirebaseEvents
import com.prilelor.livevoice.utils.events.EventMessage

import app.live.voice.R
import app.ui.binding.WebPageBinding2 as WebPageBinding

/**
 * Implements EventHandler so the event bus can deliver recharge requests, which are filtered by
 * getSupportedEventTypes and acted on by handleEvent.
 */
class ActivityX5WebView : BaseActivity(), EventHandler {
    private lateinit var binding: WebPageBinding

    /**
     * Intent extra keys read in onCreate. Flag extras are strings, and only an exact "true" turns
     * a flag on. These are instance vals, not companion constants.
     */
    val EXTRA_EXTERNAL_URL = "extra_external_url"
    val EXTRA_WEBVIEW_TITLE = "extra_webview_title"
    val EXTRA_WEBVIEW_SHARE_IMAGE_URL = "extra_webview_share_image_url"
    val EXTRA_WEBVIEW_SHARE_CONTENT = "extra_webview_share_content"
    val EXTRA_WEBVIEW_SHARE_FROM = "extra_webview_share_from"
    val EXTRA_NEED_REFRESH = "extra_need_refresh"
    val EXTRA_RESOURCE_TARGET = "extra_resource_target"
    val EXTRA_DIVIDER = "extra_divider"
    val DISPLAY_BAR = "display_bar"
    val H5_CONTROL_BACK = "h5_control_back"

    // 页面返回
    val BACK_CLICK = "javascript:window.__UserClickSystemButton(1)"
    // Home点击
    val HOME_CLICK = "javascript:window.__UserClickSystemButton(2)"
    // Menu点击
    val MENU_CLICK = "javascript:window.__UserClickSystemButton(3)"

    private var mTitle: String? = null
    /**
     * The launch URL. The error handlers compare a failing URL against it, and
     * shouldOverrideUrlLoading compares link hosts with its host.
     */
    private var mExternalUrl: String? = null
    private var mInflater: LayoutInflater? = null
    private var mIsPause = false
    private var mNeedRefresh = false
    /**
     * When true, back presses go to the page as BACK_CLICK instead of walking WebView history.
     */
    private var mH5ControlBack = false

    /**
     * The recharge sheet currently shown. It is released before a new one replaces it, so only one
     * is live.
     */
    private var mRechargeView: BottomRechargeView? = null
    private var mLoadingBar: ProgressBar? = null

    /**
     * Used only by the icon click. It turns the floating window manager back on before closing.
     */
    private fun exit() {
        FloatManager.getInstance().enabled = true
        this.finish()
    }


    /**
     * Posting to this handler from onResume runs updateUiContainer after the resume callback has
     * returned.
     */
    private val mHandler = Handler()
    /**
     * Defaults to showing the top bar. It is hidden only when the extra is present and not "true".
     */
    private var mDisplayBar = true

    //设置WebView
    private fun initWebView() {
        binding.webView.setBackgroundColor(Color.TRANSPARENT)
        binding.webView.isVerticalScrollBarEnabled = false
        binding.webView.isHorizontalScrollBarEnabled = false
        // The user agent is extended before anything loads, because onCreate later hands
        // settings.userAgentString to the cache interceptor.
        AndroidUtils.appendUserAgent(binding.webView.getSettings())
        binding.webView.getSettings()?.setLoadWithOverviewMode(true)
        binding.webView.getSettings()?.setSupportZoom(false)
        binding.webView.getSettings()?.setJavaScriptEnabled(true)
        binding.webView.getSettings()?.setUseWideViewPort(true)
        binding.webView.getSettings()?.setBuiltInZoomControls(true)// 显示放大缩小 controler
        binding.webView.getSettings()?.setDisplayZoomControls( false)//隐藏webview缩放按钮,缩放功能还是支持的
        // This call supersedes the setSupportZoom(false) above, so zoom ends enabled, but without
        // on-screen buttons.
        binding.webView.getSettings()?.setSupportZoom(true)// 可以缩放
        binding.webView.getSettings()?.setJavaScriptCanOpenWindowsAutomatically(false)
        binding.webView.getSettings()?.setGeolocationEnabled(true)// 启用地理定位
        binding.webView.getSettings()?.setAllowFileAccess(true);// 设置可以访问文件
        binding.webView.getSettings()?.setSupportMultipleWindows(false)// 不支持多窗口
        binding.webView.getSettings()?.setSaveFormData(false)
        binding.webView.getSettings()?.setDomStorageEnabled(true)

        // LOAD_DEFAULT follows the HTTP cache headers. DOM storage and the database are enabled so
        // page state can persist between visits.
        binding.webView.getSettings()?.setCacheMode(WebSettings.LOAD_DEFAULT);
        binding.webView.getSettings()?.setDatabaseEnabled(true);

        binding.webView.isVerticalScrollBarEnabled = false
        binding.webView.isHorizontalScrollBarEnabled = false
        binding.webView.webViewClient = object : WebViewClient () {

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                val loadUrl = request?.url?.toString()
                // Case-sensitive match. If both the request URL and mExternalUrl are null,
                // Kotlin's nullable equals returns true and the error page is shown.
                if (loadUrl.equals(mExternalUrl, false)) {
                    // The error page receives the app language, which falls back to "en".
                    val fileUrl = "file:///android_asset/fe-app-h5-error/index.html?lang=" + AppPreferences.getSelectAppLanguage(this@ActivityX5WebView, "en")
                    binding.webView.loadUrl(fileUrl)
                }
            }

            // Announces a finished page as bus event 68. This activity only accepts type 77, so
            // the event is for other listeners.
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                LogUtils2.logDebug("ProgressDebug", "View Display")
                EventBus.getEventBus().sendEvent(EventMessage.ofType(68L))
            }

            // Both interceptRequest overloads hand requests to the shared cache interceptor. A
            // null result lets the WebView fetch the resource itself.
            override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? {
                return WebViewCacheInterceptorInst.getInstance()
                    .interceptRequest(request)
            }


            override fun shouldInterceptRequest(view: WebView, url: String): WebResourceResponse? {
                return WebViewCacheInterceptorInst.getInstance()
                    .interceptRequest(url)
            }

            override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
                if (failingUrl.equals(mExternalUrl, false)) {
                    val fileUrl = "file:///android_asset/fe-app-h5-error/index.html?lang=" + AppPreferences.getSelectAppLanguage(this@ActivityX5WebView, "en")
                    binding.webView.loadUrl(fileUrl)
                }
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                val uri = Uri.parse(url)
                // If mExternalUrl is null, Uri.parse("") has no host, so every link that has a
                // host counts as foreign.
                if (uri.host != null && !uri.host.equals(Uri.parse(mExternalUrl ?: "").host, true)) {
                    // A foreign link with a scheme other than http or https is still consumed by
                    // the return true below, but nothing is opened.
                    if (uri.scheme == "http" || uri.scheme == "https") {
                        try {
                            // If no app can handle the link, the exception is swallowed and the
                            // tap does nothing.
                            this@ActivityX5WebView.startActivity(Intent(Intent.ACTION_VIEW, uri))
                        } catch (e: ActivityNotFoundException) {
                        }
                    }
                    return true
                }
                return false
            }
        }

        binding.webView.webChromeClient = object : WebChromeClient() {
            // Progress is only logged. mLoadingBar is never updated here.
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                LogUtils2.logDebug("ProgressDebug", "Progress Changed : " + newProgress)
            }
        }

        // Returning false leaves every touch to the WebView's own handling.
        binding.webView.setOnTouchListener(View.OnTouchListener { v, event ->
            false
        })
    }


    private fun rechargeViewPopup(diamonds: Int, beans: Int, totalPrice: Int) {
        // Repeated requests within the rapid-click window are dropped before any sheet is built.
        if (LogUtils2.isRapidClick()) {
            return
        }
        if (mInflater == null) mInflater = LayoutInflater.from(this)

        LogUtils2.logDebug("RechargeDebug", "Pop recharge View")
        val dialogManager = DialogManager()
        mRechargeView?.release()
        // The sheet receives the current time and totalPrice. The diamonds and beans arguments are
        // not passed on.
        mRechargeView =
            BottomRechargeView(
                this,
                null,
                null,
                null,
                System.currentTimeMillis(),
                totalPrice,
                dialogManager,
                object : BottomRechargeView.RechargeCallback {
                    // On success, a usage event tagged with the current room title is reported,
                    // then a one-button confirmation dialog is shown. The failure path shows a
                    // matching error dialog.
                    override fun success(diamondCount: Int, beanCount: Int) {
                        UsageApiImpl.get()
                            .report(
                                this@ActivityX5WebView,
                                "event_recharge_success",
                                RoomSessionManager.getInstance().roomTitle
                            )
                        DialogHelper.showAlertWithTitle(
                            this@ActivityX5WebView,
                            getString(R.string.recharge_success_title),
                            getString(R.string.recharge_success_message),
                            getString(R.string.dialog_confirm),
                            "",
                            { dialog, _ -> dialog.dismiss() },
                            true
                        )
                    }

                    override fun failed() {
                        DialogHelper.showAlertWithTitle(
                            this@ActivityX5WebView,
                            getString(R.string.recharge_failed_title),
                            getString(R.string.recharge_failed_message),
                            getString(R.string.dialog_confirm),
                            "",
                            { dialog, _ -> dialog.dismiss() },
                            true
                        )
                    }
                })

        // The sheet is shown through the DialogManager that was also handed to the view.
        dialogManager.showBottomSheet(this, mRechargeView, true)
    }


    override fun getSupportedEventTypes(event: Any?): Boolean {
        // Accepts only EventMessage events of type 77, which are recharge requests.
        return event is EventMessage && event?.type == 77L
    }

    override fun handleEvent(event: Any?) {
        if (event is EventMessage) {
            // arg1, arg2 and arg3 map to diamonds, beans and total price. For example, with arg3 =
            // 500, the sheet is built with a totalPrice of 500. runOnUiThread is used because the
            // sheet builds views, and the event may arrive on another thread.
            when (event?.type) {
                77L -> {
                    val diamond: Int =event.arg1
                    val beans: Int =event.arg2
                    val totalDiamond: Int =event.arg3
                    LogUtils2.logDebug("RechargeDebug", "diamond : $diamond")
                    LogUtils2.logDebug("RechargeDebug", "beans : $beans")
                    LogUtils2.logDebug("RechargeDebug", "totalPrice : $totalDiamond")
                    runOnUiThread { rechargeViewPopup(diamond, beans, totalDiamond) }
                }
            }
        }
    }

    override fun onBackPressed() {
        // With page-controlled back, nothing closes here. The page decides, for example by calling
        // closePage through the bridge.
        if (mH5ControlBack) {
            binding.webView.loadUrl(BACK_CLICK)
        }else {
            //增加返回操作;
            if (binding.webView != null && binding.webView.canGoBack()) {
                // Otherwise history is walked first, and the activity finishes only when no
                // history remains.
                binding.webView.goBack()
            } else {
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //修改wind 支持 状态控制;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On Lollipop and later, the status bar is transparent and the navigation bar
            // translucent, so content can lie under the navigation bar. updateUiContainer
            // compensates for that.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
            window.statusBarColor = Color.TRANSPARENT
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }

        if (getIntent() != null) {
            mExternalUrl = getIntent().getStringExtra(EXTRA_EXTERNAL_URL)
            mTitle = getIntent().getStringExtra(EXTRA_WEBVIEW_TITLE)
            // Flags change from their defaults only when the extra is non-empty. The comparison is
            // case-sensitive, so "TRUE" sets the flag to false.
            if (!TextUtils.isEmpty(getIntent().getStringExtra(EXTRA_NEED_REFRESH))) {
                mNeedRefresh = TextUtils.equals(getIntent().getStringExtra(EXTRA_NEED_REFRESH), "true")
            }
            if (!TextUtils.isEmpty(getIntent().getStringExtra(DISPLAY_BAR))) {
                mDisplayBar = TextUtils.equals(getIntent().getStringExtra(DISPLAY_BAR), "true");
            }
            if (!TextUtils.isEmpty(getIntent().getStringExtra(H5_CONTROL_BACK))) {
                mH5ControlBack = TextUtils.equals(getIntent().getStringExtra(H5_CONTROL_BACK), "true");
            }

            var from = getIntent().getStringExtra(EXTRA_WEBVIEW_SHARE_FROM)
            // A missing share source becomes "", which suppresses the display report below.
            if (from == null) {
                from = ""
            }
            if (!TextUtils.isEmpty(from)) {
                UsageApiImpl.get()
                    .report(applicationContext, "event_invite_activepage_display", from)
            }
        }

        // Inflation comes after the Intent is read and before any use of binding. initWebView and
        // the lines that follow depend on this order.
        binding = WebPageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.topRow.visibility = if (mDisplayBar) View.VISIBLE else View.GONE


        // Registered before the page loads so recharge requests from the page are not missed. This
        // is balanced by the unregister call in onDestroy.
        EventBus.getEventBus().registerObserver(this)

        binding.iconView.setOnClickListener { exit() }
        initWebView();
        // The bridge is exposed to page script as window.fun. It is added before loadUrl so that
        // it is present on the first page.
        binding.webView.addJavascriptInterface(X5JsBridge(this, binding.webView), "fun")
        // A missing URL loads the empty string.
        binding.webView.loadUrl(mExternalUrl ?: "")
        WebViewCacheInterceptorInst.getInstance().loadUrl(mExternalUrl, binding?.webView?.settings?.userAgentString)

        FirebaseEvents.logEvent(
            this@ActivityX5WebView,
            "WebViewCacheInterceptorInst",
            mExternalUrl
        )
    }

    override fun onDestroy() {
        // Unregistering first stops new recharge events from reaching an activity whose WebView is
        // about to be destroyed.
        EventBus.getEventBus().unregisterObserver(this)
        if (binding.webView != null) {
            // 先从父布局移除，再销毁WebView
            val parent = binding.webView.parent as ViewGroup
            // The WebView is detached from its parent before destroy(), as the existing comment
            // requires.
            parent.removeView(binding.webView)
            binding.webView.removeAllViews()
            binding.webView.destroy()
        }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        mHandler.post { updateUiContainer() }
    }

    /**
     * Adds a bottom margin equal to the navigation bar height when one is judged present. For
     * example, with a screen of 2400, a visible frame of 2256 and a status bar of 80, the gap is
     * 144, which differs from 80, so the margin becomes the navigation bar height. If the gap
     * equals the status bar height, no navigation bar is assumed and the margin is 0. This
     * requires the WebView's parent to be a RelativeLayout.
     */
    fun updateUiContainer() {
        val statusBarHeight: Int = ScreenUtils.getStatusBarHeight(this)
        val screenHeight: Int = ScreenUtils.getRealScreenHeight(this)
        val visibleFrameHeight: Int = ScreenUtils.getVisibleFrameHeight(this)
        // 有虚拟导航栏时
        if (screenHeight != visibleFrameHeight
            && ScreenUtils.getRealScreenHeight(this) - ScreenUtils.getVisibleFrameHeight(this) != statusBarHeight
        ) {
            val navigationbarHeight: Int = ScreenUtils.getNavigationBarHeight(this).toInt()
            val ll = binding.webView.getLayoutParams() as RelativeLayout.LayoutParams
            ll.setMargins(0, 0, 0, navigationbarHeight)
        } else {
            val ll = binding.webView.getLayoutParams() as RelativeLayout.LayoutParams
            ll.setMargins(0, 0, 0, 0)
        }

        // Changing the margins alone does not relayout the view, so this request applies them.
        binding.webView.requestLayout();
    }


    /**
     * Extends the game bridge so page script can close this activity.
     */
    private class X5JsBridge(activity: Activity, webView: WebView) : GameJsBridge(activity, webView) {

        private var x5Activity: Activity? = null

        init {
            this.x5Activity = activity
        }

        @JavascriptInterface
        override fun closePage() {
            // The isFinishing check keeps a repeated closePage call from finishing the activity
            // again.
            if (this.x5Activity != null && !this.x5Activity!!.isFinishing) {
                this.x5Activity!!.finish()
            }
        }


    }

    override fun asyncObserver(): Boolean {
        // Reports false from asyncObserver to the bus. handleEvent still moves its work to the UI
        // thread itself.
        return false
    }

    /**
     * Errors reported by the event bus are ignored.
     */
    override fun handleError(error: Throwable) {

    }
}
