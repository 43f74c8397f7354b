/*
 * Shows a web page in a small fixed-size window that touches outside do not close. The URL and a
 * business type come from intent extras; the page loads through a caching interceptor, and a usage
 * event is reported when a business type is present. A JsBridge is exposed to page scripts, and
 * recording events from the EventBus are passed to the page as onRecord callbacks. On destroy it
 * stops any recording or playback the bridge began, tears down the WebView and unregisters from
 * the bus.
 */
package com.prilelor.livevoice.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.gson.Gson;
import com.prilelor.apisdk.cachewebviewlib.WebViewCacheInterceptorInst;
import com.prilelor.apisdk.rxbus.EventBus;
import com.prilelor.apisdk.rxbus.EventHandler;
import com.prilelor.livevoice.model.useage.UsageApiImpl;
import com.prilelor.livevoice.model.voicerecord.RecordingInfo;
import com.prilelor.livevoice.model.voicerecord.RecordingService;
import com.prilelor.livevoice.ui.base.BaseActivity;
import com.prilelor.livevoice.utils.AndroidUtils;
import com.prilelor.livevoice.utils.JsBridge;
import com.prilelor.livevoice.utils.ScreenUtils2;
import com.prilelor.livevoice.utils.events.EventMessage;
import com.prilelor.livevoice.utils.webview.WebPreloader;

import app.res.IdRes;
import app.res.LayoutIds;

public class WindowWebView extends BaseActivity implements EventHandler {

  public static final String EXTRA_DIVIDER = "extra_divider";

  public static final String EXTRA_EXTERNAL_URL = "extra_external_url";
  public static final String EXTRA_BIZ_TYPE = "bizType";
  public static final String EXTRA_USAGE= "usage";
  public static final String EXTRA_RESOURCE_TARGET = "extra_resource_target";

  private WebView mWebView;

  private String mExternalUrl;
  private String mBizType;
  private String mUsage;
  private JsBridge mJsBridge;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(LayoutIds.activityWindowWebView);
    EventBus.getEventBus().registerObserver(this);
    setFinishOnTouchOutside(false);
    getWindowManager().getDefaultDisplay();
    android.view.WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
    // The window is sized to 274 by 444 dp, converted to pixels for the current screen density.
    p.height = ScreenUtils2.dpToPx(this,444.0F);
    p.width = ScreenUtils2.dpToPx(this,274.0F);
    getWindow().setAttributes(p);
    Intent intent = getIntent();
    if (intent != null) {
      mExternalUrl = intent.getStringExtra(EXTRA_EXTERNAL_URL);
      mBizType = intent.getStringExtra(EXTRA_BIZ_TYPE);
    }
    mWebView = findViewById(IdRes.webView);
    findViewById(IdRes.closeButton).setOnClickListener(v -> finish());
    initWebView();
    // An empty or missing URL leaves the WebView blank.
    if (!TextUtils.isEmpty(mExternalUrl)) {
      WebViewCacheInterceptorInst.getInstance().loadUrl(mWebView, mExternalUrl);
    }
    if (!TextUtils.isEmpty(mBizType)) {
      UsageApiImpl.get().report(this, "event_window_web_view", mBizType);
    }
    mJsBridge = new JsBridge(this,mWebView);
    // Page scripts reach the bridge under the name fun.
    mWebView.addJavascriptInterface(mJsBridge,"fun");
  }

  private void initWebView() {
    mWebView.setVerticalScrollBarEnabled(false);
    mWebView.setHorizontalScrollBarEnabled(false);
    // A fully transparent background means only what the page itself draws is visible.
    mWebView.setBackgroundColor(Color.parseColor("#00000000"));
    WebSettings webSettings = mWebView.getSettings();
    AndroidUtils.appendUserAgent(webSettings);
    webSettings.setLoadWithOverviewMode(true);
    webSettings.setSupportZoom(false);
    webSettings.setJavaScriptEnabled(true); //可用JS
    webSettings.setUseWideViewPort(true); //设置加载进来的页面自适应手机屏幕
    // 设置支持缩放
    webSettings.setBuiltInZoomControls(true);
    webSettings.setDisplayZoomControls(false);
    webSettings.setSupportZoom(true);
    webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
    webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
    webSettings.setGeolocationEnabled(true);
    webSettings.setAllowFileAccess(true); //设置可以访问文件
    webSettings.setLightTouchEnabled(true);//设置用鼠标激活被选项
    webSettings.setSupportMultipleWindows(false);
    webSettings.setSavePassword(false); //设置不保存密码
    webSettings.setSaveFormData(false);
    webSettings.setDomStorageEnabled(true); //DOM Storage
    webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
    webSettings.setDatabaseEnabled(true);
    // Both request hooks hand every resource request to the cache interceptor; the URL-string form
    // is the one older WebView versions call.
    mWebView.setWebViewClient(new WebViewClient(){
      // 如果APP支持webview cache，可拦截并重定向到自行实现的本地代理来加载缓存
      @Override
      public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        return WebViewCacheInterceptorInst.getInstance().interceptRequest(request);
      }
      @Override
      public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        return WebViewCacheInterceptorInst.getInstance().interceptRequest(url);
      }
      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning true stops the WebView from loading the URL itself; the decision is left to
        // leavesAppPages with the starting URL.
        return leavesAppPages(mExternalUrl, url);
      }
    });
  }

  @Override
  public boolean getSupportedEventTypes(Object o) {
    // Only EventMessage objects of type 50 or 51 are accepted, and handleEvent relies on this
    // filter for its cast.
    if (o instanceof EventMessage) {
      long type = ((EventMessage) o).type;
      return (type == 50 || type == 51);
    }
    return false;
  }

  @Override
  public void handleEvent(Object o) {
    // Events arriving while the activity is closing are dropped, so no script is pushed into a
    // WebView about to be destroyed.
    if (isFinishing()) {
      return;
    }
    EventMessage eventMessage = (EventMessage)o;
    long type = eventMessage.type;

    if (type == 50)
    {
      // Type 50 sends a start callback: a RecordingInfo is turned into JSON, wrapped in an
      // onRecord script and run on the UI thread, where WebView calls must happen.
      runOnUiThread(() -> {
        RecordingInfo info = new RecordingInfo();
        info.setState(true);
        info.setType("start");
        String callback = new Gson().toJson(info);
        String _script = WebPreloader.PreloadHelper.buildCallbackScript("onRecord",callback,"","");
        mWebView.loadUrl(_script);
      });
    }
    else if (type == 51){
      // Type 51 builds the same callback with the type stop.
      runOnUiThread(() -> {
        RecordingInfo info = new RecordingInfo();
        info.setState(true);
        info.setType("stop");
        String callback = new Gson().toJson(info);
        String _script = WebPreloader.PreloadHelper.buildCallbackScript("onRecord",callback,"","");
        mWebView.loadUrl(_script);
      });
    }
  }

  @Override
  public boolean asyncObserver() {
    return false;
  }

  @Override
  public void handleError(Throwable e) {

  }

  @Override
  public void onBackPressed() {
    // Back first walks the page's own history and closes the window only when there is nothing
    // left to go back to.
    if (mWebView != null && mWebView.canGoBack()) {
      mWebView.goBack();
    } else {
      super.onBackPressed();
    }
  }

  @Override
  protected void onDestroy() {
    if (mJsBridge!=null) {
      // If the bridge left recording on, its service is stopped and the keep-screen-on flag
      // cleared, so neither outlives the window.
      if (mJsBridge.mIsRecording) {
        mJsBridge.mIsRecording = false;
        Intent serIntent = new Intent(this, RecordingService.class);
        stopService(serIntent);
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
      }
      if (mJsBridge.mIsStartPlaying) {
        mJsBridge.stopPlaying();
      }
    }
    // The WebView is detached from its parent and emptied before destroy, so the view tree no
    // longer refers to it.
    if (mWebView != null) {
      ((ViewGroup) mWebView.getParent()).removeView(mWebView);
      mWebView.removeAllViews();
      mWebView.destroy();
    }
    // This balances the registration in onCreate, so the bus stops delivering events to the
    // finished activity.
    EventBus.getEventBus().unregisterObserver(this);
    super.onDestroy();
  }

  @Override
  protected void onPause() {
    if (mWebView!=null) {
      // The page hears about pause before the activity pauses, and about resume only after
      // super.onResume, through a function called on window._fun.
      mWebView.loadUrl("javascript:window._fun.webview.activity_status_change(`pause`)");
    }
    super.onPause();
  }

  @Override
  protected void onResume() {
    super.onResume();
    if (mWebView!=null) {
      mWebView.loadUrl("javascript:window._fun.webview.activity_status_change(`resume`)");
    }
  }
}
