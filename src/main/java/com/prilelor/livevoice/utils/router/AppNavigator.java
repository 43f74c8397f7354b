package com.prilelor.livevoice.utils.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.net.URLEncoder;

public class AppNavigator {

    public static void startLiveLogin(Activity activity, String from) {
        Intent intent = new Intent("com.prilelor.mamu.lite.internal.action.LiveLogin");
        intent.putExtra("from", from);
        activity.startActivity(intent);
    }

    public static void startLiveLoginNewTask(Context context, String from) {
        Intent intent = new Intent("com.prilelor.mamu.lite.internal.action.LiveLogin");
        intent.putExtra("from", from);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void openUserPage(Context mContext, String userId, String from, String avatarUrl) {
        openUserPageWithHead(mContext, null, userId, from, avatarUrl);
    }

    public static void openUserPageWithHead(Context mContext, String udId, String userId, String from, String avatarUrl) {
        StringBuilder sb = new StringBuilder();
        sb.append("app://action/com.prilelor.mamu.lite.UserPage?userId=" + userId);
        sb.append("&extra_user_page_from=" + from);
        if (udId != null) {
            sb.append("&extra_user_funId=" + udId);
        }
        sb.append("&extra_user_page_head_url=");
        try {
            sb.append(URLEncoder.encode(avatarUrl, "utf-8"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The same URL serves as the fallback, so a failed start is retried once with the same
        // URL.
        ActionRouter.startActionUrl(mContext, sb.toString(), sb.toString());
    }

    public static void openMainPage(Context context) {
        Intent intent = new Intent("com.prilelor.mamu.lite.action.MainPage");
        // CLEAR_TOP finishes any activities above an existing main page in the task instead of
        // stacking a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

}
