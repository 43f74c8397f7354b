/*
 * Fragment base that gives each fragment its own UI proxy, created against the host activity, and
 * links it to the shared application model. onAttach stores the host, and onCreate creates the
 * proxy and triggers onModelInitialized through the model observer or a posted runnable. onDestroy
 * disposes subscriptions, detaches from the model and releases the proxy. State switching, state
 * listeners, popups, permissions and a repeating timer all go through the proxy. Subclasses must
 * implement the two UI state change callbacks the proxy reports.
 */
package com.prilelor.base.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.prilelor.base.AppBase;
import com.prilelor.base.model.IModule;
import com.prilelor.base.model.ModelBase;
import com.prilelor.base.model.ModelObserver;
import com.prilelor.base.util.FileUtils.LogUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class FragmentBase extends Fragment implements UiHost, ModelObserver {

    /**
     * Set in onAttach from the context the fragment is attached to, which must be an Activity.
     */
    protected Activity mActivity;
    protected AppBase mApp;
    /**
     * Created on first addDisposable and disposed in onDestroy.
     */
    public CompositeDisposable mCompositeDisposable;
    protected Context mContext;
    /**
     * Set at the end of onDestroy and read by isDestroyed.
     */
    protected boolean mIsDestroyed;
    protected ModelBase mModel;
    protected UiBaseProxy mUiProxy;

    /**
     * Subscriptions added here live until onDestroy; the container is built on first use.
     */
    protected void addDisposable(Disposable d) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(d);
    }

    /**
     * attach and detach add and remove state-change listeners on the proxy; both are ignored
     * before onCreate and after onDestroy.
     */
    public void attach(UiHost.StateChangeListener listener) {
        if (mUiProxy == null) {
            return;
        }
        mUiProxy.addStateListener(listener);
    }

    public void checkAndRequestPermissions(String[] permissions,
            UiHost.PermissionCallback callback) {
        if (mUiProxy == null) {
            return;
        }
        mUiProxy.requestPermissions(permissions, callback);
    }

    public void checkAndRequestReadWriteStoragePermissions(UiHost.PermissionCallback callback) {
        if (mUiProxy == null) {
            return;
        }
        mUiProxy.requestStoragePermissions(callback);
    }

    public void detach(UiHost.StateChangeListener listener) {
        if (mUiProxy == null) {
            return;
        }
        mUiProxy.removeStateListener(listener);
    }

    /**
     * Returns 4 when there is no proxy; otherwise the proxy's current state.
     */
    public final int getCurrentState() {
        return mUiProxy == null ? 4 : mUiProxy.getCurrentState();
    }

    @Override
    public ModelBase getModel() {
        return mModel;
    }

    public IModule getModule(int id) {
        return mModel.getModule(id);
    }

    public final View getSchemaView() {
        return mUiProxy == null ? null : mUiProxy.getBaseView();
    }

    public final View getView(int state) {
        return mUiProxy == null ? null : mUiProxy.getStateView(state);
    }

    /**
     * False both when the model has not been fetched yet and when it is not initialized.
     */
    public boolean hasModelInitialized() {
        return mModel != null && mModel.hasInitialized();
    }

    @Override
    public void hidePopup(int id) {
        if (mUiProxy == null) {
            return;
        }
        mUiProxy.hidePopup(id);
    }

    public boolean isDestroyed() {
        return mIsDestroyed;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        // The cast throws if the host context is not an Activity.
        mActivity = (Activity) context;
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            setInitialState(1);
        }
        // The host activity's application must be an AppBase. The proxy is created for the host
        // activity, with this fragment as the UiHost that receives callbacks.
        mApp = (AppBase) getActivity().getApplicationContext();
        mModel = mApp.getModel();
        mUiProxy = mApp.createUiProxy(getActivity(), this);
        // Waits for the model's onInitialized callback, or posts onModelInitialized when the model
        // is already ready, so it runs after the subclass's onCreate.
        if (!mModel.hasInitialized()) {
            mModel.attach(this);
        } else {
            uiHandler().post(new Runnable() {
                @Override
                public void run() {
                    onModelInitialized();
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        // Subscriptions are disposed before super.onDestroy.
        CompositeDisposable compositeDisposable = mCompositeDisposable;
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
        super.onDestroy();
        // After detach and release, mUiProxy is cleared so the guarded forwarding methods become
        // no-ops.
        mModel.detach(this);
        mUiProxy.release();
        mUiProxy = null;
        mIsDestroyed = true;
    }

    @Override
    public void onInitialized() {
        onModelInitialized();
    }

    /**
     * 子类重载这个方法，实现启动时初始化
     */
    public void onModelInitialized() {
        LogUtil.debug("FragmentBase onModelInitialized ...");
    }

    /**
     * Only delegates to Fragment; the floating window handling lives in the activity bases.
     */
    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (mUiProxy == null) {
            return;
        }
        mUiProxy.onPermissionResult(requestCode, permissions, grantResults);
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onTime() {
        LogUtil.error("FragmentBase onTime the derived class should overide this func");
    }


    /**
     * Subclasses return true to report that they handled the back press.
     */
    public boolean onBack() {
        return false;
    }

    /**
     * Has no null check, so it must only be called between onCreate and onDestroy.
     */
    public void setFreshClick(View.OnClickListener listener) {
        mUiProxy.setStateClickListener(listener);
    }

    public final void setInitialState(int state) {
        if (mUiProxy == null) {
            return;
        }
        mUiProxy.setDefaultState(state);
    }


    /**
     * Forwards the flag to the proxy's onVisibilityChanged; nothing happens without a proxy.
     */
    public void setStateAnimationDisabled(boolean disabled) {
        if (mUiProxy != null) {
            mUiProxy.onVisibilityChanged(disabled);
        }
    }

    @Override
    public View setupUiForState(int state) {
        return mUiProxy == null ? null : mUiProxy.setupUiForState(state);
    }

    @Override
    public void showPopup(int id, String title, String message, boolean cancelable) {
        if (mUiProxy == null) {
            return;
        }
        mUiProxy.showPopup(id, title, message, cancelable);
    }

    /**
     * Starts the proxy's timer at the given interval in seconds; unsubscribeTimer stops it. Both
     * are no-ops without a proxy.
     */
    public final void subscribeTimer(float intervalSeconds) {
        if (mUiProxy == null) {
            return;
        }
        mUiProxy.startTimer(intervalSeconds);
    }

    /**
     * Abstract: every subclass must handle the state transitions the proxy reports, both before
     * and after a switch.
     */
    @Override
    public abstract void onUiStateDidChange(int oldState, int newState);

    @Override
    public abstract void onUiStateWillChange(int oldState, int newState);

    public final void switchToState(int newState) {
        if (mUiProxy == null) {
            return;
        }
        mUiProxy.switchToState(newState);
    }

    public Handler uiHandler() {
        return mUiProxy == null ? null : mUiProxy.getMainHandler();
    }

    public final void unsubscribeTimer() {
        if (mUiProxy == null) {
            return;
        }
        mUiProxy.stopTimer();
    }
}
