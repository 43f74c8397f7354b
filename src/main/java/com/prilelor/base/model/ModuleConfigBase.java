/*
 * Module that keeps the app's settings objects (IGsonConfig) as JSON in the preferences file
 * "module_config", one key per class name; getConfigClasses() lists the classes, indexed as the
 * subclass's keys. Each is read at onCreate (or given its defaults), get returns a copy, and save
 * stores a copy only when it differs from what is kept.
 */
package com.prilelor.base.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import com.prilelor.base.model.gson.Gson_S;
import com.prilelor.base.model.gson.IGsonConfig;

public abstract class ModuleConfigBase extends ModuleBase {
    private static final String PREFS = "module_config";
    private final Object mLock = new Object();
    private IGsonConfig[] mConfigs;

    public ModuleConfigBase(Context appContext) {
        super(appContext);
    }

    public abstract String[] getConfigClasses();

    @Override
    public void onCreate(Handler uiHandler, Handler workerHandler) {
        super.onCreate(uiHandler, workerHandler);
        String[] names = getConfigClasses();
        IGsonConfig[] configs = new IGsonConfig[names.length];
        SharedPreferences prefs = prefs();
        for (int i = 0; i < names.length; i++) {
            try {
                Class<?> cls = Class.forName(names[i]);
                configs[i] = Gson_S.fromJson(prefs.getString(names[i], null), cls);
                if (configs[i] == null) {
                    configs[i] = ((IGsonConfig) cls.newInstance()).defaultValue(appContext());
                }
            } catch (Exception e) {
                throw new IllegalStateException("config " + names[i] + " cannot be created", e);
            }
        }
        synchronized (mLock) {
            mConfigs = configs;
        }
    }

    /** A copy of the settings at this index. */
    public IGsonConfig get(int index) {
        synchronized (mLock) {
            return (IGsonConfig) mConfigs[index].clone();
        }
    }

    public void save(int index, IGsonConfig config) {
        String json = keep(index, config);
        if (json != null) {
            prefs().edit().putString(getConfigClasses()[index], json).commit();
        }
    }

    public void saveAsync(int index, IGsonConfig config) {
        String json = keep(index, config);
        if (json != null) {
            prefs().edit().putString(getConfigClasses()[index], json).apply();
        }
    }

    /** Keeps a copy of config and gives its JSON, or null when it equals what is kept. */
    private String keep(int index, IGsonConfig config) {
        synchronized (mLock) {
            if (config == null || config.eqauls(mConfigs[index])) {
                return null;
            }
            mConfigs[index] = (IGsonConfig) config.clone();
            return Gson_S.toJson(mConfigs[index]);
        }
    }

    private SharedPreferences prefs() {
        return appContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
