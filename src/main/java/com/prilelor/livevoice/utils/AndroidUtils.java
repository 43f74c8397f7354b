package com.prilelor.livevoice.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.prilelor.base.AppBase;
import com.prilelor.base.util.AppUtils;

import java.io.File;
import java.util.Locale;

/**
 * {@link AppUtils}' platform helpers, with the version, dialog, web and Play services checks the
 * screens call on top.
 */
public class AndroidUtils extends AppUtils {

    public static boolean isAndroid13OrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }

    /** Whether media permissions (READ_MEDIA_*) replace the storage ones, as from Android 13. */
    public static boolean useMediaPermissions() {
        return isAndroid13OrLater();
    }

    /** A screen narrower than 360dp, on which heavy animations and large images are skipped. */
    public static boolean isSmallScreen() {
        return AppBase.getAppContext().getResources().getConfiguration().smallestScreenWidthDp < 360;
    }

    /** The PendingIntent flags with FLAG_IMMUTABLE added, which Android 12 and later require. */
    public static int withImmutableFlag(int flags) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? flags | PendingIntent.FLAG_IMMUTABLE : flags;
    }

    /** Shows the dialog unless its activity is finishing or gone, when showing it would crash. */
    public static void showDialogSafely(Dialog dialog, Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (dialog == null || (context instanceof Activity
                && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed()))) {
            return;
        }
        dialog.show();
    }

    /** Adds the app's name and version to the WebView's user agent, once. */
    public static void appendUserAgent(WebSettings settings) {
        Context context = AppBase.getAppContext();
        String mark = " " + context.getPackageName() + "/" + getVersionName(context);
        String agent = settings.getUserAgentString();
        if (agent == null || !agent.contains(mark)) {
            settings.setUserAgentString((agent == null ? "" : agent) + mark);
        }
    }

    public static void openWebPage(Context context, String url, String title) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.putExtra(Intent.EXTRA_TITLE, title);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** The path, ending in "/", of a folder of that name in the app's cache, made if missing. */
    public static String getCacheSubDir(String name) {
        Context context = AppBase.getAppContext();
        File base = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        File dir = new File(base, name);
        dir.mkdirs();
        return dir.getAbsolutePath() + File.separator;
    }

    /** The locale the context's resources are in. */
    public static Locale getCurrentLocale(Context context) {
        return context.getResources().getConfiguration().getLocales().get(0);
    }

    public static void clearWebCache(Context context) {
        WebView webView = new WebView(context);
        webView.clearCache(true);
        webView.destroy();
    }

    public static void openNotificationSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** The ConnectionResult code of Google Play services on this device (0 when usable). */
    public static int getPlayServicesStatus(Context context) {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);
    }

    public static int getPlayServicesApkVersion(Context context) {
        return GoogleApiAvailability.getInstance().getApkVersion(context);
    }

    /**
     * Whether Google Play services can be used; when they can be made usable (updated or
     * enabled), the system's dialog for that is shown.
     */
    public static boolean checkGooglePlayServices(Activity activity) {
        GoogleApiAvailability availability = GoogleApiAvailability.getInstance();
        int status = availability.isGooglePlayServicesAvailable(activity);
        if (status == ConnectionResult.SUCCESS) {
            return true;
        }
        if (activity != null && availability.isUserResolvableError(status)) {
            Dialog dialog = availability.getErrorDialog(activity, status, 0);
            showDialogSafely(dialog, activity);
        }
        return false;
    }
    /** A device the system counts as low on memory, on which heavy effects are left off. */
    public static boolean isLowPerformance() {
        ActivityManager manager = (ActivityManager) AppBase.getAppContext().getSystemService(Context.ACTIVITY_SERVICE);
        return manager != null && manager.isLowRamDevice();
    }

    /** Whether the user has turned animations off (animator duration scale 0). */
    public static boolean isAnimationDisabled() {
        return Settings.Global.getFloat(AppBase.getAppContext().getContentResolver(),
                Settings.Global.ANIMATOR_DURATION_SCALE, 1f) == 0f;
    }
    /** Empties the WebView cache and web storage; answers "success" for the page that asked. */
    public static String clearAllWebCache(Context context) {
        clearWebCache(context);
        WebStorage.getInstance().deleteAllData();
        return "success";
    }

    public static String clearCookies() {
        CookieManager.getInstance().removeAllCookies(null);
        CookieManager.getInstance().flush();
        return "success";
    }

    /** Opens url in the app of that package, or in whatever app handles it when that one is missing. */
    public static void openTargetApp(Context context, String url, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (packageName != null && !packageName.isEmpty()) {
            intent.setPackage(packageName);
            if (intent.resolveActivity(context.getPackageManager()) == null) {
                intent.setPackage(null);
            }
        }
        context.startActivity(intent);
    }
}
