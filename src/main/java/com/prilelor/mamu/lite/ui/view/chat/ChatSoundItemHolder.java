package com.prilelor.mamu.lite.ui.view.chat;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.prilelor.apisdk.rxbus.EventBus;
import com.prilelor.im.model.base.ChatInfo;
import com.prilelor.im.model.base.CustomSound;
import com.prilelor.im.model.base.MessageStatus;
import com.prilelor.livevoice.utils.AppPreferences;
import com.prilelor.livevoice.utils.GlideImageLoader;
import com.prilelor.livevoice.utils.LogUtils2;
import com.prilelor.livevoice.utils.audio.VoicePlayer;
import com.prilelor.livevoice.utils.events.EventMessage;
import com.prilelor.mamu.lite.R;
import com.prilelor.mamu.lite.model.chat.ChatUtils;
import com.prilelor.mamu.lite.ui.activity.ActivityUserPage;
import com.prilelor.uikit.view.cardbase.BaseCardAdapter;
import com.prilelor.uikit.view.cardbase.BaseCardItemViewHolder;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Binds one voice chat row. Playback state lives in the shared VoicePlayer, so the icon is
 * recomputed from the player's current path on every bind.
 */
public class ChatSoundItemHolder extends BaseCardItemViewHolder<ChatInfo> {

    private LinearLayout statusLayout;
    private LinearLayout readLayout;

    private RelativeLayout selfContentLayout;
    private RelativeLayout otherContentLayout;

    private ImageView selfAvatar;
    private ImageView otherAvatar;

    private View selfSendingView;
    private View timeLayout;
    private TextView timeText;

    private TextView otherDurationText;
    private TextView selfDurationText;
    private TextView selfStatusText;

    private TextView otherRevokedText;
    private TextView selfRevokedText;

    private ImageView selfVoiceIcon;
    private ImageView otherVoiceIcon;

    private FrameLayout selfBubble;
    private FrameLayout otherBubble;

    private View resendButton;
    private View unreadDot;

    private String placeholderText;

    public ChatSoundItemHolder(View itemView) {
        super(itemView);

        statusLayout = itemView.findViewById(R.id.mamu_chat_status_layout);
        readLayout = itemView.findViewById(R.id.mamu_chat_other_reading_mark_layout);

        selfContentLayout = itemView.findViewById(R.id.mamu_chat_self_layout);
        otherContentLayout = itemView.findViewById(R.id.mamu_chat_other_layout);

        selfAvatar = itemView.findViewById(R.id.mamu_chat_self_avatar);
        otherAvatar = itemView.findViewById(R.id.mamu_chat_other_avatar);

        selfSendingView = itemView.findViewById(R.id.mamu_chat_self_sending);

        timeLayout = itemView.findViewById(R.id.mamu_chat_time_layout);
        timeText = itemView.findViewById(R.id.mamu_chat_time_text);

        otherDurationText = itemView.findViewById(R.id.mamu_chat_other_sound_time);
        selfDurationText = itemView.findViewById(R.id.mamu_chat_self_sound_time);
        selfStatusText = itemView.findViewById(R.id.mamu_chat_self_sound_text);

        otherRevokedText = itemView.findViewById(R.id.mamu_chat_other_revoked_text);
        selfRevokedText = itemView.findViewById(R.id.mamu_chat_self_revoked_text);

        selfVoiceIcon = itemView.findViewById(R.id.mamu_chat_self_sound_voice);
        otherVoiceIcon = itemView.findViewById(R.id.mamu_chat_other_sound_voice);

        selfBubble = itemView.findViewById(R.id.mamu_chat_self_content);
        otherBubble = itemView.findViewById(R.id.mamu_chat_other_content);

        resendButton = itemView.findViewById(R.id.mamu_chat_self_resend);

        unreadDot = itemView.findViewById(R.id.mamu_chat_other_sound_new);
    }


    /**
     * Voice messages have no text, so the menu gets an empty string.
     */
    private boolean showBubbleOpMenu(ChatInfo info, View v) {
        ChatUtils.popChatOpView(itemView, info , "",
                info.isSelf() ? selfBubble: otherBubble);
        return true;
    }

    /**
     * Tapping an incoming voice marks it listened (local status 1) and hides the dot. This is the
     * same status bindSoundMessage checks.
     */
    private void onVoiceClick(ChatInfo info, CustomSound voice, View v) {
        if (!info.isSelf()) {
            info.setLocalMsgStatus(1);
            unreadDot.setVisibility(View.GONE);
        }

        // a second click on the voice that is playing stops it
        if (VoicePlayer.Companion.getInstance().getPath() != null &&
                VoicePlayer.Companion.getInstance().getPath().equals(voice.getUrl())) {
            refreshVoiceIcon(v.getContext(), info, false);
            VoicePlayer.Companion.getInstance().stop();
        } else {
            // Whatever is playing is stopped first, so only one voice plays. The icon switches
            // before playback starts.
            VoicePlayer.Companion.getInstance().stop();
            refreshVoiceIcon(v.getContext(), info,true);

            VoicePlayer.Companion.getInstance().play(voice.getUrl(),
                    (playState)->resetVoiceIcon(v, info, playState));
        }
    }

    /**
     * playState is ignored. Any callback from the player returns the icon to static.
     */
    @SuppressLint("CheckResult")
    private void resetVoiceIcon(View v, ChatInfo info, Boolean playState) {
        refreshVoiceIcon(v.getContext(), info, false);
    }

    /**
     * true shows the stop drawable used while playing, and false shows the static one.
     */
    private ObservableSource updateVoiceIcon(boolean state, ChatInfo info, Context context) throws Exception {

        if (state) {
            if (info.isSelf()) {
                GlideImageLoader.loadResourceView(context,
                        R.drawable.nebula_voice_chat_self_stop,  selfVoiceIcon);
            } else {
                GlideImageLoader.loadResourceView(context,
                        R.drawable.nebula_voice_chat_other_stop,  otherVoiceIcon);
            }
        } else {
            if (info.isSelf()) {
                GlideImageLoader.loadResourceView(context,
                        R.drawable.nebula_voice_chat_self_static,  selfVoiceIcon);
            } else {
                GlideImageLoader.loadResourceView(context,
                        R.drawable.nebula_voice_chat_other_static,  otherVoiceIcon);
            }
        }

        return Observable.just(true);
    }

    @SuppressLint("CheckResult")
    private void refreshVoiceIcon(Context context, ChatInfo info, boolean state) {
        Observable.defer(()-> updateVoiceIcon(state, info, context)).subscribeOn(AndroidSchedulers.mainThread()).subscribe();
    }


    @Override
    public void bindItem(BaseCardAdapter host, ChatInfo data, int position, int flag, String... payloads) {
        if (data != null && data.isSelf() != null) {
            Context context = itemView.getContext();

            // Loaded on first bind and kept for the holder's lifetime.
            if (TextUtils.isEmpty(placeholderText)) {
                placeholderText = itemView.getResources().getString(R.string.reveal_placeholder);
            }

            timeLayout.setVisibility(View.GONE);
            if (data.isDisplayTime()) {
                timeLayout.setVisibility(View.VISIBLE);
                timeText.setText(LogUtils2.formatChatTime(data.getTimeStamp() * 1000L) );
            } else {
                timeLayout.setVisibility(View.GONE);
            }

            selfSendingView.setVisibility(View.GONE);
            if (data.isSelf()) {
                GlideImageLoader.loadPlaceholderView(context,
                        data.getUserIcon(), R.drawable.bg_default_live_room,  selfAvatar);

                // Revoked rows skip bindSoundMessage, so no duration or click handling is bound
                // for them.
                if (data.getMessageData() != null
                        && data.getMsgStatus() != null
                        && data.getMsgStatus() == MessageStatus.INSTANCE.getMSG_STATUS_LOCAL_REVOKED()) {
                    statusLayout.setVisibility(View.GONE);
                    resendButton.setVisibility(View.GONE);
                    readLayout.setVisibility(View.GONE);
                    selfRevokedText.setVisibility(View.VISIBLE);
                    otherRevokedText.setVisibility(View.GONE);
                } else if (data.getMessageData() != null
                        && data.getMsgStatus() != null
                        && data.getMsgStatus() == MessageStatus.INSTANCE.getMSG_STATUS_SEND_FAIL()) {
                    // The sending view, hidden above, is shown again by bindSoundMessage for
                    // blocked messages.
                    bindSoundMessage(data, selfSendingView);
                    statusLayout.setVisibility(View.VISIBLE);
                    resendButton.setVisibility(View.VISIBLE);
                    readLayout.setVisibility(View.GONE);
                    selfRevokedText.setVisibility(View.GONE);
                    otherRevokedText.setVisibility(View.GONE);
                } else {
                    bindSoundMessage(data, selfSendingView);
                    statusLayout.setVisibility(View.VISIBLE);
                    resendButton.setVisibility(View.GONE);
                    readLayout.setVisibility(View.GONE);
                    selfRevokedText.setVisibility(View.GONE);
                    otherRevokedText.setVisibility(View.GONE);
                }
            } else {
                GlideImageLoader.loadPlaceholderView(context,
                        data.getUserIcon(), R.drawable.bg_default_live_room, otherAvatar);

                if (data.getMessageData() != null
                        && data.getMsgStatus() != null
                        && data.getMsgStatus() == MessageStatus.INSTANCE.getMSG_STATUS_LOCAL_REVOKED()) {
                    statusLayout.setVisibility(View.GONE);
                    selfRevokedText.setVisibility(View.GONE);
                    resendButton.setVisibility(View.GONE);
                    readLayout.setVisibility(View.GONE);
                    otherRevokedText.setVisibility(View.VISIBLE);
                } else {
                    // Passing null means incoming voices never show the sending indicator.
                    bindSoundMessage(data, null);
                    statusLayout.setVisibility(View.GONE);
                    selfRevokedText.setVisibility(View.GONE);
                    resendButton.setVisibility(View.GONE);
                    readLayout.setVisibility(View.VISIBLE);
                    otherRevokedText.setVisibility(View.GONE);
                }
            }


            otherAvatar.setOnClickListener(v -> {
                ActivityUserPage.start((Activity) v.getContext(),
                        "ActivityChatDetails", data.getUid(), data.getUserIcon());
            });
            selfAvatar.setOnClickListener(v-> {
                ActivityUserPage.start((Activity) v.getContext(),
                        "ActivityChatDetails", AppPreferences.getFunId(context),  data.getUserIcon());
            });

            (data.isSelf() ? selfBubble : otherBubble).setOnLongClickListener(v -> showBubbleOpMenu(data, v));
        }
    }


    /**
     * A message without message data or custom data leaves the row as it is; otherwise the JSON is
     * parsed into CustomSound.
     */
    public void bindSoundMessage(ChatInfo chatInfo, View sendingLayout) {
        if (chatInfo != null && chatInfo.getMessageData() != null && chatInfo.getMessageData().getCustomData() != null) {
            CustomSound voice = new Gson().fromJson(chatInfo.getMessageData().getCustomData().getData(), CustomSound.class);

            if (chatInfo.isSelf()) {
                // getSecond is shown as is, without formatting.
                selfDurationText.setText("" + voice.getSecond());

                if (chatInfo.getMessageData() != null
                        && chatInfo.getMessageData().getCustomData() != null
                        && chatInfo.getMessageData().getCustomData().isBlock()) {
                    //block
                    if (sendingLayout != null) {
                        sendingLayout.setVisibility(View.VISIBLE);
                    }
                }

            } else {
                otherDurationText.setText("" + voice.getSecond());

                if (chatInfo.getMsgLocalStatus() == 1) {
                    unreadDot.setVisibility(View.GONE);
                } else {
                    unreadDot.setVisibility(View.VISIBLE);
                }
            }

            // Posts the URL and the duration in milliseconds, for example 12 s as 12000. Then it
            // deletes the failed row. Nothing happens without extra.
            resendButton.setOnClickListener( v-> {
                if (chatInfo.getExtra() == null) {
                    return;
                }

                EventBus.getEventBus().sendEvent(
                        EventMessage.ofContent(voice.getUrl(),
                                (int) (voice.getSecond() * 1000L)));

                ChatUtils.deleteChat( v.getContext(),  chatInfo);
            });


            // The row may be rebound while its voice is playing. Matching the player's path to
            // this URL restores the stop icon.
            if (VoicePlayer.Companion.getInstance().getPath() != null &&
                    VoicePlayer.Companion.getInstance().getPath().equals(voice.getUrl())) {
                refreshVoiceIcon(itemView.getContext(), chatInfo,true);
            } else {
                refreshVoiceIcon(itemView.getContext(), chatInfo,false);
            }

            (chatInfo.isSelf() ? selfBubble : otherBubble).setOnClickListener(v -> {
                onVoiceClick(chatInfo, voice, v);
            });
        }
    }

}
