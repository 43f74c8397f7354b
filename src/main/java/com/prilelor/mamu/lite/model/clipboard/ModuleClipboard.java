/*
 * In-memory store of values by name. setData records a value and then calls each observer attached
 * to that name with it, and getData returns the latest value. The data map and the observer map
 * have separate locks, so notification runs after the data lock is released. Both maps are created
 * in onCreate and emptied in onDestroy, so attach, detach, getData and setData need onCreate to
 * have run first.
 */
package com.prilelor.mamu.lite.model.clipboard;

import android.content.Context;
import android.os.Handler;

import com.prilelor.base.model.ModuleBase;
import com.prilelor.mamu.lite.ModuleNames;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ModuleClipboard extends ModuleBase implements ModuleNames {
    /**
     * getData and setData's store step lock only mDataLock, so reads are not held up while
     * observers run under mObserverLock.
     */
    private final Object mDataLock = new Object();
    private final Object mObserverLock = new Object();
    private Map<String, Object> mMapData;
    private Map<String, List<ModuleClipboardObserver>> mMapObserver;

    public ModuleClipboard(Context appContext) {
        super(appContext);
    }

    /**
     * Calls observers in the order they were attached, on the caller's thread, while mObserverLock
     * is held.
     */
    private void notifyDataChanged(String name, Object data) {
        synchronized (mObserverLock) {
            List<ModuleClipboardObserver> listObserver = mMapObserver.get(name);
            if (null != listObserver) {
                for (ModuleClipboardObserver observer : listObserver) {
                    observer.onClipboardDataChanged(name, data);
                }
            }
        }
    }

    /**
     * A null name or observer is ignored. The list is created the first time a name is seen, and
     * adding the same observer twice means it is notified twice.
     */
    public void attach(String name, ModuleClipboardObserver observer) {
        if (null == name || null == observer)
            return;
        synchronized (mObserverLock) {
            List<ModuleClipboardObserver> listObserver = mMapObserver.get(name);
            if (null == listObserver) {
                listObserver = new ArrayList<>();
                mMapObserver.put(name, listObserver);
            }
            listObserver.add(observer);
        }
    }

    /**
     * List.remove drops one matching entry, compared with equals, per call; an empty list stays in
     * the map.
     */
    public void detach(String name, ModuleClipboardObserver observer) {
        if (null == name || null == observer)
            return;
        synchronized (mObserverLock) {
            List<ModuleClipboardObserver> listObserver = mMapObserver.get(name);
            if (null != listObserver)
                listObserver.remove(observer);
        }
    }

    /**
     * Returns null both for a null name and for a name never set.
     */
    public Object getData(String name) {
        if (null == name)
            return null;
        synchronized (mDataLock) {
            return mMapData.get(name);
        }
    }

    @Override
    public void onCreate(Handler handlerUI, Handler handlerWork) {
        super.onCreate(handlerUI, handlerWork);
        mMapData = new HashMap<>();
        mMapObserver = new HashMap<>();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mMapData.clear();
        mMapObserver.clear();
    }

    /**
     * Null data is rejected, so a stored value is never null. Observers are notified even when the
     * new value equals the old one.
     */
    public void setData(String name, Object data) {
        if (null == name || null == data)
            return;
        synchronized (mDataLock) {
            Object value = mMapData.get(name);
            mMapData.put(name, data);
        }
        notifyDataChanged(name, data);
    }
}
