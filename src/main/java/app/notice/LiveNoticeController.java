/*
 * Fetches live notices with the user's token and either shows them in a NoticeDialog, one
 * addNotice call per item, or hands the parsed ResultLiveNotice to a caller. Every request method
 * first returns when the activity is null or finishing, so a closing screen never requests or
 * shows anything. Read reports go back through postNoticeRead. The plain paths use markNoticeRead,
 * and the callback path uses its own markRead, which prints errors. The callback variants also run
 * caller Runnables when there is nothing to show, so a caller can chain the next step after the
 * notices.
 */
package app.notice;

import android.app.Activity;

import com.prilelor.livevoice.model.bean.Gson_Result;
import com.prilelor.livevoice.model.bean.ItemLiveNotice;
import com.prilelor.livevoice.model.bean.ResultLiveNotice;
import com.prilelor.livevoice.model.common.CommonLiveApiImpl;
import com.prilelor.livevoice.ui.base.notice.NoticeDialogManager;
import com.prilelor.livevoice.utils.GeneralPreference;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class LiveNoticeController {
 
    /**
     * Result hook for requestNoticeResults: success gets the parsed body, and failed gets the
     * throwable's message, which is null when the throwable carries none.
     */
    public interface NoticeResultCallback {
        void success(ResultLiveNotice result);
        void failed(String error);
    }

    /**
     * 拉取公告并逐条展示，已读时上报。
     */
    public void loadNotices(final Activity activity, String platformType) {
        // The type is passed on as null, and no callbacks exist on this path, so the caller never
        // learns whether the list was empty or the request failed.
        requestNotices(activity, platformType, null);
    }

    /**
     * 拉取公告并逐条展示；无公告或请求失败时执行 next。
     */
    public void loadNoticesThen(final Activity activity,
                               String platformType,
                                final NoticeDialogManager.ReadListener readListener,
                                final Runnable next) {
        // next becomes onEmpty and onLastPage is null, so next runs once when the list is null or
        // empty or the request fails, and does not run after the last shown notice.
        requestNoticesWithCallbacks(activity, platformType, null, readListener, next, null);
    }

    /**
     * Fire-and-forget fetch: errors are only printed, and a null result, data or list shows
     * nothing.
     */
    public void requestNotices(final Activity activity, String platformType, String type) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        CommonLiveApiImpl.getLiveNotice(GeneralPreference.getToken(activity),
                platformType, type)
                .subscribe(new Consumer<Gson_Result>() {
                    @Override
                    public void accept(Gson_Result result) {
                        // A non-null but empty list still passes this check and builds a dialog
                        // with no items added, whereas requestNoticesWithCallbacks also requires a
                        // size above zero.
                        if (result != null && result.data != null && ((ResultLiveNotice) result.data).list != null) {
                            // One dialog is built and fed every item; its read listener posts the
                            // read report for the notice id through markNoticeRead.
                            NoticeDialogManager dialogManager = new NoticeDialogManager(activity, id -> markNoticeRead(activity, id));
                            for (ItemLiveNotice item : ((ResultLiveNotice) result.data).list) {
                                dialogManager.enqueueNotice(item);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * When the response has no items or the request fails, onEmpty and then onLastPage run in that
     * order. When items exist, onLastPage and readListener are handed to the dialog instead.
     */
    public void requestNoticesWithCallbacks(final Activity activity,
                                            String platformType,
                                            String type,
                                            final NoticeDialogManager.ReadListener readListener,
                                            final Runnable onEmpty,
                                            final Runnable onLastPage) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        CommonLiveApiImpl.getLiveNotice(GeneralPreference.getToken(activity),
                        platformType, type)
                .subscribe(new Observer<Gson_Result>() {
                    // The Disposable is not kept, so the request cannot be cancelled from here.
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Gson_Result result) {
                        // At least one item is required; a null or empty list falls through to the
                        // empty branch.
                        if (result != null && result.data != null && ((ResultLiveNotice) result.data).list != null
                                && ((ResultLiveNotice) result.data).list.size() > 0) {
                            NoticeDialogManager dialogManager = new NoticeDialogManager(activity, id -> markRead(activity, id), readListener, onLastPage);
                            for (ItemLiveNotice item : ((ResultLiveNotice) result.data).list) {
                                dialogManager.enqueueNotice(item);
                            }
                        } else {
                            // Both callbacks are null-checked, so either may be omitted, and
                            // loadNoticesThen passes only onEmpty.
                            if (onEmpty != null) {
                                onEmpty.run();
                            }
                            if (onLastPage != null) {
                                onLastPage.run();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A failure is treated like an empty list, so a caller chained through
                        // onEmpty still proceeds.
                        if (onEmpty != null) {
                            onEmpty.run();
                        }
                        if (onLastPage != null) {
                            onLastPage.run();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    // Like markNoticeRead, this read report prints failures, and the success
                    // body is ignored.
                    private void markRead(final Activity act, long id) {
                        CommonLiveApiImpl.postNoticeRead(GeneralPreference.getToken(act), id)
                                .subscribe(
                                        new Consumer<Gson_Result>() {
                                            @Override
                                            public void accept(Gson_Result result) {
                                                // ignore
                                            }
                                        },
                                        new Consumer<Throwable>() {
                                            @Override
                                            public void accept(Throwable throwable) {
                                                throwable.printStackTrace();
                                            }
                                        }
                                );
                    }
                });
    }

    /**
     * Delivers the parsed result instead of showing a dialog. A null result, data or list calls
     * neither success nor failed, so a caller may get no callback at all.
     */
    public void requestNoticeResults(final Activity activity, String platformType, String type, final NoticeResultCallback callback) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        CommonLiveApiImpl.getLiveNotice(GeneralPreference.getToken(activity), platformType, type)
                .subscribe(new Observer<Gson_Result>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Gson_Result result) {
                        // An empty list is not filtered here and still reaches success.
                        if (result == null || result.data == null || ((ResultLiveNotice) result.data).list == null) {
                            return;
                        }
                        if (callback != null) {
                            callback.success((ResultLiveNotice) result.data);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Only the message is passed on, and it is null when the throwable has
                        // none.
                        if (callback != null) {
                            callback.failed(t.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 系统服务中断公告弹窗，已读时上报。
     */
    public void checkSystemStopNotice(final Activity activity, String platformType) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Unlike the list requests, this one sends only platformType and no token.
        CommonLiveApiImpl.getSystemStopNotice(platformType)
                .subscribe(new Consumer<Gson_Result>() {
                    @Override
                    public void accept(Gson_Result result) {
                        // data holds a single notice rather than a list, so at most one dialog
                        // entry is added.
                        if (result == null || result.data == null) {
                            return;
                        }
                        // Read reports reuse markNoticeRead, the same path as requestNotices.
                        NoticeDialogManager dialogManager = new NoticeDialogManager(activity, id -> markNoticeRead(activity, id));
                        dialogManager.enqueueNotice((ItemLiveNotice) result.data);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Fire-and-forget read report: the response is not used.
     */
    public void markNoticeRead(final Activity activity, long id) {
        CommonLiveApiImpl.postNoticeRead(GeneralPreference.getToken(activity), id)
                .subscribe(result -> { }, Throwable::printStackTrace);
    }
}
