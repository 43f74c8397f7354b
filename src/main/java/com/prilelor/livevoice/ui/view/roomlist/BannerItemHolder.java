/*
 * Binds a room entry into a banner card with a main poster and an optional second poster taken
 * from the first entry of the room's bros list. Binding stamps the entry's exposure position and
 * time, loads both images with 4-pixel rounded corners, reports display analytics, and wires a
 * click listener on each image. Both click handlers follow the same route. Room type 5 opens an H5
 * game room by its game id. Any other type runs the room's client action through handleAction,
 * which either switches a main page tab over the event bus or starts an action URL.
 */
package com.prilelor.livevoice.ui.view.roomlist;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.prilelor.apisdk.rxbus.EventBus;
import com.prilelor.livevoice.model.liveroom.roominfo.RoomInfo;
import com.prilelor.livevoice.ui.activity.ActivityRoomList;
import com.prilelor.livevoice.ui.base.view.LoadMoreRecyclerView;
import com.prilelor.livevoice.utils.DebugLog;
import com.prilelor.livevoice.utils.GlideImageLoader;
import com.prilelor.livevoice.utils.RoomCommandSender;
import com.prilelor.livevoice.utils.analytics2.AnalyticsHelper;
import com.prilelor.livevoice.utils.events.EventMessage;
import com.prilelor.livevoice.utils.router.ActionRouter;
import com.prilelor.uikit.view.cardbase.BaseCardAdapter;
import com.prilelor.uikit.view.cardbase.BaseCardItemViewHolder;

import app.res.IdRes;

public class BannerItemHolder extends BaseCardItemViewHolder<RoomInfo> {
    private ImageView posterImage;

    private ImageView brosImage;

    private LoadMoreRecyclerView recyclerView;

    private String indicatorGroup;

    public BannerItemHolder(LoadMoreRecyclerView recyclerView, View itemView, String strBarrageContent) {
        super(itemView);
        this.recyclerView = recyclerView;
        this.indicatorGroup = strBarrageContent;
        posterImage = itemView.findViewById(IdRes.iv_banner_poster);
        brosImage = itemView.findViewById(IdRes.iv_banner_bros);
    }

    @Override
    public void bindItem(BaseCardAdapter baseCardAdapter, RoomInfo roomInfo, int position, int index, String... sources) {
        RoomInfo mRoomInfo = roomInfo;
        if (mRoomInfo != null) {
            mRoomInfo.exposurePos = position;
            mRoomInfo.exposureTime = System.currentTimeMillis();
            DebugLog.logDebug("BannerDebug", "BindItem");
            GlideImageLoader.loadRounded(itemView.getContext(), mRoomInfo.getPosterUrl(), posterImage, 4);
            // A null or empty bros list hides the second image; otherwise only element 0 is shown
            // and the rest are ignored.
            if (mRoomInfo.getBros() == null || mRoomInfo.getBros().size() <= 0) {
                brosImage.setVisibility(View.GONE);
            } else {
                brosImage.setVisibility(View.VISIBLE);
                // The list element is cast to RoomInfo, so the bros list is expected to hold
                // RoomInfo entries.
                RoomInfo roomInfo1 = (RoomInfo) mRoomInfo.getBros().get(0);
                GlideImageLoader.loadRounded(itemView.getContext(), roomInfo1.getPosterUrl(), brosImage, 4);
                brosImage.setOnClickListener(view -> onBannerClick(roomInfo1, view));
                // Display events fire only when the bound position is at or beyond the recycler
                // view's max last visible position, so rows scrolled back into view are not
                // reported again; a null recycler view turns reporting off. Type 5 counts as
                // domino and every other type as ludo.
                if (recyclerView != null && position >= recyclerView.getMaxLastVisiblePosition()) {
                    if (roomInfo1.roomType == 5) {
                        AnalyticsHelper.reportEvent(itemView.getContext(), "event_room_list_domino_item_display", "");
                    }else {
                        AnalyticsHelper.reportEvent(itemView.getContext(), "event_room_list_ludo_item_display", "");
                    }
                }
            }
            // When a second poster is present this block runs as well, so one bind can report two
            // display events, one for each entry.
            if (recyclerView != null && position >= recyclerView.getMaxLastVisiblePosition()) {
                if (mRoomInfo.roomType == 5) {
                    AnalyticsHelper.reportEvent(itemView.getContext(), "event_room_list_domino_item_display", "");
                } else {
                    AnalyticsHelper.reportEvent(itemView.getContext(), "event_room_list_ludo_item_display", "");
                }
            }
            posterImage.setOnClickListener(view -> onBrosClick(mRoomInfo, view));
        }

    }

    /**
     * A type 5 entry needs a positive H5 game id and opens a room with room id "-1" and that id as
     * a string. Other types need a non-null client action. An entry that fails its check does
     * nothing and reports nothing.
     */
    private void onBannerClick(RoomInfo mRoomInfo, View view) {
        if (mRoomInfo.roomType == 5) {
            if (mRoomInfo.getH5GameId() > 0) {
                AnalyticsHelper.reportEvent(view.getContext(), "event_room_list_domino_item_click", "");
                int gameId = mRoomInfo.getH5GameId();
                RoomCommandSender.openRoomWithoutSquare(itemView.getContext(), "-1", gameId + "", "live_square_explore_room_item");
            }
        } else {
            if (mRoomInfo.getClientAction() != null) {
                AnalyticsHelper.reportEvent(view.getContext(), "event_room_list_ludo_item_click", "");
                handleAction(view.getContext(), mRoomInfo.getClientAction().getAction(), mRoomInfo.getClientAction().getDefaultAction());
            }
        }
    }

    private void onBrosClick(RoomInfo mRoomInfo, View view) {
        if (mRoomInfo.roomType == 5) {
            if (mRoomInfo.getH5GameId() > 0) {
                AnalyticsHelper.reportEvent(view.getContext(), "event_room_list_domino_item_click", "");
                int gameId = mRoomInfo.getH5GameId();
                RoomCommandSender.openRoomWithoutSquare(itemView.getContext(), "-1", gameId + "", "live_square_explore_room_item");
            }
        } else {
            if (mRoomInfo.getClientAction() != null) {
                AnalyticsHelper.reportEvent(view.getContext(), "event_room_list_ludo_item_click", "");
                handleAction(view.getContext(), mRoomInfo.getClientAction().getAction(), mRoomInfo.getClientAction().getDefaultAction());
            }
        }
    }

    /**
     * action must be non-null, since contains is called on it directly. For a main-page action, a
     * current ActivityRoomList is finished before the tab_index extra is read and the tab message
     * is sent.
     */
    private void handleAction(Context context, String action, String defaultAction) {
        if (action.contains(".ActivityMainPage?")) {
            Intent intent = ActionRouter.getActionIntent(context, action);
            if (context instanceof ActivityRoomList) {
                ((ActivityRoomList) context).finish();
            }
            // Switch the main page to the requested tab, or fall back to the default action
            String parameterValue = intent.getStringExtra("tab_index");
            // An empty or missing tab_index does nothing beyond finishing the list. A value such
            // as "2" sends a count event with code 61 and index 2. A value of "-1" or "abc" falls
            // back to starting defaultAction, passed as both the action and its default.
            if (!TextUtils.isEmpty(parameterValue)) {
                int index;
                try {
                    index = Integer.parseInt(parameterValue);
                    if (index > -1) {
                        EventMessage message = EventMessage.ofCount(61L, index);
                        EventBus.getEventBus().sendEvent(message);
                    } else {
                        ActionRouter.startActionUrl(context, defaultAction, defaultAction);
                    }

                } catch (NumberFormatException e) {
                    ActionRouter.startActionUrl(context, defaultAction, defaultAction);
                }
            }
        } else {
            // Any other action is started directly, with defaultAction as its fallback.
            ActionRouter.startActionUrl(context, action, defaultAction);
        }
    }
}
