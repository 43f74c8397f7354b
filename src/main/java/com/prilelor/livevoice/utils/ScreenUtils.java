/*
 * Converts between dp, sp and pixels with the display metrics' density and reports screen, status
 * bar, navigation bar and visible frame sizes. getScreenWidthPx and getScreenHeightPx read their
 * value once into static fields and return it unchanged afterwards, so a rotation or resize after
 * the first call is not reflected. The Dp variants and the real-size methods read fresh metrics on
 * every call, and the real sizes come from Display.getRealMetrics.
 */
package com.prilelor.livevoice.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

public abstract class ScreenUtils {
    /**
     * 0 means not measured yet. Once set, these keep the first reading for the rest of the
     * process.
     */
    private static int cachedWidth = 0;
    private static int cachedHeight = 0;
    public static int densityOverride = 0;

    /**
     * Adding 0.5 before the int cast rounds to the nearest pixel. Example: density 2.75 and 10 dp
     * give 27.5 + 0.5 = 28.0, so 28.
     */
    public static int dpToPx(Context context, float dp) {
        return (int) ((context.getResources().getDisplayMetrics().density * dp) + 0.5f);
    }

    /**
     * Uses the same rounding as dpToPx in reverse. Example: 28 px at density 2.75 is 10.18, plus
     * 0.5 is 10.68, so 10.
     */
    public static int pxToDp(Context context, float px) {
        return (int) ((px / context.getResources().getDisplayMetrics().density) + 0.5f);
    }

    /**
     * scaledDensity includes the user's font scale, so the same sp yields more pixels when larger
     * text is chosen.
     */
    public static int spToPx(Context context, float sp) {
        return (int) ((context.getResources().getDisplayMetrics().scaledDensity * sp) + 0.5f);
    }

    public static int getScreenWidthPx(Context context) {
        if (cachedWidth == 0) {
            cachedWidth = context.getResources().getDisplayMetrics().widthPixels;
        }
        return cachedWidth;
    }

    /**
     * Not cached, unlike getScreenWidthPx, so it follows the current metrics.
     */
    public static int getScreenWidthDp(Context context) {
        return pxToDp(context, context.getResources().getDisplayMetrics().widthPixels);
    }

    public static int getScreenHeightPx(Context context) {
        if (cachedHeight == 0) {
            cachedHeight = context.getResources().getDisplayMetrics().heightPixels;
        }
        return cachedHeight;
    }

    public static int getScreenHeightDp(Context context) {
        return pxToDp(context, context.getResources().getDisplayMetrics().heightPixels);
    }

    /**
     * size must have at least two slots: width goes to index 0 and height to index 1.
     */
    public static void getRealScreenSize(Context context, int[] size) {
        int realWidth = 0;
        int realHeight = 0;

        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();

        display.getRealMetrics(metrics);
        realWidth = metrics.widthPixels;
        realHeight = metrics.heightPixels;

        size[0] = realWidth;
        size[1] = realHeight;
    }

    /**
     * Allocates a new two-slot array on each call and keeps only the height.
     */
    public static int getRealScreenHeight(Context context) {
        int[] size = new int[2];
        getRealScreenSize(context, size);
        return size[1];
    }

    public static int getRealScreenWidth(Context context) {
        int[] size = new int[2];
        getRealScreenSize(context, size);
        return size[0];
    }

    /** The status bar's height in px (StatusBarUtils reads it from the framework's dimen). */
    public static int getStatusBarHeight(Context context) {
        return com.prilelor.mamu.lite.util.StatusBarUtils.getStatusBarHeight(context);
    }

    /** The navigation bar's height in px, from the framework's dimen (0 where it has none). */
    public static int getNavigationBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /** The height in px of the activity window's visible frame (without the status bar, a navigation bar or the keyboard). */
    public static int getVisibleFrameHeight(android.app.Activity activity) {
        android.graphics.Rect rect = new android.graphics.Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        return rect.height();
    }
}
