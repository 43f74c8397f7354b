/*
 * Estimates bitmap sizes and turns a fraction of the app's heap class into a memory cache budget
 * in bytes.
 */
package com.prilelor.livevoice.utils.bitmap

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.graphics.Bitmap

object MemoryCacheSizer {

    fun getPixelByteCount(width: Int, height: Int, config: Bitmap.Config?): Int {
        return width * height * getBytesPerPixel(config)
    }

    // Returns the given fraction of the app's memory class (in MB) as bytes.
    fun getMemoryCacheBytes(context: Context, percent: Double): Long {
        val memoryClass = try {
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // The larger heap class is used only when the manifest flag for a large heap is set.
            val largeHeap = (context.applicationInfo.flags and ApplicationInfo.FLAG_LARGE_HEAP) != 0
            if (largeHeap) activityManager.largeMemoryClass else activityManager.memoryClass
        } catch (ignore: Exception) {
            256
        }
        // Memory class is in MB, so 256 with percent 0.125 gives 32 MB, or 33554432 bytes; if the
        // lookup throws, 256 is assumed.
        return (memoryClass * percent * 1024.0 * 1024.0).toLong()
    }
}
