/*
 * Builds a profile card view for one member of a voice room and turns taps on it into room
 * commands, analytics reports and event-bus messages. The constructor stores the caller's flags
 * and a copy of the seat list, then bindUser inflates the layout, fills the texts and images from
 * the NtUser inside the NtVoiceRoomUser, and decides which controls show from RoomSessionManager
 * state. Follow, admin, report, gift and level taps use their own lambdas, while every other
 * control shares clickListener, which dispatches on the view id. The card keeps its own follow,
 * mute and admin-toggle flags so icons change at once, without waiting for a server reply. After a
 * click, clickListener closes the host through dismissListener unless the branch returned early.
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
import android.widget.Toast;

import com.google.gson.Gson;
import com.prilelor.apisdk.rxbus.EventBus;
import com.prilelor.livevoice.model.useage.UsageApiImpl;
import com.prilelor.livevoice.model.voice.VoiceEngine;
import com.prilelor.livevoice.net.message.NtCommandType;
import com.prilelor.livevoice.net.message.NtSetRoomAdminRequest;
import com.prilelor.livevoice.net.message.NtUser;
import com.prilelor.livevoice.net.message.NtVoiceGroupMemberUpdateRequest;
import com.prilelor.livevoice.net.message.NtVoiceRoomBroadcaster;
import com.prilelor.livevoice.net.message.NtVoiceRoomBroadcasterUpdateRequest;
import com.prilelor.livevoice.net.message.NtVoiceRoomPosition;
import com.prilelor.livevoice.net.message.NtVoiceRoomUser;
import com.prilelor.livevoice.net.message.NtVoiceRoomUserUpdateRequest;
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

import app.res.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Inflates its layout into itself, so the card is the root of its own view tree; the host can be
 * closed through dismissListener when one is given.
 */
public class RoomUserCard extends RelativeLayout {
    private Activity activity;
    private View rootView;
    private NtVoiceRoomUser roomUser;
    private NtUser user;
    private NtUser selfUser;
    private DialogManager dismissListener;
    /**
     * Own list filled from the caller's seats; an index into it is sent as the seat index when a
     * seat is locked.
     */
    private List<NtVoiceRoomPosition> positions = new ArrayList<>();
    /**
     * Filled from the constructor's canEdit; decides whether the speak control sends ALLOW_SPEAK
     * at once or asks before sending SHUT_UP.
     */
    private boolean canSpeak;
    /**
     * Decides whether the chat control sends FREE_CHAT or BAN_CHAT, and which label and icon it
     * shows.
     */
    private boolean freeChatAllowed;
    private TextView bioView;
    private TextView nameView;
    private TextView levelView;
    private TextView funIdView;
    private TextView followerCountView;
    private ImageView avatarView;
    private TextView followButton;
    /**
     * Starts from getIsFollowing() and is flipped locally on each follow or unfollow tap.
     */
    private boolean following = false;
    private LinearLayout followLayout;
    private TextView sendGiftView;
    private View chatView;
    private View profileView;
    private View chatBanView;
    private View removeView;
    private View blockDeviceView;
    private View speakToggleView;
    private View muteView;
    private View seatButton;
    private ImageView adminRoleIcon;
    private ImageView reportIcon;
    private View closeView;
    /**
     * True when this user's uid is in the session's recent-keyword list; it drives the local mute
     * icon and the voice engine's per-stream mute.
     */
    private boolean personMuted = false;
    /**
     * Flips on every admin toggle sent from this card; together with the admin flag captured at
     * build time it gives the current admin state.
     */
    private boolean adminToggled = false;

    public RoomUserCard(Activity activity, NtUser selfUser, NtVoiceRoomUser roomUser, boolean canEdit, boolean freeChatAllowed, String seatStatus, List<NtVoiceRoomPosition> positionList, DialogManager dismissListener) {
        super(activity);
        this.activity = activity;
        this.dismissListener = dismissListener;
        this.canSpeak = canEdit;
        this.freeChatAllowed = freeChatAllowed;
        this.roomUser = roomUser;
        this.selfUser = selfUser;
        // All fields read by bindUser (selfUser, roomUser, canSpeak, freeChatAllowed, positions)
        // must be set before it runs, so this order matters; a null positionList throws from
        // addAll.
        positions.clear();
        positions.addAll(positionList);
        bindUser(activity, roomUser.getUser());
    }

    /**
     * Rewrites both the look and the click handler, so one button alternates between follow and
     * unfollow. It does nothing until bindUser has assigned followButton.
     */
    private void updateFollowButton(NtUser userData) {
        if (followButton != null) {
            if (following) {
                followButton.setBackgroundResource(R.drawable.s_room_card_unfollow_bg);
                followButton.setTextColor(-4012853);
                followButton.setText(activity.getString(R.string.unfollow_tip));
                followButton.setOnClickListener(v -> unfollow(userData, v));
            } else {
                followButton.setBackgroundResource(R.drawable.s_room_card_follow_bg);
                followButton.setTextColor(-16384);
                followButton.setText(activity.getString(R.string.follow_tip));
                followButton.setOnClickListener(v -> follow(userData, v));
            }
        }
    }

    /**
     * Inflates the layout, binds every field and listener, and must run once, from the
     * constructor, before any other method that touches views.
     */
    private void bindUser(Context context, NtUser userData) {
        rootView = inflate(context, R.layout.s_room_user_card, this);
        user = userData;
        nameView = rootView.findViewById(R.id.user_name_tv);
        nameView.setText(user.getName());
        TextView roleTxt = (TextView) rootView.findViewById(R.id.tv_role);
        // Your own card always shows the "me" badge, even if you are an admin; other users show
        // the admin badge only when the room user was an admin at build time.
        if (selfUser.getUid().equals(userData.getUid())) {
            roleTxt.setText(context.getString(R.string.me));
            roleTxt.setBackgroundResource(R.drawable.s_me_user_bg);
            roleTxt.setVisibility(View.VISIBLE);
        } else {
            if (roomUser.getIsAdmin()) {
                roleTxt.setText(context.getString(R.string.admin));
                roleTxt.setBackgroundResource(R.drawable.s_admin_user_bg);
                roleTxt.setVisibility(View.VISIBLE);
            } else {
                roleTxt.setVisibility(View.GONE);
            }
        }
        levelView = rootView.findViewById(R.id.user_exp_tv);
        levelView.setVisibility(View.VISIBLE);
        levelView.setText("Lv." + userData.getLevel());
        levelView.setBackground(LogUtils2.getLevelBorderDrawable(context, userData.getLevel()));
        // The level badge opens a separate user card through DialogHelper instead of the profile
        // page.
        levelView.setOnClickListener(v -> showUserInfo(userData, v));
        avatarView = rootView.findViewById(R.id.user_logo_im);
        GlideImageLoader.loadFallbackView(context, userData.getAvatar(), avatarView);
        ImageView skinView = (ImageView) rootView.findViewById(R.id.skin_view);
        // TextUtils.isEmpty treats null and "" alike, so a user with no header skin has the skin
        // view hidden.
        if (!TextUtils.isEmpty(userData.getHeaderSkin())) {
            skinView.setVisibility(View.VISIBLE);
            GlideImageLoader.loadFallbackView(context, userData.getHeaderSkin(), skinView);
        } else {
            skinView.setVisibility(View.GONE);
        }
        funIdView = rootView.findViewById(R.id.funid);
        funIdView.setText(String.format(context.getString(R.string.fun_id), user.getFunid()));
        followerCountView = rootView.findViewById(R.id.user_medal_tv);
        followerCountView.setText(String.format(context.getString(R.string.follower_count), userData.getFollowerCount()));
        bioView = rootView.findViewById(R.id.user_sign_tv);
        bioView.setText(user.getBio());
        muteView = rootView.findViewById(R.id.layout_mute);
        // Scans the session's recent-keyword list for this uid; the mute handler adds the uid
        // there on mute and removes it on unmute, so the state survives reopening the card.
        for (String id : RoomSessionManager.getInstance().getRecentKeywords()) {
            if (id.equals(user.getUid())) {
                personMuted = true;
                break;
            }
        }
        // muteView was assigned just above, which setPersonMuteState needs because it looks up its
        // child views.
        setPersonMuteState(personMuted);
        muteView.setOnClickListener(clickListener);
        // Types 1 and 4 hide the tree-room icon and the block-device, limit and block-user
        // entries, and type 4 also hides reset-gender. Type 2 hides only block-device, and any
        // other type shows them all.
        if (RoomSessionManager.getInstance().roomType == 1 || RoomSessionManager.getInstance().roomType == 4) {
            rootView.findViewById(R.id.iv_tree_room).setVisibility(View.GONE);
            rootView.findViewById(R.id.tv_admin_block_device).setVisibility(View.GONE);
            rootView.findViewById(R.id.tv_admin_limit_user).setVisibility(View.GONE);
            rootView.findViewById(R.id.tv_admin_block_user).setVisibility(View.GONE);
            if (RoomSessionManager.getInstance().roomType == 4) {
                rootView.findViewById(R.id.tv_admin_reset_user_gender).setVisibility(View.GONE);
            }
        } else if (RoomSessionManager.getInstance().roomType == 2) {
            rootView.findViewById(R.id.tv_admin_block_device).setVisibility(View.GONE);
        }
        seatButton = rootView.findViewById(R.id.speak_toggle_layout);
        seatButton.setOnClickListener(clickListener);
        speakToggleView = rootView.findViewById(R.id.layout_allow_speak);
        TextView allowSpeakTxt = rootView.findViewById(R.id.tv_allow_speak);
        ImageView allowSpeakIcon = rootView.findViewById(R.id.iv_allow_speak);
        // canSpeak true shows the allow label, so a tap sends ALLOW_SPEAK; false shows the shut-up
        // label, so a tap asks before sending SHUT_UP.
        if (canSpeak) {
            allowSpeakIcon.setImageResource(R.drawable.s_mute_user_bg);
            allowSpeakTxt.setText(context.getString(R.string.allow));
        } else {
            allowSpeakIcon.setImageResource(R.drawable.s_shut_up_icon);
            allowSpeakTxt.setText(context.getString(R.string.shut_up));
        }
        for (String id : RoomSessionManager.getInstance().getRecentKeywords()) {
            if (id.equals(user.getUid())) {
                personMuted = true;
                break;
            }
        }
        setPersonMuteState(personMuted);
        speakToggleView.setOnClickListener(clickListener);
        muteView.setOnClickListener(clickListener);
        chatBanView = rootView.findViewById(R.id.chat_ban_layout);
        chatBanView.setOnClickListener(clickListener);
        TextView chatBanTxt = chatBanView.findViewById(R.id.tv_change_chat_ban);
        ImageView chatBanIcon = chatBanView.findViewById(R.id.iv_change_chat_ban);
        // The label names the action the next tap will send: allow-chat when freeChatAllowed is
        // true, ban-chat otherwise.
        if (freeChatAllowed) {
            chatBanIcon.setImageResource(R.drawable.profile_bg_browe);
            chatBanTxt.setText(context.getString(R.string.allow_chat));
            chatBanTxt.requestLayout();
        } else {
            chatBanIcon.setImageResource(R.drawable.remove_user_bg);
            chatBanTxt.setText(context.getString(R.string.ban_chat));
            chatBanTxt.requestLayout();
        }
        removeView = rootView.findViewById(R.id.layout_remove_user);
        removeView.setOnClickListener(clickListener);
        // Listeners are attached even to entries hidden above; a view set to GONE cannot be
        // tapped, so they stay inactive.
        blockDeviceView = rootView.findViewById(R.id.tv_admin_block_device);
        blockDeviceView.setOnClickListener(clickListener);
        rootView.findViewById(R.id.tv_admin_limit_user).setOnClickListener(clickListener);
        rootView.findViewById(R.id.tv_admin_block_user).setOnClickListener(clickListener);
        rootView.findViewById(R.id.tv_admin_reset_user_gender).setOnClickListener(clickListener);
        TextView isNewUserTxt = rootView.findViewById(R.id.user_vip);
        TextView giftLevelTxt = rootView.findViewById(R.id.tv_gift_level);
        isNewUserTxt.setText("User value level: " + userData.getRechargeLevel());
        giftLevelTxt.setText("Roles: " + userData.getRole());
        adminRoleIcon = rootView.findViewById(R.id.role_im);
        // The admin toggle appears only when the session reports getMuted() and this uid differs
        // from getRoomTitle(). Its icon starts from the admin flag captured when the card was built.
        if (RoomSessionManager.getInstance().getMuted() && !RoomSessionManager.getInstance().getRoomTitle().equals(user.getUid())) {
            if (roomUser.getIsAdmin()) {
                adminRoleIcon.setImageResource(R.drawable.to_admin_bg);
            } else {
                adminRoleIcon.setImageResource(R.drawable.un_admin_bg);
            }
            adminRoleIcon.setOnClickListener(v -> toggleRoomAdmin(userData, v));
            adminRoleIcon.setVisibility(View.VISIBLE);
        } else {
            adminRoleIcon.setVisibility(View.GONE);
        }
        reportIcon = rootView.findViewById(R.id.iv_report);
        reportIcon.setOnClickListener(v -> reportUser(userData, v));
        followLayout = rootView.findViewById(R.id.room_card_follow_layout);
        followButton = followLayout.findViewById(R.id.room_card_follow_tv);
        // Seeded from the user data, then kept locally by follow and unfollow.
        following = userData.getIsFollowing();
        updateFollowButton(userData);
        sendGiftView = followLayout.findViewById(R.id.room_card_send);
        sendGiftView.setOnClickListener(v -> sendGift(userData, v));
        chatView = rootView.findViewById(R.id.iv_room_card_chat);
        chatView.setOnClickListener(clickListener);
        profileView = rootView.findViewById(R.id.user_profile_layout);
        profileView.setOnClickListener(clickListener);
        closeView = rootView.findViewById(R.id.close_btn);
        closeView.setOnClickListener(clickListener);
        // Asks through RoomCommandSender for the current follow state of this uid.
        RoomCommandSender.requestFollowState(userData.getUid());
        // Runs last because it needs chatView, closeView, followLayout and reportIcon, all
        // assigned above.
        updateControlsVisibility();
    }

    /**
     * Sends the unfollow command and flips the local flag before any reply, then posts id 1001
     * with the uid on the event bus; follow does the same with 1000.
     */
    private void unfollow(NtUser userData, View view) {
        UsageApiImpl.get().report(activity, "event_click_follow", "unfollow");
        RoomCommandSender.sendCommandWithCs(NtCommandType.NOT_FOLLOW_USER, userData.getUid());
        following = false;
        updateFollowButton(userData);
        EventBus.getEventBus().sendEvent(IdTextPair.of(1001L, userData.getUid()));
    }

    /**
     * Mirror of unfollow: FOLLOW_USER command, following set true, button rebound, event id 1000.
     */
    private void follow(NtUser userData, View view) {
        UsageApiImpl.get().report(activity, "event_click_follow", "follow");
        RoomCommandSender.sendCommandWithCs(NtCommandType.FOLLOW_USER, userData.getUid());
        following = true;
        updateFollowButton(userData);
        EventBus.getEventBus().sendEvent(IdTextPair.of(1000L, userData.getUid()));
    }

    private void showUserInfo(NtUser userData, View view) {
        DialogHelper.showUserCard(activity, userData);
    }

    /**
     * The action is chosen from roomUser.getIsAdmin() as it was at construction, adjusted by the
     * toggles already sent from this card, and the icon follows the new state.
     */
    private void toggleRoomAdmin(NtUser userData, View view) {
        if (userData != null) {
            // Example: the user was an admin at build time and nothing has been sent yet, so true
            // != false gives isAdmin true and UNSET is sent. The flag becomes true, so the next
            // tap gives true != true, which is false, and SET is sent.
            boolean isAdmin = roomUser.getIsAdmin() != adminToggled;
            RoomCommandSender.setRoomAdmin(userData.getUid(), isAdmin ? NtSetRoomAdminRequest.Action.UNSET : NtSetRoomAdminRequest.Action.SET);
            adminToggled = !adminToggled;
            adminRoleIcon.setImageResource(isAdmin ? R.drawable.un_admin_bg : R.drawable.to_admin_bg);
        }
    }

    /**
     * Looks up the icon and label under muteView on each call, so muteView must already be bound.
     */
    private void setPersonMuteState(boolean muted) {
        if (muted) {
            ((ImageView) muteView.findViewById(R.id.iv_mute)).setImageResource(R.drawable.user_mute_tune_bg);
            ((TextView) muteView.findViewById(R.id.tv_mute)).setText(activity.getResources().getString(R.string.un_mute));
        } else {
            ((ImageView) muteView.findViewById(R.id.iv_mute)).setImageResource(R.drawable.user_tune_bg);
            ((TextView) muteView.findViewById(R.id.tv_mute)).setText(activity.getResources().getString(R.string.mute));
        }
    }

    private void reportUser(NtUser userData, View view) {
        // Only acts when the session has room info and a user is given; the target comes from
        // roomUser's report action, and the view's context is cast to Activity.
        if (RoomSessionManager.getInstance().getRoomInfo() != null && userData != null) {
            ActionRouter.startActionUrl((Activity) view.getContext(), roomUser.getUserCardReportAction(), null);
        }
    }

    private void sendGift(NtUser userData, View view) {
        // Wraps the user in a one-seat list with that user as broadcaster, posts it as event 6 for
        // the gift flow, records the click, then closes the card.
        List<NtVoiceRoomPosition> list = new ArrayList<>();
        list.add(NtVoiceRoomPosition.newBuilder().setBroadcaster(NtVoiceRoomBroadcaster.newBuilder().setUser(userData)).build());
        EventBus.getEventBus().sendEvent(EventMessage.ofPositions(6L, list));
        UsageApiImpl.get().report(view.getContext(), "event_click_user_info_send_gift", "");
        if (dismissListener != null) {
            dismissListener.dismissDialog();
        }
    }

    /**
     * Compares this uid with the session's getRoomTitle(). A match shows the close button and
     * hides chat, follow and report; any other uid shows chat and follow and hides close.
     */
    private void updateControlsVisibility() {
        if (!RoomSessionManager.getInstance().getRoomTitle().equals(user.getUid())) {
            chatView.setVisibility(View.VISIBLE);
            closeView.setVisibility(View.GONE);
            followLayout.setVisibility(View.VISIBLE);
        } else {
            reportIcon.setVisibility(View.GONE);
            chatView.setVisibility(View.GONE);
            closeView.setVisibility(View.VISIBLE);
            followLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Handles all id-based controls; the first matching branch wins, and after it the host is
     * dismissed unless the branch returned.
     */
    private OnClickListener clickListener = new OnClickListener() {
        @Override
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.close_btn) {
                // The close button, shown only on the card whose uid matches getRoomTitle(), sends
                // leavePosition.
                RoomCommandSender.leavePosition();
            } else if (id == R.id.user_profile_layout) {
                UsageApiImpl.get().report(activity, "event_click_profile", "");
                AppNavigator.openUserPage(view.getContext(), user.getFunUid(), "LiveVoice_user_profile", user.getAvatar());
            } else if (id == R.id.iv_room_card_chat) {
                // Name and avatar are URI-encoded because they may hold reserved characters; funId
                // and uid are appended as they are, and the same URL is passed as both arguments.
                ActionRouter.startActionUrl(activity,
                        "app://action/com.prilelor.mamu.lite.Chat?name=" + Uri.encode(user.getName()) + "&funId=" + user.getFunid() + "&uid=" + user.getUid() + "&icon=" + Uri.encode(user.getAvatar()) + "&from=LiveVoice&backToMain=false",
                        "app://action/com.prilelor.mamu.lite.Chat?name=" + Uri.encode(user.getName()) + "&funId=" + user.getFunid() + "&uid=" + user.getUid() + "&icon=" + Uri.encode(user.getAvatar()) + "&from=LiveVoice&backToMain=false");
            } else if (id == R.id.tv_admin_block_user) {
                // Each admin entry opens ActivityReport with its own action key and the target
                // uid, so the moderation form runs in that screen.
                ActivityReport.start((Activity) getContext(), "adminBlockAccountInLive", user.getUid(), "");
            } else if (id == R.id.tv_admin_limit_user) {
                ActivityReport.start((Activity) getContext(), "adminLimitUser", user.getUid(), "");
            } else if (id == R.id.tv_admin_block_device) {
                ActivityReport.start((Activity) getContext(), "adminBlockDeviceInLive", user.getUid(), "");
            } else if (id == R.id.tv_admin_reset_user_gender) {
                ActivityReport.start((Activity) getContext(), "adminResetAvatar", user.getUid(), "");
            } else if (id == R.id.layout_mute) {
                // Unmuting takes effect at once. Integer.valueOf throws NumberFormatException if
                // the uid is not a decimal int, and by then the flag and keyword list have already
                // changed.
                if (personMuted) {
                    personMuted = false;
                    RoomSessionManager.getInstance().removeRecentKeyword(user.getUid());
                    setPersonMuteState(personMuted);
                    VoiceEngine.Companion.get().muteRemoteAudioStream(Integer.valueOf(user.getUid()), personMuted);
                    EventBus.getEventBus().sendEvent(EventMessage.ofType(32L));
                } else {
                    // Muting asks for confirmation first; the change happens only inside the
                    // dialog callback.
                    DialogHelper.showConfirmDialog(activity,
                            activity.getResources().getString(R.string.ask_for_mute_person),
                            activity.getResources().getString(R.string.confirm),
                            activity.getResources().getString(R.string.cancel),
                            (dialog, which) -> {
                                // The negative button just dismisses, the positive button mutes,
                                // and any other button value does nothing.
                                if (which != DialogInterface.BUTTON_NEGATIVE) {
                                    if (which == DialogInterface.BUTTON_POSITIVE) {
                                        dialog.dismiss();
                                        // The report is wrapped so that a failure, such as a null
                                        // room info throwing here, is printed and the local mute
                                        // still goes ahead.
                                        try {
                                            Map<String, Object> reportMap = new HashMap<>();
                                            reportMap.put("FunId", user.getUid());
                                            reportMap.put("RoomId", RoomSessionManager.getInstance().getRoomInfo().getId());
                                            String jsonStr = new Gson().toJson(reportMap);
                                            UsageApiImpl.get().report(activity, "event_mute_person_mic", jsonStr);
                                        } catch (Exception ex) {
                                            ex.printStackTrace();
                                        }
                                        // Same steps as unmute, reversed: set the flag, add the
                                        // uid to the session list, refresh the icon, mute the
                                        // remote stream, and post event 32.
                                        personMuted = true;
                                        RoomSessionManager.getInstance().addRecentKeyword(user.getUid());
                                        setPersonMuteState(personMuted);
                                        VoiceEngine.Companion.get().muteRemoteAudioStream(Integer.valueOf(user.getUid()), personMuted);
                                        EventBus.getEventBus().sendEvent(EventMessage.ofType(32L));
                                    }
                                } else {
                                    dialog.dismiss();
                                }
                            });
                }
                // Returning skips the dismiss at the end, so the card stays open while the
                // confirmation shows and then reflects the new icon.
                return;
            } else if (id == R.id.speak_toggle_layout) {
                // Locks the first seat whose broadcaster uid matches; for example, the user found
                // at index 2 sends updateRoomPositionLock(true, 2). With no match nothing is sent,
                // but the card still closes.
                for (int i = 0; i < positions.size(); i++) {
                    NtVoiceRoomPosition pos = positions.get(i);
                    if (pos.getBroadcaster().getUser().getUid().equals(user.getUid())) {
                        RoomCommandSender.updateRoomPositionLock(true, i);
                        break;
                    }
                }
            } else if (id == R.id.layout_allow_speak) {
                // Unlike the mute branch this one does not return, so the card closes as soon as
                // it is tapped, even while the shut-up confirmation is still showing.
                if (canSpeak) {
                    // The report records the action, the session's getRoomTitle() as operator, and
                    // this uid as target.
                    HashMap jsonMap = new HashMap<>();
                    jsonMap.put("operation", "un_mute");
                    jsonMap.put("operator", RoomSessionManager.getInstance().getRoomTitle());
                    jsonMap.put("be_operator", user.getUid());
                    String jsonData = new Gson().toJson(jsonMap);
                    UsageApiImpl.get().report(activity, "event_room_operation", jsonData);
                    RoomCommandSender.updateRoomBroadcaster(user.getUid(), NtVoiceRoomBroadcasterUpdateRequest.Operation.ALLOW_SPEAK, false);
                } else {
                    DialogHelper.showConfirmDialog(activity,
                            activity.getResources().getString(R.string.ask_for_shont_up),
                            activity.getResources().getString(R.string.confirm),
                            activity.getResources().getString(R.string.cancel),
                            (dialog, which) -> {
                                if (which != DialogInterface.BUTTON_NEGATIVE) {
                                    if (which == DialogInterface.BUTTON_POSITIVE) {
                                        dialog.dismiss();
                                        HashMap jsonMap = new HashMap<>();
                                        jsonMap.put("operation", "mute");
                                        jsonMap.put("operator", RoomSessionManager.getInstance().getRoomTitle());
                                        jsonMap.put("be_operator", user.getUid());
                                        String jsonData = new Gson().toJson(jsonMap);
                                        UsageApiImpl.get().report(activity, "event_room_operation", jsonData);
                                        RoomCommandSender.updateRoomBroadcaster(user.getUid(), NtVoiceRoomBroadcasterUpdateRequest.Operation.SHUT_UP, false);
                                    }
                                } else {
                                    dialog.dismiss();
                                }
                            });
                }
            } else if (id == R.id.layout_mute) {
                if (personMuted) {
                    personMuted = false;
                    RoomSessionManager.getInstance().removeRecentKeyword(user.getUid());
                    setPersonMuteState(personMuted);
                    VoiceEngine.Companion.get().muteRemoteAudioStream(Integer.valueOf(user.getUid()), personMuted);
                    EventBus.getEventBus().sendEvent(EventMessage.ofType(32L));
                } else {
                    DialogHelper.showConfirmDialog(activity,
                            activity.getResources().getString(R.string.ask_for_mute_person),
                            activity.getResources().getString(R.string.confirm),
                            activity.getResources().getString(R.string.cancel),
                            (dialog, which) -> {
                                if (which != DialogInterface.BUTTON_NEGATIVE) {
                                    if (which == DialogInterface.BUTTON_POSITIVE) {
                                        dialog.dismiss();
                                        try {
                                            Map<String, Object> reportMap = new HashMap<>();
                                            reportMap.put("FunId", user.getUid());
                                            reportMap.put("RoomId", RoomSessionManager.getInstance().getRoomInfo().getId());
                                            String jsonStr = new Gson().toJson(reportMap);
                                            UsageApiImpl.get().report(activity, "event_mute_person_mic", jsonStr);
                                        } catch (Exception ex) {
                                            ex.printStackTrace();
                                        }
                                        personMuted = true;
                                        RoomSessionManager.getInstance().addRecentKeyword(user.getUid());
                                        setPersonMuteState(personMuted);
                                        VoiceEngine.Companion.get().muteRemoteAudioStream(Integer.valueOf(user.getUid()), personMuted);
                                        EventBus.getEventBus().sendEvent(EventMessage.ofType(32L));
                                    }
                                } else {
                                    dialog.dismiss();
                                }
                            });
                }
                return;
            } else if (id == R.id.chat_ban_layout) {
                // Sends the command and shows a toast; freeChatAllowed is not updated because the
                // card closes straight after.
                if (freeChatAllowed) {
                    RoomCommandSender.updateRoomUser(user.getUid(), NtVoiceRoomUserUpdateRequest.Operation.FREE_CHAT);
                    Toast.makeText(activity, activity.getString(R.string.allow_chat_message), Toast.LENGTH_LONG).show();
                } else {
                    RoomCommandSender.updateRoomUser(user.getUid(), NtVoiceRoomUserUpdateRequest.Operation.BAN_CHAT);
                    Toast.makeText(activity, activity.getString(R.string.ban_chat_message), Toast.LENGTH_LONG).show();
                }
            } else if (id == R.id.layout_remove_user) {
                // Records a remove operation in the same format as the speak actions, then sends
                // REMOVE for this broadcaster.
                HashMap jsonMap = new HashMap<>();
                jsonMap.put("operation", "remove");
                jsonMap.put("operator", RoomSessionManager.getInstance().getRoomTitle());
                jsonMap.put("be_operator", user.getUid());
                String jsonData = new Gson().toJson(jsonMap);
                UsageApiImpl.get().report(activity, "event_room_operation", jsonData);
                RoomCommandSender.updateRoomBroadcaster(user.getUid(), NtVoiceRoomBroadcasterUpdateRequest.Operation.REMOVE, false);
            } else if (id == R.id.kick_layout_card) {
                RoomCommandSender.kickUser(user.getUid());
            } else if (id == R.id.close_btn) {
                RoomCommandSender.leavePosition();
            } else if (id == R.id.user_profile_layout || id == R.id.user_logo_im) {
                UsageApiImpl.get().report(activity, "event_click_profile", "");
                AppNavigator.openUserPageWithHead(view.getContext(), user.getUid(), user.getFunUid(), "LiveVoice_user_profile", user.getAvatar());
            } else if (id == R.id.iv_room_card_chat) {
                ActionRouter.startActionUrl(activity,
                        "app://action/com.prilelor.mamu.lite.Chat?name=" + Uri.encode(user.getName()) + "&funId=" + user.getFunid() + "&uid=" + user.getFunUid() + "&icon=" + Uri.encode(user.getAvatar()) + "&from=LiveVoice&backToMain=false",
                        "app://action/com.prilelor.mamu.lite.Chat?name=" + Uri.encode(user.getName()) + "&funId=" + user.getFunid() + "&uid=" + user.getFunUid() + "&icon=" + Uri.encode(user.getAvatar()) + "&from=LiveVoice&backToMain=false");
            } else if (id == R.id.invite_member_layout) {
                RoomCommandSender.updateVoiceGroupMember(user.getUid(), NtVoiceGroupMemberUpdateRequest.Action.Invite);
            }
            // Closes the host after every non-returning branch, including ids that matched no
            // branch.
            if (dismissListener != null) {
                dismissListener.dismissDialog();
            }
        }
    };
}
