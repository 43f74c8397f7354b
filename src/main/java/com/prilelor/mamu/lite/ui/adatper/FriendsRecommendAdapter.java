/*
 * Shows friend-recommendation rows built from ItemContacts: avatar, user name, optional live
 * indicator, source, and either bio plus post/follower counts or a follower count/contact name,
 * depending on the hosting Activity. BaseRecyclerAdapter passes each data item to bindContentItem,
 * which forwards to bindItem; bindItem wires the follow view to a FollowClickListener and the row
 * and avatar to profile and room navigation. Follow flags live in followStates keyed by data
 * position. Every report method writes fields of the shared AIDataHelper singleton and then sends
 * getJsonStr(), so those writes and the send must stay in that order.
 */
package com.prilelor.mamu.lite.ui.adatper;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.prilelor.livevoice.model.bean.AIReportItem;
import com.prilelor.livevoice.utils.AppConfig;
import com.prilelor.livevoice.utils.AccountManager;
import com.prilelor.livevoice.utils.CountFormatUtils;
import com.prilelor.livevoice.utils.TimeFormatter;
import com.prilelor.livevoice.utils.LogUtils;
import com.prilelor.livevoice.utils.RoomNavigator;
import com.prilelor.mamu.lite.R;
import com.prilelor.mamu.lite.model.AIDataHelper;
import com.prilelor.mamu.lite.model.item.entity.ItemContacts;
import com.prilelor.mamu.lite.ui.activity.ActivityFriendsRecommend;
import com.prilelor.mamu.lite.ui.activity.ActivityUserPage;
import com.prilelor.mamu.lite.ui.fragment.AIDataReporter;

import com.prilelor.livevoice.utils.ImageLoader;
import common.NumberFormatUtils;
import android.text.TextUtils;
import com.prilelor.livevoice.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class FriendsRecommendAdapter extends BaseRecyclerAdapter {
    private Activity activity;

    /**
     * Follow flags keyed by data position (the position bindItem receives, not the adapter
     * position); a missing key reads as false, so every row starts unfollowed until toggled.
     */
    private SparseBooleanArray followStates = new SparseBooleanArray();
    /**
     * When true, clicks only toggle followStates locally with no request, and updateFollowButton
     * maps the flag to the style directly instead of negating it.
     */
    private boolean invertFollow;
    /**
     * When true, the last data row's divider is made INVISIBLE, keeping its space, instead of
     * VISIBLE.
     */
    private boolean hideLastDivider;

    public FriendsRecommendAdapter(Activity activity, boolean invertFollow, boolean hideLastDivider) {
        this.activity = activity;
        this.invertFollow = invertFollow;
        this.hideLastDivider = hideLastDivider;
    }

    /**
     * Static listener holding the adapter, data position, contact and holder captured at bind
     * time; its inner callbacks reach them through FollowClickListener.this.
     */
    private static class FollowClickListener implements View.OnClickListener {
        private ItemContacts contacts;
        int position;
        FriendsRecommendAdapter adapter;
        FriendViewHolder holder;

        FollowClickListener(FriendsRecommendAdapter adapter, int position, ItemContacts contacts, FriendViewHolder holder) {
            this.adapter = adapter;
            this.position = position;
            this.contacts = contacts;
            this.holder = holder;
        }

        @Override
        public void onClick(View v) {
            // Normal mode: the current flag picks follow or unfollow, and the flag changes only
            // when the request reports success; onFailed leaves flag and button untouched.
            if (!adapter.invertFollow) {//不反向关注
                boolean followed = adapter.isFollowed(position);
                if (!followed) {//关注
                    AIDataReporter.requestFollow(adapter.activity, contacts.uid, new FollowSuccessCallback());
                } else {
                    AIDataReporter.requestDisFollow(adapter.activity, contacts.uid, new UnfollowSuccessCallback());
                }
            } else {//反向关注
                // Inverted mode flips the flag and restyles at once, without any request.
                adapter.followStates.put(position, !adapter.isFollowed(position));
                adapter.updateFollowButton(holder, position);
            }
        }

        private class FollowSuccessCallback implements AIDataReporter.FollowRequestCallback {
            @Override
            public void onSuccess() {
                ToastUtils.show(
                        FollowClickListener.this.adapter.activity.getApplicationContext(),
                        FollowClickListener.this.adapter.activity.getString(R.string.r0));
                // Toggles rather than sets true, so the result is the inverse of the flag at the
                // time the callback runs; the follow is then reported.
                FollowClickListener.this.adapter.followStates.put(position,
                        !FollowClickListener.this.adapter.isFollowed(position));
                if (getNameText(holder).getTag() == contacts) {
                    FollowClickListener.this.adapter.updateFollowButton(holder, position);
                }
                FollowClickListener.this.adapter.sendFollowClick(
                        FollowClickListener.this.adapter.activity, contacts);
            }

            @Override
            public void onFailed() {

            }
        }

        /**
         * Unfollow success toggles the flag and restyles; unlike follow it shows no toast and
         * sends no report.
         */
        private class UnfollowSuccessCallback implements AIDataReporter.FollowRequestCallback {
            @Override
            public void onSuccess() {
                FollowClickListener.this.adapter.followStates.put(position,
                        !FollowClickListener.this.adapter.isFollowed(position));
                if (getNameText(holder).getTag() == contacts) {
                    FollowClickListener.this.adapter.updateFollowButton(holder, position);
                }
            }

            @Override
            public void onFailed() {

            }
        }
    }

    /**
     * Reports a follow as event type 4 with list type 54; fields of AIDataHelper.data not set here
     * keep whatever an earlier report left in them.
     */
    private void sendFollowClick(Context activity, ItemContacts contacts) {
        AIDataHelper.getInstance().data.eventType = 4;
        AIDataHelper.getInstance().data.playPostFromListType = 54;
        AIDataHelper.getInstance().data.sessionId = contacts.sessionId;
        AIDataHelper.getInstance().data.postUid = contacts.uid;
        AIDataReporter.requestReportAIDataNew(activity, AIDataHelper.getInstance().getJsonStr());
    }

    /**
     * Reports a room entry as event type 13; besides the shared data fields it builds a one-item
     * extra list stored under key "54".
     */
    private void sendRoomClickEvent(Context context, ItemContacts contacts, int position) {
        AIDataHelper.getInstance().data.eventType = 13;
        AIDataHelper.getInstance().data.playPostFromListType = 54;
        AIDataHelper.getInstance().data.sessionId = contacts.sessionId;
        AIDataHelper.getInstance().data.postUid = contacts.funid + "";
        // A roomId that is not a number is ignored, leaving postId at its previous value in the
        // shared singleton.
        try {
            AIDataHelper.getInstance().data.postId = Long.parseLong(contacts.roomId);
        } catch (NumberFormatException e) {

        }
        List<AIReportItem> aiRecord = new ArrayList<>();
        AIReportItem item = new AIReportItem();
        // Uses funid as text when roomId is empty.
        item.postId = TextUtils.isEmpty(contacts.roomId) ?
                contacts.funid + "" : contacts.roomId;
        // Report positions are 1-based: data position 0 is sent as 1.
        item.position = position + 1;
        item.postUid = contacts.funid + "";
        item.sessionId = LogUtils.generateUniqueId(contacts.sessionId, 54);
        item.time = TimeFormatter.formatDate(System.currentTimeMillis(),
                CountFormatUtils.TIME_PATTERN);
        aiRecord.add(item);
        AIDataHelper.getInstance().setExtraData(54 + "", aiRecord);
        AIDataReporter.requestReportAIDataNew(context,
                AIDataHelper.getInstance().getJsonStr());
    }

    /**
     * Same payload as sendRoomClickEvent but sent for opening a profile; here postId also falls
     * back to funid when there is no roomId.
     */
    private void sendProfileOpenEvent(Context context, ItemContacts contacts, int position) {
        AIDataHelper.getInstance().data.eventType = 13;
        AIDataHelper.getInstance().data.playPostFromListType = 54;
        AIDataHelper.getInstance().data.sessionId = contacts.sessionId;
        AIDataHelper.getInstance().data.postUid = contacts.funid + "";
        try {
            // Example: roomId empty gives postId = funid; roomId "123" gives 123; a non-numeric
            // roomId throws and postId keeps its earlier value.
            AIDataHelper.getInstance().data.postId = TextUtils.isEmpty(contacts.roomId) ? contacts.funid : Long.parseLong(contacts.roomId);
        } catch (NumberFormatException e) {

        }
        List<AIReportItem> aiRecord = new ArrayList<>();
        AIReportItem item = new AIReportItem();
        item.postId = TextUtils.isEmpty(contacts.roomId) ?
                contacts.funid + "" : contacts.roomId;
        item.position = position + 1;
        item.postUid = contacts.funid + "";
        item.sessionId = LogUtils.generateUniqueId(contacts.sessionId, 54);
        item.time = TimeFormatter.formatDate(System.currentTimeMillis(),
                CountFormatUtils.TIME_PATTERN);
        aiRecord.add(item);
        AIDataHelper.getInstance().setExtraData(54 + "", aiRecord);
        AIDataReporter.requestReportAIDataNew(context,
                AIDataHelper.getInstance().getJsonStr());
    }

    /**
     * Styles the follow view (nameText). In normal mode the flag is negated first, so an
     * unfollowed row gets drawable n1, string f1 and white text, and a followed row gets o1, p0
     * and #c2c4cb; in inverted mode the flag maps directly.
     */
    private void updateFollowButton(FriendViewHolder holder, int position) {
        boolean followed = isFollowed(position);
        if (!invertFollow) {
            followed = !followed;
        }
        if (followed) {
            getNameText(holder).setBackgroundResource(R.drawable.n1);
            getNameText(holder).setText(getNameText(holder).getContext().getString(R.string.f1));
            getNameText(holder).setTextColor(Color.parseColor("#ffffff"));
        } else {
            getNameText(holder).setBackgroundResource(R.drawable.o1);
            getNameText(holder).setText(getNameText(holder).getContext().getString(R.string.p0));
            getNameText(holder).setTextColor(Color.parseColor("#c2c4cb"));
        }
    }

    private boolean isFollowed(int position) {
        return followStates.get(position);
    }

    /**
     * position is the data position, used for followStates, report positions and the last-row
     * check; exposurePos is the adapter position including headers, stored on the contact with the
     * bind time. payloads is unused and may be null.
     */
    public void bindItem(RecyclerView.ViewHolder viewHolder, int position, int exposurePos, final ItemContacts contacts, List payloads) {
        FriendViewHolder holder = (FriendViewHolder) viewHolder;
        // With an empty list this is -1, so no row counts as last.
        final int lastPosition = dataList.size() - 1;
        if (contacts != null) {
            contacts.exposurePos = exposurePos;
            contacts.exposureTime = System.currentTimeMillis();
            getStatsText(holder).setText(contacts.userName);
            // Rows without a roomId hide the live indicator and bioText; only rows with a roomId
            // get an avatar click that enters the room.
            if (TextUtils.isEmpty(contacts.roomId)) {
                getLiveIndicator(holder).setVisibility(View.GONE);
                getBioText(holder).setVisibility(View.GONE);
                getAvatar(holder).setOnClickListener(null);
                getAvatar(holder).setClickable(false);
            } else {
                getLiveIndicator(holder).setVisibility(View.VISIBLE);
                getBioText(holder).setVisibility(View.VISIBLE);
                // The contact's session id is stored in AppConfig before entering the room, and
                // the click is reported afterwards.
                getAvatar(holder).setOnClickListener(view -> {
                    AccountManager.get().setSessionId(
                            contacts.sessionId);
                    RoomNavigator.openRoomDefault(activity, contacts.roomId,
                            "find_friend_recommend");
                    sendRoomClickEvent(holder.itemView.getContext(), contacts, position);
                });
            }
            if (TextUtils.isEmpty(contacts.source)) {
                getSourceText(holder).setVisibility(View.GONE);
            } else {
                getSourceText(holder).setVisibility(View.VISIBLE);
                getSourceText(holder).setText(contacts.source);
            }
            // Inside ActivityFriendsRecommend the row shows bio (string F1 when empty) and a
            // counts line shaped "<g> <postCount>   <f> <follower>", with three spaces between the
            // two parts.
            if (activity instanceof ActivityFriendsRecommend) {
                getRoomLabel(holder).setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(contacts.bio)) {
                    getRoomLabel(holder).setText(activity.getString(R.string.F1));
                } else {
                    getRoomLabel(holder).setText(contacts.bio);
                }
                StringBuilder mLevelStr = new StringBuilder();
                mLevelStr.append(activity.getString(R.string.g));
                mLevelStr.append(" ");
                mLevelStr.append(NumberFormatUtils.format(contacts.postCount));
                mLevelStr.append("   ");
                mLevelStr.append(activity.getString(R.string.f));
                mLevelStr.append(" ");
                mLevelStr.append(NumberFormatUtils.format(contacts.follower));
                getFollowerText(holder).setText(mLevelStr.toString());
            } else {
                getRoomLabel(holder).setVisibility(View.GONE);
                // In other Activities the line shows string f with the follower count, or string d
                // with the contact name when one exists.
                if (TextUtils.isEmpty(contacts.contactName)) {
                    getFollowerText(holder).setText(activity.getString(R.string.f) + " " + NumberFormatUtils.format(contacts.follower));
                } else {
                    getFollowerText(holder).setText(activity.getString(R.string.d) + " " + contacts.contactName);
                }
            }

            ImageLoader.loadFallbackView(holder.itemView.getContext(), contacts.faceImgUrl,
                    getAvatar(holder));
            updateFollowButton(holder, position);
            getNameText(holder).setTag(contacts);
            // A new listener is set on every bind so it captures this row's position, contact and
            // holder.
            getNameText(holder).setOnClickListener(
                    new FollowClickListener(FriendsRecommendAdapter.this, position, contacts, holder));
            if (position == lastPosition) {
                if (hideLastDivider) {
                    getDivider(holder).setVisibility(View.INVISIBLE);
                } else {
                    getDivider(holder).setVisibility(View.VISIBLE);
                }
            } else {
                getDivider(holder).setVisibility(View.VISIBLE);
            }
            // Tapping the row opens ActivityUserPage with source "friends_discovery" and reports a
            // profile open.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ActivityUserPage.start(activity,
                            "friends_discovery", contacts.uid,
                            contacts.faceImgUrl);
                    sendProfileOpenEvent(FriendsRecommendAdapter.this.activity, contacts, position);
                }
            });
        }
    }

    /**
     * All data rows share view type 0, which stays below the 100000 header range used by
     * BaseRecyclerAdapter.
     */
    @Override
    public int getContentViewType(int position) {
        return 0;
    }

    /**
     * Each data object is cast to ItemContacts; any other type in dataList throws
     * ClassCastException.
     */
    @Override
    public void bindContentItem(RecyclerView.ViewHolder holder, int dataPosition, int position, Object data, List payloads) {
        bindItem(holder, dataPosition, position, (ItemContacts) data, payloads);
    }

    /**
     * Inflates layout g1 without attaching it to the parent; the holder looks up its views once.
     */
    @Override
    public RecyclerView.ViewHolder createContentHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.g1, parent, false);
        return new FriendViewHolder(view);
    }

    /**
     * Replaces all data and redraws the whole list; followStates is cleared, so every row of the
     * new list starts unfollowed.
     */
    public void setData(List list) {
        followStates.clear();
        dataList.clear();
        dataList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Returns the backing list itself; changes made through it need a notify call to show.
     */
    public List getData() {
        return dataList;
    }

    /**
     * Looks up the row's views once per holder; bind code reads them through the static getters
     * below.
     */
    static class FriendViewHolder extends RecyclerView.ViewHolder {

        private ImageView avatar;
        private LottieAnimationView liveIndicator;
        private TextView bioText;
        private TextView statsText;
        private TextView roomLabel;
        private TextView followerText;
        private TextView nameText;
        private View divider;
        private TextView sourceText;

        public FriendViewHolder(View itemview) {
            super(itemview);
            avatar = (ImageView) itemview.findViewById(R.id.tb);
            liveIndicator = (LottieAnimationView) itemview.findViewById(R.id.q5);
            bioText = (TextView) itemview.findViewById(R.id.w5);
            statsText = (TextView) itemview.findViewById(R.id.q6);
            roomLabel = (TextView) itemview.findViewById(R.id.R1);
            followerText = (TextView) itemview.findViewById(R.id.S1);
            nameText = (TextView) itemview.findViewById(R.id.k3);
            divider = itemview.findViewById(R.id.ga);
            sourceText = (TextView) itemview.findViewById(R.id.z8);
        }
    }

    private static TextView getNameText(FriendViewHolder holder) {
        return holder.nameText;
    }

    private static TextView getRoomLabel(FriendViewHolder holder) {
        return holder.roomLabel;
    }

    private static TextView getFollowerText(FriendViewHolder holder) {
        return holder.followerText;
    }

    private static LottieAnimationView getLiveIndicator(FriendViewHolder holder) {
        return holder.liveIndicator;
    }

    private static TextView getBioText(FriendViewHolder holder) {
        return holder.bioText;
    }

    private static TextView getStatsText(FriendViewHolder holder) {
        return holder.statsText;
    }

    private static TextView getSourceText(FriendViewHolder holder) {
        return holder.sourceText;
    }

    private static View getDivider(FriendViewHolder holder) {
        return holder.divider;
    }

    private static ImageView getAvatar(FriendViewHolder holder) {
        return holder.avatar;
    }
}
