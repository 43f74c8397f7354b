package com.prilelor.base.model;

import org.apache.http.Header;

import java.util.Map;

/**
 * A module that runs requests: each request is an IWhichOperate that the model's ModuleConnProxy
 * sends; the reply comes back through onOperate* and goes on to the attached ItemObservers on the
 * item's thread.
 */
public interface IModuleItem extends IModule {

    void attach(ItemObserver observer);

    void detach(ItemObserver observer);

    ModelBase getModel();

    void notifyItemError(IWhichOperate operate, int err, String errmsg, ItemBeforeNotifyInUiThread beforeNotify);

    void notifyItemOperated(IWhichOperate operate, ItemBeforeNotifyInUiThread beforeNotify);

    void notifyItemProgress(IWhichOperate operate, float progress, ItemBeforeNotifyInUiThread beforeNotify);

    void notifyItemStarted(IWhichOperate operate, ItemBeforeNotifyInUiThread beforeNotify);

    void onOperateError(IWhichOperate operate, Header[] headers, int errorCode);

    void onOperateProgress(IWhichOperate operate, float percent);

    void onOperateSuccess(IWhichOperate operate, Header[] headers, String returnJson);

    /**
     * One request: its name, URL and parameters; run() hands it to the connection proxy.
     */
    interface IWhichOperate extends Runnable {
        String operate();

        String urlOfOperate();

        Map<String, String> paramsOfOperate();
    }

    /** A request that reports its upload progress in percent. */
    interface IWhichUpload extends IWhichOperate {
        int progress();

        void updateProgress(int progress);
    }

    interface ItemObserver extends IObserver {
        void onItemError(IModuleItem item, IWhichOperate operate, int code, String msg);

        void onItemOperated(IModuleItem item, IWhichOperate operate);

        void onItemProgress(IModuleItem item, IWhichOperate operate, float progress);

        void onItemStarted(IModuleItem item, IWhichOperate operate);
    }

    /** Runs on the item's thread just before the observers are told, to publish the result. */
    interface ItemBeforeNotifyInUiThread {
        void beforeNotify();
    }
}
