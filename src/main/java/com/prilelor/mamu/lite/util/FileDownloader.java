/*
 * Fetches a URL with OkHttp's blocking execute() and streams the body into a ".part" file next to
 * the target, reporting progress as it goes. Once the body is fully written, the optional MD5
 * check reads the part file back. Only if the check passes is any old target deleted and the part
 * renamed into its place. Any failure, thrown exceptions included, deletes the part file, and the
 * listener then hears onDownloadComplete with the result on the calling thread.
 */
package com.prilelor.mamu.lite.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads a file on the calling thread into a target file. A checksum, when given, is the MD5
 * (hex) the downloaded bytes must have; a download that fails it is removed and reported failed.
 */
public class FileDownloader {

    public interface DownloadListener {
        /** target is what the caller handed to download(). */
        void onDownloadComplete(Object target, boolean success);

        /** Percent of the file written so far, when its length is known. */
        void onDownloadProgress(Object target, int progress);
    }

    /**
     * One client serves every download, so all calls share its connection pool.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public static void download(String url, String checksum, File file, Object target, DownloadListener listener) {
        // Writing to a separate file means the target is replaced only after the whole body is
        // written and checked.
        File part = new File(file.getPath() + ".part");
        boolean success = false;
        try {
            file.getParentFile().mkdirs();
            try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
                if (response.isSuccessful() && response.body() != null) {
                    // contentLength is -1 when the server gives no length, which turns progress
                    // reports off.
                    long length = response.body().contentLength();
                    try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(part)) {
                        byte[] buffer = new byte[8192];
                        long written = 0;
                        for (int n; (n = in.read(buffer)) > 0; ) {
                            out.write(buffer, 0, n);
                            written += n;
                            if (length > 0 && listener != null) {
                                // The multiplication is done in long before dividing, e.g. 4096 of
                                // 8192 bytes gives 50, without int overflow on large files.
                                listener.onDownloadProgress(target, (int) (written * 100 / length));
                            }
                        }
                    }
                    // A null or empty checksum accepts any body. A non-success response or a
                    // missing body leaves success false.
                    success = checksum == null || checksum.isEmpty() || matches(part, checksum);
                }
            }
            // Short-circuit order: an existing target is deleted only after the download
            // succeeded, and a failed delete or rename makes the result false.
            success = success && (!file.exists() || file.delete()) && part.renameTo(file);
        } catch (Exception e) {
            e.printStackTrace();
            success = false;
        }
        if (!success) {
            part.delete();
        }
        if (listener != null) {
            listener.onDownloadComplete(target, success);
        }
    }

    private static boolean matches(File file, String checksum) throws Exception {
        MessageDigest md5 = MessageDigest.getInstance("MD5");
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                md5.update(buffer, 0, n);
            }
        }
        StringBuilder hex = new StringBuilder();
        for (byte b : md5.digest()) {
            // %02x gives two lowercase hex digits per byte, 32 characters for MD5's 16 bytes.
            // equalsIgnoreCase lets an uppercase checksum match too.
            hex.append(String.format("%02x", b));
        }
        return hex.toString().equalsIgnoreCase(checksum);
    }
}
