/*
 * Writes a Bitmap to a file path, picking JPEG for a .jpg suffix in any case and PNG otherwise,
 * and reports success as a boolean.
 */
package com.prilelor.base.util;

import android.graphics.Bitmap;

import com.prilelor.base.util.FileUtils.LogUtil;

import java.io.FileOutputStream;

public class BitmapFileUtil {
    public static boolean saveBitmap(Bitmap bitmap, String path, int quality) {
        Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;
        // Only the .jpg suffix selects JPEG; ".jpeg" or any other name is written as PNG.
        if (path.toLowerCase().endsWith(".jpg")) {
            format = Bitmap.CompressFormat.JPEG;
        }
        return saveBitmapWithFormat(bitmap, path, quality, format);
    }
    
    public static boolean saveBitmapWithFormat(Bitmap bitmap, String path,
            int quality, Bitmap.CompressFormat fmt) {
        // Stays false on null input, on any exception while opening or compressing, or when
        // compress reports failure; the stream is closed in every case.
        boolean bresult = false;
        if (bitmap == null || path == null)
            return bresult;
        
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(path);
            bresult = bitmap.compress(fmt, quality, fos);
        } catch (Exception e) {
            LogUtil.error("Utils bitmapToFile met an exception:" + e);
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        
        return bresult;
    }
}
