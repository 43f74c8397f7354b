/*
 * Shows online family members in a RecyclerView, each row with a name and an avatar, and opens
 * that member's room when the row is tapped. Callers replace the rows with setData or append to
 * them with addOnline, and both redraw the whole list. The adapter keeps its own list, so changes
 * to the caller's list only show after one of these methods is called again.
 */
package com.prilelor.livevoice.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.prilelor.livevoice.model.bean.ItemFamilyOnline;
import com.prilelor.livevoice.ui.base.view.CircleImageView;
import com.prilelor.livevoice.utils.GlideImageLoader;
import com.prilelor.livevoice.utils.RoomCommandSender;

import app.res.IdRes;
import app.res.LayoutIds;

import java.util.ArrayList;
import java.util.List;

public class FamilyOnlineAdapter extends RecyclerView.Adapter<FamilyOnlineAdapter.OnlineViewHolder> {

    /**
     * Filled only by copying from the lists passed to setData and addOnline; the adapter never
     * shares this list with callers.
     */
    private ArrayList<ItemFamilyOnline> online;

    public FamilyOnlineAdapter() {
        online = new ArrayList<ItemFamilyOnline>();
    }

    /**
     * Clears before adding, so rows from an earlier call are dropped, and an empty list leaves the
     * adapter with no rows.
     */
    public void setData(List<ItemFamilyOnline> user) {
        this.online.clear();
        this.online.addAll(user);
        notifyDataSetChanged();
    }

    /**
     * Appends after the current rows without checking for duplicates, so passing the same member
     * twice shows two rows.
     */
    public void addOnline(List<ItemFamilyOnline> online) {
        this.online.addAll(online);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return online.size();
    }

    @Override
    public void onBindViewHolder(@NonNull OnlineViewHolder onlineViewHolder, int i) {
        final ItemFamilyOnline item = online.get(i);
        onlineViewHolder.username.setText(item.username);
        GlideImageLoader.loadFallbackView(onlineViewHolder.itemView.getContext(), item.avatar, onlineViewHolder.avatar);
        // The listener captures the item bound here, so a tap opens the room of the member last
        // bound to this holder; the fixed string is passed along with the room id.
        onlineViewHolder.itemView.setOnClickListener((e) -> RoomCommandSender.openRoomDefault(onlineViewHolder.itemView.getContext(), item.roomId, "live_family_online_member"));
    }

    @NonNull
    @Override
    public OnlineViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.item_family_online, viewGroup, false);
        return new OnlineViewHolder(view);
    }

    static class OnlineViewHolder extends RecyclerView.ViewHolder {
        private CircleImageView avatar;
        private TextView username;
        LottieAnimationView onlineStatus;

        public OnlineViewHolder(@NonNull View itemView) {
            super(itemView);
            avatar = itemView.findViewById(IdRes.avatar);
            username = itemView.findViewById(IdRes.name);
            onlineStatus = itemView.findViewById(IdRes.online_animation);
        }
    }
}
