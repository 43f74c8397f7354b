/*
 * Shows the users of the current voice room as a paged list, with a null entry in the last slot
 * drawn as a footer row. addDatas merges each fetched page and skips users already listed by uid.
 * It also records the page number and more-flag that onLoadMore uses to ask NtUtils for the next
 * page. removeData and updateData apply single-user changes by uid. A row's tags and kick/admin
 * buttons depend on three things: the row user's role, whether that user holds a seat among
 * RoomManager's positions, and whether AccountManager says the viewer is owner or manager.
 */
package com.prilelor.livevoice.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilelor.livevoice.R;
import com.prilelor.livevoice.net.message.NtSetRoomAdminRequest;
import com.prilelor.livevoice.net.message.NtVoiceRoomPosition;
import com.prilelor.livevoice.net.message.NtVoiceRoomUser;
import com.prilelor.livevoice.ui.base.view.CommonDialog;
import com.prilelor.livevoice.ui.base.view.LoadMoreRecyclerView;
import com.prilelor.livevoice.utils.AccountManager;
import com.prilelor.livevoice.utils.DialogUtil;
import com.prilelor.livevoice.utils.GlideImageLoader;
import com.prilelor.livevoice.utils.NtUtils;
import com.prilelor.livevoice.utils.RoomManager;
import com.prilelor.uikit.util.ScreenUtil;
import com.prilelor.livevoice.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class OnLineMemberListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements LoadMoreRecyclerView.OnLoadMoreListener {

    /**
     * View types returned by getItemViewType; onCreateViewHolder builds a footer holder for any
     * type other than LINE_ITEM.
     */
    private static final int LINE_ITEM = 0;
    private static final int FOOT_ITEM = 1;

    /**
     * Last page number passed to addDatas and whether more pages exist; onLoadMore reads both to
     * decide whether and which page to request.
     */
    private int   mCurrentPage = 0;
    private boolean mHaveMore = false;

    private LayoutInflater     mInflater;
    /**
     * Rows in display order; a null entry in the final slot is the footer.
     */
    private List<NtVoiceRoomUser> mDatas   = new ArrayList<>();

    /**
     * Optional; when non-null its dialog is dismissed after a row is tapped.
     */
    private DialogUtil mUtils;

    public OnLineMemberListAdapter(DialogUtil util) {
        mUtils = util;
    }

    /**
     * Merges one fetched page. Example: mDatas [A, B, null] and datas [B, C, null] gives [A, B, C,
     * null]. The old trailing null is dropped, and B is skipped because its uid is already listed.
     * C and the new null are appended, since a null never matches. Incoming entries are checked
     * only against existing rows, not against each other.
     */
    public synchronized void addDatas(List<NtVoiceRoomUser> datas, int page, boolean haveMore) {
        // Drops the current last entry, the null footer slot when one is there, so the page's own
        // trailing entry ends the list.
        if (mDatas.size() > 0) {
            mDatas.remove(mDatas.size() - 1);
        }
        List<NtVoiceRoomUser> needAddList = new ArrayList<>();
        for (NtVoiceRoomUser data : datas) {
            // isInList stays true only when no listed user has this uid; true marks the entry for
            // adding.
            boolean isInList = true;
            for (NtVoiceRoomUser userDto : mDatas) {
                if (userDto != null && data != null && userDto.getUser().getUid().equals(data.getUser().getUid())) {
                    isInList = false;
                    break;
                }
            }
            if (isInList) {
                needAddList.add(data);
            }
        }
        mDatas.addAll(needAddList);
        notifyDataSetChanged();
        // Page state is stored after the notify; onLoadMore reads it for its next request.
        mCurrentPage = page;
        mHaveMore = haveMore;
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public int getItemViewType(int position) {
        int type = LINE_ITEM;
        if (null == mDatas.get(position) && position + 1 == mDatas.size()) {
            type = FOOT_ITEM;
        }
        return type;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int i) {
        // Footer holders and null entries are skipped. Holders are recycled, so each view below is
        // set both ways, visible or gone, on every bind.
        if (mDatas != null && mDatas.size() > 0 && viewHolder instanceof ViewHolder) {
            final NtVoiceRoomUser user = mDatas.get(i);
            if (user != null) {
                final ViewHolder holder = (OnLineMemberListAdapter.ViewHolder) viewHolder;
                final Context context = holder.itemView.getContext();

                if(user.getUser().getIsNew()) {
                    holder.newUserTag.setVisibility(View.VISIBLE);
                } else {
                    holder.newUserTag.setVisibility(View.GONE);
                }

                holder.userName.setText(user.getUser().getName());
                if (!TextUtils.isEmpty(user.getUser().getLimits().getVipMedalUrl())) {
                    GlideImageLoader.loadFallbackView(context, user.getUser().getLimits().getVipMedalUrl(), holder.nobleIcon);
                    holder.nobleIcon.setVisibility(View.VISIBLE);
                } else {
                    holder.nobleIcon.setVisibility(View.GONE);
                }
                GlideImageLoader.loadPlaceholderView(context, user.getUser().getAvatar(), R.drawable.user_default, holder.icon);

                if (user.getUser().getLevel() > 0) {
                    holder.levelText.setVisibility(View.VISIBLE);
                    holder.levelText.setText("Lv." + user.getUser().getLevel());
                    holder.levelText.setBackgroundResource(Utils.chooseLevel(user.getUser().getLevel()));
                } else {
                    holder.levelText.setVisibility(View.GONE);
                }

                // Three fixed badge slots. Example: with two badge icons, slots 0 and 1 load icons
                // 0 and 1, and slot 2 is hidden and its drawable cleared so a recycled image does
                // not linger.
                for (int j = 0; j < 3; j++) {
                    if (user.getUser().getBadgeIconCount() > j) {
                        holder.badgeViews.get(j).setVisibility(View.VISIBLE);
                        GlideImageLoader.loadFallbackView(context, user.getUser().getBadgeIcon(j), holder.badgeViews.get(j));
                    } else {
                        holder.badgeViews.get(j).setVisibility(View.GONE);
                        holder.badgeViews.get(j).setImageDrawable(null);
                    }
                }

                // Role tags, buttons and name width are set only when RoomManager has a current
                // room.
                if(RoomManager.getInstance(). getCurrentRoom() != null) {
                    if (user.getRole() != NtVoiceRoomUser.Role.Owner) {
                        boolean isOnSeat = false;
                        List<NtVoiceRoomPosition> positions = RoomManager.getInstance().getPositions();
                        // The user counts as seated if any position's broadcaster has the same
                        // uid.
                        for(NtVoiceRoomPosition position : positions) {
                            if(position.getBroadcaster().getUser().getUid().equals(user.getUser().getUid())) {
                                isOnSeat = true;
                                break;
                            }
                        }
                        // The tag follows getRole(), while the buttons below follow getIsAdmin(),
                        // the flag that updateData changes. The admin tag takes precedence over
                        // the seated tag.
                        if (user.getRole() == NtVoiceRoomUser.Role.Admin) {
                            holder.managerText.setText(context.getString(R.string.admin));
                            holder.managerText.setBackgroundResource(R.drawable.bg_user_admin);
                            holder.managerText.setVisibility(View.VISIBLE);
                        } else if(isOnSeat){
                            holder.managerText.setText(context.getString(R.string.seat));
                            holder.managerText.setBackgroundResource(R.drawable.bg_user_seated);
                            holder.managerText.setVisibility(View.VISIBLE);
                        } else {
                            holder.managerText.setVisibility(View.GONE);
                        }

                        // An owner viewer can kick any non-owner and toggle admin; a manager can
                        // kick only non-admins; other viewers get no buttons.
                        if (AccountManager.get().isOwner()) {
                            holder.kickBtn.setVisibility(View.VISIBLE);
                            holder.beAdminBtn.setVisibility(View.VISIBLE);
                            if (user.getIsAdmin()) {
                                holder.beAdminBtn.setImageResource(R.drawable.admin);
                            } else {
                                holder.beAdminBtn.setImageResource(R.drawable.not_admin);
                            }
                            holder.kickBtn.setOnClickListener(view ->
                                    CommonDialog.popKickDialog((Activity) holder.itemView.getContext(),
                                            String.format(view.getContext().getString(R.string.kick_tip), user.getUser().getName()), user.getUser()));
                            // Sends the opposite of the current flag: UNSET for an admin, SET
                            // otherwise. This adapter's row changes only when updateData receives
                            // the new flag.
                            holder.beAdminBtn.setOnClickListener(view -> {
                                NtUtils.setRoomAdmin(user.getUser().getUid(),
                                        user.getIsAdmin() ?
                                                NtSetRoomAdminRequest.Action.UNSET : NtSetRoomAdminRequest.Action.SET);
                            });
                        } else if (AccountManager.get().isManager()) {
                            if (!user.getIsAdmin()) {
                                holder.kickBtn.setVisibility(View.VISIBLE);
                                holder.kickBtn.setOnClickListener(view -> {
                                    CommonDialog.popKickDialog((Activity) holder.itemView.getContext(),
                                            String.format(view.getContext().getString(R.string.kick_tip), user.getUser().getName()), user.getUser());
                                });
                            } else {
                                holder.kickBtn.setVisibility(View.GONE);
                            }
                            holder.beAdminBtn.setVisibility(View.GONE);
                        } else {
                            holder.kickBtn.setVisibility(View.GONE);
                            holder.beAdminBtn.setVisibility(View.GONE);
                        }
                    } else {
                        // Owner rows always show the owner tag and never offer kick or admin
                        // buttons.
                        holder.managerText.setText(context.getString(R.string.owner));
                        holder.managerText.setBackgroundResource(R.drawable.bg_user_owner);
                        holder.managerText.setVisibility(View.VISIBLE);
                        holder.kickBtn.setVisibility(View.GONE);
                        holder.beAdminBtn.setVisibility(View.GONE);
                    }

                    // The name's maximum width depends on which tags share the line: 95dp with
                    // both level and role tags, 139 with level only, 146 with role only, 194 with
                    // neither.
                    boolean showLevelText = holder.levelText.getVisibility() == View.VISIBLE;
                    boolean showManagerText = holder.managerText.getVisibility() == View.VISIBLE;

                    if (showLevelText && showManagerText) {
                        holder.userName.setMaxWidth(ScreenUtil.dp2px(holder.itemView.getContext(), 95));
                    } else if (showLevelText && !showManagerText) {
                        holder.userName.setMaxWidth(ScreenUtil.dp2px(holder.itemView.getContext(), 139));
                    } else if (!showLevelText && showManagerText) {
                        holder.userName.setMaxWidth(ScreenUtil.dp2px(holder.itemView.getContext(), 146));
                    } else {
                        holder.userName.setMaxWidth(ScreenUtil.dp2px(holder.itemView.getContext(), 194));
                    }

                    holder.itemView.requestLayout();
                }

                // Tapping a row requests that user's info, passing "chat_item", and closes the
                // host dialog when one was given.
                holder.itemView.setOnClickListener(view -> {
                    NtUtils.requestUserInfo(user.getUser().getUid(), "chat_item");
                    if (mUtils != null) {
                        mUtils.dismissDialog();
                    }
                });
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The inflater is cached from the first parent's context. Rows are inflated without a
        // parent, so the layout's root layout params are not applied.
        if (mInflater == null) {
            mInflater = LayoutInflater.from(viewGroup.getContext());
        }
        RecyclerView.ViewHolder holder = null;
        View view = null;
        if (i == LINE_ITEM) {
            view = mInflater.inflate(R.layout.item_online, null);
            holder = new ViewHolder(view);
        } else {
            view = mInflater.inflate(R.layout.item_card_load_more, null);
            holder = new FootViewHolder(view);
        }

        return holder;
    }

    @Override
    public void onLoadMore() {
        // Does nothing when the last page said no more; otherwise asks for the page after
        // mCurrentPage, e.g. page 3 after page 2.
        if(!mHaveMore) return;
        NtUtils.requestRoomUserList(mCurrentPage + 1);
    }

    /**
     * Removes the first row with this uid by filtering a copy and swapping it in; null rows are
     * kept. An unknown uid leaves the rows as they were but still triggers a full refresh.
     */
    public synchronized void removeData(String uid) {
        List<NtVoiceRoomUser> needDelUser = new ArrayList<NtVoiceRoomUser>();
        needDelUser.addAll(mDatas);
        for (NtVoiceRoomUser i : needDelUser) {
            if(i != null && i.getUser().getUid().equals(uid)){
                // The break is required: removing from the list being iterated would throw
                // ConcurrentModificationException on the next step.
                needDelUser.remove(i);
                break;
            }
        }
        mDatas.clear();
        mDatas.addAll(needDelUser);
        notifyDataSetChanged();
    }

    /**
     * Changes only the admin flag of the first row with this uid and rebinds that one row; an
     * unknown uid does nothing.
     */
    public synchronized void updateData(String uid, boolean isAdmin) {
        for (int i = 0; i < mDatas.size(); i++) {
            NtVoiceRoomUser user = mDatas.get(i);
            if(user != null && user.getUser().getUid().equals(uid)) {
                // The user is rebuilt through its builder with every field copied and isAdmin
                // replaced, and the copy takes the old object's slot.
                NtVoiceRoomUser newUser = NtVoiceRoomUser.newBuilder().mergeFrom(user)
                        .setIsAdmin(isAdmin).build();
                Utils.logInfo("OnLineMember update admin");
                mDatas.set(i, newUser);
                notifyItemChanged(i);
                break;
            }
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView icon;
        private TextView  userName;
        private TextView  managerText;
        private TextView  levelText;
        private ImageView beAdminBtn;
        private ImageView kickBtn;
        private ImageView nobleIcon;
        private ImageView groupIcon;
        private ImageView firstBadgeIcon;
        private ImageView secondBadgeIcon;
        private ImageView thirdBadgeIcon;
        /**
         * Filled in slot order first, second, third, so index j in onBindViewHolder maps to the
         * matching badge view.
         */
        private ArrayList<ImageView> badgeViews = new ArrayList<>();
        private View newUserTag;

        public ViewHolder(View view) {
            super(view);
            icon = (ImageView) view.findViewById(R.id.user_icon);
            userName = (TextView) view.findViewById(R.id.user_name);
            managerText = (TextView) view.findViewById(R.id.manager_text);
            levelText = (TextView) view.findViewById(R.id.level_text);
            // The left icon is the admin toggle and the right icon is the kick button.
            beAdminBtn = (ImageView) view.findViewById(R.id.left_icon);
            kickBtn = (ImageView) view.findViewById(R.id.right_icon);
            nobleIcon = (ImageView) view.findViewById(R.id.noble_icon);
            firstBadgeIcon = view.findViewById(R.id.first_badge_icon);
            secondBadgeIcon = view.findViewById(R.id.second_badge_icon);
            thirdBadgeIcon = view.findViewById(R.id.third_badge_icon);
            badgeViews.add(firstBadgeIcon);
            badgeViews.add(secondBadgeIcon);
            badgeViews.add(thirdBadgeIcon);
            groupIcon = view.findViewById(R.id.group_icon);
            newUserTag = view.findViewById(R.id.new_user_tag);
        }
    }

    public class FootViewHolder extends RecyclerView.ViewHolder {

        public FootViewHolder(View view) {
            super(view);
        }
    }
}
