/*
 * Shows a gift-sending panel that builds one tab and one pager page per gift tab, checks the
 * selected gift, its count and the chosen recipient seats, and sends one gift command per chosen
 * recipient. setup copies the caller's data into fields before initView inflates the layout and
 * wires the tabs, pager, count spinner, seat selector, recharge entry, send button and combo
 * button, so initView depends on that order. The tab listener, sendGift and refreshBanner each
 * reassign giftListAdapter to the current page's adapter, and several later methods read it.
 * Repeated combo sends share a session id and running reward totals, which are reported and reset
 * when the combo button is hidden with reporting on. A top-bar result, loaded at start and again
 * in updateData, fills the level bar and the diamond balance.
 */
package com.prilelor.livevoice.ui.view.roombase;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.widget.PopupWindowCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.prilelor.apisdk.rxbus.EventBus;
import com.prilelor.livevoice.model.liveroom.dailybuy.DailyBuyWindowManager;
import com.prilelor.livevoice.model.liveroom.gift.Gift;
import com.prilelor.livevoice.model.liveroom.gift.GiftBanner;
import com.prilelor.livevoice.model.liveroom.gift.GiftLoadApiImpl;
import com.prilelor.livevoice.model.liveroom.gift.GiftTopBar;
import com.prilelor.livevoice.model.useage.UsageApiImpl;
import com.prilelor.livevoice.net.message.NtGetUserPropActionRequest;
import com.prilelor.livevoice.net.message.NtGift;
import com.prilelor.livevoice.net.message.NtGiftTab;
import com.prilelor.livevoice.net.message.NtItem;
import com.prilelor.livevoice.net.message.NtLuckyGiftReward;
import com.prilelor.livevoice.net.message.NtLuckyRecharge;
import com.prilelor.livevoice.net.message.NtProgressInfo;
import com.prilelor.livevoice.net.message.NtUser;
import com.prilelor.livevoice.net.message.NtVoiceRoomPosition;
import com.prilelor.livevoice.net.message.NtVoiceRoomUser;
import com.prilelor.livevoice.ui.adapter.SeatSelectAdapter;
import com.prilelor.livevoice.ui.adapter.GiftListAdapter;
import com.prilelor.livevoice.ui.adapter.StringSpinnerAdapter;
import com.prilelor.livevoice.ui.activity.ActivityWallet;
import com.prilelor.livevoice.ui.fragment.GiftPanelFragment;
import com.prilelor.livevoice.ui.fragment.EntranceFragment;
import com.prilelor.livevoice.ui.base.notice.LiveNoticeHelper;
import com.prilelor.livevoice.ui.view.SeatSelectPopupWindow;
import com.prilelor.livevoice.utils.SvgaUtils;
import com.prilelor.livevoice.utils.ToastUtils;
import com.prilelor.livevoice.utils.AppPreferences;
import com.prilelor.livevoice.utils.DebugLog;
import com.prilelor.livevoice.utils.NetworkUtils;
import com.prilelor.livevoice.utils.RoomCommandSender;
import com.prilelor.livevoice.utils.ChannelUtil;
import com.prilelor.livevoice.utils.RoomSessionManager;
import com.prilelor.livevoice.utils.ScreenUtils2;
import com.prilelor.livevoice.utils.GlideImageLoader;
import com.prilelor.livevoice.utils.codec.Base64Util;
import com.prilelor.livevoice.utils.events.EventMessage;
import com.prilelor.livevoice.utils.analytics2.AnalyticsHelper;
import com.prilelor.livevoice.utils.router.ActionRouter;
import com.prilelor.uikit.svgaplayer.SVGADrawable;
import com.prilelor.uikit.svgaplayer.SVGAImageView;
import com.prilelor.uikit.svgaplayer.SVGAVideoEntity;

import app.res.R;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Inflates gift_panel_view into itself, so every child lookup in this class goes through
 * contentView or bannerView after initView has run.
 */
public class GiftPanelView extends LinearLayout {

    private Activity activity;

    /**
     * Bean balance, set from the top bar's bean count and later replaced by the session user's
     * funny-bean value in reportFunnyBeanChange; it is passed along in the not-enough-diamonds
     * event.
     */
    private int beanCount;
    /**
     * Diamond balance, clamped to zero or more in applyGiftTopBar and setDiamondCount;
     * adjustDiamonds copies the session user's value as it is. It is sent with the
     * not-enough-diamonds event.
     */
    private int diamondCount;
    /**
     * Its text is parsed as an integer by sendGift and adjustDiamonds, so it must hold only
     * digits; a parse failure is caught there.
     */
    private TextView diamondsText;

    private Spinner countSpinner;
    private View spinnerBtn;
    /**
     * Count choices for lucky box gifts; refreshBanner swaps the spinner between this adapter and
     * normalCountSpinnerAdapter according to the selected gift.
     */
    private StringSpinnerAdapter luckyBoxCountSpinnerAdapter;
    /**
     * Default count choices. The selected spinner item is cast to String and parsed as an int when
     * sending, so every entry must be a plain number.
     */
    private StringSpinnerAdapter normalCountSpinnerAdapter;
    /**
     * Recreated on every showGiftPopup call, so dismissGiftPopup can only close the most recent
     * popup.
     */
    private SeatSelectPopupWindow mGiftPopupWindow;

    private View sendBtn;
    private View comboView;
    private SeatSelectAdapter userSelector;
    /**
     * Adapter of the current gift page. It stays null until a tab is selected, a send is tried or
     * refreshBanner runs, and selecting an entrance tab leaves it pointing at the last gift page's
     * adapter.
     */
    private GiftListAdapter giftListAdapter;

    /**
     * Copied from the caller; initView builds exactly one tab and one fragment for each entry, in
     * the same order.
     */
    private List<NtGiftTab> giftArrayList = new ArrayList<>();

    /**
     * Index i holds the fragment for tab i and pager page i; sendGift, refreshBanner and
     * getCurrentFingerView pick from it with currentTab.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private ViewPager viewPager;
    private TabLayout tabLayout;
    /**
     * Starting page taken from the caller, then updated by the tab listener; it selects the
     * fragment for sends and banner refreshes.
     */
    private int currentTab = 0;


    private TextView levelText;
    private AppCompatSeekBar levelProgress;
    private TextView progressText;

    private OnPagerSelectedListener mOnPagerSelectedListener;

    /**
     * Passed to SeatSelectAdapter as its multi-select flag and refreshed through updatePositions
     * in updateData.
     */
    private boolean multiCount;

    private boolean freeGiftSended = false; // 是否发送过免费礼物


    private View bannerView;

    /**
     * When true, a successful non-free send with network shows the combo button and starts its
     * countdown animation.
     */
    private boolean switchCombo = false; //是否点击连击发送

    /**
     * Count-up subscription started by showLuckyReward; it is disposed before a new reward starts
     * so two count-ups never write the same total text.
     */
    private Disposable comboDis;
    /**
     * Diamonds won from lucky rewards during the current combo; showLuckyReward adds to it and
     * setComboVisibility(GONE, true) reports it and sets it to zero.
     */
    private int comboTotalDia;
    /**
     * Reward multiplier sum for the current combo, accumulated in showLuckyReward and reported
     * with comboTotalDia when the combo ends.
     */
    private int comboTotalAmount;
    /**
     * Value currently shown during the lucky reward count-up; it starts at the previous combo
     * total and grows by one step per tick.
     */
    private int showingAmount;
    /**
     * Zero means no combo session; getComboSessionId stamps the current time on first use, and
     * setComboVisibility(GONE, true) clears it so the next send starts a new session id.
     */
    private long comboStartTime;

    /**
     * Sender user from the constructor or updateData; handed to SeatSelectAdapter at construction.
     */
    private NtUser user;

    private View contentView;
    private View headerView;

    /**
     * The same list instance is handed to SeatSelectAdapter in initView and is refilled in place
     * by setup and updateData rather than replaced.
     */
    private List<NtVoiceRoomPosition> positions = new ArrayList<>();

    private View levelClickView;
    /**
     * Tapping it opens the seat popup, the popup is anchored to it, and sendGift performs a click
     * on it when no recipient is selected.
     */
    private View anchorView;

    private FragmentManager fragmentManager;

    /**
     * Used only by the banner code: for banner type 0, a non-empty luckyRecharge takes precedence
     * and this daily-buy item is the fallback.
     */
    private NtItem dailyBuyItem;

    private NtLuckyRecharge luckyRecharge;

    private View emptyHint;
    /**
     * Two-second timer that hides emptyHint; sendGift disposes a running one before starting
     * another so taps in quick succession restart the delay.
     */
    private Disposable timerDisp;

    public interface OnListCloseListener {

    }

    private OnListCloseListener listCloseListener;

    private View levelEmptyView;

    private View levelView;

    /**
     * Receives the tab position on each tab selection, but not on reselection of the current tab.
     */
    public interface OnPagerSelectedListener {
        void onPageSelected(int selectedPage);
    }

    /**
     * Either "in_room" or "not_in_room" in the shown code; it picks the room or IM send call, the
     * event type for missing diamonds and whether the seat popup is wired, and it is passed on to
     * fragments and adapters.
     */
    private String roomSource = "in_room";

    private Handler mHandler = new Handler();

    /**
     * Builds a panel without a sender user; the caller chooses the room source.
     */
    public GiftPanelView(Activity act, FragmentManager fragmentManager,
                         List<NtVoiceRoomPosition> pos, List<NtGiftTab> giftArrayList,
                         NtItem dailyBuyItem, NtLuckyRecharge luckyRecharge, boolean multiClick,
                         int cIndex, String source) {
        super(act);
        setup(act, fragmentManager, pos, giftArrayList, null, dailyBuyItem, luckyRecharge, multiClick, cIndex, source);
    }

    /**
     * Builds a panel for a given sender user, with the room source fixed to "in_room".
     */
    public GiftPanelView(Activity act, FragmentManager fragmentManager,
                         List<NtVoiceRoomPosition> pos, List<NtGiftTab> giftArrayList, NtUser fromUser, NtItem dailyBuyItem,
                         NtLuckyRecharge luckyRecharge, boolean multiClick, int cIndex) {
        super(act);
        setup(act, fragmentManager, pos, giftArrayList, fromUser, dailyBuyItem, luckyRecharge, multiClick, cIndex, "in_room");
    }

    /**
     * Needs setup to have filled activity, fragmentManager, giftArrayList, positions, user,
     * multiCount and roomSource first, because the tab loop, the pager adapter and
     * SeatSelectAdapter all read them here.
     */
    private void initView(Context ctx) {
        contentView = inflate(ctx, R.layout.gift_panel_view, this);

        bannerView = contentView.findViewById(R.id.gift_banner);
        headerView = contentView.findViewById(R.id.gift_panel_header);

        levelClickView = contentView.findViewById(R.id.level_layout);
        levelClickView.setOnClickListener(this::onLevelClick);

        levelEmptyView = contentView.findViewById(R.id.level_empty);
        levelView = contentView.findViewById(R.id.level_info);
        emptyHint = contentView.findViewById(R.id.empty_hint);
        emptyHint.setVisibility(GONE);
        diamondsText = contentView.findViewById(R.id.diamonds_text);

        viewPager = contentView.findViewById(R.id.gift_pager);
        tabLayout = contentView.findViewById(R.id.gift_tabs);

        // Clearing both first keeps tabs and fragments aligned one to one if the view is built
        // again.
        fragmentList.clear();
        tabLayout.removeAllTabs();

        // Tab type 1 gets an EntranceFragment and every other type gets a GiftPanelFragment; both
        // are added in tab order so tab position equals list index.
        for (NtGiftTab giftTab : giftArrayList) {
            View tabItem = activity.getLayoutInflater().inflate(R.layout.gift_tab_item, null);
            tabLayout.addTab(tabLayout.newTab().setCustomView(tabItem));
            TextView title = tabItem.findViewById(R.id.tab_title);
            title.setText(giftTab.getName());
            if (giftTab.getType() == 1) {
                EntranceFragment fragment = EntranceFragment.Companion.newInstance(giftTab.getName(), giftTab.getId());
                fragmentList.add(fragment);
            } else {
                GiftPanelFragment giftPanelFragment = GiftPanelFragment.newInstance(giftTab.getName(), giftTab.getId(), roomSource);
                fragmentList.add(giftPanelFragment);
            }
        }

        // Keeping as many off-screen pages as there are tabs keeps every page's fragment alive, so
        // the adapters reached through fragmentList remain in place while the user switches tabs.
        viewPager.setOffscreenPageLimit(giftArrayList.size());
        // Pages are the prebuilt fragments from fragmentList; the adapter never creates new ones.
        viewPager.setAdapter(new FragmentStatePagerAdapter(fragmentManager) {
            @Override
            public int getCount() {
                return fragmentList.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }
        });
        // Swiping the pager moves the tab selection; selecting a tab moves the pager back through
        // onTabSelected, so the two stay in step.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Fragment fragment = fragmentList.get(tab.getPosition());
                // change textView's Color to white
                highlightTab(tabLayout, tab);
                if (mOnPagerSelectedListener != null)
                    mOnPagerSelectedListener.onPageSelected(tab.getPosition());

                // The pager is moved only when the tab differs from currentTab, which skips
                // re-setting a page a swipe has already shown.
                if (currentTab != tab.getPosition()) {
                    viewPager.setCurrentItem(tab.getPosition());
                    currentTab = tab.getPosition();
                }

                // Only gift pages replace giftListAdapter; the selected item is redrawn so its
                // highlight shows on the newly visible page.
                if (fragment instanceof GiftPanelFragment) {
                    GiftPanelFragment giftPanelFragment = (GiftPanelFragment) fragment;
                    giftListAdapter = giftPanelFragment.getAdapter();
                    giftListAdapter.notifyItemChanged(giftListAdapter.getSelectedPosition());
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                highlightTab(tabLayout, tab);
            }
        });
        DebugLog.logDebug("GiftDebug", "mGiftListAdapter : " + giftListAdapter);
        // Tab 0 is highlighted first; with a nonzero starting page, the setCurrentItem call below
        // moves the tab selection through the page listener, which highlights the right tab. With
        // no tabs the highlight loop does not run.
        highlightTab(tabLayout, tabLayout.getTabAt(0));
        viewPager.setCurrentItem(currentTab, false);
        countSpinner = contentView.findViewById(R.id.count_spinner);
        spinnerBtn = contentView.findViewById(R.id.count_spinner_btn);
        // The visible button forwards its click to the hidden spinner so the drop-down list opens.
        spinnerBtn.setOnClickListener(this::onSpinnerClick);

        // Both count lists come from string-array resources and each is wrapped in its own adapter
        // so refreshBanner can swap them without rebuilding.
        String[] spinnerItems = getResources().getStringArray(R.array.lucky_box_counts);
        luckyBoxCountSpinnerAdapter = new StringSpinnerAdapter(ctx, spinnerItems, roomSource);

        // count Spinner
        String[] counts = getResources().getStringArray(R.array.gift_counts);
        normalCountSpinnerAdapter = new StringSpinnerAdapter(ctx, counts, roomSource);

        // Normal counts are shown until refreshBanner finds a lucky box gift.
        countSpinner.setAdapter(normalCountSpinnerAdapter);

        // mic Seat Select
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(ctx);
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        anchorView = contentView.findViewById(R.id.seat_select_anchor);
        View micView = contentView.findViewById(R.id.mic_list);

        // Built with the shared positions list, the sender user, the multi-select flag and the mic
        // list view it fills.
        userSelector = new SeatSelectAdapter(activity, positions, user, multiCount, micView, roomSource);

        // Only the in-room panel opens the seat popup on tap; in other sources no listener is set
        // on the anchor here.
        if (roomSource.equals("in_room")) {
            anchorView.setOnClickListener(this::onPopupClick);
        }

        final TextView mRecharge = contentView.findViewById(R.id.recharge_text);

        mRecharge.setText(ctx.getString(R.string.recharge) + ">");

        ImageView rechargePic = contentView.findViewById(R.id.recharge_image);

        // The A/B flag picks the image or the text recharge entry and also the "from" value the
        // wallet receives.
        boolean rechargeNew = AppPreferences.isAbTestEnabled(524288);

        if(rechargeNew) {
            mRecharge.setVisibility(GONE);
            rechargePic.setVisibility(VISIBLE);
        }else {
            mRecharge.setVisibility(VISIBLE);
            rechargePic.setVisibility(GONE);
        }

        View anchorParent = contentView.findViewById(R.id.recharge_layout);
        anchorParent.setOnClickListener(v -> onRechargeClick(rechargeNew, v));

        sendBtn = contentView.findViewById(R.id.send_btn);
        sendBtn.setOnClickListener(v -> sendGift(ctx, v));

        comboView = contentView.findViewById(R.id.combo_layout);
        // The combo view is animated by a fade and a Lottie countdown, so it is drawn on a
        // hardware layer.
        comboView.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        comboView.setOnClickListener(this::onComboClick);

        // Loads the top bar asynchronously; the result fills the level bar and the diamond text.
        loadGiftTopBar();

        checkNotInRoom();

    }

    /**
     * Colors and bolds the selected tab's title and resets the others. It returns at the first tab
     * without a custom view, leaving later tabs as they were.
     */
    private void highlightTab(TabLayout layout, TabLayout.Tab selectedTab) {
        int tabCount = layout.getTabCount();
        for (int i = 0; i < tabCount; i++) {
            View tabView = layout.getTabAt(i).getCustomView();
            if (tabView == null) {
                return;
            }
            TextView title = tabView.findViewById(R.id.tab_title);
            if (i == selectedTab.getPosition()) {
                title.setTextColor(Color.parseColor("#ffffff"));
                title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                title.setTextColor(Color.parseColor("#696969"));
                title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
    }

    private void onSpinnerClick(View v) {
        if (null != countSpinner) {
            countSpinner.performClick();
        }
    }

    /**
     * Opens the seat popup, then posts event type 80 on the event bus.
     */
    private void onPopupClick(View v) {
        showGiftPopup();
        EventBus.getEventBus().sendEvent(EventMessage.ofType(80L));
    }

    /**
     * Opens the wallet with a "from" value that tells which recharge entry was tapped.
     */
    private void onRechargeClick(boolean rechargeNew, View v) {
        openWallet(rechargeNew ? "recharge_click_new" : "recharge_click_old");
    }

    /**
     * Set by sendGift when a free gift is sent, to the user the seat selector reports as selected.
     */
    public void setFreeGiftUser(NtUser freeGiftUser) {
        this.freeGiftUser = freeGiftUser;
    }

    public NtUser getFreeGiftUser() {
        return freeGiftUser;
    }

    public View getSendBtnView() {
        return sendBtn;
    }

    public View getTabView() {
        return tabLayout;
    }

    private void checkNotInRoom() {
        roomSource.equals("not_in_room");
    }

    /**
     * Errors are only printed, in which case the level bar and diamond text keep their layout
     * defaults.
     */
    private void loadGiftTopBar() {
        GiftLoadApiImpl.get().getGiftTopBar()
                .subscribe(this::onTopBarLoaded, e -> e.printStackTrace());
    }

    private void onTopBarLoaded(GiftTopBar t) throws Exception {
        applyGiftTopBar(t);
    }

    /**
     * Starts the wallet with FLAG_ACTIVITY_NEW_TASK and the given "from" value as an extra.
     */
    private void openWallet(String from) {
        Intent intent = new Intent(activity, ActivityWallet.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("from", from);
        activity.startActivity(intent);
    }

    /**
     * Checks run in order (gift page, selected gift, stock or price, recipients) and any failing
     * check returns before a gift command is sent.
     */
    private void sendGift(Context ctx, View view) {
        try {

            // Entrance pages have nothing to send, so the click is ignored there.
            Fragment fm = fragmentList.get(currentTab);
            if (!(fm instanceof GiftPanelFragment)) return;

            GiftPanelFragment giftPanelFragment = (GiftPanelFragment) fm;
            UsageApiImpl.get().report(view.getContext(), "event_click_send_gift", "");


            giftListAdapter = giftPanelFragment.getAdapter();
            Gift sel = giftListAdapter.getSelectedGift();

            if (sel == null) {
                return;
            }

            //check gift count and diamond is enough
            if (sel.getCountType() == 1) {
                // check number of gift and the one to send.
                Integer count = Integer.parseInt((String) countSpinner.getSelectedItem());
                if (sel.getCount() < count) {
                    ToastUtils.showToast(view.getContext(), "Gift is not enough", 1);
                    return;
                }
            } else if (sel.getCountType() == 2 && !sel.isCanSendGift()) {
                if (null != activity && !activity.isFinishing() && !activity.isDestroyed()) {
                    LiveNoticeHelper liveHelper = new LiveNoticeHelper();
                    liveHelper.showLiveNotices(activity, sel.getFrom() + "", sel.getArgs());
                }
                return;
            } else {
                // Diamond check runs only when the balance text is non-empty. Example: count 10 at
                // price 50 gives total 500; with 300 shown, a no-diamonds event carrying
                // diamondCount, beanCount, 500 and the gift id is posted, with type 112 for
                // not_in_room and 54 for in_room.
                if (diamondsText != null && !TextUtils.isEmpty(diamondsText.getText())) {
                    // check if diamond is enough
                    Integer count = Integer.parseInt((String) countSpinner.getSelectedItem());
                    Integer price = sel.getPrice();
                    int total = count * price;
                    Integer diamonds = Integer.parseInt(diamondsText.getText().toString());
                    if (diamonds < total) {
                        UsageApiImpl.get().report(view.getContext(), "event_no_diamonds_pop_dialog", "");
                        ChannelUtil.setRechargeSource(ChannelUtil.fromSendGift);
                        if (roomSource.equals("not_in_room")) {
                            EventBus.getEventBus().sendEvent(EventMessage.ofArgsWithTime(112L, diamondCount, beanCount, total, sel.getId()));
                        } else if (roomSource.equals("in_room")) {
                            EventBus.getEventBus().sendEvent(EventMessage.ofArgsWithTime(54L, diamondCount, beanCount, total, sel.getId()));
                        }
                        return;
                    }
                }


            }

            // With no recipient chosen the hint is shown, any earlier hide timer is cancelled, the
            // seat picker is opened through the anchor and a new two-second timer hides the hint
            // again.
            if (userSelector != null) {
                if (userSelector.getSelectedUids().size() == 0) {
                    emptyHint.setVisibility(VISIBLE);

                    // check disp is running.
                    if (timerDisp != null && !timerDisp.isDisposed()) {
                        timerDisp.dispose();
                        timerDisp = null;
                    }

                    anchorView.performClick();

                    // hide the hint again after two seconds
                    timerDisp = Observable.timer(2L, TimeUnit.SECONDS)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(this::hideEmptyHint, e -> e.printStackTrace());
                    return;
                } else {
                    emptyHint.setVisibility(GONE);
                }
            }

            // isMulti is true for two or more recipients, and one random id is shared by every
            // send from this tap.
            if (userSelector != null) {
                final boolean isMulti = userSelector.getSelectedUids().size() > 1;
                final String id = UUID.randomUUID().toString();
                // One gift command is sent for each selected uid, each with the same gift id and
                // count.
                for (String uid : userSelector.getSelectedUids()) {
                    if (giftListAdapter != null) {
                        Integer count = Integer.parseInt((String) countSpinner.getSelectedItem());
                        DebugLog.logInfo("Count : " + count + " Uid :  " + uid);
                        NtGift giftMessage = NtGift.newBuilder()
                                .setId("" + sel.getId())
                                .setCount(count)
                                .build();
                        // Type 1 with a zero countdown is the free gift. Since the count is the
                        // same for every recipient, a count above 1 fails on the first uid before
                        // any command is sent.
                        if (sel.getType() == 1 && giftListAdapter.getFreeGiftCountdown() == 0L) {
                            if (count > 1) {
                                ToastUtils.showToast(activity, activity.getString(R.string.free_gift_count_limit), 1);
                                return;
                            } else {
                                freeGiftSended = true;
                                setFreeGiftUser(userSelector.getSelectedUser());
                                if (roomSource.equals("in_room")) {
                                    // Room sends carry the combo session id, which the first call
                                    // of a combo stamps with the start time; IM sends have no
                                    // session id.
                                    RoomCommandSender.sendGift(giftMessage, uid, giftListAdapter.getTab(), isMulti, giftListAdapter.getTabId(), id, getComboSessionId());
                                } else if (roomSource.equals("not_in_room")) {
                                    RoomCommandSender.sendImGift(giftMessage, uid, giftListAdapter.getTab(), isMulti, giftListAdapter.getTabId(), id);
                                }
                            }

                        } else {
                            if (roomSource.equals("in_room")) {
                                RoomCommandSender.sendGift(giftMessage, uid, giftListAdapter.getTab(), isMulti, giftListAdapter.getTabId(), id, getComboSessionId());
                            } else if (roomSource.equals("not_in_room")) {
                                RoomCommandSender.sendImGift(giftMessage, uid, giftListAdapter.getTab(), isMulti, giftListAdapter.getTabId(), id);
                            }
                        }
                        // Reported right after the send command is issued, with gift id, count,
                        // uid and price joined by commas.
                        UsageApiImpl.get().report(view.getContext(), "event_send_gift_success",
                                sel.getId() + "," + count + "," + uid + "," + sel.getPrice());
                    }
                }

                // The combo button appears only when combo mode is on, the gift is not free and
                // the network is up.
                if (switchCombo && sel.getType() != 1 && NetworkUtils.isNetworkAvailable(ctx)) {
                    setComboVisibility(VISIBLE, false);
                    startFadeAnimation(comboView);
                    LottieAnimationView comAnimView = comboView.findViewById(R.id.combo_anim);
                    // Old listeners are removed so repeated taps do not stack end handlers, and
                    // cancel before play restarts the countdown from the start.
                    comAnimView.removeAllUpdateListeners();
                    comAnimView.addAnimatorUpdateListener((ValueAnimator animation) -> onComboAnimationEnd(animation));
                    comAnimView.cancelAnimation();
                    comAnimView.playAnimation();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * At fraction 1 the countdown has finished; 8 equals View.GONE, so the combo is hidden and its
     * totals are reported.
     */
    private void onComboAnimationEnd(ValueAnimator animation) {
        if (animation.getAnimatedFraction() == 1f) {
            setComboVisibility(8, true);
        }
    }

    /**
     * Replays the send button, so a combo tap runs every check in sendGift again and reuses the
     * running session id.
     */
    private void onComboClick(View view) {
        AnalyticsHelper.reportEvent(activity, "event_combo_click", "");
        sendBtn.performClick();
    }

    /**
     * The level progress arrives as Base64 text holding a NtProgressInfo message. A decode or
     * parse failure is only logged and skips the level area, but the diamond and bean values below
     * are still applied.
     */
    public void applyGiftTopBar(GiftTopBar giftTopBar) {
        try {
            NtProgressInfo info = NtProgressInfo.parseFrom(Base64Util.decode(giftTopBar.getLevelProgress().getBytes("ASCII")));

            if (levelClickView != null)
                levelClickView.setVisibility(VISIBLE);
            // Zero or less progress with no level (or no room user) shows the empty level view;
            // otherwise the real level info is shown.
            if (info.getPercent() <= 0 && (RoomSessionManager.getInstance().getRoomUser() == null
                    || RoomSessionManager.getInstance().getRoomUser().getUser() == null
                    || RoomSessionManager.getInstance().getRoomUser().getUser().getLevel() <= 0)) {
                levelView.setVisibility(GONE);
                levelEmptyView.setVisibility(VISIBLE);
            } else {
                applyLevelInfo(info);
            }


        } catch (Exception e) {
            DebugLog.logDebug("LevelDebug", "Error : " + e.getMessage());
        }


        if (diamondsText != null) {
            // Negative balances are shown and stored as 0, while updateLocalDiamonds gets the
            // value as received.
            diamondsText.setText(giftTopBar.getMyDiamonds() < 0 ? "0" : "" + giftTopBar.getMyDiamonds());
        }
        diamondCount = giftTopBar.getMyDiamonds() < 0 ? 0 : giftTopBar.getMyDiamonds();
        updateLocalDiamonds(giftTopBar.getMyDiamonds());
        beanCount = giftTopBar.getMyBeans();
    }

    /**
     * Redraws every page's adapter that exists, for gift pages and entrance pages alike.
     */
    public void refreshAdapters() {
        if (fragmentList != null) {
            for (Fragment fragment : fragmentList) {
                if (fragment != null) {
                    if (fragment instanceof GiftPanelFragment) {
                        RecyclerView.Adapter adapter = ((GiftPanelFragment) fragment).getAdapter();
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    } else if (fragment instanceof EntranceFragment) {
                        RecyclerView.Adapter adapter = ((EntranceFragment) fragment).getAdapter();
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        }
    }


    /**
     * Builds a new popup, measures its content, then places it above the anchor.
     */
    public void showGiftPopup() {
        mGiftPopupWindow = new SeatSelectPopupWindow(getContext(), userSelector);

        mGiftPopupWindow.getContentView().measure(SeatSelectPopupWindow.makeDropDownMeasureSpec(mGiftPopupWindow.getWidth()),
                SeatSelectPopupWindow.makeDropDownMeasureSpec(mGiftPopupWindow.getHeight()));

        // In left-to-right layouts the popup is shifted so its right edge sits 182dp from the
        // screen's right edge; right-to-left layouts use no shift and center gravity.
        int widthOffset = !AppPreferences.isRightToLeftLocale() ? ScreenUtils2.getCachedWidth(getContext()) - mGiftPopupWindow.getContentView().getMeasuredWidth() - ScreenUtils2.dpToPx(getContext(), 182.0F) : 0;

        // A drop-down starts at the anchor's bottom, so moving up by popup height plus anchor
        // height puts the popup's bottom at the anchor's top, plus 4dp more; e.g. popup 300px,
        // anchor 100px, 4dp = 8px gives −408.
        int heightOffset = -(mGiftPopupWindow.getContentView().getMeasuredHeight() + anchorView.getHeight()) - ScreenUtils2.dpToPx(getContext(), 4.0F);

        PopupWindowCompat.showAsDropDown(mGiftPopupWindow, anchorView, widthOffset, heightOffset, AppPreferences.isRightToLeftLocale() ?
                Gravity.CENTER : Gravity.START);
    }

    /**
     * Hiding with reportCombo set sends the combo summary and resets the totals and start time;
     * every call stops the countdown animation and toggles the send button opposite to the combo
     * button.
     */
    public void setComboVisibility(int visibility, boolean reportCombo) {
        if (visibility == View.GONE && reportCombo) {
            if (giftListAdapter != null && userSelector != null) {
                StringBuilder next = new StringBuilder();
                // Recipients are joined with a trailing comma, e.g. uids a and b give "a,b,".
                for (String key : userSelector.getSelectedUids()) {
                    next.append(key).append(",");
                }
                Gift gift = giftListAdapter.getSelectedGift();
                if (gift != null) {
                    int giftType = 0;
                    // Lucky game gifts are reported as type 4; every other gift reports its own
                    // type.
                    if (gift.isLuckyGame) {
                        giftType = 4;
                    } else {
                        giftType = gift.getType();
                    }
                    // getComboSessionId runs before comboStartTime is cleared below, so the
                    // summary carries the session id used by the combo's sends.
                    RoomCommandSender.sendGiftComboEnded(giftType, String.valueOf(comboTotalAmount),
                            String.valueOf(comboTotalDia), getComboSessionId(), next.toString());
                }

            }
            comboStartTime = 0;
            comboTotalDia = 0;
            comboTotalAmount = 0;
        }
        if (comboView != null) {
            // The display event is reported only when the combo button goes from hidden to
            // visible.
            if (visibility == VISIBLE) {
                if (comboView.getVisibility() != VISIBLE) {
                    AnalyticsHelper.reportEvent(activity, "event_combo_display", "");

                }
            }
            LottieAnimationView comAnimView = comboView.findViewById(R.id.combo_anim);
            comAnimView.cancelAnimation();
            comboView.setVisibility(visibility);
        }
        // the send button is shown while the combo button is hidden
        setSendButtonVisible(visibility != View.VISIBLE);
    }

    /**
     * Returns the first gift item view of the current page, or null for an entrance page or a page
     * index past the list.
     */
    public View getCurrentFingerView() {
        if (fragmentList.size() > currentTab) {
            Fragment fragment = fragmentList.get(currentTab);
            if (fragment instanceof GiftPanelFragment) {
                GiftPanelFragment giftPanelFragment = (GiftPanelFragment) fragmentList.get(currentTab);
                return giftPanelFragment.getFirstItemView();
            } else {
                return null;
            }
        }
        return null;
    }


    /**
     * Replaces the stored data, refreshes the seat selector and reloads the top bar; the tabs and
     * fragments built in initView are kept.
     */
    public void updateData(List<NtVoiceRoomPosition> users, List<NtGiftTab> giftArrayList, NtUser user,
                           NtItem dailyBuyItem, NtLuckyRecharge luckyRecharge, boolean multiClick, int pos) {

        this.user = user;

        positions.clear();
        positions.addAll(users);

        this.multiCount = multiClick;
        this.dailyBuyItem = dailyBuyItem;
        this.luckyRecharge = luckyRecharge;

        // currentTab is set before the pager moves, so the tab listener sees no difference and
        // does not move the pager a second time.
        currentTab = pos;

        this.giftArrayList.clear();
        this.giftArrayList.addAll(giftArrayList);

        userSelector.updatePositions(users, multiClick);

        GiftLoadApiImpl.get().getGiftTopBar()
                .subscribe(this::onTopBarUpdated, e -> e.printStackTrace());

        viewPager.setCurrentItem(pos, false);
    }

    private void onTopBarUpdated(GiftTopBar t) throws Exception {
        applyGiftTopBar(t);
    }

    /**
     * Stores everything initView reads, then builds the view; both constructors go through here.
     */
    private void setup(Activity act, FragmentManager fragmentManager,
                       List<NtVoiceRoomPosition> pos, List<NtGiftTab> giftArrayList,
                       NtUser fromUser, NtItem dailyBuyItem, NtLuckyRecharge luckyRecharge, boolean multiClick, int pageIndex, String source) {
        this.activity = act;
        this.user = fromUser;
        positions.clear();
        positions.addAll(pos);
        this.fragmentManager = fragmentManager;

        this.multiCount = multiClick;
        this.dailyBuyItem = dailyBuyItem;
        this.luckyRecharge = luckyRecharge;

        this.giftArrayList.clear();
        this.giftArrayList.addAll(giftArrayList);

        currentTab = pageIndex;
        roomSource = source;

        initView(act);
    }

    /**
     * Does nothing unless the Mideast A/B test is on for this context; then each existing gift
     * adapter gets the flag.
     */
    public void setAdapterFlag(boolean abTestEnabled) {
        if (fragmentList == null || !AppPreferences.isMideastAbTestEnabled(getContext())) {
            return;
        }

        for (Fragment fm : fragmentList) {
            if (fm != null && fm instanceof GiftPanelFragment) {
                GiftPanelFragment giftPanelFragment = (GiftPanelFragment) fm;
                GiftListAdapter mAdapter = giftPanelFragment.getAdapter();
                if (mAdapter != null) {
                    mAdapter.setAbTestEnabled(abTestEnabled);
                }
            }
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the spinner and send button's space in the layout while the
     * combo button covers them.
     */
    public void setSendButtonVisible(boolean sendButtonVisible) {
        if (sendButtonVisible) {
            spinnerBtn.setVisibility(VISIBLE);
            sendBtn.setVisibility(VISIBLE);
        } else {
            spinnerBtn.setVisibility(INVISIBLE);
            sendBtn.setVisibility(INVISIBLE);
        }
    }

    /**
     * Runs on the main thread after the two-second timer started in sendGift.
     */
    private void hideEmptyHint(Long aLong) throws Exception {
        emptyHint.setVisibility(GONE);
    }

    /**
     * Protobuf messages are immutable, so the session user is copied with the new diamond value,
     * wrapped in a copy of the room user and stored back. Nothing changes when there is no room
     * user.
     */
    private void updateLocalDiamonds(int amount) {
        if (RoomSessionManager.getInstance().getRoomUser() != null) {
            NtUser user = NtUser.newBuilder().mergeFrom(RoomSessionManager.getInstance().getRoomUser().getUser())
                    .setDiamond(amount)
                    .build();
            NtVoiceRoomUser nu = NtVoiceRoomUser.newBuilder()
                    .mergeFrom(RoomSessionManager.getInstance().getRoomUser())
                    .setUser(user)
                    .build();
            RoomSessionManager.getInstance().setRoomUser(nu);
        }
    }

    /**
     * Needs a live activity and a gift adapter. Any running count-up is cancelled so only the new
     * one writes the total text.
     */
    public void showLuckyReward(NtLuckyGiftReward reward) {
        if (null == activity || activity.isFinishing() || giftListAdapter == null) {
            return;
        }

        if (comboDis != null) {
            comboDis.dispose();
        }

        TextView mLuckyRewardDiamond = bannerView.findViewById(R.id.lucky_reward_diamond);
        TextView mLuckyRewardTimes = bannerView.findViewById(R.id.lucky_reward_times);
        View mLuckyRewardBanner = contentView.findViewById(R.id.lucky_reward_banner);
        ImageView mCloseLottery = bannerView.findViewById(R.id.lucky_reward_close);

        TextView mrDiamond = mLuckyRewardBanner.findViewById(R.id.lucky_reward_total_diamond);

        mCloseLottery.setVisibility(VISIBLE);
        mCloseLottery.setOnClickListener(this::onBannerIconClick);

        SVGAImageView mLuckyRewardAnimView = bannerView.findViewById(R.id.lucky_reward_anim);

        // Within a combo the total counts up in 20 steps 50 ms apart by reward/20, then completion
        // writes the exact total. Example: total 1000 and reward 250 count by 12 to 1240, and
        // completion shows 1250.
        if (comboTotalDia > 0) {
            showingAmount = comboTotalDia;
            // count the shown total up in 20 steps of 50 ms
            comboDis = Observable.intervalRange(0L, 20L, 0L, 50L, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnComplete(() -> updateComboDiamonds(mrDiamond, reward))
                    .subscribe(aLong -> tickComboDiamonds(mrDiamond, reward.getDiamonds() / 20, aLong), e -> e.printStackTrace());
        } else {
            // With no earlier combo winnings the total is just this reward.
            mrDiamond.setText(String.valueOf(comboTotalDia + reward.getDiamonds()));
        }

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mLuckyRewardAnimView.getLayoutParams();
        // The animation height is screen width × 83 / 360; a 1080px wide screen gives 249px.
        params.height = ScreenUtils2.getCachedWidth(activity) * 83 / 360;

        // reward.getTimes() must be a decimal string; otherwise parsing throws here. The totals
        // update before the first count-up tick runs on the main thread, so completion reads the
        // new total.
        comboTotalAmount += Integer.parseInt(reward.getTimes());
        comboTotalDia += reward.getDiamonds();

        mLuckyRewardTimes.setText(String.format(activity.getString(R.string.lucky_reward_times), reward.getTimes()));

        mLuckyRewardAnimView.stopAnimation();

        // The mirrored asset is used in right-to-left locales. Once loaded, the "+N" text fades
        // after 800 ms while the total banner appears, and the times text and close icon hide
        // after 1500 ms; on a failed load nothing is shown.
        SvgaUtils.loadSvgaFromAssert(activity, AppPreferences.isRightToLeftLocale() ? "lucky_reward_live_room_rtl.svga" : "lucky_reward_live_room.svga", new SvgaUtils.LoadListener() {
            @Override
            public void loadFinished(SVGAVideoEntity videoItem, SVGADrawable drawable) {
                mLuckyRewardAnimView.setVisibility(VISIBLE);
                mLuckyRewardAnimView.setImageDrawable(drawable);
                mLuckyRewardAnimView.startAnimation();

                mLuckyRewardDiamond.setText("+" + reward.getDiamonds());
                mLuckyRewardDiamond.setVisibility(VISIBLE);
                mLuckyRewardDiamond.postDelayed(() -> fadeOutText(mLuckyRewardDiamond, mLuckyRewardBanner), 800);

                mLuckyRewardTimes.setVisibility(VISIBLE);
                mLuckyRewardTimes.postDelayed(() -> hideViews(mLuckyRewardTimes, mCloseLottery), 1500);
            }

            @Override
            public void loadFailed() {

            }
        });
    }

    /**
     * The close icon and the banner view share one click handler.
     */
    private void onBannerIconClick(View view) {
        handleBannerClick();
    }

    private void onBannerViewClick(View view) {
        handleBannerClick();
    }

    /**
     * Final count-up step, setting the exact combo total.
     */
    private void updateComboDiamonds(TextView tv, NtLuckyGiftReward reward) throws Exception {
        if (null != activity && !activity.isFinishing() && tv != null) {
            tv.setText(String.valueOf(comboTotalDia));
        }
    }

    /**
     * One count-up tick, adding the step size to the shown amount while the activity is alive.
     */
    private void tickComboDiamonds(TextView tv, int dia, Long aLong) throws Exception {
        if (null != activity && !activity.isFinishing() && tv != null) {
            showingAmount += dia;
            tv.setText(String.valueOf(showingAmount));
        }
    }

    /**
     * Hides the view passed first (the times text in showLuckyReward) and the close icon, unless
     * the activity is finishing.
     */
    private void hideViews(TextView mLuckyRewardBanner, ImageView mCloseLottery) {
        if (null != activity && !activity.isFinishing()) {
            mLuckyRewardBanner.setVisibility(GONE);
            mCloseLottery.setVisibility(GONE);
        }
    }

    /**
     * Fades the "+N" text out over 200 ms and hides it at the end, while the second view (the
     * total banner) is shown at once.
     */
    private void fadeOutText(TextView mLuckyRewardBanner, View ll) {
        if (null != activity && !activity.isFinishing()) {
            AlphaAnimation anim = new AlphaAnimation(1f, 0f);
            anim.setDuration(200);
            anim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    if (null != activity && !activity.isFinishing()) {
                        if (mLuckyRewardBanner != null) {
                            mLuckyRewardBanner.setVisibility(GONE);
                        }
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            mLuckyRewardBanner.startAnimation(anim);
            ll.setVisibility(VISIBLE);
        }
    }

    /**
     * Plays combo_appear on the given view; the listener has no actions.
     */
    public void startFadeAnimation(View view) {
        Animation animFadeIn = AnimationUtils.loadAnimation(activity,
                R.anim.combo_appear);
        animFadeIn.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }
        });
        view.startAnimation(animFadeIn);
    }

    /**
     * Clears reward views and the banner image, then sets the banner, count list and lucky box
     * mode to match the selected gift of the current page. Entrance pages and out-of-range indexes
     * leave everything as it is.
     */
    public void refreshBanner() {


        if (fragmentList.size() <= currentTab) {
            return;
        }

        Fragment fragment = fragmentList.get(currentTab);
        if (fragment instanceof GiftPanelFragment) {
            hideComboViews(true);

            GiftPanelFragment giftPanelFragment = (GiftPanelFragment) fragment;

            if (giftListAdapter == null) {
                giftListAdapter = giftPanelFragment.getAdapter();
            }

            // Without an adapter the banner is hidden and normal counts and normal seat mode are
            // restored.
            if (giftListAdapter == null) {
                bannerView.setVisibility(View.INVISIBLE);
                if (countSpinner != null && normalCountSpinnerAdapter != null) {
                    countSpinner.setAdapter(normalCountSpinnerAdapter);
                }
                if (userSelector != null) {
                    userSelector.setLuckyBox(false);
                }
                return;
            }

            Gift gift = giftListAdapter.getSelectedGift();

            // With nothing selected the counts and seat mode reset, but the banner's visibility is
            // left as it was.
            if (gift == null) {
                if (countSpinner != null && normalCountSpinnerAdapter != null) {
                    countSpinner.setAdapter(normalCountSpinnerAdapter);
                }
                if (userSelector != null) {
                    userSelector.setLuckyBox(false);
                }
                return;
            }

            GiftBanner giftBanner = gift.getApiGiftBanner();
            if (giftBanner == null) {
                bannerView.setVisibility(View.INVISIBLE);
            } else {
                if (bannerView != null) {
                    bannerView.setOnClickListener(this::onBannerViewClick);
                    if (gift.isLuckyGame) {
                        UsageApiImpl.get().reportVn("show_lkgift_banner", null, true);
                    } else {
                        hideBannerText();
                    }
                    // The banner becomes visible only after its image loads, and the display event
                    // is reported then.
                    GlideImageLoader.loadDrawableActivity(activity, giftBanner.getImageUrl(), new SimpleTarget<Drawable>() {

                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {

                            ((TextView) bannerView.findViewById(R.id.gift_banner_desc)).setText(giftBanner.getDesc());
                            ((TextView) bannerView.findViewById(R.id.gift_banner_desc)).setTextColor(giftBanner.getTextColor());

                            ((ImageView) bannerView.findViewById(R.id.gift_banner_image)).setImageDrawable(resource);

                            bannerView.setVisibility(VISIBLE);


                            // Type 0 reports first recharge when luckyRecharge has content,
                            // otherwise daily buy; type 1 may report both lucky wheel and reward
                            // point; type 2 reports an action.
                            if (giftBanner.getType() == 0) {
                                if (luckyRecharge != null && !TextUtils.isEmpty(luckyRecharge.toString())) {
                                    UsageApiImpl.get().report(activity, "event_banner_display", "FistRecharge");
                                } else if (dailyBuyItem != null && !TextUtils.isEmpty(dailyBuyItem.getName())) {
                                    UsageApiImpl.get().report(activity, "event_banner_display", "DailyBuy");
                                }
                            } else if (giftBanner.getType() == 1) {
                                if (gift.isLuckyWheel()) {
                                    UsageApiImpl.get().report(activity, "event_banner_display", "LuckyWheel");
                                }
                                if (gift.isRewardPoint()) {
                                    UsageApiImpl.get().report(activity, "event_banner_display", "RewardPoint");
                                }
                            } else if (giftBanner.getType() == 2) {
                                UsageApiImpl.get().report(activity, "event_banner_display", "Action");
                            }
                        }
                    });
                }
            }

            // Lucky box gifts switch the count choices and put the seat selector into lucky box
            // mode; all other gifts use the normal setup.
            if (gift.isLuckyBoxGift()) {
                if (countSpinner != null && luckyBoxCountSpinnerAdapter != null) {
                    countSpinner.setAdapter(luckyBoxCountSpinnerAdapter);
                }
                if (userSelector != null) {
                    userSelector.setLuckyBox(true);
                }
            } else {
                if (countSpinner != null && normalCountSpinnerAdapter != null) {
                    countSpinner.setAdapter(normalCountSpinnerAdapter);
                }
                if (userSelector != null) {
                    userSelector.setLuckyBox(false);
                }
            }

        }
    }

    /**
     * Acts on the selected gift's banner type; it returns without action when there is no adapter,
     * no selected gift or no banner.
     */
    private void handleBannerClick() {
        if (null == giftListAdapter) return;
        Gift gift = giftListAdapter.getSelectedGift();
        if (gift == null) {
            return;
        }

        GiftBanner giftBanner = gift.getApiGiftBanner();
        if (giftBanner == null) {
            return;
        }

        if(gift.isLuckyGame) {
            UsageApiImpl.get().reportVn("click_lkgift_banner", null, true);
        }

        if (giftBanner.getType() == 0) {
            // First recharge takes precedence over daily buy. With a web action, the recharge
            // source is stored as JSON with from "GiftBanner" and the biz type before the URL
            // opens; without one, event type 24 with "bottomBoxRecharge" is posted.
            if (luckyRecharge != null && !TextUtils.isEmpty(luckyRecharge.toString())) {
                if (!TextUtils.isEmpty(luckyRecharge.getWebAction())) {
                    HashMap<String, String> params = new HashMap<>();
                    params.put("from", "GiftBanner");
                    params.put("bizType", "" + luckyRecharge.getLuckyBizType());
                    ChannelUtil.setRechargeSource(new Gson().toJson(params));
                    ActionRouter.startActionUrl(activity, luckyRecharge.getWebAction(), luckyRecharge.getWebAction());
                } else {
                    EventBus.getEventBus().sendEvent(EventMessage.ofText(24L, "bottomBoxRecharge"));
                    UsageApiImpl.get().report(activity, "event_gift_banner_click", "FistRecharge");
                }
            } else if (dailyBuyItem != null && !TextUtils.isEmpty(dailyBuyItem.getName())) {
                DailyBuyWindowManager fm = new DailyBuyWindowManager(activity);
                fm.showDailyBuyDialog();
                UsageApiImpl.get().report(activity, "event_gift_banner_click", "DailyBuy");
            }
        } else if (giftBanner.getType() == 1) {
            // Lucky wheel and reward point are checked separately, so a gift with both flags shows
            // both notices and clears both indicator preferences.
            if (gift.isLuckyWheel()) {
                UsageApiImpl.get().report(activity, "event_gift_banner_click", "LuckyWheel");
                LiveNoticeHelper fm = new LiveNoticeHelper();
                fm.showLiveNotices(activity, "9", "" + gift.getId());
                AppPreferences.setPopWheelIndicatorDialog(activity, false);
            }

            if (gift.isRewardPoint()) {
                UsageApiImpl.get().report(activity, "event_gift_banner_click", "RewardPoint");
                LiveNoticeHelper fm = new LiveNoticeHelper();
                fm.showLiveNotices(activity, "9", "" + gift.getId());
                AppPreferences.setPopRewardPointIndicatorDialog(activity, false);
            }
        } else if (giftBanner.getType() == 2) {
            // Opens the banner's own action URL.
            UsageApiImpl.get().report(activity, "event_gift_banner_click", "Action");
            ActionRouter.startActionUrl(activity, giftBanner.getAction(), giftBanner.getAction());
        }
    }

    /**
     * Asks for the level prop action of the stored fun id; nothing happens when no id is stored.
     */
    private void onLevelClick(View anchorView) {
        String funId = AppPreferences.getFunId(anchorView.getContext());
        if (funId != null) {
            openLevelInfo(AppPreferences.getFunId(anchorView.getContext()));
        }
    }

    private void openLevelInfo(String funId) {
        RoomCommandSender.requestUserPropAction(funId, NtGetUserPropActionRequest.Type.Level);
    }

    /**
     * Returns true only when it closed a popup that was showing.
     */
    public boolean dismissGiftPopup() {
        if (mGiftPopupWindow == null) {
            return false;
        }
        if (mGiftPopupWindow.isShowing()) {
            mGiftPopupWindow.dismiss();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Negative values are shown and stored as 0.
     */
    public void setDiamondCount(int diamondCount) {
        diamondsText.setText((diamondCount < 0 ? 0 : diamondCount) + "");
        this.diamondCount = diamondCount < 0 ? 0 : diamondCount;
    }

    public void setListCloseListener(OnListCloseListener listCloseListener) {
        this.listCloseListener = listCloseListener;
    }

    /**
     * Hides the reward text, times, total banner, close icon and animation; passing true also
     * clears the banner image.
     */
    private void hideComboViews(boolean hideGift) {
        if (hideGift) {
            ((ImageView) bannerView.findViewById(R.id.gift_banner_image)).setImageDrawable(null);
        }

        bannerView.findViewById(R.id.lucky_reward_diamond).setVisibility(GONE);

        bannerView.findViewById(R.id.lucky_reward_times).setVisibility(GONE);

        contentView.findViewById(R.id.lucky_reward_banner).setVisibility(GONE);

        bannerView.findViewById(R.id.lucky_reward_close).setVisibility(GONE);

        bannerView.findViewById(R.id.lucky_reward_anim).setVisibility(GONE);
    }

    /**
     * Hides only the times text and the total banner, leaving the reward animation and close icon
     * as they are.
     */
    private void hideBannerText() {
        TextView rewardTimes = bannerView.findViewById(R.id.lucky_reward_times);
        View rewardBanner = contentView.findViewById(R.id.lucky_reward_banner);
        rewardTimes.setVisibility(GONE);
        rewardBanner.setVisibility(GONE);
    }

    public void setPagerSelectedListener(OnPagerSelectedListener listener) {
        mOnPagerSelectedListener = listener;
    }



    /**
     * Builds "<funId>:<giftId>:<start ms>"; the start time is taken on the first call and kept
     * until the combo ends, so every send in one combo shares the id. Returns null with no adapter
     * or no selected gift.
     */
    private String getComboSessionId() {
        if (giftListAdapter == null) return null;
        Gift gift = giftListAdapter.getSelectedGift();
        if (gift == null) {
            return null;
        }
        if (comboStartTime == 0) {
            comboStartTime = System.currentTimeMillis();
        }
        return new StringBuilder(AppPreferences.getFunId(activity)).append(":").append(gift.getId()).append(":").append(comboStartTime).toString();
    }


    /**
     * Only read in sendGift to decide whether the combo button appears.
     */
    public void setSwitchCombo(boolean switchCombo) {
        this.switchCombo = switchCombo;
    }


    /**
     * Works out the expected balance from the shown text ± amount, reports it next to the session
     * user's diamond value, then shows and stores the session value. Example: text 500, minus 100
     * reports 400. Nothing changes when there is no room user.
     */
    public void adjustDiamonds(int amount, boolean isMinus) {

        if (diamondsText != null) {
            int num;
            try {
                num = Integer.valueOf(diamondsText.getText().toString());

                if (isMinus) {
                    num -= amount;
                } else {
                    num += amount;
                }

                if (RoomSessionManager.getInstance() == null || RoomSessionManager.getInstance().getRoomUser() == null) {
                    return;
                }
                UsageApiImpl.get().reportAsset("BottomGiftListView", 1, num, RoomSessionManager.getInstance().getRoomUser().getUser().getDiamond());
                diamondCount = RoomSessionManager.getInstance().getRoomUser().getUser().getDiamond();
                diamondsText.setText("" + diamondCount);

            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Only the first gift page whose selected gift is count type 1 consumes the sent gift; the
     * loop stops there.
     */
    public void applyGiftToFragment(NtGift gift, int amount) {
        for (Fragment fm : fragmentList) {
            if (!(fm instanceof GiftPanelFragment)) continue;
            GiftPanelFragment giftPanelFragment = (GiftPanelFragment) fm;
            GiftListAdapter adapter = giftPanelFragment.getAdapter();

            if (adapter != null && adapter.getSelectedGift() != null && adapter.getSelectedGift().getCountType() == 1) {
                DebugLog.logDebug("GiftDebug", "getCountType() == 1");
                giftPanelFragment.consumeGift(gift, amount);
                break;
            }
        }
    }

    public int getCurrentSelectedPage() {
        return viewPager.getCurrentItem();
    }

    /**
     * Switches from the empty level view to the level view, then fills level, progress and
     * progress text.
     */
    public void applyLevelInfo(NtProgressInfo t) {

        if (levelView != null) {
            levelView.setVisibility(VISIBLE);
        }

        if (levelEmptyView != null) {
            levelEmptyView.setVisibility(GONE);
        }

        // set level;
        setLevelText(t.getUserLevel());

        // set level progress
        setLevelProgress(t.getPercent());

        // set progress text
        setProgressText(t.getDiamonds(), t.getUserLevel());
    }

    /**
     * The text view is looked up once and cached; its background depends on the level.
     */
    public void setLevelText(int level) {
        if (levelText == null) {
            levelText = contentView.findViewById(R.id.level_text);
        }
        levelText.setText("Lv." + level);
        levelText.setBackground(DebugLog.getLevelBorderDrawable(getContext(), level));
    }

    /**
     * The touch listener returns true, consuming touches so the user cannot drag the progress bar.
     */
    public void setLevelProgress(int progress) {
        if (levelProgress == null) {
            levelProgress = contentView.findViewById(R.id.level_progress);
            levelProgress.setOnTouchListener((v, event) -> true);
        }
        levelProgress.setProgress(progress);
    }

    /**
     * Shows the diamonds with the next level (level + 1), e.g. level 5 shows 6; Locale.US keeps
     * the formatted digits fixed.
     */
    public void setProgressText(String diamonds, int level) {
        if (progressText == null) {
            progressText = contentView.findViewById(R.id.level_progress_text);
        }
        progressText.setText(String.format(Locale.US, activity.getResources().getString(R.string.level_progress_format), diamonds, (level+1)));
    }

    /**
     * Reloads only the pages whose tab equals screenType; entrance pages with an empty tab are
     * skipped.
     */
    public void updateGiftCounts(int room_id, String screenType) {
        for (Fragment fragment : fragmentList) {
            if (fragment != null) {
                if (fragment instanceof GiftPanelFragment) {
                    GiftPanelFragment mGiftPanelFragment = (GiftPanelFragment) fragment;
                    if (mGiftPanelFragment.getTab().equals(screenType)) {
                        mGiftPanelFragment.loadGifts(room_id, screenType);
                    }
                } else if (fragment instanceof EntranceFragment) {
                    EntranceFragment entranceFragment = (EntranceFragment) fragment;
                    if (!TextUtils.isEmpty(entranceFragment.getTab())) {
                        if (entranceFragment.getTab().equals(screenType)) {
                            entranceFragment.loadEntrances(room_id, screenType);
                        }
                    }
                }
            }
        }
    }

    private NtUser freeGiftUser;

    /**
     * Reports the expected bean balance (cached plus added) next to the session user's value, then
     * adopts the session value. Nothing happens when there is no room user.
     */
    public void reportFunnyBeanChange(int addAmount) {
        if (RoomSessionManager.getInstance() == null || RoomSessionManager.getInstance().getRoomUser() == null) {
            return;
        }

        UsageApiImpl.get().reportAsset("BottomGiftListView", 2, (beanCount + addAmount), RoomSessionManager.getInstance().getRoomUser().getUser().getFunnyBean());
        beanCount = RoomSessionManager.getInstance().getRoomUser().getUser().getFunnyBean();
    }

    /**
     * Applies the filter to the first gift page that has an adapter, then stops.
     */
    public void applyGiftFilter(String filter) {
        if (fragmentList != null) {
            for (Fragment fm : fragmentList) {
                if (fm != null && fm instanceof GiftPanelFragment) {
                    GiftPanelFragment panel = (GiftPanelFragment) fm;
                    GiftListAdapter adapter = panel.getAdapter();

                    if (adapter != null) {
                        adapter.setFilter(filter);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Resets only the adapter of the current gift page, if one has been picked up.
     */
    public void resetGiftAdapter() {
        if (giftListAdapter != null) {
            giftListAdapter.reset();
        }
    }

}
