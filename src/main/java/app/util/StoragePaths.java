/*
 * Builds and creates the app's storage directories, picking external or app-private locations by
 * the mount state. resolveDir maps a folder name to a base directory and ensureDir creates it.
 * initDirs moves a legacy folder if needed, creates the standard folders, clears .temp and starts
 * the background cache migration. Every directory path returned here ends with the separator, so
 * callers can append names directly.
 */
package app.util;

import android.content.Context;
import android.os.Environment;

import com.prilelor.base.AppBase;
import com.prilelor.base.thread.ThreadManager;

import org.apache.commons.io.FileUtils;

import java.io.File;
import java.io.IOException;

public class StoragePaths {
    /**
     * Read on each call, so changing either name affects every path built afterward.
     */
    public static String cacheDirName = "Cache";
    public static String appDirName = "4Fun";

    public static String separator = "/";


    /**
     * Runs on a background executor and returns at once. It does nothing if the default base
     * directory is absent. Each copyDirectory call ignores its own IOException, so one failure does not stop
     * the others. The old .cache is removed afterwards in every case.
     */
    private static void migrateLegacyCache() {
        ThreadManager.getInstance().getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                // The legacy folders lived under the default dir; if that dir is missing there is
                // nothing to move or delete.
                File fileNormal = new File(baseDirFor(DirType.NORMAL));
                if (!fileNormal.exists())
                    return;

                File fileOld = new File(fileNormal, ".cache");
                // The new .cache resolves under the external cache base, a different location from
                // fileOld, so the deletion at the end does not remove the copies.
                File fileNew = new File(StoragePaths.ensureDir(".cache", true));
                if (fileOld.exists()) {
                    File fileNewFilter = new File(fileNew, "filters");
                    File fileOldFilter = new File(fileOld, "filters");
                    try {
                        FileUtils.copyDirectory(fileOldFilter, fileNewFilter);
                    } catch (IOException e) {
                    }

                    File fileNewTheme = new File(fileNew, "themes");
                    File fileOldTheme = new File(fileOld, "themes");
                    try {
                        FileUtils.copyDirectory(fileOldTheme, fileNewTheme);
                    } catch (IOException e) {
                    }

                    File fileNewDubs = new File(fileNew, "dubsv2");
                    File fileOldDubs = new File(fileOld, "dubsv2");
                    try {
                        FileUtils.copyDirectory(fileOldDubs, fileNewDubs);
                    } catch (IOException e) {
                    }
                }

                // The old .temp under the default dir is separate from the current .temp under
                // internal files, which initDirs has already recreated.
                File fileTempOld = new File(fileNormal, ".temp");
                deleteRecursive(fileTempOld.getAbsolutePath());

                fileOld = new File(fileNormal, ".cache");
                deleteRecursive(fileOld.getAbsolutePath());

            }
        });
    }

    /**
     * Deletes children before their directory, because File.delete fails on a non-empty directory.
     * &= still evaluates each recursive call, so one failure does not stop the rest, and the
     * result is true only if every delete succeeded. An absent path counts as success.
     */
    public static boolean deleteRecursive(String path) {
        File file = new File(path);
        if (!file.exists()) {
            return true;
        }
        if (file.isFile()) {
            return file.delete();
        }

        if (file.isDirectory()) {
            boolean ok = true;
            File[] listFiles = file.listFiles();
            // listFiles gives null on an I/O error; then only the directory itself is tried, which
            // fails if it still has contents.
            if (listFiles != null) {
                for (File file2 : listFiles) {
                    ok &= deleteRecursive(file2.getAbsolutePath());
                }
            }
            ok &= file.delete();
            return ok;
        }

        return false;
    }





    /** Directory types */
    private enum DirType {
        NORMAL,
        INTERNAL_CACHE,
        INTERNAL_FILES,
        INNER
    }

    private static String baseDirFor(DirType type) {
        switch (type) {
            case INTERNAL_CACHE:
                return getExternalCacheDirPath();
            case INTERNAL_FILES:
                return getExternalFilesDirPath();
            case INNER:
                return getInternalFilesDir();
            default:
                return getDefaultDir();
        }
    }

    /**
     * ".cache" becomes the external cache app path plus ".cache/", ".temp" becomes the internal
     * files dir plus ".temp/", and a name such as "photo" becomes getDefaultDir() plus "photo/".
     * name must be non-null, since equals is called on it.
     */
    public static String resolveDir(String name) {
        DirType type = DirType.NORMAL;

        if (name.equals(".cache"))
            type = DirType.INTERNAL_CACHE;

        else if (name.equals(".temp"))
            type = DirType.INNER;

        return baseDirFor(type) + name + separator;
    }

    /**
     * Returns the path whether or not creation succeeded. Both mkdirs calls do nothing when the
     * folders already exist.
     */
    public static String ensureDir(String name, boolean ignoreSdcard) {
        String filePath = resolveDir(name);
        File file = new File(filePath);
        file.getParentFile().mkdirs();
        file.mkdirs();
        return filePath;
    }




    public static String getCachePath(String name) {
        return getExternalCacheDirPath() + name + separator;
    }

    public static String getInternalFilesDir() {
        return AppBase.getContext().getFilesDir().getAbsolutePath() + separator;
    }

    public static String getDefaultDir() {
        if (isSdCardMounted()) {
            return getSdcardAppDir();
        } else {
            return getAppPrivateDir();
        }
    }

    public static String getExternalCacheDirPath() {
        File externalCacheDir = null;

        String sdStatus = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(sdStatus)) {
            externalCacheDir = AppBase.getContext().getExternalCacheDir();
        }

        // Falls back to the internal cache when storage is unmounted or no external cache is
        // available, so the path is never built from null.
        if (externalCacheDir == null)
            externalCacheDir = AppBase.getContext().getCacheDir();

        return externalCacheDir.getAbsolutePath() + separator + appDirName + separator;
    }

    public static String getExternalFilesDirPath() {
        File dirFile = null;

        String sdStatus = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(sdStatus)) {
            dirFile = AppBase.getContext().getExternalFilesDir(null);
        }

        if (dirFile == null)
            dirFile = AppBase.getContext().getFilesDir();

        return dirFile.getAbsolutePath() + separator;
    }

    public static String getDefaultCacheDir() {
        return getDefaultDir() + cacheDirName + separator;
    }

    /**
     * mkdir creates only the last level, so dirName should be a single folder; the file itself is
     * not created.
     */
    public static String getExternalDirFile(Context context, String dirName, String fileName) {
        File dir = new File(context.getExternalFilesDir(null) + "/" + dirName);
        if (!dir.exists()) {
            dir.mkdir();
        }
        return context.getExternalFilesDir(null) + "/" + dirName + "/" + fileName;
    }

    public static String getAppPrivateDir() {
        return AppBase.getContext().getDir(appDirName, 0).getAbsolutePath() + separator;
    }

    public static String getCacheFile(Context context, String dirName, String fileName) {
        File file = new File(context.getCacheDir().toString(), dirName);
        if (!file.exists()) {
            file.mkdir();
        }
        return file.getAbsolutePath() + "/" + fileName;
    }

    public static String getSdcardAppDir() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + separator + appDirName + separator;
    }

    public static boolean isSdCardMounted() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    public static void initDirs() {
        String dir = getDefaultDir();
        // The legacy location differs only in the app folder segment. The rename runs only when
        // the new folder is missing and the old one exists, and its result is not checked.
        String dirMamu = dir.replace("/4Fun", "/Mamu");

        // Move old user data
        if (!new File(dir).exists() && new File(dirMamu).exists()) {
            new File(dirMamu).renameTo(new File(dir));
        }

        // Create default directory
        new File(dir).mkdirs();
        String cacheDir = getDefaultCacheDir();
        new File(cacheDir).mkdirs();

        // Delete old temp directory
        dir = resolveDir(".temp");
        // Clearing .temp here and recreating it below leaves it empty after each call.
        deleteRecursive(dir);

        // Creates the standard folders, so .cache already exists when the background migration
        // starts.
        ensureDir("photo", true);
        ensureDir("video", true);
        ensureDir(".cache", true);
        ensureDir(".temp", true);

        // Move the old cache contents and remove the old folders in the background
        migrateLegacyCache();
    }

}
