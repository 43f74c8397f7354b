/*
 * Writes a Bitmap to a file path as PNG or JPEG. Returns true only when opening the stream and
 * compressing complete without an exception.
 */
package com.prilelor.livevoice.utils;

import android.graphics.Bitmap;

import java.io.FileOutputStream;

public class BitmapFileSaver {
  public static boolean saveBitmap(Bitmap bitmap, String path, int quality) {
    Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;
    // The check is case-insensitive, so "a.JPG" selects JPEG; any other ending, ".jpeg" included,
    // is written as PNG.
    if (path.toLowerCase().endsWith(".jpg")) {
      format = Bitmap.CompressFormat.JPEG;
    }

    return saveBitmapWithFormat(bitmap, path, quality, format);
  }

  public static boolean saveBitmapWithFormat(Bitmap bitmap, String path, int quality, Bitmap.CompressFormat format) {
    if (bitmap == null || path == null) {
      // A null bitmap or null path returns false without touching the file system.
      return false;
    }
    FileOutputStream fileOutput = null;
    boolean re = false;
    try {
      fileOutput = new FileOutputStream(path);
      // the result of compress is not checked: reaching this line counts as success
      bitmap.compress(format, quality, fileOutput);
      re = true;
    } catch (Exception e) {
      DebugLog.logError("Utils bitmapToFile met an exception:" + e);
      e.printStackTrace();
    } finally {
      // The stream is closed on both success and failure; an error while closing is printed and
      // does not change the result.
      if (fileOutput != null) {
        try {
          fileOutput.close();
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    }
    return re;
  }

}
