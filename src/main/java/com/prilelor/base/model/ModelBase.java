/*
 * The app's model: it runs the start in two steps (init_1 on the main thread in onCreate, init_2
 * on its worker thread once the modules exist), creates one module per class name of
 * getModuleClasses() at that index (the module id), and tells its ModelObservers on the UI thread
 * when the start is done.
 */
package com.prilelor.base.model;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.prilelor.base.AppBase;

import e9.ProcessLogHelper;

import java.util.ArrayList;
import java.util.List;

public abstract class ModelBase {
    private final AppBase mApp;
    private final List<ModelObserver> mObservers = new ArrayList<>();
    private IModule[] mModules = new IModule[0];
    private Handler mUiHandler;
    private HandlerThread mWorkerThread;
    private Handler mWorkerHandler;
    private volatile boolean mInitialized;

    /** Sends the ModuleItem requests; the subclass sets it in init_2. */
    public ModuleConnProxy mConnProxy;

    public ModelBase(AppBase app) {
        mApp = app;
    }

    public AppBase getApp() {
        return mApp;
    }

    /** Full class names of the modules, indexed by module id; null where an id has no module. */
    public abstract String[] getModuleClasses();

    public abstract void init_1();

    public abstract void init_2();

    public abstract void deinit();

    public void onCreate() {
        mUiHandler = new Handler(Looper.getMainLooper());
        mWorkerThread = new HandlerThread("model-worker");
        mWorkerThread.start();
        mWorkerHandler = new Handler(mWorkerThread.getLooper());
        init_1();
        String[] names = getModuleClasses();
        IModule[] modules = new IModule[names.length];
        for (int id = 0; id < names.length; id++) {
            if (names[id] == null) {
                continue;
            }
            try {
                modules[id] = (IModule) Class.forName(names[id]).getConstructor(Context.class).newInstance(mApp);
            } catch (ClassNotFoundException e) {
                // A module whose class is not in this build: getModule(id) gives null.
                ProcessLogHelper.Logger.error("ModelBase no module class " + names[id]);
            } catch (Exception e) {
                throw new IllegalStateException("module " + id + " " + names[id] + " cannot be created", e);
            }
        }
        mModules = modules;
        for (IModule module : modules) {
            if (module != null) {
                module.onCreate(mUiHandler, mWorkerHandler);
            }
        }
        mWorkerHandler.post(new Runnable() {
            @Override
            public void run() {
                init_2();
                mUiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mInitialized = true;
                        ProcessLogHelper.Logger.debug("ModelBase initialized");
                        for (ModelObserver observer : new ArrayList<>(mObservers)) {
                            observer.onInitialized();
                        }
                    }
                });
            }
        });
    }

    public void onDestroy() {
        deinit();
        for (IModule module : mModules) {
            if (module != null) {
                module.onDestroy();
            }
        }
        mObservers.clear();
        mWorkerThread.quitSafely();
    }

    /** The module with this id, or null when the id has none. */
    public IModule getModule(int id) {
        return id >= 0 && id < mModules.length ? mModules[id] : null;
    }

    public boolean hasInitialized() {
        return mInitialized;
    }

    public void attach(ModelObserver observer) {
        if (observer != null && !mObservers.contains(observer)) {
            mObservers.add(observer);
        }
    }

    public void detach(ModelObserver observer) {
        mObservers.remove(observer);
    }

    public Handler uiHandler() {
        return mUiHandler;
    }

    public Handler workerHandler() {
        return mWorkerHandler;
    }
}
