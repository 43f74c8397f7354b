/*
 * Builds a share or download URL for the current user, stores it parsed in the static lastUri,
 * then runs a callback supplied by the caller. openFunUrl chooses the URL from the login state and
 * configured values in ConfigStore. navigate may then replace it with the main page's deep link
 * for logged-out users. Instances own a ShareController that exists only between onCreate and
 * onDestroy, so onCreate must come first.
 */
package com.prilelor.mamu.lite.comment.panel;

import android.app.Activity;
import android.net.Uri;
import android.os.Handler;

import com.prilelor.base.model.ICreatable;
import com.prilelor.base.model.ModelBase;
import com.prilelor.base.util.MimeTypeUtil;
import com.prilelor.mamu.lite.model.UserManager;
import com.prilelor.mamu.lite.ui.activity.ActivityMainPage;
import com.prilelor.mamu.lite.ui.activity.ConfigStore;

public class LinkNavigator implements ICreatable {
    /**
     * Shared across all callers; each navigate call overwrites it with the latest URL.
     */
    public static Uri lastUri;
    public boolean showBanner;
    public boolean autoLogin;
    private String extraUrl;
    private Activity activity;
    private ModelBase model;
    private Runnable callback;
    private ShareController presenter;

    public LinkNavigator(Activity activity, ModelBase model, Runnable callback) {
        this.activity = activity;
        this.model = model;
        this.callback = callback;
    }


    private static void setUri(int type, String url) {
        lastUri = Uri.parse(url);
    }

    // Logged-out users are sent to the main page's deep link when one is set.
    public static void navigate(int type, String url, String interceptUrl, Runnable runnable) {
        if (!UserManager.getInstance(com.prilelor.base.AppBase.getAppContext()).getIsLogin()) {
            if (!MimeTypeUtil.isBlank(ActivityMainPage.deepLinkUrl)) {
                // Both branches end with the deep link in lastUri. An unopened link returns early
                // after running the callback, while an opened one replaces interceptUrl and falls
                // through to the same store-and-run steps below.
                if (!ActivityMainPage.deepLinkOpened) {
                    setUri(type, ActivityMainPage.deepLinkUrl);
                    if (runnable != null) {
                        runnable.run();
                    }
                    return;
                } else {
                    interceptUrl = ActivityMainPage.deepLinkUrl;
                }
            }
        }
        // Reached by logged-in users, or by logged-out users when no deep link is set;
        // interceptUrl is stored as given.
        setUri(type, interceptUrl);
        if (runnable != null) {
            runnable.run();
        }

    }


    /**
     * Logged-out users get the configured download URL, or a fixed store URL when none is set.
     * Logged-in users get the prefix plus the fun id when a prefix is set and the fun id is
     * positive. For example, prefix P, fun id 42 and status 2 give "P42/2", or "P42" when type is
     * 3.
     */
    public static void openFunUrl(String url, int type, int status, Runnable runnable) {
        if (!UserManager.getInstance(com.prilelor.base.AppBase.getAppContext()).getIsLogin()) {
            if (!MimeTypeUtil.isBlank(ConfigStore.shareDownloadUrl)) {
                navigate(type, url, ConfigStore.shareDownloadUrl, runnable);
            } else {
                navigate(type, url, "https://play.google.com/store/apps/details?id=com.prilelor.mamu.lite", runnable);
            }
        } else {
            StringBuilder builder = new StringBuilder();
            if (!MimeTypeUtil.isBlank(ConfigStore.shareFunIdUrlPrefix)) {
                if (UserManager.getInstance(com.prilelor.base.AppBase.getAppContext()).getFunId() > 0) {
                    builder.append(ConfigStore.shareFunIdUrlPrefix);
                    builder.append(UserManager.getInstance(com.prilelor.base.AppBase.getAppContext()).getFunId());
                    if (type != 3) {
                        builder.append("/");
                        builder.append(status);
                    }
                } else {
                    // Without a positive fun id, the fixed share base plus the user id and status
                    // is used; this always carries the "/status" suffix, whatever the type.
                    builder.append("http://share.example/s/");
                    builder.append(UserManager.getInstance(com.prilelor.base.AppBase.getAppContext()).getUserId());
                    builder.append("/");
                    builder.append(status);
                }
            } else {
                builder.append("http://share.example/s/");
                builder.append(UserManager.getInstance(com.prilelor.base.AppBase.getAppContext()).getUserId());
                builder.append("/");
                builder.append(status);
            }
            navigate(type, url, builder.toString(), runnable);
        }

    }


    public void setExtraUrl(String extraUrl) {
        this.extraUrl = extraUrl;
    }


    @Override
    public void onCreate(Handler handler, Handler secondHandler) {
        // The handlers passed in are not forwarded; the controller is created and started with
        // nulls.
        presenter = new ShareController(activity, null, null);
        presenter.onCreate(null, null);
    }

    @Override
    public void onDestroy() {
        presenter.onDestroy();
    }

    public void onStart() {

    }

    public void onStop() {

    }

    public void onPause() {

    }
}
