package common.util;

import android.content.Context;

import com.prilelor.base.AppBase;

import java.io.File;

/**
 * Folders the app keeps its working files in (video cache, downloaded dubs, editor output): a
 * named folder under the app's external files folder, or under its internal files folder when no
 * external storage is there.
 */
public class PathUtil {

    public static String getDirPath(String name) {
        return getDirPath(name, true);
    }

    /** The folder's absolute path; with create set, the folder is made when missing. */
    public static String getDirPath(String name, boolean create) {
        Context context = AppBase.getAppContext();
        File base = context.getExternalFilesDir(null);
        if (base == null) {
            base = context.getFilesDir();
        }
        File dir = new File(base, name);
        if (create && !dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }
}
