/*
 * The app's one Application (registered in the manifest). Callers reach it under many static
 * names; init, run from the model's start (AppModel.init_1), sets them all.
 */
package com.prilelor.livevoice.ui;

import android.app.Application;
import android.content.Context;

import com.prilelor.base.AppBase;
import com.prilelor.base.model.ModelBase;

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
        // Until AppModel joins the build (it waits for SvgaApplication, BaseInitializer,
        // ComponentInitializer and e.i.c.a.b_2), a model without modules that runs init_1's first
        // step.
        return new ModelBase(this) {
            @Override
            public String[] getModuleClasses() {
                return new String[0];
            }

            @Override
            public void init_1() {
                init(getApp());
            }

            @Override
            public void init_2() {
            }

            @Override
            public void deinit() {
            }
        };
    }
}
