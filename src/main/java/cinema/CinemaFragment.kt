/*
 * Hosts a web view that loads a page address passed in through the fragment arguments, and shows a
 * play-list control only while the current page address passes a validity check. newInstance
 * stores the address in the bundle, onCreate reads it back, onCreateView inflates the binding, and
 * onViewCreated configures and loads the web view. The progress callback and both navigation
 * overrides keep currentUrl and the control's visibility in step. Tapping the control sends
 * currentUrl in a remote play-list request and hides the control when the response is ok. The host
 * calls handleBackPressed and releaseWebView.
 */
package cinema

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import app.ui.binding.CinemaBinding
import com.prilelor.livevoice.model.game.GameApiImpl
import com.prilelor.livevoice.ui.base.BaseFragment
import com.prilelor.livevoice.utils.AndroidUtils
import com.prilelor.livevoice.utils.LogUtils
import com.prilelor.livevoice.utils.RoomManager
import com.prilelor.livevoice.utils.ToastUtils
import com.prilelor.livevoice.utils.retrofit.BasicResponse

class CinemaFragment : BaseFragment() {
    companion object {
        /**
         * Stored under the key "url" to match the lookup in onCreate; a null address is stored as
         * it is.
         */
        fun create(url: String?): CinemaFragment {
            val fragmentCinema = CinemaFragment()
            val bundle = Bundle()
            bundle.putString("url", url)
            fragmentCinema.arguments = bundle
            return fragmentCinema
        }
    }

    /**
     * Set in onCreateView, so every use of binding must come after that, including the web
     * callbacks and handleBackPressed.
     */
    private lateinit var binding: CinemaBinding
    /**
     * Becomes true once onViewCreated has run.
     */
    private var loaded = false
    /**
     * Initial address taken from the arguments; it may be null.
     */
    private var url: String? = null
    /**
     * Last address that passed the validity check, and the one sent with the play-list request. It
     * stays null until the first valid page is seen.
     */
    private var currentUrl: String? = null
    private fun onPlayListClick(view: View?) {
        // Sends the current user's id, the constant 1 and the last valid address. The outcome
        // arrives in onPlayListLoaded or logError.
        GameApiImpl.get().controlCinemaPlayList(
            RoomManager.getInstance().currentRoom.id,
            1,
            currentUrl
        ).subscribe(
            { response: BasicResponse<Any>? -> onPlayListLoaded(response) },
            { throwable: Throwable -> logError(throwable) }
        )
    }

    private fun onPlayListLoaded(response: BasicResponse<Any>?) {
        // Any non-empty message is shown as a toast, whether or not the call succeeded. A null
        // response yields a null message, so nothing is shown.
        if (!TextUtils.isEmpty(response?.message)) {
            ToastUtils.show(context, response?.message)
        }
        // The control is hidden only on an ok response, so after a failure it stays visible and
        // can be tapped again.
        if (response != null && response.isOk()) {
            binding.playListView.visibility = View.GONE
        }
    }

    /**
     * Errors are only printed; the control stays as it was and the user sees nothing.
     */
    private fun logError(e: Throwable) {
        e.printStackTrace()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the address stored by newInstance; a missing bundle or key leaves url null.
        url = arguments?.get("url") as String?
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated from the fragment's context and not attached to the container.
        binding = CinemaBinding.inflate(LayoutInflater.from(context))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loaded = true
        configureWebView(binding.cinemaWeb)
        // A null address is turned into an empty string before loading.
        binding.cinemaWeb.loadUrl(url ?: "")
        binding.playListView.setOnClickListener { view: View? -> onPlayListClick(view) }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun configureWebView(webView: WebView) {
        webView.isVerticalScrollBarEnabled = false
        webView.isHorizontalScrollBarEnabled = false
        val settings = webView.settings
        // The shared device settings are applied first, so the explicit values below override
        // anything they set.
        AndroidUtils.appendUserAgent(settings)
        settings.loadWithOverviewMode = true
        // The later setSupportZoom(true) call wins over this one, so zoom ends up supported.
        settings.setSupportZoom(false)
        // 启用js
        settings.javaScriptEnabled = true
        // 将图片调整到适合webView的大小
        settings.useWideViewPort = true
        // Built-in pinch zoom is on while the on-screen zoom buttons stay hidden.
        settings.builtInZoomControls = true
        settings.displayZoomControls = false
        settings.setSupportZoom(true)
        // 不自动打开新窗口
        settings.javaScriptCanOpenWindowsAutomatically = false
        settings.setGeolocationEnabled(true)
        settings.allowFileAccess = true
        settings.setSupportMultipleWindows(false)
        settings.setSaveFormData(false)
        settings.setDomStorageEnabled(true)
        settings.cacheMode = WebSettings.LOAD_DEFAULT
        settings.setDatabaseEnabled(true)
        settings.setAllowFileAccessFromFileURLs(false)
        settings.setAllowUniversalAccessFromFileURLs(false)
        // Progress callbacks fire repeatedly during a load. They keep the control matched to the
        // page actually shown, including pages reached without the navigation overrides, such as
        // through goBack.
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                if (LogUtils.isValidUrl(view?.url)) {
                    currentUrl = view?.url
                    binding.playListView.visibility = View.VISIBLE
                } else {
                    binding.playListView.visibility = View.GONE
                }
            }
        }
        // Both overloads are overridden because older platform versions call the string form and
        // newer ones call the request form.
        webView.setWebViewClient(object: WebViewClient() {

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                val valid: Boolean = LogUtils.isValidUrl(url)
                if (valid) {
                    currentUrl = url
                    binding.playListView.visibility = View.VISIBLE
                } else {
                    binding.playListView.visibility = View.GONE
                }
                // The fragment loads the address itself and returns true, so navigation stays in
                // this same view.
                webView.loadUrl(url ?: "")
                return true
            }
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                val url = request?.url
                if (LogUtils.isValidUrl(url.toString())) {
                    currentUrl = url.toString()
                    binding.playListView.visibility = View.VISIBLE
                } else {
                    binding.playListView.visibility = View.GONE
                }
                // As in the string overload, the address is loaded here and true is returned.
                webView.loadUrl(request?.url.toString())
                return true
            }
        })
    }

    /**
     * Returns true when the web history was stepped back, meaning the back press is consumed. It
     * returns false when there is no history, leaving the press to the caller.
     */
    fun handleBackPressed(): Boolean {
        if (binding.cinemaWeb.canGoBack()) {
            binding.cinemaWeb.goBack()
            return true
        }
        return false
    }

    /**
     * After destroy the web view must not be used again, including through handleBackPressed.
     */
    fun releaseWebView() {
        binding.cinemaWeb.destroy()
    }
}
