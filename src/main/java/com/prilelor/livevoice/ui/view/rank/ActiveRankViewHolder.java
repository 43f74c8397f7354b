/*
 * Binds one ranked entry into a row: rank number, avatar, styled name, optional VIP medal, level
 * or group badges, description, fire count and click targets. The item type decides which badges
 * appear, what the description shows and how wide the name may grow. Which room id is set decides
 * whether a tap opens a room or a user page. Every bind reports an exposure event and every click
 * handler reports a click event. Each event is sent twice: once as JSON through UsageApiImpl and
 * once as a string map through EventLogger.
 */
package com.prilelor.livevoice.ui.view.rank;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.prilelor.livevoice.model.activerank.ActiveRank;
import com.prilelor.livevoice.model.useage.UsageApiImpl;
import com.prilelor.livevoice.utils.aireport.AIDataHelper;
import com.prilelor.livevoice.utils.AppUtils;
import com.prilelor.livevoice.utils.LogUtils2;
import com.prilelor.livevoice.utils.GlideImageLoader;
import com.prilelor.livevoice.utils.RoomCommandSender;
import com.prilelor.livevoice.utils.analytics2.EventLogger;
import com.prilelor.livevoice.utils.router.AppNavigator;
import com.prilelor.livevoice.utils.ScreenUtils2;
import com.prilelor.uikit.textview.NenoRobotoRegularTextView;
import com.prilelor.uikit.view.cardbase.BaseCardAdapter;
import com.prilelor.uikit.view.cardbase.BaseCardItemViewHolder;

import app.res.IdRes;
import app.res.generated.StringIds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class ActiveRankViewHolder extends BaseCardItemViewHolder<ActiveRank> {

    private TextView rankText;
    private ImageView avatarView;
    private NenoRobotoRegularTextView nameText;
    private TextView levelText;
    private ImageView groupIcon;
    private TextView descText;
    private TextView fireText;
    private ImageView fireIcon;
    private View itemArea;
    private View enterIcon;
    private ImageView vipMedalIcon;

    public ActiveRankViewHolder(View itemView) {
        super(itemView);

        rankText = itemView.findViewById(IdRes.rank_text);
        avatarView = itemView.findViewById(IdRes.avatar_view);
        nameText = itemView.findViewById(IdRes.name_text);
        levelText = itemView.findViewById(IdRes.level_text);
        groupIcon = itemView.findViewById(IdRes.group_icon);
        descText = itemView.findViewById(IdRes.desc_text);
        fireText = itemView.findViewById(IdRes.fire_text);
        fireIcon = itemView.findViewById(IdRes.fire_icon);
        itemArea = itemView.findViewById(IdRes.item_area);
        enterIcon = itemView.findViewById(IdRes.enter_icon);
        vipMedalIcon = itemView.findViewById(IdRes.vip_medal_icon);
    }

    /**
     * Used for type 3 rows that carry a new room id. It opens that room with a source tag built
     * from the item type, such as active_rank_list_3.
     */
    private void onNewRoomClick(ActiveRank activeRank, View view) {
        reportAiData(activeRank, true);
        reportAiEventMap(activeRank, true);
        RoomCommandSender.openRoomDefault(view.getContext(), activeRank.getNewRoomId(), "active_rank_list_" + activeRank.getItemType());
    }

    /**
     * Used for type 3 rows that have no new room id, and opens the user's page.
     */
    private void onUserClick(ActiveRank activeRank, View view) {
        reportAiData(activeRank, true);
        reportAiEventMap(activeRank, true);
        AppNavigator.openUserPage(view.getContext(), activeRank.getFunUid(), "LiveVoice_rank_active_other_" + activeRank.getItemType(), activeRank.getUserIcon());
    }

    /**
     * Used for rows of other types that have a room id.
     */
    private void onRoomClick(ActiveRank activeRank, View view) {
        reportAiData(activeRank, true);
        reportAiEventMap(activeRank, true);
        RoomCommandSender.openRoomDefault(view.getContext(), activeRank.getRoomId(), "active_rank_list_" + activeRank.getItemType());
    }

    private void onOtherUserClick(ActiveRank activeRank, View view) {

        reportAiData(activeRank, true);
        reportAiEventMap(activeRank, true);

        AppNavigator.openUserPage(view.getContext(), activeRank.getFunUid(), "LiveVoice_rank_active_other_" + activeRank.getItemType(), activeRank.getUserIcon());
    }

    /**
     * Attached to the whole row view, and does the same work as onOtherUserClick.
     */
    private void onItemClick(ActiveRank activeRank, View v) {

        reportAiData(activeRank, true);
        reportAiEventMap(activeRank, true);

        AppNavigator.openUserPage(v.getContext(), activeRank.getFunUid(), "LiveVoice_rank_active_other_" + activeRank.getItemType(), activeRank.getUserIcon());
    }

    /**
     * Builds a fresh helper on every call, so no fields carry over between reports. Clicks use
     * event type 13 and exposures event type 2, and the entry goes in as a one-element list under
     * the same number as a string key.
     */
    private void reportAiData(ActiveRank activeRank, boolean isClick) {
        AIDataHelper aiDataHelper = new AIDataHelper();
        aiDataHelper.data.playPostFromListType = activeRank.getListType();
        aiDataHelper.data.sessionId = activeRank.getSessionId();
        aiDataHelper.data.postUid = activeRank.getFunUid();
        aiDataHelper.data.uid = AppUtils.getUserId(itemView.getContext());

        List<ActiveRank> items = new ArrayList<>();
        items.add(activeRank);

        if (isClick) {
            aiDataHelper.data.eventType = 13;
            aiDataHelper.clearExtractMap();
            aiDataHelper.setList("13", items);
        } else {
            aiDataHelper.data.eventType = 2;
            aiDataHelper.clearExtractMap();
            aiDataHelper.setList("2", items);
        }
        UsageApiImpl.get().aiReport(itemView.getContext(), aiDataHelper.getJsonStr());
    }

    /**
     * Sends the same identifiers as reportAiData, as strings, plus the whole entry serialized to
     * JSON with Gson. Clicks and exposures share one event name.
     */
    private void reportAiEventMap(ActiveRank activeRank, boolean isClick) {
        HashMap<String, String> map = new HashMap<>();
        map.put("sessionId", activeRank.getSessionId());
        map.put("playPostFromListType", "" + activeRank.getListType());
        map.put("postUid", activeRank.getFunUid());
        map.put("uid", AppUtils.getUserId(itemView.getContext()));

        map.put("activeRank", new Gson().toJson(activeRank));
        if (isClick) {
            map.put("eventType", "13");
        } else {
            map.put("eventType", "2");
        }

        EventLogger.logEventWithParams("fm_event_ai_report", map);
    }

    @Override
    public void bindItem(BaseCardAdapter baseCardAdapter, ActiveRank activeRank, int slotIndex, int numColumns, String... extras) {
            // A null entry binds and reports nothing. Otherwise every bind, including the rebind
            // of a recycled row, sends an exposure report first.
            if (activeRank != null) {

                //Obtain comprehensive ranking exposure items to reach AI
                reportAiData(activeRank, false);
                reportAiEventMap(activeRank, false);

                // slotIndex is zero-based, so slot 0 shows rank 1.
                rankText.setText("" + (slotIndex + 1));
                GlideImageLoader.loadFallbackView(itemView.getContext(), activeRank.getUserIcon(), avatarView);
                // Only entries with an SVIP level above 0 get special name styling: color name
                // type 2 uses the drawable style, 1 uses gold text and anything else uses normal
                // text. Entries without SVIP always get normal text.
                if (activeRank.getSvipLevel() > 0) {
                    if (activeRank.getColorNameType() == 2) {
                        nameText.setNeedDrawable(true);
                    } else {
                        nameText.setNeedDrawable(false);
                        if (activeRank.getColorNameType() == 1) {
                            nameText.setDrawGoldText();
                        } else {
                            nameText.setNormalText();
                        }
                    }
                } else {
                    nameText.setNormalText();
                }
                nameText.setText(activeRank.getUserName());

                // Records whether the medal takes room on the name line, which feeds the name
                // width choice below.
                boolean setSupporterMaxWidth = true;
                if (!TextUtils.isEmpty(activeRank.getVipMedalUrl())) {
                    GlideImageLoader.loadFallbackView(itemView.getContext(), activeRank.getVipMedalUrl(), vipMedalIcon);
                    vipMedalIcon.setVisibility(View.VISIBLE);
                    setSupporterMaxWidth = true;
                } else {
                    vipMedalIcon.setVisibility(View.GONE);
                    setSupporterMaxWidth = false;
                }

                // Both badges are hidden first so a recycled row keeps no badge from an earlier
                // item; the type branches below turn them back on.
                levelText.setVisibility(View.GONE);
                groupIcon.setVisibility(View.GONE);

                // Types 2 and 4 show the user level badge. With a medal the name is capped at
                // 103dp, and without one at 123dp.
                if (activeRank.getItemType() == 2 || activeRank.getItemType() == 4) {
                    levelText.setVisibility(View.VISIBLE);
                    levelText.setText("Lv." + activeRank.getUserLevel());
                    levelText.setBackground(LogUtils2.getLevelBorderDrawable(itemView.getContext(), activeRank.getUserLevel()));
                    if (!TextUtils.isEmpty(activeRank.getUserDesc())) {
                        descText.setText(activeRank.getUserDesc());
                    } else {
                        descText.setText("");
                    }
                    if(setSupporterMaxWidth){
                        nameText.setMaxWidth(ScreenUtils2.dpToPx(itemView.getContext(),103));
                    }else if(!setSupporterMaxWidth){
                        nameText.setMaxWidth(ScreenUtils2.dpToPx(itemView.getContext(),123));
                    }else{
                        nameText.setMaxWidth(ScreenUtils2.dpToPx(itemView.getContext(),172));
                    }
                } else if (activeRank.getItemType() == 1) {

                    // For type 1 the cap depends on both the group badge and the medal: both give
                    // 103dp, group only 123dp, medal only 155dp and neither 172dp. For example, a
                    // group level of 3 with no medal URL caps the name at 123dp.
                    boolean setGroupLevelMaxWidth = true;
                    if (activeRank.getGroupLevel() > 0) {
                        groupIcon.setImageResource(LogUtils2.getSeatResource(activeRank.getGroupLevel()));
                        groupIcon.setVisibility(View.VISIBLE);
                        setGroupLevelMaxWidth = true;
                    } else {
                        groupIcon.setVisibility(View.GONE);
                        setGroupLevelMaxWidth = false;
                    }

                    if (!TextUtils.isEmpty(activeRank.getUserDesc())) {
                        descText.setText(activeRank.getUserDesc());
                    } else {
                        descText.setText("");
                    }
                    if(setGroupLevelMaxWidth && setSupporterMaxWidth){
                        nameText.setMaxWidth(ScreenUtils2.dpToPx(itemView.getContext(),103));
                    }else if(setGroupLevelMaxWidth && !setSupporterMaxWidth){
                        nameText.setMaxWidth(ScreenUtils2.dpToPx(itemView.getContext(),123));
                    }else if(!setGroupLevelMaxWidth && setSupporterMaxWidth){
                        nameText.setMaxWidth(ScreenUtils2.dpToPx(itemView.getContext(),155));
                    }else{
                        nameText.setMaxWidth(ScreenUtils2.dpToPx(itemView.getContext(),172));
                    }
                } else if (activeRank.getItemType() == 3) {
                    // Type 3 fills the description with the member count through a string
                    // resource, formatted with Locale.US. A count of 0 or less clears the text.
                    if (activeRank.getMemberCount() > 0) {
                        descText.setText(String.format(Locale.US, itemView.getContext().getResources().getString(StringIds.string_id_senders_number_count), activeRank.getMemberCount()));
                    } else {
                        descText.setText("");
                    }
                }

                // Type 3 rows never show the enter icon; they open the new room if one is set, or
                // else the user's page. Other types show the enter icon only when a room id is set
                // and open that room, or else the user's page.
                if (activeRank.getItemType() == 3) {
                    if (!TextUtils.isEmpty(activeRank.getNewRoomId())) {
                        enterIcon.setVisibility(View.GONE);
                        itemArea.setOnClickListener(v -> onNewRoomClick(activeRank, v));
                    } else {
                        enterIcon.setVisibility(View.GONE);
                        itemArea.setOnClickListener(v -> onUserClick(activeRank, v));
                    }
                } else {
                    if (!TextUtils.isEmpty(activeRank.getRoomId())) {
                        enterIcon.setVisibility(View.VISIBLE);
                        itemArea.setOnClickListener(v -> onRoomClick(activeRank, v));
                    } else {
                        enterIcon.setVisibility(View.GONE);
                        itemArea.setOnClickListener(v -> onOtherUserClick(activeRank, v));
                    }
                }

                // A fire value of 0 or less shows empty text, but the fire icon is loaded in every
                // case.
                if (activeRank.getFire() > 0) {
                    fireText.setText("" + activeRank.getFire());
                } else {
                    fireText.setText("");
                }
                GlideImageLoader.loadFallbackView(itemView.getContext(), activeRank.getFireIcon(), fireIcon);
                // Taps inside itemArea go to its own listener, so this one handles taps on the
                // rest of the row.
                itemView.setOnClickListener(v -> onItemClick(activeRank, v));
        }
    }
}
