/*
 * Sorts an extension into one of four int kinds by the top-level part of its MIME type.
 */
package com.prilelor.base.util;

/**
 * Kind of a file by its extension: TYPE_IMAGE, TYPE_AUDIO, TYPE_VIDEO or TYPE_OTHER.
 */
public class FileTypeUtil {

    public static final int TYPE_OTHER = 0;
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_AUDIO = 2;
    public static final int TYPE_VIDEO = 3;

    public static int getFileType(String extension) {
        // An unknown extension (null MIME type) is TYPE_OTHER; for example "video/mp4" gives
        // TYPE_VIDEO and "text/plain" falls through to TYPE_OTHER.
        String mime = MimeTypeUtil.getMimeType(extension);
        if (mime == null) {
            return TYPE_OTHER;
        }
        if (mime.startsWith("image/")) {
            return TYPE_IMAGE;
        }
        if (mime.startsWith("audio/")) {
            return TYPE_AUDIO;
        }
        return mime.startsWith("video/") ? TYPE_VIDEO : TYPE_OTHER;
    }
}
