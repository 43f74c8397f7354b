/*
 * Shows a list of game rooms as tiles and reports how users interact with them. Each bound row
 * gets a square poster sized from the cached screen width, a name, a game name, an online count
 * and a game icon. The icon is an animated SVGA loaded from the network when the URL is an SVGA
 * file, and goes through the image loader otherwise. A tap opens the room and sends a click
 * report. When a row's view first enters the window, an exposure report is sent, guarded by the
 * item's own report flag, and the icon is loaded again. Both reports go through reportAiEvent and
 * trackAiEvent, which build the same fields for two separate channels.
 */
package com.prilelor.livevoice.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilelor.livevoice.model.bean.ItemGame;
import com.prilelor.livevoice.model.useage.UsageApiImpl;
import com.prilelor.livevoice.utils.aireport.AIDataHelper;
import com.prilelor.livevoice.utils.AppPreferences;
import com.prilelor.livevoice.utils.GlideImageLoader;
import com.prilelor.livevoice.utils.LogUtils2;
import com.prilelor.livevoice.utils.RoomCommandSender;
import com.prilelor.livevoice.utils.ScreenUtils;
import com.prilelor.livevoice.utils.ScreenUtils2;
import com.prilelor.livevoice.utils.SvgaUtils;
import com.prilelor.livevoice.utils.analytics2.EventLogger;
import com.prilelor.uikit.svgaplayer.SVGADrawable;
import com.prilelor.uikit.svgaplayer.SVGAImageView;
import com.prilelor.uikit.svgaplayer.SVGAVideoEntity;

import app.res.IdRes;
import app.res.LayoutIds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GameAdapter extends RecyclerView.Adapter<GameAdapter.GameViewHolder> {

    /**
     * Backing list that adapter positions index into; only appendData and setData change it, and
     * each then calls notifyDataSetChanged.
     */
    private ArrayList<ItemGame> items = new ArrayList<>();


    /**
     * Existing items stay in place, so their report flags are kept and they are not reported
     * again.
     */
    public void appendData(List<ItemGame> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull GameViewHolder holder, int position) {
        ItemGame itemGame = items.get(position);
        // The cast needs the poster's parent in item_game to be a RelativeLayout; any other parent
        // type throws ClassCastException here.
        RelativeLayout.LayoutParams layoutParams =
                (RelativeLayout.LayoutParams) holder.posterImage.getLayoutParams();

        //动态设置holder.posterImage的尺寸
        layoutParams.width = layoutParams.height =
                (ScreenUtils2.getCachedWidth(holder.itemView.getContext())
                        - ScreenUtils.dpToPx(holder.itemView.getContext(), 30.0F)) / 2;
        // Width and height are both set to the same value, which makes the tile square. For
        // example, a 1080 px width less 30 dp at density 3 (90 px) gives (1080 - 90) / 2 = 495 px,
        // and integer division drops any half pixel.
        holder.posterImage.setLayoutParams(layoutParams);

        // A null entry keeps the sizing but binds no text, image or click listener, so the row
        // keeps whatever the recycled holder showed before.
        if (itemGame != null) {
            GlideImageLoader.loadRounded(holder.itemView.getContext(), itemGame.posterUrl, holder.posterImage, 8);
            holder.nameText.setText(itemGame.name);
            holder.gameNameText.setText(itemGame.gameName);
            holder.onlineCountText.setText(String.valueOf(itemGame.onlineUserCount));

            if (LogUtils2.isSvgaFile(itemGame.gameIconUrl)) {
                SvgaUtils.loadSvgaFromNet(holder.itemView.getContext(), itemGame.gameIconUrl, new SvgaUtils.LoadListener() {
                    @Override
                    public void loadFinished(SVGAVideoEntity videoItem, SVGADrawable drawable) {
                        // The load finishes asynchronously, so by then the holder may be detached
                        // or rebound to another item. The position is read again and the item is
                        // compared by identity, and in either case the drawable is dropped so the
                        // row never shows another item's icon.
                        int current = holder.getAdapterPosition();
                        if (current == RecyclerView.NO_POSITION || items.get(current) != itemGame) {
                            return;
                        }
                        holder.gameIcon.setImageDrawable(drawable);
                        holder.gameIcon.startAnimation();
                    }

                    // On failure the icon view keeps whatever it already showed.
                    @Override
                    public void loadFailed() {

                    }
                });
            } else {
                GlideImageLoader.loadFallbackView(holder.itemView.getContext(), itemGame.gameIconUrl, holder.gameIcon);
            }

            holder.itemView.setOnClickListener((v) -> {
                // The lambda captures this bind's itemGame, so a tap acts on the item bound most
                // recently to the holder.
                onGameClick(holder, itemGame, v);
            });
        }
    }

    private void onGameClick(GameViewHolder holder, ItemGame itemGame, View v) {
        // Opens the room with the source tag "diamond_game", then sends both reports with the
        // click flag, which is event type 13.
        RoomCommandSender.openRoomDefault(holder.itemView.getContext(), itemGame.roomId, "diamond_game");
        reportAiEvent(holder.itemView.getContext(), itemGame, true);
        trackAiEvent(holder.itemView.getContext(), itemGame, true);
    }

    @NonNull
    @Override
    public GameViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater mInflater = LayoutInflater.from(parent.getContext());
        View itemView = mInflater.inflate(LayoutIds.item_game, parent, false);
        return new GameViewHolder(itemView);
    }

    /**
     * Runs each time the row's view is attached, including when it scrolls back into view, so the
     * icon is reloaded on every attach.
     */
    @Override
    public void onViewAttachedToWindow(@NonNull GameViewHolder holder) {
        super.onViewAttachedToWindow(holder);

        // A layout without a game_icon view skips both the exposure report and the icon reload.
        if (holder.gameIcon == null) {
            return;
        }

        int position = holder.getAdapterPosition();
        ItemGame itemGame = items.get(position);
        if (itemGame == null) {
            return;
        }

        // The flag lives on the item object, so exposure is sent once per object. Objects passed
        // again through setData keep their flag, while new objects are reported again.
        if (!itemGame.report) {
            itemGame.report = true;
            //ai上报
            reportAiEvent(holder.itemView.getContext(), itemGame, false);
            //手动埋点上报
            trackAiEvent(holder.itemView.getContext(), itemGame, false);
        }

        //reload gameIcon
        if (LogUtils2.isSvgaFile(itemGame.gameIconUrl)) {
            // Uses the same stale-holder check as onBindViewHolder, because this reload can also
            // finish after the holder has been rebound.
            SvgaUtils.loadSvgaFromNet(holder.itemView.getContext(), itemGame.gameIconUrl, new SvgaUtils.LoadListener() {
                @Override
                public void loadFinished(SVGAVideoEntity videoItem, SVGADrawable drawable) {
                    int current = holder.getAdapterPosition();
                    if (current == RecyclerView.NO_POSITION || items.get(current) != itemGame) {
                        return;
                    }
                    holder.gameIcon.setImageDrawable(drawable);
                    holder.gameIcon.startAnimation();
                }

                @Override
                public void loadFailed() {

                }
            });
        } else {
            GlideImageLoader.loadFallbackView(holder.itemView.getContext(), itemGame.gameIconUrl, holder.gameIcon);
        }
    }

    /**
     * Builds a single-entry list holding the room, session and game mode, and stores it under the
     * event type's key. The key is "13" for a click and "2" for an exposure, and it matches
     * data.eventType. The result is then sent as JSON through aiReport. The room id also serves as
     * postUid.
     */
    private void reportAiEvent(Context context, ItemGame itemGame, boolean clickEvent) {
        AIDataHelper helper = new AIDataHelper();
        helper.data.playPostFromListType = itemGame.listType;
        helper.data.sessionId = itemGame.sessionId;
        helper.data.postUid = itemGame.roomId;
        helper.data.uid = AppPreferences.getUserId(context);

        HashMap<String, Object> map = new HashMap<>();
        map.put("roomId", itemGame.roomId);
        map.put("sessionId", itemGame.sessionId);
        map.put("gameMode", "" + itemGame.gameId);

        List<Object> list = new ArrayList<>();
        list.add(map);
        if (clickEvent) {
            helper.data.eventType = 13;
            helper.clearExtractMap();
            helper.setList("13", list);
        } else {
            helper.data.eventType = 2;
            helper.clearExtractMap();
            helper.setList("2", list);
        }
        UsageApiImpl.get().aiReport(context, helper.getJsonStr());
    }

    /**
     * Mirrors reportAiEvent's fields as flat string params under the event "fm_event_ai_report".
     * Numeric values are turned into text by concatenating them with "".
     */
    private void trackAiEvent(Context context, ItemGame itemGame, boolean clickEvent) {
        HashMap<String, String> params = new HashMap<>();
        params.put("roomId", itemGame.roomId);
        params.put("sessionId", itemGame.sessionId);
        params.put("gameMode", "" + itemGame.gameId);
        params.put("playPostFromListType", "" + itemGame.listType);
        params.put("postUid", itemGame.roomId);
        params.put("uid", AppPreferences.getUserId(context));
        if (clickEvent) {
            params.put("eventType", "13");
        } else {
            params.put("eventType", "2");
        }
        EventLogger.logEventWithParams("fm_event_ai_report", params);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Replaces the whole list. Unlike appendData, items that are left out are gone, and positions
     * start again from 0.
     */
    public void setData(List<ItemGame> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Child views are looked up once per holder and then reused on every bind.
     */
    static class GameViewHolder extends RecyclerView.ViewHolder {

        public SVGAImageView gameIcon;
        public ImageView posterImage;
        public TextView onlineCountText;
        public TextView nameText;
        public TextView gameNameText;


        public GameViewHolder(@NonNull View itemView) {
            super(itemView);
            gameIcon = itemView.findViewById(IdRes.game_icon);
            posterImage = itemView.findViewById(IdRes.poster);
            onlineCountText = itemView.findViewById(IdRes.online_count);
            nameText = itemView.findViewById(IdRes.name_text);
            gameNameText = itemView.findViewById(IdRes.game_name);
        }
    }
}
