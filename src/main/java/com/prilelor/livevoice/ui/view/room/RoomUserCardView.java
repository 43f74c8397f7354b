/*
 * Builds and runs the profile card shown for one user in a voice room. The constructor stores the
 * viewer, the room entry and the dismiss callback, then calls bindUser, which inflates the layout,
 * fills in the profile fields and attaches a click handler to each action. Two local flags,
 * following and personMuted, mirror server and session state. They are flipped right away on
 * click, and the matching view is redrawn without waiting for any reply. Most actions end by
 * calling actionListener.dismissDialog. Mute state is shared through the RoomSessionManager
 * recent-keywords list, so a later card for the same uid shows the mute as already applied.
 */
package com.prilelor.livevoice.ui.view.room;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.prilelor.apisdk.rxbus.EventBus;
import com.prilelor.livevoice.model.useage.UsageApiImpl;
import com.prilelor.livevoice.model.voice.VoiceEngine;
import com.prilelor.livevoice.net.message.NtCommandType;
import com.prilelor.livevoice.net.message.NtSetRoomAdminRequest;
import com.prilelor.livevoice.net.message.NtUser;
import com.prilelor.livevoice.net.message.NtVoiceRoomBroadcaster;
import com.prilelor.livevoice.net.message.NtVoiceRoomPosition;
import com.prilelor.livevoice.net.message.NtVoiceRoomUser;
import com.prilelor.livevoice.ui.activity.ActivityReport;
import com.prilelor.livevoice.ui.base.view.DialogHelper;
import com.prilelor.livevoice.utils.DialogManager;
import com.prilelor.livevoice.utils.GlideImageLoader;
import com.prilelor.livevoice.utils.LogUtils2;
import com.prilelor.livevoice.utils.RoomCommandSender;
import com.prilelor.livevoice.utils.RoomSessionManager;
import com.prilelor.livevoice.utils.events.EventMessage;
import com.prilelor.livevoice.utils.events.IdTextPair;
import com.prilelor.livevoice.utils.router.ActionRouter;
import com.prilelor.livevoice.utils.router.AppNavigator;

import app.res.DrawableRes;
import app.res.IdRes;
import app.res.LayoutIds;
import app.res.ResourceIds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RoomUserCardView extends RelativeLayout {
    private View rootView;
    private TextView nameText;
    private ImageView avatarImage;
    private TextView followerText;
    private TextView levelText;
    private TextView funIdText;
    private TextView bioText;
    private View chatButton;
    private View profileButton;
    private View backButton;
    private View muteButton;
    /**
     * True when the displayed uid is in RoomSessionManager's recent keywords. bindUser reads it
     * from that list, and the mute row's click toggles it and writes it back to the list.
     */
    private boolean personMuted = false;
    /**
     * Closes the surrounding dialog after an action. It may be null, so every use checks for null
     * first.
     */
    private DialogManager actionListener;
    /**
     * Filled only in the constructor, from positionUids.
     */
    private List<NtVoiceRoomPosition> positions = new ArrayList<>();
    private ImageView reportIcon;
    private ImageView adminIcon;

    private Context context;
    private NtUser displayedUser;
    private LinearLayout followContainer;
    private TextView followButton;
    /**
     * Starts from user.getIsFollowing() in bindUser. After that it changes only through followUser
     * and unfollowUser.
     */
    private boolean following = false;
    private TextView sendGiftText;
    private NtVoiceRoomUser roomUser;
    private NtUser selfUser;

    /**
     * The fields are assigned before bindUser runs because bindUser reads selfUser and roomUser.
     * positionUids must be non-null, since addAll throws a NullPointerException on a null list.
     */
    public RoomUserCardView(Context context, NtUser currentUser, NtVoiceRoomUser roomUser, boolean isRoomOwner, boolean isMuted, String kickedOutKey, List<NtVoiceRoomPosition> positionUids, DialogManager deleteListener) {
        super(context);
        this.context = context;
        this.actionListener = deleteListener;
        this.roomUser = roomUser;
        this.selfUser = currentUser;
        // The list is cleared before addAll, so it holds exactly the given positions.
        positions.clear();
        positions.addAll(positionUids);

        bindUser(context, roomUser.getUser());
    }

    /**
     * Sets the style, text and click handler as a pair, so the next tap calls the opposite action.
     * For example, a tap on "follow" runs followUser, which sets following to true and calls this
     * method again, and the button now calls unfollowUser. The null check covers calls made before
     * bindUser has found the button.
     */
    private void updateFollowButton(NtUser user) {
        if (followButton != null) {
            if (this.following) {
                followButton.setBackgroundResource(DrawableRes.fs_draw_common_grey_circle_bg);
                followButton.setTextColor(0xFFC2C4CB);
                followButton.setText(context.getString(ResourceIds.followed));
                followButton.setOnClickListener(v -> unfollowUser(user, v));
            } else {
                followButton.setBackgroundResource(DrawableRes.fs_draw_common_button);
                followButton.setTextColor(0xFFFFC000);
                followButton.setText(context.getString(ResourceIds.follow));
                followButton.setOnClickListener(v -> followUser(user, v));
            }
        }
    }

    private void bindUser(Context context, NtUser user) {
        // Inflates the layout with this view as parent, so every later lookup searches inside this
        // card.
        rootView = inflate(context, LayoutIds.fs_room_profile_layout, this);
        this.displayedUser = user;
        nameText = rootView.findViewById(IdRes.tv_profile_name);
        nameText.setText(displayedUser.getName());
        TextView roleTag = rootView.findViewById(IdRes.tv_item_name_tag);
        // The self tag wins over the admin tag. An admin who opens their own card sees only the
        // self tag.
        if(selfUser.getUid().equals(user.getUid())){
            roleTag.setText(context.getString(ResourceIds.user_tag_self));
            roleTag.setBackgroundResource(DrawableRes.rml_theme_shape_round_5);
            roleTag.setVisibility(View.VISIBLE);
        }else if(roomUser.getIsAdmin()){
            roleTag.setText(context.getString(ResourceIds.user_tag_admin));
            roleTag.setBackgroundResource(DrawableRes.rml_theme_shape_orange_round_5);
            roleTag.setVisibility(View.VISIBLE);
        } else {
            roleTag.setVisibility(View.GONE);
        }

        levelText = rootView.findViewById(IdRes.fs_iv_level);
        levelText.setVisibility(VISIBLE);
        // The level number is shown as plain text, so level 12 reads "Lv.12". The border drawable
        // is picked from the same level value.
        levelText.setText("Lv." + user.getLevel());
        levelText.setBackground(LogUtils2.getLevelBorderDrawable(context, user.getLevel()));
        levelText.setOnClickListener(v -> openUserInfo(user, v));
        avatarImage = rootView.findViewById(IdRes.fs_iv_avatar);
        GlideImageLoader.loadFallbackView(context, user.getAvatar(), avatarImage);

        ImageView avatarSkinView = rootView.findViewById(IdRes.fs_iv_avatar_skin);
        // TextUtils.isEmpty treats both null and "" as empty, and in that case the skin overlay is
        // hidden.
        if (!TextUtils.isEmpty(user.getHeaderSkin())) {
            avatarSkinView.setVisibility(VISIBLE);
            GlideImageLoader.loadFallbackView(context, user.getHeaderSkin(), avatarSkinView);
        } else {
            avatarSkinView.setVisibility(GONE);
        }

        funIdText = rootView.findViewById(IdRes.tv_profile_id);
        funIdText.setText(String.format(context.getString(ResourceIds.profile_fun_id_format), displayedUser.getFunid()));

        followerText = rootView.findViewById(IdRes.tv_profile_follower_count);
        followerText.setText(String.format(context.getString(ResourceIds.profile_follower_count_format), user.getFollowerCount()));
        bioText = rootView.findViewById(IdRes.tv_profile_bio);
        bioText.setText(displayedUser.getBio());

        muteButton = rootView.findViewById(IdRes.rl_person_mic_mute);

        // Looks for the displayed uid in the session's recent keywords and stops at the first
        // match. If the uid is not found, personMuted keeps its default of false.
        for (String keyword: RoomSessionManager.getInstance().getRecentKeywords()) {
            if (keyword.equals(displayedUser.getUid())) {
                personMuted = true;
                break;
            }
        }
        // Runs after muteButton is found, because setPersonMuteState looks up that button's child
        // icon and label.
        setPersonMuteState(personMuted);
        muteButton.setOnClickListener(itemClickListener);

        // The admin rows and the report row here all share itemClickListener, which tells them
        // apart by view id.
        View mReport = rootView.findViewById(IdRes.ll_admin_report_room);
        mReport.setOnClickListener(itemClickListener);

        View mKick = rootView.findViewById(IdRes.ll_admin_kick_room);
        mKick.setOnClickListener(itemClickListener);

        TextView mBlockInLive = rootView.findViewById(IdRes.ll_admin_block_in_live);
        mBlockInLive.setOnClickListener(itemClickListener);

        View mRestAvatar = rootView.findViewById(IdRes.ll_admin_rest_avatar);
        mRestAvatar.setOnClickListener(itemClickListener);
        //level
        TextView tvrechargeLevel = rootView.findViewById(IdRes.tv_recharge_level);
        TextView  tvrech = rootView.findViewById(IdRes.tv_rech);
        tvrechargeLevel.setText("User value level: "+user.getRechargeLevel());
        tvrech.setText("Roles: "+user.getRole());


        adminIcon = rootView.findViewById(IdRes.admin_icon);

        // Shows the add or remove admin control only when the session's getMuted() is true and the
        // displayed uid is not equal to getRoomTitle(). The icon shows minus when roomUser is
        // already an admin and plus otherwise.
        if (RoomSessionManager.getInstance().getMuted() && !RoomSessionManager.getInstance().getRoomTitle().equals(this.displayedUser.getUid())) {
            if (roomUser.getIsAdmin()){
                adminIcon.setImageResource(DrawableRes.fs_admin_minus);
            }else{
                adminIcon.setImageResource(DrawableRes.fs_icon_admin_add);
            }
            adminIcon.setOnClickListener(v -> toggleAdmin(user, v));
            adminIcon.setVisibility(View.VISIBLE);
        } else {
            adminIcon.setVisibility(View.GONE);
        }

        reportIcon = rootView.findViewById(IdRes.iv_report);
        reportIcon.setOnClickListener(v -> reportUser(user, v));
        followContainer = rootView.findViewById(IdRes.ll_profile_follow_container);
        followButton = followContainer.findViewById(IdRes.tv_follow);
        // Seeds the local follow flag from the user record before the button is drawn.
        following = user.getIsFollowing();
        updateFollowButton(user);
        sendGiftText = followContainer.findViewById(IdRes.tv_send_gift);
        sendGiftText.setOnClickListener(v -> sendGift(user, v));

        chatButton = rootView.findViewById(IdRes.rl_person_chat);
        chatButton.setOnClickListener(itemClickListener);
        profileButton = rootView.findViewById(IdRes.rl_person_profile);
        profileButton.setOnClickListener(itemClickListener);

        backButton = rootView.findViewById(IdRes.btn_back);
        backButton.setOnClickListener(itemClickListener);
        // Sends a request for this uid's follow state. This view itself only sets following from
        // user.getIsFollowing.
        RoomCommandSender.requestFollowState(user.getUid());

        // Called last, because it changes views that are looked up earlier in this method.
        updateActionVisibility();
    }

    /**
     * Reports the click, sends NOT_FOLLOW_USER and redraws the button right away without waiting
     * for a reply. It then posts an IdTextPair with id 1001 and the uid. followUser posts 1000
     * instead.
     */
    private void unfollowUser(NtUser user, View v) {
        UsageApiImpl.get().report(context, "event_click_follow", "unfollow");
        RoomCommandSender.sendCommandWithCs(NtCommandType.NOT_FOLLOW_USER, user.getUid());
        this.following = false;
        updateFollowButton(user);
        EventBus.getEventBus().sendEvent(IdTextPair.of(1001L, user.getUid()));
    }

    private void followUser(NtUser user, View v) {
        UsageApiImpl.get().report(context, "event_click_follow", "follow");
        RoomCommandSender.sendCommandWithCs(NtCommandType.FOLLOW_USER, user.getUid());
        this.following = true;
        updateFollowButton(user);
        EventBus.getEventBus().sendEvent(IdTextPair.of(1000L, user.getUid()));
    }

    private void openUserInfo(NtUser user, View v) {
        // The cast requires the context to be an Activity. Any other context throws a
        // ClassCastException.
        DialogHelper.showUserCard((Activity)context, user);
    }

    private void toggleAdmin(NtUser user, View v) {
        if (user != null) {
            // The action comes from roomUser.getIsAdmin() at click time. roomUser does not change
            // here, so repeated clicks on the same card send the same action.
            RoomCommandSender.setRoomAdmin(user.getUid(),roomUser.getIsAdmin() ? NtSetRoomAdminRequest.Action.UNSET : NtSetRoomAdminRequest.Action.SET);
        }
    }

    private void reportUser(NtUser user, View v) {
        // Returns silently when there is no room info or no user, so no report screen opens.
        if (RoomSessionManager.getInstance().getRoomInfo() == null || user == null) {
            return;
        }

        // Uses the clicked view's context, which must be an Activity. The report target comes from
        // the room entry's getUserCardReportAction().
        Activity activityWrapper = (Activity) v.getContext();
        ActionRouter.startActionUrl(activityWrapper, roomUser.getUserCardReportAction(), null);
    }

    private void sendGift(NtUser user, View v) {
        // This local list hides the positions field. It holds one position whose broadcaster is
        // the displayed user, and it is posted with id 6.
        List<NtVoiceRoomPosition> positions = new ArrayList<>();
        positions.add(NtVoiceRoomPosition.newBuilder().
                                                 setBroadcaster(NtVoiceRoomBroadcaster.newBuilder().
                                                                                              setUser(user)).
                                                 build());
        EventBus.getEventBus().sendEvent(EventMessage.ofPositions(6L, positions));

        UsageApiImpl.get().report(v.getContext(), "event_click_user_info_send_gift", "");

        // The card closes after the gift event and the usage report have been sent.
        if (actionListener != null) {
            actionListener.dismissDialog();
        }
    }

    /**
     * Dispatches on view id. Every branch except the mute row falls through to the dismiss step at
     * the end, so the card closes after chat, profile, back and admin actions.
     */
    private OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id=v.getId();
            if (id == IdRes.rl_person_chat) {
                // Each field is passed through Uri.encode, so a name such as "A B" becomes "A%20B"
                // and cannot break the query string. The same URL is passed as both arguments to
                // startActionUrl.
                ActionRouter.startActionUrl(context, "app://action/com.prilelor.mamu.lite.Chat?name=" + Uri.encode(displayedUser.getName())
                        + "&funId=" + Uri.encode(String.valueOf(displayedUser.getFunid())) + "&uid=" + Uri.encode(displayedUser.getUid()) + "&icon=" + Uri.encode(displayedUser.getAvatar())
                        + "&from=LiveVoice&backToMain=false",
                       "app://action/com.prilelor.mamu.lite.Chat?name=" + Uri.encode(displayedUser.getName())
                        + "&funId=" + Uri.encode(String.valueOf(displayedUser.getFunid())) + "&uid=" + Uri.encode(displayedUser.getUid()) + "&icon=" + Uri.encode(displayedUser.getAvatar())
                        + "&from=LiveVoice&backToMain=false");
            } else if (id == IdRes.rl_person_profile) {
                UsageApiImpl.get().report(context, "event_click_profile", "");
                // Opens the profile by getFunUid(), not by getUid(), and passes the avatar along.
                AppNavigator.openUserPage(v.getContext(), displayedUser.getFunUid(), "LiveVoice_user_profile", displayedUser.getAvatar());
            } else if (id == IdRes.btn_back) {
                RoomCommandSender.leavePosition();
            } else if (id == IdRes.ll_admin_block_in_live) {
                // The four admin rows open ActivityReport with different action keys and the same
                // displayed uid.
                ActivityReport.start((Activity) getContext(), "adminBlockAccountInLive", displayedUser.getUid(), "");
            } else if (id == IdRes.ll_admin_kick_room) {
                ActivityReport.start((Activity) getContext(), "adminKickUser", displayedUser.getUid(), "");
            } else if (id == IdRes.ll_admin_rest_avatar) {
                ActivityReport.start((Activity) getContext(), "adminResetAvatar", displayedUser.getUid(), "");
            } else if (id == IdRes.ll_admin_report_room) {
                ActivityReport.start((Activity) getContext(), "adminLimitUser", displayedUser.getUid(), "");
            } else if (id == IdRes.rl_person_mic_mute) {
                // Unmuting applies at once, while muting asks for confirmation first.
                if (personMuted) {
                    personMuted = false;

                    RoomSessionManager.getInstance().removeRecentKeyword(displayedUser.getUid());
                    setPersonMuteState(personMuted);
                    // Integer.valueOf parses the uid, so a uid that is not a number throws a
                    // NumberFormatException here.
                    VoiceEngine.Companion.get().muteRemoteAudioStream(Integer.valueOf(displayedUser.getUid()), personMuted);
                    EventBus.getEventBus().sendEvent(EventMessage.ofType(32L));
                } else {
                    DialogHelper.showConfirmDialog((Activity) context, context.getResources().getString(ResourceIds.mute_person_mic_title),
                            context.getResources().getString(ResourceIds.mute_person_mic_confirm),
                            context.getResources().getString(ResourceIds.mute_person_mic_cancel), (dialog, which) -> {
                                // A negative answer only closes the dialog, and the mute state
                                // stays unchanged.
                                switch (which) {
                                    case DialogInterface.BUTTON_NEGATIVE:
                                        dialog.dismiss();
                                        break;
                                    case DialogInterface.BUTTON_POSITIVE:
                                        dialog.dismiss();

                                        // The analytics payload is wrapped in a try block, so a
                                        // failure such as a null getRoomInfo() is printed and the
                                        // mute still goes ahead.
                                        try {
                                            Map<String, Object> content = new HashMap<String, Object>();
                                            content.put("FunId", displayedUser.getUid());
                                            content.put("RoomId", RoomSessionManager.getInstance().getRoomInfo().getId());
                                            Gson gson = new Gson();
                                            String contentString = gson.toJson(content);
                                            UsageApiImpl.get().report(context,"event_mute_person_mic", contentString);
                                        } catch (Exception ex) {
                                            ex.printStackTrace();
                                        }

                                        // Steps run in order: local flag, shared session list,
                                        // button label, then the audio engine and event 32. This
                                        // keeps later cards and the audio engine consistent with
                                        // what the user sees.
                                        personMuted = true;
                                        RoomSessionManager.getInstance().addRecentKeyword(displayedUser.getUid());
                                        setPersonMuteState(personMuted);
                                        VoiceEngine.Companion.get().muteRemoteAudioStream(Integer.valueOf(displayedUser.getUid()), personMuted);
                                        EventBus.getEventBus().sendEvent(EventMessage.ofType(32L));
                                        break;
                                }
                            });
                }
                // Returns early so the card stays open after a mute or unmute.
                return;
            }

            // Closes the card after every non-mute action, when a listener is set.
            if (actionListener != null) {
                actionListener.dismissDialog();
            }
        }
    };

    //禁言
    private void setPersonMuteState(boolean personMuted) {
        // Looks up the icon and label inside muteButton each time it is called, so muteButton must
        // already be set.
        if (personMuted) {
            ((ImageView)muteButton.findViewById(IdRes.iv_person_mic_mute)).setImageResource(DrawableRes.fs_ic_close_mic);
            ((TextView)muteButton.findViewById(IdRes.tv_person_mic_mute)).setText(context.getResources().getString(ResourceIds.person_mic_muted));
        } else {
            ((ImageView)muteButton.findViewById(IdRes.iv_person_mic_mute)).setImageResource(DrawableRes.fs_member_admin);
            ((TextView)muteButton.findViewById(IdRes.tv_person_mic_mute)).setText(context.getResources().getString(ResourceIds.person_mic_mute));
        }
    }

    private void updateActionVisibility() {
        // When the displayed uid equals the session's getRoomTitle(), the report, chat, back and
        // follow controls are hidden. In the other case report keeps its layout visibility, chat
        // and follow are shown, and back stays hidden.
        if (RoomSessionManager.getInstance().getRoomTitle().equals(this.displayedUser.getUid())) {
            this.reportIcon.setVisibility(View.GONE);
            this.chatButton.setVisibility(View.GONE);
            this.backButton.setVisibility(View.GONE);
            this.followContainer.setVisibility(View.GONE);
        } else {
            this.chatButton.setVisibility(View.VISIBLE);
            this.backButton.setVisibility(View.GONE);
            this.followContainer.setVisibility(View.VISIBLE);
        }
    }

}
