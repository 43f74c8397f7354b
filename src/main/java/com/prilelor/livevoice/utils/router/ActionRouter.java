/*
 * Turns URL strings into started activities. getActionIntent parses a URL and asks the
 * AppSchemaFactory singleton to build an Intent for its scheme. startActionUrl first rewrites
 * package names with toLitePackageUrl and launches the Intent in a new task. On any exception it
 * retries once with a default URL. Failures are logged and come back as null or false instead of
 * being thrown.
 */
package com.prilelor.livevoice.utils.router;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

/**
 * lite版中特有的处理逻辑
 */
public class ActionRouter {

    /**
     * Returns null for an empty url or when building the Intent throws; a scheme with no
     * registered handler makes the registry throw IllegalArgumentException, which is caught here.
     */
    public static Intent getActionIntent(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            Log.e("SchemaFactory", "ActionRouter, url must not be null or empty.");
            return null;
        }
        Log.i("SchemaFactory", "getActionIntent for url : " + url);

        try {

            AppSchemaFactory appSchemaFactory = AppSchemaFactory.getInstance();

            Uri uri = Uri.parse(url);

            return appSchemaFactory.createIntent(uri.getScheme(), uri, context);
        } catch (Exception e) {
            Log.e("ActionRouter", "get intent for action failed, " + e.getMessage());
            return null;
        }
    }

    public static String toLitePackageUrl(String url) {
        if (url.contains("pkg/com.prilelor.mamu/")) {
            url = url.replace("pkg/com.prilelor.mamu/", "pkg/com.prilelor.mamu.lite/");
        }

        if (url.contains("/com.prilelor.mamu.ui")) {
            url = url.replace("/com.prilelor.mamu.ui", "/com.prilelor.mamu.lite.ui");
        }
        return url;
    }

    public static boolean startActionUrl(Context context, String url, String defaultUrl) {
        try {
            Log.d("ActionRouter", "Target : " + url);

            url = toLitePackageUrl(url);

            Intent intent = getActionIntent(context, url);
            // Returns false here without trying defaultUrl, because an appView handler always
            // yields null.
            if (intent == null && "appView".equals(Uri.parse(url).getScheme())) {
                // An appView link only sends its event and opens no screen.
                return false;
            }
            if (intent != null) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);

            return true;
        } catch (Exception e) {
            Log.e("ActionRouter", "start target : " + url + " failed, " + e.getMessage());

            // The fallback URL gets the same package rewrite; if starting it fails too, the method
            // returns false.
            try {
                defaultUrl = toLitePackageUrl(defaultUrl);

                context.startActivity(getActionIntent(context, defaultUrl));
                return true;
            } catch (Exception e1) {
                Log.e("ActionRouter", "start default target : " + defaultUrl + " failed, " + e1.getMessage());
                return false;
            }
        }
    }

}
