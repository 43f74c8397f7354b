/*
 * Drives the lucky-wheel panel. The constructor inflates and wires the panel, then loads the wheel
 * config, which holds chances, diamonds, beans, version, spin cost and rewards. A spin tap asks
 * the game API for a result, paying with free chances or with mNeedDiamonds diamonds. It then
 * rotates the wheel to the returned reward id. When the wheel reports a reward, a result card
 * shows for three seconds, and hiding it clears mIsRunning so another spin is allowed.
 * mIsUsingDiamond is recomputed from each chance count, and every diamond update is also written
 * into the cached account user.
 */
package com.prilelor.livevoice.ui.view.gameview.wheel;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilelor.livevoice.R;
import com.prilelor.livevoice.model.game.GameApiImpl;
import com.prilelor.livevoice.model.game.wheel.WheelAction;
import com.prilelor.livevoice.model.useage.UsageApiImpl;
import com.prilelor.livevoice.net.message.NtUser;
import com.prilelor.livevoice.net.message.NtVoiceRoomUser;
import com.prilelor.livevoice.ui.activity.ActivityWallet;
import com.prilelor.livevoice.utils.AccountManager;
import com.prilelor.livevoice.utils.DialogUtil;
import com.prilelor.livevoice.utils.GlideImageLoader;
import com.prilelor.livevoice.utils.ChannelUtil;
import com.prilelor.livevoice.utils.router.ActionRouter;
import com.prilelor.apisdk.rxbus.EventBus;
import com.prilelor.livevoice.utils.rxbus.EventInfo;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class BottomWheelView extends LinearLayout {
    /**
     * Set on each spin tap that passes the version and balance checks. Cleared when the result
     * card hides or the spin request fails.
     */
    boolean mIsRunning;
    private Context mContext;
    private WheelView mWheelView;
    private TextView mChanceText;
    private TextView mDiamondText;
    private TextView mGetChanceTip;
    private View mRootView;
    /**
     * Icon URL of the latest reward. It is stored before rotate so the wheel listener can show it.
     */
    private String mResultWheelUrl;
    View mResultLayout;
    private int mDiamonds;
    private int mBeans;
    /**
     * Chance count as a string from the server; "0" switches spinning to diamond payment.
     */
    private String mChances = "";
    /**
     * Stays null until initWheel succeeds, and spin taps are ignored while it is empty.
     */
    private String mCurrentVersion;
    private int mNeedDiamonds;
    private TextView mNeedDiamondsText;
    private boolean mIsUsingDiamond = false;
    private DialogUtil mUtil;
    private String mFrom;
    private View mRuleView;

    public BottomWheelView(Context context, String from, DialogUtil util) {
        super(context);
        mContext = context;
        mUtil = util;
        mFrom = from;
        // init must come first because initWheel fills the views found there.
        init(context);
        initWheel();
    }

    @SuppressLint("CheckResult")
    private void init(Context context) {
        mRootView = inflate(context, R.layout.live_room_wheel_view, this);
        mGetChanceTip = mRootView.findViewById(R.id.get_free_chance);
        mGetChanceTip.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        mRuleView = mRootView.findViewById(R.id.rule_btn);
        mNeedDiamondsText = mRootView.findViewById(R.id.need_dialog_text);
        mResultLayout = mRootView.findViewById(R.id.result_layout);
        mDiamondText = mRootView.findViewById(R.id.diamonds_text);
        mDiamondText.setOnClickListener(v -> {
            if (context != null) {
                Intent intent = new Intent(mContext, ActivityWallet.class);
                // NEW_TASK lets the wallet start even when the context is not an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
        mRootView.findViewById(R.id.close).setOnClickListener(v -> {
            if (mUtil != null) {
                mUtil.dismissDialog();
            }
        });

        mRootView.findViewById(R.id.prize_btn).setOnClickListener(v -> {
            // Posts event 27, then closes the dialog.
            EventBus.getEventBus().sendEvent(EventInfo.eventWith(27L));
            if (mUtil != null) {
                mUtil.dismissDialog();
            }
        });
        mWheelView = mRootView.findViewById(R.id.wheel_view);
        // A hardware layer lets the wheel redraw its rotation from a cached GPU layer.
        mWheelView.setLayerType(LAYER_TYPE_HARDWARE, null);
        // Fills the result card from the reward passed in: the stored icon URL, the reward name
        // and its money value as text.
        mWheelView.setListener(result -> {
            ImageView giftIcon = mResultLayout.findViewById(R.id.win_icon);
            GlideImageLoader.loadFallbackView(context, mResultWheelUrl, giftIcon);
            TextView giftName = mResultLayout.findViewById(R.id.gift_name);
            giftName.setText(result.getName());
            ((TextView)mResultLayout.findViewById(R.id.gift_count)).setText(""+ result.getMoney());
            mResultLayout.setVisibility(VISIBLE);
            // The timer runs on the computation scheduler and delivers on the main thread, so
            // hiding the card and clearing mIsRunning happen on the UI thread.
            Observable.timer(3000, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                        mResultLayout.setVisibility(View.GONE);
                        mIsRunning = false;
                    });
        });
        mChanceText = mRootView.findViewById(R.id.chances_text);
        mRootView.findViewById(R.id.spin_btn).setOnClickListener(v -> {
            if (TextUtils.isEmpty(mCurrentVersion)) {
                return;
            }

            // Paid path. For example, with 5 diamonds and a cost of 10, it opens the recharge
            // popup with those numbers and sends no request. With exactly 10 it goes on.
            if (mIsUsingDiamond) {
                if (mDiamonds < mNeedDiamonds) {
                    ChannelUtil.setRechargeSource(ChannelUtil.fromWheelStart);
                    EventBus.getEventBus().sendEvent(EventInfo.popUpRechargeView(
                            11L, mDiamonds, mBeans, mNeedDiamonds));
                    return;
                } else {
                    UsageApiImpl.get().report(mContext, "event_lucky_draw_play_has_more10diamond", "");
                }
            } else {
                UsageApiImpl.get().report(mContext, "event_lucky_draw_play_has_chance", "");
            }

            // Taps during a spin still log the usage events above but send no second request.
            if (!mIsRunning) {
                UsageApiImpl.get().report(mContext, "event_draw_click", "");
                // The cost goes as a decimal string, e.g. "10" when paying diamonds or "0" when
                // using a free chance.
                GameApiImpl.get().getWheelResult(mIsUsingDiamond ? ""+mNeedDiamonds : "0", mCurrentVersion)
                        .subscribe(result -> {
                            if (mChanceText != null) {
                                mChanceText.setText(String.format(Locale.US, getResources().getString(R.string.chances_spin_tip),
                                        result.getChance()));
                            }
                            mResultWheelUrl = result.getReward().getIconUrl();
                            mWheelView.rotate(result.getReward().getId());
                            // Stores the new chance count and decides the next spin's payment. For
                            // example, spending the last free chance returns "0", so the next tap
                            // pays diamonds and the cost label appears.
                            mIsUsingDiamond = "0".equals(mChances = result.getChance());
                            if (mIsUsingDiamond) {
                                mNeedDiamondsText.setVisibility(VISIBLE);
                            } else {
                                mNeedDiamondsText.setVisibility(View.GONE);
                            }
                            updateDiamond(result.getMyDiamonds());
                        }, throwable -> {
                            // Clears the running flag so a failed request does not lock the spin
                            // button.
                            mIsRunning = false;
                            throwable.printStackTrace();
                        });
            }
            mIsRunning = true;
        });
    }

    /**
     * Copies the cached user through builders with only the diamond count replaced, then stores
     * the copy back in AccountManager.
     */
    private void updateCurrentDiamond(int diamond) {
        NtUser u = NtUser.newBuilder().mergeFrom(AccountManager.get().getUser().getUser())
                .setDiamond(diamond).build();

        NtVoiceRoomUser user = NtVoiceRoomUser.newBuilder().mergeFrom(AccountManager.get().getUser())
                .setUser(u).build();
        AccountManager.get().setUser(user);
    }

    public int getCurrentBeans() {
        return mBeans;
    }

    @SuppressLint("CheckResult")
    public void initWheel() {
        GameApiImpl.get().getWheelData()
                .subscribe(result -> {
                    if (result != null) {
                        mChances = result.getInfo().getChances();
                        updateDiamond(result.getMyDiamonds());
                        updateBeans(result.getMyBeans());
                        mCurrentVersion = result.getInfo().getVersion();
                        mNeedDiamonds = result.getInfo().getConfig().getNeedDiamonds();
                        mWheelView.initGame(result.getInfo().getConfig().getRewards());
                        // Diamond mode is on exactly when the chance string equals "0".
                        mIsUsingDiamond = "0".equals(mChances);
                        if (mChanceText != null) {
                            mChanceText.setText(String.format(Locale.US, getResources().getString(R.string.chances_spin_tip),
                                    result.getInfo().getChances()));
                        }
                        if (mRuleView != null) {
                            // The rules button and the how-to-get link open the same rule action
                            // and differ only in the label they report.
                            WheelAction ruleAction = result.getInfo().getConfig().getRuleAction();
                            mRuleView.setOnClickListener(v -> {
                                UsageApiImpl.get().report(mContext, "event_lucky_draw_rules_click", "RuleBtn");
                                ActionRouter.startActionUrl(mContext, ruleAction.getAction(), ruleAction.getDefaultAction());
                            });
                        }

                        if (mGetChanceTip != null) {
                            WheelAction ruleAction = result.getInfo().getConfig().getRuleAction();
                            mGetChanceTip.setOnClickListener(v -> {
                                UsageApiImpl.get().report(mContext, "event_lucky_draw_rules_click", "HowToGet");
                                ActionRouter.startActionUrl(mContext, ruleAction.getAction(), ruleAction.getDefaultAction());
                            });
                        }
                        if (mNeedDiamondsText != null) {
                            mNeedDiamondsText.setText("" + mNeedDiamonds);
                            if (mIsUsingDiamond) {
                                // The event fires only when diamonds strictly exceed the cost,
                                // e.g. 11 against 10, not 10 against 10.
                                if (result.getMyDiamonds() > mNeedDiamonds) {
                                    UsageApiImpl.get().report(mContext, "event_lucky_draw_open_has_more10diamond", mFrom);
                                }
                                mNeedDiamondsText.setVisibility(VISIBLE);
                            } else {
                                UsageApiImpl.get().report(mContext, "event_lucky_draw_open_has_chance", mFrom);
                                mNeedDiamondsText.setVisibility(View.GONE);
                            }
                        }
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                });
    }

    /**
     * Only stores the value, which is read by getCurrentBeans and the recharge popup; nothing is
     * redrawn.
     */
    public void updateBeans(int beans) {
        mBeans = beans;
    }

    /**
     * Sets the absolute balance, syncs it to the account cache, and shows it as e.g. "25>".
     */
    public void updateDiamond(int diamonds) {
        mDiamonds = diamonds;
        updateCurrentDiamond(mDiamonds);
        if (mDiamondText != null) {
            mDiamondText.setText(mDiamonds + ">");
        }
    }

    /**
     * Adds a delta, e.g. 20 plus 5 shows "25>". Unlike updateDiamond, it does not write to the
     * account cache.
     */
    public void updateDiamondByAsset(int diamond) {
        mDiamonds += diamond;
        if (mDiamondText != null) {
            mDiamondText.setText(mDiamonds + ">");
        }
    }

}
