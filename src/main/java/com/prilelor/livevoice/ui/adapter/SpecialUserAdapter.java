/*
 * Lists specially followed users in groups, each group headed by a title row, with an invite
 * button on each user row. groupUsers flattens incoming users into one list and inserts synthetic
 * header entries that carry only a type. getItemViewType then tells header rows from user rows by
 * a null uid. A user row shows the avatar, name, level, live and mic indicators, and an invite
 * button. Pressing the button, when it is enabled, puts share info for the current room in the
 * registry and opens an invite dialog. Confirming the dialog starts a local six-hour cooldown on
 * that user and sends the invite request.
 */
package com.prilelor.livevoice.ui.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.prilelor.livevoice.model.bean.ItemSpecialUser;
import com.prilelor.livevoice.model.common.SpecialLiveApiImpl;
import com.prilelor.livevoice.model.share.ShareDialogInfo;
import com.prilelor.livevoice.net.message.NtVoiceRoom;
import com.prilelor.livevoice.ui.base.view.CircleImageView;
import com.prilelor.livevoice.ui.base.view.DialogHelper;
import com.prilelor.livevoice.utils.GlideImageLoader;
import com.prilelor.livevoice.utils.LogUtils2;
import com.prilelor.livevoice.utils.RoomManager;
import com.prilelor.livevoice.utils.TimeFormatter;
import com.prilelor.livevoice.utils.router.AppNavigator;
import com.prilelor.livevoice.utils.share.ShareContractRegistry;

import app.res.ColorRes;
import app.res.DrawableRes;
import app.res.IdRes;
import app.res.LayoutIds;
import app.res.ResourceIds;

import java.util.ArrayList;
import java.util.List;

public class SpecialUserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<ItemSpecialUser> specialUsers = new ArrayList<>();
    /**
     * When true, the invite button is hidden, and invites are sent with request type 2 instead of
     * 1.
     */
    private boolean inviteMode = false;//default is not invite mode

    public SpecialUserAdapter(boolean inviteMode) {
        this.inviteMode = inviteMode;
    }

    /**
     * Adds a header whenever the last entry in the list has a different type. For type 1, a header
     * is added only when the list is empty. Example: types [1, 1, 2, 2, 3] become [H1, 1, 1, H2,
     * 2, 2, H3, 3]. Because the check looks at the current last entry, an appended page whose
     * first user has the same type as the previous tail continues that group with no new header.
     * Other types are added with no header.
     */
    private void groupUsers(List<ItemSpecialUser> users) {
        for (ItemSpecialUser userItem : users) {
            if (userItem.type == 1) {
                if (specialUsers.size() == 0) {
                    ItemSpecialUser user = new ItemSpecialUser();
                    user.type = 1;
                    specialUsers.add(user);
                }
                specialUsers.add(userItem);
            } else if (userItem.type == 2) {
                if (specialUsers.size() == 0 || specialUsers.get(specialUsers.size() - 1).type != 2) {
                    ItemSpecialUser user = new ItemSpecialUser();
                    user.type = 2;
                    specialUsers.add(user);
                }

                specialUsers.add(userItem);
            } else if (userItem.type == 3) {
                if (specialUsers.size() == 0 || specialUsers.get(specialUsers.size() - 1).type != 3) {
                    ItemSpecialUser user = new ItemSpecialUser();
                    user.type = 3;
                    specialUsers.add(user);
                }

                specialUsers.add(userItem);
            } else if (userItem.type == 4) {
                if (specialUsers.size() == 0 || specialUsers.get(specialUsers.size() - 1).type != 4) {
                    ItemSpecialUser user = new ItemSpecialUser();
                    user.type = 4;
                    specialUsers.add(user);
                }

                specialUsers.add(userItem);
            } else {
                specialUsers.add(userItem);
            }
        }
    }

    /**
     * Adds users to the existing groups and refreshes the whole list.
     */
    public void appendUsers(List<ItemSpecialUser> users) {
        groupUsers(users);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return specialUsers.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Any entry with a null uid is drawn as a title row, and this is how the headers from
        // groupUsers are told apart.
        return specialUsers.get(position).uid == null ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemSpecialUser user = specialUsers.get(position);
        if (user != null) {
            if (holder instanceof TitleViewHolder) {
                TitleViewHolder titleHolder = (TitleViewHolder) holder;
                // Type 1, or any other value that is not 2 to 4, gets the default title.
                String title = holder.itemView.getContext().getString(ResourceIds.special_title_default);
                if (user.type == 2) {
                    title = holder.itemView.getContext().getString(ResourceIds.special_title_type2);
                } else if (user.type == 3) {
                    title = holder.itemView.getContext().getString(ResourceIds.special_title_type3);
                } else if (user.type == 4) {
                    title = holder.itemView.getContext().getString(ResourceIds.special_title_type4);
                }
                titleHolder.titleText.setText(title);
            } else {
                UserViewHolder userViewHolder = (UserViewHolder) holder;
                userViewHolder.nameText.setText(user.name);
                // Taps on the name and the avatar both open the user page with the source
                // "special_attention_user".
                userViewHolder.nameText.setOnClickListener((v) -> {
                    AppNavigator.openUserPage(holder.itemView.getContext(), user.uid, "special_attention_user", user.avatar);
                });
                userViewHolder.verifiedIcon.setVisibility(View.VISIBLE);
                userViewHolder.micIcon.setVisibility(user.onmic ? View.VISIBLE : View.GONE);
                GlideImageLoader.loadFallbackView(holder.itemView.getContext(), user.avatar, userViewHolder.avatar);
                userViewHolder.avatar.setOnClickListener((v) -> {
                    AppNavigator.openUserPage(holder.itemView.getContext(), user.uid, "special_attention_user", user.avatar);
                });
                // A user counts as live only when they have a non-empty room id, and only then are
                // the live animation and label shown.
                if (TextUtils.isEmpty(user.roomId)) {
                    userViewHolder.liveAnimation.setVisibility(View.GONE);
                    userViewHolder.liveLabel.setVisibility(View.GONE);
                } else {
                    userViewHolder.liveAnimation.setVisibility(View.VISIBLE);
                    userViewHolder.liveLabel.setVisibility(View.VISIBLE);
                }
                userViewHolder.levelText.setVisibility(View.VISIBLE);
                userViewHolder.levelText.setText("Lv." + user.level);
                userViewHolder.levelText.setBackground(
                        LogUtils2.getLevelBorderDrawable(holder.itemView.getContext(), user.level));

                // The cooldown and greying below still run when the button is hidden in invite
                // mode.
                userViewHolder.inviteButton.setVisibility(inviteMode ? View.GONE : View.VISIBLE);

                // The button is greyed when a cooldown is left (invite > 0, shown as a duration)
                // or when the user is in no room (shown as plain "invite" text). Only the enabled
                // branch sets a click listener; the disabled branch clears it.
                if (user.invite > 0
                        || TextUtils.isEmpty(user.roomId)) {
                    //invited, or not in a room

                    if (TextUtils.isEmpty(user.roomId)) {
                        userViewHolder.inviteButton.setText(holder.itemView.getContext().getString(ResourceIds.invite));
                    } else {
                        userViewHolder.inviteButton.setText(TimeFormatter.formatDuration(user.invite));
                    }
                    userViewHolder.inviteButton.setBackgroundResource(DrawableRes.bg_invite_disabled);
                    userViewHolder.inviteButton.setOnClickListener(null);
                    userViewHolder.inviteButton.setTextColor(
                            ContextCompat.getColor(holder.itemView.getContext(), ColorRes.invite_text_disabled));
                } else {
                    //can invite
                    userViewHolder.inviteButton.setText(holder.itemView.getContext().getString(ResourceIds.invite));
                    userViewHolder.inviteButton.setBackgroundResource(DrawableRes.bg_invite_enabled);
                    userViewHolder.inviteButton.setTextColor(
                            ContextCompat.getColor(holder.itemView.getContext(), ColorRes.invite_text_enabled));

                    userViewHolder.inviteButton.setOnClickListener((v) -> {
                        // position is the one captured at bind time and is passed through to
                        // sendInvite.
                        onInviteClick(holder, user, position, v);
                    });
                }
            }
        }
    }

    /**
     * Does nothing when there is no current room. Otherwise it fills the title with the room name
     * and the description with the room id, using object type "1". It stores this in
     * ShareContractRegistry before opening the dialog. The item view's context must be an
     * Activity, or the cast throws.
     */
    private void onInviteClick(RecyclerView.ViewHolder holder, ItemSpecialUser user, int position, View v) {
        NtVoiceRoom room = RoomManager.getInstance().getCurrentRoom();
        if (room == null) {
            return;
        }

        ShareDialogInfo shareInfo = new ShareDialogInfo();
        shareInfo.setTitle(String.format(holder.itemView.getContext().getString(ResourceIds.share_room_title), room.getName()));
        shareInfo.setDesc(String.format(holder.itemView.getContext().getString(ResourceIds.share_room_desc), room.getId()));
        shareInfo.setImgUrl(room.getPosterUrl());
        shareInfo.setObjectId(room.getId());
        shareInfo.setObjectType("1");
        ShareContractRegistry.setShareInfo(shareInfo);
        DialogHelper.showInviteDialog((Activity) holder.itemView.getContext(), user.uid, () -> {
            sendInvite(user, position);
        });
    }

    /**
     * Sets the cooldown to 21,600,000 ms, which is 6 h, before the request goes out. The row
     * rebinds as a disabled button showing that duration, and it stays that way even if the
     * request fails, since errors are only printed.
     */
    private void sendInvite(ItemSpecialUser user, int position) {
        //reset expire time
        user.invite = 6 * 60 * 60 * 1000;//6h
        // Looks up the user's current position, as the list may have changed since binding.
        int current = specialUsers.indexOf(user);
        if (current >= 0) {
            // Only the changed row is rebound. If the user is no longer in the list, indexOf
            // returns -1 and no rebind happens.
            notifyItemChanged(current);
        }

        SpecialLiveApiImpl.getSpecialInvite(user.uid, inviteMode ? 2 : 1)
                .subscribe(this::onInviteDone, this::onInviteError);
    }

    private void onInviteDone(Object dummy) {

    }

    private void onInviteError(Throwable throwable) {
        throwable.printStackTrace();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type 0 comes from getItemViewType for null-uid header entries.
        if (viewType == 0) {
            View itemView = LayoutInflater
                    .from(parent.getContext())
                    .inflate(LayoutIds.item_special_user_title, parent, false);
            return new TitleViewHolder(itemView);
        } else {
            View itemView = LayoutInflater
                    .from(parent.getContext())
                    .inflate(LayoutIds.item_special_user, parent, false);
            return new UserViewHolder(itemView);
        }
    }

    /**
     * Clearing first makes the first group start on an empty list again, so a type-1 group gets
     * its header back.
     */
    public void setData(List<ItemSpecialUser> users) {
        specialUsers.clear();
        groupUsers(users);
        notifyDataSetChanged();
    }


    static class TitleViewHolder extends RecyclerView.ViewHolder {
        TextView titleText;

        public TitleViewHolder(@NonNull View itemView) {
            super(itemView);
            // The title text sits in the view with id name_text in the title layout.
            this.titleText = itemView.findViewById(IdRes.name_text);
        }
    }

    static class UserViewHolder extends RecyclerView.ViewHolder {
        CircleImageView avatar;
        LottieAnimationView liveAnimation;
        TextView liveLabel;
        TextView nameText;
        ImageView verifiedIcon;
        TextView levelText;
        TextView inviteButton;
        ImageView micIcon;

        public UserViewHolder(@NonNull View itemView) {
            super(itemView);
            this.avatar = itemView.findViewById(IdRes.avatar);
            this.liveAnimation = itemView.findViewById(IdRes.live_animation);
            this.liveLabel = itemView.findViewById(IdRes.live_label);
            this.nameText = itemView.findViewById(IdRes.user_name);
            this.verifiedIcon = itemView.findViewById(IdRes.verified_icon);
            this.levelText = itemView.findViewById(IdRes.level);
            this.inviteButton = itemView.findViewById(IdRes.invite_button);
            this.micIcon = itemView.findViewById(IdRes.mic_icon);
        }

    }

}
