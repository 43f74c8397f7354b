/*
 * Loads live notices for the current token and either queues them as dialogs in a
 * NoticeDialogManager or hands the raw result to a caller. Every loader first drops the call when
 * the activity is null or finishing, then subscribes to getLiveNotice. Read reports go out per
 * notice id through postNoticeRead, either via markNoticeRead or inline. The callback variant also
 * runs caller runnables when nothing is shown.
 */
package com.prilelor.livevoice.ui.base.notice;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.prilelor.livevoice.model.bean.Gson_Result;
import com.prilelor.livevoice.model.bean.ItemLiveNotice;
import com.prilelor.livevoice.model.bean.ResultLiveNotice;
import com.prilelor.livevoice.model.common.CommonLiveApiImpl;
import com.prilelor.livevoice.utils.AppUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 直播通知助手
 */
public class LiveNoticeHelper {

    /**
     * 事件回调接口
     */
    public interface NoticeCallback {
        /**
         * Receives the data part of the response, not the whole Gson_Result wrapper.
         */
        void success(ResultLiveNotice result);
        void failed(String msg);
    }

    /**
     * 便捷方法：直接调用展示通知（默认带已读回调）
     */
    public void showLiveNotice(Activity activity, String level) {
        // Sends no resolution and relies on markNoticeRead for read reports.
        showLiveNotices(activity, level, null);
    }

    public void showLiveNoticeWithCallback(Activity activity, String level,
                                               NoticeDialogManager.NoticeButtonListener buttonListener,
                                               Runnable onQueueEmpty) {
        // onQueueEmpty is passed as the no-notice runnable, so it runs only when the response has
        // no notices or the request fails. No completion runnable is given.
        showLiveNoticeWithCallbacks(activity, level, null,
                buttonListener, onQueueEmpty, null);
    }

    /**
     * 便捷方法：直接调用展示通知（自动处理已读上报）
     */
    public void showLiveNotices(Activity activity, String level, final String resolution) {
        // Nothing is requested and nothing is reported back while the activity is gone or closing.
        if (activity == null || activity.isFinishing()) return;
        CommonLiveApiImpl
                .getLiveNotice(AppUtils.getToken(activity), level, resolution)
                .subscribe(new Observer<Gson_Result<ResultLiveNotice>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull Gson_Result<ResultLiveNotice> result) {
                        // An empty but non-null list still builds a manager, but it enqueues
                        // nothing. Errors and missing data are ignored without any callback.
                        if (result != null && result.data != null && result.data.list != null) {
                            // The manager's read listener receives a notice id and forwards it to
                            // the outer markNoticeRead.
                            final NoticeDialogManager manager = new NoticeDialogManager(activity, id -> markRead(activity, id));
                            for (ItemLiveNotice notice : result.data.list) {
                                manager.enqueueNotice(notice);
                            }
                        }
                    }

                    private void markRead(Activity activity, long id) {
                        markNoticeRead(activity, id);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

    /**
     * 展示通知，允许自定义按钮回调与结束回调。
     *
     * @param noNoticeRunnable 无通知/请求失败时回调
     * @param completeRunnable 结束时回调
     */
    public void showLiveNoticeWithCallbacks(Activity activity, String level, String resolution,
                                           NoticeDialogManager.NoticeButtonListener buttonListener,
                                           Runnable noNoticeRunnable,
                                           Runnable completeRunnable) {
        // When this returns early, neither runnable runs, so callers waiting on completeRunnable
        // get no signal.
        if (activity == null || activity.isFinishing()) return;
        CommonLiveApiImpl
                .getLiveNotice(AppUtils.getToken(activity), level, resolution)
                .subscribe(new Observer<Gson_Result<ResultLiveNotice>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull Gson_Result<ResultLiveNotice> result) {
                        // Unlike showLiveNotices, an empty list counts as "no notice" here.
                        if (result != null && result.data != null && result.data.list != null && result.data.list.size() > 0) {
                            // Read reports post directly, and failures are only printed.
                            // buttonListener and completeRunnable are handed to the manager.
                            NoticeDialogManager manager = new NoticeDialogManager(activity, id -> {
                                CommonLiveApiImpl.postNoticeRead(AppUtils.getToken(activity), id)
                                        .subscribe(res -> {
                                        }, e -> {
                                            e.printStackTrace();
                                        });
                            }, buttonListener, completeRunnable);
                            for (ItemLiveNotice notice : result.data.list) {
                                manager.enqueueNotice(notice);
                            }
                            // Returning here keeps the runnables below from firing, so
                            // completeRunnable is only passed on to the manager.
                            return;
                        }
                        // With no notices, noNoticeRunnable runs first and completeRunnable
                        // second.
                        if (noNoticeRunnable != null) {
                            noNoticeRunnable.run();
                        }
                        if (completeRunnable != null) {
                            completeRunnable.run();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A failed request takes the same path as an empty list, in the same
                        // order.
                        if (noNoticeRunnable != null) {
                            noNoticeRunnable.run();
                        }
                        if (completeRunnable != null) {
                            completeRunnable.run();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

    /**
     * 事件回调调用 API，返回 dto 对象
     *
     * @param callback   返回回调
     */
    public void fetchLiveNotice(Activity activity, String level, String resolution, NoticeCallback callback) {
        // When the activity is null or finishing, the callback is never called.
        if (activity == null || activity.isFinishing()) return;
        CommonLiveApiImpl
                .getLiveNotice(AppUtils.getToken(activity), level, resolution)
                .subscribe(new Observer<Gson_Result<ResultLiveNotice>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull Gson_Result<ResultLiveNotice> result) {
                        // A null result, or missing data or list, calls failed with a null
                        // message.
                        if (result == null) {
                            if (callback != null) {
                                callback.failed(null);
                            }
                            return;
                        }

                        // Only nulls count as failure, so an empty list is still delivered through
                        // success.
                        if (result != null && result.data != null && result.data.list != null) {
                            if (callback != null) {
                                callback.success(result.data);
                            }
                        } else if (callback != null) {
                            callback.failed(null);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        if (callback != null) {
                            // The callback gets the exception's message, which may itself be null.
                            callback.failed(e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 上报阅读 API
     */
    public void markNoticeRead(Activity activity, long id) {
        // There is no activity check here, and the outcome of the report, success or error, is
        // ignored.
        CommonLiveApiImpl
                .postNoticeRead(AppUtils.getToken(activity), id)
                .subscribe(new Observer<Gson_Result<String>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull Gson_Result<String> result) {
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
