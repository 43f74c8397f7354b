/*
 * Hosts an H5 game in a WebView. The constructor configures the view, exposes GameJsBridge to the
 * page as "fun", requests game info for the id and reports a display event. Nothing loads until
 * initGameInfo receives that info: it sizes the view, records the game origin, loads the URL
 * through the cache interceptor, stores two JS callback names and joins the game channel. After
 * that, channel notices and per-user messages are pushed into the page through those callbacks,
 * and navigation off the game's scheme and authority is refused.
 */
package com.prilelor.livevoice.ui.view.gameview.h5game;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.gson.Gson;
import com.prilelor.livevoice.R;
import com.prilelor.livevoice.model.rtm.RtmManager;
import com.prilelor.livevoice.model.useage.UsageApiImpl;
import com.prilelor.livevoice.net.message.GmExtGameNotice;
import com.prilelor.livevoice.net.message.NtExtGameInfoResponse;
import com.prilelor.livevoice.net.message.NtExtGameResponse;
import com.prilelor.livevoice.utils.DialogUtil;
import com.prilelor.livevoice.utils.GameJsBridge;
import com.prilelor.livevoice.utils.NtUtils;
import com.prilelor.uikit.util.ScreenUtil;
import com.prilelor.livevoice.utils.cachewebviewlib.WebViewCacheInterceptorInst;

import org.json.JSONObject;

import java.util.HashMap;

/**
 *  游戏H5
 */
public class GameView extends LinearLayout {
    public static class UserInfo {
        public String funId;
        public String roomId;
    }
    private View mView;
    private WebView mWebView;
    /**
     * Both callback names stay null until initGameInfo, so jsFuncChannel and jsFuncUser must not
     * run before it.
     */
    private String mJsFuncChannel;
    private String mJsFuncUser;
    /**
     * While this is null, isGameOrigin returns false, so every link navigation is refused.
     */
    private String mGameUrl;
    private boolean mIsMute = false;
    private DialogUtil mDialogUtil;
    private Activity mActivity;

    public GameView(Activity activity, int gameId, DialogUtil dialogUtil, String from) {
        super(activity);
        mActivity = activity;
        mDialogUtil = dialogUtil;
        initView(activity, gameId);

        // gameId is stored as a string, so an id of 7 is reported as "7" under "gameId", next to
        // "from".
        HashMap map = new HashMap();
        map.put("gameId", gameId+"");
        map.put("from", from);
        String json = new Gson().toJson(map);
        UsageApiImpl.get().report(activity, "event_h5game_display", json);
    }

    private void initView(Activity activity, int gameId) {
        mView = LinearLayout.inflate(activity, R.layout.live_room_game_view, this);
        mWebView = mView.findViewById(R.id.web_view);
        initWebView();
        // Installed before any page loads, so the game script finds window.fun from its first run;
        // from API 17 on, only bridge methods annotated @JavascriptInterface are callable.
        mWebView.addJavascriptInterface(new GameJsBridge(activity, mWebView, mDialogUtil), "fun");
        NtUtils.requestCommonGameInfo(gameId);
    }

    private void initWebView() {
        mWebView.setVerticalScrollBarEnabled(false); // 不能垂直滑动
        mWebView.setHorizontalScrollBarEnabled(false); // 不能水平滑动

        WebSettings settings = mWebView.getSettings();
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(false);
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        // This later call overrides the earlier setSupportZoom(false), so zoom is on, with
        // built-in pinch zoom enabled but its on-screen buttons hidden.
        settings.setSupportZoom(true); // 支持缩放
        settings.setJavaScriptCanOpenWindowsAutomatically(false); // 不允许js自动打开新窗口
        settings.setGeolocationEnabled(true);
        settings.setAllowFileAccess(true); // 设置可以访问文件
        settings.setSupportMultipleWindows(false); // 不允许弹出多窗口

        settings.setSaveFormData(false);
        // 缓存
        settings.setDomStorageEnabled(true);
        settings.setAppCacheEnabled(true);
        settings.setDatabaseEnabled(true);

        // Both shouldInterceptRequest overloads hand the request to the shared cache interceptor;
        // a null response lets the WebView fetch the resource itself.
        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                return WebViewCacheInterceptorInst.getInstance().interceptRequest(request);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                return WebViewCacheInterceptorInst.getInstance().interceptRequest(url);
            }

            // Returning true cancels the load. A link whose host differs only in letter case still
            // loads, while one with another scheme or another port is refused, because the
            // authority includes the port.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return !isGameOrigin(url);
            }

        });

        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }
        });
    }

    public WebView getWebView() {
        return mWebView;
    }

    /**
     * Compares only scheme and authority, ignoring case, path, query and fragment; a null game URL
     * or target gives false.
     */
    private boolean isGameOrigin(String url) {
        if (mGameUrl == null || url == null) {
            return false;
        }
        Uri game = Uri.parse(mGameUrl);
        Uri target = Uri.parse(url);
        return game.getScheme() != null && game.getScheme().equalsIgnoreCase(target.getScheme())
                && game.getAuthority() != null && game.getAuthority().equalsIgnoreCase(target.getAuthority());
    }

    public void initGameInfo(NtExtGameInfoResponse gameInfoResponse) {
        // The cast requires web_view's parent in the layout to be a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mWebView.getLayoutParams();
        int ntHeight = gameInfoResponse.getWebHeight();
        if (ntHeight == 0) {
            ntHeight = 564;
        }

        int ntWidth = gameInfoResponse.getViewPortWidth();
        if (ntWidth == 0) {
            ntWidth = 360;
        }
        // Keeps the game's aspect ratio at full screen width: with both sizes 0 (defaults 564 and
        // 360) on a 1080 px screen, 564*1080/360 = 1692 px; multiplying before dividing keeps
        // integer division from losing precision.
        layoutParams.height = ntHeight * ScreenUtil.getScreenWidthPx(mActivity) / ntWidth;
        mWebView.setLayoutParams(layoutParams);
        mWebView.setBackgroundColor(gameInfoResponse.getBgColor());
        // Set before loading, so redirects and links out of the first page are checked against
        // this URL.
        mGameUrl = gameInfoResponse.getGameUrl();
        WebViewCacheInterceptorInst.getInstance().loadUrl(mWebView, gameInfoResponse.getGameUrl());

        mJsFuncUser = gameInfoResponse.getExtCallUser();
        mJsFuncChannel = gameInfoResponse.getExtCallChannel();
        RtmManager.get().joinGameChannel(gameInfoResponse.getGameChannel());
    }

    /**
     * For name onMsg and data {"a":1} this runs onMsg("{\"a\":1}"); quote() escapes the data into
     * one JS string, null data becomes the string "null", and the leading javascript: parses as a
     * label, so the call still runs. The returned value is ignored.
     */
    public void jsFuncChannel(String data) {
        String jsFunc = mJsFuncChannel;
        // 数据作为转义后的字符串字面量传入
        mWebView.evaluateJavascript("javascript:" + jsFunc + "(" + JSONObject.quote(String.valueOf(data)) + ")", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
            }
        });
    }

    /**
     * Same call shape as jsFuncChannel, but aimed at the per-user callback fed by updateGameMsg.
     */
    public void jsFuncUser(String data) {
        String jsFunc = mJsFuncUser;
        // 数据作为转义后的字符串字面量传入
        mWebView.evaluateJavascript("javascript:" + jsFunc + "(" + JSONObject.quote(String.valueOf(data)) + ")", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
            }
        });
    }

    public void mute(boolean mute) {
        mIsMute = mute;
        // The boolean concatenates as a JS literal, running ludoGameConfig({mute: true}) or
        // ludoGameConfig({mute: false}) in the page.
        mWebView.loadUrl("javascript:ludoGameConfig({mute: " + mute + "})");
    }

    public void receiveNotice(GmExtGameNotice msg) {
        jsFuncChannel(msg.getData());
    }

    public void updateGameMsg(NtExtGameResponse data) {
        jsFuncUser(data.getData());
    }
}
