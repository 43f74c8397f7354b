/*
 * Binds one voice-message row of a chat list, picking the own-message or other-party layout from
 * isSelf and hiding every view the chosen case does not use, since the holder is reused across
 * rows. For playable messages, bindSound parses a CustomSound from the message's custom JSON,
 * shows its length, and attaches tap, retry and play handlers. The play icon is kept in step with
 * the single SoundPlayer instance by comparing its playing URL with the clip's URL. That
 * comparison runs on every bind and on every tap, because playback outlives any one row.
 */
package chat;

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
import com.prilelor.livevoice.utils.GeneralPreference;
import com.prilelor.livevoice.utils.ImageLoader;
import com.prilelor.livevoice.utils.LogUtils;
import com.prilelor.mamu.lite.R;
import com.prilelor.mamu.lite.model.chat.ChatUtils;
import com.prilelor.mamu.lite.ui.activity.ActivityUserPage;
import com.prilelor.mamu.lite.ui.adatper.ChatAdapter;
import com.prilelor.uikit.view.cardbase.BaseCardAdapter;
import com.prilelor.uikit.view.cardbase.BaseCardItemViewHolder;

import app.res.ResourceIds;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;

import com.prilelor.livevoice.utils.events.EventMessage;

import audio.SoundPlayer;

public class SoundChatViewHolder extends BaseCardItemViewHolder {

    private RelativeLayout selfContent;

    private RelativeLayout otherContent;

    private ImageView selfAvatar;

    private ImageView otherAvatar;

    private FrameLayout selfBubble;

    private FrameLayout otherBubble;

    private LinearLayout selfLayout;

    private LinearLayout otherLayout;

    /**
     * Shown only for own messages whose custom data is flagged as blocked; bindSound reveals it,
     * and bindChatInfo hides it first on every bind.
     */
    private View replayView;

    private View timeLayout;

    private TextView itemTimeTxt;

    private TextView text_time_length_other;

    private TextView text_time_length_self;

    private TextView other_name;

    private TextView revokeMsgOther;

    private TextView revokeMsgSelf;

    private ImageView playIconSelf;

    private ImageView playIconOther;

    /**
     * Visible only on own messages with send-fail status; its click handler is set in bindSound.
     */
    private View sendFailView;

    /**
     * Shown on other-party messages until their local status becomes 1, which happens on the first
     * tap to play.
     */
    private View unreadMask;

    private String defaultText;

    /**
     * All child views are looked up once here and reused on every bind, so each of these ids must
     * exist in the inflated layout or later binds fail on a null view.
     */
    public SoundChatViewHolder(View itemView) {
        super(itemView);
        selfLayout = itemView.findViewById(R.id.E9);
        otherLayout = itemView.findViewById(R.id.Z7);

        selfContent = itemView.findViewById(R.id.G9);
        otherContent = itemView.findViewById(R.id.a8);
        selfAvatar = itemView.findViewById(R.id.O9);
        otherAvatar = itemView.findViewById(R.id.e8);
        replayView = itemView.findViewById(R.id.J9);

        timeLayout = itemView.findViewById(R.id.q4);
        itemTimeTxt = itemView.findViewById(R.id.r4);
        text_time_length_other = itemView.findViewById(R.id.k8);
        text_time_length_self = itemView.findViewById(R.id.U9);
        other_name = itemView.findViewById(R.id.N9);
        revokeMsgOther = itemView.findViewById(R.id.j8);

        revokeMsgSelf = itemView.findViewById(R.id.T9);

        playIconSelf = itemView.findViewById(R.id.V9);
        playIconOther = itemView.findViewById(R.id.l8);

        selfBubble = itemView.findViewById(R.id.K9);
        otherBubble = itemView.findViewById(R.id.c8);

        sendFailView = itemView.findViewById(R.id.I9);
        unreadMask = itemView.findViewById(R.id.v8);
    }

    /**
     * The adapter hands over an Object, so anything other than a ChatInfo throws
     * ClassCastException here.
     */
    @Override
    public void bindItem(BaseCardAdapter adapter, Object data, int position, int size, String... payloads) {
        ChatInfo chatInfo = (ChatInfo) data;
        bindChatInfo(adapter, chatInfo, position, size, payloads);
    }

    public void bindChatInfo(BaseCardAdapter adapter, ChatInfo chatInfo, int position, int size, String...
            payloads) {
        // isSelf is a boxed Boolean that is unboxed below, so a missing value ends the bind early
        // and the row keeps whatever its previous bind set.
        if (chatInfo == null || chatInfo.isSelf() == null) return;

        Context context = itemView.getContext();

        if (TextUtils.isEmpty(defaultText)) {
            defaultText = itemView.getResources().getString(R.string.K2);
        }

        timeLayout.setVisibility(View.GONE);
        if (chatInfo.isDisplayTime()) {
            timeLayout.setVisibility(View.VISIBLE);
            // The stamp is multiplied by 1000 in long arithmetic, so a stamp of 90 reaches
            // formatTime as 90000.
            itemTimeTxt.setText(LogUtils.formatChatTime(chatInfo.getTimeStamp() * 1000L));
        } else {
            timeLayout.setVisibility(View.GONE);
        }
        // Reset before branching because a recycled holder may still show it; only the own-message
        // paths through bindSound can turn it back on.
        replayView.setVisibility(View.GONE);
        if (chatInfo.isSelf()) {
            ImageLoader.loadPlaceholderView(context, chatInfo.getUserIcon(), ResourceIds.avatarPlaceholder, selfAvatar);
            // A locally revoked own message shows only the revoke notice; bindSound is skipped, so
            // no duration, icon or play handler is set on this bind.
            if (chatInfo.getMessageData() != null && chatInfo.getMsgStatus() != null && chatInfo.getMsgStatus().intValue() == MessageStatus.INSTANCE.getMSG_STATUS_LOCAL_REVOKED()) {
                selfLayout.setVisibility(View.GONE);
                sendFailView.setVisibility(View.GONE);
                otherLayout.setVisibility(View.GONE);
                revokeMsgSelf.setVisibility(View.VISIBLE);
                revokeMsgOther.setVisibility(View.GONE);
            } else if (chatInfo.getMessageData() != null && chatInfo.getMsgStatus() != null && chatInfo.getMsgStatus().intValue() == MessageStatus.INSTANCE.getMSG_STATUS_SEND_FAIL()) {
                bindSound(chatInfo, replayView);
                selfLayout.setVisibility(View.VISIBLE);
                sendFailView.setVisibility(View.VISIBLE);
                otherLayout.setVisibility(View.GONE);
                revokeMsgSelf.setVisibility(View.GONE);
                revokeMsgOther.setVisibility(View.GONE);
            } else {
                bindSound(chatInfo, replayView);
                selfLayout.setVisibility(View.VISIBLE);
                sendFailView.setVisibility(View.GONE);
                otherLayout.setVisibility(View.GONE);
                revokeMsgSelf.setVisibility(View.GONE);
                revokeMsgOther.setVisibility(View.GONE);
            }
        } else {
            ImageLoader.loadPlaceholderView(context, chatInfo.getUserIcon(), ResourceIds.avatarPlaceholder, otherAvatar);
            if (chatInfo.getMessageData() != null && chatInfo.getMsgStatus() != null && chatInfo.getMsgStatus().intValue() == MessageStatus.INSTANCE.getMSG_STATUS_LOCAL_REVOKED()) {
                selfLayout.setVisibility(View.GONE);
                revokeMsgSelf.setVisibility(View.GONE);
                sendFailView.setVisibility(View.GONE);
                otherLayout.setVisibility(View.GONE);
                revokeMsgOther.setVisibility(View.VISIBLE);
            } else {
                // Passing null means the blocked flag can never reveal replayView for other-party
                // messages.
                bindSound(chatInfo, null);
                selfLayout.setVisibility(View.GONE);
                revokeMsgSelf.setVisibility(View.GONE);
                sendFailView.setVisibility(View.GONE);
                otherLayout.setVisibility(View.VISIBLE);
                revokeMsgOther.setVisibility(View.GONE);
            }
        }

        // Both avatar handlers cast the view's context to Activity, so rows must be inflated with
        // an Activity context; the own avatar opens the page for the stored fun id rather than the
        // message uid.
        otherAvatar.setOnClickListener(v -> {
            openUserPage(chatInfo, v);
        });

        selfAvatar.setOnClickListener(v -> {
            openSelfUserPage(context, chatInfo, v);
        });

        // Only the bubble of the visible side gets the long-press menu.
        (chatInfo.isSelf() ? selfBubble : otherBubble).setOnLongClickListener(v1 -> showOpMenu(adapter, chatInfo, v1));
    }

    private static void openUserPage(ChatInfo chatInfo, View v) {
        ActivityUserPage.start((Activity) v.getContext(),
                "ActivityChatDetails", chatInfo.getUid(), chatInfo.getUserIcon());
    }

    private static void openSelfUserPage(Context context, ChatInfo chatInfo, View v) {
        ActivityUserPage.start((Activity) v.getContext(),
                "ActivityChatDetails", GeneralPreference.getFunId(context),
                chatInfo.getUserIcon());
    }

    /**
     * A ChatAdapter also supplies its report action and a report id; any other adapter gets the
     * shorter popup. Returning true consumes the long press, so the bubble's click handler does
     * not also fire.
     */
    private boolean showOpMenu(BaseCardAdapter adapter, ChatInfo chatInfo, View v1) {
        if (adapter instanceof ChatAdapter) {
            ChatUtils.popChatOpView(itemView, chatInfo, "", chatInfo.isSelf().booleanValue() ?
                    selfBubble : otherBubble, ((ChatAdapter) adapter).reportMsgAction, ChatUtils.getReportId(chatInfo));
        } else {
            ChatUtils.popChatOpView(itemView, chatInfo, "", chatInfo.isSelf().booleanValue() ?
                    selfBubble : otherBubble);
        }
        return true;
    }

    /**
     * The clip's data is parsed fresh on every bind, and getSecond is shown as plain text, so a
     * value of 7 appears as "7".
     */
    public void bindSound(ChatInfo chatInfo, View replayView) {
        if (chatInfo == null) return;
        if (chatInfo.getMessageData() == null || chatInfo.getMessageData().getCustomData() == null) return;
        CustomSound customSound = new Gson().fromJson(chatInfo.getMessageData().getCustomData().getData(),
                CustomSound.class);
        if (chatInfo.isSelf()) {
            text_time_length_self.setText(customSound.getSecond() + "");
            if (chatInfo.getMessageData() != null && chatInfo.getMessageData().getCustomData() != null &&
                    chatInfo.getMessageData().getCustomData().isBlock() && replayView != null) {
                replayView.setVisibility(View.VISIBLE);
            }
        } else {
            text_time_length_other.setText(customSound.getSecond() + "");
            // Status 1 is what onSoundPlayClick stores, so any other value, such as a new message
            // at 0, shows the unread mask.
            if (chatInfo.getMsgLocalStatus().intValue() == 1) {
                unreadMask.setVisibility(View.GONE);
            } else {
                unreadMask.setVisibility(View.VISIBLE);
            }
        }
        // Set on both sides, but the view is only visible for own failed messages.
        sendFailView.setOnClickListener(v -> {
            onSoundDelete(chatInfo, customSound, v);
        });

        // Comparing against the shared player's URL makes a recycled row show the playing icon
        // only when its own clip is the one playing.
        if (SoundPlayer.Companion.getPlayer().getPlayingUrl() != null && SoundPlayer.Companion.getPlayer().getPlayingUrl().equals(customSound.getUrl())) {

            updatePlayIcon(itemView.getContext(), chatInfo, true);
        } else {
            updatePlayIcon(itemView.getContext(), chatInfo, false);
        }

        (chatInfo.isSelf() ? selfBubble : otherBubble).setOnClickListener(v1 -> {
            onSoundPlayClick(chatInfo, customSound, v1);
        });
    }

    /**
     * Without extra data nothing happens. Otherwise a sound event carrying the URL and the length
     * in milliseconds is sent before the chat entry is deleted.
     */
    private static void onSoundDelete(ChatInfo chatInfo, CustomSound customSound, View v) {
        if (chatInfo.getExtra() == null) return;
        // Seconds are scaled to milliseconds, so a 3-second clip is sent as 3000.
        EventBus.getEventBus().sendEvent(EventMessage.buildSoundEvent(customSound.getUrl(),
                (int) (customSound.getSecond() * 1000L)));
        ChatUtils.deleteChat(v.getContext(), chatInfo);
    }

    /**
     * Resets the icon to the idle state whatever value the finished flag carries.
     */
    private void onPlayFinished(View v, ChatInfo chatInfo, Boolean finished) {
        updatePlayIcon(v.getContext(), chatInfo, false);
    }

    /**
     * Tapping the clip that is playing stops it. Tapping any other clip stops the current one
     * first and then starts this one, so at most one clip plays at a time.
     */
    private void onSoundPlayClick(ChatInfo chatInfo, CustomSound customSound, View v) {
        if (!chatInfo.isSelf()) {
            // The read mark is written into the ChatInfo itself, so later binds of this message
            // keep the mask hidden.
            chatInfo.setLocalMsgStatus(1);
            unreadMask.setVisibility(View.GONE);
        }

        if (SoundPlayer.Companion.getPlayer().getPlayingUrl() != null && SoundPlayer.Companion.getPlayer().getPlayingUrl().equals(customSound.getUrl())) {
            updatePlayIcon(v.getContext(), chatInfo, false);
            SoundPlayer.Companion.getPlayer().stop();
        } else {
            SoundPlayer.Companion.getPlayer().stop();
            updatePlayIcon(v.getContext(), chatInfo, true);
            // The completion callback resets the icon through the view captured here.
            SoundPlayer.Companion.getPlayer().play(customSound.getUrl(),
                    finished -> onPlayFinished(v, chatInfo, finished));
        }
    }

    /**
     * A true flag, which is passed while this clip is the one playing, loads drawable l for own
     * rows or k for others; false loads j or i. The Observable only signals completion to the
     * deferred chain.
     */
    private ObservableSource loadPlayIcon(boolean playing, ChatInfo chatInfo,
                                          Context context) {
        if (playing) {
            if (chatInfo.isSelf()) {
                ImageLoader.loadResourceView(context, R.drawable.l,
                        playIconSelf);
            } else {
                ImageLoader.loadResourceView(context, R.drawable.k,
                        playIconOther);
            }
        } else {
            if (chatInfo.isSelf()) {
                ImageLoader.loadResourceView(context, R.drawable.j,
                        playIconSelf);
            } else {
                ImageLoader.loadResourceView(context, R.drawable.i,
                        playIconOther);
            }
        }

        return Observable.just(Boolean.TRUE);
    }

    /**
     * Deferring makes the icon load run at subscription time, and subscribing on the main thread
     * keeps ImageLoader's view updates on the UI thread.
     */
    private void updatePlayIcon(Context context, ChatInfo chatInfo, boolean playing) {
        Observable.defer(() -> loadPlayIcon(playing, chatInfo, context))
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }
}
