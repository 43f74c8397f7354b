/*
 * Runs the gift panel at the bottom of a voice room: one tab and one GiftListFragment per
 * NtGiftTab in a ViewPager, plus a count spinner, a receiver spinner, the diamond balance, the
 * level progress and a banner for the selected gift. The constructor copies the seats and tabs,
 * then init inflates the layout, builds the tabs and fragments, wires the buttons and fetches the
 * top bar, whose result fills the balance, beans and level. The send button checks stock,
 * sendability or balance, requires at least one receiver, then sends one NtGift per receiver uid.
 * The host later pushes changes through setNewDatas and the update methods, which all share
 * mGiftListAdapter, mSelectedIndex and the balance fields.
 */
package com.prilelor.livevoice.ui.view.roombase;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.request.target.SimpleTarget;

import com.google.android.material.tabs.TabLayout;
import com.prilelor.livevoice.R;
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
import com.prilelor.livevoice.net.message.NtLuckyRecharge;
import com.prilelor.livevoice.net.message.NtProgressInfo;
import com.prilelor.livevoice.net.message.NtUser;
import com.prilelor.livevoice.net.message.NtVoiceRoomPosition;
import com.prilelor.livevoice.net.message.NtVoiceRoomUser;
import com.prilelor.livevoice.ui.activity.ActivityWallet;
import com.prilelor.livevoice.ui.adapter.GiftListAdapter;
import com.prilelor.livevoice.ui.adapter.GiftPersonSpinnerAdapter;
import com.prilelor.livevoice.ui.adapter.GiftSpinnerAdapter;
import com.prilelor.livevoice.ui.base.notice.LiveNoticeHelper;
import com.prilelor.livevoice.ui.fragment.GiftListFragment;
import com.prilelor.livevoice.utils.AccountManager;
import com.prilelor.livevoice.utils.GeneralPreference;
import com.prilelor.livevoice.utils.GlideImageLoader;
import com.prilelor.livevoice.utils.NtUtils;
import com.prilelor.livevoice.utils.ChannelUtil;
import com.prilelor.uikit.util.ScreenUtil;
import com.prilelor.livevoice.utils.ToastUtils;
import com.prilelor.livevoice.utils.Utils;
import com.prilelor.livevoice.utils.encryption.Base64;
import com.prilelor.livevoice.utils.router.ActionRouter;
import com.prilelor.apisdk.rxbus.EventBus;
import com.prilelor.livevoice.utils.rxbus.EventInfo;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import android.graphics.drawable.Drawable;
import com.bumptech.glide.request.transition.Transition;
import io.reactivex.schedulers.Schedulers;

public class BottomGiftListView extends LinearLayout {

    /**
     * Because inflate is given this view as the parent, the returned root is this view itself, so
     * every lookup through it searches the inflated panel.
     */
    private View mRootView;
    private TextView mDiamondCount;
    private ViewPager mGiftPager;
    private TabLayout mGiftTabLayout;
    private Activity mActivity;
    private Spinner mSpinner;
    private Spinner mGiftPersonSpinner;
    private GiftPersonSpinnerAdapter mGiftPersonSpinnerAdapter;

    /**
     * Counts from simple_spinner_count, used only while the selected gift is a lucky box; the send
     * button parses each entry with Integer.parseInt, so the array must hold integer strings.
     */
    private GiftSpinnerAdapter mSimpleSpinnerAdapter;

    /**
     * Counts from spinner_count, the default adapter and the one used for every gift that is not a
     * lucky box; its entries are also parsed as integers when sending.
     */
    private GiftSpinnerAdapter mMiltySpinnerAdapter;

    /**
     * Owned copy of the room seats, cleared and refilled by the constructor and setNewDatas, and
     * handed to each new receiver adapter.
     */
    private List<NtVoiceRoomPosition> mPositions;
    private AppCompatSeekBar mLevelExpSeekBar;
    private TextView mLevelExpText;
    private TextView mLevelText;

    /**
     * Bean balance, set from the top bar and increased by updateBeans; it is only passed on to the
     * recharge popup event.
     */
    private int mBeans;
    /**
     * Integer copy of the diamond label, kept in step with it by updateView and both updateDiamond
     * methods.
     */
    private int mDiamonds;
    private View mMore;
    /**
     * Becomes true once a free gift is sent and is never reset in this class; callers read it
     * through isSendFreeGift.
     */
    private boolean mIsSendFreeGift = false;
    private List<NtGiftTab> mGiftTabs = new ArrayList<>();
    private List<GiftListFragment> mFragments = new ArrayList<>();
    private FragmentManager mFragmentManager;
    /**
     * Receiver recorded when a free gift is sent, exposed through getFreeGiftUser.
     */
    private NtUser getFreeGiftUser;
    private View mChooseTip;
    private View mLevelLayout;
    private View mGiftLevelLayout;
    private View mNoSendWarningView;
    /**
     * Index into mFragments of the shown tab; tab i and fragment i come from the same NtGiftTab,
     * so one index serves both.
     */
    private int mSelectedIndex = 0;
    private View mBannerLayout;
    /**
     * Pending two-second timer that hides the choose-receiver tip; it is disposed before a new one
     * starts, so at most one is live.
     */
    private Disposable mDisposable;
    /**
     * Adapter of the selected tab's fragment; it stays null until a tab selection, a send tap or
     * updateBannerView looks it up.
     */
    private GiftListAdapter mGiftListAdapter;
    /**
     * Together with mDailyItem, decides what a type 0 banner opens and which display event it
     * reports.
     */
    private NtLuckyRecharge mLuckyRecharge;
    private NtItem mDailyItem;
    private boolean mIsSelected;
    private NtUser mRoomOwner;

    /**
     * Copies the lists so later changes from the caller do not reach this view; init must run last
     * because it reads mGiftTabs, mSelectedIndex, mPositions, mRoomOwner and mIsSelected.
     */
    public BottomGiftListView(final Activity context, final FragmentManager fragmentManager,
                              List<NtVoiceRoomPosition> positions,
                              List<NtGiftTab> list, NtUser user, NtItem dailyItem,
                              NtLuckyRecharge recharge, boolean isSelected, int selectedIndex) {
        super(context);
        mActivity = context;
        mRoomOwner = user;

        mPositions = new ArrayList<>();
        mPositions.clear();
        mPositions.addAll(positions);

        mFragmentManager = fragmentManager;

        mIsSelected = isSelected;

        mDailyItem = dailyItem;
        mLuckyRecharge = recharge;

        mGiftTabs.clear();
        mGiftTabs.addAll(list);

        mSelectedIndex = selectedIndex;

        init(context);
    }

    /**
     * Builds the whole panel once; mGiftTabs must already be filled, since the tabs and fragments
     * are created from it here and are not rebuilt elsewhere in this class.
     */
    private void init(Context context) {
        mRootView = LinearLayout.inflate(context, R.layout.live_room_bottom_gift_list, this);
        mBannerLayout = mRootView.findViewById(R.id.gift_active_layout);

        mMore = mRootView.findViewById(R.id.more_btn);
        // Sends a Level prop action request for the logged-in user; with no user in AccountManager
        // the tap does nothing.
        mMore.setOnClickListener((view) -> {
            if (AccountManager.get().getUser() != null) {
                startPrivilegeDetailActivity(AccountManager.get().getUser().getUser());
            }
        });
        mGiftLevelLayout = mRootView.findViewById(R.id.gift_level_layout);
        mNoSendWarningView = mRootView.findViewById(R.id.no_send_gift_warning);
        mLevelLayout = mRootView.findViewById(R.id.level_exp_layout);
        mChooseTip = mRootView.findViewById(R.id.choose_tip);
        // The tip stays hidden until a send is tried with no receiver chosen.
        mChooseTip.setVisibility(GONE);
        mDiamondCount = mRootView.findViewById(R.id.diamond_count);
        mGiftPager = mRootView.findViewById(R.id.gift_pager);
        mGiftTabLayout = mRootView.findViewById(R.id.gift_tab);
        mFragments.clear();

        mGiftTabLayout.removeAllTabs();
        // Adds one tab and one fragment per NtGiftTab in the same order, so tab position i always
        // matches mFragments.get(i).
        for (NtGiftTab tab : mGiftTabs) {
            TabLayout.Tab giftTab = mGiftTabLayout.newTab();
            giftTab.setText(tab.getName());
            mGiftTabLayout.addTab(giftTab);

            GiftListFragment fragment = GiftListFragment.newInstance(tab.getName(), tab.getId());
            mFragments.add(fragment);
        }
        // An offscreen limit equal to the tab count keeps every page's fragment attached, so
        // walking mFragments reaches live fragments rather than destroyed ones.
        mGiftPager.setOffscreenPageLimit(mGiftTabs.size());
        setTabWidth(mGiftTabLayout, ScreenUtil.dp2px(mActivity, 10), ScreenUtil.dp2px(mActivity, 10));
        mGiftPager.setAdapter(new FragmentPagerAdapter(mFragmentManager) {
            @Override
            public int getCount() {
                return mFragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }
        });

        // Swiping the pager selects the matching tab, and the tab listener below moves the pager,
        // keeping the two in step in both directions.
        mGiftPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mGiftTabLayout));

        mGiftTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The index, the adapter and the pager page are updated together, then the
                // adapter's selected item is redrawn so its highlight shows on the new page.
                mSelectedIndex = tab.getPosition();
                mGiftListAdapter = mFragments.get(tab.getPosition()).getGiftListAdapter();
                mGiftPager.setCurrentItem(tab.getPosition());
                mGiftListAdapter.notifyItemChanged(mGiftListAdapter.getSelectedPosition());
                // Position 1, the second tab, is reported as the baggage view being shown.
                if (tab.getPosition() == 1) {
                    UsageApiImpl.get().report(mActivity, "event_baggage_display", "");
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        Utils.logDebug("GiftDebug", "mGiftListAdapter : " + mGiftListAdapter);
        // Jumps without animation to the starting tab; when that index is already the selected
        // tab, onTabSelected may not run, so mGiftListAdapter can stay null and the send button
        // and updateBannerView fetch the adapter from mFragments themselves.
        mGiftPager.setCurrentItem(mSelectedIndex, false);

        mSpinner = mRootView.findViewById(R.id.count_spinner);

        final String[] simpleCounts = getResources().getStringArray(R.array.simple_spinner_count);
        mSimpleSpinnerAdapter = new GiftSpinnerAdapter(context, simpleCounts);

        final String[] counts = getResources().getStringArray(R.array.spinner_count);
        mMiltySpinnerAdapter = new GiftSpinnerAdapter(context, counts);

        // The multi-count adapter is the default until updateBannerView sees a lucky box gift.
        mSpinner.setAdapter(mMiltySpinnerAdapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);


        mGiftPersonSpinner = mRootView.findViewById(R.id.gift_person_spinner);
        // The receiver adapter's getSendGiftUids list decides who a tap on send reaches, and an
        // empty list blocks the send.
        mGiftPersonSpinnerAdapter = new GiftPersonSpinnerAdapter(mActivity, mPositions,
                mRoomOwner, mIsSelected);

        mGiftPersonSpinner.setAdapter(mGiftPersonSpinnerAdapter);
        // Tapping the "to" label opens the receiver dropdown, just as a send with no receiver
        // does.
        mRootView.findViewById(R.id.to).setOnClickListener((view) -> {
            mGiftPersonSpinner.performClick();
        });
        final TextView rechargeBtn = mRootView.findViewById(R.id.recharge_btn);
        rechargeBtn.setText(context.getString(R.string.recharge) + ">");
        // Opens the wallet with "recharge_click" as its source.
        rechargeBtn.setOnClickListener((view) -> {
            jumpToWallet("recharge_click");
        });

        // Each tap takes the current tab's adapter and runs three gates before sending: stock,
        // sendability or balance. Any exception in the handler, such as a non-numeric spinner
        // entry or no selected gift, is printed and ends the tap with nothing sent.
        mRootView.findViewById(R.id.send_btn).setOnClickListener((view) -> {
            try {
                UsageApiImpl.get().report(view.getContext(), "event_click_send_gift", "");
                mGiftListAdapter = mFragments.get(mSelectedIndex).getGiftListAdapter();
                // Count type 1 gifts have their own stock in getCount; with 3 in stock and 10
                // chosen, a toast is shown and nothing is sent.
                if (mGiftListAdapter.getSelectedGift().getCountType() == 1) {
                    final Integer i = Integer.parseInt((String) mSpinner.getSelectedItem());
                    if (mGiftListAdapter.getSelectedGift().getCount() < i.intValue()) {
                        ToastUtils.showToast(view.getContext(), "Gift is not enough", 1);
                        return;
                    }
                } else if (mGiftListAdapter.getSelectedGift().getCountType() == 2
                        && !mGiftListAdapter.getSelectedGift().isCanSendGift()) {
                    // Count type 2 gifts that cannot be sent show a notice built from the gift's
                    // from and args values instead, but only while the activity is still alive;
                    // the tap ends either way.
                    if (mActivity != null && !mActivity.isFinishing() && !mActivity.isDestroyed()) {
                        LiveNoticeHelper manager = new LiveNoticeHelper();
                        manager.showLiveNotices(mActivity, "" + mGiftListAdapter.getSelectedGift().getFrom(),
                                mGiftListAdapter.getSelectedGift().getArgs());
                    }
                    return;
                } else {

                    // All other gifts cost diamonds, checked against the label text: a count of 10
                    // at price 50 needs 500, so a label of 300 fires the recharge popup event with
                    // the current diamonds, beans and 500 and stops. With an empty label the check
                    // is skipped.
                    if (mDiamondCount != null && !TextUtils.isEmpty(mDiamondCount.getText())) {
                        final Integer i = Integer.parseInt((String) mSpinner.getSelectedItem());
                        final Integer price = mGiftListAdapter.getSelectedGift().getPrice();
                        int needDiamond = i.intValue() * price.intValue();

                        if (Integer.valueOf(Integer.parseInt(mDiamondCount.getText().toString())) < needDiamond) {
                            UsageApiImpl.get().report(view.getContext(), "event_no_diamonds_pop_dialog", "");
                            ChannelUtil.setRechargeSource(ChannelUtil.fromSendGift);
                            EventBus.getEventBus().sendEvent(EventInfo.popUpRechargeView(54L, mDiamonds, mBeans, needDiamond));
                            return;
                        }
                    }
                }

                if (mGiftPersonSpinnerAdapter != null) {
                    // With no receiver chosen, the tip is shown, the dropdown opens and a fresh
                    // two-second timer hides the tip; disposing the old timer first stops an
                    // earlier tap from hiding the tip too soon.
                    if (mGiftPersonSpinnerAdapter.getSendGiftUids().size() == 0) {
                        mChooseTip.setVisibility(VISIBLE);
                        if (mDisposable != null && !mDisposable.isDisposed()) {
                            mDisposable.dispose();
                            mDisposable = null;
                        }
                        mGiftPersonSpinner.performClick();
                        // hide the "choose a receiver" tip after two seconds
                        mDisposable = Observable.
                                timer(2L, TimeUnit.SECONDS)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe((Consumer<Long>) ignored -> {
                                    mChooseTip.setVisibility(GONE);

                                }, (Consumer<Throwable>) throwable -> {
                                    throwable.printStackTrace();
                                });
                        return;
                    } else {
                        mChooseTip.setVisibility(GONE);
                    }
                }

                if (mGiftPersonSpinnerAdapter != null) {

                    // The one-to-many flag is true only with two or more receivers and is passed
                    // unchanged with each per-receiver send.
                    final boolean sendOneToMany = mGiftPersonSpinnerAdapter.getSendGiftUids().size() > 1;
                    // Sends once per receiver uid, re-reading the spinner count each time; the
                    // reported price is the unit price, not the total.
                    for (String uid : mGiftPersonSpinnerAdapter.getSendGiftUids()) {
                        if (mGiftListAdapter != null && mGiftListAdapter.getSelectedGift() != null) {

                            final Integer i = Integer.parseInt((String) mSpinner.getSelectedItem());
                            Utils.logInfo("Count : " + i + " Uid :  " + uid);
                            final NtGift gift = NtGift.newBuilder().
                                    setId("" + mGiftListAdapter.getSelectedGift().getId()).
                                    setCount(i).
                                    build();

                            // A type 1 gift with a zero countdown on the adapter is handled as a
                            // free gift, which only goes out one at a time. A count above 1 shows
                            // the out-of-stock toast and skips that receiver without a report. A
                            // count of 1 sets the free-gift flag, stores the receiver, sends and
                            // requests a fresh gift list.
                            if (mGiftListAdapter.getSelectedGift().getType() == 1 && mGiftListAdapter.getCountDownTimer() == 0L) {
                                if (i.intValue() > 1) {
                                    ToastUtils.showToast(
                                            mActivity,
                                            mActivity.getString(R.string.free_gift_out_stock),
                                            1);
                                    continue;
                                } else {
                                    // Free Gift
                                    mIsSendFreeGift = true;
                                    // The stored free-gift user is the adapter's current
                                    // selection, not the uid of this loop pass, so with several
                                    // receivers the same user is stored on each pass.
                                    setFreeGiftUser(mGiftPersonSpinnerAdapter.getCurrentSelectedUser());
                                    NtUtils.sendGift(gift, uid, mGiftListAdapter.getTab(), sendOneToMany, mGiftListAdapter.getTabId());
                                    NtUtils.getGiftList();
                                }
                            } else {
                                // Every other gift is sent directly; right after sendGift is
                                // called for a receiver, the success event is reported for that
                                // uid.
                                NtUtils.sendGift(gift, uid, mGiftListAdapter.getTab(), sendOneToMany, mGiftListAdapter.getTabId());
                            }

                            // Report
                            UsageApiImpl.get().report(
                                    view.getContext(),
                                    "event_send_gift_success",
                                    mGiftListAdapter.getSelectedGift().getId() + "," +
                                            i + "," +
                                            uid + "," +
                                            mGiftListAdapter.getSelectedGift().getPrice());

                        }
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // Fetches the top bar last, after the views that updateView writes to have been found.
        initTopBar();
    }

    @SuppressLint("CheckResult")
    private void initTopBar() {
        // The first consumer passes each GiftTopBar to updateView, filling the level, balance and
        // beans; the second only prints the Throwable, leaving the views as they were.
        GiftLoadApiImpl.get().getGiftTopBar().a((Consumer<GiftTopBar>) giftTopBar -> {
            updateView(giftTopBar);
        }, (Consumer<Throwable>) throwable -> {
            throwable.printStackTrace();
        });
    }

    /**
     * Starts the wallet in a new task, passing the source tag and the current user token as
     * extras.
     */
    private void jumpToWallet(String from) {
        final Intent intent = new Intent(mActivity, ActivityWallet.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        intent.putExtra("from", from);
        intent.putExtra("extra_user_token", AccountManager.get().getToken(mActivity));

        mActivity.startActivity(intent);
    }


    /**
     * Starts no activity itself: it sends a Level prop action request for the given uid through
     * NtUtils.
     */
    private void startPrivilegeDetailActivity(NtUser user) {
        NtUtils.requestUserPropAction(user.getUid(), NtGetUserPropActionRequest.Type.Level);
    }

    /**
     * Builds a new NtUser with the new diamond count, wraps it in a copy of the stored
     * NtVoiceRoomUser and stores that back, so other readers of AccountManager see the balance;
     * with no stored user it does nothing.
     */
    private void updateCurrentDiamond(int diamond) {
        if (AccountManager.get().getUser() != null) {
            NtUser user = NtUser.newBuilder(AccountManager.get().getUser().getUser()).setDiamond(diamond).build();
            NtVoiceRoomUser roomUser = NtVoiceRoomUser.newBuilder(AccountManager.get().getUser()).setUser(user).build();
            AccountManager.get().setUser(roomUser);
        }
    }

    public NtUser getFreeGiftUser() {
        return getFreeGiftUser;
    }

    public boolean isSendFreeGift() {
        return mIsSendFreeGift;
    }

    /**
     * Redraws every tab's list, skipping fragments and adapters that are null.
     */
    public void notifyAllViews() {
        if (mFragments == null) {
            return;
        }

        for (GiftListFragment fragment : mFragments) {
            if (fragment == null) {
                continue;
            }

            final GiftListAdapter adapter = fragment.getGiftListAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    public void setFreeGiftUser(NtUser user) {
        this.getFreeGiftUser = user;
    }

    /**
     * Replaces the same state the constructor set and builds a new receiver adapter, so earlier
     * receiver choices are dropped. It then refetches the top bar, jumps to selectedIndex and
     * re-sizes the tabs. mGiftTabs is refilled, but the tabs and fragments built in init stay as
     * they are.
     */
    public void setNewDatas(List<NtVoiceRoomPosition> positions,
                            List<NtGiftTab> list,
                            NtUser owner,
                            NtItem dailyItem,
                            NtLuckyRecharge recharge,
                            boolean selected,
                            int selectedIndex) {
        mRoomOwner = owner;

        mPositions.clear();
        mPositions.addAll(positions);

        mIsSelected = selected;
        mDailyItem = dailyItem;
        mLuckyRecharge = recharge;

        mSelectedIndex = selectedIndex;

        mGiftTabs.clear();
        mGiftTabs.addAll(list);

        mGiftPersonSpinner = mRootView.findViewById(R.id.gift_person_spinner);
        mGiftPersonSpinnerAdapter = new GiftPersonSpinnerAdapter(mActivity, mPositions,
                mRoomOwner, mIsSelected);

        mGiftPersonSpinner.setAdapter(mGiftPersonSpinnerAdapter);
        mRootView.findViewById(R.id.to).setOnClickListener((view) -> {
            mGiftPersonSpinner.performClick();
        });

        GiftLoadApiImpl.get().getGiftTopBar().a((Consumer<GiftTopBar>) giftTopBar -> {
            updateView(giftTopBar);
        }, (Consumer<Throwable>) throwable -> {
            throwable.printStackTrace();
        });

        mGiftPager.setCurrentItem(mSelectedIndex, false);
        setTabWidth(mGiftTabLayout, ScreenUtil.dp2px(mActivity, 10), ScreenUtil.dp2px(mActivity, 10));

    }


    /**
     * Runs after the next layout pass through post, reading TabLayout's private fields by name:
     * "slidingTabIndicator" for the tab strip and "textView" inside each tab view. If either field
     * is missing, the error is printed and tabs not yet handled keep their default look.
     */
    public void setTabWidth(TabLayout tabLayout, int left, int right) {
        tabLayout.post(() -> {
            try {
                // reach into TabLayout's private tab views to shrink each tab to its text width
                Field tabStrip = tabLayout.getClass().getDeclaredField("slidingTabIndicator");
                tabStrip.setAccessible(true);
                LinearLayout ll_tab = (LinearLayout) tabStrip.get(tabLayout);
                for (int i = 0; i < ll_tab.getChildCount(); i++) {
                    View child = ll_tab.getChildAt(i);
                    Field textViewField = child.getClass().getDeclaredField("textView");
                    textViewField.setAccessible(true);
                    TextView mTextView = (TextView) textViewField.get(child);
                    // The 10dp size is converted to pixels and applied in px units, so the result
                    // matches the dp2px margins passed in.
                    mTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtil.dp2px(mActivity, 10));
                    child.setPadding(0, 0, 0, 0);
                    int width = mTextView.getWidth();
                    // A tab not yet laid out has width 0; measure(0, 0) uses UNSPECIFIED specs, so
                    // the text reports its natural width, which becomes the tab width.
                    if (width == 0) {
                        mTextView.measure(0, 0);
                        width = mTextView.getMeasuredWidth();
                    }
                    // LayoutParams here resolves to LinearLayout.LayoutParams, inherited through
                    // this class, which fits children of the strip read as a LinearLayout above.
                    ViewGroup.LayoutParams params = child.getLayoutParams();
                    ((LayoutParams)params).width = width;

                    ((LayoutParams)params).leftMargin = left;
                    ((LayoutParams)params).rightMargin = right;
                    child.setLayoutParams(params);
                    child.invalidate();
                }
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Tells every existing adapter to show or hide the free-gift background, skipping null
     * fragments and adapters.
     */
    public void showFreeGiftBg(boolean visible) {
        if (mFragments == null) {
            return;
        }

        for (GiftListFragment fragment : mFragments) {
            if (fragment == null) {
                continue;
            }

            final GiftListAdapter adapter = fragment.getGiftListAdapter();
            if (adapter != null) {
                adapter.displayFreeBg(visible);
            }
        }
    }

    /**
     * Syncs the banner, the count spinner and the receiver mode with the selected gift. With no
     * adapter, or with no selected gift, it falls back to multi-count and multi-receiver mode. The
     * banner only appears once its image has loaded.
     */
    public void updateBannerView() {

        // The adapter is looked up only when mSelectedIndex is inside mFragments, so an index past
        // the end leaves it null.
        if (mGiftListAdapter == null && mFragments.size() > mSelectedIndex) {
            mGiftListAdapter = mFragments.get(mSelectedIndex).getGiftListAdapter();
        }

        if (mGiftListAdapter == null) {
            mBannerLayout.setVisibility(INVISIBLE);
            if (mSpinner != null && mMiltySpinnerAdapter != null) {
                mSpinner.setAdapter(mMiltySpinnerAdapter);
            }
            if (mGiftPersonSpinnerAdapter != null) {
                mGiftPersonSpinnerAdapter.setSendSimplePerson(false);
            }
            return;
        }

        final Gift gift = mGiftListAdapter.getSelectedGift();
        // Here the banner keeps whatever visibility it had before; only the spinner and receiver
        // mode are reset.
        if (gift == null) {
            if (mSpinner != null && mMiltySpinnerAdapter != null) {
                mSpinner.setAdapter(mMiltySpinnerAdapter);
            }
            if (mGiftPersonSpinnerAdapter != null) {
                mGiftPersonSpinnerAdapter.setSendSimplePerson(false);
            }
            return;
        }

        final GiftBanner giftBanner = gift.getApiGiftBanner();
        if (giftBanner == null) {
            mBannerLayout.setVisibility(INVISIBLE);
        } else {
            if (mBannerLayout != null) {
                mBannerLayout.setOnClickListener((view) -> {

                    // For type 0 the lucky recharge wins when present: its web action is opened if
                    // set, otherwise event 24 with "bottomBoxRecharge" is sent. Without it, the
                    // daily buy dialog opens only if the daily item has a name.
                    if (giftBanner.getType() == 0) {
                        // FirstCharge

                        if (mLuckyRecharge != null && !TextUtils.isEmpty(mLuckyRecharge.toString())) {
                            if (!TextUtils.isEmpty(mLuckyRecharge.getWebAction())) {
                                ActionRouter.startActionUrl(mActivity, mLuckyRecharge.getWebAction(), mLuckyRecharge.getWebAction());
                            } else {
                                EventBus.getEventBus().sendEvent(EventInfo.eventWith(24L, "bottomBoxRecharge"));

                                UsageApiImpl.get().report(mActivity,
                                        "event_gift_banner_click",
                                        "FistRecharge");
                            }
                        } else {
                            // Daily Buy
                            if (mDailyItem != null && !TextUtils.isEmpty(mDailyItem.getName())) {
                                DailyBuyWindowManager dailyBuyWindowManager = new DailyBuyWindowManager(mActivity);
                                dailyBuyWindowManager.showDailyBuyDialog();

                                UsageApiImpl.get().report(mActivity,
                                        "event_gift_banner_click",
                                        "DailyBuy");
                            }
                        }

                    } else if (giftBanner.getType() == 1) {
                        // For type 1 the lucky wheel and reward point checks are separate, so a
                        // gift marked as both shows two notices, each with code "9" and the gift
                        // id, and clears both popup preferences.
                        if (gift.isLuckyWheel()) {
                            UsageApiImpl.get().report(mActivity,
                                    "event_gift_banner_click",
                                    "LuckyWheel");

                            LiveNoticeHelper noticeManager = new LiveNoticeHelper();
                            noticeManager.showLiveNotices(mActivity, "9", "" + gift.getId());

                            GeneralPreference.setPopWheelPlayDialog(mActivity, false);

                        }

                        if (gift.isRewardPoint()) {
                            UsageApiImpl.get().report(mActivity,
                                    "event_gift_banner_click",
                                    "RewardPoint");

                            LiveNoticeHelper noticeManager = new LiveNoticeHelper();
                            noticeManager.showLiveNotices(mActivity, "9", "" + gift.getId());

                            GeneralPreference.setPopRewardPointDialog(mActivity,
                                    false);
                        }

                    } else if (giftBanner.getType() == 2) {
                        // action router
                        UsageApiImpl.get().report(mActivity,
                                "event_gift_banner_click",
                                "Action");
                        // Type 2 opens the banner's own action URL; any other type does nothing on
                        // click.
                        ActionRouter.startActionUrl(mActivity, giftBanner.getAction(), giftBanner.getAction());
                    }

                });

                // Until the image arrives the banner keeps its earlier visibility; on success the
                // text, background and visibility are set together.
                GlideImageLoader.loadFallbackView(mActivity, giftBanner.getImageUrl(), new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource,
                                                Transition<? super Drawable> transition) {
                        final TextView giftActiveText = mBannerLayout.findViewById(R.id.gift_active_text);

                        giftActiveText.setText(giftBanner.getDesc());

                        mBannerLayout.setBackground(resource);
                        mBannerLayout.setVisibility(VISIBLE);

                        // The display events follow the same type checks as the click handler, so
                        // each shown banner is reported under the same label its click would use.
                        if (giftBanner.getType() == 0) {
                            // FirstCharge

                            if (mLuckyRecharge != null && !TextUtils.isEmpty(mLuckyRecharge.toString())) {
                                UsageApiImpl.get().report(mActivity,
                                        "event_banner_display",
                                        "FistRecharge");
                            } else {
                                if (mDailyItem != null && !TextUtils.isEmpty(mDailyItem.getName())) {
                                    UsageApiImpl.get().report(mActivity,
                                            "event_banner_display",
                                            "DailyBuy");
                                }
                            }

                        } else if (giftBanner.getType() == 1) {
                            if (gift.isLuckyWheel()) {
                                UsageApiImpl.get().report(mActivity,
                                        "event_banner_display",
                                        "LuckyWheel");
                            }

                            if (gift.isRewardPoint()) {
                                UsageApiImpl.get().report(mActivity,
                                        "event_banner_display",
                                        "RewardPoint");
                            }
                        } else if (giftBanner.getType() == 2) {
                            // action router
                            UsageApiImpl.get().report(mActivity,
                                    "event_banner_display",
                                    "Action");
                        }
                    }
                });
            }
        }

        // A lucky box limits the count to the simple list and puts the receiver adapter in
        // single-person mode; every other gift gets the multi-count list and multi-person mode.
        if (gift.isLuckyBoxGift()) {

            if (mSpinner != null && mSimpleSpinnerAdapter != null) {
                mSpinner.setAdapter(mSimpleSpinnerAdapter);
            }
            if (mGiftPersonSpinnerAdapter != null) {
                mGiftPersonSpinnerAdapter.setSendSimplePerson(true);
            }

        } else {

            if (mSpinner != null && mMiltySpinnerAdapter != null) {
                mSpinner.setAdapter(mMiltySpinnerAdapter);
            }
            if (mGiftPersonSpinnerAdapter != null) {
                mGiftPersonSpinnerAdapter.setSendSimplePerson(false);
            }
        }
    }

    /**
     * Adds a change rather than setting a total: 100 beans plus updateBeans(20) gives 120.
     */
    public void updateBeans(int beans) {
        mBeans = mBeans + beans;
    }

    /**
     * Only the adapter of the selected tab refreshes its frozen time.
     */
    public void updateCountDown() {
        if (mGiftListAdapter != null) {
            mGiftListAdapter.updateFrozenTime();
        }
    }

    /**
     * Sets the balance outright, updating both the label and mDiamonds.
     */
    public void updateDiamond(int diamond) {
        mDiamondCount.setText("" + diamond);
        mDiamonds = diamond;
    }

    /**
     * Updates only the first fragment whose selected gift has count type 1, then stops; fragments
     * with no adapter or no selected gift are skipped.
     */
    public void updateGiftCount(NtGift gift, int count) {
        for (GiftListFragment fragment : mFragments) {
            GiftListAdapter adapter = fragment.getGiftListAdapter();

            if (adapter == null ||
                    adapter.getSelectedGift() == null ||
                    adapter.getSelectedGift().getCountType() != 1) {

                continue;
            } else {
                Utils.logDebug("GiftDebug", "getCountType() == 1");
                fragment.updateGiftList(gift, count);
                break;
            }
        }
    }

    /**
     * The label is found on first use; its background is chosen by Utils.chooseLevel for the
     * level.
     */
    public void updateLevel(int level) {
        if (mLevelText == null) {
            mLevelText = mRootView.findViewById(R.id.level_text);
        }
        mLevelText.setText("Lv." + level);
        mLevelText.setBackgroundResource(Utils.chooseLevel(level));
    }

    public void updateLevelExpSeekBar(int percent) {
        if (mLevelExpSeekBar == null) {
            mLevelExpSeekBar = mRootView.findViewById(R.id.exp_seek_bar);
            // A touch listener that always returns true consumes every touch, so the bar only
            // shows progress and cannot be dragged.
            mLevelExpSeekBar.setOnTouchListener((view, motionEvent) -> {
                return true;
            });
        }
        mLevelExpSeekBar.setProgress(percent);
    }

    public void updateLevelExpText(String diamond, int level) {
        if (mLevelExpText == null) {
            mLevelExpText = mRootView.findViewById(R.id.exp_text);
        }
        // Formats the tip with the diamond text and the next level, level + 1; Locale.US keeps the
        // digits in Western form.
        mLevelExpText.setText(String.format(Locale.US,
                mActivity.getResources().getString(R.string.gift_level_exp_tip),
                diamond, level + 1));
    }

    /**
     * Shows the level section and hides the no-gift warning before filling the level, bar and tip.
     */
    public void updateLevelInfo(NtProgressInfo giftLevelProgressInfo) {
        if (mLevelLayout != null) {
            mLevelLayout.setVisibility(VISIBLE);
        }

        if (mNoSendWarningView != null) {
            mNoSendWarningView.setVisibility(GONE);
        }

        updateLevel(giftLevelProgressInfo.getUserLevel());
        updateLevelExpSeekBar(giftLevelProgressInfo.getPercent());
        updateLevelExpText(giftLevelProgressInfo.getDiamonds(), giftLevelProgressInfo.getUserLevel());

    }

    /**
     * Re-initialises every fragment whose tab name matches, so duplicate names update all matches.
     */
    public void updateTab(int position, String tabName) {
        for (GiftListFragment fragment : mFragments) {
            if (fragment.getTab().equals(tabName)) {
                fragment.init(position, tabName);
            }
        }
    }

    public void updateView(GiftTopBar giftTopBar) {
        NtProgressInfo giftLevelProgressInfo = null;

        try {
            // The level progress arrives as ASCII Base64 of a serialized NtProgressInfo; a bad
            // string or parse error is only logged and leaves the level section as it was.
            giftLevelProgressInfo = NtProgressInfo.parseFrom(
                    Base64.decode(giftTopBar.getLevelProgress().getBytes("ASCII")));

            if (mGiftLevelLayout != null) {
                mGiftLevelLayout.setVisibility(VISIBLE);
            }
            // A percent of 0 or less shows the level only if the user has a level above 0;
            // otherwise the level row is hidden and the no-send warning is shown.
            if (giftLevelProgressInfo.getPercent() <= 0) {
                // 没有等级
                if (AccountManager.get().getUser() == null
                        || AccountManager.get().getUser().getUser() == null
                        || AccountManager.get().getUser().getUser().getLevel() <= 0) {
                    mLevelLayout.setVisibility(GONE);
                    mNoSendWarningView.setVisibility(VISIBLE);
                } else {
                    updateLevelInfo(giftLevelProgressInfo);
                }
            } else {
                updateLevelInfo(giftLevelProgressInfo);
            }
        } catch (Exception e) {
            Utils.logDebug("LevelDebug", "Error : " + e.getMessage());
        }

        // Diamond
        if (mDiamondCount != null) {
            // The balance section is outside the try, so the diamonds and beans are updated even
            // when the level data fails to parse; the label, mDiamonds and AccountManager all get
            // the same value.
            mDiamondCount.setText("" + giftTopBar.getMyDiamonds());
        }

        mDiamonds = giftTopBar.getMyDiamonds();
        updateCurrentDiamond(giftTopBar.getMyDiamonds());

        // Beans
        mBeans = giftTopBar.getMyBeans();
    }


    /**
     * Changes the balance relative to the label: a label of 500 with diamond 120 gives 380 when
     * usedInfluence is true, and 620 when it is false. A non-numeric label is printed and nothing
     * changes; only the label and mDiamonds are updated, not AccountManager.
     */
    public void updateDiamond(int diamond, boolean usedInfluence) {
        if (mDiamondCount != null) {
            try {
                final int i = Integer.valueOf(mDiamondCount.getText().toString());
                int newDiamod = 0;
                if (usedInfluence) {
                    newDiamod = i - diamond;
                } else {
                    newDiamod = i + diamond;
                }
                mDiamondCount.setText("" + newDiamod);
                mDiamonds = newDiamod;
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }
}
