/*
 * Shows users in a BaseAdapter-backed list, with name, description, avatar, level badge and a
 * follow button. getView fills each row from an ItemUserInfo and picks the description source and
 * the follow button style. Tapping a row opens the user page and sends a report built from the
 * user's ids. Tapping the follow button sends a follow or unfollow request depending on
 * info.follow. On success, the callbacks flip that flag, tell the optional FollowChangeListener
 * and call notifyDataSetChanged, so rows are redrawn with the new button style.
 */
package com.prilelor.mamu.lite.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.prilelor.base.util.ImageLoadUtils;
import com.prilelor.base.util.MimeTypeUtil;
import com.prilelor.livevoice.model.bean.AIReportItem;
import com.prilelor.livevoice.utils.LogUtils2;
import com.prilelor.livevoice.utils.TimeFormatter;
import com.prilelor.mamu.lite.R;
import com.prilelor.mamu.lite.model.AIDataHelper;
import com.prilelor.mamu.lite.model.UserManager;
import com.prilelor.mamu.lite.model.db.FollowingDao;
import com.prilelor.mamu.lite.model.item.ItemUserInfo;
import com.prilelor.mamu.lite.ui.activity.ActivityUserPage;
import com.prilelor.mamu.lite.ui.fragment.BasePostListFragment;

import java.util.ArrayList;
import java.util.List;

public class UserListAdapter2 extends BaseAdapter {

    Activity activity;
    private boolean followEnabled;
    private boolean reportEnabled;
    private FollowingDao followingDao;
    FollowChangeListener listener;
    private List<ItemUserInfo> users = new ArrayList<>();

    private UserManager userManager;

    /**
     * The Activity is used for inflating, strings and starting the user page; UserManager supplies
     * the current user id, which hides the follow button on the user's own row.
     */
    public UserListAdapter2(Activity activity, boolean followEnabled, boolean reportEnabled, FollowChangeListener listener) {
        this.activity = activity;
        userManager = UserManager.getInstance(activity);
        followingDao = new FollowingDao(activity);
        this.listener = listener;
        this.followEnabled = followEnabled;
        this.reportEnabled = reportEnabled;
    }

    /**
     * Style for a user not yet followed; getView picks between this and showFollowingButton from
     * info.follow.
     */
    final void showFollowButton(ViewHolder viewHolder) {
        viewHolder.followButton.setBackgroundResource(R.drawable.bg_bottom_create);
        viewHolder.followButton.setText(viewHolder.followButton.getContext().getString(R.string.string_profile_follow));
        viewHolder.followButton.setTextColor(Color.parseColor("#ffffff"));
    }

    final void showFollowingButton(ViewHolder viewHolder) {
        viewHolder.followButton.setBackgroundResource(R.drawable.followed);
        viewHolder.followButton.setText(viewHolder.followButton.getContext().getString(R.string.string_profile_following));
        viewHolder.followButton.setTextColor(Color.parseColor("#c2c4cb"));
    }

    /**
     * Fills the data object of the instance returned by AIDataHelper.getInstance() with event type
     * 13, list type 54 and the user's ids, adds a one-item extra list, and sends the resulting
     * JSON through BasePostListFragment.
     */
    private void reportExposure(Context context, ItemUserInfo itemUserInfo, int pos) {
        AIDataHelper instance = AIDataHelper.getInstance();
        AIDataHelper.DataItem dataItem = instance.data;
        dataItem.eventType = 13;
        dataItem.playPostFromListType = 54;
        dataItem.sessionId = LogUtils2.generateUniqueId(itemUserInfo.sessionId, 54);
        instance.data.postUid = String.valueOf(itemUserInfo.funid);
        // A blank or non-numeric roomId falls back to funid.
        try {
            instance.data.postId = MimeTypeUtil.isBlank(itemUserInfo.roomId) ? itemUserInfo.funid : Long.valueOf(itemUserInfo.roomId);
        } catch (NumberFormatException ignore) {
            instance.data.postId = itemUserInfo.funid;
        }
        List<AIReportItem> arrayList = new ArrayList<>();
        AIReportItem aIReportItem = new AIReportItem();
        // Unlike data.postId, only a blank roomId falls back here, so a non-numeric roomId is sent
        // as that string.
        aIReportItem.postId = MimeTypeUtil.isBlank(itemUserInfo.roomId) ? String.valueOf(itemUserInfo.funid) : itemUserInfo.roomId;
        // One-based: the first row, pos 0, is reported as position 1.
        aIReportItem.position = pos + 1;
        aIReportItem.postUid = String.valueOf(itemUserInfo.funid);
        // Same derivation as data.sessionId, from the item's sessionId and list type 54.
        aIReportItem.sessionId = LogUtils2.generateUniqueId(itemUserInfo.sessionId, 54);
        aIReportItem.time = TimeFormatter.formatDate(System.currentTimeMillis(), TimeFormatter.DATE_TIME_FORMAT);
        arrayList.add(aIReportItem);
        // The extra list is keyed by the same list type, as the string form of 54.
        instance.setExtraData(String.valueOf(54), arrayList);
        String jsonStr = instance.getJsonStr();
        BasePostListFragment.requestReportAIDataNew(context, jsonStr);
    }

    /**
     * Appends without removing duplicates; the elements are copied into the adapter's own list, so
     * later changes to the caller's list do not affect it.
     */
    public void appendUsers(List<ItemUserInfo> list) {
        users.addAll(list);
        notifyDataSetChanged();
    }

    public void clearListener() {
        if (listener != null) {
            listener = null;
        }
    }

    @Override
    public int getCount() {
        return users == null ? 0 : users.size();
    }

    @Override
    public ItemUserInfo getItem(int position) {
        return users.get(position);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    public List<ItemUserInfo> getUsers() {
        return users;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        // A fresh holder is built on every call but only kept when a view is inflated; for a
        // recycled view it is replaced by the holder stored in the tag.
        ViewHolder viewHolder = new ViewHolder();
        if (view == null) {
            // Inflating with a null parent means the root layout params from the XML are not
            // applied.
            view = LayoutInflater.from(activity).inflate(R.layout.layout_list_user_item_v2, null);
            viewHolder.nameView = (TextView) view.findViewById(R.id.tv_nickName);
            viewHolder.descView = (TextView) view.findViewById(R.id.tv_signature);
            viewHolder.avatarView = (ImageView) view.findViewById(R.id.iv_userAvatar);
            viewHolder.followButton = (TextView) view.findViewById(R.id.tv_srvf_iconFollow);
            viewHolder.levelIcon = (ImageView) view.findViewById(R.id.level_icon);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        ItemUserInfo itemUserInfo = users.get(position);
        if (itemUserInfo != null) {
            // Records the row position and bind time on the item each time the row is drawn, so
            // scrolling back updates both.
            itemUserInfo.exposurePos = position;
            itemUserInfo.exposureTime = System.currentTimeMillis();
            viewHolder.nameView.setText(itemUserInfo.userName);
            // Description priority: the contact name first, then the bio, then a placeholder
            // string when both are blank.
            if (!MimeTypeUtil.isBlank(itemUserInfo.contactName)) {
                viewHolder.descView.setText(activity.getString(R.string.string_from_contact) + " " + itemUserInfo.contactName);
                viewHolder.descView.setBackgroundResource(R.drawable.bg_transparent);
                viewHolder.descView.setTextColor(Color.parseColor("#9b9ca1"));
            } else if (MimeTypeUtil.isBlank(itemUserInfo.bio)) {
                viewHolder.descView.setText(activity.getString(R.string.string_profile_last_field_empty));
                viewHolder.descView.setBackgroundResource(2131099716);
                viewHolder.descView.setTextColor(Color.parseColor("#8a8b91"));
            } else {
                viewHolder.descView.setText(itemUserInfo.bio);
                viewHolder.descView.setBackgroundResource(2131099716);
                viewHolder.descView.setTextColor(Color.parseColor("#8a8b91"));
            }
            if (!MimeTypeUtil.isBlank(itemUserInfo.faceImgUrl)) {
                ImageLoadUtils.loadImageWithPlaceholder(activity, itemUserInfo.faceImgUrl, viewHolder.avatarView);
            } else {
                viewHolder.avatarView.setImageResource(R.drawable.no_avatar);
            }
            if (!MimeTypeUtil.isBlank(itemUserInfo.levelImgUrl)) {
                viewHolder.levelIcon.setVisibility(View.VISIBLE);
                ImageLoadUtils.loadWebpImage(activity, itemUserInfo.levelImgUrl, viewHolder.levelIcon);
            } else {
                viewHolder.levelIcon.setVisibility(View.GONE);
            }
            // uid must be non-null here, since equals is called on it.
            if (itemUserInfo.uid.equals(userManager.getUserId())) {
                viewHolder.followButton.setVisibility(View.GONE);
            } else {
                viewHolder.followButton.setVisibility(View.VISIBLE);
                if (itemUserInfo.follow) {
                    showFollowingButton(viewHolder);
                } else {
                    showFollowButton(viewHolder);
                }
            }
            // Listeners are reset on every bind so that a recycled row acts on the item it now
            // shows.
            viewHolder.followButton.setOnClickListener(new FollowClickListener(this, itemUserInfo, viewHolder));
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The user page is started before the report is sent; both use the item
                    // captured at bind time.
                    ActivityUserPage.start(activity, "follow_list", itemUserInfo.uid, itemUserInfo.faceImgUrl);
                    reportExposure(UserListAdapter2.this.activity, itemUserInfo, position);
                }
            });
        }
        return view;
    }

    /**
     * Clears and refills the same list object, so a list returned earlier by getUsers sees the new
     * contents.
     */
    public void setUsers(List<ItemUserInfo> list) {
        users.clear();
        users.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Caches the row's subviews in the view's tag so recycled rows skip findViewById.
     */
    static class ViewHolder {
        ImageView avatarView;
        TextView descView;
        TextView followButton;
        ImageView levelIcon;
        TextView nameView;
    }

    public interface FollowChangeListener {
        void onFollowed();

        void onUnfollowed();
    }

    /**
     * Holds the adapter, the item and the row holder; the request it sends depends on info.follow
     * at click time, not at bind time.
     */
    static class FollowClickListener implements View.OnClickListener {
        final UserListAdapter2 adapter;
        final ItemUserInfo info;
        final UserListAdapter2.ViewHolder holder;

        FollowClickListener(UserListAdapter2 adapter, ItemUserInfo info, UserListAdapter2.ViewHolder holder) {
            this.adapter = adapter;
            this.info = info;
            this.holder = holder;
        }

        @Override
        public void onClick(View view) {
            if (this.info.follow) {
                BasePostListFragment.requestDisFollow(this.adapter.activity, this.info.uid, new UnfollowCallback(this));
            } else {
                BasePostListFragment.requestFollow(this.adapter.activity, this.info.uid, new FollowRequestCallback(this));
            }
        }
    }

    static class FollowRequestCallback implements BasePostListFragment.FollowCallback {
        final FollowClickListener clickListener;

        FollowRequestCallback(FollowClickListener clickListener) {
            this.clickListener = clickListener;
        }

        /**
         * A failed follow leaves the flag and the button unchanged.
         */
        @Override
        public void onFailure() {
        }

        /**
         * Tells the listener before setting the flag, then redraws every row so this one shows the
         * following style.
         */
        @Override
        public void onSuccess() {
            if (this.clickListener.adapter.listener != null) {
                this.clickListener.adapter.listener.onFollowed();
            }
            this.clickListener.info.follow = true;
            this.clickListener.adapter.notifyDataSetChanged();
        }
    }

    static class UnfollowCallback implements BasePostListFragment.FollowCallback {
        final FollowClickListener clickListener;

        UnfollowCallback(FollowClickListener clickListener) {
            this.clickListener = clickListener;
        }

        @Override
        public void onFailure() {
        }

        /**
         * Clears the flag and redraws before telling the listener, the reverse of the order in
         * FollowRequestCallback.
         */
        @Override
        public void onSuccess() {
            this.clickListener.info.follow = false;
            this.clickListener.adapter.notifyDataSetChanged();
            if (this.clickListener.adapter.listener != null) {
                this.clickListener.adapter.listener.onUnfollowed();
            }
        }
    }
}
