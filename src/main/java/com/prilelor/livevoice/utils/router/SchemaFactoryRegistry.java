/*
 * Maps URI schemes to factories that turn a Uri into an Intent: "app" goes to AppSchemaFactory,
 * and http and https go to HttpSchemaFactory. The constructor registers these through the
 * inherited registerDefaultFactory. createIntent lets the inherited dispatch build the Intent,
 * then copies every query parameter of the Uri into its extras as strings. AppSchemaFactory
 * branches on the authority: "action" builds an implicit action Intent, and "pkg" builds an
 * explicit component Intent.
 */
package com.prilelor.livevoice.utils.router;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import java.net.URLDecoder;
import java.util.List;
import java.util.Set;

//SchemaFactory 是Schema工厂的实现类,用于配置不同的Schema,生成能跳转到对应页面的Intent .
public class SchemaFactoryRegistry extends SchemaFactoryImpl {

    public static class AppSchemaFactory implements SchemaFactory {
        public static final String SCHEMA = "app";
        private static final String HOST_ACTION = "action";
        private static final String HOST_PKG = "pkg";

        private Intent createActionIntent(List<String> paths) {
            String action = paths.get(0);
            String uri = null;
            if (paths.size() > 1) {
                uri = paths.get(1);
            }
            Uri data = null;
            if (!TextUtils.isEmpty(uri)) {
                data = Uri.parse(uri);
            }
            return new Intent(action, data);
        }

        private Intent createComponentIntent(List<String> paths) {
            // Both a package and a class segment are required; with fewer, the caller gets null.
            if (paths.size() < 2) {
                return null;
            }
            String pkg = paths.get(0);
            String cls = paths.get(1);
            ComponentName componentName = new ComponentName(pkg, cls);

            Intent intent = new Intent();
            intent.setComponent(componentName);
            // A failure here is ignored, because the component set above already names the target.
            try {
                intent.setPackage(pkg);
            } catch (Exception e) {
            }
            // NEW_TASK lets the Intent be started from a non-Activity Context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            return intent;
        }

        public Intent createIntent(String scheme, Uri uri, Context context) {
            String host = uri.getAuthority();
            if (TextUtils.isEmpty(host)) {
                Log.e("SchemaFactory", "AppSchema, url maybe wrong, no authority");
                return null;
            }

            List<String> paths = uri.getPathSegments();
            if (paths == null || paths.size() == 0) {
                return null;
            }

            if (HOST_ACTION.equals(host)) {
                return createActionIntent(paths);
            } else if (HOST_PKG.equals(host)) {
                return createComponentIntent(paths);
            } else {
                Log.e("SchemaFactory", "AppSchema, app schema can't hold the authority : " + host);
            }

            return null;
        }
    }

    public static class HttpSchemaFactory implements SchemaFactory {
        public static final String SCHEMA_HTTP = "http";
        public static final String SCHEMA_HTTPS = "https";

        public HttpSchemaFactory() {
        }

        @Override
        public Intent createIntent(String scheme, Uri uri, Context context) {
            Intent intent = new Intent();
            intent.setClassName("packageName", "WebViewActivity.class.getName()[webviewName]");
            intent.putExtra("business_url", uri.toString());
            return intent;
        }
    }


    private static final String TARGET_PACKAGE = "setPackage";
    private static SchemaFactoryRegistry sInstance;

    /**
     * http and https each get their own HttpSchemaFactory instance.
     */
    private SchemaFactoryRegistry() {
        registerDefaultFactory(AppSchemaFactory.SCHEMA, new AppSchemaFactory());
        registerDefaultFactory(HttpSchemaFactory.SCHEMA_HTTP, new HttpSchemaFactory());
        registerDefaultFactory(HttpSchemaFactory.SCHEMA_HTTPS, new HttpSchemaFactory());
    }

    /**
     * Lazy singleton; the synchronized method keeps concurrent first calls to one instance.
     */
    public static synchronized SchemaFactoryRegistry get() {
        if (sInstance == null) {
            sInstance = new SchemaFactoryRegistry();
        }
        return sInstance;
    }

    private Bundle getQueryParameter(Uri uri) {
        Bundle bundle = new Bundle();
        // Opaque URIs such as mailto:x have no hierarchical query, and getQueryParameterNames
        // throws for them, hence the early empty Bundle.
        if (uri == null || uri.isOpaque()) {
            return bundle;
        }
        Set<String> set = uri.getQueryParameterNames();
        for (String key : set) {
            // getQueryParameter returns the first decoded value, so for ?a=1&a=2 only "1" is
            // stored.
            bundle.putString(key, uri.getQueryParameter(key));
        }
        return bundle;
    }

    public Intent createIntent(String scheme, Uri uri, Context context) {
        Intent intent = super.createIntent(scheme, uri, context);
        Bundle bundle = getQueryParameter(uri);
        // putExtras overwrites existing keys, so a query parameter named business_url replaces the
        // factory's own extra.
        intent.putExtras(bundle);
        return intent;
    }
}
