/*
 * Lists voice group members. mMembers holds real members together with placeholder entries whose
 * uid is "footer" or "count", and getItemViewType maps those uids to the load-more and count
 * footer layouts. Pages are appended with addDatas, while onLoadMore only asks
 * NtUtils.requestGroupMemberList for the next page number. Rows show avatar, medal, name, role or
 * level icon, rank and exp text, and open the user page when tapped. When the current account is
 * the owner, every other member's row shows a kick button; after confirmation it sends a Remove
 * update and drops the row locally.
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

import androidx.recyclerview.widget.RecyclerView;

import com.prilelor.livevoice.R;
import com.prilelor.livevoice.net.message.NtVoiceGroupMember;
import com.prilelor.livevoice.net.message.NtVoiceGroupMemberUpdateRequest;
import com.prilelor.livevoice.ui.base.view.CommonDialog;
import com.prilelor.livevoice.ui.base.view.LoadMoreRecyclerView;
import com.prilelor.livevoice.utils.AccountManager;
import com.prilelor.livevoice.utils.GlideImageLoader;
import com.prilelor.livevoice.utils.NtUtils;
import com.prilelor.livevoice.utils.Utils;
import com.prilelor.livevoice.utils.router.ActionRouterUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class JoinGroupMemberAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements LoadMoreRecyclerView.OnLoadMoreListener {
    /**
     * View types are chosen from the placeholder uid of each entry, not from its position.
     */
    private static final int FOOTER_TYPE = 1;
    private static final int ITEM_TYPE = 0;
    private static final int BOTTOM_COUNT_TYPE = 2;

    private LayoutInflater mInflater;

    private List<NtVoiceGroupMember> mMembers = new ArrayList<>();

    /**
     * Set by each addDatas call. onLoadMore clears it before requesting, so a single page request
     * goes out until addDatas reports more again.
     */
    private boolean mHaveMore = false;

    private int mCurrentPage = 1;

    /**
     * mHaveMore is updated even when members is null or empty, but in that case the list stays as
     * it is and no refresh happens.
     */
    public void addDatas(List<NtVoiceGroupMember> members, boolean haveMore) {
        mHaveMore = haveMore;
        if (members != null && members.size() > 0) {
            if (mMembers != null && mMembers.size() > 0) {
                // Removes the current last entry, such as a trailing placeholder, before the new
                // page is appended.
                mMembers.remove(mMembers.size() - 1);
            }
            mMembers.addAll(members);
            // Placeholder item shown as the member count footer
            if (mMembers.size() == 100) {
                NtVoiceGroupMember member = NtVoiceGroupMember.newBuilder().setUid("count").build();
                mMembers.add(member);
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Appends at the end, after any placeholder already there.
     */
    public void addItem(NtVoiceGroupMember member) {
        if (mMembers != null) {
            mMembers.add(member);
            notifyDataSetChanged();
        }
    }

    /**
     * Rebuilds the list without every entry whose uid equals uid, so duplicates are all removed.
     * Placeholders are removed only if uid is their own marker.
     */
    public void removeItem(String uid) {
        if (mMembers != null && mMembers.size() > 0) {
            List<NtVoiceGroupMember> list = new ArrayList<>();

            for (NtVoiceGroupMember member : mMembers) {
                if (!member.getUid().equals(uid)) {
                    list.add(member);
                }
            }
            mMembers.clear();
            mMembers.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * Removes by adapter position; it is used by the kick confirmation with the position captured
     * when the row was bound.
     */
    private void removeItem(int position) {
        if (mMembers != null && mMembers.size() > position) {
            mMembers.remove(position);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return mMembers.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Both placeholder checks need a non-empty uid; any other entry, real members included, is
        // ITEM_TYPE.
        if (mMembers != null && mMembers.size() > 0 && !TextUtils.isEmpty(mMembers.get(position).getUid()) && mMembers.get(position).getUid().equals("footer")) {
            return FOOTER_TYPE;
        } else if (mMembers != null && mMembers.size() > 0 && !TextUtils.isEmpty(mMembers.get(position).getUid()) && mMembers.get(position).getUid().equals("count")) {
            return BOTTOM_COUNT_TYPE;
        }
        return ITEM_TYPE;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Placeholder rows use FooterHolder, so they fail the instanceof test and nothing is
        // bound.
        if (mMembers != null && mMembers.size() > 0 && holder instanceof ViewHolder) {
            final NtVoiceGroupMember member = mMembers.get(position);

            if (member != null) {
                ViewHolder mHolder = (ViewHolder) holder;

                GlideImageLoader.loadPlaceholderView(mHolder.itemView.getContext(), member.getAvatar(), R.drawable.user_default, mHolder.userIcon);

                if (!TextUtils.isEmpty(member.getVipMedalUrl())) {
                    mHolder.nobleIcon.setVisibility(View.VISIBLE);
                    GlideImageLoader.loadFallbackView(holder.itemView.getContext(), member.getVipMedalUrl(), mHolder.nobleIcon);
                } else {
                    mHolder.nobleIcon.setVisibility(View.GONE);
                }

                mHolder.userName.setText(member.getName());

                // The owner gets the owner label and background and no level icon. Any other role
                // gets the group icon from Utils.getGroupIcon only for a positive level, and the
                // label is hidden.
                switch (member.getRole()) {
                    case Owner:
                        mHolder.groupIcon.setVisibility(View.GONE);
                        mHolder.managerText.setVisibility(View.VISIBLE);
                        mHolder.managerText.setBackgroundResource(R.drawable.bg_user_owner);
                        mHolder.managerText.setText(holder.itemView.getContext().getString(R.string.owner));
                        break;
                    default:
                        if (member.getLevel() > 0) {
                            mHolder.groupIcon.setVisibility(View.VISIBLE);
                            mHolder.groupIcon.setBackgroundResource(Utils.getGroupIcon(member.getLevel()));
                        } else {
                            mHolder.groupIcon.setVisibility(View.GONE);
                        }
                        mHolder.managerText.setVisibility(View.GONE);
                        break;
                }
                // The rank is the 1-based position, so position 0 shows "1".
                mHolder.rankCount.setText("" + (position + 1));

                // The kick button is shown only to the owner account, and never on the row whose
                // uid is the account's own.
                if (AccountManager.get().isOwner() && !member.getUid().equals(AccountManager.get().getUid())) {
                    mHolder.kickView.setVisibility(View.VISIBLE);
                    mHolder.kickView.setOnClickListener(view -> CommonDialog.popDialog((Activity) view.getContext(), view.getContext().getString(R.string.sure_remove), view.getContext().getString(R.string.confirm), view.getContext().getString(R.string.cancel), (dialog, which) -> {
                        // Only the positive button sends the Remove update and drops the row; the
                        // dialog is dismissed for any button.
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            NtUtils.updateVoiceGroupMember(member.getUid(), NtVoiceGroupMemberUpdateRequest.Action.Remove);
                            removeItem(position);
                        }
                        dialog.dismiss();
                    }, false));
                } else {
                    mHolder.kickView.setVisibility(View.GONE);
                }

                // Exp is formatted with Locale.US into the member_exp_desc string.
                mHolder.userDesc.setText(String.format(Locale.US, mHolder.itemView.getContext().getResources().getString(R.string.member_exp_desc), member.getExp()));

                mHolder.itemView.setOnClickListener(view -> {
                    // Opens the member's profile by funUid, passing a source tag and the avatar.
                    ActionRouterUtils.gotoUserPage(view.getContext(), member.getFunUid(), "join_group_member_profile", member.getAvatar());
                });
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (mInflater == null) {
            mInflater = LayoutInflater.from(parent.getContext());
        }
        RecyclerView.ViewHolder holder;
        if (viewType == FOOTER_TYPE) {
            View view = mInflater.inflate(R.layout.item_card_load_more, null);
            holder = new FooterHolder(view);
        } else if (viewType == BOTTOM_COUNT_TYPE) {
            View view = mInflater.inflate(R.layout.item_group_count_footer, null);
            // The count footer reuses FooterHolder because it needs no binding.
            holder = new FooterHolder(view);
        } else {
            View view = mInflater.inflate(R.layout.item_group, null);
            holder = new ViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onLoadMore() {
        if (mHaveMore) {
            mHaveMore = false;
            mCurrentPage++;
            NtUtils.requestGroupMemberList(mCurrentPage);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView userIcon;
        private ImageView nobleIcon;
        private TextView userDesc;
        private TextView userName;
        private ImageView groupIcon;
        private TextView rankCount;
        private TextView managerText;
        private View kickView;

        public ViewHolder(View view) {
            super(view);
            userIcon = (ImageView) view.findViewById(R.id.user_icon);
            userName = (TextView) view.findViewById(R.id.user_name);
            managerText = (TextView) view.findViewById(R.id.manager_text);
            groupIcon = (ImageView) view.findViewById(R.id.group_icon);
            rankCount = (TextView) view.findViewById(R.id.rank_count);
            kickView = view.findViewById(R.id.kick_btn);
            userDesc = (TextView) view.findViewById(R.id.desc);
            nobleIcon = (ImageView) view.findViewById(R.id.noble_icon);
        }
    }

    public class FooterHolder extends RecyclerView.ViewHolder {

        public FooterHolder(View view) {
            super(view);
        }
    }
}
