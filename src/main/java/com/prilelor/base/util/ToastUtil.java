/*
 * Shows text toasts through one shared Toast instance. Later calls reuse it and only swap its
 * text. Before each show, on API 25 only, the toast view's context is replaced with a
 * SafeContextWrapper, so window failures from addView are absorbed there. Any exception during
 * show is printed and the toast is skipped.
 */
package com.prilelor.base.util;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.prilelor.base.AppBase;

import java.lang.reflect.Field;

public class ToastUtil {

    /**
     * Reused across calls, so new text replaces the current message instead of stacking toasts.
     */
    private static Toast toast;

    // On API 25 the toast view's context is swapped so BadTokenException from addView is swallowed
    private static void injectContext(@NonNull View view, @NonNull Context context){
        // On every other API level the view is left untouched.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1){
            try {
                Field mContext = View.class.getDeclaredField("mContext");
                mContext.setAccessible(true);
                mContext.set(view, context);
            }catch (Throwable throwable){
                throwable.printStackTrace();
            }
        }
    }

    public static void showLongResId(Context context, int resId) {
        // Duration 1 equals Toast.LENGTH_LONG.
        showToast(context, context.getResources().getText(resId).toString(), 1);
    }

    public static void showShortResId(Context context, int resId) {
        showShortText(context, context.getResources().getText(resId).toString());
    }

    public static void showShortText(Context context, String text) {
        // Duration 0 equals Toast.LENGTH_SHORT.
        showToast(context, text, 0);
    }

    public static void showToast(Context context, String text, int duration) {
        try {
            if (toast == null) {
                // The duration is fixed when the shared toast is first built. Later calls only
                // change its text.
                toast = Toast.makeText(AppBase.getContext(), text, duration);
            } else {
                toast.setText(text);
            }
            // context must be non-null. A NullPointerException here is caught below, and the toast
            // is not shown.
            injectContext(toast.getView(), new SafeContextWrapper(context.getApplicationContext()));
            toast.show();
            return;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
