/*
 * Converts between px, dp and sp, rounding to the nearest int. It reads the full display size,
 * using getRealMetrics on API 17 and above and the reflective raw getters before that. It also
 * keeps the screen height and width in static fields that are read once, and getCachedHeight and
 * getCachedWidth return those values.
 */
package com.prilelor.livevoice.utils;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ScreenUtils2 {

    /**
     * A value of 0 means not yet read. Once stored, the value is never refreshed, so it does not
     * follow rotation.
     */
    private static int cachedWidth;
    private static int cachedHeight;

    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 before the cast rounds positive results: at density 2.75, 10 dp gives 27.5 +
        // 0.5 = 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5F);
    }

    /**
     * coords must hold at least two elements. Index 0 receives the width and index 1 the height,
     * and both stay 0 if every lookup fails.
     */
    public static void getRealScreenSize(Context context, int[] coords) {
        int width = 0;
        int height = 0;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        Display display = ((WindowManager) context.getSystemService("window")).getDefaultDisplay();

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                // The real metrics give the full display size, not the area left after system
                // bars.
                display.getRealMetrics(displayMetrics);
                width = displayMetrics.widthPixels;
                height = displayMetrics.heightPixels;
            } else {
                // If either getter is missing, NoSuchMethodException is caught in the outer block,
                // and the method writes 0 for both values.
                Method rawHeightMethod = Display.class.getMethod("getRawHeight");
                Method rawWidthMethod = Display.class.getMethod("getRawWidth");

                try {
                    width = (Integer) rawWidthMethod.invoke(display);
                    height = (Integer) rawHeightMethod.invoke(display);
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                }
            }
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }

        coords[0] = width;
        coords[1] = height;
    }

    public static int getRealHeight(Context context) {
        // Each call allocates a new array and queries the display again, so nothing is cached
        // here.
        int[] coords = new int[2];
        getRealScreenSize(context, coords);
        return coords[1];
    }

    public static int getRealWidth(Context context) {
        int[] coords = new int[2];
        getRealScreenSize(context, coords);
        return coords[0];
    }

    public static int getScreenHeightDp(Context context) {
        int height = context.getResources().getDisplayMetrics().heightPixels;
        return pxToDp(context, (float) height);
    }

    public static int getCachedHeight(Context context) {
        if (cachedHeight == 0) {
            // Later calls return this first value and ignore the context they are given.
            cachedHeight = context.getResources().getDisplayMetrics().heightPixels;
        }
        return cachedHeight;
    }

    public static int getScreenWidthDp(Context context) {
        int width = context.getResources().getDisplayMetrics().widthPixels;
        return pxToDp(context, (float) width);
    }

    public static int getCachedWidth(Context context) {
        if (cachedWidth == 0) {
            cachedWidth = context.getResources().getDisplayMetrics().widthPixels;
        }
        return cachedWidth;
    }

    public static int pxToDp(Context context, float pxValue) {
        // 1080 px at density 3.0 gives 360 + 0.5 = 360.5, which the cast truncates to 360.
        return (int) (pxValue / context.getResources().getDisplayMetrics().density + 0.5F);
    }

    public static int spToPx(Context context, float spValue) {
        // scaledDensity includes the user's font size setting, so the result grows when the system
        // text size is raised.
        return (int) (spValue * context.getResources().getDisplayMetrics().scaledDensity + 0.5F);
    }

    public static int screenWidth;

    /** The display density, set at the start (LaunchActivity) and sent with each request (RequestParamsInterceptor). */
    public static int densityDpi;

}
