package storage

import java.io.File

/** Sizes of files in storage. */
object COSFileUtils {
    /** The file's length in bytes; 0 when there is no such file. */
    @JvmStatic
    fun getFileSize(file: File?): Long = if (file != null && file.exists()) file.length() else 0L
}
