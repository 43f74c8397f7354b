/*
 * Maps URL schemes to Intent builders through a lazily created singleton registry with four
 * schemes: app, http, https and appView. createIntent dispatches by scheme through SchemaRegistry,
 * then copies every query parameter of the URI into the Intent's extras as strings. app URLs
 * become an action Intent or an explicit component Intent, depending on the authority. http and
 * https URLs become a web-view Intent that carries the URL. appView URLs publish an EventBus event
 * and yield null.
 */
package com.prilelor.livevoice.utils.router;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.prilelor.apisdk.rxbus.EventBus;
import com.prilelor.livevoice.utils.LogUtils2;
import com.prilelor.livevoice.utils.events.EventMessage;

import java.util.List;
import java.util.Set;

/**
 * schema 的处理类
 */
public class AppSchemaFactory extends SchemaRegistry {

    /**
     * Set only by the synchronized getInstance, so handlers are registered once, in the
     * constructor.
     */
    private static AppSchemaFactory instance;

    /**
     * Scheme keys are matched exactly against Uri.getScheme(), which keeps the original case, so
     * the URL must use "appView" with this casing.
     */
    private AppSchemaFactory() {
        registerFactory("app", new AppSchemaHandler());

        registerFactory("http", new WebSchemaHandler());

        registerFactory("https", new WebSchemaHandler());

        registerFactory("appView", new ActionViewSchemaHandler());
    }

    public synchronized static AppSchemaFactory getInstance() {
        if (instance == null) {
            instance = new AppSchemaFactory();
        }

        return instance;
    }

    private Bundle toBundle(Uri uri) {
        Bundle bundle = new Bundle();

        // Opaque URIs such as mailto:x cannot be queried this way (getQueryParameterNames throws
        // on them), so they produce an empty bundle.
        if (uri != null && !uri.isOpaque()) {
            Set<String> keys = uri.getQueryParameterNames();
            String value;
            for (String key : keys) {
                // For a repeated key, only the first decoded value is kept: ?a=1&a=2 stores a=1.
                value = uri.getQueryParameter(key);
                bundle.putString(key, value);
            }
        }

        return bundle;
    }

    @Override
    public Intent createIntent(String schema, Uri uri, Context context) {

        // Throws IllegalArgumentException for an unregistered scheme; a null intent, as appView
        // returns, skips the extras.
        Intent intent = super.createIntent(schema, uri, context);

        Bundle bundle = toBundle(uri);

        if (intent != null) {
            intent.putExtras(bundle);
        }

        return intent;
    }

    /**
     * appView schema 的处理，只发送事件，不返回 Intent
     */
    public static class ActionViewSchemaHandler implements SchemaIntentFactory {

        @Override
        public Intent createIntent(String schema, Uri uri, Context context) {

            String authority = uri.getAuthority();

            if (TextUtils.isEmpty(authority)) {
                Log.e("SchemaFactory", "AppSchema, url maybe wrong, no authority");
                return null;
            }

            List<String> paths = uri.getPathSegments();
            if (paths == null || paths.size() == 0) {
                return null;
            }

            String actionName = paths.get(0);
            String actionPath = paths.size() > 1 ? paths.get(1) : null;
            if (!TextUtils.isEmpty(actionName)) {
                LogUtils2.logDebug("ActionViewDebug", "actionName : " + actionName + "  actionPath : " + actionPath);

                //显示or隐藏礼物弹窗
                if (actionName.equals("giftPop")) {
                    int showPopGift = -1; //-1表示什么也不做
                    try {
                        // A missing or non-numeric second segment leaves -1, which sends no event;
                        // giftPop/0 sends index 0.
                        showPopGift = Integer.valueOf(actionPath);
                    } catch (Exception e) {
                        showPopGift = -1;
                        e.printStackTrace();
                    }
                    if (showPopGift != -1) {
                        EventMessage message = EventMessage.ofPositionIndex(
                                6L, null, showPopGift);
                        EventBus.getEventBus().sendEvent(message);
                    }
                } else if (actionName.equals("finishActivity")) {
                    //关闭动态配置的Activity
                    EventMessage finishActivity = EventMessage.ofType(59L);
                    EventBus.getEventBus().sendEvent(finishActivity);
                }
            }

            // Always returns null, so ActionRouter reports appView links as not started.
            return null;
        }

    }

    public static class AppSchemaHandler implements SchemaIntentFactory {

        private Intent buildActionIntent(List<String> paths) {
            String action = paths.get(0);

            Uri data = null;
            String dataString = null;
            if (paths.size() > 1) {
                dataString = paths.get(1);
            }
            if (!TextUtils.isEmpty(dataString)) {
                data = Uri.parse(dataString);
            }

            Intent intent = new Intent(action, data);

            return intent;
        }

        /**
         * Needs at least two segments, the package and then the class; with only one, paths.get(1)
         * throws IndexOutOfBoundsException, which ActionRouter catches.
         */
        private Intent buildPackageIntent(List<String> paths) {
            String packageName = paths.get(0);
            String className = paths.get(1);

            ComponentName name = new ComponentName(packageName, className);

            Intent intent = new Intent();
            intent.setComponent(name);
            try {
                intent.setPackage(packageName);
            } catch (Exception e) {

            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            return intent;
        }

        @Override
        public Intent createIntent(String schema, Uri uri, Context context) {

            String authority = uri.getAuthority();

            if (TextUtils.isEmpty(authority)) {
                Log.e("SchemaFactory", "AppSchema, url maybe wrong, no authority");
                return null;
            }

            List<String> paths = uri.getPathSegments();
            if (paths == null || paths.size() == 0) {
                return null;
            }

            // The authority picks the builder: action or pkg; any other authority is logged and
            // yields null.
            if ("action".equals(authority)) {
                return this.buildActionIntent(paths);
            } else if ("pkg".equals(authority)) {
                return this.buildPackageIntent(paths);
            } else {

                Log.e("SchemaFactory", "AppSchema, app schema can't hold the authority : " + authority);

                return null;
            }
        }

    }

    public static class WebSchemaHandler implements SchemaIntentFactory {

        @Override
        public Intent createIntent(String schema, Uri uri, Context context) {

            Intent intent = new Intent();
            intent.setClassName("packageName", "WebViewActivity.class.getName()[webviewName]");
            // The full URL, query included, travels in business_url, and AppSchemaFactory also
            // copies its query parameters as separate extras.
            intent.putExtra("business_url", uri.toString());

            return intent;
        }
    }

}
