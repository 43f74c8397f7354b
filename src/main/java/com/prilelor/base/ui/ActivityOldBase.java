/*
 * Older variant of the activity base, built on the plain framework Activity, with the same model
 * and proxy wiring. onCreate attaches to the shared model or posts onModelInitialized, and
 * onDestroy detaches, releases the proxy and sets the destroyed flag. UI calls forward to the
 * proxy while it exists. Unlike the AppCompat base, it keeps no Rx subscriptions and clears the
 * window background instead of setting one. On resume it also registers with the global tassels
 * manager, besides attaching the floating window manager.
 */
package com.prilelor.base.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.prilelor.base.AppBase;
import com.prilelor.base.model.ModelBase;
import com.prilelor.base.model.ModelObserver;
import com.prilelor.base.util.AppUtils;
import com.prilelor.base.util.FileUtils.LogUtil;
import com.prilelor.livevoice.ui.view.floatView.tassels.GlobalTasselsManager;
import com.prilelor.livevoice.ui.view.floatwindow.FloatManager;

/**
 * 所有activity的基类
 */
public abstract class ActivityOldBase extends Activity implements UiHost, ModelObserver {

    protected AppBase app;
    protected boolean destroyed;
    protected ModelBase model;
    protected UiBaseProxy uiProxy;

    @Override
    protected void attachBaseContext(Context base) {
        // Only the locale is applied here; no theme wrapper is placed around the context.
        base = LocaleContextWrapper.createLocalizedContext(base, AppUtils.getLocale(base));
        super.attachBaseContext(base);
    }


    /**
     * Return true from a subclass to consume the back press; onBackPressed then skips the default
     * behaviour.
     */
    public boolean onBack() {
        return false;
    }

    /**
     * 子类重载这个方法，实现启动时初始化
     */
    public void onModelInitialized() {
        LogUtil.debug("ActivityBase onModelInitialized ...");
    }

    public void setInitialState(int defaultState) {
        if (uiProxy == null) {
            return;
        }
        uiProxy.setDefaultState(defaultState);
    }

    /**
     * Returns null when there is no proxy, which is the case before onCreate and after onDestroy.
     */
    public Handler uiHandler() {
        return uiProxy == null ? null : uiProxy.getMainHandler();
    }


    @Override
    public ModelBase getModel() {
        return model;
    }


    @Override
    public void hidePopup(int id) {
        if (uiProxy == null) {
            return;
        }
        uiProxy.hidePopup(id);
    }

    @Override
    public boolean isDestroyed() {
        // Reports the flag set at the end of onDestroy rather than the framework's own state.
        return destroyed;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        LogUtil.debug("ActivityBase onActivityResult requestCode:" + requestCode + ", resultCode:" + resultCode + ", intent:" + intent);
        super.onActivityResult(requestCode, resultCode, intent);
    }


    /**
     * @inheritDoc
     */
    @Override
    public void onBackPressed() {
        if (!onBack()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Removes the window background entirely, leaving only what the content draws.
        getWindow().getDecorView().setBackground(null);

        if (savedInstanceState != null) {
            setInitialState(1);
        }

        // The application must be an AppBase, or the cast fails.
        app = (AppBase) this.getApplicationContext();
        model = app.getModel();
        uiProxy = app.createUiProxy(this, this);

        // Either wait for the model's onInitialized callback or, if the model is already ready,
        // post onModelInitialized so it runs after the subclass finishes onCreate.
        if (!model.hasInitialized()) {
            model.attach(this);
        } else {
            // 执行初始化动作
            uiHandler().post(new Runnable() {
                @Override
                public void run() {
                    onModelInitialized();
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Model detach and proxy release happen after super.onDestroy; clearing uiProxy makes
        // later forwarding calls no-ops.
        model.detach(this);
        uiProxy.release();
        uiProxy = null;
        destroyed = true;
    }

    /**
     * 实现ModelObserver接口
     */
    @Override
    public void onInitialized() {
        onModelInitialized();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Undoes the floating manager attach done in onResume.
        FloatManager.getInstance().detach();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (uiProxy == null) {
            return;
        }
        uiProxy.onPermissionResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Registers this activity with the tassels manager singleton each time it resumes, before
        // the floating manager is attached.
        GlobalTasselsManager.Companion.getInstance().register(this);
        FloatManager.getInstance().attach(this);
    }

    @Override
    public void onTime() {
        LogUtil.error("ActivityBase onTime the derived class should overide this func");
    }


    @Override
    public View setupUiForState(int state) {
        return uiProxy == null ? null : uiProxy.setupUiForState(state);
    }

    @Override
    public void showPopup(int id, String title, String message, boolean cancelable) {
        if (uiProxy == null) {
            return;
        }
        uiProxy.showPopup(id, title, message, cancelable);
    }
}
