/*
 * Base activity, built on the Rx-aware AppCompat activity, that ties each screen to the
 * application-wide model and to a UI proxy the application creates for this activity. onCreate
 * fetches the shared model, creates the proxy and makes sure onModelInitialized runs once the
 * model is ready, either through the observer callback or through a posted runnable. onDestroy
 * tears this down again and marks the activity destroyed. Popup, permission, state and handler
 * calls forward to the proxy and do nothing while it is null, which is before onCreate and after
 * onDestroy. Resume and pause attach and detach the floating window helpers.
 */
package com.prilelor.base.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.ContextThemeWrapper;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.prilelor.base.AppBase;
import com.prilelor.base.Drawables;
import com.prilelor.base.model.IModule;
import com.prilelor.base.model.ModelBase;
import com.prilelor.base.model.ModelObserver;
import com.prilelor.base.util.AppUtils;
import com.prilelor.base.util.FileUtils.LogUtil;
import com.prilelor.livevoice.ui.view.floatwindow.FloatManager;
import com.prilelor.livevoice.utils.floating.FloatingWindowOverlay;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import app.res.ResStyles;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class ActivityBase extends RxAppCompatActivity implements UiHost, ModelObserver {

    protected AppBase app;
    /**
     * Created lazily by addDisposable and disposed in onDestroy, so subscriptions added here end
     * with the activity.
     */
    public CompositeDisposable compositeDisposable;
    /**
     * Set only at the very end of onDestroy, and returned by isDestroyed in place of the
     * framework's own flag.
     */
    protected boolean destroyed;
    protected ModelBase model;
    protected UiBaseProxy uiProxy;
    /**
     * Created on the first onResume and reused after that; it is attached on every resume and
     * detached on every pause.
     */
    private FloatingWindowOverlay viewTracker;

    public static boolean sFlag = false;



    @Override
    protected void attachBaseContext(Context base) {
        // The stored app locale is applied first, so the theme wrapper below and every resource
        // lookup see the localized configuration.
        Context newBase = LocaleContextWrapper.createLocalizedContext(base, AppUtils.getLocale(base));
        Configuration configuration = newBase.getResources().getConfiguration();
        // Any override configuration passed in is overwritten with the localized configuration
        // captured above, so applying an override cannot undo the locale chosen here. A null
        // override is passed through untouched.
        ContextThemeWrapper themeWrapper = new ContextThemeWrapper(newBase, ResStyles.theme) {
            @Override
            public void applyOverrideConfiguration(Configuration overrideConfiguration) {
                if (overrideConfiguration != null) {
                    overrideConfiguration.setTo(configuration);
                }
                super.applyOverrideConfiguration(overrideConfiguration);
            }
        };
        super.attachBaseContext(themeWrapper);
    }


    /**
     * Hook for subclasses: return true to consume the back press, or false to let onBackPressed
     * fall through to the default behaviour.
     */
    public boolean onBack() {
        return false;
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
     * Subscriptions can be added at any point before onDestroy; the container is only created on
     * first use.
     */
    protected void addDisposable(Disposable d) {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(d);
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
        // Replaces the window background with the app drawable before any content is set.
        getWindow().getDecorView().setBackground(ContextCompat.getDrawable(this, Drawables.background));

        if (savedInstanceState != null) {
            setInitialState(1);
        }

        // The application object must be an AppBase; otherwise the cast throws.
        app = (AppBase) this.getApplicationContext();
        model = app.getModel();
        uiProxy = app.createUiProxy(this, this);

        // If the model is not ready yet, the activity registers as an observer and onInitialized
        // later calls onModelInitialized. Otherwise the call is posted to the proxy's main
        // handler, so it runs after the subclass's onCreate has returned rather than inside it.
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
        // Subscriptions are disposed before super.onDestroy, so no Rx callback reaches the
        // activity once teardown starts.
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
        super.onDestroy();
        // Detaching stops model callbacks. The proxy is then released and cleared, which turns
        // every forwarding method into a no-op.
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
        // Pairs with the attach in onResume: this activity is handed to the floating manager on
        // every resume and taken back on every pause.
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

        FloatManager.getInstance().attach(this);
        if (viewTracker == null) {
            viewTracker = new FloatingWindowOverlay();
        }
        viewTracker.attach(this);
    }

    @Override
    public void onTime() {
        // Default for the UiHost onTime callback; a subclass that expects it must override it,
        // otherwise each call only logs an error.
        LogUtil.error("ActivityBase onTime the derived class should overide this func");
    }

    /**
     * The check and any request are delegated to the proxy together with the callback. The system
     * result comes back through onRequestPermissionsResult, which also forwards to the proxy.
     */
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
     * Both view getters return null when there is no proxy, so callers must handle null before
     * onCreate or after onDestroy.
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

    public final void switchToState(int newState) {
        if (uiProxy == null) {
            return;
        }
        uiProxy.switchToState(newState);
    }

    /**
     * Returns null without a proxy; onCreate posts through this handler right after creating the
     * proxy, so it relies on the proxy being non-null there.
     */
    public Handler uiHandler() {
        return uiProxy == null ? null : uiProxy.getMainHandler();
    }

}
