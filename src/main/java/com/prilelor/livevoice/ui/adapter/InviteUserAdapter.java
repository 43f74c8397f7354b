/*
 * Lists users who can be invited to a seat in the room identified by roomId, with paging and
 * keyword search through InviteUserApiImpl. The constructor starts the first page request at once.
 * search restarts at page 1 with a new keyword, and onLoadMore asks for the next page only while
 * the last response reported more. onUsersLoaded merges each response into the shared users list,
 * clearing it first for page 1. Each bind fills one row and wires its invite button to send a room
 * command and show a toast.
 */
package com.prilelor.livevoice.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.prilelor.livevoice.model.liveroom.inviteuser.InviteUserApiImpl;
import com.prilelor.livevoice.model.liveroom.inviteuser.InviteUserInfo;
import com.prilelor.livevoice.model.liveroom.inviteuser.InviteUserInfoList;
import com.prilelor.livevoice.model.useage.UsageApiImpl;
import com.prilelor.livevoice.ui.base.view.LoadMoreRecyclerView;
import com.prilelor.livevoice.utils.AppUtils;
import com.prilelor.livevoice.utils.GlideImageLoader;
import com.prilelor.livevoice.utils.LogUtils2;
import com.prilelor.livevoice.utils.RoomCommandSender;
import com.prilelor.livevoice.utils.RoomSessionManager;
import com.prilelor.livevoice.utils.ToastUtils;

import app.res.DrawableRes;
import app.res.IdRes;
import app.res.LayoutIds;
import app.res.ResourceIds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class InviteUserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements LoadMoreRecyclerView.OnLoadMoreListener {
    private int roomId;
    private LayoutInflater inflater;
    private List<InviteUserInfo> users = new ArrayList<>();
    /**
     * Taken from each response's isMore flag and read by onLoadMore. It stays false until a
     * response arrives, so no further page is requested before then.
     */
    private boolean hasMore = false;
    private String userId;
    private String keyword = "";
    /**
     * Last page requested. onLoadMore pre-increments it, so the request after the first page asks
     * for page 2.
     */
    private int page = 1;

    public InviteUserAdapter(int roomId) {
        this.roomId = roomId;
        // The room session's device id is the user id sent with every list request.
        this.userId = RoomSessionManager.getInstance().getDeviceId();
        loadUsers(userId, keyword, page);
    }

    private void loadUsers(String userId, String keyword, int page) {
        // Storing the keyword here lets later onLoadMore calls page through the same search.
        this.keyword = keyword;
        InviteUserApiImpl.get().getInviteUserInfoList(userId, keyword, page).subscribe((it) -> {
            // The callback receives the page that was requested, not the field, so a page-1
            // response still clears the list even if the field has moved on.
            onUsersLoaded(page, it);
        }, (throwable) -> {
            LogUtils2.logInfo(throwable.getMessage());
        });
    }

    private void onUsersLoaded(int page, InviteUserInfoList it) throws Exception {
        if (it == null) {
            return;
        }
        // hasMore is updated before the list check, so a response with a null list still decides
        // whether further paging happens.
        hasMore = it.isMore();
        if (users == null || it.getList() == null) {
            return;
        }
        // Page 1 replaces the rows and later pages append. For example, page 1 with 20 users
        // followed by page 2 with 20 gives 40 rows.
        if (page == 1) {
            users.clear();
        }

        users.addAll(it.getList());
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // Positions past the end of the list and holders of other types get no binding.
        if (users == null || users.size() <= position || !(viewHolder instanceof InviteUserHolder)) {
            return;
        }
        InviteUserHolder holder = (InviteUserHolder) viewHolder;
        InviteUserInfo such = users.get(position);
        if (such == null) {
            return;
        }
        GlideImageLoader.loadPlaceholderView(holder.itemView.getContext(), such.getAvatar(), DrawableRes.avatarPlaceholder, holder.avatar);
        holder.nameText.setText(such.getName());
        holder.uidText.setText(such.getUid());
        holder.inviteButton.setOnClickListener(view -> onInviteClick(such, holder, view));

        holder.levelBadge.setVisibility(View.VISIBLE);
        holder.levelBadge.setBackground(LogUtils2.getLevelBorderDrawable(holder.itemView.getContext(), such.getLevel()));
        holder.levelBadge.setText("Lv." + such.getLevel());

        // The new tag appears only for a positive tracker value that is also one of the session's
        // seat indexes.
        if (such.getNewTracker() > 0 && RoomSessionManager.getInstance().getSeatIndexes().contains(such.getNewTracker())) {
            // newTag
            holder.newTag.setBackgroundResource(DrawableRes.newTagBackground);
            holder.newTag.setTextColor(0xFF9C5E00);

            // The display event is reported on every bind that shows the tag, so scrolling a row
            // back into view reports it again. Any exception from building or sending the report
            // is caught, and the tag is still shown.
            try {
                HashMap<String, Object> params = new HashMap<>();
                params.put("anchorId", AppUtils.getFunId(holder.itemView.getContext()));
                params.put("userId", such.getUid());
                params.put("scene", "InviteUser");
                UsageApiImpl.get().report(holder.itemView.getContext(), "event_tracker_new_display", new Gson().toJson(params));
            } catch (Exception e) {
                e.printStackTrace();
            }

            holder.newTag.setVisibility(View.VISIBLE);
        } else {
            holder.newTag.setVisibility(View.GONE);
        }

    }

    private void onInviteClick(InviteUserInfo such, InviteUserHolder holder, View view) {
        // The invite carries the room id given at construction and the source name invite_list.
        // The toast then names the user through the localized format string, under the US locale.
        RoomCommandSender.inviteToPosition(such.getUid(), roomId, "invite_list");
        ToastUtils.showToast(holder.nameText.getContext(), String.format(Locale.US, holder.nameText.getContext().getString(ResourceIds.inviteToastFormat), such.getName()), 1);
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater is created once from the first parent's context and reused for every later
        // holder.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        RecyclerView.ViewHolder holder = null;
        // View type 0 is a user row, any other type the footer
        if (viewType == 0) {
            View view = inflater.inflate(LayoutIds.itemInviteUser, null);
            holder = new InviteUserHolder(view);
        } else {
            View view = inflater.inflate(LayoutIds.itemFooter, null);
            holder = new FooterHolder(view);
        }
        return holder;
    }

    public void search(String keyword) {
        this.keyword = keyword;
        // Resetting page to 1 makes the response clear old rows before it adds results for the new
        // keyword.
        this.page = 1;
        loadUsers(userId, keyword, page);
    }

    @Override
    public void onLoadMore() {
        if (hasMore) {
            loadUsers(userId, keyword, ++page);
        }
    }

    public class InviteUserHolder extends RecyclerView.ViewHolder {

        public ImageView avatar;
        public View inviteButton;
        public TextView levelBadge;
        public TextView newTag;
        public TextView nameText;
        public TextView uidText;
        public TextView subtitle;

        public InviteUserHolder(@NonNull View itemView) {
            super(itemView);
            avatar = itemView.findViewById(IdRes.avatar);
            nameText = itemView.findViewById(IdRes.userName);
            uidText = itemView.findViewById(IdRes.userId);
            subtitle = itemView.findViewById(IdRes.subtitle);
            inviteButton = itemView.findViewById(IdRes.inviteButton);
            levelBadge = itemView.findViewById(IdRes.levelBadge);
            newTag = itemView.findViewById(IdRes.newTag);
        }

    }

    public class FooterHolder extends RecyclerView.ViewHolder {

        public FooterHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

}
