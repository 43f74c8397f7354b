/*
 * Binds contact rows in a RecyclerView list: name, avatar, source line, and bio and stats text
 * that depend on whether the host activity is ActivityFriendsRecommend. It also binds a follow
 * button whose state is kept in followStates, keyed by the row's pos. A follow click either flips
 * that state on the spot, when localToggle is set, or sends a follow or unfollow request. In that
 * case only the success callbacks write the new state and redraw. Clicks on the avatar, the row
 * and a successful follow each write their fields onto the data object of
 * AIDataHelper.getInstance() before sending its JSON. setData clears followStates, because states
 * are tied to positions and not to contacts.
 */
package com.prilelor.mamu.lite.adapter;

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
import com.prilelor.base.util.FormatUtil;
import com.prilelor.base.util.ImageLoadUtils;
import com.prilelor.base.util.MimeTypeUtil;
import com.prilelor.livevoice.model.bean.AIReportItem;
import com.prilelor.livevoice.utils.LogUtils2;
import com.prilelor.livevoice.utils.RoomCommandSender;
import com.prilelor.livevoice.utils.RoomSessionManager;
import com.prilelor.livevoice.utils.TimeFormatter;
import com.prilelor.mamu.lite.R;
import com.prilelor.mamu.lite.model.AIDataHelper;
import com.prilelor.base.util.ToastUtil;
import com.prilelor.mamu.lite.model.item.entity.ItemContacts;
import com.prilelor.mamu.lite.ui.activity.ActivityFriendsRecommend;
import com.prilelor.mamu.lite.ui.activity.ActivityUserPage;
import com.prilelor.mamu.lite.ui.fragment.BasePostListFragment;

import java.util.ArrayList;
import java.util.List;

public class ContactsAdapter extends HeaderFooterAdapter<ItemContacts> {

    Activity activity;
    /**
     * When true, follow clicks only flip the stored state and redraw one row, with no network
     * request.
     */
    boolean localToggle;
    private boolean hideLastDivider;

    /**
     * Follow state per row position; a position never written reads as false, so rows start
     * unfollowed.
     */
    SparseBooleanArray followStates = new SparseBooleanArray();

    public ContactsAdapter(Activity activity, boolean localToggle, boolean hideLastDivider) {
        this.activity = activity;
        this.localToggle = localToggle;
        this.hideLastDivider = hideLastDivider;
    }

    /**
     * Click report: sets event type 4, list type 54, the session id and the contact's uid as post
     * uid, then sends the helper's JSON. No postId or extra data is set here.
     */
    final void reportPostAIClick(Context context, ItemContacts contacts) {
        AIDataHelper aiDataHelper = AIDataHelper.getInstance();
        AIDataHelper.DataItem data = aiDataHelper.data;
        data.eventType = 4;
        data.playPostFromListType = 54;
        data.sessionId = contacts.sessionId;
        data.postUid = contacts.uid;
        BasePostListFragment.requestReportAIDataNew(context, aiDataHelper.getJsonStr());
    }


    /**
     * Exposure report (event type 13) sent when the avatar is tapped. It carries one AIReportItem
     * for this row as extra data, under the key "54".
     */
    private void reportPostAIExposure(Context context, ItemContacts contacts, int pos) {
        AIDataHelper aiDataHelper = AIDataHelper.getInstance();
        AIDataHelper.DataItem data = aiDataHelper.data;

        data.eventType = 13;
        data.playPostFromListType = 54;
        data.sessionId = contacts.sessionId;
        data.postUid = String.valueOf(contacts.funid);
        // A roomId that is not a whole number, or null, throws NumberFormatException. That is
        // swallowed, and postId keeps whatever the data object already held.
        try {
            aiDataHelper.data.postId = Long.valueOf(contacts.roomId);
        } catch (NumberFormatException e) {
            // ignore
        }

        List<AIReportItem> items = new ArrayList<>();
        AIReportItem item = new AIReportItem();
        // The item's postId falls back to the funid as text when roomId is blank. Position is
        // 1-based, so pos 0 is reported as 1.
        item.postId = MimeTypeUtil.isBlank(contacts.roomId) ? String.valueOf(contacts.funid) : contacts.roomId;
        item.position = pos + 1;
        item.postUid = String.valueOf(contacts.funid);
        item.sessionId = LogUtils2.generateUniqueId(contacts.sessionId, 54);
        item.time = TimeFormatter.formatDate(System.currentTimeMillis(), TimeFormatter.DATE_TIME_FORMAT);
        items.add(item);
        aiDataHelper.setExtraData(String.valueOf(data.playPostFromListType), items);

        BasePostListFragment.requestReportAIDataNew(context, aiDataHelper.getJsonStr());
    }

    /**
     * Same exposure report as reportPostAIExposure, except that a blank roomId sets data.postId to
     * the funid instead of trying to parse it. It is used for whole-row clicks.
     */
    private void reportPostAIExposureFallback(Context context, ItemContacts contacts, int pos) {
        AIDataHelper aiDataHelper = AIDataHelper.getInstance();
        AIDataHelper.DataItem data = aiDataHelper.data;

        data.eventType = 13;
        data.playPostFromListType = 54;
        data.sessionId = contacts.sessionId;
        data.postUid = String.valueOf(contacts.funid);
        try {
            String roomId = contacts.roomId;
            data.postId = (MimeTypeUtil.isBlank(contacts.roomId) ? contacts.funid : Long.valueOf(roomId));
        } catch (NumberFormatException e) {
            // ignore
        }
        List<AIReportItem> items = new ArrayList<>();
        AIReportItem item = new AIReportItem();
        item.postId = MimeTypeUtil.isBlank(contacts.roomId) ? String.valueOf(contacts.funid) : contacts.roomId;
        item.position = pos + 1;
        item.postUid = String.valueOf(contacts.funid);
        item.sessionId = LogUtils2.generateUniqueId(contacts.sessionId, 54);
        item.time = TimeFormatter.formatDate(System.currentTimeMillis(), TimeFormatter.DATE_TIME_FORMAT);
        items.add(item);
        aiDataHelper.setExtraData(String.valueOf(data.playPostFromListType), items);

        BasePostListFragment.requestReportAIDataNew(context, aiDataHelper.getJsonStr());
    }

    final void bindFollowButton(ContactsViewHolder holder, int pos) {
        // the stored state is shown as is, in both modes
        boolean toggleMeState = isFollowed(pos);

        // Followed rows get the selected background, the following label and white text. Others
        // get the unselected background, the follow label and grey text.
        if (toggleMeState) {
            holder.followButton.setBackgroundResource(R.drawable.lv_follow_button_placeholder_selected);
            holder.followButton.setText(holder.followButton.getContext().getString(R.string.lv_following));
            holder.followButton.setTextColor(Color.parseColor("#ffffff"));
        } else {
            holder.followButton.setBackgroundResource(R.drawable.lv_follow_button_placeholder_unselected);
            holder.followButton.setText(holder.followButton.getContext().getString(R.string.llv_follow));
            holder.followButton.setTextColor(Color.parseColor("#c2c4cb"));
        }
    }

    final boolean isFollowed(int pos) {
        return followStates.get(pos);
    }

    @Override
    public int getDataItemViewType(int position) {
        // Every data row uses a single view type, so one holder layout serves all contacts.
        return 0;
    }

    private void onAddFriendClick(ItemContacts contacts, ContactsViewHolder holder, int pos, View v) {
        // The session id is stored as the RTM token before the room is opened with the contact's
        // roomId and the "find_friend_recommend" source tag. The exposure report is sent last.
        RoomSessionManager.getInstance().setRtmToken(contacts.sessionId);
        RoomCommandSender.openRoomDefault(activity, contacts.roomId, "find_friend_recommend");
        reportPostAIExposure(holder.itemView.getContext(), contacts, pos);
    }

    @Override
    public void bindDataItem(RecyclerView.ViewHolder holder, int pos, int realPos, ItemContacts contacts, List payloads) {
        ContactsViewHolder contactsViewHolder = (ContactsViewHolder) holder;
        // total counts only data items, so the last-row check below compares pos against the item
        // list.
        int total = items.size();

        if (contacts != null) {
            // exposurePos stores realPos, while follow state, click handlers and reports all use
            // pos.
            contacts.exposurePos = realPos;
            contacts.exposureTime = System.currentTimeMillis();
            contactsViewHolder.nameView.setText(contacts.userName);
            // Rows without a roomId hide the add-friend animation and badge, and their avatar click
            // listener is cleared.
            if (MimeTypeUtil.isBlank(contacts.roomId)) {
                contactsViewHolder.followAnimation.setVisibility(View.GONE);
                contactsViewHolder.badgeView.setVisibility(View.GONE);
                // A null listener replaces the one a recycled holder may carry from an earlier row
                // that had a room.
                contactsViewHolder.avatarView.setOnClickListener(null);
            } else {
                contactsViewHolder.followAnimation.setVisibility(View.VISIBLE);
                contactsViewHolder.badgeView.setVisibility(View.VISIBLE);
                contactsViewHolder.avatarView.setOnClickListener(v -> onAddFriendClick(contacts, contactsViewHolder, pos, v));
            }

            if (MimeTypeUtil.isBlank(contacts.source)) {
                contactsViewHolder.sourceView.setVisibility(View.GONE);
            } else {
                contactsViewHolder.sourceView.setVisibility(View.VISIBLE);
                contactsViewHolder.sourceView.setText(contacts.source);
            }

            // The recommend page shows the bio, with a placeholder string when it is blank, and a
            // stats line like "<post> 12   <follower> 3.4K" with three spaces between the parts.
            // Other hosts hide the bio.
            boolean isFromRecommendPage = activity instanceof ActivityFriendsRecommend;
            if (isFromRecommendPage) {
                contactsViewHolder.bioView.setVisibility(View.VISIBLE);

                if (MimeTypeUtil.isBlank(contacts.bio)) {
                    contactsViewHolder.bioView.setText(activity.getString(R.string.lv_empty_bio));
                } else {
                    contactsViewHolder.bioView.setText(contacts.bio);
                }

                StringBuilder sb = new StringBuilder(activity.getString(R.string.lv_post))
                        .append(" ")
                        .append(FormatUtil.formatCompactCount(contacts.postCount))
                        .append("   ")
                        .append(activity.getString(R.string.lv_follower))
                        .append(" ")
                        .append(FormatUtil.formatCompactCount(contacts.follower));

                contactsViewHolder.statsView.setText(sb.toString());
            } else {
                contactsViewHolder.bioView.setVisibility(View.GONE);

                // Outside the recommend page, a non-blank contactName wins over the follower
                // count.
                if (MimeTypeUtil.isBlank(contacts.contactName)) {
                    contactsViewHolder.statsView.setText(activity.getString(R.string.lv_follower) + " " + FormatUtil.formatCompactCount(contacts.follower));
                } else {
                    StringBuilder sb = new StringBuilder(activity.getString(R.string.lv_contact_name))
                            .append(" ")
                            .append(contacts.contactName);

                    contactsViewHolder.statsView.setText(sb.toString());
                }
            }

            ImageLoadUtils.loadImageWithPlaceholder(contactsViewHolder.itemView.getContext(), contacts.faceImgUrl, contactsViewHolder.avatarView);

            bindFollowButton(contactsViewHolder, pos);
            // A fresh listener captures pos and this holder on every bind, so its position matches
            // the row as last bound.
            contactsViewHolder.followButton.setOnClickListener(new FollowClickListener(ContactsAdapter.this, pos, contacts, contactsViewHolder));

            // Only the last data row can lose its divider, and only when hideLastDivider is set.
            // INVISIBLE keeps the divider's space in the layout.
            if (pos == (total - 1)) {
                if (hideLastDivider) {
                    contactsViewHolder.divider.setVisibility(View.INVISIBLE);
                } else {
                    contactsViewHolder.divider.setVisibility(View.VISIBLE);
                }
            } else {
                contactsViewHolder.divider.setVisibility(View.VISIBLE);
            }

            contactsViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActivityUserPage.start(activity, "friends_discovery", contacts.uid, contacts.faceImgUrl);
                    // The user page opens first with the "friends_discovery" source, then the
                    // fallback exposure report is sent.
                    reportPostAIExposureFallback(activity, contacts, pos);
                }
            });

        }
    }

    @Override
    public RecyclerView.ViewHolder createDataViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.lv_list_item_contacts, parent, false);

        ContactsViewHolder holder = new ContactsViewHolder(view);
        return holder;
    }

    /**
     * Replaces all items, clears followStates and redraws.
     */
    public void setData(List<ItemContacts> contacts) {
        // Follow states are cleared first because they are keyed by position, and new items at the
        // same positions must not inherit them.
        followStates.clear();
        items.clear();
        items.addAll(contacts);
        notifyDataSetChanged();
    }

    public List<ItemContacts> getContacts() {
        // Returns the adapter's own list, so changes made through it skip the notify calls.
        return items;
    }

    static class ContactsViewHolder extends RecyclerView.ViewHolder {
        private ImageView avatarView;
        private LottieAnimationView followAnimation;
        private TextView badgeView;
        private TextView nameView;
        private TextView bioView;
        private TextView sourceView;
        private TextView statsView;
        private TextView followButton;
        private View divider;

        public ContactsViewHolder(View itemView) {
            super(itemView);

            avatarView = itemView.findViewById(R.id.lv_user_photo);
            followAnimation = itemView.findViewById(R.id.lv_add_friend_btn);
            badgeView = itemView.findViewById(R.id.lv_add_friend_badge);
            nameView = itemView.findViewById(R.id.lv_user_name);
            bioView = itemView.findViewById(R.id.lv_user_bio);
            statsView = itemView.findViewById(R.id.lv_user_stats);
            sourceView = itemView.findViewById(R.id.lv_user_source);
            followButton = itemView.findViewById(R.id.lv_follow_btn);
            divider = itemView.findViewById(R.id.lv_spacing);
        }
    }

    /**
     * Holds the position, contact and holder from the bind that created it, so a click acts on
     * that row as it was bound.
     */
    static class FollowClickListener implements View.OnClickListener {
        final ContactsAdapter adapter;
        final int position;
        final ItemContacts contacts;
        final ContactsAdapter.ContactsViewHolder holder;

        FollowClickListener(ContactsAdapter adapter, int pos, ItemContacts contacts,
                            ContactsAdapter.ContactsViewHolder holder) {
            this.adapter = adapter;
            this.position = pos;
            this.contacts = contacts;
            this.holder = holder;
        }

        @Override
        public void onClick(View v) {
            // In request mode the button is not changed on click. The state only moves in the
            // success callbacks, so an empty onFailure leaves the button as it was.
            if (!adapter.localToggle) {
                if (! adapter.isFollowed(position)) {
                    BasePostListFragment.requestFollow(adapter.activity, contacts.uid,
                            new FollowSuccessCallback(FollowClickListener.this));
                } else {
                    BasePostListFragment.requestDisFollow(adapter.activity, contacts.uid,
                            new UnfollowSuccessCallback(FollowClickListener.this));
                }
            } else {
                // toggle the state locally
                adapter.followStates.put(position, !adapter.isFollowed(position));
                // Only this holder is rebound, with no notify, since the state change touches one
                // row.
                adapter.bindFollowButton(holder, position);
            }
        }
    }

    /**
     * After a successful follow request, it shows a toast, marks the row as followed, redraws the
     * rows and reports the click.
     */
    static class FollowSuccessCallback implements BasePostListFragment.FollowCallback {
        final FollowClickListener listener;

        FollowSuccessCallback(FollowClickListener listener) {
            this.listener = listener;
        }

        @Override
        public void onSuccess() {
            ToastUtil.showShortText(listener.adapter.activity.getApplicationContext(),
                    listener.adapter.activity.getString(R.string.lv_follow_success));
            // mark the row as followed
            listener.adapter.followStates.put(listener.position, true);
            // A full redraw rebinds every visible row, which picks up the new state even when this
            // listener's holder has since been recycled for another row.
            listener.adapter.notifyDataSetChanged();
            listener.adapter.reportPostAIClick(listener.adapter.activity, listener.contacts);
        }

        @Override
        public void onFailure() {

        }
    }

    /**
     * After a successful unfollow, it marks the row as not followed and redraws the rows, with no
     * toast or report.
     */
    static class UnfollowSuccessCallback implements BasePostListFragment.FollowCallback {
        /**
         * Holds the click listener, to reach the adapter and the row position.
         */
        final FollowClickListener listener;

        UnfollowSuccessCallback(FollowClickListener listener) {
            this.listener = listener;
        }

        @Override
        public void onSuccess() {
            // mark the row as not followed
            listener.adapter.followStates.put(listener.position, false);
            // The full redraw brings the button back to the follow look, the same way as after a
            // follow.
            listener.adapter.notifyDataSetChanged();
        }

        @Override
        public void onFailure() {

        }
    }
}
