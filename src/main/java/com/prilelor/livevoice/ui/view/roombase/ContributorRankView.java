/*
 * Shows a three-tab contributor ranking panel for daily, weekly and monthly periods, with a list
 * and an empty view per period plus one "my rank" row that all tabs share. The caller delivers
 * each page through onContributorListLoaded, which routes it by request type to the matching
 * adapter, switches between list and empty view, and caches that period's own-user entry from the
 * response. selectTab recolors the tabs, moves the indicator and divider, sets currentType and
 * rebinds the shared row from the cached entry. Tapping the row requests that user's info and
 * dismisses the hosting dialog.
 */
package com.prilelor.livevoice.ui.view.roombase;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.prilelor.livevoice.net.message.NtGetRoomContributorListRequest;
import com.prilelor.livevoice.net.message.NtGetRoomContributorListResponse;
import com.prilelor.livevoice.net.message.NtRoomContributor;
import com.prilelor.livevoice.ui.adapter.ContributorAdapter;
import com.prilelor.livevoice.ui.base.view.LoadMoreRecyclerView;
import com.prilelor.livevoice.utils.AndroidUtils;
import com.prilelor.livevoice.utils.DialogManager;
import com.prilelor.livevoice.utils.GlideImageLoader;
import com.prilelor.livevoice.utils.LogUtils2;
import com.prilelor.livevoice.utils.RoomCommandSender;
import com.prilelor.livevoice.utils.RoomStateHolder;
import com.prilelor.livevoice.utils.ScreenUtils2;
import com.prilelor.livevoice.utils.TimeFormatter;
import com.prilelor.uikit.textview.NenoRobotoRegularTextView;

import app.res.ColorRes;
import app.res.DrawableRes;
import app.res.IdRes;
import app.res.LayoutIds;

import java.util.ArrayList;
import java.util.List;

public class ContributorRankView extends LinearLayout {

    private Context context;
    private View rootView;
    /**
     * Handed to every adapter and used to dismiss the dialog after a my-rank tap; null is allowed
     * and checked before use.
     */
    private DialogManager actionListener;
    /**
     * May be null, in which case the close button gets no click handler.
     */
    private View.OnClickListener closeListener;

    private View dailyTab;
    private View weeklyTab;
    private View monthlyTab;
    private TextView dailyTabText;
    private TextView weeklyTabText;
    private TextView monthlyTabText;
    private View dailyIndicator;
    private View weeklyIndicator;
    private View monthlyIndicator;

    private View dailyDivider;
    private View weeklyDivider;
    private View monthlyDivider;

    private View dailyEmpty;
    private View weeklyEmpty;
    private View monthlyEmpty;

    private LoadMoreRecyclerView dailyList;
    private LoadMoreRecyclerView weeklyList;
    private LoadMoreRecyclerView monthlyList;

    private ContributorAdapter dailyAdapter;
    private ContributorAdapter weeklyAdapter;
    private ContributorAdapter monthlyAdapter;

    /**
     * Decides which period's load result may rebind the shared my-rank row, and whether the row
     * shows a top-five badge.
     */
    private NtGetRoomContributorListRequest.Type currentType;
    /**
     * Both tab text colors are resolved once here so that selectTab only swaps int values.
     */
    private int selectedColor;
    private int normalColor;

    /**
     * The most recent "me" entry per period, kept so a tab switch can rebind the my-rank row
     * without a new request; each stays null until that period's first non-empty page arrives.
     */
    private NtRoomContributor dailyContributor;
    private NtRoomContributor weeklyContributor;
    private NtRoomContributor monthlyContributor;

    public ContributorRankView(Context context, DialogManager managerDialogFragment, OnClickListener listener) {
        super(context);
        this.context = context;
        this.closeListener = listener;
        this.actionListener = managerDialogFragment;

        selectedColor = context.getResources().getColor(ColorRes.tab_selected_text);
        normalColor = context.getResources().getColor(ColorRes.tab_normal_text);

        // Starts on daily to match the selectTab(0) call at the end of initView.
        currentType = NtGetRoomContributorListRequest.Type.NEW_DAILY;
        initView(context);
    }

    private void initView(Context context) {
        rootView = inflate(context, LayoutIds.view_contributor_rank, this);
        LinearLayout contributorLayout = rootView.findViewById(IdRes.contributor_container);
        // Sizes the panel to 500/640 of the cached screen height, multiplying before dividing so
        // integer division loses little; a 1280 px screen gives 1280 * 500 / 640 = 1000 px.
        contributorLayout.getLayoutParams().height = ScreenUtils2.getCachedHeight(context) * 500 / 640;

        dailyEmpty = rootView.findViewById(IdRes.daily_empty);
        weeklyEmpty = rootView.findViewById(IdRes.weekly_empty);
        monthlyEmpty = rootView.findViewById(IdRes.monthly_empty);

        weeklyDivider = rootView.findViewById(IdRes.weekly_divider);
        dailyDivider = rootView.findViewById(IdRes.daily_divider);
        monthlyDivider = rootView.findViewById(IdRes.monthly_divider);

        dailyTabText = rootView.findViewById(IdRes.daily_tab_text);
        dailyIndicator = rootView.findViewById(IdRes.daily_indicator);
        weeklyTabText = rootView.findViewById(IdRes.weekly_tab_text);
        weeklyIndicator = rootView.findViewById(IdRes.weekly_indicator);
        monthlyIndicator = rootView.findViewById(IdRes.monthly_indicator);
        monthlyTabText = rootView.findViewById(IdRes.monthly_tab_text);

        dailyTab = rootView.findViewById(IdRes.daily_tab);
        dailyTab.setOnClickListener(tabClickListener);
        weeklyTab = rootView.findViewById(IdRes.weekly_tab);
        weeklyTab.setOnClickListener(tabClickListener);
        monthlyTab = rootView.findViewById(IdRes.monthly_tab);
        monthlyTab.setOnClickListener(tabClickListener);

        dailyList = rootView.findViewById(IdRes.daily_list);
        // Fixed size means adapter updates do not relayout the list itself, and disabling nested
        // scrolling keeps the list from passing scroll to its parent.
        dailyList.setHasFixedSize(true);
        dailyList.setNestedScrollingEnabled(false);
        LinearLayoutManager dailyLayoutManage = new LinearLayoutManager(context);
        dailyLayoutManage.setOrientation(LinearLayoutManager.VERTICAL);
        dailyList.setLayoutManager(dailyLayoutManage);

        // Each adapter is bound to its own period type, and the same three-step setup is repeated
        // below for weekly and monthly.
        dailyAdapter = new ContributorAdapter(NtGetRoomContributorListRequest.Type.NEW_DAILY);
        dailyAdapter.setOnActionListener(actionListener);
        dailyList.swapAdapter(dailyAdapter, false);
        // The adapter itself listens for load-more events from its list, so paging requests start
        // there and not in this view.
        dailyList.setLoadMoreListener(dailyAdapter);

        weeklyList = rootView.findViewById(IdRes.weekly_list);
        weeklyList.setHasFixedSize(true);
        weeklyList.setNestedScrollingEnabled(false);
        LinearLayoutManager weeklyLayoutManage = new LinearLayoutManager(context);
        weeklyLayoutManage.setOrientation(LinearLayoutManager.VERTICAL);
        weeklyList.setLayoutManager(weeklyLayoutManage);

        weeklyAdapter = new ContributorAdapter(NtGetRoomContributorListRequest.Type.NEW_WEEKLY);
        weeklyAdapter.setOnActionListener(actionListener);
        weeklyList.swapAdapter(weeklyAdapter, false);
        weeklyList.setLoadMoreListener(weeklyAdapter);

        monthlyList = rootView.findViewById(IdRes.monthly_list);
        monthlyList.setHasFixedSize(true);
        monthlyList.setNestedScrollingEnabled(false);
        LinearLayoutManager monthlyLayoutManage = new LinearLayoutManager(context);
        monthlyLayoutManage.setOrientation(LinearLayoutManager.VERTICAL);
        monthlyList.setLayoutManager(monthlyLayoutManage);

        monthlyAdapter = new ContributorAdapter(NtGetRoomContributorListRequest.Type.NEW_MONTHLY);
        monthlyAdapter.setOnActionListener(actionListener);
        monthlyList.swapAdapter(monthlyAdapter, false);
        monthlyList.setLoadMoreListener(monthlyAdapter);

        // Runs before any data exists, so dailyContributor is still null and bindMyRank hides the
        // my-rank row.
        selectTab(0);

        if (closeListener != null) {
            ((View) rootView.findViewById(IdRes.close)).setOnClickListener(closeListener);
        }
    }

    /**
	 * Handle tab switching clicks: daily / weekly / monthly
	 */
    private final OnClickListener tabClickListener = v -> {
        onTabClick(v);
    };

    /**
     * Maps the clicked tab's view id to position 0, 1 or 2; other ids are ignored.
     */
    private void onTabClick(View v) {
        int id = v.getId();
        if (id == IdRes.daily_tab) {
            selectTab(0);
        } else if (id == IdRes.weekly_tab) {
            selectTab(1);
        } else if (id == IdRes.monthly_tab) {
            selectTab(2);
        }
    }

    /**
     * Asks for the contributor's user info by uid with the "chat_item" tag, then closes the dialog
     * when a DialogManager was supplied.
     */
    private void onContributorClick(NtRoomContributor c, View view) {
        RoomCommandSender.requestUserInfo(c.getUser().getUid(), "chat_item");
        if(actionListener != null){
            actionListener.dismissDialog();
        }
    }


    /**
     * Position 0 is daily, 1 weekly and 2 monthly; any other value changes nothing, so currentType
     * and the my-rank row stay as they were.
     */
    private void selectTab(int position) {
        switch (position) {
            case 0:
                dailyTabText.setTextColor(selectedColor);
                weeklyTabText.setTextColor(normalColor);
                dailyIndicator.setVisibility(View.VISIBLE);
                weeklyIndicator.setVisibility(View.INVISIBLE);
                weeklyDivider.setVisibility(View.GONE);
                dailyDivider.setVisibility(View.VISIBLE);
                monthlyTabText.setTextColor(normalColor);
                monthlyIndicator.setVisibility(View.INVISIBLE);
                monthlyDivider.setVisibility(View.GONE);
                // currentType must be set before bindMyRank, because bindMyRank reads it to choose
                // the rank badge background.
                currentType = NtGetRoomContributorListRequest.Type.NEW_DAILY;
                bindMyRank(dailyContributor);
                break;
            case 1:
                dailyTabText.setTextColor(normalColor);
                weeklyTabText.setTextColor(selectedColor);
                dailyIndicator.setVisibility(View.INVISIBLE);
                weeklyIndicator.setVisibility(View.VISIBLE);
                dailyDivider.setVisibility(View.GONE);
                weeklyDivider.setVisibility(View.VISIBLE);
                monthlyTabText.setTextColor(normalColor);
                monthlyIndicator.setVisibility(View.INVISIBLE);
                monthlyDivider.setVisibility(View.GONE);
                currentType = NtGetRoomContributorListRequest.Type.NEW_WEEKLY;
                bindMyRank(weeklyContributor);
                break;
            case 2:
                monthlyTabText.setTextColor(selectedColor);
                monthlyIndicator.setVisibility(View.VISIBLE);
                monthlyDivider.setVisibility(View.VISIBLE);
                dailyTabText.setTextColor(normalColor);
                weeklyTabText.setTextColor(normalColor);
                dailyIndicator.setVisibility(View.INVISIBLE);
                weeklyIndicator.setVisibility(View.INVISIBLE);
                dailyDivider.setVisibility(View.GONE);
                weeklyDivider.setVisibility(View.GONE);
                currentType = NtGetRoomContributorListRequest.Type.NEW_MONTHLY;
                bindMyRank(monthlyContributor);
                break;
            default:
                break;
        }
    }

    /**
	 * Bind and display the current user's own ranking info (myRankView)
	 */
    private void bindMyRank(NtRoomContributor combo) {
        // The shared row is looked up on each call and not cached in a field.
        View myRankView = rootView.findViewById(IdRes.my_rank_view);

        // The row is shown only when an entry exists and its user uid equals the string returned
        // by RoomStateHolder's getRoomTitle(); otherwise it is hidden at the end.
        if (combo != null
        	&& combo.getUser().getUid().equals(RoomStateHolder.getInstance().getRoomTitle())) {

            myRankView.setVisibility(View.VISIBLE);

            TextView rank = myRankView.findViewById(IdRes.rank);
            ImageView avatar = myRankView.findViewById(IdRes.avatar);
            NenoRobotoRegularTextView name = myRankView.findViewById(IdRes.name);
            // Name style: an SVIP user with color name type 2 gets the drawable style, type 1 gets
            // gold text, any other type gets normal text; users with SVIP level 0 or lower always
            // get normal text.
            if (combo.getUser().getSvipLevel() > 0) {
                if (combo.getUser().getSuperLimits().getColorNameType() == 2) {
                    name.setNeedDrawable(true);
                } else {
                    name.setNeedDrawable(false);
                    if (combo.getUser().getSuperLimits().getColorNameType() == 1) {
                        name.setDrawGoldText();
                    } else {
                        name.setNormalText();
                    }
                }
            } else {
                name.setNormalText();
            }

            TextView numLove = myRankView.findViewById(IdRes.num_love);
            TextView levelNum = myRankView.findViewById(IdRes.level_num);

            ImageView iconVipMedalsIcon = myRankView.findViewById(IdRes.icon_vip_medals);
            ImageView levelTag = myRankView.findViewById(IdRes.level_tag);
            TextView rank_first_second_third = myRankView.findViewById(IdRes.rank_first_second_third);

            // Display rank - show 99+ if ranked beyond top 100
            if (combo.getRank() > 100 || combo.getCountibute() == 0) {
                rank.setText("99+");
            } else {
                rank.setText(combo.getRank() + "");
            }
            name.setText(combo.getUser().getName());
            // Counts below 1,000,000 are shown as plain digits (999999 stays "999999"); larger
            // counts go through TimeFormatter.formatCount.
            numLove.setText(combo.getCountibute() < 1000000 ? String.valueOf(combo.getCountibute())
            	: TimeFormatter.formatCount(combo.getCountibute()));
            GlideImageLoader.loadFallbackView(context, combo.getUser().getAvatar(), avatar);

            levelNum.setVisibility(View.VISIBLE);
            levelNum.setText("Lv." + combo.getUser().getLevel());
            // The level badge background comes from LogUtils2 and is chosen by the user's level.
            levelNum.setBackground(LogUtils2.getLevelBorderDrawable(myRankView.getContext(),
            	combo.getUser().getLevel()));

            // VIP medal icon
            if (!TextUtils.isEmpty(combo.getUser().getVipMedalsIcon())) {
                iconVipMedalsIcon.setVisibility(View.VISIBLE);
                // The medal icon is loaded at 40x40 on small screens and 70x70 otherwise, and is
                // hidden when the icon URL is empty.
                if (AndroidUtils.isSmallScreen()) {
                    GlideImageLoader.loadSized(context, combo.getUser().getVipMedalsIcon(), iconVipMedalsIcon, 40, 40);
                } else {
                    GlideImageLoader.loadSized(context, combo.getUser().getVipMedalsIcon(), iconVipMedalsIcon, 70, 70);
                }
            } else {
                iconVipMedalsIcon.setVisibility(View.GONE);
            }

            // Level tag icon
            if (!TextUtils.isEmpty(combo.getUser().getSuperLimits().getLevelTagUrl())) {
                levelTag.setVisibility(View.VISIBLE);
                GlideImageLoader.loadFallbackView(context, combo.getUser().getSuperLimits().getLevelTagUrl(), levelTag);
            } else {
                levelTag.setVisibility(View.GONE);
            }

            // A badge appears only for ranks 1 to 5 on the daily or weekly tab; for example rank 3
            // on weekly gets the weekly background and the text "3", while rank 6, or any rank on
            // monthly, hides it.
            if (combo.getRank() < 6 && combo.getRank() > 0 &&
            	!currentType.equals(NtGetRoomContributorListRequest.Type.NEW_MONTHLY)) {
                if (currentType.equals(NtGetRoomContributorListRequest.Type.NEW_DAILY)) {
                    rank_first_second_third.setBackgroundResource(DrawableRes.bg_rank_daily);
                } else if (currentType.equals(NtGetRoomContributorListRequest.Type.NEW_WEEKLY)) {
                    rank_first_second_third.setBackgroundResource(DrawableRes.bg_rank_weekly);
                }
                rank_first_second_third.setText("" + combo.getRank());
                rank_first_second_third.setVisibility(View.VISIBLE);
            } else {
                rank_first_second_third.setVisibility(View.GONE);
            }

            // A new listener replaces the previous one on every bind, so a tap always uses the
            // entry bound most recently.
            myRankView.setOnClickListener(v -> onContributorClick(combo, v));
        } else {
            myRankView.setVisibility(View.GONE);
        }
    }

    /**
     * Receives a loaded page for one period and updates only that period's adapter and views; a
     * type that matches none of the three is ignored.
     */
    public void onContributorListLoaded(NtGetRoomContributorListResponse response,
        NtGetRoomContributorListRequest.Type type) {
        // The entries are copied into a new list, and when the response reports more pages a
        // trailing null element is added, so the adapter gets one item beyond the real entries.
        List<NtRoomContributor> list = new ArrayList<>();
        list.addAll(response.getContributorListList());
        if (response.getMore()) {
            list.add(null);
        }

        if (type.equals(NtGetRoomContributorListRequest.Type.NEW_DAILY)) {
            if (dailyAdapter != null) {
                dailyAdapter.updateContributors(list, response.getDuration(), response.getPage(), response.getMore());
                // An empty result hides the list and the shared my-rank row even if another tab is
                // on screen, and leaves the cached "me" entry for this period unchanged.
                if (dailyAdapter.getItemCount() == 0) {
                    dailyList.setVisibility(View.GONE);
                    rootView.findViewById(IdRes.my_rank_view).setVisibility(View.GONE);
                    dailyEmpty.setVisibility(View.VISIBLE);
                } else {
                    dailyList.setVisibility(View.VISIBLE);
                    dailyEmpty.setVisibility(View.GONE);
                    // The own-user entry is cached only when the adapter holds items, so a later
                    // switch to this tab can rebind it.
                    dailyContributor = response.getMe();

                    // The row is rebound only when this period is the visible tab; otherwise the
                    // cached entry waits for selectTab.
                    if (currentType.equals(NtGetRoomContributorListRequest.Type.NEW_DAILY)) {
                        bindMyRank(dailyContributor);
                    }
                }
            }
        } else if (type.equals(NtGetRoomContributorListRequest.Type.NEW_WEEKLY)) {
            if (weeklyAdapter != null) {
                weeklyAdapter.updateContributors(list, response.getDuration(), response.getPage(), response.getMore());
                if (weeklyAdapter.getItemCount() == 0) {
                    weeklyList.setVisibility(View.GONE);
                    rootView.findViewById(IdRes.my_rank_view).setVisibility(View.GONE);
                    weeklyEmpty.setVisibility(View.VISIBLE);
                } else {
                    weeklyList.setVisibility(View.VISIBLE);
                    weeklyEmpty.setVisibility(View.GONE);
                    weeklyContributor = response.getMe();

                    // The weekly branch follows the same rule: it caches the entry and rebinds
                    // only while the weekly tab is selected.
                    if (currentType.equals(NtGetRoomContributorListRequest.Type.NEW_WEEKLY)) {
                        bindMyRank(weeklyContributor);
                    }
                }
            }
        } else if (type.equals(NtGetRoomContributorListRequest.Type.NEW_MONTHLY)) {
            if (monthlyAdapter != null) {
                monthlyAdapter.updateContributors(list, response.getDuration(), response.getPage(), response.getMore());
                if (monthlyAdapter.getItemCount() == 0) {
                    monthlyList.setVisibility(View.GONE);
                    rootView.findViewById(IdRes.my_rank_view).setVisibility(View.GONE);
                    monthlyEmpty.setVisibility(View.VISIBLE);
                } else {
                    monthlyList.setVisibility(View.VISIBLE);
                    monthlyEmpty.setVisibility(View.GONE);
                    monthlyContributor = response.getMe();
                    // The monthly branch does the same, and bindMyRank never shows a top-five
                    // badge for monthly.
                    if (currentType.equals(NtGetRoomContributorListRequest.Type.NEW_MONTHLY)) {
                        bindMyRank(monthlyContributor);
                    }
                }
            }
        }
    }
}
