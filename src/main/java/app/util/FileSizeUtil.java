package app.util;

import java.io.File;

/** The size of a picked picture, checked before an upload (profile avatar and background). */
public final class FileSizeUtil {

    private FileSizeUtil() {
    }

    /** The file's length in bytes, 0 when it does not exist. */
    public static long getFileSize(File file) {
        return file != null && file.exists() ? file.length() : 0;
    }
}
