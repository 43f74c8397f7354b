/*
 * Binds a room entry into a compact square card and opens the room when the card is tapped.
 * Binding stamps the exposure position and time, then loads a rounded poster with a placeholder,
 * the name, the raw online count, the badge and an optional VIP medal, and shows the live icon for
 * type 1 rooms. A tap that is not a rapid repeat sends a logger event and an AI report and stores
 * the session id as the RTM token. It then opens the room with a source label built from the first
 * source string. No login check is made here.
 */
package com.prilelor.livevoice.ui.view.roomlist;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.prilelor.livevoice.model.liveroom.roominfo.RoomInfo;
import com.prilelor.livevoice.model.useage.UsageApiImpl;
import com.prilelor.livevoice.ui.base.view.LoadMoreRecyclerView;
import com.prilelor.livevoice.utils.AppPreferences;
import com.prilelor.livevoice.utils.DebugLog;
import com.prilelor.livevoice.utils.GlideImageLoader;
import com.prilelor.livevoice.utils.RoomCommandSender;
import com.prilelor.livevoice.utils.RoomSessionManager;
import com.prilelor.livevoice.utils.analytics2.EventLogger;
import com.prilelor.livevoice.utils.aireport.AIDataHelper;
import com.prilelor.uikit.view.cardbase.BaseCardAdapter;
import com.prilelor.uikit.view.cardbase.BaseCardItemViewHolder;

import app.res.DrawableRes;
import app.res.IdRes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SquareRoomItemHolder extends BaseCardItemViewHolder<RoomInfo> {
    private ImageView posterImage;
    private TextView nameText;
    private TextView onlineCountText;
    private ImageView badgeImage;
    private ImageView vipMedalImage;

    private ImageView roomTypeIcon;

    private LoadMoreRecyclerView recyclerView;

    private String groupString;

    public SquareRoomItemHolder(LoadMoreRecyclerView recyclerView, View itemView, String strBarrageContent) {
        super(itemView);
        this.recyclerView = recyclerView;
        this.posterImage = itemView.findViewById(IdRes.iv_square_poster);
        this.nameText = itemView.findViewById(IdRes.tv_square_name);
        this.onlineCountText = itemView.findViewById(IdRes.tv_square_online_count);
        this.badgeImage = itemView.findViewById(IdRes.iv_square_badge);

        roomTypeIcon = itemView.findViewById(IdRes.iv_live);
        this.vipMedalImage = itemView.findViewById(IdRes.iv_vip_medal);
        groupString = strBarrageContent;
    }

    @Override
    public void bindItem(BaseCardAdapter baseCardAdapter, RoomInfo roomInfo, int position, int index, String... sources) {
        RoomInfo mRoomInfo = roomInfo;
        if (mRoomInfo != null) {
            mRoomInfo.exposurePos = position;
            mRoomInfo.exposureTime = System.currentTimeMillis();
            GlideImageLoader.loadRoundedPlaceholder(itemView.getContext(), mRoomInfo.getPosterUrl(), DrawableRes.ic_room_poster_placeholder, posterImage, 4);
            nameText.setText(mRoomInfo.getName());
            // The count is shown as its plain decimal string, unformatted.
            onlineCountText.setText(mRoomInfo.getOnlineUserCount() + "");
            // The badge is loaded on every bind without any visibility check.
            GlideImageLoader.loadFallbackView(itemView.getContext(), mRoomInfo.getBadgetUrl(), badgeImage);
            // The medal is hidden when its URL is empty, so a recycled card does not keep an
            // earlier room's medal.
            if (!TextUtils.isEmpty(mRoomInfo.getVipMedalUrl())) {
                GlideImageLoader.loadFallbackView(itemView.getContext(), mRoomInfo.getVipMedalUrl(), vipMedalImage);
                vipMedalImage.setVisibility(View.VISIBLE);
            } else {
                vipMedalImage.setVisibility(View.GONE);
            }
            if (mRoomInfo.roomType == 1) {
                roomTypeIcon.setVisibility(View.VISIBLE);
            } else {
                roomTypeIcon.setVisibility(View.GONE);
            }
            // The adapter position, not the index argument, is passed on as the index, so the AI
            // report's position field holds the adapter position.
            itemView.setOnClickListener(v -> {
                onItemClick(mRoomInfo, position, sources, v);
            });
        }
    }

    private void onItemClick(RoomInfo mRoomInfo, int index, String[] sources, View view) {
        if (DebugLog.isRapidClick()) {
            return;
        }

        reportEvent(mRoomInfo, true);

        reportAiEvent(mRoomInfo, index, true);

        RoomSessionManager.getInstance().setRtmToken(mRoomInfo.getSessionId());
        // A non-empty first source gives the source followed by "_room_list", otherwise plain
        // "room_list"; both branches use the item view's context.
        if (sources != null && sources.length > 0 && !TextUtils.isEmpty(sources[0])) {
            RoomCommandSender.openRoomDefault(this.itemView.getContext(), mRoomInfo.getId(), sources[0] + "_room_list");
        } else {
            RoomCommandSender.openRoomDefault(this.itemView.getContext(), mRoomInfo.getId(), "room_list");
        }


    }


    /**
     * Builds one AI report from the entry and the user id, plus a one-item list with room id,
     * session id and position; postId and game mode are not set here. Event type 13 marks a click
     * and 2 any other report, and in this class only clicks call it.
     */
    private void reportAiEvent(RoomInfo mRoomInfo, int exposurePos, boolean isClick) {
        AIDataHelper mAIDataHelper = new AIDataHelper();
        mAIDataHelper.data.playPostFromListType = mRoomInfo.getListType();
        mAIDataHelper.data.sessionId = mRoomInfo.getSessionId();
        mAIDataHelper.data.postUid = mRoomInfo.getId();
        mAIDataHelper.data.uid = AppPreferences.getUserId(itemView.getContext());

        HashMap<String, String> map = new HashMap<>();
        map.put("roomId", mRoomInfo.getId());
        map.put("sessionId", mRoomInfo.getSessionId());
        map.put("position", exposurePos + "");
        List<HashMap<String, String>> list = new ArrayList<>();
        list.add(map);

        if (isClick) {
            mAIDataHelper.data.eventType = 13;
            mAIDataHelper.clearExtractMap();
            mAIDataHelper.setList("13", list);
        } else {
            mAIDataHelper.data.eventType = 2;
            mAIDataHelper.clearExtractMap();
            mAIDataHelper.setList("2", list);
        }

        UsageApiImpl.get().aiReport(itemView.getContext(), mAIDataHelper.getJsonStr());
    }


    /**
     * Mirrors the AI report as a flat map for the event logger, with eventType "13" for clicks and
     * "2" otherwise.
     */
    private void reportEvent(RoomInfo mRoomInfo, boolean isClick) {
        HashMap<String, String> map = new HashMap<>();
        map.put("roomId", mRoomInfo.getId());
        map.put("sessionId", mRoomInfo.getSessionId());
        map.put("playPostFromListType", mRoomInfo.getListType() + "");
        map.put("postUid", mRoomInfo.getId());
        map.put("uid", AppPreferences.getUserId(itemView.getContext()));

        if (isClick) {
            map.put("eventType", "13");
        } else {
            map.put("eventType", "2");
        }
        EventLogger.logEventWithParams("fm_event_ai_report", map);
    }

}
