/*
 * Hosts an HTML5 game page in a WebView inside a LinearLayout and bridges it to the app in both
 * directions. initLudoGameInfo loads the game URL, records the names of two JS callback functions
 * and joins a game channel. After that, receiveNotice and updateLudoMsg push channel and
 * point-to-point payloads into the page by calling those functions. The page calls back through
 * the JsToJava object registered as "fun" to read user data, share, route, start or match game
 * rooms, and store key-value data. mGameUrl, set by initLudoGameInfo, and mPageUrl, set on every
 * page start, are compared by origin before a token is handed out or a route is followed.
 */
package com.prilelor.livevoice.ui.view.gameview.ludo;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.google.gson.Gson;
import com.prilelor.livevoice.R;
import com.prilelor.livevoice.model.bean.ItemNoticeButton;
import com.prilelor.livevoice.model.liveroom.roominfo.RoomApiImpl;
import com.prilelor.livevoice.model.rtm.RtmManager;
import com.prilelor.livevoice.model.useage.UsageApiImpl;
import com.prilelor.livevoice.net.message.GmExtGameNotice;
import com.prilelor.livevoice.net.message.NtExtGameInfoResponse;
import com.prilelor.livevoice.net.message.NtExtGameResponse;
import com.prilelor.livevoice.net.message.NtVoiceRoomGameType;
import com.prilelor.livevoice.ui.activity.ActivityAddRoom;
import com.prilelor.livevoice.ui.base.ShareUtils;
import com.prilelor.livevoice.ui.base.notice.LiveNoticeHelper;
import com.prilelor.livevoice.ui.base.notice.NoticeDialogManager;
import com.prilelor.livevoice.ui.base.view.CommonDialog;
import com.prilelor.livevoice.utils.AccountManager;
import com.prilelor.livevoice.utils.storage.WebLocalDataStore;
import com.prilelor.livevoice.utils.cachewebviewlib.WebViewCacheInterceptorInst;
import com.prilelor.livevoice.utils.AccountUtils;
import com.prilelor.livevoice.utils.DialogUtils;
import com.prilelor.livevoice.utils.RoomCommandSender;
import com.prilelor.livevoice.utils.router.ActionRouter;

import f.h.a.p.a;

import org.json.JSONObject;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Ludo游戏view
 */
public class LudoView extends LinearLayout {
    /**
     * Holds the result of inflating the layout into this view; the WebView is looked up through
     * it.
     */
    private View mView;
    private WebView mWebView;
    /**
     * JS function names taken from the game info response; initLudoGameInfo must set them before
     * any message is forwarded to the page.
     */
    private String mJsFuncUser, mJsFuncChannel;
    Activity mActivity;
    /**
     * Set by mute() and read back by the page through isMute; false until mute() is first called.
     */
    private boolean mIsMute = false;
    /**
     * Both URLs are volatile because JavascriptInterface methods run on a WebView background
     * thread, while these fields are written on the UI thread by initLudoGameInfo and
     * onPageStarted.
     */
    private volatile String mGameUrl;
    private volatile String mPageUrl;

    /**
     * The context must be an Activity, because share() casts getContext() to Activity and the
     * room, dialog and share calls use mActivity.
     */
    public LudoView(Activity context) {
        super(context);
        initView(context);
    }

    private void initView(Activity context) {
        mActivity = context;
        // Inflating with this as the root attaches the layout to this LinearLayout, so the WebView
        // becomes a child of this view.
        mView = inflate(context, R.layout.live_room_ludo_view, this);
        mWebView = (WebView) mView.findViewById(R.id.web_view);
        initWebView();
        //注册JS接口
        mWebView.addJavascriptInterface(new JsToJava(), "fun");
        DialogUtils.onLudoViewInit();
    }

    private void initWebView() {
        mWebView.setVerticalScrollBarEnabled(false);
        mWebView.setHorizontalScrollBarEnabled(false);
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(false);
        // 支持 JavaScript
        webSettings.setJavaScriptEnabled(true);
        // 设置自适应屏幕，两者合用
        webSettings.setUseWideViewPort(true);
        //缩放操作
        webSettings.setBuiltInZoomControls(true);
        //隐藏原生的缩放控件
        webSettings.setDisplayZoomControls(false);
        //支持缩放，默认为true。是下面那个的前提。
        webSettings.setSupportZoom(true);
        //不允许弹窗，默认false
        webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
        webSettings.setGeolocationEnabled(true);
        //设置可以访问文件
        webSettings.setAllowFileAccess(true);
        webSettings.setSupportMultipleWindows(false);
        // 不保存密码
        webSettings.setSaveFormData(false);

        // DOM storage, the app cache and the database are enabled so the game page can keep its
        // own web storage between loads.
        webSettings.setDomStorageEnabled(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDatabaseEnabled(true);
        // The client reports load errors, sends every resource request through the cache
        // interceptor and tracks the URL of the page being shown.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // This overload is the one that carries a WebResourceRequest; the overload below,
                // with an int error code, covers older platform levels, and both send the URL and
                // error text to reportH5Error.
                super.onReceivedError(view, request, error);
                //h5页面加载出错上报给后台
                UsageApiImpl.get().reportH5Error(getContext(), request.getUrl().toString(), "ErrorCode : " + error.getErrorCode() + "  Desc : " + error.toString());
            }

            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // A null return lets the WebView load the resource from the network itself; a
                // non-null response from the interceptor is served in its place.
                return WebViewCacheInterceptorInst.getInstance().interceptRequest(request);
            }

            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                // The String-URL overload is used on platform levels that do not call the
                // request-based overload above.
                return WebViewCacheInterceptorInst.getInstance().interceptRequest(url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                //h5页面加载出错上报给后台
                UsageApiImpl.get().reportH5Error(getContext(), failingUrl, "ErrorCode : " + errorCode + "  Desc : " + description);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                a.a(this, view, url);
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Updated at the start of every navigation inside the WebView, so the origin
                // checks compare the page that is actually loaded, not only the first URL.
                mPageUrl = url;
                a.a(this, view, url, favicon);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                // Returning false makes the WebView load every link itself rather than handing it
                // to another app.
                return false;
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

        });
        // The WebView paints this opaque colour until the page draws its own background.
        mWebView.setBackgroundColor(0xff020041);
    }


    public WebView getWebView() {
        return mWebView;
    }

    /**
     * Returns true only when both URLs are non-null, both parse with a host, their schemes match
     * exactly, their hosts match ignoring case and their ports are equal. An http and an https URL
     * on the same host give false. A URL with an explicit port 443 and one with no port also give
     * false, because getPort returns -1 when no port is written.
     */
    private static boolean isSameOrigin(String url, String baseUrl) {
        if (url == null || baseUrl == null) {
            return false;
        }
        Uri u = Uri.parse(url);
        Uri b = Uri.parse(baseUrl);
        return u.getHost() != null && b.getHost() != null
                && TextUtils.equals(u.getScheme(), b.getScheme())
                && u.getHost().equalsIgnoreCase(b.getHost())
                && u.getPort() == b.getPort();
    }

    /**
     * 初始化游戏界面信息
     */
    public void initLudoGameInfo(NtExtGameInfoResponse ntExtGameInfoResponse) {
        String gameUrl = ntExtGameInfoResponse.getGameUrl();
        // Stored before loading starts, so that by the time onPageStarted records mPageUrl there
        // is a reference origin to compare against.
        mGameUrl = gameUrl;
        mWebView.loadUrl(gameUrl);
        mJsFuncUser = ntExtGameInfoResponse.getExtCallUser();
        mJsFuncChannel = ntExtGameInfoResponse.getExtCallChannel();
        // Joins, through RtmManager, the channel named in the same response.
        RtmManager.get().joinGameChannel(ntExtGameInfoResponse.getGameChannel());
    }

    /**
     * 广播消息处理
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void jsFuncChannel(String data) {
        final String call = mJsFuncChannel;
        // data is passed as an escaped JS string literal
        String click_btn = "javascript:" + call + "(" + JSONObject.quote(data) + ")";
        // evaluateJavascript needs API 19, hence the RequiresApi annotation, and it must be called
        // on the UI thread; the returned value is ignored.
        mWebView.evaluateJavascript(click_btn, new ValueCallback<String>() {
            @Override
            public void onReceiveValue(final String s) {
            }
        });
    }

    /**
     * 点对点消息处理
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void jsFuncUser(String data) {
        final String jsFuncUser = mJsFuncUser;
        // data is passed as an escaped JS string literal
        String click_btn = "javascript:" + jsFuncUser + "(" + JSONObject.quote(data) + ")";
        mWebView.evaluateJavascript(click_btn, new ValueCallback<String>() {
            @Override
            public void onReceiveValue(final String s) {
            }
        });
    }


    public void mute(boolean mute) {
        mIsMute = mute;
        // The boolean is written into the script as a literal, so mute(true) runs
        // ludoGameConfig({mute: true}); the stored flag lets the page read the state back later.
        mWebView.loadUrl("javascript:ludoGameConfig({mute: " + mute + "})");
    }

    /**
     * 接收到游戏通知消息
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void receiveNotice(GmExtGameNotice gmExtGameNotice) {
        // Channel notices go to the channel callback named in the game info.
        jsFuncChannel(gmExtGameNotice.getData());
    }

    /**
     * 接收到点对点消息
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void updateLudoMsg(NtExtGameResponse gmExtGameResponse) {
        // Point-to-point responses go to the user callback named in the game info.
        jsFuncUser(gmExtGameResponse.getData());
    }


    /**
     * Only methods annotated with JavascriptInterface can be called from the page; the two private
     * helpers cannot. Exposed methods run off the UI thread, which is why the methods that touch
     * views or start screens go through post or postDelayed.
     */
    class JsToJava {
        private void jsRoomGameCallBack(String methodName, String info) {
            final String call = methodName;
            // The info text is put between single quotes without escaping; every caller in this
            // class passes only "success" or "failed".
            String click_btn = "javascript:" + call + "('" + info + "')";
            mWebView.loadUrl(click_btn);
        }

        /**
         * Types 1, 2 and 3 map to localized string resources; any other type gives an empty
         * string, which then appears blank in the dialog text.
         */
        private String getGameName(Context context, int gameType) {
            String gameName = "";
            switch (gameType) {
                case 1:
                    gameName = context.getResources().getString(R.string.pk);
                    break;
                case 2:
                    gameName = context.getResources().getString(R.string.calculator);
                    break;
                case 3:
                    gameName = context.getResources().getString(R.string.ludo);
                    break;
            }
            return gameName;
        }

        @JavascriptInterface
        public String getUserInfo() {
            // Gson leaves out null fields by default, so the JSON sent to the page contains no
            // token key when the origin check fails.
            UserInfo userInfo = new UserInfo();
            userInfo.funId = AccountUtils.getFunId(getContext());
            // Assumes a current room is set in AccountManager when the page asks for user info.
            userInfo.roomId = AccountManager.get().getCurrentRoom().getId();
            userInfo.userId = AccountUtils.getUserId(getContext());
            userInfo.userName = AccountUtils.getUserName(getContext());
            // The token is added only when the loaded page shares the game URL's origin. Before
            // initLudoGameInfo runs, mGameUrl is null, so the check is false and no token is sent.
            if (isSameOrigin(mPageUrl, mGameUrl)) {
                userInfo.token = AccountUtils.getToken(getContext());
            }
            // "en" is the fallback language passed to getUiLang.
            userInfo.uiLang = AccountUtils.getUiLang(getContext(), "en");
            // The app version sent to the page is a fixed literal turned into a string, not read
            // from the installed package.
            userInfo.appVersion = String.valueOf(530);
            userInfo.deviceId = AccountUtils.getDeviceId(getContext());
            return new Gson().toJson(userInfo);
        }

        @JavascriptInterface
        public void share(String title, String subTitle, String imageUrl) {
            // ShareUtils.share receives subTitle before title. The cast works because the
            // constructor only accepts an Activity.
            mWebView.post(() -> ShareUtils.share((Activity) getContext(), subTitle, title, imageUrl));
        }

        @JavascriptInterface
        public void share(String title, String subTitle, String imageUrl, String type) {
            // The four-argument overload adds the share type and uses mActivity instead of casting
            // the context.
            mWebView.post(() -> ShareUtils.shareWithType(mActivity, subTitle, title, imageUrl, type));
        }

        @JavascriptInterface
        public void jumpToTarget(String url, String ext) {
            // Routing requests are dropped unless the current page has the game URL's origin.
            if (!isSameOrigin(mPageUrl, mGameUrl)) {
                return;
            }
            // The route is started on the UI thread 300 ms after the call.
            mWebView.postDelayed(() -> ActionRouter.startActionUrl(getContext(), url, ext), 300);
        }

        @JavascriptInterface
        public void exitLudo() {
            // Leaving the game switches the room back to the NORMAL_ROOM game type.
            DialogUtils.switchGameType(NtVoiceRoomGameType.NORMAL_ROOM);
        }

        /**
         * 匹配游戏
         */
        @JavascriptInterface
        public void matchGame(String gameId, int gameType, String methodName, String source) {
            RoomApiImpl.get().getGameMatchRoom(gameId, source)
                    .a(response -> {
                        // The page's callback gets "success" as soon as any response arrives,
                        // before the result is inspected. A non-empty roomId opens that room;
                        // otherwise code 30202 shows a dialog.
                        jsRoomGameCallBack(methodName, "success");
                        if (response != null && response.data != null && !TextUtils.isEmpty(response.data.getRoomId())) {
                            RoomCommandSender.openRoomDefault(mActivity, response.data.getRoomId(), "h5");
                        } else if (response.code == 30202) {
                            CommonDialog.popDialog(mActivity,
                                    mActivity.getResources().getString(R.string.no_match_ludo_room),
                                    mActivity.getResources().getString(R.string.open_ludo_room),
                                    mActivity.getResources().getString(R.string.match_ludo_again),
                                    (dialog, which) -> {
                                        // The negative button runs matchGame again with the same
                                        // arguments and the positive button runs startRoomGame.
                                        // Every button, including the neutral one, dismisses the
                                        // dialog afterwards.
                                        switch (which) {
                                            case DialogInterface.BUTTON_NEGATIVE:
                                                matchGame(gameId, gameType, methodName, source);
                                                break;
                                            case DialogInterface.BUTTON_POSITIVE:
                                                startRoomGame(gameId, gameType, methodName);
                                                break;
                                        }
                                        dialog.dismiss();
                                    });
                        }
                    }, e -> {
                        // A request error reports "failed" to the page's callback.
                        jsRoomGameCallBack(methodName, "failed");
                        e.printStackTrace();
                    });
        }

        @JavascriptInterface
        public void startRoomGame(final String gameId, final int gameType, String methodName) {
            // The response code picks the path: 200 opens the game mode and then the room, while
            // 10005, 30201 and 30205 each lead to their own screen or dialog. For any other code,
            // or a null response, the page receives no callback at all.
            RoomApiImpl.get().checkOpenGameMode(gameId)
                    .a(response -> {
                        if (response != null && response.code == 200) {
                            RoomApiImpl.get().openGameMode(gameId).a(response1 -> {
                                if (response1.isOk()) {
                                    jsRoomGameCallBack(methodName, "success");
                                    // The room opened is identified by the current user's funId,
                                    // as returned by AccountUtils.
                                    RoomCommandSender.openRoomDefault(mActivity, AccountUtils.getFunId(mActivity), "h5");
                                } else {
                                    jsRoomGameCallBack(methodName, "failed");
                                }
                            }, error -> {
                                error.printStackTrace();
                                jsRoomGameCallBack(methodName, "failed");
                            });
                        } else if (response != null && response.code == 10005) {
                            jsRoomGameCallBack(methodName, "success");
                            // For code 10005 the page is told "success" and ActivityAddRoom is
                            // started with the game id.
                            ActivityAddRoom.start(mActivity, gameId, "ludo_view");
                        } else if (response != null && response.code == 30201) {
                            try {
                                jsRoomGameCallBack(methodName, "success");
                                // The response message is parsed as the type of the game already
                                // open, which fills the dialog text together with the requested
                                // type. If parsing fails, the catch sends "failed" after "success"
                                // has already been sent.
                                int openGameType = Integer.valueOf(response.message);
                                CommonDialog.popDialog(mActivity,
                                        String.format(mActivity.getResources().getString(R.string.close_game_tip),
                                                getGameName(mActivity, openGameType),
                                                getGameName(mActivity, gameType)),
                                        mActivity.getResources().getString(R.string.confirm),
                                        mActivity.getResources().getString(R.string.cancel),
                                        (dialog, which) -> {
                                            a.a(dialog, which);
                                            switch (which) {
                                                case DialogInterface.BUTTON_POSITIVE:
                                                    // Confirming opens the requested game mode and then
                                                    // the user's room; any other button only dismisses
                                                    // the dialog.
                                                    RoomApiImpl.get().openGameMode(gameId).a(result -> {
                                                        if (result.isOk()) {
                                                            RoomCommandSender.openRoomDefault(mActivity, AccountUtils.getFunId(mActivity), "h5");
                                                        }
                                                    }, error -> {
                                                        error.printStackTrace();
                                                    });
                                                    break;
                                                default:
                                                    dialog.dismiss();
                                                    break;
                                            }
                                        });
                            } catch (Exception e) {
                                e.printStackTrace();
                                jsRoomGameCallBack(methodName, "failed");
                            }
                        } else if (response != null && response.code == 30205) {
                            // For code 30205 a notice is shown. Its cancel button retries
                            // startRoomGame, and its confirm button runs matchGame with the source
                            // "confirm_open_ludo_room". The lambda passed next opens the game mode
                            // and then the room, as the code-200 branch does.
                            new LiveNoticeHelper().showLiveNoticeWithCallback(mActivity,
                                    "39", new NoticeDialogManager.NoticeButtonListener() {
                                        @Override
                                        public void cancelClick(Dialog dialog, ItemNoticeButton noticeButton) {
                                            startRoomGame(gameId, gameType, methodName);
                                            dialog.dismiss();
                                        }

                                        @Override
                                        public void confirmClick(Dialog dialog, ItemNoticeButton noticeButton) {
                                            matchGame(gameId, gameType, methodName, "confirm_open_ludo_room");
                                            dialog.dismiss();
                                        }
                                    }, () -> {
                                        RoomApiImpl.get().openGameMode(gameId).a(response1 -> {
                                            if (response1.isOk()) {
                                                jsRoomGameCallBack(methodName, "success");
                                                RoomCommandSender.openRoomDefault(mActivity, AccountUtils.getFunId(mActivity), "h5");
                                            } else {
                                                jsRoomGameCallBack(methodName, "failed");
                                            }
                                        }, error -> {
                                            error.printStackTrace();
                                            jsRoomGameCallBack(methodName, "failed");
                                        });
                                    }, null);
                        }
                    }, error -> {
                        error.printStackTrace();
                        jsRoomGameCallBack(methodName, "failed");
                    });

        }

        /**
         * 设置是否静音
         */
        @JavascriptInterface
        public boolean isMute() {
            // Lets the page read the mute state last set by mute().
            return mIsMute;
        }

        @JavascriptInterface
        public void requestMsg(String url) {
            DialogUtils.requestGameMsg(url);
        }

        /**
         * js 向Android 保存数据
         */
        @JavascriptInterface
        public void setNewWebLocalData(String type, String key) {
            // The write is posted to the UI thread. It is skipped when type or key is empty;
            // otherwise key is stored as the value under type, replacing any earlier entry.
            mWebView.post(() -> {
                if (!TextUtils.isEmpty(type) && !TextUtils.isEmpty(key)) {
                    WebLocalDataStore.INSTANCE.getDataMap().remove(type);
                    WebLocalDataStore.INSTANCE.getDataMap().put(type, key);
                }
            });
        }

        /**
         * js 拿到Android端保存的数据
         */
        @JavascriptInterface
        public String getWebLocalData(String type, String key) {
            // With a key, only the exact entry named type-key is read, so type "ludo" with key
            // "sound" reads "ludo-sound". With an empty key, every stored key that contains type
            // anywhere is returned: type "ludo" matches both "ludo-sound" and "myludo".
            HashMap<String, String> webLocalDataMap = new HashMap<>();
            if (!TextUtils.isEmpty(key)) {
                webLocalDataMap.put(type + "-" + key, WebLocalDataStore.INSTANCE.getDataMap().get(type + "-" + key));
            } else {
                for (String itemKey : WebLocalDataStore.INSTANCE.getDataMap().keySet()) {
                    if (itemKey.contains(type)) {
                        webLocalDataMap.put(itemKey, WebLocalDataStore.INSTANCE.getDataMap().get(itemKey));
                    }
                }
            }
            // The result is returned to the page as one JSON object string.
            return new Gson().toJson(webLocalDataMap);
        }

    }

    /**
     * Gson turns these public fields into the JSON read by the page, so renaming a field changes
     * the key the page sees.
     */
    public static class UserInfo implements Serializable {
        //安卓 token
        public String token;
        public String funId;
        //版本号
        public String appVersion;
        public String deviceId;
        //房间
        public String roomId;
        //userId
        public String userId;
        //userName
        public String userName;
        //uiLang
        public String uiLang;
    }

}
