/*
 * Shows a rewards web page in a WebView once the base activity switches to UI state 2. The home
 * URL is built from the user token, an XOR-encoded device id and language preferences. The page
 * calls back into the activity through a JavaScript bridge named "fun", which can trigger sharing,
 * login, reloads and navigation; user info and action routing are allowed only on pages from the
 * API hosts. Shares leave as intents aimed at a fixed app package, and a request-code-5 result is
 * reported back to the page through a JavaScript callback. Load time runs from the first home load
 * to 100% progress and is reported when the activity finishes.
 */
package com.prilelor.mamu.lite.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prilelor.base.AppBase;
import com.prilelor.base.ui.ActivityBase;
import com.prilelor.base.util.AppUtils;
import com.prilelor.base.util.FileUtils;
import com.prilelor.base.util.MimeTypeUtil;
import com.prilelor.base.util.PrefsUtil;
import com.prilelor.base.util.ToastUtil;
import com.prilelor.livevoice.ui.activity.ActivityWebViewFeedback;
import com.prilelor.livevoice.utils.AndroidUtils;
import com.prilelor.livevoice.utils.AppPreferences;
import com.prilelor.livevoice.utils.LogUtils2;
import com.prilelor.livevoice.utils.analytics2.FirebaseEvents;
import com.prilelor.mamu.lite.ModuleNames;
import com.prilelor.mamu.lite.R;
import com.prilelor.mamu.lite.api.Api;
import com.prilelor.mamu.lite.dialog.DialogHelper;
import com.prilelor.mamu.lite.comment.panel.LinkNavigator;
import com.prilelor.mamu.lite.comment.panel.ShareController;
import com.prilelor.mamu.lite.model.UserManager;
import com.prilelor.mamu.lite.model.gson.Gson_Result;
import com.prilelor.mamu.lite.model.item.entity.ResponseJsShareEntity;
import com.prilelor.mamu.lite.model.retrofit.ReportServerApi;
import com.prilelor.mamu.lite.util.DecryptKeyHolder;
import com.prilelor.livevoice.utils.codec.CipherUtils;
import com.prilelor.livevoice.utils.DeviceIdentifier;
import com.prilelor.mamu.lite.util.SecurityKeyUtils;
import com.prilelor.mamu.lite.util.display.FontManager;
import com.prilelor.mamu.lite.util.router.ActionRouter;

import app.util.ScreenSize;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.Locale;

public class ActivityWebViewActivity extends ActivityBase implements ModuleNames, View.OnClickListener {

    /**
     * Set once the home URL load has been requested. gotoLogin clears it, so the next onResume
     * after a login rebuilds the URL with the new token.
     */
    private boolean mHasLoadedUrl;
    /**
     * Set by handleBack on a non-home URL and never cleared, so after that, back always navigates
     * inside the WebView instead of finishing.
     */
    private boolean mIsExternalEntry;

    private WebView mWebView;
    private ProgressBar mProgressBar;
    private TextView mIncomeTextView;

    private String mFromSource;
    private String mHomeUrl;
    /**
     * The first onResume is skipped entirely; only later resumes, such as returning from the login
     * screen, run the login check and the deferred load.
     */
    private boolean skipNextResume = true;
    private View mTitleBarView;
    /**
     * Zero means unset; each timestamp is written only once because of its zero check, so reloads
     * do not move it.
     */
    private long mLoadStartTime;
    private long mLoadEndTime;
    private int mCheckLoginState = 0;

    /**
     * Holds 2, 3, 4 or 6 as set by handleShare, and -1 once doShareByType has used it.
     */
    private int mShareType;    //分享的类型
    private StringBuilder mShareContent = new StringBuilder();    //分享的内容
    /**
     * Comes from a "whatsapp" share entity; values 3 and 4 allow the send and pick the JavaScript
     * callback in onActivityResult.
     */
    private int mShareVersionCode;
    private String mWhatsAppNumber;
    /**
     * Written on the UI thread by onPageStarted and read by bridge methods, which run on a WebView
     * background thread; volatile makes the latest URL visible there.
     */
    private volatile String mCurrentPageUrl;

    /**
     * The "to" extra is later appended to the home URL as given. FLAG_ACTIVITY_NEW_TASK lets
     * callers pass a non-activity context.
     */
    public static void start(Context context, String fromSource, String to) {
        final Intent starter = new Intent(context, ActivityWebViewActivity.class);
        starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        starter.putExtra("from", fromSource);
        starter.putExtra("to", to);
        context.startActivity(starter);
    }

    public static void start(Context context, String fromSource) {
        final Intent starter = new Intent(context, ActivityWebViewActivity.class);
        starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        starter.putExtra("from", fromSource);
        context.startActivity(starter);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (model != null) {
            model.attach(this);
        }
        // The source decides how the income button is styled, whether the page loads at once, and
        // whether enterTab=1 is added.
        mFromSource = getIntent().getStringExtra("from");
        setContentView(getSchemaView());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result for request 9 reloads the current page.
        if(requestCode == 9 && resultCode == RESULT_CANCELED){

            FileUtils.LogUtil.debug("=============reload=================");
            if (mWebView != null) {
                mWebView.reload();
            }
        } else if(requestCode == 5){
            // Both RESULT_OK (-1) and RESULT_CANCELED (0) count as a finished share.
            // mShareVersionCode picks the callback: 3 gives shareIFSuccess, 4 gives
            // shareISSuccess, anything else calls shareSuccess().
            if(resultCode == -1 || resultCode == 0){
                if(mWebView != null){
                    if(mShareVersionCode == 3){
                        mWebView.loadUrl("javascript:appCallback('shareIFSuccess')");
                    } else
                    if(mShareVersionCode == 4){
                        mWebView.loadUrl("javascript:appCallback('shareISSuccess')");
                    } else {
                        mWebView.loadUrl("javascript:shareSuccess()");
                    }

                    FirebaseEvents.logEvent(this, "ActivityWebViewNormal", "mShareVersionCode" + mShareVersionCode);
                }
            } else {
                // Any other result code shows the reinstall hint, but only while the activity is
                // still alive.
                if(!isFinishing()){
                    ToastUtil.showShortText(getApplicationContext(), getString(R.string.uninstall_app_and_retry));
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        handleBack();
    }

    @Override
    protected void onDestroy() {
        // The WebView is detached from its parent and emptied before destroy(), so the hierarchy
        // never holds a destroyed view.
        if (mWebView != null) {
            ((ViewGroup)mWebView.getParent()).removeView(mWebView);
            mWebView.removeAllViews();
            mWebView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                handleBack();
                break;
            case R.id.income:
                openIncomeHistory();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (skipNextResume) {
            skipNextResume = false;
            return;
        }
        // A user who is logged out on return, for example after gotoLogin and backing out of the
        // login screen, closes this screen and triggers the load-time report.
        if(UserManager.getInstance(this) != null && UserManager.getInstance(this)
                .getIsLogin() == false) {
            finishActivity();
            return;
        }
        // Runs the load that onUiStateDidChange deferred, or the reload needed after gotoLogin
        // cleared the flag.
        if (!mHasLoadedUrl) {
            mHasLoadedUrl = true;
            loadHomeUrl();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if(mCheckLoginState == 1){
            mCheckLoginState = 0;
        }
    }

    @Override
    public void onUiStateWillChange(int from, int to) {
    }

    @Override
    public void onUiStateDidChange(int from, int to) {
        // The null check on mTitleBarView makes this setup run once, even if state 2 is entered
        // again.
        if (to == 2 && mTitleBarView == null) {
            mTitleBarView = getView(2);
            mIncomeTextView = (TextView)mTitleBarView.findViewById(R.id.income);
            // Only the two rewards sources get the styled, visible income button; showIncome from
            // the page can still toggle it later.
            if ("user_center_rewards_layout".equals(mFromSource) || "user_center_rewards_login".equals(mFromSource)){
                mIncomeTextView.getLayoutParams().height = ScreenSize.dpToPx(30.0F);
                mIncomeTextView.setBackgroundResource(R.drawable.gold_btn);
                mIncomeTextView.setTypeface(FontManager.getInstance().getTypeface("Roboto-Medium.ttf"));
                mIncomeTextView.setPadding(ScreenSize.dpToPx(11.0F), 0, ScreenSize.dpToPx(11.0F), 0);
                mIncomeTextView.setText(getString(R.string.income_history));
                mIncomeTextView.setVisibility(View.VISIBLE);
                mIncomeTextView.setOnClickListener(this);
            }
            mTitleBarView.findViewById(R.id.iv_back).setOnClickListener(this);
            mProgressBar = (ProgressBar)mTitleBarView.findViewById(R.id.progress_bar);
            ((TextView)mTitleBarView.findViewById(R.id.title)).setText(UserManager.getInstance(this).getUserNickname());

            // initWebView must run before any load, because it enables JavaScript and installs the
            // clients that track the URL and the progress.
            mWebView = (WebView) findViewById(R.id.web_view);
            initWebView();

            // When requireLogin returns true the page loads at once; otherwise the load waits for
            // a later onResume.
            if (DialogHelper.requireLogin(this, mFromSource)) {
                loadHomeUrl();
                mHasLoadedUrl = true;
            } else {
                mHasLoadedUrl = false;
            }
        }
    }

    private void finishActivity() {
        finishWithReport();
    }

    private void finishWithReport(){
        reportLoadTime();
        finish();
    }

    private void reportLoadTime() {
        // With no finish time the current time is used and the status is 2. Example: start 1000
        // and end 0 at time 4000 gives 3000 ms with status 2; an end of 2500 gives 1500 ms with
        // status 1.
        final long END_TIME = mLoadEndTime > 0 ? mLoadEndTime : System.currentTimeMillis();
        final long SPEND_TIME = END_TIME - mLoadStartTime;
        final int LOAD_SUCCESS = mLoadEndTime > 0 ? 1 : 2;
        ReportServerApi.getReportWebLoadTime(LOAD_SUCCESS, SPEND_TIME)
                .subscribe(new Observer<Gson_Result<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Gson_Result<String> userGsonResult) {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void handleBack() {
        if (mWebView == null) {
            return;
        }
        // Any URL without "#/contact" finishes at once, so the rest of the method runs only for
        // contact URLs or when getUrl() is null.
        if(mWebView.getUrl() != null && !mWebView.getUrl().contains("#/contact")){
            finishActivity();
            return;
        }
        // A contact URL that is not under the home path or "act/web" marks the entry as external,
        // which keeps later back presses inside the WebView.
        if(mWebView.getUrl() != null && (mWebView.getUrl().startsWith(Api.getBackupBaseUrl()
                + "activity/v2/home") || mWebView.getUrl()
                .contains("act/web"))){
            if(!mWebView.getUrl().contains("#/contact")) {
                finishActivity();
            }
        } else {
            mIsExternalEntry = true;
        }
        // Finishes only with no history and no external entry. Otherwise it steps back, and if
        // that empties the history it loads mHomeUrl, so the user lands on the home page.
        if (!mWebView.canGoBack() && !mIsExternalEntry) {
            finishActivity();
        } else {
            mWebView.goBack();
            if (!mWebView.canGoBack()) {
                mWebView.loadUrl(mHomeUrl);
                FirebaseEvents.logEvent(mWebView.getContext(), "ActivityWebViewNormal", "mCanGoBack");
            }
        }
    }

    private void openIncomeHistory() {
        // A null token becomes an empty string. The device id is XOR-encoded with the key from
        // DecryptKeyHolder before it goes into the query.
        String token = UserManager.getInstance(getApplicationContext()).getToken();
        final String deviceId = CipherUtils.encodeXor(
                new DeviceIdentifier(this).getDeviceId2(), DecryptKeyHolder.getDecryptKey());
        // The history page opens in ActivityWebViewNormal with the income history string as its
        // title.
        ActivityWebViewNormal.start(this, String.format(Locale.US,
                        Api.getBaseUrl() + "activity/listMoneyHistory?token=%s&deviceId=%s&languageType=%s&appVersion=%d&appLanguageType=%s",
                        (token == null ? "" : token), deviceId, PrefsUtil.getSelectLanguage(this, "en"), AppUtils.getVersionCode(this), PrefsUtil.getAppLanguage(this, "en")),
                getString(R.string.income_history));
    }

    private void gotoMainPage() {
        // CLEAR_TOP brings an existing main page to the front and clears the activities above it;
        // this screen then finishes and reports its load time.
        Intent intent = new Intent(ActivityWebViewActivity.this, ActivityMainPage.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY);
        startActivity(intent);
        finishActivity();
    }

    private void loadHomeUrl() {
        if (mWebView == null) {
            return;
        }
        String token = UserManager.getInstance(this).getToken();
        final String deviceId = CipherUtils.encodeXor(
                new DeviceIdentifier(this).getDeviceId2(), DecryptKeyHolder.getDecryptKey());
        // Blank values become empty. Example: token "abc", device id "xyz", language "en" and
        // version 120 give
        // ...activity/v2/home?token=abc&deviceId=xyz&version=2&languageType=en&appVersion=120&appLanguageType=en.
        mHomeUrl = String.format(Locale.US,
                        Api.getBaseUrl() + "activity/v2/home?token=%s&deviceId=%s&version=2&languageType=%s&appVersion=%d&appLanguageType=%s",
                        (MimeTypeUtil.isBlank(token) ? "" : token), (MimeTypeUtil.isBlank(deviceId) ? "" : deviceId), PrefsUtil.getSelectLanguage(this, "en"), AppUtils.getVersionCode(this), PrefsUtil.getAppLanguage(this, "en"));
        // The "reward_video" source opens tab 1. The "to" extra is appended without encoding.
        if("reward_video".equals(mFromSource)){
            mHomeUrl = mHomeUrl + "&enterTab=1";
        }
        String to = getIntent().getStringExtra("to");
        if(!MimeTypeUtil.isBlank(to)){
            mHomeUrl = mHomeUrl + "&to=" + to;
        }
        // Only the first load sets the start time, so a reload after login is still measured from
        // the first attempt.
        if (mLoadStartTime == 0L)
            mLoadStartTime = System.currentTimeMillis();
        mWebView.loadUrl(mHomeUrl);
        // the query carries the user token, so only the part before it is tracked
        int queryStart = mHomeUrl.indexOf('?');
        FirebaseEvents.logEvent(this, "ActivityWebViewActivity",
                queryStart >= 0 ? mHomeUrl.substring(0, queryStart) : mHomeUrl);
        // Registers the bridge under "fun"; each call replaces the earlier object with that name.
        // Page scripts can see an injected object only after the next page load.
        mWebView.addJavascriptInterface(new JsToJava(), "fun");
    }

    private void reloadWebView() {
        if (mWebView != null) {
            mWebView.reload();
        }
    }

    /**
     * True only for an http or https URL whose host matches, ignoring case, the host of the base
     * or backup API URL. A null URL, a missing host or another scheme such as file: gives false.
     */
    private boolean isAppPage() {
        String url = mCurrentPageUrl;
        if (url == null) {
            return false;
        }
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        String host = uri.getHost();
        if (host == null || !("https".equalsIgnoreCase(scheme) || "http".equalsIgnoreCase(scheme))) {
            return false;
        }
        return host.equalsIgnoreCase(Uri.parse(Api.getBaseUrl()).getHost())
                || host.equalsIgnoreCase(Uri.parse(Api.getBackupBaseUrl()).getHost());
    }

    private void handleShare(final ResponseJsShareEntity jsShareEntity){
        if("whatsapp".equals(jsShareEntity.type)){
            mShareVersionCode = jsShareEntity.versionCode;
            if(!MimeTypeUtil.isBlank(jsShareEntity.tel)) {
                mWhatsAppNumber = CipherUtils.decodeXor(jsShareEntity.tel, SecurityKeyUtils.getContactsDecryptKey());
            }
            mShareType = 3;
            StringBuilder sb = new StringBuilder(jsShareEntity.linkUrl);
            sb.append(UserManager.getInstance(AppBase.getAppContext()).getFunId()).append("/").append("7");
            // A popup stays up until the LinkNavigator callback runs. The callback returns early
            // if the activity is finishing, and otherwise reads the result from
            // LinkNavigator.lastUri.
            showPopup(0, null, getResources().getString(R.string.on_create), true);
            LinkNavigator.navigate(-1, "http://share-host.example/video/activePage", sb.toString(), new Runnable() {
                @Override
                public void run() {
                    if (isFinishing()) {
                        return;
                    }
                    hidePopup(0);

                    // The content is cleared first so an earlier share cannot leak into this one;
                    // the link appears in asterisks both before and after the message.
                    mShareContent.delete(0, mShareContent.length());
                    mShareContent.append("*").append(LinkNavigator.lastUri).append("* \n");
                    mShareContent.append(jsShareEntity.content).append("\n *").append(LinkNavigator.lastUri).append("* \n");
                    doShareByType();
                }
            });
        } else {
            // The other types send the content and the link on separate lines. An unknown type
            // still builds the content but sends nothing.
            mShareContent.delete(0, mShareContent.length());

            mShareContent.append(jsShareEntity.content).append("\n");
            mShareContent.append(jsShareEntity.linkUrl).append("\n");
            if ("facebook".equals(jsShareEntity.type)) {
                mShareType = 2;
                doShareByType();
            } else if ("instagram".equals(jsShareEntity.type)) {
                mShareType = 4;
                doShareByType();
            } else if ("messenger".equals(jsShareEntity.type)) {
                mShareType = 6;
                doShareByType();
            }
        }
    }

    /**
     * Each branch sets mShareType to -1 before sending, so a repeated call cannot send twice. Type
     * 3 sends only when the version code is 3 or 4.
     */
    private void doShareByType(){
        if(mShareType == 2){
            mShareType = -1;
            openShareIntent(new ShareController.TextShareContent("", mShareContent.toString(), "").createIntent(2), "com.facebook.katana");
        } else if(mShareType == 6){
            mShareType = -1;
            openShareIntent(new ShareController.TextShareContent("", mShareContent.toString(), "").createIntent(6), "com.facebook.orca");
        } else if(mShareType == 3){
            mShareType = -1;
            if(mShareVersionCode == 3 || mShareVersionCode == 4){
                openWhatsApp();
            }
        } else if(mShareType == 4){
            mShareType = -1;
            openShareIntent(new ShareController.TextShareContent("", mShareContent.toString(), "").createIntent(4), "com.instagram.android");
        }
    }

    /**
     * With a package name, the intent gets the skip_preview extra and targets that app; a failure
     * such as the app being absent is logged and shown as a toast. With no package, a chooser is
     * used, and a failure there is only printed.
     */
    private void openShareIntent(Intent intent, String packageName){
        Exception error;
        if(packageName != null){
            try {
                intent.putExtra("skip_preview", true);
                intent.setPackage(packageName);
                startActivity(intent);
                return;
            } catch (Exception e){
                error = e;
            }
        } else {
            try {
                startActivity(Intent.createChooser(intent,getString(R.string.fb_share_hint)));
                return;
            } catch (Exception e){
                try {
                    e.printStackTrace();
                    return;
                } catch (Exception e1){
                    error = e1;
                }
            }
        }
        FileUtils.LogUtil.error("ControllerShare doShare met an exception e:" + error);
        ToastUtil.showLongResId(this, R.string.error_share_failed);
    }

    private void openWhatsApp(){
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The message is URL-encoded as UTF-8, so "Hi there" becomes "Hi+there". If encoding
        // fails, the link carries just the number.
        StringBuilder sb = new StringBuilder().append("https://wa.me/").append(mWhatsAppNumber);
        try {
            sb.append("?text=").append(URLEncoder.encode(mShareContent.toString(), "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        intent.setData(Uri.parse(sb.toString()));  // The String that contains the number and message
        try {
            intent.setPackage("com.whatsapp");
            intent.setFlags(0);
            // Request code 5 brings the result to onActivityResult, which reports the share back
            // to the page.
            startActivityForResult(intent, 5);
        } catch (final Exception e) {
            if(!isFinishing()){
                ToastUtil.showLongResId(getApplicationContext(), R.string.error_share_failed);
            }
        }
    }

    @Override
    public void onModelInitialized() {
        // A logged-out user sets the back-from-money preference before the page is shown.
        // Switching to state 2 inflates the layout through setupUiForState and leads to
        // onUiStateDidChange.
        if(!UserManager.getInstance(getApplicationContext()).getIsLogin()){
            PrefsUtil.setBackFromMoney(this, true);
        }
        switchToState(2);
    }

    @Override
    public View setupUiForState(int state) {
        if (state == 2) {
            return getLayoutInflater().inflate(R.layout.activity_webview, null);
        }
        return super.setupUiForState(state);
    }

    /**
     * Methods here run on a WebView background thread; those that touch views hand the work to the
     * UI thread with runOnUiThread.
     */
    private class JsToJava {
        /**
         * 分享
         */
        @JavascriptInterface
        public void doShare(String shareJsonStr) {
            FileUtils.LogUtil.debug("---------shareJsonStr = " + shareJsonStr);
            if(MimeTypeUtil.isBlank(shareJsonStr)){
                return;
            }
            // Strips one pair of enclosing brackets, so "[{...}]" becomes "{...}" and parses as a
            // single object.
            if(shareJsonStr.startsWith("[") && shareJsonStr.endsWith("]")){
                shareJsonStr = shareJsonStr.substring(1);
                shareJsonStr = shareJsonStr.substring(0, shareJsonStr.length() - 1);
            }
            // Malformed JSON, or a missing field that throws inside handleShare, is caught here
            // and only printed.
            try {
                if (shareJsonStr != null && shareJsonStr.length() > 0) {
                    Gson gson = new Gson();
                    Type type = new TypeToken<ResponseJsShareEntity>() {
                    }.getType();
                    ResponseJsShareEntity jsonShareEntity = gson.fromJson(shareJsonStr, type);
                    if (jsonShareEntity == null) {
                        return;
                    }
                    handleShare(jsonShareEntity);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * 去登录
         */
        @JavascriptInterface
        public void gotoLogin() {
            // The flag is cleared so the next onResume loads a new home URL with the fresh token;
            // if the user comes back still logged out, onResume finishes instead.
            UserManager.getInstance(getApplicationContext()).logout();
            mHasLoadedUrl = false;

            Intent intent = new Intent(ActivityWebViewActivity.this, ActivityLogin.class);
            intent.putExtra("from", "web_active_token_invalid");
            startActivity(intent);
        }

        @JavascriptInterface
        public String getUserInfo() {
            // The user info, token included, goes only to pages on the API hosts; any other page
            // gets null.
            if (!isAppPage()) {
                return null;
            }
            ActivityWebViewFeedback.UserInfo userInfo = new ActivityWebViewFeedback.UserInfo();
            userInfo.funId = AppPreferences.getFunId(getApplicationContext());
            userInfo.userId = AppPreferences.getUserId(getApplicationContext());
            userInfo.userName = AppPreferences.getNickname(getApplicationContext());
            userInfo.token = AppPreferences.getToken(getApplicationContext());
            userInfo.uiLang = AppPreferences.getSelectAppLanguage(getApplicationContext(), "en");
            userInfo.appVersion = LogUtils2.getAppVersionCode() + "";
            userInfo.deviceId = AppPreferences.getDeviceId(getApplicationContext());
            Gson gson = new Gson();
            return gson.toJson(userInfo);
        }

        @JavascriptInterface
        public void refresh() {
            // WebView methods must be called on the UI thread, so the reload is posted there.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    reloadWebView();
                }
            });
        }

        @JavascriptInterface
        public void requestContacts() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                }
            });
        }

        @JavascriptInterface
        public void clickWithdraw() {
        }

        /**
         * 显示Income位置
         */
        @JavascriptInterface
        public void showIncome(final boolean show) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The button is null until the title bar has been set up in
                    // onUiStateDidChange.
                    if (mIncomeTextView != null) {
                        mIncomeTextView.setVisibility(show ? View.VISIBLE : View.GONE);
                    }
                }
            });
        }

        /**
         * 去收益记录
         */
        @JavascriptInterface
        public void gotoIncome() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Skips opening the history page if the activity is already finishing.
                    if (!isFinishing()) {
                        openIncomeHistory();
                    }
                }
            });
        }

        /**
         * 去首页(主页)
         */
        @JavascriptInterface
        public void gotoMainPageHot() {
            gotoMainPage();
        }

        @JavascriptInterface
        public void actionRounter(final String action) {
            // Routing is limited to app pages; the action string is passed as both the action and
            // its fallback.
            if (!isAppPage()) {
                return;
            }
            ActionRouter.startActivityWithFallback(ActivityWebViewActivity.this, action, action);
        }

    }

    /**
     * Zoom support is turned off and then on again; the later call wins, so zoom support ends
     * enabled, with the built-in controls hidden.
     */
    private void initWebView() {
        mWebView.setVerticalScrollBarEnabled(false);
        mWebView.setHorizontalScrollBarEnabled(false);
        WebSettings mSettings = mWebView.getSettings();
        AndroidUtils.appendUserAgent(mSettings);
        mSettings.setLoadWithOverviewMode(true);
        mSettings.setSupportZoom(false);
        mSettings.setJavaScriptEnabled(true);
        mSettings.setUseWideViewPort(true);
        mSettings.setBuiltInZoomControls(true);
        mSettings.setDisplayZoomControls(false);
        mSettings.setSupportZoom(true);
        mSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        mSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        mSettings.setGeolocationEnabled(true);
        mSettings.setAllowFileAccess(true);
        mSettings.setLightTouchEnabled(true);
        mSettings.setSupportMultipleWindows(false);
        mSettings.setSavePassword(false);
        mSettings.setSaveFormData(false);
        mSettings.setDomStorageEnabled(true);
        mSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        mSettings.setDatabaseEnabled(true);

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Stores the URL now loading, which isAppPage checks before it grants a bridge
                // request.
                mCurrentPageUrl = url;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                FileUtils.LogUtil.debug("---------newProgress = " + url);
                view.loadUrl(url);
                FirebaseEvents.logEvent(view.getContext(), "ActivityWebViewNormal", "shouldOverrideUrlLoading");
                return true;
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);

                if (mProgressBar != null) {
                    mProgressBar.setProgress(newProgress);
                }
                // At 100% the bar is hidden and the first finish time is recorded for
                // reportLoadTime.
                if (newProgress == 100) {
                    mProgressBar.setVisibility(View.GONE);
                    if (mLoadEndTime == 0L)
                        mLoadEndTime = System.currentTimeMillis();
                }
            }
        });
        FileUtils.LogUtil.debug("======webkit version = " + mSettings.getUserAgentString());
    }

}
