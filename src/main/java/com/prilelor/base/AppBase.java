/*
 * Application base class that splits start-up by process. Only the process whose name equals the
 * package name creates the model, starts it and runs onPostCreate. Other processes only give
 * WebView a per-process data directory and set the shared static instance. attachBaseContext runs
 * before onCreate, so the WebView suffix is in place before any code in that process can use a
 * WebView. Subclasses supply the model through createModel and may hook onPreCreate and
 * onPostCreate around it; onTerminate tears the model down.
 */
package com.prilelor.base;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.webkit.WebView;

import androidx.multidex.MultiDexApplication;

import com.prilelor.base.model.ModelBase;
import com.prilelor.base.thread.ThreadManager;
import com.prilelor.base.ui.UiBaseProxy;
import com.prilelor.base.ui.UiHost;

import e9.ProcessLogHelper;

public abstract class AppBase extends MultiDexApplication {

    /**
     * Set in onCreate of every process; in secondary processes it points to that process's
     * application object.
     */
    private static AppBase sInstance;

    public static AppBase getInstance() {
        return sInstance;
    }

    public static Context getContext() {
        return sInstance;
    }

    public static Context getAppContext() {
        return sInstance;
    }

    public ThreadManager getThreadManager() {
        return ThreadManager.getInstance();
    }

    /** The model, which hands out the modules by id. */
    public ModelBase getModuleManager() {
        return model;
    }

    // Secondary processes need their own WebView data directory
    private void configureWebViewDataDirectory() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if (!isMainProcess()) {
                try {
                    int pid = android.os.Process.myPid();
                    String processName = ProcessLogHelper.getProcessName(this, pid);
                    // From Android P one WebView data directory cannot be shared by several
                    // processes, so the process name becomes the suffix; failures are ignored so
                    // start-up goes on.
                    WebView.setDataDirectorySuffix(processName);
                } catch (Exception ignored) {
                }
            }
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        configureWebViewDataDirectory();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        onPreCreate();
        boolean isMainProcess = isMainProcess();
        if (isMainProcess) {
            // Normal app init code...
            sInstance = this;
            // createModel runs only in the main process, so getModel returns null in every other
            // process.
            model = createModel();
            model.onCreate();
            onPostCreate();
        } else {
            // Other processes skip the app logic but still expose an instance
            if (null == sInstance) {
                sInstance = this;
            }
        }
    }

    public abstract ModelBase createModel();

    /** The proxy that gives a screen its state views, popups, timer and permission requests. */
    public abstract UiBaseProxy createUiProxy(Activity activity, UiHost host);

    protected void onPreCreate() {

    }

    protected void onPostCreate() {

    }

    private ModelBase model;

    public ModelBase getModel() {
        return model;
    }

    protected boolean isMainProcess() {
        int pid = android.os.Process.myPid();
        String processName = ProcessLogHelper.getProcessName(this, pid);
        ProcessLogHelper.Logger.debug(
                "BaseApp isMainProcess progressName:"
                        + processName + ", pid:" + pid
                        + ", this packageName:" + getPackageName());
        // A null process name counts as not main; with package "pkg", a process named "pkg" gives
        // true and "pkg:remote" gives false.
        return null != processName && processName.equals(getPackageName());
    }

    @Override
    public void onTerminate() {
        // The null check keeps onTerminate harmless in processes where no model was ever created.
        if (null != model) {
            model.onDestroy();
            model = null;
        }
        super.onTerminate();
    }
}
