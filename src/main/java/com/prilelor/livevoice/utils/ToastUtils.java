/*
 * Gives the room screens several names for showing a toast. Each name forwards to showShortText or
 * showToast, which it inherits from ToastUtil.
 */
package com.prilelor.livevoice.utils;

import android.content.Context;
import android.widget.Toast;

import com.prilelor.base.util.ToastUtil;

/**
 * {@link ToastUtil}'s one shared toast under the names the room screens call.
 */
public class ToastUtils extends ToastUtil {

    /**
     * The two-argument show, showShortToast and showToast all give the same short toast.
     */
    public static void show(Context context, String text) {
        showShortText(context, text);
    }

    public static void show(Context context, String text, int duration) {
        showToast(context, text, duration);
    }

    public static void showShortToast(Context context, String text) {
        showShortText(context, text);
    }

    public static void showToast(Context context, String text) {
        showShortText(context, text);
    }

    public static void showLongToast(Context context, String text) {
        showToast(context, text, Toast.LENGTH_LONG);
    }
}
