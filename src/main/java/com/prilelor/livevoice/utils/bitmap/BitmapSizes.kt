/*
 * Measures bitmap memory: reads a bitmap's byte size, sums it over an SVGA entity's image map, and
 * maps a config to bytes per pixel for MemoryCacheSizer's fallback estimate.
 */
package com.prilelor.livevoice.utils.bitmap

import android.graphics.Bitmap
import android.os.Build

import com.prilelor.uikit.svgaplayer.SVGAVideoEntity

fun Bitmap.getBitmapByteCount(): Int {
    // A recycled bitmap has no pixels to measure, so this throws instead of returning a size.
    if (isRecycled) {
        throw IllegalStateException("Cannot obtain size for recycled bitmap: $this [$width x $height] + $config")
    } else {
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                allocationByteCount
            } else {
                rowBytes * height
            }
        } catch (e: java.lang.Exception) {
            MemoryCacheSizer.getPixelByteCount(width, height, config)
        }
    }
}

fun SVGAVideoEntity.getImageMapByteCount(): Int {
    var cnt = 0
    for (entry in imageMap.entries) {
        cnt += entry.value.getBitmapByteCount()
    }
    return cnt
}

fun getBytesPerPixel(config: Bitmap.Config?): Int {
    return when {
        config === Bitmap.Config.ALPHA_8 -> {
            1
        }
        config === Bitmap.Config.RGB_565 -> {
            2
        }
        config === Bitmap.Config.ARGB_4444 -> {
            2
        }
        else -> {
            // Null or unlisted configs count as 4 bytes.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && config === Bitmap.Config.RGBA_F16) 8 else 4
        }
    }
}
