/*
 * Builds the lucky-wheel panel: the constructor inflates the layout and requests wheel data, and
 * that data fills the balances, the draw buttons and the wheel's sectors. A draw click first
 * checks that data has arrived and that free chances or diamonds cover the draw, then asks the
 * server for a result. The result spins the WheelView, and when the spin ends onSpinResult shows
 * the won rewards in a grid. isRequesting blocks further draws from the moment a request is sent
 * until the result panel is closed or the request fails. Diamond counts are mirrored into the room
 * session user held by RoomSessionManager.
 */
package com.prilelor.livevoice.ui.view.gameview.wheel;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.res.IdRes;
import app.res.LayoutIds;
import app.res.ResourceIds;

import com.prilelor.apisdk.rxbus.EventBus;
import com.prilelor.livevoice.model.game.GameApiImpl;
import com.prilelor.livevoice.model.game.wheel.Wheel;
import com.prilelor.livevoice.model.game.wheel.WheelAction;
import com.prilelor.livevoice.model.game.wheel.WheelButton;
import com.prilelor.livevoice.model.game.wheel.WheelData;
import com.prilelor.livevoice.model.game.wheel.WheelResult;
import com.prilelor.livevoice.model.useage.UsageApiImpl;
import com.prilelor.livevoice.net.message.NtUser;
import com.prilelor.livevoice.net.message.NtVoiceRoomUser;
import com.prilelor.livevoice.ui.activity.ActivityWallet;
import com.prilelor.livevoice.utils.ChannelUtil;
import com.prilelor.livevoice.utils.DialogManager;
import com.prilelor.livevoice.utils.RoomSessionManager;
import com.prilelor.livevoice.utils.events.EventMessage;
import com.prilelor.livevoice.utils.router.ActionRouter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 飞轮面板
 */
public class BottomWheelPanel extends LinearLayout {
    private Context context;
    private View rootView;
    private WheelView wheelView;
    private TextView chancesText;
    /**
     * Diamond balance used for the affordability check in the draw listener; the label shows it
     * followed by '>', e.g. 120 shows as "120>".
     */
    private int diamonds;
    private View button1View;
    private View button2View;
    private View button3View;
    private TextView button1Hint;
    private TextView button2Hint;
    private TextView button3Hint;
    private View resultContainer;
    private RecyclerView resultRecycler;
    private WheelAdapter resultAdapter;
    /**
     * Draw options in server order; entries 0, 1 and 2 drive the first, second and third draw
     * views, and any later entries are not bound to a view.
     */
    private List<WheelButton> buttons = new ArrayList<>();
    private TextView diamondsText;
    /**
     * Free draws left, as last reported by the server; a button's cost hint shows only while
     * chance is below that button's count.
     */
    private int chance = 0;
    /**
     * Count of the most recently clicked button, sent as the draw size in the result request.
     */
    private int selectedCount;
    /**
     * Wheel config version set by bindData; draw clicks are ignored while it is empty, so nothing
     * can be requested before data loads.
     */
    private String version;
    private DialogManager callback;
    private TextView howToGetView;
    private View ruleView;
    private String rewardIconUrl;
    private String source;
    /**
     * Set once a draw request is sent and cleared only by hideResult or handleError, so a second
     * draw waits until the result panel is closed.
     */
    private boolean isRequesting;
    /**
     * Bean balance, taken from the session user rather than from the server data; see setBeans.
     */
    private int beans;

    public BottomWheelPanel(Context context, String source, DialogManager dialogManager) {
        super(context);
        this.context = context;
        this.callback = dialogManager;
        this.source = source;
        if (!TextUtils.isEmpty(source))    //展示来源
            UsageApiImpl.get().report(context, "event_bottom_wheel_display", source);
        initViews(context);
        loadData();
    }

    /**
     * Sets the number of columns in the result grid and turns off vertical scrolling so the list
     * does not scroll its own rows. onSpinResult passes the reward count capped at four, so 3
     * rewards give three columns and 10 give four columns in three rows.
     */
    public void setResultListSize(int span) {
        GridLayoutManager recyclerLayout = new GridLayoutManager(context, span) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        resultRecycler.setLayoutManager(recyclerLayout);
    }

    /**
     * Closing the result panel re-enables drawing; apart from a failed request, this is the only
     * place that clears isRequesting.
     */
    private void hideResult(View view) {
        if (resultContainer != null) {
            resultContainer.setVisibility(GONE);
            isRequesting = false;
        }
    }

    private void onRuleClick(WheelAction ruleAction, View view) {
        UsageApiImpl.get().report(context, "event_lucky_draw_rules_click", "RuleBtn");
        ActionRouter.startActionUrl(context, ruleAction.getAction(), ruleAction.getDefaultAction());
    }

    private void onHowToGetClick(WheelAction ruleAction, View view) {
        UsageApiImpl.get().report(context, "event_lucky_draw_rules_click", "HowToGet");
        ActionRouter.startActionUrl(context, ruleAction.getAction(), ruleAction.getDefaultAction());
    }

    /**
     * Also writes the count into the session room user. updateDiamonds skips that write when
     * there is no room user.
     */
    public void setDiamonds(int diamonds) {
        this.diamonds = diamonds;
        updateDiamonds(diamonds);
        if (diamondsText != null) diamondsText.setText(this.diamonds + ">");
    }

    /**
     * The beans argument is only reported alongside the session user's bean count; the stored
     * value is the session's count, and nothing changes when there is no room user.
     */
    public void setBeans(int beans) {
        if (RoomSessionManager.getInstance() == null || RoomSessionManager.getInstance().getRoomUser() == null)
            return;
        UsageApiImpl.get().reportAsset("BottomWheelView", 2, beans,
                RoomSessionManager.getInstance().getRoomUser().getUser().getFunnyBean());
        this.beans = RoomSessionManager.getInstance().getRoomUser().getUser().getFunnyBean();
    }

    /**
     * The delta is kept only when there is no room user; otherwise the balance is replaced by the
     * session user's diamond count. For example, 100 plus 20 gives 120, which then becomes 90 if
     * the session holds 90. The label is refreshed only in that session case.
     */
    public void addDiamonds(int delta) {
        this.diamonds += delta;
        if (RoomSessionManager.getInstance() == null || RoomSessionManager.getInstance().getRoomUser() == null)
            return;
        UsageApiImpl.get().reportAsset("BottomGiftListView", 1, diamonds,
                RoomSessionManager.getInstance().getRoomUser().getUser().getDiamond());
        this.diamonds = RoomSessionManager.getInstance().getRoomUser().getUser().getDiamond();
        if (this.diamondsText != null) this.diamondsText.setText(this.diamonds + ">");
    }

    public int getCurrentBeans() {
        return beans;
    }

    /**
     * The session user is rebuilt through builders merged from the current user with only the
     * diamond field changed, then stored back, so its other fields carry over.
     */
    private void updateDiamonds(int diamonds) {
        if (RoomSessionManager.getInstance() == null || RoomSessionManager.getInstance().getRoomUser() == null)
            return;
        NtUser userBuilder = NtUser.newBuilder().mergeFrom(RoomSessionManager.getInstance().getRoomUser().getUser()).setDiamond(diamonds).build();
        NtVoiceRoomUser roomUser = NtVoiceRoomUser.newBuilder().mergeFrom(RoomSessionManager.getInstance().getRoomUser()).setUser(userBuilder).build();
        RoomSessionManager.getInstance().setRoomUser(roomUser);
    }

    private void initViews(Context context) {
        rootView = LinearLayout.inflate(context, LayoutIds.wheel_panel, this);
        howToGetView = rootView.findViewById(IdRes.how_to_get);
        howToGetView.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        ruleView = rootView.findViewById(IdRes.rule);
        button1Hint = rootView.findViewById(IdRes.first_cost);
        button2Hint = rootView.findViewById(IdRes.second_cost);
        button3Hint = rootView.findViewById(IdRes.third_cost);
        resultContainer = rootView.findViewById(IdRes.result_layout);
        resultRecycler = resultContainer.findViewById(IdRes.result_list);
        ((SimpleItemAnimator) resultRecycler.getItemAnimator()).setSupportsChangeAnimations(false);
        resultRecycler.setHasFixedSize(true);
        resultRecycler.setNestedScrollingEnabled(false);
        setResultListSize(4);
        resultAdapter = new WheelAdapter();
        // Together with the disabled change animations above, a zero change duration makes new
        // results appear without a cross-fade.
        resultRecycler.getItemAnimator().setChangeDuration(0L);
        resultRecycler.setAdapter(resultAdapter);
        diamondsText = rootView.findViewById(IdRes.diamond_count);
        diamondsText.setOnClickListener(v -> openWallet(context, v));
        rootView.findViewById(IdRes.close).setOnClickListener(this::onCloseClick);
        rootView.findViewById(IdRes.recharge).setOnClickListener(this::onRechargeClick);
        wheelView = rootView.findViewById(IdRes.wheel_view);
        // A hardware layer lets the rotation animation reuse the wheel's cached rendering instead
        // of redrawing sectors and icons each frame.
        wheelView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // The wheel calls back when a spin finishes, and that is when the results appear.
        wheelView.setListener(this::onSpinResult);
        chancesText = rootView.findViewById(IdRes.chance_count);
        button1View = rootView.findViewById(IdRes.first_draw);
        button1View.setOnClickListener(buttonClickListener);
        button2View = rootView.findViewById(IdRes.second_draw);
        button2View.setOnClickListener(buttonClickListener);
        button3View = rootView.findViewById(IdRes.third_draw);
        button3View.setOnClickListener(buttonClickListener);
        rootView.findViewById(IdRes.close_result).setOnClickListener(this::hideResult);
    }


    /**
     * Public and can run again; each successful load appends to buttons and to the wheel's
     * sectors. Errors are only printed, and if the first load fails, version stays unset and draws
     * stay disabled.
     */
    public void loadData() {
        GameApiImpl.get().getWheelData().subscribe(wheelData -> {
            bindData(wheelData);
        }, Throwable::printStackTrace);
    }

    /**
     * Null data leaves everything unchanged. Setting version here is what unlocks the draw
     * buttons.
     */
    private void bindData(WheelData wheelData) throws Exception {
        if (wheelData != null) {
            this.chance = wheelData.getInfo().getChances();
            setDiamonds(wheelData.getMyDiamonds());
            setBeans(wheelData.getMyBeans());
            this.version = wheelData.getInfo().getVersion();
            buttons.addAll(wheelData.getInfo().getConfig().getButtons());
            wheelView.setWheels(wheelData.getInfo().getConfig().getRewards());
            if (chancesText != null) {
                chancesText.setText(String.format(Locale.US, getResources().getString(ResourceIds.chance_format), "" + wheelData.getInfo().getChances()));
            }
            if (ruleView != null) {
                WheelAction ruleAction = wheelData.getInfo().getConfig().getRuleAction();
                ruleView.setOnClickListener(v -> onRuleClick(ruleAction, v));
            }
            if (howToGetView != null) {
                // How-to-get opens the same rule action as the rule button; only the reported
                // label differs.
                WheelAction ruleAction = wheelData.getInfo().getConfig().getRuleAction();
                howToGetView.setOnClickListener(v -> onHowToGetClick(ruleAction, v));
            }
            //默认显示钻石数
            if (button1Hint != null) {
                // A hidden button's view is removed. The diamond cost hint shows when free chances
                // do not cover the button's count: with chance 1, a count-10 button shows its cost
                // and a count-1 button does not.
                for (int i = 0; i < buttons.size(); i++) {
                    WheelButton button = buttons.get(i);
                    if (i == 0) {
                        if (button.isHide()) button1View.setVisibility(GONE);
                        else button1View.setVisibility(VISIBLE);
                        button1Hint.setText(button.getNeedDiamonds() + "");
                        button1Hint.setVisibility(chance < button.getCount() ? VISIBLE : GONE);
                    } else if (i == 1) {
                        if (button.isHide()) button2View.setVisibility(GONE);
                        else button2View.setVisibility(VISIBLE);
                        button2Hint.setText(button.getNeedDiamonds() + "");
                        button2Hint.setVisibility(chance < button.getCount() ? VISIBLE : GONE);
                    } else if (i == 2) {
                        if (button.isHide()) button3View.setVisibility(GONE);
                        else button3View.setVisibility(VISIBLE);
                        button3Hint.setText(button.getNeedDiamonds() + "");
                        button3Hint.setVisibility(chance < button.getCount() ? VISIBLE : GONE);
                    }
                }
            }
        }
    }

    /**
     * Starts the wallet from the given context; FLAG_ACTIVITY_NEW_TASK lets that context be one
     * that is not an activity.
     */
    private void openWallet(Context v, View view) {
        if (null == v) return;
        Intent intent = new Intent(context, ActivityWallet.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        v.startActivity(intent);
    }

    private void onRechargeClick(View v) {
        EventBus.getEventBus().sendEvent(EventMessage.ofType(27L));
        if (callback != null) {
            callback.dismissDialog();
        }
    }

    private void onCloseClick(View v) {
        if (callback != null)
            callback.dismissDialog();
    }

    private OnClickListener buttonClickListener = new OnClickListener() {

        // Handles the server's draw result: it updates the chance text and hints, starts the spin
        // toward the won reward and stores the new diamond balance. isRequesting stays set until
        // the result panel is closed.
        private void handleResult(WheelResult wheelResult) throws Exception {
            if (chancesText != null) {
                chancesText.setText(String.format(Locale.US, getResources().getString(ResourceIds.chance_format), "" + wheelResult.getChance()));
            }
            rewardIconUrl = wheelResult.getReward().getIconUrl();
            wheelView.spinTo(wheelResult.getReward().getId(), wheelResult.getRewards());
            chance = wheelResult.getChance();
            for (int i = 0; i < buttons.size(); i++) {
                WheelButton button = buttons.get(i);
                if (i == 0) {
                    button1Hint.setVisibility(button == null || chance < button.getCount() ? VISIBLE : GONE);
                } else if (i == 1) {
                    button2Hint.setVisibility(button == null || chance < button.getCount() ? VISIBLE : GONE);
                } else if (i == 2) {
                    button3Hint.setVisibility(button == null || chance < button.getCount() ? VISIBLE : GONE);
                }
            }
            setDiamonds(wheelResult.getMyDiamonds());
        }

        // A failed request frees the panel for another draw, since no result panel will open to
        // clear the flag.
        private void handleError(Throwable throwable) throws Exception {
            isRequesting = false;
            throwable.printStackTrace();
        }

        @Override
        public void onClick(View v) {
            // Until bindData sets version, every click is ignored.
            if (TextUtils.isEmpty(version)) return;
            WheelButton button = null;
            // If no button exists at the clicked position, the click is ignored.
            if (v.getId() == IdRes.first_draw) {
                if (buttons.size() < 1) return;
                button = buttons.get(0);
                if (button == null) return;
                selectedCount = button.getCount();
            } else if (v.getId() == IdRes.second_draw) {
                if (buttons.size() < 2) return;
                button = buttons.get(1);
                if (button == null) return;
                selectedCount = button.getCount();
            } else if (v.getId() == IdRes.third_draw) {
                if (buttons.size() < 3) return;
                button = buttons.get(2);
                if (button == null) return;
                selectedCount = button.getCount();
            }
            // While a request is pending, a click does nothing except keep the flag set.
            if (!isRequesting) {
                // no free chances left and not enough diamonds to pay for the draw
                if (chance < button.getCount() && diamonds < button.getNeedDiamonds()) {
                    // In that case event 11 carries the diamond balance, the bean balance and the
                    // draw's cost, and nothing is requested. For example, chance 0, count 10, cost
                    // 100 and 50 diamonds lead here, and isRequesting stays false.
                    ChannelUtil.setRechargeSource(ChannelUtil.fromWheelStart);
                    EventBus.getEventBus().sendEvent(EventMessage.ofArgs(11L, diamonds, beans, button.getNeedDiamonds()));
                    return;
                }
                UsageApiImpl.get().report(context, "event_draw_click", "");
                GameApiImpl.get().getWheelResult(selectedCount, version).subscribe(wheelResult -> {
                    handleResult(wheelResult);
                }, throwable -> {
                    handleError(throwable);
                });
            }
            isRequesting = true;
        }
    };

    /**
     * Called when the spin ends; shows every reward returned with the draw, in up to four columns.
     */
    private void onSpinResult(Wheel result, List<Wheel> wheels) {
        int span = wheels.size() < 4 ? wheels.size() : 4;
        setResultListSize(span);
        resultAdapter.setDatas(wheels);
        resultContainer.setVisibility(VISIBLE);
    }

}
