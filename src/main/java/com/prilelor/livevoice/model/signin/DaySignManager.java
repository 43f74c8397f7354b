/*
 * Shows a daily sign-in popup once server data says the user can sign in today, then handles the
 * sign-in and a follow-up reward popup. The constructor starts an async load, and the result
 * decides whether showDaySignDialog builds the calendar dialog. While that dialog is open the
 * manager listens on the EventBus, and a type 109 message reloads the data and redraws the open
 * dialog in place. Tapping sign-in posts to the server, closes the calendar dialog (which runs the
 * close callback and unregisters the observer), and opens a reward dialog whose button or
 * countdown opens the daily task web page at the static TASK_URL.
 */
package com.prilelor.livevoice.model.signin;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilelor.apisdk.rxbus.EventBus;
import com.prilelor.apisdk.rxbus.EventHandler;
import com.prilelor.livevoice.model.useage.UsageApiImpl;
import com.prilelor.livevoice.ui.LiveVoiceApplication;
import com.prilelor.livevoice.ui.adapter.SignInCalendarAdapter;
import com.prilelor.livevoice.ui.activity.ActivityStore;
import com.prilelor.livevoice.ui.activity.ActivityWebViewNormal;
import com.prilelor.livevoice.ui.base.view.DialogHelper;
import com.prilelor.livevoice.utils.AndroidUtils;
import com.prilelor.livevoice.utils.AppPreferences;
import com.prilelor.livevoice.utils.GlideImageLoader;
import com.prilelor.livevoice.utils.PagAnimLoader;
import com.prilelor.livevoice.utils.analytics2.AnalyticsHelper;
import com.prilelor.livevoice.utils.events.EventMessage;

import app.res.ColorRes;
import app.res.DrawableRes;
import app.res.IdRes;
import app.res.LayoutIds;
import app.res.ResourceIds;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.libpag.PAGView;

/**
 * Implements EventHandler so an open calendar dialog can be refreshed by bus messages; it is
 * registered only between showing and dismissing that dialog.
 */
public class DaySignManager implements EventHandler {

    private Activity mActivity;
    //用户触发的来源
    private String mFrom;

    private Dialog mDialog;
    //签到弹窗关闭后执行的回调
    private Runnable mCallback;
    private boolean mRepCheck = true;
    private SignInCalendarAdapter mDaySignInAdapter;

    /**
     * Static, so it is shared by every instance; loadSignData overwrites it whenever the server
     * sends a non-empty dailyTaskJumpUrl, and later reward dialogs use that value.
     */
    public static String TASK_URL = "https://cdn.example/fe-app-feature-2022/daily-task/index.html";

    /**
     * mLayout and mSignInBtn are set only in showDaySignDialog; until then updateView and
     * updateClickBtn do nothing.
     */
    private View mLayout;
    private TextView mSignInBtn;
    private DaySignData mDaySignData;

    //领取成功的数据
    private DaySignPostData mDaySignPostData;

    /**
     * Same as the three-argument form with no close callback.
     */
    public DaySignManager(Activity activity, String from) {
        this(activity, from, null);
    }

    /**
     * Loading starts at once, so the dialog may appear later on its own, from the subscription, if
     * the data allows it.
     */
    public DaySignManager(Activity activity, String from, Runnable callback) {
        mActivity = activity;
        mFrom = from;
        mCallback = callback;
        init();
    }

    /**
     * Strips every non-digit to get one digit string, then splits the text on it; e.g. "Signed 3
     * days in a row" gives "3" and pieces "Signed " and " days in a row", so the 3 is wrapped in
     * an orange font tag. Text such as "Day 1 of 7" (digits "17" not found) or "Day 3" (trailing
     * empty piece dropped, one piece left) comes back unchanged.
     */
    private String highlightNumber(String text) {
        Pattern pattern = Pattern.compile("[^0-9]");
        Matcher matcher = pattern.matcher(text);
        String number = matcher.replaceAll("");
        String[] pieces = text.split(number);
        if (pieces.length == 2) {
            //拼html，数字部分高亮
            return pieces[0] + "<font color=\"#ffa200\">" + number + "</font>" + pieces[1];
        }
        return text;
    }

    private void init() {
        loadSignData(false);
    }

    /**
     * isReload true only redraws a dialog that is still showing; false decides whether to open the
     * dialog for the first time. The data is stored even if the activity has gone, so a later
     * showDaySignDialog call can use it.
     */
    private void loadSignData(boolean isReload) {
        DaySignApiImpl.get().getDaySignDialogData()
                .subscribe((daySignData) -> {
                    mDaySignData = daySignData;
                    if (mActivity == null || mActivity.isFinishing() || daySignData == null) {
                        return;
                    }
                    if (TextUtils.isEmpty(daySignData.dailyTaskJumpUrl) == false) {
                        TASK_URL = daySignData.dailyTaskJumpUrl;
                    }
                    if (isReload) {
                        if (mDialog == null || mDialog.isShowing() == false) {
                            return;
                        }
                        updateView(daySignData, true);
                    } else {
                        // 不显示每日任务时，自动触发的来源不弹窗
                        if (daySignData.isShowDailyTask == false && (mFrom == null || mFrom.contains("auto"))) {
                            mCallback = null;
                            return;
                        }
                        showDaySignDialog();
                    }
                }, throwable -> throwable.printStackTrace());
    }

    private void popOpenDialog() {
        DialogHelper.showConfirmDialog(mActivity,
                mActivity.getString(ResourceIds.pop_open_title),
                mActivity.getString(ResourceIds.pop_open_message),
                mActivity.getString(ResourceIds.confirm),
                (dialog, which) -> {
                    switch (which) {
                        case DialogInterface.BUTTON_NEGATIVE:
                            dialog.dismiss();
                            break;
                        case DialogInterface.BUTTON_POSITIVE:
                            AndroidUtils.openNotificationSettings(mActivity);
                            dialog.dismiss();
                    }
                });
    }

    /**
     * 签到成功的弹窗
     */
    private void showRewardDialog(DaySignPostData postData) {
        // The reward dialog is a local object, not mDialog, so updateSignInView and the bus events
        // never touch it.
        View layout = mActivity.getLayoutInflater().inflate(LayoutIds.dialog_sign_reward, null);
        Dialog dialog = DialogHelper.createCenteredDialog(mActivity, layout, 300, 0);
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawableResource(ColorRes.dialog_background);
        AndroidUtils.showDialogSafely(dialog, mActivity);

        //播放pag动画
        PAGView pagView = layout.findViewById(IdRes.pag_view);
        PagAnimLoader.play(mActivity, pagView, "day_sign_reward.pag");

        //显示icon
        ImageView icon = layout.findViewById(IdRes.reward_icon);
        // The icon is loaded only when the result and its icon are both present; otherwise the
        // view keeps its layout default.
        if (postData.getResult() != null && postData.getResult().getIcon() != null) {
            GlideImageLoader.loadFallbackView(mActivity, postData.getResult().getIcon(), icon);
        }

        // 设置关闭窗口
        layout.findViewById(IdRes.close_btn).setOnClickListener((v) -> {
            dialog.dismiss();
        });

        //提示文字
        TextView messageView = layout.findViewById(IdRes.reward_tips);
        messageView.setText(postData.getTips());

        TextView ok = layout.findViewById(IdRes.action_btn);

        //倒计时跳转
        CountDownTimer timer = null;
        // The countdown runs only when the server asks for the task popup and gives a positive
        // number of seconds; e.g. countDown 5 gives a 5000 ms timer ticking each second, and a
        // tick with 4999 ms left shows "(4s)" after integer division.
        if (postData.countDown > 0 && postData.popupTask) {
            timer = new CountDownTimer(postData.countDown * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Ticks can arrive after the activity or dialog is gone, so the label is
                    // updated only while both are alive.
                    if (mActivity == null || mActivity.isFinishing()) {
                        return;
                    }
                    if (dialog == null || dialog.isShowing() == false) {
                        return;
                    }
                    ok.setText(mActivity.getString(ResourceIds.reward_countdown) + " (" + millisUntilFinished / 1000 + "s)");
                }

                @Override
                public void onFinish() {
                    // Checks again that the dialog is still open and the activity alive before
                    // closing it and opening the task page on its own, reported as
                    // "reward_dialog_time_finish".
                    if (postData.popupTask == false) {
                        return;
                    }
                    if (dialog == null || dialog.isShowing() == false) {
                        return;
                    }
                    if (mActivity == null || mActivity.isFinishing()) {
                        return;
                    }

                    dialog.dismiss();
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("from", "reward_dialog_time_finish");
                    UsageApiImpl.get().reportVn("event_daily_task_enter", params, true);

                    ActivityWebViewNormal.start(mActivity, TASK_URL, "Daily Task", "false");
                }
            };
            timer.start();
        }

        // The OK button opens the same task page but reports "reward_dialog_ok_click", so the two
        // entry paths can be told apart.
        ok.setOnClickListener((v) -> {
            dialog.dismiss();
            HashMap<String, Object> params = new HashMap<>();
            params.put("from", "reward_dialog_ok_click");
            UsageApiImpl.get().reportVn("event_daily_task_enter", params, true);

            ActivityWebViewNormal.start(mActivity, TASK_URL, "Daily Task", "false");
        });

        //退出dialog时取消倒计时
        final CountDownTimer finalTimer = timer;
        dialog.setOnDismissListener((d->{
            if (finalTimer != null) {
                finalTimer.cancel();
            }
        }));
    }

    //刷新点击按钮的状态
    private void updateClickBtn(boolean isCanSignIn) {
        // With false the click listener is removed, so extra taps during a pending request do
        // nothing; the drawable and label change to match.
        if (mSignInBtn != null) {
            mSignInBtn.setBackgroundResource(isCanSignIn ? DrawableRes.sign_in_btn_enabled_bg : DrawableRes.sign_in_btn_disabled_bg);
            mSignInBtn.setOnClickListener(isCanSignIn ? v -> requestSignIn() : null);
            mSignInBtn.setText(isCanSignIn ? ResourceIds.sign_in : ResourceIds.signed_in);
        }
    }

    /**
     * Needs the inflated layout; it swaps the placeholder for the content and pushes the day list
     * and today's state into the adapter with an empty item click listener.
     */
    private void updateView(DaySignData data, boolean isUpdate) {
        if (data == null) {
            return;
        }
        if (mLayout == null) {
            return;
        }
        TextView coin = mLayout.findViewById(IdRes.score_text);
        coin.setText(String.valueOf(data.scoreAsset));
        mLayout.findViewById(IdRes.placeholder_view).setVisibility(View.GONE);
        mLayout.findViewById(IdRes.content_view).setVisibility(View.VISIBLE);
        TextView tips = mLayout.findViewById(IdRes.sign_tips);
        // The tips text is parsed as HTML so that the font tag from highlightNumber takes effect.
        tips.setText(Html.fromHtml(highlightNumber(data.getTips())));

        if (mDaySignInAdapter != null) {
            mDaySignInAdapter.setData(data.getList());
            mDaySignInAdapter.setSignState(data.isTodayCanSignIn(), data.currentIndex, (parent, v, position, id) -> {
            });
        }
        updateClickBtn(data.isTodayCanSignIn());
    }

    public Dialog getDaySignDialog() {
        return mDialog;
    }

    @Override
    public boolean asyncObserver() {
        return false;
    }

    @Override
    public boolean getSupportedEventTypes(Object eventMessage) {
        // Only EventMessage objects with type 109 reach handleEvent; every other object is
        // ignored.
        if (eventMessage instanceof EventMessage) {
            EventMessage msg = (EventMessage) eventMessage;
            return msg.type == 109L;
        }
        return false;
    }

    @Override
    public void handleEvent(Object eventMessage) {
        // Delegates to updateSignInView, which reloads only while the calendar dialog is showing.
        updateSignInView();
    }

    @Override
    public void handleError(Throwable t) {

    }

    // 提交签到
    public void requestSignIn() {
        // 禁用按钮
        updateClickBtn(false);
        // 统计事件
        if (mActivity != null && mActivity.isFinishing() == false) {
            AnalyticsHelper.reportEvent(mActivity, "event_sign_in_dialog_sign_in_btn_click", "click");
        }

        // The button is disabled before the request and enabled again on a null result or an
        // error, so only one post is in flight at a time from this dialog.
        DaySignApiImpl.get().postDaySignDialogData()
                .subscribe(postData -> {
                    if (postData == null) {
                        updateClickBtn(true);
                        return;
                    }
                    // If the calendar dialog was closed while the request ran, no reward dialog is
                    // shown and the button stays disabled.
                    if (mDialog == null || mDialog.isShowing() == false) {
                        return;
                    }
                    AppPreferences.setLastPopSignInTime(mActivity, System.currentTimeMillis());

                    // Dismissing fires the dismiss listener first, which runs the callback and
                    // unregisters from the bus, before the reward dialog opens.
                    mDialog.dismiss();
                    showRewardDialog(postData);

                }, throwable -> {
                    throwable.printStackTrace();
                    updateClickBtn(true);
                });
    }

    public void showDaySignDialog() {
        // Each guard returns quietly: dead activity, logged-out user, the AB flag set, data not
        // yet loaded, or already signed today.
        if (mActivity == null || mActivity.isFinishing() == true) {
            return;
        }
        if (AppPreferences.isLogined(LiveVoiceApplication.getContext()) == false) {
            return;
        }
        if (AppPreferences.isAbTestEnabled(16384)) {
            return;
        }
        DaySignData data = mDaySignData;
        if (data == null) {
            return;
        }
        //今天不能签到就不显示了
        if (!data.isTodayCanSignIn()) {
            return;
        }

        // 记录弹窗显示的时间
        AppPreferences.setLastPopSignInTime(mActivity, System.currentTimeMillis());

        // Registered before the dialog shows, and paired with the unregister in the dismiss
        // listener, so bus refreshes reach only an open dialog.
        EventBus.getEventBus().registerObserver(this);

        AnalyticsHelper.reportEvent(mActivity, "event_sign_in_dialog_display", mFrom);

        mLayout = mActivity.getLayoutInflater().inflate(LayoutIds.dialog_day_sign, null);

        RecyclerView calendar = mLayout.findViewById(IdRes.sign_in_list);
        // Four-column grid for the sign-in days.
        calendar.setLayoutManager(new GridLayoutManager(mActivity, 4));
        mDaySignInAdapter = new SignInCalendarAdapter();
        calendar.swapAdapter(mDaySignInAdapter, false);

        mSignInBtn = mLayout.findViewById(IdRes.action_btn);

        // mLayout, the adapter and mSignInBtn must all be assigned before this call, or updateView
        // and updateClickBtn skip their work.
        updateView(data, false);
        mDialog = DialogHelper.createCenteredDialog(mActivity, mLayout, 300, 0);
        mDialog.setCancelable(true);
        // 设置onDismiss
        mDialog.setOnDismissListener((dialog)->{
            // Read into a local and then cleared, so the callback runs at most once even if the
            // dialog is dismissed again.
            Runnable callback = mCallback;
            if (callback != null) {
                callback.run();
            }
            mCallback = null;

            EventBus.getEventBus().unregisterObserver(this);
        });
        AndroidUtils.showDialogSafely(mDialog, mActivity);

        View.OnClickListener clickListener = v -> {
            int viewId = v.getId();
            if (viewId == IdRes.score_store_btn) {
                // Opening the store also sets AB switch 2048 and passes "from_sign_score" as the
                // entry source.
                AppPreferences.updateAbTestSwitch(2048, true);
                ActivityStore.start(mActivity, "", "", "0", "false", "3", "from_sign_score");
            } else if (viewId == IdRes.action_btn) {
                requestSignIn();
            } else if (viewId == IdRes.close_btn) {
                // Close dismisses only a dialog that is still showing in a live activity.
                if (mDialog == null || mDialog.isShowing() == false) {
                    return;
                }
                if (mActivity != null && mActivity.isFinishing() == false) {
                    mDialog.dismiss();
                }
            }
        };
        // Only the store and close buttons use this shared listener; the sign-in button gets its
        // own listener from updateClickBtn.
        mLayout.findViewById(IdRes.score_store_btn).setOnClickListener(clickListener);
        mLayout.findViewById(IdRes.close_btn).setOnClickListener(clickListener);
    }

    /**
     * Each guard makes this a no-op unless the dialog exists, its activity is alive and it is
     * showing; loadSignData checks the showing state again once the data arrives.
     */
    public void updateSignInView() {
        if (mDialog == null) {
            return;
        }
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        if (mDialog.isShowing() == false) {
            return;
        }
        loadSignData(true);
    }
}
