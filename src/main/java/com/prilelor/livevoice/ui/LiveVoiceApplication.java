/*
 * The app's one Application (registered in the manifest). Callers reach it under many static
 * names; init, run from the model's start (AppModel.init_1), sets them all.
 */
package com.prilelor.livevoice.ui;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.prilelor.base.AppBase;
import com.prilelor.base.model.ModelBase;
import com.prilelor.base.ui.UiBaseProxy;
import com.prilelor.base.ui.UiHost;
import com.prilelor.mamu.lite.dialog.ItemSelectDialog;
import com.prilelor.mamu.lite.model.AppModel;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class LiveVoiceApplication extends AppBase {

    public static LiveVoiceApplication a;
    public static LiveVoiceApplication instance;
    public static LiveVoiceApplication sInstance;
    public static Context appContext;
    public static Context context;
    public static Context sContext;
    public static Context sAppContext;

    /** Uids that the user follows, as this run knows them (ActivityUtils.followingChanged ...). */
    public final Set<String> pendingStrings = Collections.synchronizedSet(new HashSet<String>());

    public static void init(Application app) {
        LiveVoiceApplication application = (LiveVoiceApplication) app;
        a = application;
        instance = application;
        sInstance = application;
        appContext = application;
        context = application;
        sContext = application;
        sAppContext = application;
    }

    public static LiveVoiceApplication a() {
        return instance;
    }

    public static LiveVoiceApplication getInstance() {
        return instance;
    }

    public static LiveVoiceApplication instance() {
        return instance;
    }

    public static LiveVoiceApplication getDefaultApplication() {
        return instance;
    }

    public static Context getContext() {
        return appContext;
    }

    public static Context getAppContext() {
        return appContext;
    }

    @Override
    public ModelBase createModel() {
        return new AppModel(this);
    }

    /** The screens' state views (root, loading, content, error, empty) come from ItemSelectDialog's layouts. */
    @Override
    public UiBaseProxy createUiProxy(Activity activity, UiHost host) {
        return new ItemSelectDialog(activity, host);
    }
}
