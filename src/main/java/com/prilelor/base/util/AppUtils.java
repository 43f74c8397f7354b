/*
 * Static helpers for app-wide needs: reading the package version, picking a Locale from the stored
 * language preferences, memory stats, SDK checks, hiding the soft keyboard, a one-second
 * double-click guard, reading a trailing text block from a file, starting an activity in a new
 * task, and pushing a locale into Resources. getLocale reads and may write PrefsUtil language keys
 * and uses MimeTypeUtil.isBlank. Its Locale can be passed to updateResourcesLocale. The only
 * shared state is lastClickTime, used by isDoubleClick.
 */
package com.prilelor.base.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.inputmethod.InputMethodManager;

import com.prilelor.base.AppBase;
import com.prilelor.livevoice.utils.LanguageConfig;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Locale;

public class AppUtils {

    /**
     * Time in ms of the previous isDoubleClick call, shared by every caller in the process. It
     * starts at 0, so the first call reports false.
     */
    private static long lastClickTime;

    /**
     * Returns 1 both for a null context and when the package lookup fails, so those cases look the
     * same as a real version code of 1.
     */
    public static int getVersionCode(Context context) {
        if(context == null){
            return 1;
        }
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0);
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return 1;
    }

    /**
     * Returns "" when the package lookup fails. Context must be non-null.
     */
    public static String getVersionName(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0);
            return packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Order matters here. The stored app language is used first. If it is blank, the selected
     * language (default "en") is used and saved as the app language. A non-empty
     * LanguageConfig.forcedLanguage then overrides both.
     */
    public static Locale getLocale(Context context) {
        // A null default sends both a missing key and a blank stored value into the fallback
        // below.
        String value = PrefsUtil.getAppLanguage(context, null);
        if (MimeTypeUtil.isBlank(value)) {
            value = PrefsUtil.getSelectLanguage(context, "en");
            // This write happens even when forcedLanguage overrides value a few lines later.
            PrefsUtil.setSelectAppLanguage(context, value);
        }

        if (!TextUtils.isEmpty(LanguageConfig.forcedLanguage)) {
            value = LanguageConfig.forcedLanguage;
        }

        // Matching is exact and case-sensitive. "hi", "ar" and "tr" are lower case and the other
        // codes are upper case. Each maps to an ISO language with a fixed region; for example,
        // "TM" gives ta_IN.
        if ("hi".equals(value)) {
            return new Locale("hi", "IN", "");
        }

        if ("MR".equals(value)) {
            return new Locale("mr", "IN", "");
        }

        if ("GJ".equals(value)) {
            return new Locale("gu", "IN", "");
        }

        if ("MJ".equals(value)) {
            return new Locale("bn", "BD", "");
        }

        if ("PZ".equals(value)) {
            return new Locale("pa", "IN", "");
        }

        if ("TG".equals(value)) {
            return new Locale("te", "IN", "");
        }

        if ("TM".equals(value)) {
            return new Locale("ta", "IN", "");
        }

        if ("UD".equals(value)) {
            return new Locale("ur", "IN", "");
        }

        if ("KN".equals(value)) {
            return new Locale("kn", "IN", "");
        }

        if ("MY".equals(value)) {
            return new Locale("ml", "IN", "");
        }

        if ("ar".equals(value)) {
            return new Locale("ar", "AE", "");
        }

        if ("tr".equals(value)) {
            return new Locale("tr", "TR", "");
        }

        // Any other value becomes a language-only Locale with an empty country. For example, "en"
        // gives Locale("en").
        return new Locale(value);
    }

    public static String getMemoryInfo() {
        ActivityManager activityManager = (ActivityManager) AppBase.getContext().getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);
        // The integer division drops the fraction before the cast, so the megabyte figure is
        // always whole. For example, availMem 1,572,864,000 and totalMem 3,145,728,000 give
        // "availableMegs:1500.0|percentAvail:50.0".
        long availableMegs = memoryInfo.availMem;
        return "availableMegs:" + (double) (availableMegs / 1048576L) + "|percentAvail:" + ((double) availableMegs / memoryInfo.totalMem) * 100;
    }

    /**
     * Returns null for a null context.
     */
    public static String getPackageCodePath(Context context) {
        if (context != null) {
            return context.getPackageCodePath();
        }
        return null;
    }

    /**
     * True on API 23 and above.
     */
    public static final boolean isAtLeastMarshmallow() {
        return isSdkAtLeast(Build.VERSION_CODES.M);
    }

    public static boolean isSdkAtLeast(int version) {
        return android.os.Build.VERSION.SDK_INT  >= version;
    }

    /**
     * Does nothing for a null activity. HIDE_NOT_ALWAYS leaves up a keyboard that was opened with
     * SHOW_FORCED.
     */
    public static void hideKeyboard(Activity activity){
        if(activity != null){
            InputMethodManager imm = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public static boolean isDoubleClick() {
        boolean isDoubleClick;
        long currentTime = System.currentTimeMillis();
        // Calls at 0 ms and 600 ms report true. A call at 1700 ms reports false, because it is
        // measured from 600, not 0. The timestamp is updated on every call, double click or not.
        if (currentTime - lastClickTime < 1000) {
            isDoubleClick = true;
        } else {
            isDoubleClick = false;
        }
        lastClickTime = currentTime;
        return isDoubleClick;
    }

    /**
     * Expects the file to end with a text block followed by its length as a 2-byte little-endian
     * unsigned value. For example, trailing bytes 'a','b','c',0x03,0x00 give length 3 and return
     * "abc", decoded as UTF-8. A file shorter than those lengths fails the seek or read, and the
     * method returns null.
     */
    public static String readZipComment(File file) {
        try (RandomAccessFile randomAccessFile = new RandomAccessFile(file, "r")) {
            long fileLength = randomAccessFile.length();

            byte[] byteArray = new byte[2];
            randomAccessFile.seek(fileLength - 2);
            randomAccessFile.readFully(byteArray);
            // The mask keeps lengths from 32768 to 65535 positive instead of the negative value
            // the signed short would give.
            int contentLength = readLittleEndianShort(byteArray, 0) & 0xFFFF;

            byte[] contentBytes = new byte[contentLength];
            randomAccessFile.seek(fileLength - 2 - contentLength);
            randomAccessFile.readFully(contentBytes);
            String content = new String(contentBytes, "utf-8");

            return content;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 当前最新activity设置为新的activity task
     */
    public static void startNewTaskActivity(Context context, Class cls) {
        Intent intent = new Intent(context, cls);
        // NEW_TASK lets this start from a non-Activity context. CLEAR_TOP finishes the activities
        // above an existing instance of cls in that task.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    /**
     * Bytes {0x34, 0x12} at index give 0x1234 = 4660. The result is signed, and index + 1 must be
     * within the array.
     */
    private static short readLittleEndianShort(byte[] bytes, int index) {
        ByteBuffer buffer = ByteBuffer.allocate(2);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        buffer.put(bytes[index]);
        buffer.put(bytes[index + 1]);
        return buffer.getShort(0);
    }

    /**
     * Sets the locale on the shared Configuration through the deprecated field. Any exception is
     * printed and ignored.
     */
    public static void updateResourcesLocale(Resources resources, Locale locale){
        try {
            DisplayMetrics dm = resources.getDisplayMetrics();
            Configuration configuration = resources.getConfiguration();
            configuration.locale = locale;
            resources.updateConfiguration(configuration, dm);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
