/*
 * Static helpers that build paths under the app cache directory, copy or read bundled assets, look
 * up a process name by pid, extract a URL path, format request parameters for logs and choose a
 * file Uri by SDK level. copyAssetToCache depends on getCachePath, which creates the cache
 * subfolder before the copy writes into it. The nested LogUtil and ErrHandler classes hold logging
 * wrappers and a small status-to-error-code mapping. Most methods report failure by returning null
 * or an empty string rather than throwing.
 */
package com.prilelor.base.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.content.FileProvider;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;
import java.util.Map;

public class FileUtils {
    /**
     * Only one directory level is created, and the mkdir result is not checked; the file itself is
     * not created. Example: folderName "a" and fileName "b.zip" give "<cacheDir>/a/b.zip".
     */
    public static String getCachePath(Context context, String folderName, String fileName) {
        File file = new File(context.getCacheDir().toString(), folderName);
        if(!file.exists())
            file.mkdir();
        return file.getAbsolutePath() + "/" + fileName;
    }

    /**
     * Copies the asset into the "CacheZipDownload" cache folder under the same name, replacing any
     * existing file there, and returns null on any IOException. LogUtil.debugWithTag has an empty
     * body, so only printStackTrace produces output.
     */
    public static File copyAssetToCache(Context context, String assetName) {
        File file = new File(getCachePath(context, "CacheZipDownload", assetName));
        try (InputStream inputStream = context.getAssets().open(assetName);
             OutputStream fileOutputStream = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            while (true) {
                // read returns -1 only at end of stream; every other count, including a short one,
                // is written as is.
                int count = inputStream.read(buffer, 0, 8192);
                if (count != -1) {
                    fileOutputStream.write(buffer, 0, count);
                    continue;
                }
                break;
            }
            fileOutputStream.close();
            inputStream.close();
            return file;
        } catch (IOException e) {
            LogUtil.debugWithTag("UntarDebug", "Open File : " + assetName + " error : " + e.getStackTrace());
            e.printStackTrace();
            return null;
        }
    }

    /**
     * readLine strips line terminators and lines are appended with no separator, so "a\nb" comes
     * back as "ab". On an IOException, the text read so far is returned, or "" if the asset cannot
     * be opened.
     */
    public static String readAssetText(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        AssetManager am = context.getAssets();
        try (BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(am.open(fileName)))) {
            String line = "";
            while (true) {
                line = bufferedReader.readLine();
                if(line == null)
                    break;
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    /**
     * Linear scan of the running processes; returns null when the list is null or no entry has the
     * given pid.
     */
    public static String getProcessName(Context context, int pId) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = manager.getRunningAppProcesses();
        if (runningAppProcesses != null) {
            for (ActivityManager.RunningAppProcessInfo processInfo : runningAppProcesses) {
                if (processInfo.pid == pId) {
                    return processInfo.processName;
                }
            }
        }
        return null;
    }

    /**
     * error and info write under the tag "mamu"; debug and debugWithTag have empty bodies and drop
     * their messages.
     */
    public static class LogUtil {
        public static void error(String message) {
            Log.e("mamu", message);
        }

        public static void debugWithTag(String tag, String message) {
        }

        public static void debug(String message) {
        }

        public static void info(String message) {
            Log.i("mamu", message);
        }
    }

    public static class ErrHandler {
        public static int getErrorFromStatusCode(int statusCode) {
            LogUtil.debug("Utils ErrHandler getErrViaStatusCode statusCode:" + statusCode);
            // Only 500 maps to 1; every other status maps to 3. For example, 404 gives 3, which
            // getErrorMessage turns into "Timeout". Code 2 is never produced here.
            switch (statusCode) {
                case 500:
                    return 1;
                default:
                    return 3;
            }
        }

        public static String getErrorMessage(int error) {
            switch (error) {
                case 1:
                    return "Server Internal Error";
                case 2:
                    return "Disconnected";
                case 3:
                    return "Timeout";
            }
            // Any code other than 1, 2 or 3 yields an empty string.
            return "";
        }
    }

    public static String getUrlPath(String urlString) {
        String path = "";

        try {
            URL url = new URL(urlString);

            path = url.getPath();

            if (path.startsWith("/")) {
                if (path.length() == 1) {
                    return path;
                }
                path = path.substring(1);
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        return path;
    }

    /**
     * Emits "key: value; " for each entry in keySet order, so {a=1} gives " ----- params = a: 1;
     * ". A null map gives "", and a null value prints as "null".
     */
    public static String buildParamsString(Map<String, String> parameters) {
        if (parameters != null) {
            StringBuffer pb = new StringBuffer(" ----- params = ");
            for (String key : parameters.keySet()) {
                pb.append(key + ": ");
                pb.append(parameters.get(key) + "; ");
            }
            return pb.toString();
        }
        return "";
    }

    /**
     * Android 7.0 之前直接用 {@code Uri.fromFile()} 获取 FileUri；Android 7.0 及之后通过 FileProvider 获取，
     * 失败时返回 null
     */
    public static Uri getFileUri(Context context, File file) {
        // The authority is the package name plus ".provider". FileProvider throws
        // IllegalArgumentException when the file lies outside the provider's configured roots.
        if (AppUtils.isSdkAtLeast(Build.VERSION_CODES.N)) {
            try {
                return FileProvider.getUriForFile(context,
                        context.getApplicationContext().getPackageName() + ".provider", file);
            } catch (IllegalArgumentException e) {
                return null;
            }
        } else {
            return Uri.fromFile(file);
        }
    }
}
