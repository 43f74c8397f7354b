/*
 * Static helpers for the web cache: copying one stream into another and closing both, clearing a
 * directory tree, and opening a stored file as an input stream. The lookup and delete helpers
 * return quietly on an empty path or a missing file.
 */
package com.prilelor.livevoice.utils.cachewebviewlib.utils;

import android.text.TextUtils;

import com.prilelor.livevoice.utils.LogUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtil {

    /**
     * Copies in 512-byte chunks until read returns -1. Both streams are always closed, even after
     * a successful copy, so callers must not reuse them. The nested finally still closes the
     * output when closing the input throws.
     */
    public static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[512];
        int read;
        try {
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } finally {
            try {
                in.close();
            } finally {
                out.close();
            }
        }
    }

    /**
     * The same deleteRoot flag goes to every level of recursion. With false, every file is removed
     * but every directory, root included, stays. With true, each emptied subdirectory and then the
     * root are removed.
     */
    public static void deleteDirs(String cacheDir, boolean deleteRoot) {
        if (TextUtils.isEmpty(cacheDir)) {
            return;
        }
        File file = new File(cacheDir);
        if (!file.exists()) {
            return;
        }

        File[] files = file.listFiles();
        for (File f : files) {
            if (f.isDirectory()) {
                deleteDirs(f.getAbsolutePath(), deleteRoot);
            } else {
                f.delete();
            }
        }

        if (deleteRoot) {
            file.delete();
        }
    }

    /**
     * Returns null for an empty path, a missing file, or an open failure, which is logged. On
     * success the caller owns the stream and must close it.
     */
    public static InputStream getDownloadFile(String path){

        if (TextUtils.isEmpty(path)) {
            return null;
        }

        File file = new File(path);
        if (!file.exists()) {
            return null;
        }

        try {
            FileInputStream inputStream = new FileInputStream(path);
            LogUtils.log( "WebCacheDebug","Get Fs");
            return inputStream;
        } catch (Exception e) {
            LogUtils.log("WebCacheDebug","Error : " + e.getMessage());
            e.printStackTrace();
        }
        return null;
    }
}
