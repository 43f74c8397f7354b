/*
 * Shows a room group's member list as a paged list, with a member-count header and a card for the
 * current member. Construction inflates the layout and wires the dismiss and action buttons. It
 * also makes one GroupMemberAdapter both the list adapter and its load-more listener, then
 * requests member page 1. Results come back through setMembers and setSelfMember. setMembers
 * copies the page, may add a footer entry, updates the count and hands the list to the adapter.
 * filterMembers narrows the adapter's rows and hides the self card.
 */
package com.prilelor.livevoice.ui.view.roombase;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.prilelor.apisdk.rxbus.EventBus;
import com.prilelor.livevoice.net.message.NtVoiceGroupMember;
import com.prilelor.livevoice.ui.adapter.GroupMemberAdapter;
import com.prilelor.livevoice.ui.base.view.LoadMoreRecyclerView;
import com.prilelor.livevoice.utils.DialogManager;
import com.prilelor.livevoice.utils.GlideImageLoader;
import com.prilelor.livevoice.utils.LogUtils2;
import com.prilelor.livevoice.utils.RoomCommandSender;
import com.prilelor.livevoice.utils.RoomSessionManager;
import com.prilelor.livevoice.utils.events.EventMessage;

import app.res.DrawableRes;
import app.res.IdRes;
import app.res.LayoutIds;
import app.res.ResourceIds;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class RoomGroupMemberView extends LinearLayout {
    private GroupMemberAdapter adapter;
    private DialogManager callback;
    private View.OnClickListener clickListener;
    /**
     * Looked up from rootView on the first setCount call and reused after that.
     */
    private TextView countText;
    private Context context;
    private LoadMoreRecyclerView recyclerView;
    private View rootView;
    /**
     * Re-fetched from rootView on every showSelfCard call.
     */
    private View selfCardView;

    public RoomGroupMemberView(Context context, DialogManager dialogManager, View.OnClickListener onClickListener) {
        super(context);
        this.context = context;
        this.callback = dialogManager;
        this.clickListener = onClickListener;
        initView(context);
    }

    private void initView(Context context) {
        this.rootView = inflate(context, LayoutIds.groupMember, this);
        // Dismissal goes through onCloseClick, which does nothing when no DialogManager was passed
        // in.
        this.rootView.findViewById(IdRes.dismissButton).setOnClickListener(view -> onCloseClick(view));
        View actionButton = this.rootView.findViewById(IdRes.groupActionButton);
        // The action button is shown only while the session manager's getMuted returns false. When
        // shown, a click posts an EventMessage of type 15 on the shared EventBus instead of acting
        // in this view.
        if (RoomSessionManager.getInstance().getMuted()) {
            actionButton.setVisibility(View.GONE);
        } else {
            actionButton.setVisibility(View.VISIBLE);
            actionButton.setOnClickListener(view -> EventBus.getEventBus().sendEvent(EventMessage.ofType(15L)));
        }
        this.recyclerView = this.rootView.findViewById(IdRes.recyclerView);
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        this.recyclerView.setLayoutManager(linearLayoutManager);
        this.adapter = new GroupMemberAdapter();
        // Passing false to swapAdapter keeps existing views rather than recycling them; a freshly
        // built list has none.
        this.recyclerView.swapAdapter(this.adapter, false);
        // The adapter also serves as the load-more listener, so it is asked for further pages as
        // the user scrolls.
        this.recyclerView.setLoadMoreListener(this.adapter);
        // Member paging starts at page 1 here, while RoomUserListView starts its user list at page
        // 0.
        RoomCommandSender.requestGroupMemberList(1);
    }

    private void onCloseClick(View view) {
        DialogManager dialogManager = this.callback;
        if (dialogManager != null) {
            dialogManager.dismissDialog();
        }
    }

    /**
     * Gives the member to the adapter and redraws the self card; selfCardView is cleared here and
     * looked up again inside showSelfCard.
     */
    public void setSelfMember(NtVoiceGroupMember ntVoiceGroupMember) {
        GroupMemberAdapter groupMemberAdapter = this.adapter;
        if (groupMemberAdapter != null) {
            groupMemberAdapter.setSelfMember(ntVoiceGroupMember);
        }
        if (this.selfCardView != null) {
            this.selfCardView = null;
        }
        showSelfCard(ntVoiceGroupMember);
    }

    public void setCount(Context context, int count) {
        // The view is looked up only while countText is still null; every call shows its count.
        if (this.rootView != null) {
            if (this.countText == null) {
                this.countText = this.rootView.findViewById(IdRes.memberCountText);
            }
            // Locale.US keeps the digits ASCII whatever the device locale; the resource pattern
            // receives count as its only argument.
            this.countText.setText(String.format(Locale.US, context.getResources().getString(ResourceIds.memberCountFormat), Integer.valueOf(count)));
        }
    }

    /**
     * Filtering always hides the self card through showSelfCard(null); only a later setSelfMember
     * shows it again.
     */
    public void filterMembers(String keyword) {
        GroupMemberAdapter groupMemberAdapter = this.adapter;
        if (groupMemberAdapter != null) {
            groupMemberAdapter.filter(keyword);
        }
        showSelfCard(null);
    }

    /**
     * When adapter is null nothing happens, including the count update. A null list throws on
     * iteration.
     */
    public void setMembers(List<NtVoiceGroupMember> list, boolean hasMore, int memberCount) {
        if (this.adapter != null) {
            // A copy is made so the footer entry is never added to the caller's list.
            List<NtVoiceGroupMember> arrayList = new ArrayList<>();
            for (NtVoiceGroupMember ntVoiceGroupMember : list) {
                arrayList.add(ntVoiceGroupMember);
            }
            if (hasMore) {
                // placeholder entry shown as the load-more footer
                NtVoiceGroupMember footer = NtVoiceGroupMember
                        .newBuilder()
                        .setUid("footer")
                        .build();
                // With 20 members and hasMore true, the adapter receives 21 entries, the last with
                // uid "footer".
                arrayList.add(footer);
            }
            // The shown count comes from memberCount, not from the list size, so it can exceed one
            // page.
            setCount(this.context, memberCount);
            this.adapter.setMembers(arrayList, hasMore);
        }
    }

    /**
     * Hides the card when the member is null or has an empty name or uid. Otherwise it fills the
     * avatar, name, role badge or level icon, rank and exp.
     */
    public void showSelfCard(NtVoiceGroupMember ntVoiceGroupMember) {
        this.selfCardView = this.rootView.findViewById(IdRes.selfCard);
        if (ntVoiceGroupMember == null || TextUtils.isEmpty(ntVoiceGroupMember.getName()) || TextUtils.isEmpty(ntVoiceGroupMember.getUid())) {
            this.selfCardView.setVisibility(View.GONE);
        } else if (this.rootView != null) {
            ImageView avatarView = this.selfCardView.findViewById(IdRes.avatar);
            TextView nameText = this.selfCardView.findViewById(IdRes.name);
            TextView roleBadge = this.selfCardView.findViewById(IdRes.roleBadge);
            ImageView levelIcon = this.selfCardView.findViewById(IdRes.levelIcon);
            TextView rankText = this.selfCardView.findViewById(IdRes.rankText);
            View indicator = this.selfCardView.findViewById(IdRes.selfCardIndicator);
            TextView expText = this.selfCardView.findViewById(IdRes.expText);
            this.selfCardView.setVisibility(View.VISIBLE);
            // Shows the avatarPlaceholder drawable for the image until the avatar URL loads.
            GlideImageLoader.loadPlaceholderView(this.context, ntVoiceGroupMember.getAvatar(), DrawableRes.avatarPlaceholder, avatarView);
            nameText.setText(ntVoiceGroupMember.getName());
            // Owners get the owner badge and no level icon. Every other role hides the badge and
            // shows the level icon only when level > 0, with its drawable chosen by
            // LogUtils2.getSeatResource. For example, level 0 hides the icon and level 3 shows
            // getSeatResource(3).
            switch (ntVoiceGroupMember.getRole()) {
                case Owner:
                    levelIcon.setVisibility(View.GONE);
                    roleBadge.setVisibility(View.VISIBLE);
                    roleBadge.setBackgroundResource(DrawableRes.ownerBadge);
                    roleBadge.setText(this.context.getString(ResourceIds.ownerLabel));
                    break;
                default:
                    if (ntVoiceGroupMember.getLevel() > 0) {
                        levelIcon.setVisibility(View.VISIBLE);
                        levelIcon.setBackgroundResource(LogUtils2.getSeatResource(ntVoiceGroupMember.getLevel()));
                    } else {
                        levelIcon.setVisibility(View.GONE);
                    }
                    roleBadge.setVisibility(View.GONE);
                    break;
            }
            // -1 means the member has no rank
            if (ntVoiceGroupMember.getRank() == -1) {
                rankText.setText("-");
            } else {
                // Concatenating with "" turns the int rank into text, so rank 3 shows "3".
                rankText.setText(ntVoiceGroupMember.getRank() + "");
            }
            // The indicator is hidden in every filled self card.
            indicator.setVisibility(View.GONE);
            // Exp is formatted the same way as the member count, as the single argument of
            // expFormat.
            expText.setText(String.format(Locale.US, this.context.getResources().getString(ResourceIds.expFormat), Integer.valueOf(ntVoiceGroupMember.getExp())));
        }
    }
}
