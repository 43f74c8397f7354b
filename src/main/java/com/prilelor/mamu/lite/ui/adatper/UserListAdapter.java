/*
 * Shows a row of user slots, with a placeholder for any entry that is null or has no name. setData
 * stores the list together with a postUid and a sessionId, which every row shares. A tap on any
 * slot sends an analytics report and opens the room for that stored postUid, whichever user was
 * tapped. onBindViewHolder casts to UserViewHolder and delegates the binding to bindUser.
 */
package com.prilelor.mamu.lite.ui.adatper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.prilelor.livevoice.ui.base.view.CircleImageView;
import com.prilelor.livevoice.utils.RoomNavigator;
import com.prilelor.mamu.lite.R;
import com.prilelor.mamu.lite.model.AIDataHelper;
import com.prilelor.mamu.lite.model.item.ItemUserInfo;
import com.prilelor.mamu.lite.ui.fragment.AIDataReporter;

import com.prilelor.livevoice.utils.ImageLoader;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class UserListAdapter extends RecyclerView.Adapter {
    /**
     * Created once and only ever cleared and refilled by setData, so the adapter always keeps its
     * own copy of the list.
     */
    private List<ItemUserInfo> userList = new ArrayList<>();

    public void bindUser(@NonNull UserViewHolder holder, int position) {
        if (userList == null) {
            return;
        }
        final ItemUserInfo userInfo = userList.get(position);
        // A null entry or an empty userName marks an empty slot. It hides the wave animation, the
        // status and the avatar and shows the placeholder avatar. The name text is cleared.
        if (userInfo == null || TextUtils.isEmpty(userInfo.userName)) {
            holder.nameView.setText("");
            holder.waveAnimation.setVisibility(View.GONE);
            holder.statusView.setVisibility(View.GONE);
            holder.emptyAvatar.setVisibility(View.VISIBLE);
            holder.avatarView.setVisibility(View.GONE);
        } else {
            holder.waveAnimation.setVisibility(View.VISIBLE);
            holder.statusView.setVisibility(View.VISIBLE);
            holder.emptyAvatar.setVisibility(View.GONE);
            holder.avatarView.setVisibility(View.VISIBLE);
            ImageLoader.loadFallbackView(holder.itemView.getContext(),userInfo.faceImgUrl,holder.avatarView);
            holder.nameView.setText(userInfo.userName);
        }
        // The lambda captures the holder; onUserClick takes only its context from it.
        holder.itemView.setOnClickListener(v -> onUserClick(holder, v));
    }

    /**
     * Set only by setData and used for every row's click, so all slots point to the same room and
     * session.
     */
    private String postUid;
    private String sessionId;

    /**
     * The report is sent before the room is opened, both with the adapter-wide postUid.
     */
    private void onUserClick(UserViewHolder holder, View v) {
        Context context = holder.itemView.getContext();
        reportAIData(context, postUid, sessionId);
        RoomNavigator.openRoom(context,postUid, "full_screen_video_seat");
    }

    /**
     * Writes fixed event codes into the shared AIDataHelper singleton's data and serialises it
     * with getJsonStr. These fields must be set before that call for the JSON to include them.
     */
    private void reportAIData(Context context, String postUid, String sessionId) {
        AIDataHelper aiDataHelper = AIDataHelper.getInstance();
        aiDataHelper.data.eventType = 13;
        aiDataHelper.data.playPostFromListType = 59;
        aiDataHelper.data.sessionId = sessionId;
        aiDataHelper.data.postUid = postUid;
        AIDataReporter.requestReportAIDataNew(context, aiDataHelper.getJsonStr());
    }

    @NonNull
    @Override
    public UserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.X, parent, false);
        return new UserViewHolder(view);
    }

    public void setData(List<ItemUserInfo> data,String postUid, String sessionId) {
        this.postUid = postUid;
        this.sessionId = sessionId;
        // Clears and refills the existing list rather than replacing it; data must not be null, or
        // addAll throws. notifyDataSetChanged then rebinds every slot.
        userList.clear();
        userList.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return userList == null ? 0 : userList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindUser((UserViewHolder) holder, position);
    }

    /**
     * Caches the five child views of one slot, which bindUser toggles between the avatar and the
     * placeholder.
     */
    static class UserViewHolder extends RecyclerView.ViewHolder {
        CircleImageView emptyAvatar;
        ImageView avatarView;
        LottieAnimationView waveAnimation;
        TextView statusView;
        TextView nameView;

        public UserViewHolder(@NonNull View itemView) {
            super(itemView);
            emptyAvatar = (CircleImageView) itemView.findViewById(R.id.Y5);
            avatarView = (ImageView) itemView.findViewById(R.id.m4);
            waveAnimation = (LottieAnimationView) itemView.findViewById(R.id.z);
            statusView = (TextView) itemView.findViewById(R.id.B);
            nameView = (TextView) itemView.findViewById(R.id.Z5);
        }
    }
}
