/*
 * Unpacks a downloaded archive into a storage directory, either as a ZIP read through its entry
 * table or as a gzip-compressed tar read as one forward stream. extract chooses the path from the
 * extension, and both paths send every entry name through resolveEntryFile so nothing is written
 * outside the target directory. Results go to an optional ExtractListener: a failure calls
 * onError, and onFinished is called afterwards in every case, so a listener also sees onFinished
 * after an error. The archive is deleted only when extraction succeeded and the caller asked for
 * it.
 */
package com.prilelor.livevoice.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.apache.commons.compress.archivers.tar.TarArchiveEntry;
import org.apache.commons.compress.archivers.tar.TarArchiveInputStream;
import org.apache.commons.compress.compressors.gzip.GzipCompressorInputStream;

public class ArchiveExtractor {
    private static final byte[] LOCAL_HEADER_MAGIC = {0x1f, (byte) 0x8b, 0x03, 0x04};
    private static final byte[] END_HEADER_MAGIC = {0x1f, (byte) 0x8b, 0x05, 0x06};

    /**
     * Callback for the extraction outcome; both methods are called directly on the thread that
     * runs extract, untarGzip or unzip, before that method returns.
     */
    public interface ExtractListener {
        void onFinished();

        void onError(String error);
    }

    public static void extract(final File downloadFile,
                               final String storagePath,
                               final String extension,
                               final boolean isDeleteDownloadFile,
                               ExtractListener listener) {

        // Any extension that does not end in "zip" is treated as tar.gz, so "tgz" or an unknown
        // extension goes to untarGzip; with only these two values the switch always reaches one
        // case.
        String extractedFileType = extension.endsWith("zip") ? "zip" : "tar.gz";

        switch (extractedFileType) {
            case "tar.gz":
                untarGzip(downloadFile, storagePath, isDeleteDownloadFile, listener);
                break;
            case "zip":

                unzip(downloadFile, storagePath, isDeleteDownloadFile, listener);
                break;
        }
    }

    public static void untarGzip(final File downloadArchiveFile, final String storagePath,
                                 final boolean isDeleteDownloadFile, ExtractListener listener) {
        InputStream is = null;
        TarArchiveInputStream tarIs = null;
        GzipCompressorInputStream gzipIs = null;
        File destDir = new File(storagePath);
        boolean successful = true;
        LogUtils2.logDebug("GZDebug", "untarGzip");

        // A failed mkdirs is not reported here; it shows up later as an IOException when an output
        // file is opened.
        if (!destDir.exists() || !destDir.isDirectory()) {
            destDir.mkdirs();
        }
        LogUtils2.logDebug("GZDebug", "mkdirs");

        byte[] buffer = new byte[1024];
        try {
            is = new FileInputStream(downloadArchiveFile);
            gzipIs = new GzipCompressorInputStream(is);
            tarIs = new TarArchiveInputStream(gzipIs);

            TarArchiveEntry entry;

            while ((entry = tarIs.getNextTarEntry()) != null) {
                // Throws IOException for an entry that escapes storagePath, which ends the whole
                // extraction through the catch below; files written before it remain on disk.
                File outputFile = resolveEntryFile(storagePath, entry.getName());
                if (entry.isDirectory()) {
                    outputFile.mkdirs();
                } else {
                    File parentFile = outputFile.getParentFile();
                    if (!parentFile.exists()) {
                        parentFile.mkdirs();
                    }
                    FileOutputStream outputFileStream = new FileOutputStream(outputFile);
                    try {
                        int len;
                        // tarIs.read returns -1 at the end of the current entry, not of the
                        // archive, so this loop copies exactly one entry's bytes before
                        // getNextTarEntry advances.
                        while ((len = tarIs.read(buffer)) != -1) {
                            outputFileStream.write(buffer, 0, len);
                        }
                        outputFileStream.flush();
                    } finally {
                        outputFileStream.close();
                    }
                }
            }
        } catch (FileNotFoundException fnfe) {
            LogUtils2.logDebug("GZDebug", "Error : " + fnfe.getMessage());
            successful = false;
            fnfe.printStackTrace();
            if (listener != null)
                listener.onError(fnfe.getMessage());
        } catch (IOException ioe) {
            successful = false;
            ioe.printStackTrace();
            if (listener != null)
                listener.onError(ioe.getMessage());
        } finally {
            try {

                // Errors while closing are only printed here and do not mark the extraction as
                // failed, unlike in unzip.
                if (is != null) {
                    is.close();
                }
                if (tarIs != null) {
                    tarIs.close();
                }
                if (gzipIs != null) {
                    gzipIs.close();
                }

            } catch (IOException e) {
                e.printStackTrace();
            }

            // Deletion needs both success and the caller's flag; after any failure the archive
            // stays on disk.
            if (successful && isDeleteDownloadFile && downloadArchiveFile != null && downloadArchiveFile.exists()) {
                downloadArchiveFile.delete();
            }
            if (listener != null)
                listener.onFinished();
        }
    }

    /**
     * Compares canonical paths so ".." and symbolic links are resolved first: with storagePath
     * "/data/out", entry "../x" becomes "/data/x", which matches neither "/data/out" nor the
     * prefix "/data/out/" and throws, while "a/b.txt" becomes "/data/out/a/b.txt" and passes. The
     * trailing separator on the prefix stops "/data/outside/x" from passing a plain startsWith
     * "/data/out" test; an empty entry name resolves to the base itself, which the equality check
     * allows.
     */
    private static File resolveEntryFile(String storagePath, String entryName) throws IOException {
        File outputFile = new File(storagePath + File.separator + entryName);
        String basePath = new File(storagePath + File.separator).getCanonicalPath();
        String targetPath = outputFile.getCanonicalPath();
        String basePrefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        if (!targetPath.equals(basePath) && !targetPath.startsWith(basePrefix)) {
            throw new IOException("Entry is outside of the target dir: " + entryName);
        }
        return outputFile;
    }

    @SuppressWarnings("resource")
    public static void unzip(final File downloadArchiveFile, final String storagePath,
                             final boolean isDeleteDownloadFile, ExtractListener listener) {
        // is and os live outside the loop so the finally block can close the streams of an entry
        // whose copy was cut short by an exception.
        ZipFile zipFile = null;
        InputStream is = null;
        FileOutputStream os = null;

        File destDir = new File(storagePath);
        boolean successful = true;

        if (!destDir.exists() || !destDir.isDirectory()) {
            destDir.mkdirs();
        }
        try {
            zipFile = new ZipFile(downloadArchiveFile);
            // Entries follow the order stored in the ZIP, so a file can come before its directory
            // entry; that is why the parent directory is created for every entry.
            for (Enumeration entries = zipFile.entries(); entries.hasMoreElements(); ) {
                ZipEntry entry = (ZipEntry) entries.nextElement();
                String zipEntryName = entry.getName();
                // Same containment check as for tar entries; a rejected name aborts all remaining
                // entries.
                File outputFile = resolveEntryFile(storagePath, zipEntryName);

                File parentFile = outputFile.getParentFile();
                if (!parentFile.exists()) {
                    parentFile.mkdirs();
                }

                // Extract file if not a directory
                if (!entry.isDirectory()) {
                    // The streams of each entry are closed inside the loop before the next entry
                    // reuses is and os.
                    os = new FileOutputStream(outputFile);
                    is = zipFile.getInputStream(entry);
                    int readLen = -1;
                    byte[] buf = new byte[1024];
                    while ((readLen = is.read(buf)) != -1) {
                        os.write(buf, 0, readLen);
                    }
                    is.close();
                    os.flush();
                    os.close();
                } else {
                    if (!outputFile.exists()) {
                        outputFile.mkdirs();
                    }
                }
            }
        } catch (IOException e) {
            successful = false;
            e.printStackTrace();
            if (listener != null)
                listener.onError(e.getMessage());
        } finally {
            try {

                if (zipFile != null) {
                    zipFile.close();
                }
                if (is != null) {
                    is.close();
                }
                if (os != null) {
                    os.close();
                }

            } catch (IOException e) {
                // Here a close failure does count as failure: onError is called and the archive is
                // kept.
                successful = false;
                e.printStackTrace();
                if (listener != null)
                    listener.onError(e.getMessage());
            }

            if (successful && isDeleteDownloadFile && downloadArchiveFile != null && downloadArchiveFile.exists()) {
                downloadArchiveFile.delete();
            }
            if (listener != null)
                listener.onFinished();
        }
    }
}
