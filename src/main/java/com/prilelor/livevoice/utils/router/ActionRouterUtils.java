package com.prilelor.livevoice.utils.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class ActionRouterUtils {

    public static void gotoLogin(Activity activity, String from) {
        Intent intent = new Intent("com.prilelor.mamu.lite.internal.action.LiveLogin");
        intent.putExtra("from", from);
        activity.startActivity(intent);
    }

    /**
     * Only headUrl is URL-encoded; funId, voiceFunId and from are appended raw. Example: funId 42,
     * voiceFunId null, from room, headUrl a/b.png gives
     * ...UserPage?userId=42&extra_user_page_from=room&extra_user_page_head_url=a%2Fb.png.
     */
    public static void gotoUserPage(Context context, String voiceFunId, String funId, String from, String headUrl) {

        StringBuilder sb = new StringBuilder("app://action/com.prilelor.mamu.lite.UserPage?").
                append("userId=")
                .append(funId);
        if (voiceFunId != null) {
            sb.append("&").append("extra_user_funId=").append(voiceFunId);
        }
        sb.append("&").append("extra_user_page_from=")
                .append(from)
                .append("&").append("extra_user_page_head_url=");
        try {
            sb.append(URLEncoder.encode(headUrl, "utf-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        String url = sb.toString();
        // The built URL is passed as both arguments.
        ActionRouter.startActionUrl(context, url, url);
    }

    public static void gotoUserPage(Context context, String funId, String from, String headUrl) {
        gotoUserPage(context, null, funId, from, headUrl);
    }
}
