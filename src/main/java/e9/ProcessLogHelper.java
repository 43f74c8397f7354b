/*
 * Process name lookup for AppBase (which process runs this code) and the small log front the base
 * model classes write through.
 */
package e9;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import java.io.FileInputStream;
import java.util.List;

public class ProcessLogHelper {

    /**
     * The name of the process with this pid, from ActivityManager, else from the Application (API
     * 28+), else from /proc/<pid>/cmdline; null when none of them knows it.
     */
    public static String getProcessName(Context context, int pid) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                if (info.pid == pid) {
                    return info.processName;
                }
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && pid == android.os.Process.myPid()) {
            return Application.getProcessName();
        }
        try (FileInputStream in = new FileInputStream("/proc/" + pid + "/cmdline")) {
            byte[] buf = new byte[256];
            int n = in.read(buf);
            int end = 0;
            while (end < n && buf[end] != 0) {
                end++;
            }
            return end > 0 ? new String(buf, 0, end) : null;
        } catch (Exception e) {
            return null;
        }
    }

    public static class Logger {
        private static final String TAG = "App";

        public static void debug(String msg) {
            Log.d(TAG, msg);
        }

        public static void log(String msg) {
            Log.i(TAG, msg);
        }

        public static void error(String msg) {
            Log.e(TAG, msg);
        }
    }
}
