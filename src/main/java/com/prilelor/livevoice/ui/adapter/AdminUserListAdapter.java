/*
 * Lists room users from an NtVoiceRoomUserList with avatar, name, bio, level badge and a status
 * tag. Each row has a button that sends an UNSET room-admin request through NtUtils. The status
 * tag compares each user with RoomManager's current room. The owner gets an owner tag and no
 * cancel button. Any other user gets a seat tag if their uid is among RoomManager's seat
 * positions. The button only sends the request; rows leave the list through removeData by uid, and
 * updateData replaces the whole list.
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

import com.prilelor.livevoice.R;
import com.prilelor.livevoice.net.message.NtSetRoomAdminRequest;
import com.prilelor.livevoice.net.message.NtVoiceRoom;
import com.prilelor.livevoice.net.message.NtVoiceRoomPosition;
import com.prilelor.livevoice.net.message.NtVoiceRoomUser;
import com.prilelor.livevoice.net.message.NtVoiceRoomUserList;
import com.prilelor.livevoice.utils.GlideImageLoader;
import com.prilelor.livevoice.utils.NtUtils;
import com.prilelor.livevoice.utils.RoomManager;
import com.prilelor.livevoice.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class AdminUserListAdapter extends RecyclerView.Adapter<AdminUserListAdapter.ViewHolder>{

    private LayoutInflater mInflater;
    private List<NtVoiceRoomUser> mDatas = new ArrayList<>();

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * Removes the first user whose uid matches, then stops. Breaking right after remove keeps the
     * for-each iterator from being used on the modified list. An unknown uid changes nothing and
     * triggers no redraw.
     */
    public void removeData(String userId) {
        for (NtVoiceRoomUser user : mDatas) {
            if (user.getUser().getUid().equals(userId)) {
                mDatas.remove(user);
                notifyDataSetChanged();
                break;
            }
        }
    }

    public void updateData(NtVoiceRoomUserList list) {
        mDatas.clear();
        mDatas.addAll(list.getListList());
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Skips binding when the list is empty.
        if (mDatas != null && mDatas.size() > 0) {
            NtVoiceRoomUser item = mDatas.get(position);
            if (item != null) {
                Context context = holder.itemView.getContext();
                holder.userName.setText(item.getUser().getName());
                holder.introduction.setText(item.getUser().getBio());
                GlideImageLoader.loadFallbackView(context, item.getUser().getAvatar(), holder.icon);

                NtVoiceRoom room = RoomManager.getInstance().getCurrentRoom();
                // With no current room, only name, bio and avatar are set. The tag, level badge,
                // cancel button and its listener keep whatever this holder showed last.
                if (room != null) {
                    if (room.getOwner().getUid().equals(item.getUser().getUid())) {
                        holder.managerText.setText(context.getString(R.string.owner));
                        holder.managerText.setBackgroundResource(R.drawable.bg_user_owner);
                        holder.managerText.setVisibility(View.VISIBLE);
                        holder.cancelBtn.setVisibility(View.GONE);
                    }//判断此人是否上麦
                    else {
                        holder.cancelBtn.setVisibility(View.VISIBLE);
                        boolean isOnSeat = false;
                        // Linear scan of the seat positions, comparing each broadcaster's uid with
                        // this user's and stopping at the first match.
                        List<NtVoiceRoomPosition> broadcasts = RoomManager.getInstance().getPositions();
                        for (NtVoiceRoomPosition broadcaster : broadcasts) {
                            if (broadcaster.getBroadcaster().getUser().getUid().equals(item.getUser().getUid())) {
                                isOnSeat = true;
                                break;
                            }
                        }
                        if (isOnSeat) {
                            holder.managerText.setText(context.getString(R.string.seat));
                            holder.managerText.setBackgroundResource(R.drawable.bg_user_seated);
                            holder.managerText.setVisibility(View.VISIBLE);
                        } else {
                            holder.managerText.setVisibility(View.GONE);
                        }
                    }

                    holder.levelText.setText("Lv." + item.getUser().getLevel());
                    // The badge background comes from Utils.chooseLevel for the user's level, and
                    // the text reads "Lv." plus the level.
                    holder.levelText.setBackgroundResource(Utils.chooseLevel(item.getUser().getLevel()));

                    // The listener is replaced on each bind, so it always unsets the user now
                    // bound to this row.
                    holder.cancelBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Utils.logInfo("Un Set Admin");
                            NtUtils.setRoomAdmin(item.getUser().getUid(), NtSetRoomAdminRequest.Action.UNSET);
                        }
                    });
                }
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater is created once from the first parent's context and reused after that.
        if (mInflater == null) {
            mInflater = LayoutInflater.from(parent.getContext());
        }

        // Inflating with a null root means the layout attributes on the item layout's root are not
        // applied.
        View v = mInflater.inflate(R.layout.item_user, null);
        return new ViewHolder(v);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView icon;
        private TextView userName;
        private TextView introduction;
        private TextView managerText;
        private ImageView firstBtn;
        private ImageView cancelBtn;
        private TextView levelText;

        public ViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.user_icon);
            userName = itemView.findViewById(R.id.user_name);
            introduction = itemView.findViewById(R.id.desc);
            managerText = itemView.findViewById(R.id.manager_text);
            firstBtn = itemView.findViewById(R.id.left_icon);
            // Hides the left icon for every row. The right icon is reused as the cancel-admin
            // button.
            firstBtn.setVisibility(View.GONE);
            cancelBtn = itemView.findViewById(R.id.right_icon);
            cancelBtn.setImageResource(R.drawable.cancel_admin);
            levelText = itemView.findViewById(R.id.level_text);
        }
    }
}
