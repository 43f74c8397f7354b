/*
 * Lists the users of the current voice room, marking the room owner and anyone on a seat and
 * giving every non-owner a button that asks to remove their admin status. Binding reads the room
 * and its seat positions from the RoomManager singleton, so rows reflect room state at bind time
 * and change only when the adapter is notified. The button sends the unset request through
 * RoomCommandSender. setUsers replaces the list from a server user list, and removeUser drops one
 * user by uid.
 */
package com.prilelor.livevoice.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilelor.livevoice.net.message.NtSetRoomAdminRequest;
import com.prilelor.livevoice.net.message.NtVoiceRoom;
import com.prilelor.livevoice.net.message.NtVoiceRoomPosition;
import com.prilelor.livevoice.net.message.NtVoiceRoomUser;
import com.prilelor.livevoice.net.message.NtVoiceRoomUserList;
import com.prilelor.livevoice.utils.GlideImageLoader;
import com.prilelor.livevoice.utils.LogUtils2;
import com.prilelor.livevoice.utils.RoomCommandSender;
import com.prilelor.livevoice.utils.RoomManager;

import app.res.DrawableRes;
import app.res.IdRes;
import app.res.LayoutIds;
import app.res.ResourceIds;

import java.util.ArrayList;
import java.util.List;

public class RoomUserAdapter extends RecyclerView.Adapter<RoomUserAdapter.RoomUserViewHolder> {
    private List<NtVoiceRoomUser> users = new ArrayList<>();
    private LayoutInflater inflater;

    public class RoomUserViewHolder extends RecyclerView.ViewHolder {
        private ImageView avatar;
        private TextView name;
        private TextView bio;
        private TextView adminTag;
        private ImageView statusIcon;
        private ImageView unsetAdminButton;
        private TextView level;

        public RoomUserViewHolder(@NonNull View itemView) {
            super(itemView);
            avatar = itemView.findViewById(IdRes.user_avatar);
            name = itemView.findViewById(IdRes.user_name);
            bio = itemView.findViewById(IdRes.desc);
            adminTag = itemView.findViewById(IdRes.tag);
            statusIcon = itemView.findViewById(IdRes.status_icon);
            // The status icon is hidden once here and never shown by this adapter.
            statusIcon.setVisibility(View.GONE);
            unsetAdminButton = itemView.findViewById(IdRes.unset_admin);
            // The unset-admin icon is fixed at creation, since every row uses the same image.
            unsetAdminButton.setImageResource(DrawableRes.ic_unset_admin);
            level = itemView.findViewById(IdRes.user_level);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RoomUserViewHolder holder, int position) {
        // Binding needs a non-empty list; null entries are skipped and leave the recycled row's
        // old contents.
        if (users != null && users.size() > 0) {
            NtVoiceRoomUser user = users.get(position);
            if (user != null) {
                Context context = holder.itemView.getContext();
                holder.name.setText(user.getUser().getName());
                holder.bio.setText(user.getUser().getBio());
                GlideImageLoader.loadFallbackView(context, user.getUser().getAvatar(), holder.avatar);

                NtVoiceRoom room = RoomManager.getInstance().getCurrentRoom();
                if (room == null) {
                    // With no current room, binding stops after name, bio and avatar, so the tag,
                    // level and unset listener are not set for this row.
                    return;
                }
                // Every user except the owner gets the unset button; the owner instead gets the
                // owner tag and the button is hidden.
                if (!room.getOwner().getUid().equals(user.getUser().getUid())) {
                    boolean isUserOnSeat = false;
                    holder.unsetAdminButton.setVisibility(View.VISIBLE);
                    List<NtVoiceRoomPosition> positions = RoomManager.getInstance().getPositions();
                    // Scans every seat until a broadcaster's uid matches this user; a match shows
                    // the on-seat tag, otherwise the tag is hidden.
                    for (NtVoiceRoomPosition position1 : positions) {
                        if (position1.getBroadcaster().getUser().getUid().equals(user.getUser().getUid())) {
                            isUserOnSeat = true;
                            break;
                        }
                    }

                    if (isUserOnSeat) {
                        holder.adminTag.setText(context.getString(ResourceIds.text_on_seat));
                        holder.adminTag.setBackgroundResource(DrawableRes.bg_tag_on_seat);
                        holder.adminTag.setVisibility(View.VISIBLE);
                    } else {
                        holder.adminTag.setVisibility(View.GONE);
                    }
                } else {
                    holder.adminTag.setText(context.getString(ResourceIds.text_owner));
                    holder.adminTag.setBackgroundResource(DrawableRes.bg_tag_owner);
                    holder.adminTag.setVisibility(View.VISIBLE);
                    holder.unsetAdminButton.setVisibility(View.GONE);
                }
                holder.level.setText("Lv." + user.getUser().getLevel());
                holder.level.setBackground(LogUtils2.getLevelBorderDrawable(context, user.getUser().getLevel()));
                // The listener captures this row's user, so the request names the user currently
                // bound.
                holder.unsetAdminButton.setOnClickListener(view -> {
                    LogUtils2.logInfo("Un Set Admin");
                    RoomCommandSender.setRoomAdmin(user.getUser().getUid(), NtSetRoomAdminRequest.Action.UNSET);
                });
            }
        }
    }

    @NonNull
    @Override
    public RoomUserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        View view = inflater.inflate(LayoutIds.item_room_user, parent, false);
        return new RoomUserViewHolder(view);
    }

    /**
     * Removes only the first user with this uid; the break right after removal keeps the loop from
     * going on over a list it has just changed, which would throw ConcurrentModificationException.
     */
    public void removeUser(String uid) {
        for (NtVoiceRoomUser user : users) {
            if (user.getUser().getUid().equals(uid)) {
                users.remove(user);
                notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * Replaces all rows with the list's users in the order the message holds them.
     */
    public void setUsers(NtVoiceRoomUserList list) {
        users.clear();
        users.addAll(list.getListList());
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return users.size();
    }


}
