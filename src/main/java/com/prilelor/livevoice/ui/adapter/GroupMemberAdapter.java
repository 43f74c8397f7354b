/*
 * Lists the members of a voice group in pages, with a search filter, per-row removal, and footer
 * or count rows picked out by special uid values. Every loaded member is kept in allMembers, while
 * members holds what is shown. setMembers starts over at page 1, onLoadMore asks RoomCommandSender
 * for the next page, and appendMembers merges that page and reapplies the last filter. Rows with
 * uid "footer" or "count" get plain holders; every other row gets a MemberHolder. Removing a row
 * sends a Remove update and drops the row locally at once.
 */
package com.prilelor.livevoice.ui.adapter;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilelor.livevoice.net.message.NtVoiceGroupMember;
import com.prilelor.livevoice.net.message.NtVoiceGroupMemberUpdateRequest;
import com.prilelor.livevoice.ui.base.view.DialogHelper;
import com.prilelor.livevoice.ui.base.view.LoadMoreRecyclerView;
import com.prilelor.livevoice.utils.GlideImageLoader;
import com.prilelor.livevoice.utils.LogUtils2;
import com.prilelor.livevoice.utils.RoomCommandSender;
import com.prilelor.livevoice.utils.RoomSessionManager;
import com.prilelor.livevoice.utils.router.AppNavigator;

import app.res.DrawableRes;
import app.res.IdRes;
import app.res.LayoutIds;
import app.res.ResourceIds;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class GroupMemberAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>  implements LoadMoreRecyclerView.OnLoadMoreListener {

    private LayoutInflater inflater;
    private List<NtVoiceGroupMember> members = new ArrayList<>();
    /**
     * Set from each page call and cleared by onLoadMore, so only one next-page request goes out
     * until another page arrives.
     */
    private boolean hasMore = false;
    /**
     * Number of the last page asked for; the first page counts as 1.
     */
    private int page = 1;
    /** Every member loaded so far; members holds the rows shown (all of them, or a filter's). */
    private List<NtVoiceGroupMember> allMembers = new ArrayList<>();
    /** The user's own member, which the view shows as a card above the list. */
    private NtVoiceGroupMember selfMember;
    /** The text of the last filter call; empty or null shows every row. */
    private String filterText;

    /** The first page, with a "footer" row when more follow: replaces the rows, paging restarts. */
    public void setMembers(List<NtVoiceGroupMember> items, boolean hasMore) {
        this.hasMore = hasMore;
        this.page = 1;
        members.clear();
        members.addAll(items);
        // A separate copy, so filtering, which clears and refills members, leaves the full list
        // intact.
        allMembers = new ArrayList<>(members);
        notifyDataSetChanged();
    }

    public void setSelfMember(NtVoiceGroupMember member) {
        this.selfMember = member;
    }

    /** Shows the members whose name or uid holds the text; an empty text shows every row again. */
    public void filter(String text) {
        // Kept so that appendMembers can apply the same filter to a new page.
        filterText = text;
        members.clear();
        // TextUtils.isEmpty also accepts null, so the initial null filterText shows every row.
        if (TextUtils.isEmpty(text)) {
            members.addAll(allMembers);
        } else {
            for (NtVoiceGroupMember member : allMembers) {
                // The name matches on any substring, but uid and funUid must equal the text
                // exactly. For example, "12" matches the name "a12b" but not the uid "123".
                if (member.getName().contains(text) || member.getUid().equals(text) || member.getFunUid().equals(text)) {
                    members.add(member);
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Merges a later page: allMembers loses its last entry and gains the new items, and the
     * current filter then rebuilds members from it. A null or empty page only updates hasMore.
     */
    public void appendMembers(List<NtVoiceGroupMember> items, boolean hasMore) {
        this.hasMore = hasMore;
        if (items != null && items.size() > 0) {
            // drop the trailing row before appending the next page
            if (allMembers.size() > 0)
                allMembers.remove(allMembers.size() - 1);

            allMembers.addAll(items);
            filter(filterText);
            // a "count" marker row is shown once the list holds 100 members
            if (members.size() == 100) {
                NtVoiceGroupMember footer = NtVoiceGroupMember.newBuilder()
                        .setUid("count")
                        .build();
                members.add(footer);
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Adds to the shown rows only; allMembers is unchanged, so the next filter or page merge
     * rebuilds members without this member.
     */
    public void addMember(NtVoiceGroupMember member) {
        if (members != null) {
            members.add(member);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return members.size();
    }

    @Override
    public int getItemViewType(final int position) {
        // Checked in order: uid "footer" gives type 1, uid "count" gives type 2, and anything
        // else, including an empty uid, gives 0, a member row.
        if (members != null && members.size() > 0 && !TextUtils.isEmpty(members.get(position).getUid()) && members.get(position).getUid().equals("footer")) {
            return 1;
        }
        if (members != null && members.size() > 0 && !TextUtils.isEmpty(members.get(position).getUid()) && members.get(position).getUid().equals("count")) {
            return 2;
        }
        return 0;
    }

    /**
     * Rebuilds the shown rows without any member whose uid equals the given one; allMembers is
     * left as it is.
     */
    public void removeMemberByUid(String uid) {
        if (members != null && members.size() > 0) {
            List<NtVoiceGroupMember> members1 = new ArrayList<>();
            for (NtVoiceGroupMember member : members)
                if (!member.getUid().equals(uid))
                    members1.add(member);

            members.clear();
            members.addAll(members1);
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // Footer and count rows use FooterHolder, which has nothing to bind.
        if (members != null && members.size() > 0 && viewHolder instanceof  MemberHolder) {
            final NtVoiceGroupMember member = members.get(i);
            if (member != null) {
                MemberHolder holder = (MemberHolder) viewHolder;
                GlideImageLoader.loadPlaceholderView(holder.itemView.getContext(), member.getAvatar(), DrawableRes.default_avatar, holder.avatar);
                if( !TextUtils.isEmpty(member.getVipMedalUrl()) ){
                    holder.medalView.setVisibility(View.VISIBLE);
                    GlideImageLoader.loadFallbackView(viewHolder.itemView.getContext(), member.getVipMedalUrl(), holder.medalView);
                }else{
                    holder.medalView.setVisibility(View.GONE);
                }
                holder.nameText.setText(member.getName());

                // Owners get the owner label and no level icon. Other roles show a level icon only
                // when their level is above 0, and the owner label is hidden so that recycled rows
                // drop it.
                switch (member.getRole()) {
                    case Owner: {
                        holder.levelView.setVisibility(View.GONE);
                        holder.ownerText.setVisibility(View.VISIBLE);
                        holder.ownerText.setBackgroundResource(DrawableRes.owner_label_bg);
                        holder.ownerText.setText(holder.itemView.getContext().getString(ResourceIds.owner));
                        break;
                    }

                    default:
                        if (member.getLevel() > 0) {
                            holder.levelView.setVisibility(View.VISIBLE);
                            holder.levelView.setBackgroundResource(LogUtils2.getSeatResource(member.getLevel()));
                        } else {
                            holder.levelView.setVisibility(View.GONE);
                        }
                        holder.ownerText.setVisibility(View.GONE);
                        break;
                }

                // The rank is the 1-based position in the shown list, so it changes with
                // filtering; the first row reads "1".
                holder.rankText.setText("" + (i + 1));
                // The remove button shows only when RoomSessionManager.getMuted() is true and the
                // member's uid differs from RoomSessionManager.getRoomTitle(). Otherwise it is
                // hidden, so a recycled row loses its old button.
                if (RoomSessionManager.getInstance().getMuted() && !member.getUid().equals(RoomSessionManager.getInstance().getRoomTitle())) {
                    holder.moreView.setVisibility(View.VISIBLE);
                    // The lambda keeps the position from this bind, and removeItem later uses that
                    // position to find the row.
                    holder.moreView.setOnClickListener(view -> showRemoveDialog(member, i, view));
                } else {
                    holder.moreView.setVisibility(View.GONE);
                }

                // Formatting with Locale.US makes the text independent of the device locale.
                holder.expText.setText(String.format(Locale.US, holder.itemView.getContext().getResources().getString(ResourceIds.exp_format), member.getExp()));
                holder.itemView.setOnClickListener(v -> {
                    AppNavigator.openUserPage(v.getContext(), member.getFunUid(), "join_group_member_profile", member.getAvatar());
                });
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Created once from the first parent's context and then reused for every later row.
        if (inflater == null)
            inflater = LayoutInflater.from(viewGroup.getContext());
        // View types 1 and 2 both get a FooterHolder; only the inflated layout differs.
        if (i == 1) {
            View item = inflater.inflate(LayoutIds.listitem_member_footer, viewGroup, false);
            return new FooterHolder(item);
        }else if(i == 2 ){
            View item = inflater.inflate(LayoutIds.listitem_member_count, viewGroup, false);
            return new FooterHolder(item);
        }
        View item = inflater.inflate(LayoutIds.listitem_group_member, viewGroup, false);
        return new MemberHolder(item);
    }

    private void showRemoveDialog(NtVoiceGroupMember member, int pos, View view) {
        Activity activity = (Activity) view.getContext();
        DialogHelper.showConfirmDialog(activity,
                view.getContext().getString(ResourceIds.remove_member_tip),
                view.getContext().getString(ResourceIds.confirm),
                view.getContext().getString(ResourceIds.cancel),
                (dialog, which) -> onRemoveConfirmed(member, pos, dialog, which),false);
    }

    /**
     * Only the positive button sends the Remove update and drops the row; the dialog is dismissed
     * whichever button was pressed.
     */
    private void onRemoveConfirmed(NtVoiceGroupMember member, int i, DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            RoomCommandSender.updateVoiceGroupMember(member.getUid(), NtVoiceGroupMemberUpdateRequest.Action.Remove);
            removeItem(i);
        }
        dialog.dismiss();
    }

    private void removeItem(int i) {
        if (members != null && members.size() > i) {
            // members.remove returns the removed member, and that member is then removed from
            // allMembers by equality, so both lists stay in step. A position past the end does
            // nothing.
            allMembers.remove(members.remove(i));
            notifyDataSetChanged();
        }
    }

    @Override
    public void onLoadMore() {
        // hasMore is cleared before the request, so further scroll callbacks do nothing until
        // appendMembers or setMembers sets it again. For example, the first call after setMembers
        // asks for page 2.
        if (hasMore) {
            hasMore = false;
            page++;
            RoomCommandSender.requestGroupMemberList(page);
        }
    }

    /**
     * Holds the views of one member row, looked up once per inflated view.
     */
    public class MemberHolder extends RecyclerView.ViewHolder   {

        private ImageView avatar;
        private ImageView levelView;
        private TextView nameText;
        private TextView ownerText;
        private View moreView;
        private TextView rankText;
        private TextView expText;
        private ImageView medalView;

        public MemberHolder(@NonNull View itemView) {
            super(itemView);
            avatar = itemView.findViewById(IdRes.member_avatar);
            nameText = itemView.findViewById(IdRes.member_name);
            ownerText = itemView.findViewById(IdRes.owner_label);
            levelView = itemView.findViewById(IdRes.level_icon);
            rankText = itemView.findViewById(IdRes.rank_text);
            moreView = itemView.findViewById(IdRes.remove_button);
            expText = itemView.findViewById(IdRes.desc_text);
            medalView = itemView.findViewById(IdRes.vip_medal);
        }

    }

    /**
     * Holds a footer or count row, which shows only its layout.
     */
    public class FooterHolder extends RecyclerView.ViewHolder {

        public FooterHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

}
