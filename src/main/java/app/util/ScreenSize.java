/*
 * Converts between dp and pixels and sizes images against the screen, reading display metrics from
 * the app-wide context. Width and height are cached in static fields on first use, while density
 * and the ratio are read anew on each call. Both sizing methods fill a new Size from the screen
 * dimensions and an aspect ratio.
 */
package app.util;

import com.prilelor.base.AppBase;

public class ScreenSize {
    private static int screenHeightCache;
    private static int screenWidthCache;

    public static int dpToPx(float dpValue) {
        final float scale = AppBase.getContext().getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest whole pixel for positive input: 10 dp
        // at density 2.75 gives 27.5 + 0.5, which truncates to 28.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * For a non-positive ratio, both sides are Integer.MIN_VALUE. For example, on a 1080x2160
     * screen (ratio 2.0) with photoRatio 1.5, the width is 540 and the height is 540 * 1.5 = 810.
     */
    public static Size computeImageSizeByWidth(float photoRatio) {//ratio = height/width
        Size result = new Size();
        if (photoRatio > 0) {
            if (getScreenRatio() >= photoRatio) {
                result.width = (int) (0.5f * getScreenWidth());
                result.height = (int) (result.width * photoRatio);
            } else {
                // A photo taller in shape than the screen is capped at half the screen height, and
                // the width follows: ratio 3.0 on 1080x2160 gives 1080 high by 360 wide.
                result.height = (int) (0.5f * getScreenHeight());
                result.width = (int) (result.height / photoRatio);
            }
        } else {
            result.width = Integer.MIN_VALUE;
            result.height = Integer.MIN_VALUE;
        }
        return result;
    }

    /**
     * With density 2 and a screen 1080 wide, maxWidth is 440 and maxHeight is 1016. Ratio 0.3 is
     * below 440/1016, so fillRatio 0.5 gives 508 wide by 152 high, while ratio 1.5 gives 220 high
     * by 146 wide. For a non-positive ratio, 220 and 330 are used as raw values, not passed
     * through dpToPx.
     */
    public static Size computeFittedSize(float ratio, float fillRatio) {
        Size size = new Size();
        if (ratio > 0) {
            int maxWidth = dpToPx(220);
            int maxHeight = getScreenWidth() - dpToPx(32);

            if (ratio < ((float) maxWidth) / ((float) maxHeight)) {
                size.width = (int) (maxHeight * fillRatio);
                size.height = (int) (size.width * ratio);
            } else {
                size.height = (int) (maxWidth * fillRatio);
                size.width = (int) (size.height / ratio);
            }
        } else {
            size.width = 220;
            size.height = 330;
        }
        return size;
    }

    public static int getScreenHeight() {
        // Zero means the height has not been read yet. After the first non-zero read the value is
        // kept even if the display metrics change later.
        if (screenHeightCache == 0) {
            screenHeightCache = AppBase.getContext().getResources().getDisplayMetrics().heightPixels;
        }
        return screenHeightCache;
    }

    public static int getScreenWidthDp() {
        return pxToDp(AppBase.getContext().getResources().getDisplayMetrics().widthPixels);
    }

    public static int getScreenWidth() {
        if (screenWidthCache == 0) {
            screenWidthCache = AppBase.getContext().getResources().getDisplayMetrics().widthPixels;
        }
        return screenWidthCache;
    }

    /**
     * Divides the live height by the live width on every call rather than using the cached fields.
     */
    public static float getScreenRatio() {
        return AppBase.getContext().getResources().getDisplayMetrics().heightPixels / (float) AppBase
                .getContext().getResources().getDisplayMetrics().widthPixels;
    }

    public static int pxToDp(float pxValue) {
        final float scale = AppBase.getContext().getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    public static class Size {
        public int height;
        public int width;
    }
}
