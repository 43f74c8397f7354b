/*
 * Shows one web page in a WebView, set up from intent extras, and connects it to the app's native
 * features. onCreate reads the extras, configures the WebView, and registers with the event bus
 * and RtmManager. It then lets WebPreloader fetch the page's assets before loading the URL through
 * WebViewCacheInterceptorInst. The page calls native code through the JsToJava object exposed as
 * "fun". Native results reach the page as javascript: URLs: recording and recharge events from
 * handleEvent, and picked or cropped images from onActivityResult. onDestroy stops recording or
 * playback, reports how long the page was open, unregisters every listener and destroys the
 * WebView.
 */
package com.prilelor.livevoice.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.prilelor.apisdk.cachewebviewlib.WebViewCacheInterceptorInst;
import com.prilelor.apisdk.rxbus.EventBus;
import com.prilelor.apisdk.rxbus.EventHandler;
import com.prilelor.livevoice.model.billing.ResultRechargeThird;
import com.prilelor.livevoice.model.family.FamilyApiImpl;
import com.prilelor.livevoice.model.family.FamilyBeforeCreate;
import com.prilelor.livevoice.model.rtm.RtmManager;
import com.prilelor.livevoice.model.signin.DaySignManager;
import com.prilelor.livevoice.model.useage.UsageApiImpl;
import com.prilelor.livevoice.model.voicerecord.RecordingInfo;
import com.prilelor.livevoice.model.voicerecord.RecordingService;
import com.prilelor.livevoice.model.webJs.PictureParams;
import com.prilelor.livevoice.model.webrtm.WebRtmClientListener;
import com.prilelor.livevoice.ui.LiveVoiceApplication;
import com.prilelor.livevoice.ui.activity.family.CreateFamilyActivity;
import com.prilelor.livevoice.ui.base.BaseActivity;
import com.prilelor.livevoice.ui.base.ShareHelper;
import com.prilelor.livevoice.ui.base.view.DialogHelper;
import com.prilelor.livevoice.ui.view.dialog.VoiceRecordDialog;
import com.prilelor.livevoice.ui.view.floatwindow.FloatManager;
import com.prilelor.livevoice.ui.view.web.LoadingView;
import com.prilelor.livevoice.utils.AndroidUtils;
import com.prilelor.livevoice.utils.AppUtils;
import com.prilelor.livevoice.utils.DebugLog;
import com.prilelor.livevoice.utils.ToastUtils;
import com.prilelor.livevoice.utils.GlideImageLoader;
import com.prilelor.livevoice.utils.JsBridge;
import com.prilelor.livevoice.utils.RoomCommandSender;
import com.prilelor.livevoice.utils.analytics2.FirebaseEvents;
import com.prilelor.livevoice.utils.events.EventMessage;
import com.prilelor.livevoice.utils.events.ProfileSnapshot;
import com.prilelor.livevoice.utils.router.ActionRouter;
import com.prilelor.livevoice.utils.webview.WebPreloader;
import com.prilelor.uikit.util.androidbug.AndroidBug5497Workaround;
import com.yalantis.ucrop.UCrop;

import app.res.ColorRes;
import app.res.IdRes;
import app.res.LayoutIds;
import app.res.ResourceIds;

import java.io.File;
import java.util.HashMap;
import java.util.UUID;
import java.util.regex.Pattern;

import org.jetbrains.annotations.NotNull;

public class ActivityWebViewNormal extends BaseActivity implements EventHandler {

    public static final String EXTRA_EXTERNAL_URL = "extra_external_url";
    public static final String EXTRA_NEED_REFRESH = "extra_need_refresh";
    public static final String EXTRA_ASSET_PROJECTNAME = "extra_asset_projectName";
    public static final String EXTRA_ASSET_NUMBERCODE = "extra_asset_numberCode";
    public static final String EXTRA_ASSET_VERSIONCODE = "extra_asset_versionCode";
    public static final String EXTRA_GAME_ID = "gameId";
    public static final String EXTRA_DIVIDER = "extra_divider";
    public static final String EXTRA_RESOURCE_TARGET = "extra_resource_target";

    public static final String DISPLAY_BAR = "display_bar";
    public static final String EXTRA_WEBVIEW_TITLE = "extra_webview_title";
    public static final String EXTRA_WEBVIEW_SHARE_IMAGE_URL = "extra_webview_share_image_url";
    public static final String EXTRA_WEBVIEW_SHARE_CONTENT = "extra_webview_share_content";
    public static final String EXTRA_WEBVIEW_SHARE_FROM = "extra_webview_share_from";
    public static final String EXTRA_SUPPORT_MULTI_WINDOW = "extra_support_multi_window";
    public static final String EXTRA_URL_MODULE = "extra_url_module";
    public static final String USING_CACHE_WEBVIEW = "using_cache_webview";

    /**
     * Accepts only a dotted chain of JavaScript identifiers, so a page callback name can be pasted
     * into "javascript:" + name + "()". For example "app.onSigned" and "$cb" match, while
     * "alert(1)" or "a..b" do not.
     */
    private static final Pattern JS_FUNCTION_NAME = Pattern.compile("^[A-Za-z_$][\\w$]*(\\.[A-Za-z_$][\\w$]*)*$");

    private String mExternalUrl;
    private String mTitle;


    private WebView mWebView;
    private JsToJava mJsToJava;
    /**
     * Never read or written in the code shown here.
     */
    private String mJsCallBack;
    private ProgressBar mLoadingBar;
    private LoadingView mLoadingWeb;
    private VoiceRecordDialog mRecordDialog;
    /**
     * Created on the thread that runs field initialisers, the main thread for an activity, so the
     * delayed progress updates posted from the preload callbacks run there.
     */
    private Handler mHandler = new Handler();

    /**
     * Set in onPause and cleared in onResume, so the refresh in onResume happens only on a return
     * from pause and not on the first resume after onCreate.
     */
    private boolean mIsPause = false;
    /**
     * Read only in onResume; true only when the extra is exactly "true".
     */
    private boolean mNeedRefresh = false;
    private boolean mDisplayBar = true;
    private boolean mMultiWindow = false;
    /**
     * Decides in both shouldInterceptRequest overloads whether requests go through
     * WebViewCacheInterceptorInst; it defaults to true when the extra is absent.
     */
    private boolean mUsingCacheWebView = true;
    /**
     * Random per-instance id given to the RTM listener and to RoomCommandSender, so replies can be
     * matched to this page.
     */
    private String mWebTag="";
    private WebRtmClientListener mWebRtmListener = null;
    private String mModule = "";
    /**
     * Set once in onCreate; onDestroy subtracts it from the current time to report how long the
     * page was open.
     */
    private long mStartTime = 0;

    // resource info
    private String mProjectName = "";
    /**
     * -1 means no number code was given or the extra did not parse as an integer.
     */
    private int mNumberCode = -1;
    private String mStrVersion = "";
    private String mGameId = "";


    /**
     * Starts the page with no share data, the title bar shown and multi-window off, by passing
     * nulls to the six-argument overload.
     */
    public static void start(Context context, String externalUrl, String title) {
        start(context, externalUrl, title, null, null, null);
    }


    /**
     * Lets the caller choose the title-bar flag ("true" shows it) and leaves multi-window off.
     */
    public static void start(Context context, String externalUrl, String title, String displayBar) {
        start(context, externalUrl, title, null, null, null, displayBar, "false");
    }

    public static void start(Context context, String externalUrl, String title, String shareImageUrl, String shareContent, String shareFrom) {
        start(context, externalUrl, title, shareImageUrl, shareContent, shareFrom, "true", "false");
    }

    /**
     * All flags are passed as strings, and onCreate treats only the exact text "true" as on.
     * FLAG_ACTIVITY_NEW_TASK lets this be called with a non-activity context such as the
     * application.
     */
    public static void start(Context context, String externalUrl, String title, String shareImageUrl, String shareContent, String shareFrom, String displayBar, String multiWindow) {
        Intent intent = new Intent(context, ActivityWebViewNormal.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(EXTRA_EXTERNAL_URL, externalUrl);
        intent.putExtra(EXTRA_WEBVIEW_TITLE, title);
        intent.putExtra(EXTRA_WEBVIEW_SHARE_IMAGE_URL, shareImageUrl);
        intent.putExtra(EXTRA_WEBVIEW_SHARE_CONTENT, shareContent);
        intent.putExtra(EXTRA_WEBVIEW_SHARE_FROM, shareFrom);
        intent.putExtra(DISPLAY_BAR, displayBar);
        intent.putExtra(EXTRA_SUPPORT_MULTI_WINDOW, multiWindow);
        context.startActivity(intent);
    }


    /**
     * Turns the floating view back on before closing, undoing the "display_float_view" choice made
     * in onCreate; the back button and rechargeBack both leave through here.
     */
    private void exit() {
        FloatManager.getInstance().enabled = true;
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        if (null != intent) {
            mExternalUrl = intent.getStringExtra(EXTRA_EXTERNAL_URL);
            mTitle = intent.getStringExtra(EXTRA_WEBVIEW_TITLE);
            // True only for the exact string "true"; null, "", "TRUE" or "1" all give false.
            mNeedRefresh = TextUtils.isEmpty(intent.getStringExtra(EXTRA_NEED_REFRESH)) ? false : intent.getStringExtra(EXTRA_NEED_REFRESH).equals("true") ? true : false;
            // Defaults to showing the bar when the extra is missing or empty; otherwise only
            // "true" shows it, so "false" or "yes" hide it and switch to full screen below.
            mDisplayBar = TextUtils.isEmpty(intent.getStringExtra(DISPLAY_BAR)) ? true : !TextUtils.isEmpty(intent.getStringExtra(DISPLAY_BAR)) && intent.getStringExtra(DISPLAY_BAR).equals("true") ? true : false;
            mUsingCacheWebView = TextUtils.isEmpty(intent.getStringExtra(USING_CACHE_WEBVIEW)) ? true : intent.getStringExtra(USING_CACHE_WEBVIEW).equals("true") ? true : false;
            mGameId = TextUtils.isEmpty(intent.getStringExtra(EXTRA_GAME_ID)) ? "" : intent.getStringExtra(EXTRA_GAME_ID);

            // resource info
            String numberCode = intent.getStringExtra(EXTRA_ASSET_NUMBERCODE);
            mProjectName = intent.getStringExtra(EXTRA_ASSET_PROJECTNAME);
            mStrVersion = intent.getStringExtra(EXTRA_ASSET_VERSIONCODE);

            try {
                // A non-numeric value such as "1.2" or "abc" throws NumberFormatException and
                // falls back to -1, as does an empty value.
                mNumberCode = !TextUtils.isEmpty(numberCode) ? Integer.parseInt(numberCode) : -1;
            } catch (Exception e) {
                mNumberCode = -1;
            }

            if (!mDisplayBar) {
                // Runs before setContentView, so the window flags are in place when the layout is
                // first drawn.
                setFullScreen();
            }

            String strOption = intent.getStringExtra(EXTRA_SUPPORT_MULTI_WINDOW);
            // Must be parsed before initWebView runs, because initWebView reads it for
            // setSupportMultipleWindows.
            mMultiWindow = !TextUtils.isEmpty(strOption) && strOption.equals("true");

            mModule = TextUtils.isEmpty(getIntent().getStringExtra(EXTRA_URL_MODULE)) ? "" : getIntent().getStringExtra(EXTRA_URL_MODULE);

            // for active page display
            String source = intent.getStringExtra(EXTRA_WEBVIEW_SHARE_FROM);
            if (!TextUtils.isEmpty(source)) {
                UsageApiImpl.get().report(getApplicationContext(),"event_invite_activepage_display", source);
            }


            String strDisplayStatusBar = intent.getStringExtra("display_float_view");
            // The floating view stays enabled unless the extra is exactly "false"; exit() and
            // onBackPressed set it back to enabled.
            boolean visibleFloat = !TextUtils.isEmpty(strDisplayStatusBar) && strDisplayStatusBar.equals("false") ? false : true;
            FloatManager.getInstance().enabled = visibleFloat;
        }


        setContentView(LayoutIds.webViewNormal);
        AndroidBug5497Workaround.assistActivity(this);

        if (mDisplayBar) {
            findViewById(IdRes.titleBar).setVisibility(View.VISIBLE);
        } else {
            findViewById(IdRes.titleBar).setVisibility(View.GONE);
        }

        // Paired with unregisterObserver in onDestroy; until then handleEvent receives the message
        // types accepted by getSupportedEventTypes.
        EventBus.getEventBus().registerObserver(this);
        findViewById(IdRes.backButton).setOnClickListener(v -> exit());

        mLoadingBar = findViewById(IdRes.loadingProgress);


        if (!TextUtils.isEmpty(mTitle)) {
            ((TextView) findViewById(IdRes.titleText)).setText(mTitle);
        } else {
            ((TextView) findViewById(IdRes.titleText)).setText(getString(ResourceIds.defaultWebTitle));
        }

        mWebView = findViewById(IdRes.webView);

        mLoadingWeb = findViewById(IdRes.loadingWeb);
        mLoadingWeb.setVisibility(View.GONE);
        mLoadingWeb.setProgressVisibility(View.GONE);
        mLoadingWeb.setDefaultIcon();

        // The listener is built with the WebView and this tag before the page loads, and is
        // unregistered from RtmManager in onDestroy.
        mWebTag = UUID.randomUUID().toString();
        mWebRtmListener = new WebRtmClientListener(mWebView, mWebTag);
        RtmManager.get().registerClientListener(mWebRtmListener);


        // Must run after mMultiWindow is parsed and before any load starts, so the settings and
        // clients apply to the first page.
        initWebView();

        // Milliseconds to wait after the preload ends before the loading view is pushed to 99
        // percent.
        final int MAX_PRELOAD_DELAY = 500;


        // With no URL nothing is preloaded or loaded; the page stays blank, but the open event is
        // still reported below.
        if (!TextUtils.isEmpty(mExternalUrl)) {
            // Finished, failed and "normal" outcomes all end by loading mExternalUrl through the
            // cache interceptor, so a failed asset download still shows the page; only the
            // progress display differs.
            WebPreloader.PreloadHelper.downloadWithListener(mWebView, null, mModule, mProjectName, mStrVersion, mNumberCode, "", 0, new WebPreloader.PreloadCallback() {
                @Override
                public void downloadStart() {

                }

                @Override
                public void downloadFinish() {
                    mHandler.removeCallbacks(null);
                    mHandler.postDelayed(()-> {
                        if (null != mLoadingWeb) {
                            mLoadingWeb.updateProgress(99, true);
                        }
                    }, MAX_PRELOAD_DELAY);

                    WebViewCacheInterceptorInst.getInstance().loadUrl(mWebView, mExternalUrl);
                }

                @Override
                public void downloadFailed(String error) {
                    mHandler.removeCallbacks(null);
                    mHandler.postDelayed(()-> {
                        if (null != mLoadingWeb) {
                            mLoadingWeb.updateProgress(99, true);
                        }
                    }, MAX_PRELOAD_DELAY);

                    WebViewCacheInterceptorInst.getInstance().loadUrl(mWebView, mExternalUrl);
                }

                @Override
                public void downloading(float percent) {
                    if (null != mLoadingWeb) {
                        // The fraction is truncated, so 42.7 percent shows as 42.
                        final int nPercent = (int)percent;
                        mLoadingWeb.updateProgress(nPercent, false);
                    }
                }

                @Override
                public void loadNormal() {
                    mHandler.removeCallbacks(null);
                    mHandler.postDelayed(()-> {
                        if (null != mLoadingWeb) {
                            mLoadingWeb.updateProgress(99, true);
                        }
                    }, MAX_PRELOAD_DELAY);

                    WebViewCacheInterceptorInst.getInstance().loadUrl(mWebView, mExternalUrl);
                }
            });
        }

        mStartTime = System.currentTimeMillis();

        HashMap<String, String> keyValue = new HashMap<>();
        keyValue.put("module", mModule);
        keyValue.put("url", mExternalUrl);
        UsageApiImpl.get().report(this, "event_webview_open", new Gson().toJson(keyValue));

        mJsToJava = new JsToJava(this, mWebView);
        mJsToJava.setGameId(mGameId);
        mJsToJava.setModule(mModule);
        mJsToJava.setUrl(mExternalUrl);

        // Page requests forwarded by the bridge are sent to the room channel tagged with mWebTag,
        // so replies can find this page's RTM listener.
        mJsToJava.setH5JsCallBack((functionName, value)-> {
            if(!TextUtils.isEmpty(mWebTag)) {
                RoomCommandSender.sendWebApiRequest(functionName, mWebTag, value);
            }
        });

        // Registers the bridge under the JavaScript name "fun", so the page calls for example
        // window.fun.createFamily(). Only methods marked @JavascriptInterface, here and in
        // JsBridge, can be called.
        mWebView.addJavascriptInterface(mJsToJava, "fun");
    }


    private String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private String[] permissionsX = new String[]{Manifest.permission.READ_MEDIA_IMAGES};

    /**
     * Saves the image at url to the gallery only when every permission in the set for this Android
     * version is already granted. The method does not ask for permissions; if any is missing it
     * shows a toast and stops.
     */
    private void save2Album(final String url) {
        String[] useofPermission;

        // Android 13 and later check READ_MEDIA_IMAGES; older versions check read and write access
        // to external storage.
        if (AndroidUtils.isAndroid13OrLater()) {
            useofPermission = permissionsX;
        } else {
            useofPermission = permissions;
        }

        boolean bPermissionSuccess = true;
        for (String permission : useofPermission) {
            int permissionResult = ContextCompat.checkSelfPermission(this, permission);
            if (permissionResult != PackageManager.PERMISSION_GRANTED) {
                bPermissionSuccess = false;
                break;
            }
        }

        if (!bPermissionSuccess) {
            ToastUtils.showShortToast(ActivityWebViewNormal.this, "No Permission");
            return ;
        }

        GlideImageLoader.loadBitmapActivity(this, url, new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull final Bitmap bitmap, Transition<? super Bitmap> transition) {
                // The file is named after the current time, for example 1700000000000.png, so
                // repeated saves do not overwrite each other.
                ShareHelper.saveBitmapToGallery(ActivityWebViewNormal.this, bitmap, System.currentTimeMillis()+".png");
            }

        });
    }

    @Override
    public boolean getSupportedEventTypes(Object o) {
        if(o instanceof EventMessage) {
            long code = ((EventMessage)o).type;
            return code == 49
                    || code == 60
                    || code == 61
                    || code == 50
                    || code == 51
                    || code == 17;
        }
        if(o instanceof ProfileSnapshot) {
            long code = ((ProfileSnapshot)o).id;
            return code == 2000;
        }

        return false;
    }

    @Override
    public void handleEvent(Object o) {
        if (o instanceof EventMessage) {
            long code = ((EventMessage) o).type;
            if (code == 49 || code == 60) {
                if (mWebView != null && !TextUtils.isEmpty(mExternalUrl)) {
                    // Reloads only when a URL was given, so a page that never loaded is not
                    // reloaded.
                    mWebView.reload();
                }
            } else if (code == 61) {
                // Closes through finish() directly and does not re-enable the floating view the
                // way exit() does.
                runOnUiThread(() -> finish());
            } else if (code == 50) {
                // Types 50 and 51 both send the page an onRecord callback with state true, type
                // "start" for 50 and "stop" for 51, as JSON built by Gson.
                runOnUiThread(() -> {
                    RecordingInfo recordingInfo = new RecordingInfo();
                    recordingInfo.setState(true);
                    recordingInfo.setType("start");
                    String jsCall = WebPreloader.PreloadHelper.buildCallbackScript("onRecord", new Gson().toJson(recordingInfo), "", "");
                    mWebView.loadUrl(jsCall);
                });
                FirebaseEvents.logEvent(this, "ActivityWebViewNormal", "REAL_START_RECORD_VOICE");
            } else if (code == 51) {
                runOnUiThread(() -> {
                    RecordingInfo recordingInfo = new RecordingInfo();
                    recordingInfo.setState(true);
                    recordingInfo.setType("stop");
                    String jsCall = WebPreloader.PreloadHelper.buildCallbackScript("onRecord", new Gson().toJson(recordingInfo), "", "");
                    mWebView.loadUrl(jsCall);
                });
                FirebaseEvents.logEvent(mWebView.getContext(), "ActivityWebViewNormal", "REAL_STOP_RECORD_VOICE");
            } else if (code == 17) {
                // Tells the page the recharge succeeded by calling window.__fun_RechargeStatus
                // with the string '1'.
                runOnUiThread(() -> mWebView.loadUrl("javascript:window.__fun_RechargeStatus('1')"));
                FirebaseEvents.logEvent(mWebView.getContext(), "ActivityWebViewNormal", "RECHARGE_SUCCESS");
            }
        } else if (o instanceof ProfileSnapshot) {
            ProfileSnapshot result = (ProfileSnapshot) o;
            if (result.id == 2000) {
                runOnUiThread(() -> {
                    // Gson turns the status into a quoted JSON string, so name "0" becomes
                    // __fun_RechargeStatus("0") and quotes inside the value are escaped. A null
                    // name becomes "null" through String.valueOf.
                    mWebView.loadUrl("javascript:window.__fun_RechargeStatus(" + new Gson().toJson(String.valueOf(result.name)) + ")");
                    if (!isFinishing()) {
                        // The dialog is given success = true only when the status is exactly "1";
                        // the other fields of the snapshot fill its content. It is skipped once
                        // the activity is finishing.
                        DialogHelper.showRechargeFailedDialog(this, "1".equals(result.name), result.birthday, "h5_web_pay_result", result.avatar, result.nickname, result.gender, null);
                    }
                });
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
     * Used only when the title bar is hidden.
     */
    private void setFullScreen() {
        Window window = ActivityWebViewNormal.this.getWindow();
        window.setStatusBarColor(getResources().getColor(ColorRes.fullScreenStatusBar));

        // Lay out behind the status bar and use dark status bar icons
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    /**
     * The JavaScript bridge exposed to the page as "fun". It adds family creation, daily sign-in
     * and recharge-result handling to the calls inherited from JsBridge; onDestroy reads its
     * recording and playback state.
     */
    private class JsToJava extends JsBridge {

        public JsToJava(@NotNull Activity activity, @NotNull WebView webView) {
            super(activity, webView);
        }

        @JavascriptInterface
        public void createFamily() {
            // Asks the server before opening the family creation screen. A response without data
            // does nothing, and an error shows a toast on the UI thread unless the activity is
            // finishing.
            FamilyApiImpl.Companion.get().beforeCreate("create")
                    .subscribe(r -> {
                        if (r != null && r.data != null) {
                            FamilyBeforeCreate data = (FamilyBeforeCreate) r.data;
                            Intent intent = new Intent(ActivityWebViewNormal.this, CreateFamilyActivity.class);
                            intent.putExtra("button_text", data.getButtonDesc());
                            // An empty fid is passed because a new family has no id yet.
                            intent.putExtra("fid", "");
                            intent.putExtra("tips", data.getTips());
                            ActivityWebViewNormal.this.startActivity(intent);

                        }
                    }, e -> {
                        e.printStackTrace();
                        ActivityWebViewNormal.this.runOnUiThread(() -> {
                            if (!isFinishing()) {
                                ToastUtils.showShortToast(getApplicationContext(), getString(ResourceIds.requestFailed));
                            }
                        });
                    });
        }


        @JavascriptInterface
        public void openDaySingDialog(String callback) {
            // The completion action calls back into the page only when the callback name matches
            // JS_FUNCTION_NAME and the WebView still exists. For "daySign.done" it loads
            // "javascript:daySign.done()".
            new DaySignManager(getMActivity(), "h5", () -> {
                if (ActivityWebViewNormal.this.mWebView != null && callback != null && JS_FUNCTION_NAME.matcher(callback).matches()) {
                    ActivityWebViewNormal.this.mWebView.loadUrl("javascript:" + callback + "()");
                }

            });
        }

        @JavascriptInterface
        public void rechargeBack(String data) {
            // Takes a JSON result from the page; empty input or JSON that parses to null is
            // ignored.
            if (!TextUtils.isEmpty(data)) {
                ResultRechargeThird result = new Gson().fromJson(data, ResultRechargeThird.class);
                if (result == null) {
                    return;
                }
                // Only a status of exactly "1" is logged as a successful third-party recharge.
                if ("1".equals(result.status)) {
                    FirebaseEvents.logEvent(ActivityWebViewNormal.this.getApplicationContext(), "event_recharge_success", "third_" + result.status);
                }
                // The two events are posted 300 ms later on the WebView's message queue, while
                // exit() closes this screen at once. The result is broadcast as ProfileSnapshot id
                // 2000 followed by EventMessage type 17 to observers still registered at that
                // time.
                ActivityWebViewNormal.this.mWebView.postDelayed(() -> {
                    EventBus.getEventBus().sendEvent(ProfileSnapshot.of(2000L, result.status, result.title, result.content, result.whatsapp, result.showCopy, result.appView, result.qaUrl));
                    EventBus.getEventBus().sendEvent(EventMessage.ofType(17L));
                }, 300);

                exit();
            }
        }


    }


    @Override
    public void onBackPressed() {
        // Back first walks the page's own history; only with no history left does it re-enable the
        // floating view and close.
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            FloatManager.getInstance().enabled = true;
            super.onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        mIsPause = true;
        super.onPause();

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloads after returning from another screen only when the refresh extra was "true".
        if (mIsPause) {
            mIsPause = false;
            if (mNeedRefresh && mWebView != null) {
                mWebView.reload();
            }

        }

    }


    @Override
    protected void onDestroy() {
        if (mJsToJava != null) {
            // Stops the recording service and clears keep-screen-on if the bridge still marks a
            // recording, so neither outlives the page.
            if (mJsToJava.mIsRecording) {
                mJsToJava.mIsRecording = false;
                stopService(new Intent(this, RecordingService.class));
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
            if (mJsToJava.mIsStartPlaying) {
                mJsToJava.stopPlaying();
            }
            mJsToJava = null;
        }
        HashMap<String, String> keyValue = new HashMap<>();
        keyValue.put("module", mModule);
        // Duration in milliseconds since onCreate; for example, opened at 10000 and closed at
        // 25500 reports "15500".
        keyValue.put("duration", "" + (System.currentTimeMillis() - mStartTime));
        keyValue.put("url", mExternalUrl);
        // Reports through the application context.
        UsageApiImpl.get().report(LiveVoiceApplication.a(), "event_webview_close", new Gson().toJson(keyValue));
        EventBus.getEventBus().unregisterObserver(this);

        if (mWebView != null) {
            // The WebView is detached from its parent and its children removed before destroy() is
            // called.
            ViewGroup parent = (ViewGroup) mWebView.getParent();
            parent.removeView(mWebView);
            mWebView.removeAllViews();
            mWebView.destroy();
        }

        // Unregisters the same listener object that onCreate registered.
        if(mWebRtmListener != null) {
            RtmManager.get().unregisterClientListener(mWebRtmListener);
        }


        super.onDestroy();
    }



    private void initWebView() {
        mWebView.setVerticalScrollBarEnabled(false);
        mWebView.setHorizontalScrollBarEnabled(false);
        WebSettings webSettings = mWebView.getSettings();
        AndroidUtils.appendUserAgent(webSettings);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        // Built-in pinch zoom is enabled while the on-screen zoom buttons stay hidden by the next
        // line.
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        // This is the last zoom setting applied, so zoom support ends up enabled.
        webSettings.setSupportZoom(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setGeolocationEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setLightTouchEnabled(true);
        // When true, page requests to open new windows reach the WebChromeClient, which here does
        // not override window creation.
        webSettings.setSupportMultipleWindows(mMultiWindow);
        webSettings.setSavePassword(false);
        webSettings.setSaveFormData(false);


        // DOM storage and the database API are turned on because pages may keep data in local
        // storage between loads.
        webSettings.setDomStorageEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setDatabaseEnabled(true);


        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // Hides the asset loading view once the page has finished loading.
                if (null != mLoadingWeb) {
                    mLoadingWeb.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Redirect to the local error page
                DebugLog.logDebug("onReceivedError", "ErrorCode : " + error.getErrorCode() + "  Desc : " + error.getDescription().toString());
                // Only a failure of the main URL itself, compared as exact text, swaps in the
                // bundled error page. Failed sub-resources are reported below but leave the page
                // as it is.
                if (request.getUrl().toString().equals(mExternalUrl)) {
                    if (null != mLoadingWeb) {
                        mLoadingWeb.setVisibility(View.GONE);
                    }
                    // The error page gets the app language as a query parameter, with "en" as the
                    // fallback passed to getSelectAppLanguage.
                    mWebView.loadUrl("file:///android_asset/fe-app-h5-error/index.html?lang=" + AppUtils.getSelectAppLanguage(ActivityWebViewNormal.this, "en"));
                }
                UsageApiImpl.get().reportH5Error(ActivityWebViewNormal.this, mExternalUrl, request.getUrl().toString(), DebugLog.getErrorName(error.getErrorCode()));
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // When caching is on, the interceptor decides the response; a null response makes
                // WebView fetch the resource from the network itself.
                if(mUsingCacheWebView){
                    return WebViewCacheInterceptorInst.getInstance().interceptRequest(request);
                }
                return super.shouldInterceptRequest(view, request);
            }

            @Override
            @Deprecated
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                if (mUsingCacheWebView) {
                    return WebViewCacheInterceptorInst.getInstance().interceptRequest(url);
                }
                return super.shouldInterceptRequest(view, url);
            }


            //for link like intent:// ,fb://
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (!url.startsWith("https") && !url.startsWith("http")) {
                    ActionRouter.startActionUrl(ActivityWebViewNormal.this, "app://action/android.intent.action.VIEW/" + Uri.encode(url), "");
                    return true;
                } else {
                    WebViewCacheInterceptorInst.getInstance().loadUrl(mWebView, url);
                    return true;
                }
            }


            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                DebugLog.logDebug("onReceivedError", "ErrorCode : " + errorCode + "  Desc : " + description);
                // Same rule as the newer overload: only an exact match with the main URL shows the
                // local error page.
                if (failingUrl.equals(mExternalUrl)) {
                    if (null != mLoadingWeb) {
                        mLoadingWeb.setVisibility(View.GONE);
                    }
                    mWebView.loadUrl("file:///android_asset/fe-app-h5-error/index.html?lang=" + AppUtils.getSelectAppLanguage(ActivityWebViewNormal.this, "en"));
                }

                UsageApiImpl.get().reportH5Error(ActivityWebViewNormal.this, mExternalUrl, failingUrl, DebugLog.getErrorName(errorCode));

            }
        });


        mWebView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);

                // Mirrors the page load progress (0–100) on the thin bar under the title.
                if (mLoadingBar != null) {
                    mLoadingBar.setProgress(newProgress);
                }

                // At 100 the page is fully loaded, so the progress bar and the asset loading view
                // are both hidden.
                if (newProgress == 100) {
                    mLoadingBar.setVisibility(View.GONE);
                    if (null != mLoadingWeb) {
                        mLoadingWeb.setVisibility(View.GONE);
                    }

                }
            }

        });


    }


    /**
     * Starts a square crop of the picked image into the private profile.jpg. The result comes back
     * to onActivityResult under UCrop.REQUEST_CROP, and a null source does nothing.
     */
    private void startUCrop(Uri sourceUri) {
        if (sourceUri == null) {
            return;
        }
        // getAppDirPrivate adds a trailing "/", which java.io.File drops, so this is the file
        // <cache>/4Fun/user/profile.jpg.
        File file = new File(getAppDirPrivate("user/profile.jpg"));
        File path = new File(getAppDirPrivate("user"));
        // Creates the folder the first time; if it already exists, an earlier profile.jpg is
        // deleted so an old crop is not read back if this one fails.
        if (!path.exists()) {
            path.mkdirs();
        } else {
            if (file.exists()) {
                file.delete();
            }
        }
        UCrop.Options options = new UCrop.Options();
        options.setToolbarColor(ContextCompat.getColor(getApplicationContext(), ColorRes.cropBarColor));
        options.setStatusBarColor(ContextCompat.getColor(getApplicationContext(), ColorRes.cropBarColor));
        options.setFreeStyleCropEnabled(false);
        // The result is forced to a 1:1 ratio and at most 640×640 pixels, with free-style cropping
        // turned off.
        UCrop.of(sourceUri, Uri.fromFile(new File(getAppDirPrivate("user/profile.jpg"))))
                .withAspectRatio(1, 1)
                .withMaxResultSize(640, 640)
                .withOptions(options)
                .start(this);
    }

    /**
     * Uses the external cache folder when external storage is mounted and available, and the
     * internal cache folder otherwise. It returns a base ending in "/4Fun/".
     */
    private String getAvailableStoragePathPrivateCache() {
        File path = null;
        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            path = getExternalCacheDir();
        }
        if (null == path) {
            path = getCacheDir();
        }
        return path.getAbsolutePath() + "/4Fun/";
    }

    private String getAppDirPrivate(String SubName) {
        // For example "user" gives "<cache>/4Fun/user/".
        return getAvailableStoragePathPrivateCache() + SubName + "/";
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Codes 1, 2, 3 and the crop request form the image-picking flow; codes 5 and 1638 only
        // notify the page.
        switch (requestCode) {
            case 1:
            case 2:
            case 3:
            case UCrop.REQUEST_CROP:
                // 0 is Activity.RESULT_CANCELED. A cancelled pick or crop, or a crop error,
                // returns without calling the page.
                if (resultCode == 0) {
                    return;
                }
                if (resultCode == UCrop.RESULT_ERROR) {
                    return;
                }

                switch (requestCode) {
                    // Code 3 and the crop result both read the cropped profile.jpg and send it to
                    // the page.
                    case 3:
                    case UCrop.REQUEST_CROP:
                        setReturnImage();

                        break;
                    case 2:
                        if (data != null && data.getData() != null) {
                            String path;
                            if (data.getData().toString().startsWith("file://") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                path = DebugLog.getRealPathFromUri(this, uriFromFile(getApplicationContext(), new File(data.getData().getPath())));
                            } else {
                                path = DebugLog.getRealPathFromUri(this, data.getData());
                            }
                            // If the first lookup finds no path, a second helper tries the same
                            // Uri; a path that is still empty or missing is dropped inside
                            // setReturnImage.
                            if (TextUtils.isEmpty(path)) {
                                path = com.prilelor.mamu.lite.dialog.DialogHelper.getFilePathFromUri(getApplicationContext(), data.getData());
                            }
                            setReturnImage(path);
                        }
                        break;
                    // Code 1 picks an image to crop: the Uri goes to startUCrop, and the crop
                    // result later comes back under UCrop.REQUEST_CROP.
                    case 1:
                        if (data != null && data.getData() != null) {

                            if (data.getData().toString().startsWith("file://") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                startUCrop(uriFromFile(getApplicationContext(), new File(data.getData().getPath())));
                            } else {
                                startUCrop(data.getData());
                            }

                        }
                        break;
                }

                break;

            case 5:
            case 1638: {
                // -1 is RESULT_OK and 0 is RESULT_CANCELED; both call the page's onClientNotice().
                // Any other result code shows a failure toast unless the activity is finishing.
                if (resultCode == -1 || resultCode == 0) {
                    if (mWebView != null) {
                        mWebView.loadUrl("javascript:onClientNotice()");
                    }

                } else {
                    if (!isFinishing()) {
                        ToastUtils.showShortToast(getApplicationContext(), getString(ResourceIds.requestFailed));
                    }
                }
            }
            break;
            default:
                break;
        }
    }

    /**
     * Sends the cropped profile.jpg to the page as a base64 "data:image/jpg" URI inside
     * PictureParams, through the startPickPicture callback. It does nothing if the crop wrote no
     * file.
     */
    public void setReturnImage() {
        File outputUri = new File(getAppDirPrivate("user/profile.jpg"));

        if (!outputUri.exists()) {
            return;
        }
        String base64Avatar = DebugLog.fileToBase64(outputUri);
        DebugLog.logDebug("Base64Debug", base64Avatar);
        if (mWebView != null) {
            PictureParams pictureParams = new PictureParams();
            pictureParams.setParams(String.format("data:image/jpg;base64,%s", base64Avatar));
            String jsCall = WebPreloader.PreloadHelper.buildCallbackScript("startPickPicture", new Gson().toJson(pictureParams), "", "");
            mWebView.loadUrl(jsCall);
        }
    }

    /**
     * Sends an image picked without cropping to the page, decoded at half size in each dimension;
     * a 4000×3000 photo becomes 2000×1500 before encoding. A null path throws in new File, and
     * that exception, like any other here, is caught and printed.
     */
    public void setReturnImage(String path) {
        try {
            File file = new File(path);
            if (!file.exists()) {
                return;
            }
            DebugLog.logDebug("PathDebug", path);
            Bitmap bmp = BitmapFactory.decodeFile(path, getBitmapOption(2));
            String base64Avatar = DebugLog.bitmapToBase64(bmp, 80);
            DebugLog.logDebug("Base64Debug", base64Avatar);
            if (mWebView != null) {
                PictureParams pictureParams = new PictureParams();
                pictureParams.setParams(String.format("data:image/jpg;base64,%s", base64Avatar));
                String jsCall = WebPreloader.PreloadHelper.buildCallbackScript("startPickPicture", new Gson().toJson(pictureParams), "", "");
                mWebView.loadUrl(jsCall);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void popRecordDialog(VoiceRecordDialog.Callback listener) {
        try {

            // The dialog is created once with the first listener; later calls show the same
            // instance and ignore a different listener.
            if (mRecordDialog == null) {
                mRecordDialog = VoiceRecordDialog.Companion.newInstance(AppUtils.getFunId(this), listener);
            }
            // Any exception from creating or showing the dialog is caught and printed, so a failed
            // show leaves the page without a dialog.
            mRecordDialog.show(getSupportFragmentManager(), "tag");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * inSampleSize 2 makes the decoder return every second pixel in each direction, a quarter of
     * the memory of a full decode.
     */
    private BitmapFactory.Options getBitmapOption(int inSampleSize) {
        System.gc();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPurgeable = true;
        options.inSampleSize = inSampleSize;
        return options;
    }

    /**
     * On Android 7 and later it returns a content Uri from the FileProvider whose authority is the
     * package name plus ".provider". If that provider does not cover the file, getUriForFile
     * throws IllegalArgumentException and a plain file Uri is used. Older versions always get a
     * file Uri.
     */
    public static Uri uriFromFile(Context context, File file) {
        Uri uri = null;
        if (AndroidUtils.isSdkAtLeast(Build.VERSION_CODES.N)) {

            try {
                uri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", file);
            } catch (IllegalArgumentException e) {
                uri = Uri.fromFile(file);
            }
        } else {

            uri = Uri.fromFile(file);
        }
        return uri;
    }

}
