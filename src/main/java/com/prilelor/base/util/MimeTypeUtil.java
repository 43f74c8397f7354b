/*
 * Maps a file extension to a MIME type through the platform MimeTypeMap, and provides the
 * blank-string test that AppUtils.getLocale also uses.
 */
package com.prilelor.base.util;

import android.webkit.MimeTypeMap;

public class MimeTypeUtil {
    public static String getMimeType(String extension) {
        String type = null;
        if (!isBlank(extension)) {
            extension = extension.toLowerCase();
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        } else {
            type = "*/*";
        }
        return type;
    }

    /**
     * A char counts as blank when trim() removes it, which means code point U+0020 or below. So "
     * \t" is blank and a no-break space is not.
     */
    public static boolean isBlank(String string) {
        if (string == null) {
            return true;
        } else {
            int length = string.length();
            for (int i = 0; i < length; i++) {
                if (string.substring(i, i + 1).trim().length() != 0) {
                    return false;
                }
            }
            return true;
        }
    }

}
