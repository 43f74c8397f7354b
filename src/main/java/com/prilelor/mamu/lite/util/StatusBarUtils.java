/*
 * Lets an activity draw under the status bar and paints a colored view of status-bar height in its
 * place. setTransparentStatusBar resolves the color resource and hands off to setStatusBarColor,
 * which reads the height from getStatusBarHeight.
 */
package com.prilelor.mamu.lite.util;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.prilelor.mamu.lite.R;

public abstract class StatusBarUtils {

    private static float statusBarAlpha = 0.3f;

    public static int getStatusBarHeight(Context context) {
        int result = 0;
        // Looks up the platform's own status_bar_height dimension; if the lookup finds nothing,
        // the height stays 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public static void setTransparentStatusBar(Activity activity) {
        // ContextCompat resolves the color from API 23 on; older releases use the older
        // Resources.getColor overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setStatusBarColor(activity.getWindow(), androidx.core.content.ContextCompat.getColor(activity.getApplicationContext(), R.color.d), statusBarAlpha);
        } else {
            setStatusBarColor(activity.getWindow(), activity.getApplicationContext().getResources().getColor(R.color.d), statusBarAlpha);
        }
    }

    public static void setStatusBarColor(Window window, int statusBarColor, float alpha) {
        // Content now lays out from the top of the screen, under the status bar.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        ViewGroup mContentView = window.getDecorView().findViewById(Window.ID_ANDROID_CONTENT);
        View mChildView = mContentView.getChildAt(0);
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(window.getContext());
        if (mChildView != null) {
            // The cast requires the first content child to use FrameLayout.LayoutParams; the
            // margin moves that child down by the status bar height.
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mChildView.getLayoutParams();
            lp.topMargin = statusBarHeight;
            mChildView.setLayoutParams(lp);
        }

        View decorView = (ViewGroup) window.getDecorView();
        View statusBarView = decorView.findViewById(R.id.ia);
        // The id lets later calls find the existing bar view and skip adding another.
        if (statusBarView == null) {
            statusBarView = new View(decorView.getContext());
            statusBarView.setBackgroundColor(statusBarColor);
            statusBarView.setId(R.id.ia);
            // Index 0 places the bar ahead of the content child in the content view.
            mContentView.addView(statusBarView, 0, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight));
        }
    }


}
