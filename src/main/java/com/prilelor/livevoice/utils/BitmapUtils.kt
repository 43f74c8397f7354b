package com.prilelor.livevoice.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import java.io.FileOutputStream

/** Image file helpers. */
object BitmapUtils {
    /**
     * Decodes src at 1/sampleSize of its size and writes it to dst as a JPEG of the given quality
     * (dst may be src itself). A file that does not decode is left as it is.
     */
    @JvmStatic
    fun compress(src: File, dst: File, quality: Int, sampleSize: Int) {
        val options = BitmapFactory.Options()
        options.inSampleSize = sampleSize
        val bitmap = BitmapFactory.decodeFile(src.absolutePath, options) ?: return
        FileOutputStream(dst).use { bitmap.compress(Bitmap.CompressFormat.JPEG, quality, it) }
        bitmap.recycle()
    }
}
