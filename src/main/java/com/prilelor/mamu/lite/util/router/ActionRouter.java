/*
 * Turns action URL strings into Intents and starts them. getActionIntent parses the string and
 * hands its scheme and URI to the SchemaRouter singleton, returning null on empty input or on any
 * exception. startActivityWithFallback rewrites package names with fixPackageName, tries the
 * primary URL, and if that throws, tries the default URL.
 */
package com.prilelor.mamu.lite.util.router;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

public class ActionRouter {

    public static Intent getActionIntent(Context context, String action) {
        if (TextUtils.isEmpty(action)) {
            Log.e("SchemaFactory", "ActionRouter, url must not be null or empty.");
            return null;
        }
        Log.i("SchemaFactory", "getActionIntent for url : " + action);
        try {
            SchemaRegistry registry = SchemaRouter.getInstance();
            Uri uri = Uri.parse(action);
            return registry.createIntent(uri.getScheme(), uri, context);
        } catch (Exception e) {
            Log.e("ActionRouter", "get intent for action failed, " + e.getMessage());
        }
        return null;
    }

    public static String fixPackageName(String actionUrl) {
        if (actionUrl == null) return null;
        if (actionUrl.contains("pkg/com.prilelor.mamu/")) {
            actionUrl = actionUrl.replace("pkg/com.prilelor.mamu/", "pkg/com.prilelor.mamu.lite/");
        }
        if (actionUrl.contains("/com.prilelor.mamu.ui")) {
            actionUrl = actionUrl.replace("/com.prilelor.mamu.ui", "/com.prilelor.mamu.lite.ui");
        }
        return actionUrl;
    }

    public static boolean startActivityWithFallback(Context context, String uri, String defaultUri) {
        try {
            uri = fixPackageName(uri);
            Intent intent = ActionRouter.getActionIntent(context, uri);
            // The null check only guards the flag call; a null intent still goes on to
            // startActivity.
            if (intent != null) intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        } catch (Exception e1) {
            Log.e("ActionRouter", "start target : " + uri + " failed, " + e1.getMessage());
            try {
                defaultUri = fixPackageName(defaultUri);
                // This fallback intent is started without FLAG_ACTIVITY_NEW_TASK being set here.
                Intent intent = ActionRouter.getActionIntent(context, defaultUri);
                context.startActivity(intent);
                return true;
            } catch (Exception e2) {
                Log.e("ActionRouter", "start default target : " + defaultUri + " failed, " + e2.getMessage());

            }
        }
        // Reached only when both the primary and the default attempt threw.
        return false;
    }

}
