package lib.photo.editor.util;

import android.graphics.BitmapFactory;
import android.graphics.Point;

public class BitmapSizeUtils {

    /** The image file's size without decoding it, or null when it is no image. */
    public static Point getSize(String path) {
        if (path == null) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        return new Point(options.outWidth, options.outHeight);
    }
}
