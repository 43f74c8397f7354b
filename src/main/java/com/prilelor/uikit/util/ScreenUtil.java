/*
 * Converts between dp, sp and pixels with the display density, reads the screen size in several
 * ways, and sizes image loads to half the screen. getImageSize and getOldDetailsImageSize return
 * an ImageSize whose width and height are both Integer.MIN_VALUE when the ratio is not positive.
 * getScreenWidthPx and getScreenHeightPx cache their first non-zero reading in static fields
 * shared across the process, while the dp getters and heightDivdeWidth read the current metrics on
 * every call. getRawScreenDimen writes the full display size into a two-slot array supplied by the
 * caller.
 */
package com.prilelor.uikit.util;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 获取设备分辨率信息
 *
 */
public class ScreenUtil {
	/** 旧详情页图片比例上限 */
	public static final float RATIO_DETAILS_IMAGE = 1.16f;
	/** 图片尺寸压缩比例 */
	public static final float GLIDE_IMAGE_COMPRESS_RATIO = 0.5f;

	/**
	 * Target image size in pixels; both fields are Integer.MIN_VALUE when no positive ratio was
	 * given.
	 */
	public static class ImageSize {
		public int width;
		public int height;
	}

	public static int dp2px(final Context context, final float dpValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		// Adding 0.5 before truncation rounds to the nearest integer for non-negative values, e.g.
		// 10 dp at density 2.75 gives 27.5 + 0.5, so 28 px.
		return (int) (dpValue * scale + 0.5f);
	}

	public static ImageSize getImageSize(Context context, float imageRatio) {
		ImageSize imageSize = new ImageSize();
		if (imageRatio > 0) {
			// When the screen is at least as tall, relative to its width, as the image, width is
			// fixed to half the screen width: a 1080x2340 screen (ratio about 2.17) with
			// imageRatio 1.5 gives width 540 and height 810. Otherwise height is fixed to half the
			// screen height and width derived from it.
			if (heightDivdeWidth(context) >= imageRatio) {
				imageSize.width = (int) (getScreenWidthPx(context) * GLIDE_IMAGE_COMPRESS_RATIO);
				imageSize.height = (int) (imageSize.width * imageRatio);
			} else {
				imageSize.height = (int) (getScreenHeightPx(context) * GLIDE_IMAGE_COMPRESS_RATIO);
				imageSize.width = (int) (imageSize.height / imageRatio);
			}
		} else {
			imageSize.width = Integer.MIN_VALUE;
			imageSize.height = Integer.MIN_VALUE;
		}
		return imageSize;
	}

	public static ImageSize getOldDetailsImageSize(Context context, float imageRatio) {
		// Ratios above RATIO_DETAILS_IMAGE are capped, so height never exceeds width times 1.16.
		if (imageRatio > RATIO_DETAILS_IMAGE) {
			imageRatio = RATIO_DETAILS_IMAGE;
		}
		ImageSize imageSize = new ImageSize();
		if (imageRatio > 0) {
			imageSize.width = (int) (getScreenWidthPx(context) * GLIDE_IMAGE_COMPRESS_RATIO);
			imageSize.height = (int) (imageSize.width * imageRatio);
		} else {
			imageSize.width = Integer.MIN_VALUE;
			imageSize.height = Integer.MIN_VALUE;
		}
		return imageSize;
	}

	/**
	 * twoSize needs at least two slots: index 0 gets width, index 1 gets height. From API 17 the
	 * real metrics are used, which include areas such as system bars. Below that, getRawWidth and
	 * getRawHeight are called by reflection, and any failure leaves the values not yet read at 0.
	 */
	public static void getRawScreenDimen(Context context, int[] twoSize) {
		int width = 0;
		int height = 0;

		DisplayMetrics dm = new DisplayMetrics();
		final WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		final Display display = wm.getDefaultDisplay();


		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
			display.getRealMetrics(dm);
			width = dm.widthPixels;
			height = dm.heightPixels;
		} else {
			// 反射实现
			try {
				Method getRawHeight = Display.class.getMethod("getRawHeight");
				Method getRawWidth = Display.class.getMethod("getRawWidth");
				try {
					width = (Integer) getRawWidth.invoke(display);
					height = (Integer) getRawHeight.invoke(display);
				} catch (IllegalArgumentException e) {
					e.printStackTrace();
				} catch (IllegalAccessException e) {
					e.printStackTrace();
				} catch (InvocationTargetException e) {
					e.printStackTrace();
				}
			} catch (NoSuchMethodException e) {
				e.printStackTrace();
			}
		}
		twoSize[0] = width;
		twoSize[1] = height;

	}

	public static int getRawScreenHeight(final Context context) {
		int mSize[] = new int[2];
		getRawScreenDimen(context, mSize);
		return mSize[1];
	}

	public static int getRawScreenWidth(final Context context) {
		int mSize[] = new int[2];
		getRawScreenDimen(context, mSize);
		return mSize[0];
	}


	public static int getScreenHeightDp(final Context context) {
		final int heightPixel = context.getResources().getDisplayMetrics().heightPixels;
		return px2dp(context, heightPixel);
	}

	private static int heightPixels;

	public static int getScreenHeightPx(final Context context) {
		// The first non-zero reading is kept for the life of the process, so later calls ignore
		// rotation or another context; a zero reading is retried on the next call.
		if (heightPixels == 0) {
			heightPixels = context.getResources().getDisplayMetrics().heightPixels;
		}
		return heightPixels;
	}

	public static int getScreenWidthDp(final Context context) {
		final int widthPixel = context.getResources().getDisplayMetrics().widthPixels;
		return px2dp(context, widthPixel);
	}

	private static int widthPixels;

	public static int getScreenWidthPx(final Context context) {
		if (widthPixels == 0) {
			widthPixels = context.getResources().getDisplayMetrics().widthPixels;
		}
		return widthPixels;
	}


	public static float heightDivdeWidth(Context context) {
		// These locals shadow the static caches, so the ratio always uses fresh metrics.
		int widthPixels = context.getResources().getDisplayMetrics().widthPixels;
		int heightPixels = context.getResources().getDisplayMetrics().heightPixels;

		// Height over width, e.g. 2340 / 1080 is about 2.17; a zero width gives Infinity or NaN
		// instead of throwing, because this is float division.
		float heightDivdeWidthRatio = heightPixels / (float) widthPixels;
		return heightDivdeWidthRatio;
	}

	public static int px2dp(final Context context, final float pxValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		return (int) (pxValue / scale + 0.5f);
	}

	public static int sp2px(final Context context, final float spValue) {
		// scaledDensity also follows the user's font size setting, unlike density in dp2px.
		final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
		return (int) (spValue * fontScale + 0.5f);
	}

}
