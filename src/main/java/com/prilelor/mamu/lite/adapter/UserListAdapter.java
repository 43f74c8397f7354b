/*
 * Shows seat-style cells for users, each either a filled user with avatar, name, VIP animation and
 * badge, or an empty placeholder when the entry is null or has a blank name. setData supplies the
 * users together with postUid and a session id. Tapping any cell, filled or empty, first reports
 * an event through AIDataHelper and then opens the room for postUid, not for the tapped user.
 */
package com.prilelor.mamu.lite.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.prilelor.base.util.ImageLoadUtils;
import com.prilelor.base.util.MimeTypeUtil;
import com.prilelor.livevoice.ui.base.view.CircleImageView;
import com.prilelor.livevoice.utils.RoomCommandSender;
import com.prilelor.mamu.lite.R;
import com.prilelor.mamu.lite.model.AIDataHelper;
import com.prilelor.mamu.lite.model.item.ItemUserInfo;
import com.prilelor.mamu.lite.ui.fragment.BasePostListFragment;

import java.util.ArrayList;
import java.util.List;

public class UserListAdapter  extends RecyclerView.Adapter<UserListAdapter.UserViewHolder>{

    /**
     * The adapter's own list; setData copies into it.
     */
    private List<ItemUserInfo> users = new ArrayList<>();
    /**
     * Set only by setData; before that, a click would send null values in the report and room
     * request.
     */
    private String sessionId, postUid;

    @NonNull
    @Override
    public UserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_player_user, parent, false);
        return new UserViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull UserViewHolder holder, int position) {
        if (users == null) return;
        ItemUserInfo info = users.get(position);

        // Every visibility is set in both branches, so a recycled holder never keeps the other
        // state's views.
        if( info != null && !MimeTypeUtil.isBlank(info.userName)) {
            // show user info
            holder.vipAnim.setVisibility(View.VISIBLE);
            holder.badge.setVisibility(View.VISIBLE);
            holder.emptyPlaceholder.setVisibility(View.GONE);
            holder.faceView.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadImageWithPlaceholder(holder.itemView.getContext(), info.faceImgUrl, holder.faceView);
            holder.nameView.setText(info.userName);
        } else {
            // show empty placeholder
            holder.vipAnim.setVisibility(View.GONE);
            holder.badge.setVisibility(View.GONE);
            holder.emptyPlaceholder.setVisibility(View.VISIBLE);
            holder.faceView.setVisibility(View.GONE);
            holder.nameView.setText("");
        }

        // The handler ignores which user was tapped; every cell leads to the same postUid room.
        holder.itemView.setOnClickListener(view -> onItemClicked(holder, view));
    }

    @Override
    public int getItemCount() {
        return users == null ? 0 : users.size();
    }

    /**
     * The report is sent before the room is opened, with "full_screen_video_seat" as the source
     * label.
     */
    private void onItemClicked(UserViewHolder holder, View view) {
        reportExposure ( holder.itemView.getContext(), postUid, sessionId);

        RoomCommandSender.openRoomDefault(holder.itemView.getContext(), postUid, "full_screen_video_seat");
    }

    /**
     * Writes into the data item held by the AIDataHelper singleton, setting event type 13, list
     * type 59, session and post fields, and then sends the singleton's JSON. Fields not set here
     * keep whatever earlier reports left in that item.
     */
    private void reportExposure(Context context, String postUid, String sessionId) {
        AIDataHelper instance = AIDataHelper.getInstance();
        AIDataHelper.DataItem data = instance.data;
        data.eventType = 13;
        data.playPostFromListType = 59;
        data.sessionId = sessionId;
        data.postUid = postUid;
        BasePostListFragment.requestReportAIDataNew(context, instance.getJsonStr());
    }

    /**
     * data must be non-null, since addAll on null throws after the old users are cleared.
     */
    public void setData(List<ItemUserInfo> data, String postUid, String sessionId) {
        this.postUid = postUid;
        this.sessionId = sessionId;

        users.clear();
        users.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * View references for one cell, looked up once when the holder is created.
     */
    static class UserViewHolder extends RecyclerView.ViewHolder {

        CircleImageView emptyPlaceholder;
        ImageView faceView;

        LottieAnimationView vipAnim;

        TextView badge;

        TextView nameView;

        public UserViewHolder(@NonNull View itemView) {
            super(itemView);

            emptyPlaceholder = itemView.findViewById(R.id.empty_placeholder);
            faceView = itemView.findViewById(R.id.small_briboian_avatar);
            vipAnim = itemView.findViewById(R.id.vip_frame);
            badge = itemView.findViewById(R.id.vip_badge);
            nameView = itemView.findViewById(R.id.player_user_name);
        }
    }

}
