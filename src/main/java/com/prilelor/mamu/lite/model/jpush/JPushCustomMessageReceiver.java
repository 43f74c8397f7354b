/*
 * Defines the broadcast action, the title, message and extras keys, and the string codes for
 * notification types that other code can refer to. Its onReceive takes no action.
 */
package com.prilelor.mamu.lite.model.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class JPushCustomMessageReceiver extends BroadcastReceiver {

    public static final String MESSAGE_RECEIVED_ACTION = "com.example.jpushdemo.MESSAGE_RECEIVED_ACTION";
    public static final String KEY_TITLE               = "title";
    public static final String KEY_MESSAGE             = "message";
    public static final String KEY_EXTRAS              = "extras";

    public static final String TAG                     = "JPush";
    /**
     * Notify types are held as strings, not ints. Per the comments, codes 2 and 7 split official
     * video into with-url and without-url cases.
     */
    public static final String NOTIFY_TYPE_DETAILS     = "1";  //主播详情

    // 官方视频 并且获取url
    public static final String NOTIFY_TYPE_OFFICIAL_TXT = "2";

    //点击打开链接，如果是mamu的跳转
    public static final String NOTIFY_TYPE_OFFICIAL_LINK = "3";

    //直接跳转到奖励页面
    public static final String NOTIFY_TYPE_REWARD_PAGE = "4";

    //直接跳转到普通webview
    public static final String NOTIFY_TYPE_NORMAL_WEBVIEW = "5";

    //跳转到用户教程页面
    public static final String NOTIFY_TYPE_SAMPLE_GUIDE = "6";

    //官方视频 并且无url
    public static final String NOTIFY_TYPE_OFFICIAL_MESSAGE = "7";

    //跳转到开屏活动页面
    public static final String NOTIFY_TYPE_ACTIVITY = "8";

    //跳转到用户中心（自己）
    public static final String NOTIFY_TYPE_USER_CENTER_SELF = "9";

    @Override
    public void onReceive(Context context, Intent intent) {
    }

}
