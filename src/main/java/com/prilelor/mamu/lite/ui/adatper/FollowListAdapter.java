/*
 * Renders a ListView of users, each with a bio line, an avatar, a level icon and a follow toggle,
 * and opens a profile page when a row is tapped. getView reuses rows through a tag-stored holder
 * and rebinds each ItemUserInfo. Every bind stamps exposure data on the item. A follow tap sends a
 * follow or unfollow request through AIDataReporter. On success, the nested callbacks flip the
 * item's follow flag, restyle the button and notify the FollowListener. A row tap also builds a
 * click report on the shared AIDataHelper singleton.
 */
package com.prilelor.mamu.lite.ui.adatper;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.prilelor.livevoice.model.bean.AIReportItem;
import com.prilelor.livevoice.utils.TimeFormatter;
import com.prilelor.livevoice.utils.LogUtils;
import com.prilelor.mamu.lite.R;
import com.prilelor.mamu.lite.model.AIDataHelper;
import com.prilelor.mamu.lite.model.UserManager;
import com.prilelor.mamu.lite.model.db.FollowingDao;
import com.prilelor.mamu.lite.model.item.ItemUserInfo;
import com.prilelor.mamu.lite.ui.activity.ActivityUserPage;
import com.prilelor.mamu.lite.ui.fragment.AIDataReporter;

import com.prilelor.livevoice.utils.ImageLoader;
import android.text.TextUtils;
import app.res.ResourceIds;

import java.util.ArrayList;
import java.util.List;

public class FollowListAdapter extends BaseAdapter {
    private Activity activity;

    /**
     * Used only to compare uids, so that the current user's own row has no follow button.
     */
    private UserManager userManager;
    private FollowingDao followingDao;
    /**
     * Notified after a follow state change succeeds; clearListener sets it to null, and the
     * callbacks then skip it.
     */
    private FollowListener listener;

    private List<ItemUserInfo> items = new ArrayList<ItemUserInfo>();
    private boolean allowFollow;
    private boolean showSeatInfo;

    public interface FollowListener {
        void onFollowed();

        void onUnfollowed();
    }

    public FollowListAdapter(Activity activity,
                             boolean allowFollow,
                             boolean showSeatInfo,
                             FollowListener listener) {
        this.activity = activity;
        this.userManager = UserManager.getInstance(activity);
        this.followingDao = new FollowingDao(this.activity);
        this.listener = listener;
        this.allowFollow = allowFollow;
        this.showSeatInfo = showSeatInfo;
    }


    /**
     * "Follow" styling: the n1 background, the f1 text and white text.
     */
    private void showFollowButton(FollowItemHolder holder) {
        holder.followButton.setBackgroundResource(
                R.drawable.n1);
        holder.followButton.setText(holder.followButton.getContext().getString(R.string.f1));
        holder.followButton.setTextColor(Color.parseColor("#ffffff"));
    }

    /**
     * "Following" styling: the o1 background, the p0 text and grey text.
     */
    private void showFollowingButton(FollowItemHolder holder) {
        holder.followButton.setBackgroundResource(
                R.drawable.o1);
        holder.followButton.setText(holder.followButton.getContext().getString(R.string.p0));
        holder.followButton.setTextColor(Color.parseColor("#c2c4cb"));
    }

    static class FollowItemHolder {
        TextView nameView;
        TextView bioView;
        ImageView avatarView;
        TextView followButton;
        ImageView levelView;
    }

    /**
     * Holds the adapter, the item and the holder as they were at bind time. Each tap reads
     * info.follow to decide whether to send an unfollow or a follow request.
     */
    static class FollowClickListener implements View.OnClickListener {
        final FollowListAdapter adapter;
        final ItemUserInfo info;
        final FollowItemHolder holder;

        FollowClickListener(FollowListAdapter adapter, ItemUserInfo info, FollowItemHolder holder) {
            this.adapter = adapter;
            this.info = info;
            this.holder = holder;
        }

        @Override
        public void onClick(View v) {
            if (info.follow) {
                AIDataReporter.requestDisFollow(adapter.activity, info.uid,
                        new UnfollowSuccessCallback(this));
            } else {
                AIDataReporter.requestFollow(adapter.activity, info.uid,
                        new FollowSuccessCallback(this));
            }
        }

        static class UnfollowSuccessCallback implements AIDataReporter.FollowRequestCallback {
            final FollowClickListener clickListener;

            UnfollowSuccessCallback(FollowClickListener clickListener) {
                this.clickListener = clickListener;
            }

            /**
             * Order on unfollow: the flag is cleared, the button restyled, and then the listener
             * is told.
             */
            @Override
            public void onSuccess() {
                clickListener.info.follow = false;
                clickListener.adapter.showFollowButton(clickListener.holder);
                if (clickListener.adapter.listener != null) {
                    clickListener.adapter.listener.onUnfollowed();
                }
            }

            /**
             * A failed request changes nothing, so the flag and the button keep their previous
             * state.
             */
            @Override
            public void onFailed() {
            }
        }

        static class FollowSuccessCallback implements AIDataReporter.FollowRequestCallback {
            final FollowClickListener clickListener;

            FollowSuccessCallback(FollowClickListener clickListener) {
                this.clickListener = clickListener;
            }

            @Override
            public void onSuccess() {
                // Unlike the unfollow path, the listener runs before the state changes, so it
                // still sees info.follow as false.
                if (clickListener.adapter.listener != null) {
                    clickListener.adapter.listener.onFollowed();
                }
                clickListener.info.follow = true;
                clickListener.adapter.showFollowingButton(clickListener.holder);
            }

            @Override
            public void onFailed() {
            }
        }

    }

    /**
     * Appends to the current list, for paging, whereas setItems replaces it.
     */
    public void addItems(List<ItemUserInfo> items) {
        this.items.addAll(items);
        this.notifyDataSetChanged();
    }

    /**
     * 清除内部观察
     */
    public void clearListener() {
        // Once cleared, follow callbacks still update the item and the button but notify no one.
        if (this.listener != null) {
            this.listener = null;
        }
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        final FollowItemHolder holder;
        // A new row inflates the layout and stores its holder in the view tag; a recycled row
        // reads the holder back. The layout is inflated with a null parent.
        if (convertView == null) {
            holder = new FollowItemHolder();
            view = LayoutInflater.from(activity).inflate(R.layout.f1, null);
            holder.nameView = (TextView) view.findViewById(R.id.q6);
            holder.bioView = (TextView) view.findViewById(R.id.R1);
            holder.avatarView = (ImageView) view.findViewById(R.id.D4);
            holder.followButton = (TextView) view.findViewById(R.id.k3);
            holder.levelView = (ImageView) view.findViewById(R.id.Db);
            view.setTag(holder);
        } else {
            holder = (FollowItemHolder) view.getTag();
        }
        final ItemUserInfo info = items.get(position);
        if (info != null) {
            // Records each bind as an exposure: the list position and the current time are written
            // onto the item.
            info.exposurePos = position;
            info.exposureTime = System.currentTimeMillis();
            holder.nameView.setText(info.userName);
            // The bio line is chosen in this order: contactName with a prefix string and a
            // highlighted background, then bio, then a placeholder string.
            if (!TextUtils.isEmpty(info.contactName)) {
                holder.bioView.setText(activity.getString(R.string.d) + " " + info.contactName);
                holder.bioView.setBackgroundResource(R.drawable.p1);
                holder.bioView.setTextColor(Color.parseColor("#9b9ca1"));
            } else {
                if (TextUtils.isEmpty(info.bio)) {
                    holder.bioView.setText(activity.getString(R.string.F1));
                    holder.bioView.setBackgroundResource(R.color.g);
                    holder.bioView.setTextColor(Color.parseColor("#8a8b91"));
                } else {
                    holder.bioView.setText(info.bio);
                    holder.bioView.setBackgroundResource(R.color.g);
                    holder.bioView.setTextColor(Color.parseColor("#8a8b91"));
                }
            }
            if (!TextUtils.isEmpty(info.faceImgUrl)) {
                ImageLoader.loadFallbackView(activity, info.faceImgUrl, holder.avatarView);
            } else {
                holder.avatarView.setImageResource(ResourceIds.da);
            }
            if (!TextUtils.isEmpty(info.levelImgUrl)) {
                holder.levelView.setVisibility(View.VISIBLE);
                ImageLoader.loadFallbackView(activity, info.levelImgUrl, holder.levelView);
            } else {
                holder.levelView.setVisibility(View.GONE);
            }
            // The follow button is hidden on the current user's own row. Otherwise it reflects
            // info.follow.
            if (info.uid.equals(userManager.getUserId())) {
                holder.followButton.setVisibility(View.GONE);
            } else {
                holder.followButton.setVisibility(View.VISIBLE);
                if (info.follow) {
                    showFollowingButton(holder);
                } else {
                    showFollowButton(holder);
                }
            }
            // A fresh click listener is set on every bind, so a recycled row acts on its current
            // item.
            holder.followButton.setOnClickListener(new FollowClickListener(this, info, holder));
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Activity activity = FollowListAdapter.this.activity;
                    ActivityUserPage.start(activity, "follow_list",
                            info.uid, info.faceImgUrl);
                    // The report is sent after the profile page is started, with the row's
                    // position.
                    sendClickReport(activity, info, position);
                }
            });
        }
        return view;
    }

    /**
     * Fills the shared AIDataHelper data with fixed codes. The session id comes from the item's
     * sessionId and 54, and postUid from funid. Values set by earlier reports stay until they are
     * overwritten here.
     */
    private void sendClickReport(Context activity, ItemUserInfo playItem, int position) {
        AIDataHelper aiDataHelper = AIDataHelper.getInstance();
        aiDataHelper.data.eventType = 13;
        aiDataHelper.data.playPostFromListType = 54;
        aiDataHelper.data.sessionId = LogUtils.generateUniqueId(
                playItem.sessionId,
                54
        );
        aiDataHelper.data.postUid = String.valueOf(playItem.funid);
        try {
            // postId is funid when roomId is empty, and otherwise the numeric roomId; for example,
            // roomId "1200" gives 1200.
            aiDataHelper.data.postId = TextUtils.isEmpty(playItem.roomId)
                    ? playItem.funid : Long.parseLong(playItem.roomId);
        } catch (NumberFormatException e) {
            // non-numeric roomId: postId falls back to funid
            aiDataHelper.data.postId = playItem.funid;
        }
        List<AIReportItem> exposureItems = new ArrayList<>();
        AIReportItem exposureItem = new AIReportItem();
        exposureItem.postId = TextUtils.isEmpty(playItem.roomId) ?
                String.valueOf(playItem.funid) : playItem.roomId;
        // The report uses 1-based positions, so the first row (position 0) is sent as 1.
        exposureItem.position = position + 1;
        exposureItem.postUid = String.valueOf(playItem.funid);
        exposureItem.sessionId = LogUtils.generateUniqueId(
                playItem.sessionId,
                54
        );
        exposureItem.time = TimeFormatter.formatDate(System.currentTimeMillis(), TimeFormatter.DATE_TIME_FORMAT);
        exposureItems.add(exposureItem);
        // The one-item exposure list is attached under the key "54" before the JSON is built and
        // sent.
        aiDataHelper.setExtraData(String.valueOf(54), exposureItems);
        AIDataReporter.requestReportAIDataNew(activity, aiDataHelper.getJsonStr());
    }


    /**
     * Returns the adapter's own list, so changes made by a caller affect what getView binds.
     */
    public List<ItemUserInfo> getItems() {
        return items;
    }

    @Override
    public ItemUserInfo getItem(int position) {
        return items.get(position);
    }

    public void setItems(List<ItemUserInfo> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        // Item ids are just positions, so they don't stay with an item when the list changes.
        return position;
    }
}
