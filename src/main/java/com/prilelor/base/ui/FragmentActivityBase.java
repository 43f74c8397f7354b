/*
 * Activity base for fragment hosts that wires each screen to the shared model and a per-activity
 * UI proxy, in the same way as the AppCompat base. It tolerates a missing application, though. The
 * application is taken from the context when it is an AppBase, or from AppBase.getInstance()
 * otherwise. If neither gives one, model and proxy stay null, and teardown is guarded accordingly.
 * Rx subscriptions live until onDestroy. On resume the tassels manager, floating manager and
 * overlay tracker are attached, and the latter two are detached on pause.
 */
package com.prilelor.base.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.prilelor.base.AppBase;
import com.prilelor.base.model.IModule;
import com.prilelor.base.model.ModelBase;
import com.prilelor.base.model.ModelObserver;
import com.prilelor.base.util.AppUtils;
import com.prilelor.base.util.FileUtils.LogUtil;
import com.prilelor.livevoice.ui.view.floatView.tassels.GlobalTasselsManager;
import com.prilelor.livevoice.ui.view.floatwindow.FloatManager;
import com.prilelor.livevoice.utils.floating.FloatingWindowOverlay;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * 所有activity的基类
 */
public abstract class FragmentActivityBase extends FragmentActivity implements UiHost, ModelObserver {

    protected AppBase app;
    protected boolean destroyed;
    protected ModelBase model;
    protected UiBaseProxy uiProxy;
    /**
     * Lazily created by addDisposable and disposed first thing in onDestroy.
     */
    public CompositeDisposable compositeDisposable;
    /**
     * Built on the first onResume and reused; attached on each resume, detached on each pause.
     */
    private FloatingWindowOverlay viewTracker;

    @Override
    protected void attachBaseContext(Context base) {
        // Wraps the incoming context in one whose resources use the app's stored locale.
        base = LocaleContextWrapper.createLocalizedContext(base, AppUtils.getLocale(base));
        super.attachBaseContext(base);
    }


    /**
     * Subclasses return true to swallow the back press; false keeps the default back handling.
     */
    public boolean onBack() {
        return false;
    }


    public void checkAndRequestPermissions(String[] permissions,
            UiHost.PermissionCallback callback) {
        if (uiProxy == null) {
            return;
        }
        uiProxy.requestPermissions(permissions, callback);
    }

    public void checkAndRequestReadWriteStoragePermissions(UiHost.PermissionCallback callback) {
        if (uiProxy == null) {
            return;
        }
        uiProxy.requestStoragePermissions(callback);
    }

    public IModule getModule(int id) {
        return model.getModule(id);
    }

    /**
     * 子类重载这个方法，实现启动时初始化
     */
    public void onModelInitialized() {
        LogUtil.debug("FragmentActivityBase onModelInitialized ...");
    }


    /**
     * Final, and a silent no-op until onCreate has created the proxy.
     */
    public final void setInitialState(int defaultState) {
        if (uiProxy != null) {
            uiProxy.setDefaultState(defaultState);
        }
    }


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
        return destroyed;
    }

    /**
     * Safe to call repeatedly; the container is created on first use and every added subscription
     * ends in onDestroy.
     */
    protected void addDisposable(Disposable d) {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(d);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        LogUtil.debug("FragmentActivityBase onActivityResult requestCode:" + requestCode + ", resultCode:" + resultCode + ", intent:" + intent);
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
        // Clears the window background rather than setting a drawable.
        getWindow().getDecorView().setBackground(null);

        if (savedInstanceState != null) {
            setInitialState(1);
        }

        // Prefers the application context when it is an AppBase and falls back to the static
        // instance otherwise.
        if (this.getApplicationContext() instanceof AppBase) {
            app = (AppBase) this.getApplicationContext();
        } else {
            app = AppBase.getInstance();
        }

        // When no application is found, model and uiProxy remain null; proxy-forwarding methods
        // then do nothing, and onModelInitialized is never triggered.
        if (app != null) {
            model = app.getModel();
            uiProxy = app.createUiProxy(this, this);

            // An uninitialized model calls back through onInitialized. A ready model gets
            // onModelInitialized posted, so it runs after the subclass's onCreate completes.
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
    }

    @Override
    protected void onDestroy() {
        // Subscriptions are disposed before super.onDestroy so their callbacks stop before
        // teardown.
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
        super.onDestroy();
        // Null checks cover the case where onCreate found no application and never set model or
        // proxy.
        if (model != null) {
            model.detach(this);
        }
        if (uiProxy != null) {
            uiProxy.release();
        }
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
        // Reverses the two attaches made in onResume; the tracker is only detached if a resume has
        // created it.
        FloatManager.getInstance().detach();
        if (viewTracker != null) {
            viewTracker.detach();
        }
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

        // Registers with the tassels manager on each resume, then hands this activity to the
        // floating manager.
        GlobalTasselsManager.Companion.getInstance().register(this);
        FloatManager.getInstance().attach(this);
        if (viewTracker == null) {
            viewTracker = new FloatingWindowOverlay();
        }
        viewTracker.attach(this);
    }

    @Override
    public void onTime() {
        LogUtil.error("FragmentActivityBase onTime the derived class should overide this func");
    }

    /**
     * Both getters return null when there is no proxy.
     */
    public final View getSchemaView() {
        return uiProxy == null ? null : uiProxy.getBaseView();
    }

    public final View getView(int state) {
        return uiProxy == null ? null : uiProxy.getStateView(state);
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


    /**
     * Final, and ignored when there is no proxy, for example after onDestroy.
     */
    public final void switchToState(int newState) {
        if (uiProxy == null) {
            return;
        }
        uiProxy.switchToState(newState);
    }
}
