/*
 * Observer hub for one module item: observers are kept in a list without nulls or duplicates, and
 * the four notify methods post a runnable to mHandler. Each runnable first runs the optional
 * beforeNotify hook and then calls every observer in attach order, so all callbacks arrive on the
 * handler's thread. Operation callbacks feed this path: an error is logged and rebroadcast with
 * the default message, while progress and success are only logged unless a subclass overrides
 * them. No attach or notify call may come after onDestroy, because the handler and list are null
 * from then on.
 */
package com.prilelor.base.model;

import android.content.Context;
import android.os.Handler;

import b9.ErrorMessages;

import com.prilelor.base.AppBase;

import e9.ProcessLogHelper;
import android.text.TextUtils;

import java.util.ArrayList;

import org.apache.http.Header;

public class ModuleItemBase implements IModuleItem {
    public ModuleItemBase(Context appContext) {
        mAppContext = appContext;
    }

    protected ArrayList<ItemObserver> mObservers = new ArrayList<>();

    /**
     * Handler() binds to the Looper of the constructing thread, so the item must be built on a
     * thread with a Looper; every notification is delivered there.
     */
    Handler mHandler = new Handler();
    Context mAppContext;

    public Context appContext() {
        return mAppContext;
    }

    /** The model's UI-thread handler. */
    public Handler uiHandler() {
        return getModel().uiHandler();
    }

    public IModule getModule(int id) {
        return getModel().getModule(id);
    }

    @Override
    public final void attach(ItemObserver observer) {
        // Null and already-attached observers are skipped, so each observer gets one callback per
        // event.
        if (null != observer && !mObservers.contains(observer)) {
            mObservers.add(observer);
        }
    }

    @Override
    public final void detach(ItemObserver observer) {
        if (null != observer && mObservers.contains(observer)) {
            mObservers.remove(observer);
        }
    }

    @Override
    public ModelBase getModel() {
        // Requires mAppContext to be the AppBase application; any other Context fails the cast
        // with ClassCastException.
        return ((AppBase) mAppContext).getModel();
    }

    @Override
    public final void notifyItemError(final IWhichOperate operate, final int err, final String errmsg, final ItemBeforeNotifyInUiThread beforeNotify) {
        // The list is read when the runnable runs, not when it is posted, so observers attached or
        // detached in between are already counted.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (beforeNotify != null) {
                    beforeNotify.beforeNotify();
                }
                for (int i = 0; i < mObservers.size(); i++) {
                    ItemObserver observer = mObservers.get(i);
                    // An empty errmsg is replaced by the default error string resource; if
                    // mAppContext is null, the empty value goes through unchanged. Every observer
                    // gets the same text.
                    final String errTemp = TextUtils.isEmpty(errmsg) ? (mAppContext != null ? mAppContext.getString(ErrorMessages.defaultError) : errmsg) : errmsg;
                    observer.onItemError(ModuleItemBase.this, operate, err, errTemp);
                }
            }
        });
    }

    @Override
    public final void notifyItemOperated(final IWhichOperate operate, final ItemBeforeNotifyInUiThread beforeNotify) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (beforeNotify != null) {
                    beforeNotify.beforeNotify();
                }
                for (int i = 0; i < mObservers.size(); i++) {
                    ItemObserver observer = mObservers.get(i);
                    observer.onItemOperated(ModuleItemBase.this, operate);
                }
            }
        });
    }

    @Override
    public final void notifyItemProgress(final IWhichOperate operate, final float progress, final ItemBeforeNotifyInUiThread beforeNotify) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (beforeNotify != null) {
                    beforeNotify.beforeNotify();
                }
                for (int i = 0; i < mObservers.size(); i++) {
                    ItemObserver observer = mObservers.get(i);
                    observer.onItemProgress(ModuleItemBase.this, operate, progress);
                }
            }
        });
    }

    @Override
    public final void notifyItemStarted(final IWhichOperate operate, final ItemBeforeNotifyInUiThread beforeNotify) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (beforeNotify != null) {
                    beforeNotify.beforeNotify();
                }
                for (int i = 0; i < mObservers.size(); i++) {
                    ItemObserver observer = mObservers.get(i);
                    observer.onItemStarted(ModuleItemBase.this, operate);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // After this the notify methods and attach/detach can no longer run, because they
        // dereference the nulled fields.
        mHandler.removeCallbacksAndMessages(null);
        mHandler = null;
        mObservers.clear();
        mObservers = null;
    }

    @Override
    public void onCreate(Handler externalHandler, Handler externalFreqHandler) {
    }

    @Override
    public void onOperateError(IWhichOperate operate, Header[] headers, int errorCode) {
        ProcessLogHelper.Logger.error("ModuleItemBase onOperateError operate[" + operate.operate() + "] and err[" + errorCode + "]");
        // The null message makes notifyItemError use the default error text; the headers are
        // ignored here.
        notifyItemError(operate, errorCode, null, null);
    }

    @Override
    public void onOperateProgress(IWhichOperate operate, float percent) {
        // Progress is only logged; observers get notifyItemProgress only if a subclass calls it.
        ProcessLogHelper.Logger.debug("ModuleItemBase onOperateProgress operate[" + operate.operate() + "] and progress[" + percent + "]");
    }

    @Override
    public void onOperateSuccess(IModuleItem.IWhichOperate operate, Header[] headers, String returnJson) {
        // Success is only logged; a subclass must parse returnJson and notify observers itself.
        ProcessLogHelper.Logger.debug("ModuleItemBase onOperateSuccess operate[" + operate.operate() + "] and json[" + returnJson + "]");
    }


}
