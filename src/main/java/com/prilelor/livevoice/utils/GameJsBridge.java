/*
 * Exposes native actions to game pages in a WebView through @JavascriptInterface methods, built on
 * BaseJsBridge. The WebView calls these methods on its own background thread, so most of them
 * forward work with getMWebView().post(...) to run on the main thread. That work either publishes
 * an EventMessage on the shared EventBus or calls RoomCommandSender and RtmManager. Native code
 * pushes sound, music and web view size into fields that the page reads back. Three generic entry
 * points parse JSON into a method or action name, handle a few names here and pass the rest to the
 * base class.
 */
package com.prilelor.livevoice.utils;

import android.app.Activity;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.prilelor.apisdk.rxbus.EventBus;
import com.prilelor.livevoice.model.rtm.RtmManager;
import com.prilelor.livevoice.model.web.H5NativeData;
import com.prilelor.livevoice.model.web.IData;
import com.prilelor.livevoice.model.webJs.PopGiftParams;
import com.prilelor.livevoice.net.message.NtUser;
import com.prilelor.livevoice.net.message.NtVoiceRoomBroadcaster;
import com.prilelor.livevoice.net.message.NtVoiceRoomPosition;
import com.prilelor.livevoice.ui.LiveVoiceApplication;
import com.prilelor.livevoice.ui.view.web.LoadingView;
import com.prilelor.livevoice.utils.analytics2.AnalyticsHelper;
import com.prilelor.livevoice.utils.events.EventMessage;

import java.util.ArrayList;
import java.util.List;

public class GameJsBridge extends BaseJsBridge {
    /**
     * Sound and music both start on. Native setters change them, and the page polls them through
     * isGameSoundOpen and isGameMusicOpen.
     */
    private boolean mGameSoundOpen = true;
    private boolean mGameMusicOpen = true;

    /**
     * Both sizes stay 0 until native code calls the setters, and the page reads them unchanged.
     */
    private int webViewHeight = 0;
    private int webViewWidth = 0;

    public GameJsBridge(Activity activity, WebView webView, LoadingView progressBar, DialogManager mDialogUtil, BaseJsBridge.JsCallBack callback) {
        super(activity, webView, progressBar, mDialogUtil, callback);
    }

    public GameJsBridge(Activity activity, WebView webView, DialogManager mDialogUtil, BaseJsBridge.JsCallBack callback) {
        super(activity, webView, mDialogUtil, callback);
    }

    public GameJsBridge(Activity activity, WebView webView, DialogManager mDialogUtil) {
        super(activity, webView, mDialogUtil);
    }

    public GameJsBridge(Activity activity, WebView webView) {
        super(activity, webView);
    }

    @JavascriptInterface
    public void loadFinished() {
        getMWebView().post(() -> {
            // Publishes an event of type 68 with no payload once the page reports it has loaded.
            EventBus.getEventBus().sendEvent(EventMessage.ofType(68L));
        });
    }

    @JavascriptInterface
    public void pay() {
        getMWebView().post(() -> {
            // Passes -1 for the three numeric arguments and the current game id as text.
            // popUpBottomRecharge uses the same event shape, with real ids, under type 77.
            EventBus.getEventBus().sendEvent(EventMessage.ofArgsWithText(11L, -1, -1, -1, getMCurrentGameId()));
        });
    }

    @JavascriptInterface
    public void loginSuccess() {
        // Runs directly on the bridge thread without posting; it only records an analytics event
        // tagged with the current game id.
        AnalyticsHelper.reportEvent(LiveVoiceApplication.getAppContext(), "H5_GAME_LOGIN_SUCCESS", getMCurrentGameId());
    }

    @JavascriptInterface
    public void popUpGiftList(String uid, String avatar, String name) {
        getMWebView().post(() -> {
            // Wraps the target user as the broadcaster of a single seat position, so the gift list
            // event carries exactly one recipient.
            NtUser user = NtUser.newBuilder().setUid(uid).setAvatar(avatar).setName(name).build();
            List<NtVoiceRoomPosition> positions = new ArrayList<>();
            positions.add(
                    NtVoiceRoomPosition.newBuilder().setBroadcaster(
                            NtVoiceRoomBroadcaster.newBuilder().setUser(user)).build());
            EventBus.getEventBus().sendEvent(EventMessage.ofPositions(6L, positions));
        });
    }

    @JavascriptInterface
    public String popUpGiftListNew(String msg) {
        // Reads uid, avatar and name from the JSON; malformed JSON makes Gson throw out of this
        // method.
        PopGiftParams params = new Gson().fromJson(msg, PopGiftParams.class);
        popUpGiftList(params.getUid(), params.getAvatar(), params.getName());
        // The reply string is built by the base class from the method name and empty extra fields.
        return buildReturnData("popUpGiftListNew", "", "", "");
    }

    //用户加入游戏聊天房
    @JavascriptInterface
    public void joinGameChannel(String token, String channelName) {
        getMWebView().post(() -> {
            RtmManager.get().joinGameChannel(token, channelName);
        });
    }

    @JavascriptInterface
    public void joinGameChannel(String token, String channelName, int test) {
        getMWebView().post(() -> {
            RtmManager.get().joinGameChannel(token, channelName);
        });
    }

    @Override
    @JavascriptInterface
    public void requestMsg(String msg) {
        // Sent directly on the bridge thread, unlike the posted calls.
        RoomCommandSender.requestCommonGameMsg(msg);
    }

    @JavascriptInterface
    public void requestMsgByBuffer(byte[] msg) {
        RoomCommandSender.requestCommonGameBytes(msg);
    }

    @JavascriptInterface
    public void changeGameSize(boolean view) {
        // Delegates with zero width and height.
        changeGameSize(view, 0, 0);
    }

    @JavascriptInterface
    public void leaveRoomGame(String url) {
        getMWebView().post(() -> {
            EventBus.getEventBus().sendEvent(EventMessage.ofUrl(url));
        });
    }

    @JavascriptInterface
    public void exitGameRoom() {
        getMWebView().post(() -> {
            EventBus.getEventBus().sendEvent(EventMessage.ofType76());
        });
    }

    @JavascriptInterface
    public void changeGameSize(boolean view, int width, int height) {
        getMWebView().post(() -> {
            DebugLog.logDebug("GameSizeDebug", "Change Size : " + view + "  Width : " + width + "  Height : " + height);
            // The log records the raw sizes from the page; the event carries the visibility flag
            // and the sizes after dpToPx.
            EventBus.getEventBus().sendEvent(EventMessage.ofProgress(view, ScreenUtils2.dpToPx(LiveVoiceApplication.getAppContext(), width), ScreenUtils2.dpToPx(LiveVoiceApplication.getAppContext(), height)));
        });
    }

    @JavascriptInterface
    public boolean isGameSoundOpen() {
        DebugLog.logDebug("GameDebug", "Sound Get : " + mGameSoundOpen);
        // Called synchronously from the page, so it returns whatever native code last set.
        return mGameSoundOpen;
    }

    @JavascriptInterface
    public boolean isGameMusicOpen() {
        DebugLog.logDebug("GameDebug", "Music Get : " + mGameMusicOpen);
        return mGameMusicOpen;
    }

    public void setGameSoundOpen(boolean mGameSoundOpen) {
        DebugLog.logDebug("GameDebug", "Sound : " + mGameSoundOpen);
        this.mGameSoundOpen = mGameSoundOpen;
    }

    public void setGameMusicOpen(boolean mGameMusicOpen) {
        DebugLog.logDebug("GameDebug", "Music : " + mGameMusicOpen);
        this.mGameMusicOpen = mGameMusicOpen;
    }

    @JavascriptInterface
    public void setBottomIconDisplay(boolean display) {
        getMWebView().post(() -> {
            EventBus.getEventBus().sendEvent(EventMessage.ofHidden(display));
        });
    }

    @JavascriptInterface
    public void closePage() {
        // Dismisses only while the activity is alive and not finishing and a dialog manager is
        // attached; in every other case the call has no effect.
        if (getMActivity() != null && !getMActivity().isFinishing()) {
            if (getMDialogUtil() != null) {
                getMDialogUtil().dismissDialog();
            }
        }
    }

    @JavascriptInterface
    public String closePageNew(String msg) {
        if (getMActivity() != null && !getMActivity().isFinishing()) {
            if (getMDialogUtil() != null) {
                getMDialogUtil().dismissDialog();
            } else {
                // With no dialog manager, this publishes a clickable event instead of dismissing
                // anything.
                getMWebView().post(() -> EventBus.getEventBus().sendEvent(EventMessage.ofClickable(true)));
            }
        }
        return buildReturnData("closePageNew", "", "", "");
    }

    @JavascriptInterface
    public void closeCurWebView() {
        if (getMActivity() != null && !getMActivity().isFinishing()) {
            if (getMDialogUtil() != null) {
                getMDialogUtil().dismissDialog();
            }
        }
    }

    @JavascriptInterface
    public void closeGame() {
        if (getMActivity() != null && !getMActivity().isFinishing()) {
            if (getMDialogUtil() != null) {
                getMDialogUtil().dismissDialog();
            }
        }
    }

    @JavascriptInterface
    public void popUpUserInfoView(String uid, String behavior) {
        getMWebView().post(() -> RoomCommandSender.requestUserInfo(uid, behavior));
    }

    @JavascriptInterface
    public void popUpUserInfoView(String uid) {
        // Uses "chat_item" as the behaviour tag when the page supplies none.
        getMWebView().post(() -> RoomCommandSender.requestUserInfo(uid,"chat_item"));
    }

    @JavascriptInterface
    public void closeUserInfoView() {
        getMWebView().post(() -> EventBus.getEventBus().sendEvent(EventMessage.ofType(79L)));
    }

    @JavascriptInterface
    public String closeUserInfoViewNew(String msg) {
        // Sends the same type 79 event as closeUserInfoView and also returns a reply string to the
        // caller.
        getMWebView().post(() -> EventBus.getEventBus().sendEvent(EventMessage.ofType(79L)));
        return buildReturnData("closeUserInfoViewNew", "", "", "");
    }

    @JavascriptInterface
    public void refreshVirtualImage() {
        getMWebView().post(() -> EventBus.getEventBus().sendEvent(EventMessage.ofType(78L)));
    }

    @JavascriptInterface
    public String refreshVirtualImageNew(String msg) {
        getMWebView().post(() -> EventBus.getEventBus().sendEvent(EventMessage.ofType(78L)));
        return buildReturnData("refreshVirtualImageNew", "", "", "");
    }

    // 抢麦
    @JavascriptInterface
    public void pickMic() {
        getMWebView().post(() -> {
            RoomCommandSender.autoTakePosition();
        });
    }

    @JavascriptInterface
    public boolean isOnMic() {
        // Read synchronously, giving the session's pinned flag at the moment of the call.
        return RoomSessionManager.getInstance().getPinned();
    }

    // 弹出底部充值框
    @JavascriptInterface
    public void popUpBottomRecharge(int rechargeId, int productPriceId, int orderId) {
        getMWebView().post(() -> {
            // Sends the page's three ids and the current game id in the same event shape that pay
            // uses.
            EventBus.getEventBus().sendEvent(EventMessage.ofArgsWithText(77L, rechargeId, productPriceId, orderId, getMCurrentGameId()));
        });
    }


    /**
     * Method and action names shared by the sync, async and h5ToNative dispatchers.
     */
    private static final String CLOSE_PAGE = "closePage";
    private static final String CLOSE_USER_INFO_VIEW = "closeUserInfoView";
    private static final String REFRESH_VIRTUAL_IMAGE = "refreshVirtualImage";
    private static final String POP_UP_GIFT_LIST = "popUpGiftList";

    //同步
    @Override
    @JavascriptInterface
    public String syncJSBridge(String postData) {
        try {
            // A parse failure, or a null method name (a switch on a null String throws), is caught
            // below, and the call then falls through to the base class.
            IData data = new Gson().fromJson(postData, IData.class);
            switch (data.getMethod()) {
                case CLOSE_PAGE: {
                    closePage();
                    // Names handled here reply with an empty string and never reach the base
                    // class.
                    return "";
                }
                case CLOSE_USER_INFO_VIEW: {
                    closeUserInfoView();
                    return "";
                }
                case REFRESH_VIRTUAL_IMAGE: {
                    refreshVirtualImage();
                    return "";
                }
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Unmatched names and failed parses are left to BaseJsBridge.
        return super.syncJSBridge(postData);
    }

    //异步
    @Override
    @JavascriptInterface
    public void asyncJSBridge(String postData) {
        try {
            IData data = new Gson().fromJson(postData, IData.class);
            DebugLog.logDebug("H5Debug", "Async JsBridge : " + data.getMethod());
            switch (data.getMethod()) {
                case CLOSE_PAGE: {
                    closePage();
                    return;
                }
                case CLOSE_USER_INFO_VIEW: {
                    closeUserInfoView();
                    return;
                }
                case REFRESH_VIRTUAL_IMAGE: {
                    refreshVirtualImage();
                    return;
                }
                case POP_UP_GIFT_LIST: {
                    // The gift popup takes its own JSON from the envelope's params field;
                    // popUpGiftList then posts the work to the main thread.
                    PopGiftParams params = new Gson().fromJson(data.getParams(), PopGiftParams.class);
                    popUpGiftList(params.getUid(), params.getAvatar(), params.getName());
                    return;
                }
                default: {
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only for names not handled above or after an exception.
        super.asyncJSBridge(postData);
    }

    @Override
    @JavascriptInterface
    public void h5ToNative(String data) {
        // The base handling always runs first; the local switch below acts in addition to it, not
        // instead of it.
        super.h5ToNative(data);
        try {
            H5NativeData h5NativeData;
            h5NativeData = new Gson().fromJson(data, H5NativeData.class);
            String actionName = h5NativeData.getActionName();
            // Without an action name there is nothing to do here beyond what the base class
            // already did.
            if (actionName == null) {
                return;
            }
            // The switch runs on the main thread; closeUserInfoView and refreshVirtualImage then
            // post their events once more.
            getMWebView().post(() -> {
                switch (actionName) {
                    case CLOSE_PAGE: {
                        closePage();
                        break;
                    }
                    case CLOSE_USER_INFO_VIEW: {
                        closeUserInfoView();
                        break;
                    }
                    case REFRESH_VIRTUAL_IMAGE: {
                        refreshVirtualImage();
                        break;
                    }
                    default:
                        break;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void setDialogUtil(DialogManager loadingDialog) {
        // Lets a dialog manager be attached after construction; the close methods do nothing until
        // one is set.
        setMDialogUtil(loadingDialog);
    }

    public void setWebViewHeight(int webViewHeight) {
        this.webViewHeight = webViewHeight;
    }

    public void setWebViewWidth(int webViewWidth) {
        this.webViewWidth = webViewWidth;
    }

    @JavascriptInterface
    public int getWebViewHeight() {
        return webViewHeight;
    }

    @JavascriptInterface
    public int getWebViewWidth() {
        return webViewWidth;
    }
}
