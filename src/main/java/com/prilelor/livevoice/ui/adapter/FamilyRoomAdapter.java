/*
 * Shows family rooms as grid cards with a cover, a name and an online count, and opens the tapped
 * room. setData replaces the list and redraws all of it. onCreateViewHolder sizes each cover once,
 * when the holder is made, so binding only fills in the data.
 */
package com.prilelor.livevoice.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilelor.livevoice.model.bean.ItemFamilyRoom;
import com.prilelor.livevoice.utils.GlideImageLoader;
import com.prilelor.livevoice.utils.RoomCommandSender;
import com.prilelor.livevoice.utils.ScreenUtils2;

import app.res.IdRes;
import app.res.LayoutIds;

import java.util.ArrayList;
import java.util.List;

public class FamilyRoomAdapter extends RecyclerView.Adapter<FamilyRoomAdapter.RoomViewHolder> {

    private ArrayList<ItemFamilyRoom> rooms;

    public FamilyRoomAdapter() {
        rooms = new ArrayList<ItemFamilyRoom>();
    }

    /**
     * Clears first, so an empty list leaves the grid empty; this adapter has no append method.
     */
    public void setData(List<ItemFamilyRoom> rooms) {
        this.rooms.clear();
        this.rooms.addAll(rooms);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return rooms.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RoomViewHolder roomViewHolder, int i) {
        final ItemFamilyRoom room = rooms.get(i);
        roomViewHolder.roomName.setText(room.roomName);
        GlideImageLoader.loadRounded(roomViewHolder.itemView.getContext(), room.roomCover, roomViewHolder.cover, 8);
        // The online count is shown as a plain number with no formatting.
        roomViewHolder.onlineCount.setText(String.valueOf(room.online));

        roomViewHolder.itemView.setOnClickListener((e) -> {
            RoomCommandSender.openRoomDefault(roomViewHolder.itemView.getContext(), room.roomId, "family_room_item");
        });
    }

    @NonNull
    @Override
    public RoomViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.item_family_room, viewGroup, false);
        RoomViewHolder holder = new RoomViewHolder(view);
        // Square cover, two columns across the screen.
        int screenWidth = ScreenUtils2.getCachedWidth(view.getContext());
        ViewGroup.LayoutParams lp = holder.cover.getLayoutParams();
        // For a 1080 px screen at 3 px per dp, 30 dp is 90 px, so the width is (1080 - 90) / 2 =
        // 495 px and the height is set to the same value. Integer division drops any odd pixel.
        lp.width = (screenWidth - ScreenUtils2.dpToPx(view.getContext(), 30.0F)) / 2;
        lp.height = lp.width;
        return holder;
    }

    static class RoomViewHolder extends RecyclerView.ViewHolder {
        private ImageView cover;
        private TextView roomName;
        private TextView onlineCount;


        public RoomViewHolder(@NonNull View itemView) {
            super(itemView);
            cover = itemView.findViewById(IdRes.cover);
            roomName = itemView.findViewById(IdRes.name);
            onlineCount = itemView.findViewById(IdRes.online_count);
        }
    }
}
