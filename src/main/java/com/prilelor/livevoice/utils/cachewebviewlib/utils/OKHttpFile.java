/*
 * Opens the cached body of a URL from a disk cache laid out the way OkHttp's cache stores entries.
 * The cache key is the MD5 hex of the URL, metadata sits in "key.0" and the body in "key.1". When
 * the metadata shows gzip encoding, the body is wrapped in an Okio gzip decoder, so callers always
 * read plain bytes.
 */
package com.prilelor.livevoice.utils.cachewebviewlib.utils;

import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.InputStream;

import okio.ByteString;
import okio.GzipSource;
import okio.Okio;
import okio.Source;

public class OKHttpFile {

    private static final int ENTRY_METADATA = 0;
    private static final int ENTRY_BODY = 1;
    public static InputStream getCacheFile(File cacheDir, String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        String key = ByteString.encodeUtf8(url.toString())
                .md5()
                .hex();


        File metaFile = new File(cacheDir.getAbsolutePath(),key +"."+ENTRY_METADATA);
        File cacheFile = new File(cacheDir.getAbsolutePath(),key +"."+ENTRY_BODY);

        // An entry counts only when both its metadata and body files exist. Otherwise null is
        // returned without reading anything.
        boolean exists = metaFile.exists() && cacheFile.exists();
        if (!exists)
            return null;

        try {
            boolean isGzip = false;
            BufferedReader reader = new BufferedReader(new FileReader(metaFile),1024);
            String line;
            while ((line = reader.readLine()) != null) {

                // Any metadata line that contains both "Content-Encoding" and "gzip" marks the
                // body as compressed. The scan stops at the first such line.
                if (line.contains("Content-Encoding") && line.contains("gzip")){
                    isGzip = true;
                    break;
                }
            }

            reader.close();
            FileInputStream inputStream = new FileInputStream(cacheFile);
            if (!isGzip){
                return inputStream;
            } else {
                Source source = Okio.source(inputStream);
                GzipSource realInputStream = new GzipSource(source);
                return Okio.buffer(realInputStream).inputStream();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
