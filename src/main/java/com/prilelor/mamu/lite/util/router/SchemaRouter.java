package com.prilelor.mamu.lite.util.router;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import java.util.List;
import java.util.Set;

public class SchemaRouter extends SchemaRegistry {

    private static SchemaRouter instance;

    /**
     * synchronized so that threads making the first call at the same time all get one instance.
     */
    public static synchronized SchemaRouter getInstance() {
        if (instance == null) {
            instance = new SchemaRouter();
        }
        return instance;
    }

    private SchemaRouter() {
        registerFactory("app", new AppSchema());
        registerFactory("http", new SchemaRouter.WebSchema());
        registerFactory("https", new SchemaRouter.WebSchema());
    }

    private Bundle parseQueryParams(Uri uri) {
        Bundle params = new Bundle();
        if (uri != null && !uri.isOpaque()) {
            Set<String> keys = uri.getQueryParameterNames();
            for (String key : keys) {
                String value = uri.getQueryParameter(key);
                params.putString(key, value);
            }
        }
        return params;
    }

    @Override
    public Intent createIntent(String scheme, Uri data, Context context) {
        // If the handler returns null, as AppSchema does for malformed URLs, putExtras throws, so
        // callers get an exception instead of a null Intent.
        Intent intent = super.createIntent(scheme, data, context);
        Bundle params = parseQueryParams(data);
        intent.putExtras(params);
        return intent;
    }

    public static class WebSchema implements SchemaHandler {

        @Override
        public Intent createIntent(String scheme, Uri data, Context context) {
            Intent intent = new Intent();
            intent.setClassName("packageName", ("WebViewActivity.class.getName()" + "[webviewName]"));
            intent.putExtra("business_url", data.toString());
            return intent;
        }
    }

    public static class AppSchema implements SchemaHandler {

        // url : app://action/$action_to_launch[/$url_data] or app://pkg/$package/$class

        @Override
        public Intent createIntent(String scheme, Uri data, Context context) {
            String authority = data.getAuthority();
            if (TextUtils.isEmpty(authority)) {
                Log.e("SchemaFactory", "AppSchema, url maybe wrong, no authority");
                return null;
            }
            List<String> pathSegments = data.getPathSegments();
            if (pathSegments != null && pathSegments.size() != 0) {
                if ("action".equals(authority)) {
                    return buildActionIntent(pathSegments);
                } else if ("pkg".equals(authority)) {
                    return buildPackageIntent(pathSegments);
                } else {
                    Log.e("SchemaFactory", "AppSchema, app schema can't hold the authority : " + authority);
                }
            }
            return null;
        }

        private Intent buildActionIntent(List<String> pathSegments) {
            String action = pathSegments.get(0);
            String dataUrl = null;
            if (pathSegments.size() > 1) {
                dataUrl = pathSegments.get(1);
            }
            Uri url = null;
            if (!TextUtils.isEmpty(dataUrl)) {
                url = Uri.parse(dataUrl);
            }
            return new Intent(action, url);
        }

        /**
         * Needs at least two segments; with only one, get(1) throws IndexOutOfBoundsException.
         */
        private Intent buildPackageIntent(List<String> pathSegments) {
            String packageName = pathSegments.get(0);
            String className = pathSegments.get(1);
            ComponentName componentName = new ComponentName(packageName, className);
            Intent intent = new Intent();
            intent.setComponent(componentName);
            try {
                intent.setPackage(packageName);
            } catch (Exception e) {
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            return intent;
        }
    }
}
