/*
 * Shows one game room as a rounded poster and reports its display and click events. bindItem
 * stamps the exposure position and time on the RoomInfo, loads the poster, sends a display event
 * when the position reaches the list's tracked last-visible position, and installs a click
 * handler. A click that passes the rapid-click check logs an event and sends an AI report, both
 * with event type 13, then opens ActivityGame.
 */
package com.prilelor.livevoice.ui.view.roomlist;

import android.view.View;
import android.widget.ImageView;

import com.prilelor.livevoice.model.liveroom.roominfo.RoomInfo;
import com.prilelor.livevoice.model.useage.UsageApiImpl;
import com.prilelor.livevoice.ui.activity.game.ActivityGame;
import com.prilelor.livevoice.ui.base.view.LoadMoreRecyclerView;
import com.prilelor.livevoice.utils.AppUtils;
import com.prilelor.livevoice.utils.DebugLog;
import com.prilelor.livevoice.utils.GlideImageLoader;
import com.prilelor.livevoice.utils.aireport.AIDataHelper;
import com.prilelor.livevoice.utils.analytics2.EventLogger;
import com.prilelor.uikit.view.cardbase.BaseCardAdapter;
import com.prilelor.uikit.view.cardbase.BaseCardItemViewHolder;

import app.res.IdRes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GameRoomViewHolder extends BaseCardItemViewHolder<RoomInfo> {

    private ImageView posterView;
    /**
     * This can be null, and then bindItem sends no display event.
     */
    private LoadMoreRecyclerView recyclerView;

    public GameRoomViewHolder(LoadMoreRecyclerView recyclerView, View itemView) {
        super(itemView);
        this.recyclerView = recyclerView;
        posterView = (ImageView)itemView.findViewById(IdRes.gmp_poster_image);
    }

    private void onItemClick(RoomInfo data, int position, View v) {
        // Clicks flagged by DebugLog.isRapidClick are dropped before any report or navigation
        // happens.
        if (DebugLog.isRapidClick()) return;
        reportEvent(data, true);
        reportAi(data, position, true);
        ActivityGame.start(itemView.getContext());
    }

    /**
     * Builds an AIDataHelper payload with event type 13 when isAiClick is true and 2 otherwise.
     * The payload carries a one-entry list of room id, session id and position, keyed by the same
     * code as a string.
     */
    private void reportAi(RoomInfo data, int position, boolean isAiClick) {
        AIDataHelper helper = new AIDataHelper();
        helper.data.playPostFromListType = data.getListType();
        helper.data.sessionId = data.getSessionId();
        helper.data.postUid = data.getId();
        helper.data.uid = AppUtils.getUserId(itemView.getContext());
        Map<String, String> params = new HashMap<>();
        params.put("roomId", data.getId());
        params.put("sessionId", data.getSessionId());
        params.put("position", ""+position);
        List<Map<String, String>> list = new ArrayList<>();
        list.add(params);
        if (isAiClick) {
            helper.data.eventType = 13;
            // The extra map is cleared before setList, so the payload carries only this one entry.
            helper.clearExtractMap();
            helper.setList("13", list);
        } else {
            helper.data.eventType = 2;
            helper.clearExtractMap();
            helper.setList("2", list);
        }
        UsageApiImpl.get().aiReport(itemView.getContext(), helper.getJsonStr());
    }

    /**
     * Logs to EventLogger under "fm_event_ai_report" with the same identifiers as reportAi plus
     * game mode and list type. The event type is "13" for clicks and "2" for displays, and postUid
     * carries the room id.
     */
    private void reportEvent(RoomInfo data, boolean isAiClick) {
        // log the ai report event
        Map<String, String> params = new HashMap<>();
        params.put("roomId", data.getId());
        params.put("sessionId", data.getSessionId());
        params.put("gameMode", ""+data.getRoomGameMode());
        params.put("playPostFromListType", ""+data.getListType());
        params.put("postUid", data.getId());
        params.put("uid", AppUtils.getUserId(itemView.getContext()));

        if (isAiClick) {
            params.put("eventType","13");
        } else {
            params.put("eventType","2");
        }

        EventLogger.logEventWithParams("fm_event_ai_report", params);
    }

    @Override
    public void bindItem(BaseCardAdapter adapter, RoomInfo data, int position, int mType,String... arg) {
        if (data != null) {
            // These fields are written on the shared RoomInfo and overwritten on every rebind, so
            // they reflect the most recent bind.
            data.exposurePos = position;
            data.exposureTime = System.currentTimeMillis();
            // 8 is the rounding argument passed to loadRounded.
            GlideImageLoader.loadRounded(itemView.getContext(), data.getPosterUrl(), posterView, 8);

            // Example: if getMaxLastVisiblePosition returns 6, binding position 4 sends nothing,
            // while position 6 or 7 sends a display event.
            if (recyclerView != null &&
                    position >= recyclerView.getMaxLastVisiblePosition()) {
                reportEvent(data, false);
            }

            itemView.setOnClickListener(v -> {
                onItemClick(data, position, v);
            });

        }
    }
}
