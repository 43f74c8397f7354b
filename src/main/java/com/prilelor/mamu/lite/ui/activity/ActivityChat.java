/*
 * Runs the one-to-one chat screen. onCreate resolves the peer's ids from the intent, falling back
 * to the ChatUtils singleton, and then calls initChat. initChat wires the message list, text input
 * and keyboard watcher; for ordinary (non-team) chats it also sets up shortcuts, the profile
 * banner and voice recording. Sent messages go through IMManager and appear at once as a locally
 * built ChatInfo; the server's result is added or merged in the send callback. Gift and lucky-box
 * animations arrive from the RtmManager listener and from EventBus events, both moved onto the UI
 * thread, and wait in giftQueue and luckyBoxQueue so only one of each kind plays at a time.
 * onDestroy unregisters both listeners and calls ChatUtils.clearDatas.
 */
package com.prilelor.mamu.lite.ui.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.prilelor.apisdk.rxbus.EventBus;
import com.prilelor.apisdk.rxbus.EventHandler;
import com.prilelor.base.ui.ActivityBaseAppCompat;
import com.prilelor.base.util.PrefsUtil;
import com.prilelor.base.util.ToastUtil;
import com.prilelor.base.util.FileUtils;
import com.prilelor.im.base.EngineIM;
import com.prilelor.im.model.base.ChatInfo;
import com.prilelor.im.model.base.CustomIMBuilder;
import com.prilelor.im.model.customElem.CustomData;
import com.prilelor.im.model.customElem.CustomIMData;
import com.prilelor.im.module.IMManager;
import com.prilelor.livevoice.model.bean.Gson_Result;
import com.prilelor.livevoice.model.bean.ItemUserFriendChatBg;
import com.prilelor.livevoice.model.bean.ResultUserFriendChatBg;
import com.prilelor.livevoice.model.chat.ChatApiImpl;
import com.prilelor.livevoice.model.chat.ImProfileData;
import com.prilelor.livevoice.model.chat.ImProfileRoom;
import com.prilelor.livevoice.model.chat.ShortCutDataList;
import com.prilelor.livevoice.model.rtm.RtmManager;
import com.prilelor.livevoice.model.rtm.listener.ClientListener;
import com.prilelor.livevoice.model.useage.UsageApiImpl;
import com.prilelor.livevoice.model.user.UserApiImpl;
import com.prilelor.livevoice.net.message.NtAsset;
import com.prilelor.livevoice.net.message.NtCommand;
import com.prilelor.livevoice.net.message.NtCommandType;
import com.prilelor.livevoice.net.message.NtGetUserPropActionResponse;
import com.prilelor.livevoice.net.message.NtGift;
import com.prilelor.livevoice.net.message.NtGiftTab;
import com.prilelor.livevoice.net.message.NtImGiftMessage;
import com.prilelor.livevoice.net.message.NtLuckyBox;
import com.prilelor.livevoice.net.message.NtSvgaProperty;
import com.prilelor.livevoice.net.message.NtUser;
import com.prilelor.livevoice.net.message.NtUserAssetChanged;
import com.prilelor.livevoice.net.message.NtVoiceRoomBroadcaster;
import com.prilelor.livevoice.net.message.NtVoiceRoomPosition;
import com.prilelor.livevoice.ui.base.view.DialogHelper;
import com.prilelor.livevoice.ui.view.common.BottomSheetNoDragBehavior;
import com.prilelor.livevoice.ui.view.recharge.BottomRechargeView;
import com.prilelor.livevoice.ui.view.roombase.GiftPanelView;
import com.prilelor.livevoice.utils.audio.VoicePlayer;
import com.prilelor.livevoice.utils.audio.VoiceRecorder;
import com.prilelor.livevoice.utils.gift.AnimFileUtils;
import com.prilelor.livevoice.utils.gift.AnimListenerAdapter;
import com.prilelor.livevoice.utils.gift.GiftResourceFetcher;
import com.prilelor.livevoice.utils.router.ActionRouter;
import com.prilelor.livevoice.utils.SvgaUtils;
import com.prilelor.livevoice.utils.AndroidUtils;
import com.prilelor.livevoice.utils.DialogManager;
import com.prilelor.livevoice.utils.AppPreferences;
import com.prilelor.livevoice.utils.LiveRoomActionHelper;
import com.prilelor.livevoice.utils.GiftCache;
import com.prilelor.livevoice.utils.LogUtils2;
import com.prilelor.livevoice.utils.GlideImageLoader;
import com.prilelor.livevoice.utils.RoomCommandSender;
import com.prilelor.livevoice.utils.retrofit.BasicResponse;
import com.prilelor.livevoice.utils.ScreenUtils2;
import com.prilelor.livevoice.utils.events.EventMessage;
import com.prilelor.livevoice.utils.MediaTypeHelper;
import com.prilelor.livevoice.utils.KeyboardHeightWatcher;
import com.prilelor.mamu.lite.R;
import static com.prilelor.mamu.lite.dialog.DialogHelper.createSizedDialog;
import com.prilelor.mamu.lite.model.UserManager;
import com.prilelor.mamu.lite.model.chat.ChatUtils;
import com.prilelor.mamu.lite.model.chat.entity.FeedBackLabel;
import com.prilelor.mamu.lite.model.retrofit.chatlimit.blacklist.BlackListApiImpl;
import com.prilelor.mamu.lite.model.retrofit.chatlimit.canchat.CanChatApiImpl;
import com.prilelor.mamu.lite.model.retrofit.chatlimit.canchat.CanChatResult;
import com.prilelor.mamu.lite.adapter.ChatMessageAdapter;
import com.prilelor.mamu.lite.adapter.TextListAdapter;
import com.prilelor.mamu.lite.ui.fragment.BasePostListFragment;
import com.prilelor.uikit.view.LabelView;
import com.prilelor.mamu.lite.ui.view.MessageRecyclerView;
import com.prilelor.mamu.lite.util.ImLoginHelper;
import com.prilelor.uikit.animplayer.AnimView;
import com.prilelor.uikit.svgaplayer.SVGACallback;
import com.prilelor.uikit.svgaplayer.SVGADrawable;
import com.prilelor.uikit.svgaplayer.SVGADynamicEntity;
import com.prilelor.uikit.svgaplayer.SVGAImageView;
import com.prilelor.uikit.svgaplayer.SVGAScaleYImageView;
import com.prilelor.uikit.svgaplayer.SVGAVideoEntity;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class ActivityChat extends ActivityBaseAppCompat implements MessageRecyclerView.LoadMoreListener, EventHandler {

    /**
     * Inflated layout set as the content view; initMic, showGuideIfNeeded and the keyboard watcher
     * look views up from it.
     */
    private View rootView;
    private EditText inputEditText;
    private Button sendButton;

    private MessageRecyclerView messageList;
    /**
     * Id of the chat peer. It is compared with ChatUtils.TEAM_ID throughout to switch between
     * team-feedback mode and a normal chat. It must be set before initChat, which calls
     * funId.equals directly.
     */
    private String funId;
    /**
     * Only the exact string "true" makes onBackPressed open ActivityMainPage before finishing. It
     * may be null when the extra is absent; the isEmpty check in onBackPressed covers that.
     */
    private String backToMain = "";
    private ChatMessageAdapter chatAdapter;
    /**
     * Set only in onCreateOptionsMenu, and only for non-team chats, so it stays null in team mode.
     * Item 0 is shown after the showButton call, item 2 carries the block/unblock title, and item
     * 3 is the reset-background entry.
     */
    private Menu optionsMenu;
    private TextView followButton;
    private String targetUid;
    /**
     * Overlay that swallows every touch (its listener always returns true). onBlockChanged shows
     * it over the input area while the chat is blocked.
     */
    private View touchMask;
    /**
     * When the intent has no id, onCreate sets it to "c2c_" plus funId, for example "c2c_123".
     * deleteConversation uses it.
     */
    private String conversationId = "";
    private RecyclerView shortcutRecycler;
    /**
     * Filled only for the team chat, in an order that depends on text direction; feedbackLabelView
     * shows it.
     */
    private List<FeedBackLabel> feedbackLabels = new ArrayList<>();
    private LabelView feedbackLabelView;
    private ItemUserFriendChatBg currentChatTheme;
    private ImageView chatBgImage;
    private View teamFeedbackView;
    /**
     * Big-gift messages waiting while bigGiftPlaying is true; playNextGift takes them first-in
     * first-out.
     */
    private List<NtGift> giftQueue = new ArrayList<>();
    /**
     * Delays the profile banner; onDestroy clears it so no banner is posted after the screen is
     * gone.
     */
    private Handler uiHandler = new Handler();

    /**
     * Next guide step to show. Steps 1 to 4 are shown; any higher value hides the guide. It is
     * persisted after each step.
     */
    private int guideIndex = 1;
    /**
     * Schedules the delayed hide of the unblock tip. onBlockChanged and onDestroy clear it so a
     * stale hide cannot run.
     */
    private Handler tipHandler = new Handler();
    private boolean following = false;
    private Handler timerHandler = new Handler();
    /**
     * Seconds elapsed in the current recording. It is shown as the number followed by two single
     * quotes, e.g. "3''", and reset to 0 by stopVoiceTimer.
     */
    private int voiceSeconds = 0;
    /**
     * Reposts itself every 1000 ms and shows the incremented count on each tick, e.g. 6 becomes
     * "7''". It keeps running until stopVoiceTimer removes it.
     */
    private Runnable timerRunnable = new Runnable() {
        @Override
        public void run() {
            voiceSeconds += 1;
            if (voiceRecordView != null) {
                ((TextView) voiceRecordView.findViewById(R.id.timerText)).setText(voiceSeconds + "''");
            }
            timerHandler.postDelayed(this, 1000);
        }
    };

    /**
     * Opens the peer's current room, tagging the entry with a fixed source name.
     */
    private void onRoomClick(ImProfileRoom room, View view) {
        RoomCommandSender.openRoomDefault(this, room.getRoomId(), "ActivityChatDetailsBanner");
    }
    /**
     * True from the moment a big gift starts until playNextGift finds the queue empty; enqueueGift
     * uses it to decide between queuing and playing.
     */
    private boolean bigGiftPlaying = false;

    /**
     * Handles the getImProfile result and ignores a missing, failed or empty response. It
     * refreshes the cached room id for this peer and shows the room entrance only when the room id
     * is non-empty. It also updates the follow button and title, then queues the banner card after
     * 500 ms.
     */
    private void onProfileLoaded(BasicResponse response) throws Exception {
        ImProfileData profileData;
        if (response == null || !response.isOk() || (profileData = (ImProfileData) response.data) == null) {
            return;
        }
        // Drops the cached room first, so a peer who has left a room no longer gets a room
        // entrance the next time onCreate reads this cache.
        ChatUtils.getInstance().getUserRoomList().remove(funId);
        ImProfileRoom currentRoom;
        if ((currentRoom = profileData.getCurrentRoom()) != null) {
            ChatUtils.getInstance().addUserRoomList(funId, currentRoom.getRoomId());
            String roomId;
            if (!TextUtils.isEmpty(roomId = currentRoom.getRoomId())) {
                findViewById(R.id.roomContainerView).setVisibility(View.VISIBLE);
                findViewById(R.id.roomContainerView).setOnClickListener(view -> {
                    RoomCommandSender.openRoomDefault(view.getContext(), roomId, "ChatDetail");
                });
                ImageView roomIcon = findViewById(R.id.roomIconView);
                GlideImageLoader.loadFallbackActivity(this, currentRoom.getRoomIcon(), roomIcon);
                ((TextView) findViewById(R.id.roomNameView)).setText(currentRoom.getContent());
                findViewById(R.id.iconClose).setOnClickListener(view -> hideRoomEntrance(view));
                findViewById(R.id.gotoLivestream).setOnClickListener(view -> {
                    onRoomClick(currentRoom, view);
                });

                findViewById(R.id.gotoLivestream).setVisibility(View.VISIBLE);
            } else {
                findViewById(R.id.roomContainerView).setVisibility(View.GONE);
                findViewById(R.id.gotoLivestream).setVisibility(View.GONE);
            }
        } else {
            findViewById(R.id.roomContainerView).setVisibility(View.GONE);
            findViewById(R.id.gotoLivestream).setVisibility(View.GONE);
        }
        // A missing following flag is treated as not following, so the button still appears.
        Boolean followState = profileData.getFollowing();
        updateFollowButton(followState != null ? followState : false);
        TextView titleView = findViewById(R.id.title);
        if (!TextUtils.isEmpty(profileData.getNickName())) {
            titleView.setText(profileData.getNickName());
        }
        // uiHandler is cleared in onDestroy, so the banner is not added if the screen closes
        // within the 500 ms.
        uiHandler.postDelayed(() -> {
            onBannerProfileLoaded(profileData);
        }, 500);
    }

    /**
     * Created lazily on the first showRechargeDialog call.
     */
    private LayoutInflater inflater;

    /**
     * Called from onCreate once funId and targetUid are resolved. It builds the adapter for the
     * given id, the input and send wiring, and the keyboard watcher. The network loads start at
     * its end.
     */
    public void initChat(String id) {
        messageList = this.findViewById(R.id.messageList);
        chatAdapter = new ChatMessageAdapter(id, new ChatMessageAdapter.ChatMessageListener() {
            private void hideTouchMask() {
                touchMask.setVisibility(View.GONE);
            }

            // A null value, or a missing menu (team chat), leaves the screen unchanged. When
            // blocked, it cancels any pending tip hide, shows the mask, switches menu item 2 to
            // the unblock label and deletes the local conversation. When unblocked, it shows the
            // unblocked tip and hides the mask 1000 ms later.
            @Override
            public void onBlockChanged(Boolean blocked) {
                if (blocked == null || optionsMenu == null) {
                    return;
                }
                ImageView maskIcon = touchMask.findViewById(R.id.iv_block);
                TextView maskText = touchMask.findViewById(R.id.tv_block);
                if (blocked) {
                    tipHandler.removeCallbacksAndMessages(null);
                    maskIcon.setBackgroundResource(R.drawable.icon_closed_all_limit);
                    maskText.setBackground(null);
                    maskText.setText(R.string.chat_blocked_by_owner);
                    touchMask.setVisibility(View.VISIBLE);
                    optionsMenu.getItem(2).setTitle(R.string.action_unblock_user);
                    deleteConversation();
                } else {
                    maskIcon.setBackgroundResource(R.drawable.icon_full_open_limit);
                    maskText.setBackgroundResource(R.drawable.chat_block_drawable);
                    maskText.setText(R.string.chat_unblocked_by_owner);
                    tipHandler.removeCallbacks(null);
                    tipHandler.postDelayed(() -> {
                        hideTouchMask();
                    }, 1000);
                    optionsMenu.getItem(2).setTitle(R.string.action_block_user);
                }
            }

            @Override
            public void onMessagesLoaded(int position) {
                if (position == 0) {
                    if (messageList.isAtTop()) {
                        int lastPosition = chatAdapter.getItemCount();
                        if (lastPosition > 0) {
                            lastPosition = lastPosition - 1;
                        }
                        if (messageList != null) {
                            messageList.scrollToPosition(lastPosition);
                        }
                    }
                } else {
                    if (messageList != null) {
                        ((LinearLayoutManager) messageList.getLayoutManager()).scrollToPositionWithOffset(position, 0);
                    }
                }
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(ActivityChat.this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        messageList.setLayoutManager(layoutManager);
        messageList.setLoadMoreListener(this);
        // swapAdapter with true discards any views the list already recycled.
        messageList.swapAdapter(chatAdapter, true);

        sendButton = this.findViewById(R.id.sendButton);
        // The send button starts with no click listener; the text watcher attaches
        // sendClickListener only when the text is allowed.
        sendButton.setOnClickListener(null);

        inputEditText = this.findViewById(R.id.messageInput);
        inputEditText.addTextChangedListener(new TextWatcher() {

            /**
             * Does nothing
             *
             * @param s .
             * @param start .
             * @param count .
             * @param after .
             */
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                //Does nothing
            }

            /**
             * Show/hide the SendButton depending on the text input
             *
             * @param s The text-input.
             * @param start .
             * @param before .
             * @param count .
             */
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit makes the button visible. Text of 1000 characters or more disables
                // sending and shows a toast, so 999 non-blank characters can be sent but 1000
                // cannot. Text that is empty or only whitespace also disables the button.
                if (sendButton.getVisibility() != View.VISIBLE) { sendButton.setVisibility(View.VISIBLE); }
                if (!TextUtils.isEmpty(s.toString()) && s.length() >= 1000) {
                    ToastUtil.showShortText(getBaseContext(), getResources().getString(R.string.exceed_1000_tips));
                    sendButton.setBackgroundResource(R.drawable.transparent_pic);
                    sendButton.setOnClickListener(null);
                    return;
                }
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    sendButton.setBackgroundResource(R.drawable.icon_send_chat);
                    sendButton.setOnClickListener(sendClickListener);
                } else {
                    sendButton.setBackgroundResource(R.drawable.transparent_pic);
                    sendButton.setOnClickListener(null);
                }
            }

            /**
             * Does nothing
             *
             * @param s .
             */
            @Override
            public void afterTextChanged(Editable s) {
                //Does nothing
            }
        });
        // Pre-fills the input from the content extra. The watcher is attached above, so this
        // setText runs it and enables sending for the pre-filled text.
        if (getIntent() != null) {
            String content = getIntent().getStringExtra("content");
            if (!TextUtils.isEmpty(content)) {
                inputEditText.setText(content);
            }
        }
        // Each time the keyboard appears, it scrolls to the last message (index count minus one,
        // or 0 for an empty list) so the newest message stays above the keyboard.
        newMessageHelper = new KeyboardHeightWatcher(this);
        newMessageHelper.attach(rootView, new KeyboardHeightWatcher.KeyboardListener() {
            @Override
            public void onKeyboardShown(int height) {
                int count = chatAdapter.getItemCount();
                    if (count > 0) {
                        count = count - 1;
                    }
                    if (messageList != null) {
                        messageList.scrollToPosition(count);
                    }
            }

            @Override
            public void onKeyboardHidden(int height) {}
        });
        // loadCanChat and the feedback labels run for every chat. The team chat skips shortcuts,
        // the profile load and the mic setup, so micIcon, voiceButton and shortcutRecycler stay
        // null in that mode.
        loadCanChat();
        initFeedbackLabels();
        if (!funId.equals(ChatUtils.TEAM_ID)) {
            initShortcuts();
            loadImProfile();
            initMic();
        }
    }
    /**
     * Sent with every text and voice message. It is 0 for ordinary chats; the team chat starts at
     * 1 and then follows the selected label's type.
     */
    private int feedbackType = 0;

    /**
     * For the team chat, it fills four labels with types 1 to 4, in reverse order under a
     * right-to-left locale. The initial selection is index 3 in right-to-left and 0 otherwise;
     * both point at the payment label of type 1, which matches feedbackType = 1. Other chats hide
     * the label row and the team feedback view.
     */
    private void initFeedbackLabels() {
        teamFeedbackView = findViewById(R.id.feedbackView);
        feedbackLabelView = (LabelView) findViewById(R.id.feedbackLabelView);
        View feedbackLabelContainer = findViewById(R.id.viewBelowShortCutList);
        if (funId.equals(ChatUtils.TEAM_ID)) {
            feedbackLabelContainer.setVisibility(View.VISIBLE);
            if (AppPreferences.isRightToLeftLocale()) {
                feedbackLabels.add(new FeedBackLabel(getString(R.string.feedback_others), 4));
                feedbackLabels.add(new FeedBackLabel(getString(R.string.feedback_suggestion), 3));
                feedbackLabels.add(new FeedBackLabel(getString(R.string.feedback_bug_report), 2));
                feedbackLabels.add(new FeedBackLabel(getString(R.string.feedback_payment), 1));
            } else {
                feedbackLabels.add(new FeedBackLabel(getString(R.string.feedback_payment), 1));
                feedbackLabels.add(new FeedBackLabel(getString(R.string.feedback_bug_report), 2));
                feedbackLabels.add(new FeedBackLabel(getString(R.string.feedback_suggestion), 3));
                feedbackLabels.add(new FeedBackLabel(getString(R.string.feedback_others), 4));
            }
            feedbackLabelView.setLabels(feedbackLabels, (textView, position, label) -> label.getName());
            feedbackLabelView.setOnLabelClickListener((textView, data, position) -> onLabelSelected(textView, data, position));
            feedbackLabelView.setSingleLine(true);
            feedbackLabelView.setSelects(new int[]{AppPreferences.isRightToLeftLocale() ? 3 : 0});
            feedbackType = 1;
            LogUtils2.logDebug("LabelDebug", "Label : " + feedbackType);
        } else {
            feedbackType = 0;
            LogUtils2.logDebug("LabelDebug", "Label : " + feedbackType);
            feedbackLabelContainer.setVisibility(View.GONE);
            teamFeedbackView.setVisibility(View.GONE);
        }
    }

    /**
     * Ignores null data or data that is not a FeedBackLabel; otherwise the chosen label's type
     * becomes the feedbackType sent with later messages.
     */
    private void onLabelSelected(TextView textView, Object data, int position) {
        if (data == null) {
            return;
        }
        if (!(data instanceof FeedBackLabel)) {
            return;
        }
        FeedBackLabel label = (FeedBackLabel) data;
        LogUtils2.logDebug("LabelDebug", "Label : " + label.getType());
        feedbackType = label.getType();
    }

    private KeyboardHeightWatcher newMessageHelper;
    private GiftPanelView giftPanel;
    private BottomRechargeView rechargeDialog;
    private SVGAScaleYImageView bigGiftSvga;
    private AnimView bigGiftAnimView;

    /**
     * Plays one big gift; non-playable media skip straight to nextAnim. MediaTypeHelper decides
     * between two paths. SVGA content plays in bigGiftSvga and advances in onFinished. File
     * content plays in bigGiftAnimView, whose animListener from onCreate advances on completion or
     * failure. Load failures on either path also advance, so the queue keeps moving.
     */
    private void startBigGiftAnimation(NtGift gift) {
        if (MediaTypeHelper.isPlayableMedia(gift.getNewUrl())) {
            MediaTypeHelper.playMedia(this, gift.getNewUrl(), new SvgaUtils.LoadListener() {
                public void loadFailed() {
                    nextAnim();
                }

                public void loadFinished(@NonNull SVGAVideoEntity videoItem, SVGADrawable drawable) {
                    bigGiftSvga.setCallback(new SVGACallback() {
                        @Override
                        public void onStep(int frame, double percentage) {

                        }

                        @Override
                        public void onFinished() {
                            nextAnim();
                        }

                        @Override
                        public void onPause() {

                        }

                        @Override
                        public void onRepeat() {

                        }
                    });
                    // Fills the SVGA placeholders with the gift's images and texts from index 0 of
                    // its property list before the drawable is built.
                    SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                    LiveRoomActionHelper.instance.applyDynamicImageAlt(ActivityChat.this, dynamicEntity, gift.getSvgaPropertyList(), 0);
                    LiveRoomActionHelper.instance.applyDynamicText(getApplicationContext(), dynamicEntity, gift.getSvgaPropertyList(), 0);
                    bigGiftSvga.setVisibility(View.VISIBLE);
                    bigGiftSvga.setImageDrawable(new SVGADrawable(videoItem, dynamicEntity));
                    bigGiftSvga.startAnimation();
                }
            }, new AnimFileUtils.GiftLoadListener() {

                public void loadSuccess(@NonNull File file) {
                    bigGiftAnimView.setVisibility(View.VISIBLE);
                    bigGiftAnimView.setFetchResource(new GiftResourceFetcher(ActivityChat.this, gift.getSvgaPropertyList()));
                    bigGiftAnimView.startPlay(file);
                }

                public void loadFailed(@NonNull String error) {
                    nextAnim();
                }
            });
        } else {
            nextAnim();
        }
    }

    /**
     * Attached to bigGiftAnimView in onCreate; both completion and failure move on to the next
     * queued gift.
     */
    private AnimListenerAdapter animListener =
            new AnimListenerAdapter() {
                public void onFailed(int errorType, String errorMsg) {
                    nextAnim();
                }

                public void onVideoComplete() {
                    nextAnim();
                }
            };

    /**
     * Opens the gift panel with a single target slot built from the chat peer. The panel is
     * created once and later refreshed with updateData. The container is emptied before the panel
     * is added, so repeated opens do not attach it twice. The bottom sheet behavior and its
     * callback are also created only once.
     */
    private void showGiftPanel() {
        List<NtVoiceRoomPosition> positions = new ArrayList<>();
        positions.add(buildBroadcastPosition());

        List<NtGiftTab> tabs = new ArrayList<>();
        tabs.addAll(GiftCache.getGiftTabs());
        giftPanelMask.setVisibility(View.VISIBLE);
        if (giftPanel == null) {
            WeakReference weakActivity = new WeakReference(this);
            WeakReference fragmentManagerWeak = new WeakReference(getSupportFragmentManager());
            giftPanel = new GiftPanelView((Activity) weakActivity.get(), (FragmentManager) fragmentManagerWeak.get(), positions, tabs, null, null, true, 0, "not_in_room");
            giftPanel.setListCloseListener(new ActivityChatListener(this));
        } else {
            giftPanel.updateData(positions, tabs, null, null, null, true, 0);
        }
        giftPanelContainer.removeAllViews();
        giftPanelContainer.addView(giftPanel);


        findViewById(R.id.bgMask).setOnClickListener(view -> hideGiftPanel(view));
        findViewById(R.id.bgMask).setBackgroundColor(getResources().getColor(R.color.transparent_black));


        if (bottomSheetBehavior == null) {
            bottomSheetBehavior = BottomSheetNoDragBehavior.from(giftPanelContainer);
            bottomSheetBehavior.addCallback(new BottomSheetNoDragBehavior.BottomSheetCallback() {
                // State value 3 refreshes the panel banner; values 4 and 5 hide the dimming mask.
                // hideGiftPanel and onBackPressed request state 5.
                public void onStateChanged(@NonNull View view, int newState) {
                    if (newState == 3) {
                        giftPanel.refreshBanner();
                    } else if (newState == 4 || newState == 5) {
                        giftPanelMask.setVisibility(View.GONE);
                    }
                }

                public void onSlide(@NonNull View view, float sliderOffset) {
                }
            });
        }
        bottomSheetBehavior.setState(3);
    }

    private BottomSheetNoDragBehavior<View> bottomSheetBehavior;
    private View giftPanelMask;

    /**
     * Requests state 5. The sheet callback then hides the mask, and onBackPressed treats that
     * state as closed.
     */
    private void hideGiftPanel(View view) {
        bottomSheetBehavior.setState(5);
    }

    private List<NtLuckyBox> luckyBoxQueue = new ArrayList<>();

    private ViewGroup giftPanelContainer;

    private View giftButton;

    /**
     * Animation callbacks may arrive off the main thread, so the queue advance is posted to the UI
     * thread.
     */
    private void nextAnim() {
        runOnUiThread(() -> {
            playNextGift();
        });
    }

    /**
     * Hides both animation views before taking the head of the queue. An empty queue clears
     * bigGiftPlaying, so the next enqueueGift plays immediately.
     */
    private void playNextGift() {
        bigGiftSvga.setVisibility(View.GONE);
        bigGiftAnimView.setVisibility(View.GONE);
        if (giftQueue.isEmpty()) {
            bigGiftPlaying = false;
            return;
        }
        NtGift gift = giftQueue.get(0);
        giftQueue.remove(0);
        startBigGiftAnimation(gift);
    }

    /**
     * Reads the saved guide step, default 1, and shows the overlay only while it is 4 or less;
     * e.g. a saved 3 resumes at step three. It is called from sendBanner, so it runs after each
     * profile load.
     */
    private void showGuideIfNeeded() {
        int guideShowState = AppPreferences.getIntPref(
                ActivityChat.this.getApplicationContext(),
                "common_preference",
                "guide_chat_index",
                1);
        if (guideShowState <= 4) {
            guideIndex = guideShowState;
            View guideView = rootView.findViewById(R.id.chatGuideView);
            guideView.setVisibility(View.VISIBLE);
            updateGuide(guideView);
            guideView.setOnClickListener(item -> {
                onGuideClick(guideView, item);
            });
        }
    }

    private void onGuideClick(View guideView, View view) {
        updateGuide(guideView);
    }

    /**
     * Shows the step for the current index, then persists the incremented index. A user who leaves
     * after step 2 therefore resumes at step 3. After step 4 the stored value is 5, so
     * showGuideIfNeeded no longer shows the guide, and a further click hides it through the
     * default branch.
     */
    private void updateGuide(View guideView) {
        int index = guideIndex;
        ++guideIndex;
        switch (index) {
            case 1:
                guideView.findViewById(R.id.full).setVisibility(View.VISIBLE);
                guideView.findViewById(R.id.stepTwo).setVisibility(View.GONE);
                guideView.findViewById(R.id.stepThree).setVisibility(View.GONE);
                guideView.findViewById(R.id.stepFour).setVisibility(View.GONE);
                // In right-to-left locales each step's sticker is rotated to mirror its direction;
                // the angle differs per step.
                if (AppPreferences.isRightToLeftLocale()) {
                    guideView.findViewById(R.id.centerSticker1).setRotation(180);
                }
                break;
            case 2:
                guideView.findViewById(R.id.full).setVisibility(View.GONE);
                guideView.findViewById(R.id.stepTwo).setVisibility(View.VISIBLE);
                guideView.findViewById(R.id.stepThree).setVisibility(View.GONE);
                guideView.findViewById(R.id.stepFour).setVisibility(View.GONE);
                if (AppPreferences.isRightToLeftLocale()) {
                    guideView.findViewById(R.id.centerSticker2).setRotation(180);
                }
                break;
            case 3:
                guideView.findViewById(R.id.full).setVisibility(View.GONE);
                guideView.findViewById(R.id.stepTwo).setVisibility(View.GONE);
                guideView.findViewById(R.id.stepThree).setVisibility(View.VISIBLE);
                guideView.findViewById(R.id.stepFour).setVisibility(View.GONE);
                if (AppPreferences.isRightToLeftLocale()) {
                    guideView.findViewById(R.id.centerSticker3).setRotation(270);
                }
                break;
            case 4:
                guideView.findViewById(R.id.full).setVisibility(View.GONE);
                guideView.findViewById(R.id.stepTwo).setVisibility(View.GONE);
                guideView.findViewById(R.id.stepThree).setVisibility(View.GONE);
                guideView.findViewById(R.id.stepFour).setVisibility(View.VISIBLE);
                if (AppPreferences.isRightToLeftLocale()) {
                    guideView.findViewById(R.id.centerSticker4).setRotation(0);
                }
                break;
            default:
                guideView.setVisibility(View.GONE);
        }
        AppPreferences.saveIntPref(getApplicationContext(), "common_preference", "guide_chat_index", guideIndex);
    }

    /**
     * Load More Messages
     */
    @Override
    public void onLoadMore() {
        // Uses the adapter's last message as the paging cursor; an empty adapter loads nothing.
        if (chatAdapter != null && chatAdapter.getLastMessage() != null) {
            LogUtils2.logDebug("IMDebug", "Load More Message");
            chatAdapter.loadMessages(chatAdapter.getLastMessage());
        }
    }

    /**
     * Opens the feedback action URL from the theme result; it is bound only when the team chat's
     * feedbackShowType is 0.
     */
    private void onFeedbackClick(Gson_Result gson_result, View view) {
        ActionRouter.startActionUrl(this, ((ResultUserFriendChatBg) gson_result.data).getFeedbackAction(), "");
    }

    /**
     * A null or failed response leaves the shortcut row as it is. An empty list hides the row and
     * the divider below it; otherwise both are shown and the adapter gets the items.
     */
    private void onShortcutLoaded(TextListAdapter textListAdapter, BasicResponse basicResponse) throws Exception {
        if (basicResponse == null) {
            return;
        }
        if (!basicResponse.isOk()) {
            return;
        }
        if (((ShortCutDataList) basicResponse.data).getShortcutList().size() > 0) {
            shortcutRecycler.setVisibility(View.VISIBLE);
            findViewById(R.id.viewBelowShortCutList).setVisibility(View.VISIBLE);
            textListAdapter.setItems(((ShortCutDataList) basicResponse.data).getShortcutList());
        } else {
            shortcutRecycler.setVisibility(View.GONE);
            findViewById(R.id.viewBelowShortCutList).setVisibility(View.GONE);
        }
    }

    /**
     * Horizontal list of canned phrases; tapping one sends it through sendShortcut.
     */
    private void initShortcuts() {
        shortcutRecycler = (RecyclerView) findViewById(R.id.shortcutList);
        shortcutRecycler.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        shortcutRecycler.setLayoutManager(linearLayoutManager);
        TextListAdapter shortcutAdapter = new TextListAdapter(item -> sendShortcut(item));
        shortcutRecycler.swapAdapter(shortcutAdapter, true);
        ChatApiImpl.get().getShortCutDataList().subscribe(basicResponse -> onShortcutLoaded(shortcutAdapter, basicResponse), throwable -> onShortcutError(throwable));
    }

    /**
     * On a load error the row and divider are hidden so no empty strip remains.
     */
    private void onShortcutError(Throwable throwable) throws Exception {
        shortcutRecycler.setVisibility(View.GONE);
        findViewById(R.id.viewBelowShortCutList).setVisibility(View.GONE);
        throwable.printStackTrace();
    }

    /**
     * Reports the click, then sends the phrase directly. This skips the input box and the length
     * checks in sendClickListener.
     */
    private void sendShortcut(String item) {
        HashMap<String, String> map = new HashMap<>();
        map.put("event", "short_cut_click");
        UsageApiImpl.get().report(this, "event_im", new Gson().toJson(map));
        sendTextMessage(item);


    }
    /**
     * On success a non-empty name is stored in ChatUtils and shown as the title; an empty name
     * restores the stored nickname to the title. The dialog closes only on success. On failure it
     * stays open and a toast shows the server message, or the numeric code when the message is
     * empty.
     */
    private void onNicknameSaved(EditText nameEditText, String newName, TextView titleView, Dialog dialog, BasicResponse basicResponse) throws Exception {
        if (basicResponse.isOk()) {
            if (!TextUtils.isEmpty(nameEditText.getText())) {
                ChatUtils.getInstance().setTargetNickName(newName);
                titleView.setText(nameEditText.getText().toString());
            } else {
                titleView.setText(ChatUtils.getInstance().getTargetNickName());
            }
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } else {
            ToastUtil.showShortText(getApplicationContext(), TextUtils.isEmpty(basicResponse.message) ? String.valueOf(basicResponse.code) : basicResponse.message);
        }
    }

    /**
     * Shared click handler for the three dialog buttons. Save sends the current text, which may be
     * empty, to editNickname; clear empties the field; cancel closes the dialog.
     */
    private void onNicknameDialogClick(EditText nameEditText, Dialog dialog, TextView titleView, View view) {
        switch (view.getId()) {
            case R.id.clean_nickname:
                nameEditText.setText("");
                break;
            case R.id.save_nickname:
                String newName = nameEditText.getText().toString();
                ChatApiImpl.get().editNickname(funId, newName).subscribe(basicResponse -> onNicknameSaved(nameEditText, newName, titleView, dialog, basicResponse), throwable -> throwable.printStackTrace());
                break;
            case R.id.cancel_nickname:
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }

        }
    }

    /**
     * Reports the click and shows a dialog 86 dp narrower than the screen. The name field is
     * pre-filled with the current title after its watcher is attached, so the clear button appears
     * when the title is non-empty.
     */
    private void showNicknameEditDialog() {
        HashMap<String, String> map = new HashMap<>();
        map.put("event", "nick_name_edit_click");
        UsageApiImpl.get().report(this, "event_im", new Gson().toJson(map));
        View dialogView = getLayoutInflater().inflate(R.layout.nickname_dialog_layout, (ViewGroup) null);
        Dialog dialog = createSizedDialog(this, dialogView, (ScreenUtils2.getScreenWidthDp(this) - 86), 0);
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.shape_round_dark10);

        AndroidUtils.showDialogSafely(dialog, this);
        TextView titleView = (TextView) findViewById(R.id.title);
        EditText nicknameView = dialogView.findViewById(R.id.edit_nickname);
        nicknameView.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s.toString())) {
                    dialogView.findViewById(R.id.clean_nickname).setVisibility(View.VISIBLE);
                } else {
                    dialogView.findViewById(R.id.clean_nickname).setVisibility(View.GONE);
                }
            }

            public void afterTextChanged(Editable s) {

            }
        });
        nicknameView.setText(titleView.getText().toString());
        View.OnClickListener onClickListener = view -> onNicknameDialogClick(nicknameView, dialog, titleView, view);
        dialogView.findViewById(R.id.clean_nickname).setOnClickListener(onClickListener);
        dialogView.findViewById(R.id.cancel_nickname).setOnClickListener(onClickListener);
        dialogView.findViewById(R.id.save_nickname).setOnClickListener(onClickListener);
    }


    /**
     * The tag records the current mode. A null tag or "key_board_icon" switches to text input and
     * applies the same 1000-character and blank-text rules as onTextChanged. "mic_icon" switches
     * to the hold-to-talk button and hides the send button.
     */
    private void onMicIconClick(View view) {
        if (micIcon.getTag() == null || micIcon.getTag().equals("key_board_icon")) {
            micIcon.setTag("mic_icon");
            micIcon.setBackgroundResource(R.drawable.icon_format_audio3);
            inputEditText.setVisibility(View.VISIBLE);
            voiceButton.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(inputEditText.getText().toString()) && inputEditText.getText().length() >= 1000) {
                ToastUtil.showShortText(getBaseContext(), getResources().getString(R.string.exceed_1000_tips));
                sendButton.setBackgroundResource(R.drawable.transparent_pic);
                sendButton.setOnClickListener(null);
                return;
            } else {
                if (!TextUtils.isEmpty(inputEditText.getText().toString().trim())) {
                    sendButton.setBackgroundResource(R.drawable.icon_send_chat);
                    sendButton.setOnClickListener(sendClickListener);
                } else {
                    sendButton.setBackgroundResource(R.drawable.transparent_pic);
                    sendButton.setOnClickListener(null);
                }
            }
            if (sendButton.getVisibility() != View.VISIBLE) {
                sendButton.setVisibility(View.VISIBLE);
            }
        } else {
            micIcon.setTag("key_board_icon");
            micIcon.setBackgroundResource(R.drawable.msg_voiceinput_yellow);
            inputEditText.setVisibility(View.GONE);
            voiceButton.setVisibility(View.VISIBLE);
            sendButton.setVisibility(View.GONE);
        }
    }

    /**
     * Sets up hold-to-talk. Pressing starts the recorder, dragging tracks whether the finger is
     * over the drop icon, and releasing decides whether the clip is sent or discarded.
     * voiceMicLocations holds that icon's screen position and is shared by all touch events.
     */
    private void initMic() {
        voiceRecordView = rootView.findViewById(R.id.recordVoiceView);
        voiceRecordView.setOnClickListener(null);
        int[] voiceMicLocations = new int[2];
        micIcon = (ImageView) rootView.findViewById(R.id.voiceIconMic);
        micIcon.setBackgroundResource(R.drawable.icon_format_audio3);
        micIcon.setVisibility(View.VISIBLE);
        voiceButton = rootView.findViewById(R.id.voiceButton);
        voiceButton.setOnTouchListener(new View.OnTouchListener() {
            private int xDown = 0;
            private int yDown = 0;
            private int xMove = 0;
            private int yMove = 0;
            private boolean inMicRange = false;
            private boolean canRecord = false;

            public boolean onTouch(View view, MotionEvent event) {
                // Newer platforms need the media-audio permission and older ones need the storage
                // permissions; the recording permission is needed on both.
                String[] legacyPermissions = {"android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO"};
                String[] mediaPermissions = {"android.permission.READ_MEDIA_AUDIO", "android.permission.RECORD_AUDIO"};
                String[] permissions;
                if (AndroidUtils.useMediaPermissions()) {
                    permissions = mediaPermissions;
                } else {
                    permissions = legacyPermissions;
                }
                // Any missing permission triggers a request and marks the touch as not granted.
                // The gesture is then consumed without recording.
                boolean isGranted = true;
                for (String permission : permissions) {
                    if (ContextCompat.checkSelfPermission(ActivityChat.this, permission) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(ActivityChat.this,
                                AndroidUtils.useMediaPermissions() ? mediaPermissions : legacyPermissions, 0);
                        isGranted = false;
                    }
                }
                // 46 dp is the half-size of the square hit box around the drop icon. 150 dp is the
                // vertical drag that switches the hint to cancel; at density 3 these are 138 px
                // and 450 px.
                int halfMicWidth = ScreenUtils2.dpToPx(ActivityChat.this, (float) 46);
                int dropDistance = ScreenUtils2.dpToPx(ActivityChat.this, (float) 150);
                View micImageView = voiceRecordView.findViewById(R.id.iconDown);
                TextView touchHintText = (TextView) voiceRecordView.findViewById(R.id.touchHint);
                touchHintText.setText(R.string.hold_to_talk);
                ImageView audioMicIconView = (ImageView) voiceRecordView.findViewById(R.id.audioMicIcon);
                ImageView trashIconView = (ImageView) voiceRecordView.findViewById(R.id.trashRecordIcon);
                GlideImageLoader.loadResourceView(view.getContext(), R.drawable.icon_record_msg, audioMicIconView);
                GlideImageLoader.loadResourceView(view.getContext(), R.drawable.icon_trash_record_audio, trashIconView);
                if (isGranted) {
                    switch (event.getAction()) {
                        // Starts a new recording and records the start point. canRecord is reset
                        // so a release before the recorder reports will call stop.
                        case MotionEvent.ACTION_DOWN:
                            HashMap<String, String> map = new HashMap();
                            map.put("event", "voice_record_click");
                            UsageApiImpl.get().report(ActivityChat.this, "event_im", new Gson().toJson(map));
                            canRecord = false;
                            voiceRecordView.setVisibility(View.VISIBLE);
                            micImageView.getLocationOnScreen(voiceMicLocations);
                            xDown = (int) event.getRawX();
                            yDown = (int) event.getRawY();
                            xMove = (int) event.getRawX();
                            yMove = (int) event.getRawY();
                            VoiceRecorder.Companion.getInstance().start(new VoiceRecorder.RecordCallback() {
                                public void onStarted() {
                                    startVoiceTimer();
                                }

                                public void onResult(@NonNull Boolean isValid) {
                                    stopVoiceTimer();
                                    // The clip is sent only if the recorder calls it valid and the
                                    // finger was not over the drop icon, as judged by the
                                    // inMicRange value at the time of the result. canRecord set
                                    // here stops ACTION_UP from calling stop again.
                                    if (isValid && !inMicRange) {
                                        canRecord = true;
                                        sendVoiceMessage(VoiceRecorder.Companion.getInstance().getOutputPath(), VoiceRecorder.Companion.getInstance().getDurationMs());
                                        micImageView.setVisibility(View.INVISIBLE);
                                        voiceRecordView.setVisibility(View.GONE);
                                    }
                                }
                            });
                            break;
                        // Vertical distance alone chooses the hint. E.g. at density 3, pressing at
                        // y=1800 and moving to y=1300 is 500 px, above 450, so the cancel hint and
                        // drop icon appear.
                        case MotionEvent.ACTION_MOVE:
                            xMove = (int) event.getRawX();
                            yMove = (int) event.getRawY();
                            if (Math.abs(yDown - yMove) > dropDistance) {
                                if (micImageView.getVisibility() != View.VISIBLE) {
                                    micImageView.setVisibility(View.VISIBLE);
                                }
                                touchHintText.setText(R.string.cancel_voice);
                            } else {
                                if (micImageView.getVisibility() != View.INVISIBLE) {
                                    micImageView.setVisibility(View.INVISIBLE);
                                }
                                touchHintText.setText(R.string.hold_to_talk);
                            }
                            // The first reading, taken when the record view had just been made
                            // visible, can come back as 0,0; it is read again here.
                            if (voiceMicLocations[0] == 0 && voiceMicLocations[1] == 0) {
                                micImageView.getLocationOnScreen(voiceMicLocations);
                            }
                            // The hit box spans plus or minus halfMicWidth around the icon's
                            // top-left screen point; e.g. (500,300) with 138 px covers x 362 to
                            // 638 and y 162 to 438. The scale animation runs only on entry and
                            // exit, not on every move.
                            if ((voiceMicLocations[0] - halfMicWidth <= xMove && voiceMicLocations[0] + halfMicWidth >= xMove) && (voiceMicLocations[1] - halfMicWidth <= yMove && voiceMicLocations[1] + halfMicWidth >= yMove)) {
                                if (!inMicRange) {
                                    animateScale(micImageView, 1, 1.25f);
                                }
                                inMicRange = true;
                            } else {
                                if (inMicRange) {
                                    animateScale(micImageView, 1.25f, 1);
                                }
                                inMicRange = false;
                            }
                            break;
                        // Release and cancel share this path. The final point sets inMicRange,
                        // which the recorder's result callback reads. stop runs only if no result
                        // has been handled yet.
                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_CANCEL:
                            xMove = (int) event.getRawX();
                            yMove = (int) event.getRawY();
                            micImageView.setVisibility(View.INVISIBLE);
                            voiceRecordView.setVisibility(View.GONE);
                            if ((voiceMicLocations[0] - halfMicWidth <= xMove && voiceMicLocations[0] + halfMicWidth >= xMove) && (voiceMicLocations[1] - halfMicWidth <= yMove && voiceMicLocations[1] + halfMicWidth >= yMove)) {
                                inMicRange = true;
                            } else {
                                inMicRange = false;
                            }
                            if (!canRecord) {
                                VoiceRecorder.Companion.getInstance().stop();
                            }
                    }
                }
                // Always true, so the button keeps receiving the rest of the gesture even when
                // permissions are missing.
                return true;
            }
        });
        micIcon.setOnClickListener(view -> onMicIconClick(view));
    }


    /**
     * Resets the count to 0 and removes the pending tick, so the next recording starts from "0''".
     */
    private void stopVoiceTimer() {
        voiceSeconds = 0;
        timerHandler.removeCallbacks(timerRunnable);
    }

    /**
     * Shows the current value at once; the first increment comes 1000 ms later.
     */
    private void startVoiceTimer() {
        if (voiceRecordView != null) {
            ((TextView) voiceRecordView.findViewById(R.id.timerText)).setText(voiceSeconds + "''");
        }
        timerHandler.postDelayed(timerRunnable, 1000);
    }

    /**
     * Scales both axes together over 200 ms; the drag handler uses it to grow the drop icon to
     * 1.25 and shrink it back.
     */
    private void animateScale(View view, float from, float to) {
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator scaleX1 = ObjectAnimator.ofFloat(view, "scaleX", from, to);
        ObjectAnimator scaleY1 = ObjectAnimator.ofFloat(view, "scaleY", from, to);
        animatorSet.setDuration(200);
        animatorSet.playTogether(scaleX1, scaleY1);
        animatorSet.start();
    }

    /**
     * Empty input sends nothing. In the team chat fewer than 10 characters, counted before
     * trimming, shows a hint instead. Otherwise the trimmed text is sent and the input cleared;
     * the clear runs the watcher, which disables the button again.
     */
    private View.OnClickListener sendClickListener = (view) -> {
        if (inputEditText == null || inputEditText.getText() == null || TextUtils.isEmpty(inputEditText.getText().toString())) {
            return;
        }
        if (funId.equals(ChatUtils.TEAM_ID)) {
            if (inputEditText.getText().length() < 10) {
                ToastUtil.showShortText(this, getString(R.string.chat_feedback_dialog));
                return;
            }
        }
        sendTextMessage(inputEditText.getText().toString().trim());

        inputEditText.setText("");
    };


    /**
     * Result handling and the room entrance logic are in onProfileLoaded; errors are only printed.
     */
    private void loadImProfile() {
        ChatApiImpl.get().getImProfile(funId).subscribe(response -> onProfileLoaded(response), throwable -> throwable.printStackTrace());
    }

    /**
     * The gift tab request runs before super.onCreate. The EventBus registration happens right
     * after the layout is set, and the RTM listener is registered last; onDestroy undoes both.
     * Everything that depends on funId runs inside the intent check, after funId is resolved.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        RoomCommandSender.requestImGiftTab();
        super.onCreate(savedInstanceState);
        rootView = View.inflate(this, R.layout.activity_chat, null);
        setContentView(rootView);
        EventBus.getEventBus().registerObserver(this);
        touchMask = findViewById(R.id.touchMask);
        // Consuming every touch keeps taps from reaching the input area under the block mask.
        touchMask.setOnTouchListener((view, motionEvent) -> true);

        // Both big-gift views are bound here before any gift can arrive; animListener drives the
        // queue for the file-based player.
        bigGiftSvga = (SVGAScaleYImageView) findViewById(R.id.bigGiftAnimImg);
        bigGiftAnimView = (AnimView) findViewById(R.id.bigGiftAnimView);
        bigGiftAnimView.setAnimListener(animListener);

        giftPanelMask = findViewById(R.id.giftMask);
        giftPanelContainer = (ViewGroup) findViewById(R.id.giftPanelContainer);
        giftButton = findViewById(R.id.giftButton);
        giftButton.setOnClickListener(view -> {
            HashMap<String, String> map = new HashMap();
            map.put("event", "gift_icon_click");
            UsageApiImpl.get().report(this, "event_im", new Gson().toJson(map));
            showGiftPanel();
        });
        followButton = findViewById(R.id.followButton);
        setupToolbar();
        // Intent extras win; when an extra is empty the value already held in ChatUtils is used.
        // Extras that are set are copied into ChatUtils for other code that reads it.
        if (getIntent() != null) {
            String chatId = getIntent().getStringExtra("funId");
            if (!TextUtils.isEmpty(chatId)) {
                funId = chatId;
                ChatUtils.getInstance().setFunId(chatId);
            } else {
                funId = ChatUtils.getInstance().getFunId();
            }
            String targetId = getIntent().getStringExtra("uid");
            if (!TextUtils.isEmpty(targetId)) {
                targetUid = targetId;
                ChatUtils.getInstance().setTargetUid(targetId);
            } else {
                targetUid = ChatUtils.getInstance().getTargetUid();
            }
            // Falls back to "c2c_" plus funId; deleteConversation needs a non-empty id.
            conversationId = getIntent().getStringExtra("conversationId");
            if (TextUtils.isEmpty(conversationId)) {
                conversationId = "c2c_" + funId;
            }
            // Ordinary chats show the peer's avatar, or a default image when the icon extra is
            // empty, and it opens the user page. The team chat hides it.
            ImageView iconView = (ImageView) findViewById(R.id.icon);
            if (!funId.equals(ChatUtils.TEAM_ID)) {
                String iconUrl = getIntent().getStringExtra("icon");
                if (!TextUtils.isEmpty(iconUrl)) {
                    GlideImageLoader.loadFallbackActivity(this, iconUrl, iconView);
                } else {
                    GlideImageLoader.loadResourceActivity(this, R.drawable.ic_default_man_ads, iconView);
                }
                iconView.setVisibility(View.VISIBLE);
                iconView.setOnClickListener(view -> ActivityUserPage.start((Activity) view.getContext(), "ActivityChatDetailsTop", funId, ChatUtils.getInstance().getTargetIcon()));
            } else {
                iconView.setVisibility(View.GONE);

            }
            // A room id cached by an earlier profile load shows the entrance at once;
            // onProfileLoaded later replaces it with fresh data.
            String roomIdFromCache = ChatUtils.getInstance().getUserRoomList().get(funId);
            if (!TextUtils.isEmpty(roomIdFromCache)) {
                findViewById(R.id.roomContainerView).setVisibility(View.VISIBLE);
                findViewById(R.id.roomContainerView).setOnClickListener(view -> {
                    RoomCommandSender.openRoomDefault(view.getContext(), roomIdFromCache, "ChatDetail");
                });
            } else {
                findViewById(R.id.roomContainerView).setVisibility(View.GONE);
            }
            String from = getIntent().getStringExtra("from");
            backToMain = getIntent().getStringExtra("backToMain");
            String nickname = getIntent().getStringExtra("name");
            // The team chat always gets a fixed display name, whatever the name extra says. For
            // other chats a non-empty extra replaces the stored nickname; an empty one keeps it.
            if (!TextUtils.isEmpty(nickname)) {
                if (funId.equals(ChatUtils.TEAM_ID)) {
                    ChatUtils.getInstance().setTargetNickName("Acme Helpdesk");
                } else {
                    ChatUtils.getInstance().setTargetNickName(nickname);
                }
            } else {
                if (funId.equals(ChatUtils.TEAM_ID)) {
                    ChatUtils.getInstance().setTargetNickName("Acme Helpdesk");
                }
            }
            TextView titleView = (TextView) findViewById(R.id.title);
            if (!TextUtils.isEmpty(ChatUtils.getInstance().getTargetNickName())) {
                titleView.setText(ChatUtils.getInstance().getTargetNickName());
            }
            // The start-chat report is wrapped so that any exception from building or sending it
            // cannot stop the screen from opening.
            try {
                HashMap<String, String> map = new HashMap();
                map.put("fromUid", AppPreferences.getUserId(this));
                map.put("toUid", ChatUtils.getInstance().getTargetUid());
                String extraInfo = new Gson().toJson(map);
                UsageApiImpl.get().report(this, "event_start_chat", extraInfo);
            } catch (Exception e) {
            }
            // Must come after funId and the target uid are set: initChat compares funId, and
            // loadCanChat reads the target uid from ChatUtils.
            initChat(funId);
            chatBgImage = (ImageView) findViewById(R.id.background);
            loadChatTheme();
        }
        RtmManager.get().registerClientListener(rtmListener);
    }

    private ImageView micIcon;
    private View voiceButton;
    private View voiceRecordView;

    /**
     * The team chat gets no menu. Item 0 starts hidden until showButton answers. Item 2 shows the
     * unblock label when the stored receive state is false, the block label when it is true, and
     * keeps its default when the state is null.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (!funId.equals(ChatUtils.TEAM_ID)) {
            // Inflate the menu; this adds items to the action bar if it is present.
            getMenuInflater().inflate(R.menu.menu_chat, menu);
            optionsMenu = menu;
            optionsMenu.getItem(0).setVisible(false);
            ChatApiImpl.get().showButton(ChatUtils.getInstance().getFunId()).subscribe(bool -> updateMenuVisibility(bool), throwable -> throwable.printStackTrace());
            if (ChatUtils.getInstance().getReceiveState(ChatUtils.getInstance().getTargetUid()) != null) {
                if (!ChatUtils.getInstance().getReceiveState(ChatUtils.getInstance().getTargetUid())) {
                    optionsMenu.getItem(2).setTitle(getString(R.string.action_unblock_user));
                } else {
                    optionsMenu.getItem(2).setTitle(getString(R.string.action_block_user));
                }
            }
        }
        return true;
    }

    /**
     * Called with showButton's result for the current funId.
     */
    private void updateMenuVisibility(Boolean bool) throws Exception {
        optionsMenu.getItem(0).setVisible(bool);
    }

    /**
     * Runs the request on the io scheduler and the result on the main thread. Only the exact
     * string "true" counts as allowed. The block type goes to the adapter unchanged; errors are
     * ignored.
     */
    private void loadCanChat() {
        CanChatApiImpl.get().getCanChat(ChatUtils.getInstance().getToken(), ChatUtils.getInstance().getTargetUid()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<CanChatResult>() {
            @Override
            public void accept(CanChatResult canChatResult) throws Exception {
                LogUtils2.logDebug("IMDebug", "CanChat : " + canChatResult.getCanChat());
                LogUtils2.logDebug("IMDebug", "BlockType : " + canChatResult.getBlockType());
                boolean canChatState = canChatResult.getCanChat().equals("true");
                chatAdapter.setHideEmpty(canChatState);
                chatAdapter.setLastIndex(canChatResult.getBlockType());
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

            }
        });
    }

    private void loadChatTheme() {
        UserApiImpl.getFriendChatTheme(funId).subscribe(gson_result -> onChatThemeLoaded(gson_result), throwable -> throwable.printStackTrace());
    }

    /**
     * Ignored when the activity is finishing or the result or its data is missing. A current theme
     * sets the background and, when the menu exists, shows the reset item. The bubble styles
     * always go to the adapter. In the team chat, feedbackShowType 0 replaces the labels with a
     * single feedback button; other values show the labels.
     */
    private void onChatThemeLoaded(Gson_Result gson_result) throws Exception {
        if (isFinishing()) {
            return;
        }
        if (gson_result == null) {
            return;
        }
        if (gson_result.data == null) {
            return;
        }
        if (((ResultUserFriendChatBg) gson_result.data).getCurrentTheme() != null) {
            currentChatTheme = ((ResultUserFriendChatBg) gson_result.data).getCurrentTheme();
            GlideImageLoader.loadFallbackActivity(this, currentChatTheme.getUrl(), chatBgImage);
            if (optionsMenu != null) {
                optionsMenu.getItem(3).setVisible(true);
            }
        }
        if (chatAdapter != null) {
            chatAdapter.setHeader(((ResultUserFriendChatBg) gson_result.data).getMyChatBubble(), ((ResultUserFriendChatBg) gson_result.data).getTargetChatBubble());
        }
        if (funId.equals(ChatUtils.TEAM_ID)) {
            if (((ResultUserFriendChatBg) gson_result.data).getFeedbackShowType() == 0) {
                findViewById(R.id.feedbackLabelContainer).setVisibility(View.GONE);
                teamFeedbackView.setVisibility(View.GONE);
                View feedbackButton = findViewById(R.id.viewFeedback);
                feedbackButton.setVisibility(View.VISIBLE);
                feedbackButton.setOnClickListener(view -> onFeedbackClick(gson_result, view));
            } else {
                findViewById(R.id.feedbackLabelContainer).setVisibility(View.VISIBLE);
                findViewById(R.id.viewFeedback).setVisibility(View.GONE);
                if (funId.equals(ChatUtils.TEAM_ID)) {
                    teamFeedbackView.setVisibility(View.VISIBLE);
                }
            }
        } else {
            findViewById(R.id.feedbackLabelContainer).setVisibility(View.VISIBLE);
            findViewById(R.id.viewFeedback).setVisibility(View.GONE);
            if (funId.equals(ChatUtils.TEAM_ID)) {
                teamFeedbackView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Ignores rapid repeat clicks. Any previous recharge view is released before a new one is
     * created. Success and failure each end in an alert.
     */
    private void showRechargeDialog(int type) {
        if (LogUtils2.isRapidClick()) {
            return;
        }
        if (inflater == null) {
            inflater = LayoutInflater.from(this);
        }
        DialogManager dialogManager = new DialogManager();
        if (rechargeDialog != null) {
            rechargeDialog.release();
        }
        rechargeDialog = new BottomRechargeView(this, null, null, 0L, type, dialogManager, new BottomRechargeView.RechargeCallback() {
            @Override
            public void failed() {
                DialogHelper.showAlertWithTitle(ActivityChat.this, getString(R.string.recharge_failed_title), getString(R.string.recharge_failed), getString(R.string.confirm_yes), "", (dialog, which) -> dialog.dismiss(), true);
            }

            @Override
            public void success(int diamond, int totalDiamond) {
                UsageApiImpl.get().report(ActivityChat.this, "event_recharge_success", AppPreferences.getFunId(ActivityChat.this));
                DialogHelper.showAlertWithTitle(ActivityChat.this, getString(R.string.recharge_success_title), getString(R.string.recharge_success), getString(R.string.confirm_yes), "", (dialog, which) -> dialog.dismiss(), true);
            }
        });
        dialogManager.showBottomSheet(this, rechargeDialog, true);
    }

    /**
     * Removes the toolbar's content insets and hides the default home and title items so the
     * layout's own back button and title are used.
     */
    private void setupToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setContentInsetsAbsolute(0, 0);
        ActionBar.LayoutParams layoutParams =
                new ActionBar.LayoutParams(
                        ActionBar.LayoutParams.MATCH_PARENT,
                        ActionBar.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        toolbar.findViewById(R.id.toolbarBack).setOnClickListener(view -> onBackClick(view));
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayOptions(16);
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayShowHomeEnabled(false);
        actionBar.setDisplayShowTitleEnabled(false);
    }


    /**
     * The keyboard is hidden before the back step runs.
     */
    private void onBackClick(View view) {
        hideKeyboard(view);
        onBackPressed();
    }


    /**
     * Stops the timer and voice playback, clears both handlers and unregisters the RTM and
     * EventBus observers. ChatUtils data is cleared before super.onDestroy.
     */
    @Override
    protected void onDestroy() {
        stopVoiceTimer();
        VoicePlayer.Companion.getInstance().stop();

        uiHandler.removeCallbacksAndMessages(null);
        tipHandler.removeCallbacksAndMessages(null);
        RtmManager.get().unregisterClientListener(rtmListener);
        EventBus.getEventBus().unregisterObserver(this);
        IMManager.Companion.get().removeReceiveListener();
        ChatUtils.getInstance().clearDatas();
        super.onDestroy();
    }


    /**
     * While the gift sheet exists and is not in state 5, back only closes it. Otherwise, when
     * backToMain is "true", the main page is started with new-task and clear-top flags before the
     * activity finishes.
     */
    @Override
    public void onBackPressed() {
        if (bottomSheetBehavior != null && bottomSheetBehavior.getState() != 5) {
            bottomSheetBehavior.setState(5);
            return;
        }
        if (!TextUtils.isEmpty(backToMain) && backToMain.equals("true")) {
            Intent intent = new Intent(this, ActivityMainPage.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // When already blocked, it unblocks at once without asking; when not blocked, it asks
            // for confirmation first. The request's last argument is 2 while blocked and 1
            // otherwise. On any emitted result the adapter's local flag is flipped and a matching
            // toast shown.
            case R.id.action_block_user:
                if (chatAdapter != null) {
                    HashMap<String, String> map = new HashMap();
                    map.put("event", "block_click");
                    map.put("blockStatus", chatAdapter.isMessageBlocked() ? "unblock" : "block");
                    UsageApiImpl.get().report(this, "event_im", new Gson().toJson(map));
                    if (chatAdapter.isMessageBlocked()) {
                        ChatUtils chatUtils = ChatUtils.getInstance();
                        BlackListApiImpl.get().getBlockListState(chatUtils.getToken(), chatUtils.getTargetUid(), chatAdapter.isMessageBlocked() ? 2 : 1).subscribe(
                                bool -> {
                                    toggleBlock(bool);
                                }, throwable -> throwable.printStackTrace());
                    } else {
                        DialogHelper.showConfirmDialog(this, getResources().getString(R.string.block_user), getResources().getString(R.string.block_user_explain), getResources().getString(R.string.block), getResources().getString(R.string.cancel), new DialogHelper.ConfirmCallback() {
                            private void onBlockStateLoaded(Boolean bool) throws Exception {
                                chatAdapter.setReceiveBlocked(!chatAdapter.isMessageBlocked());
                                ToastUtil.showShortText(getBaseContext(), chatAdapter.isMessageBlocked() ? getString(R.string.block_success_tip) : getString(R.string.unblock_success_tip));
                            }

                            @Override
                            public void confirm() {
                                ChatUtils chatUtils = ChatUtils.getInstance();
                                BlackListApiImpl.get().getBlockListState(chatUtils.getToken(), chatUtils.getTargetUid(), chatAdapter.isMessageBlocked() ? 2 : 1).subscribe(
                                        bool -> {
                                            onBlockStateLoaded(bool);
                                        }, throwable -> throwable.printStackTrace());
                            }

                            @Override
                            public void cancel() {

                            }
                        });
                    }
                }
                break;
            case R.id.action_settings:
                showNicknameEditDialog();
                break;
            case R.id.action_home_page:
                ActivityUserPage.start(this, "ActivityChatDetails", funId, ChatUtils.getInstance().getTargetIcon());
                break;
            case R.id.action_invite_to_bd:
                ChatApiImpl.get().inviteBd(ChatUtils.getInstance().getFunId());
                break;
            case R.id.action_reset_chat_bg:
                // Acts only when a custom theme is active. It posts "-1" as the new theme,
                // restores the default background straight away without waiting for the reply, and
                // hides the reset item.
                if (funId != null && currentChatTheme != null) {
                    UserApiImpl.postFriendThemeReset(funId, "-1").subscribe(result -> {
                    }, throwable -> throwable.printStackTrace());
                    chatBgImage.setImageResource(R.drawable.background_pic);
                    optionsMenu.getItem(3).setVisible(false);
                }

                break;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * isFollowed is the state captured when updateFollowButton bound this listener. After a
     * successful follow or unfollow, updateFollowButton rebinds it with the new state. A failure
     * leaves the button as it is.
     */
    private void onFollowClick(boolean isFollowed, View view) {
        HashMap<String, String> map = new HashMap();
        map.put("event", "follow_click");
        map.put("followStatus", isFollowed ? "unfollow" : "follow");
        UsageApiImpl.get().report(this, "event_im", new Gson().toJson(map));
        if (isFollowed) {
            BasePostListFragment.requestDisFollow(this, targetUid, new BasePostListFragment.FollowCallback() {
                @Override
                public void onSuccess() {
                    updateFollowButton(false);
                }

                @Override
                public void onFailure() {

                }
            });
        } else {
            BasePostListFragment.requestFollow(this, targetUid, new BasePostListFragment.FollowCallback() {
                @Override
                public void onSuccess() {
                    updateFollowButton(true);
                }

                @Override
                public void onFailure() {

                }
            });
        }
    }

    /**
     * Stores the state, restyles the button, and binds the click to the opposite action. The
     * button stays hidden until the first call.
     */
    private void updateFollowButton(boolean bool) {
        this.following = bool;
        if (following) {
            followButton.setText(R.string.following);
            followButton.setBackgroundResource(R.drawable.bg_text_following);
            followButton.setTextColor(getResources().getColor(R.color.tab_text_selected));
        } else {
            followButton.setText(R.string.follow);
            followButton.setBackgroundResource(R.drawable.bg_text_follow);
            followButton.setTextColor(Color.WHITE);
        }
        followButton.setOnClickListener(view -> onFollowClick(bool, view));
        followButton.setVisibility(View.VISIBLE);
    }

    /**
     * Adds a local-only card that is never sent through IMManager. It carries custom data id
     * "Banner" with the whole profile as JSON, message type 1000 and timestamp 0. The guide check
     * follows, so the guide appears on top of the banner.
     */
    private void sendBanner(ImProfileData imProfileData) {
        ChatInfo chatInfo = new ChatInfo();
        CustomIMData messageData = new CustomIMData();
        messageData.setToNickName(imProfileData.getNickName());
        CustomData customData = new CustomData();
        customData.setId("Banner");
        customData.setData(new Gson().toJson(imProfileData));
        messageData.setCustomData(customData);
        chatInfo.setSelf(true);
        chatInfo.setMessageData(messageData);
        chatInfo.setTimeStamp(0);
        chatInfo.setMessageType(1000);
        chatInfo.setUid(imProfileData.getUid());
        chatInfo.setUserIcon(imProfileData.getAvatar());
        chatAdapter.addMessage(chatInfo, true);
        showGuideIfNeeded();
    }

    private void onBannerProfileLoaded(ImProfileData imProfileData) {
        sendBanner(imProfileData);
    }

    /**
     * Hides only the go-to-room button; the room container stays visible and clickable.
     */
    private void hideRoomEntrance(View view) {
        findViewById(R.id.gotoLivestream).setVisibility(View.GONE);
    }

    @Override
    public boolean asyncObserver() {
        return false;
    }

    /**
     * Only EventMessage instances of the listed types are accepted, so handleEvent can cast
     * without checking.
     */
    @Override
    public boolean getSupportedEventTypes(Object eventData) {
        if (eventData instanceof EventMessage) {
            long type = ((EventMessage)eventData).type;
            return type == 55L ||
                    type == 112L ||
                    type == 113L ||
                    type == 111L ||
                    type == 52L ||
                    type == 114L ||
                    type == 115L ||
                    type == 117L ||
                    type == 118L;
        }
        return false;
    }


    @Override
    public void handleEvent(Object event) {
        // The type is read here, and the handling runs on the UI thread because it touches views
        // and the adapter.
        long key = ((EventMessage)event).type;
        runOnUiThread(() -> dispatchEvent(key, event));
    }


    @Override
    public void handleError(Throwable throwable) {
    }

    /**
     * The fields used per type are: 112 takes the recharge type from arg2, 113 takes
     * asset_changed, 111 takes gift, 114 takes a revoked message id from target, 115 takes a
     * deleted message id from target, and 117 takes text from link. 118 takes a file path from
     * content and a duration in milliseconds from content_type; for example, 2500 becomes 2 s in
     * sendVoiceMessage.
     */
    private void dispatchEvent(long key, Object value) {
        if (key == 112L) {
            showRechargeDialog(((EventMessage) value).arg2);
        } else if (key == 113L) {
            NtUserAssetChanged userAssetChange = ((EventMessage) value).asset_changed;
            updateAssetCount(userAssetChange);
        } else if (key == 111L) {
            NtGift entryGift = ((EventMessage) value).gift;
            enqueueGift(entryGift);
        }  else if (key == 52L) {
            // The panel exists only after showGiftPanel has run once; before that the event is
            // ignored.
            if (giftPanel != null) {

                giftPanel.refreshBanner();
            }
        } else if (key == 114L) {
            String id = ((EventMessage) value).target;
            // Removes the card whose message id matches the revoked id.
            chatAdapter.removeCardById(id);
        } else if (key == 115L) {
            String keywords = ((EventMessage) value).target;
            if (!TextUtils.isEmpty(keywords)) {
                chatAdapter.deleteItem(keywords);
            }
        } else if (key == 117L) {
            String content = ((EventMessage) value).link;
            if (!TextUtils.isEmpty(content)) {
                sendTextMessage(content);
            }
        } else if (key == 118L) {
            EventMessage eventMessage = (EventMessage) value;
            String path = eventMessage.content;
            int duration = eventMessage.content_type;
            if (!TextUtils.isEmpty(path) && duration > 0)
                sendVoiceMessage(path, duration);
        }
    }

    /**
     * Highest sequence number accepted for asset id 1. It starts at -1, so the first update is
     * always taken.
     */
    private long luckySeqId = -1;

    /**
     * Scans for asset id 1 and ignores updates older than the last one. E.g. if the last accepted
     * seq is 7, seq 5 returns early and seq 9 sets the count; an equal seq is applied again.
     * Without that asset nothing changes. The count goes to whichever of the gift panel and
     * recharge view exist.
     */
    private void updateAssetCount(NtUserAssetChanged event) {
        int count = 0;
        boolean found = false;
        for (NtAsset asset : event.getAssetList().getAssetsList()) {
            if (asset.getId() == 1) {
                found = true;
                if (luckySeqId > asset.getSeqId()) {
                    return;
                }
                luckySeqId = asset.getSeqId();
                count = (int) asset.getCount();
            }
        }
        if (!found) {
            return;
        }
        if (giftPanel != null) {
            giftPanel.setDiamondCount(count);
        }
        if (rechargeDialog != null) {
            rechargeDialog.setDiamondCount(count);
        }
    }

    /**
     * While a lucky box is playing, new boxes are queued. Otherwise playback starts at once and
     * the flag stays set until the animation chain drains the queue.
     */
    public void receiveLuckyBox(NtLuckyBox msg) {
        if (luckyBoxPlaying) {
            if (msg != null) {
                luckyBoxQueue.add(msg);
            }
        } else {
            luckyBoxPlaying = true;
            if (msg != null) {
                startLuckyGiftAnim(msg);
            }
        }
    }

    private boolean luckyBoxPlaying = false;

    /**
     * Each finished animation starts the next queued box, reusing the same view. When the queue is
     * empty the flag is cleared and the view hidden.
     */
    private void startLuckyGiftAnim(NtLuckyBox msg) {
        SVGAImageView giftBoxView = (SVGAImageView) findViewById(R.id.giftBoxView);
        giftBoxView.setCallback(new SVGACallback() {
            @Override
            public void onStep(int frame, double percentage) {

            }

            @Override
            public void onFinished() {
                if (luckyBoxQueue != null && luckyBoxQueue.size() > 0) {
                    NtLuckyBox pendingMsg = luckyBoxQueue.get(0);
                    luckyBoxQueue.remove(0);
                    startLuckyGiftAnim(pendingMsg);
                } else {
                    luckyBoxPlaying = false;
                    giftBoxView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPause() {

            }

            @Override
            public void onRepeat() {

            }
        });
        SvgaUtils.loadSvgaFromAssert(this, "gift_box_open.svga", new SvgaUtils.LoadListener() {
            @Override
            public void loadFailed() {

            }

            @Override
            public void loadFinished(@NonNull SVGAVideoEntity videoItem, SVGADrawable drawable) {
                giftBoxView.setVisibility(View.VISIBLE);
                SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                // A box with no gift id uses the two bundled images for the "light" and "gifter"
                // keys. Otherwise the gift image is loaded into "gifter" at 200 by 200.
                if (TextUtils.isEmpty(msg.getGiftId())) {
                    dynamicEntity.setDynamicImage(BitmapFactory.decodeResource(getResources(), R.drawable.gift_light), "light");
                    dynamicEntity.setDynamicImage(BitmapFactory.decodeResource(getResources(), R.drawable.gift_default), "gifter");
                } else {
                    LiveRoomActionHelper.instance.applyDynamicImageAlt(ActivityChat.this, dynamicEntity, buildSvgaProperty(msg.getGiftUrl(), "gifter", 200, 200), 0);
                }
                List list = new ArrayList();
                list.add(msg.getGiftName());
                list.add(msg.getDesc());
                // Index 0 styles the gift name (orange, size 12) and index 1 the description
                // (white, size 10), paired by position with the keys "name" and "word".
                int[] colors = new int[]{0xFFFFB53C, 0xFFFFFFFF};
                int[] sizes = new int[]{12, 10};
                List keys = new ArrayList();
                keys.add("name");
                keys.add("word");
                LiveRoomActionHelper.instance.applyDynamicText(getApplicationContext(), dynamicEntity, buildSvgaProperties(list, sizes, colors, keys), 0);
                giftBoxView.setImageDrawable(new SVGADrawable(videoItem, dynamicEntity));
                giftBoxView.startAnimation();
            }
        });
    }

    /**
     * Wraps one image placeholder, mapping urlKey to the image URL and size, in a single-item
     * list.
     */
    private List<NtSvgaProperty> buildSvgaProperty(String url, String urlKey, int height, int width) {
        List<NtSvgaProperty> list = new ArrayList<>();
        list.add(NtSvgaProperty.newBuilder().setImageHeight(height).setImageWidth(width).setUrlKey(urlKey).setUrl(url).build());
        return list;
    }

    /**
     * Builds one text placeholder per key, paired by index. values, sizes and colors must each
     * hold at least keys.size() entries, or an index error is thrown.
     */
    private List<NtSvgaProperty> buildSvgaProperties(List<String> values, int[] sizes, int[] colors, List<String> keys) {
        List<NtSvgaProperty> list = new ArrayList<>();
        for (int i = 0; i < keys.size(); i++) {
            list.add(NtSvgaProperty.newBuilder().setTextKey(keys.get(i)).setText(values.get(i)).setTextColor(colors[i]).setTextSize(sizes[i]).build());
        }
        return list;
    }

    /**
     * Only effect values 2 and 4 get a full-screen animation; other gifts are ignored here. An
     * idle player starts right away; a busy one queues the gift.
     */
    private void enqueueGift(final NtGift message){

        if (message.getEffect() == 2 || message.getEffect() == 4) {
            if (bigGiftPlaying) {
                giftQueue.add(message);
            } else {
                bigGiftPlaying = true;
                startBigGiftAnimation(message);
            }
        }
    }

    /**
     * Id returned by the last voice send; the failure log uses it.
     */
    private String voiceMsgId = "";

    /**
     * time is in milliseconds and is cut to whole seconds by integer division. E.g. 2500 gives 2
     * s, and 900 gives 0, which shows the too-short toast and sends nothing. A local card with the
     * returned id is added straight away. In the success callback, a message type of 0 or more is
     * added and a negative type updates the existing card. On failure the card is recalled.
     */
    private void sendVoiceMessage(String message, int time) {
        String path = message;
        int duration = time / 1000;
        if (duration < 1) {
            Toast.makeText(this, getString(R.string.chat_too_short), Toast.LENGTH_SHORT).show();
            return;
        }
        voiceMsgId = IMManager.Companion.get().sendMessage(path, duration, funId, new EngineIM.SendMessageListener() {
            @Override
            public void onSuccess(@NonNull ChatInfo chatInfo) {
                if (chatAdapter != null) {
                    Log.d("VoiceDebug", "SendSuccess : " + chatInfo.getMsgId());
                    LogUtils2.logDebug("IMDebug", "ServerData : " + chatInfo.toString());
                    if (chatInfo.getMessageType() >= 0) {
                        chatAdapter.addMessage(chatInfo, false);
                    } else {
                        chatAdapter.updateMessage(chatInfo);
                    }
                }
            }

            @Override
            public void onFailed(ChatInfo chatInfo, int code, String word) {
                LogUtils2.logDebug("IMDebug", "Error : " + word + " ChatInfo : " + chatInfo.getMsgId() + "  voiceMsgId : " + voiceMsgId);
                ImLoginHelper.reportImError("Chat_sendMessage", code, word);
                if (chatAdapter != null) {
                    chatAdapter.recallMessage(chatInfo);
                }
            }
        });
        // This payload is built only for the local card; sendMessage above already received the
        // path and duration.
        CustomIMData soundMessageData = CustomIMBuilder.Companion.buildSoundMessage(
                IMManager.Companion.get().getExt(),
                AppPreferences.getFunId(this),
                funId,
                AppPreferences.getUserId(this),
                !TextUtils.isEmpty(ChatUtils.getInstance().getTargetUid()) ? ChatUtils.getInstance().getTargetUid() : "",
                false,
                PrefsUtil.getAppLanguage(this, "en"),
                AppPreferences.getCountryCodeFromProperty(ActivityChat.this),
                "",
                feedbackType,
                path,
                (long) duration
        );
        if (chatAdapter != null) {
            // A null id means no local card is shown; the send callbacks still run.
            if (voiceMsgId != null) {
                Log.d("VoiceDebug", "Build : " + voiceMsgId);
                chatAdapter.addMessage(buildVoiceChatInfo(voiceMsgId, soundMessageData), true);
            }
        }
    }

    /**
     * Local echo of a voice message: type 4, sent by this user, timestamped in whole seconds since
     * the epoch, with empty text.
     */
    private ChatInfo buildVoiceChatInfo(String voiceMsgId, CustomIMData imMessageData) {
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setMsgId(voiceMsgId);
        UserManager userManager = UserManager.getInstance(this);
        chatInfo.setUserName(userManager.getUserNickname());
        chatInfo.setUserIcon(userManager.getUserHeadUrl());
        imMessageData.setToNickName(ChatUtils.getInstance().getTargetNickName());
        chatInfo.setMessageData(imMessageData);
        chatInfo.setMessageText("");
        chatInfo.setTimeStamp(System.currentTimeMillis() / 1000L);
        chatInfo.setSelf(true);
        chatInfo.setMessageType(4);
        chatInfo.setUid(userManager.getUserId());
        return chatInfo;
    }

    /**
     * The gift panel needs a seat; the chat peer fills it as the broadcaster, with uid funId. The
     * avatar is set only when a target icon is known.
     */
    private NtVoiceRoomPosition buildBroadcastPosition() {
        String iconUrl = ChatUtils.getInstance().getTargetIcon();
        NtUser user = null;
        if (iconUrl != null) {
            user = NtUser.newBuilder().setName(ChatUtils.getInstance().getTargetNickName()).setAvatar(iconUrl).setUid(funId).build();
        } else {
            user = NtUser.newBuilder().setName(ChatUtils.getInstance().getTargetNickName()).setUid(funId).build();

        }

        NtVoiceRoomBroadcaster broadcaster = NtVoiceRoomBroadcaster.newBuilder()
                .setUser(user)
                .build();
        return NtVoiceRoomPosition.newBuilder()
                .setBroadcaster(broadcaster).build();
    }

    private String textMsgId = "";

    /**
     * The payload is serialised to JSON and sent as bytes. A local card of type 6 with the
     * returned id is added right away, or none when the id is null. On success the server's
     * version is added; on failure it is only logged and reported.
     */
    private void sendTextMessage(String text) {
        CustomIMData imMessageData = CustomIMBuilder.Companion.buildTextMessage(
                IMManager.Companion.get().getExt(),
                AppPreferences.getFunId(this),
                funId,
                AppPreferences.getUserId(this),
                !TextUtils.isEmpty(ChatUtils.getInstance().getTargetUid()) ? ChatUtils.getInstance().getTargetUid() : "",
                false,
                PrefsUtil.getAppLanguage(this, "en"),
                AppPreferences.getCountryCodeFromProperty(ActivityChat.this),
                text,
                feedbackType
        );
        String jsonData = new Gson().toJson(imMessageData, CustomIMData.class);
        LogUtils2.logDebug("IMDebug", "MyData : " + jsonData);
        String id = IMManager.Companion.get().sendMessage(jsonData.getBytes(), funId, new EngineIM.SendMessageListener() {
            @Override
            public void onSuccess(@NotNull ChatInfo chatInfo) {
                if (chatAdapter != null) {
                    LogUtils2.logDebug("IMDebug", "ServerData : " + chatInfo.toString());
                    chatAdapter.addMessage(chatInfo, false);
                }
            }

            @Override
            public void onFailed(ChatInfo chatInfo, int code, String word) {
                LogUtils2.logDebug("IMDebug", "Error : " + word);
                ImLoginHelper.reportImError("Chat_sendMessage", code, word);
            }
        });
        textMsgId = id;
        if (chatAdapter != null) {
            if (id != null) {
                chatAdapter.addMessage(buildTextChatInfo(id, imMessageData, text), true);
            }
        }
    }

    /**
     * Local echo of a text message, marked as sent by this user and timestamped in whole seconds.
     */
    private ChatInfo buildTextChatInfo(String messageId, CustomIMData imMessageData, String text) {
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setMsgId(messageId);
        UserManager userManager = UserManager.getInstance(this);
        chatInfo.setUserName(userManager.getUserNickname());
        chatInfo.setUserIcon(userManager.getUserHeadUrl());
        imMessageData.setToNickName(ChatUtils.getInstance().getTargetNickName());
        chatInfo.setMessageData(imMessageData);
        chatInfo.setMessageText(text);
        chatInfo.setTimeStamp(System.currentTimeMillis() / 1000L);
        chatInfo.setSelf(true);
        chatInfo.setMessageType(6);
        chatInfo.setUid(userManager.getUserId());
        return chatInfo;
    }

    /**
     * Flips the adapter's local block flag whatever value arrives, then shows the toast for the
     * new state.
     */
    private void toggleBlock(Boolean bool) throws Exception {
        chatAdapter.setReceiveBlocked(!chatAdapter.isMessageBlocked());
        ToastUtil.showShortText(getBaseContext(), chatAdapter.isMessageBlocked() ? getString(R.string.block_success_tip) : getString(R.string.unblock_success_tip));
    }

    /**
     * Errors while hiding the keyboard are logged and swallowed.
     */
    public void hideKeyboard(View view) {
        try {
            InputMethodManager im = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (im.isActive()) {
                im.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
            }
        } catch (Exception e) {
            FileUtils.LogUtil.error(e.getMessage());
        }
    }

    /**
     * Turns automatic read-marking on while the screen is visible and marks the messages already
     * shown as read.
     */
    @Override
    protected void onResume() {
        super.onResume();

        if (chatAdapter != null) {
            chatAdapter.setAutoRead(true);
            chatAdapter.markAsRead();
        }
    }

    @Override
    protected void onPause() {

        // Auto-read is turned off before super.onPause.
        if (chatAdapter != null) {
            chatAdapter.setAutoRead(false);
        }
        super.onPause();
    }

    /**
     * Does nothing without a conversation id. On success it posts a link-text event carrying the
     * id; a failure is only logged.
     */
    private void deleteConversation() {
        if (!TextUtils.isEmpty(conversationId)) {
            IMManager.Companion.get().deleteConversation(conversationId, new EngineIM.IMCallBack() {
                @Override
                public void onFailed(int code, String desc) {
                    LogUtils2.logDebug("DeleteDebug", "Delete failed : " + code + "  Desc : " + desc);
                }

                @Override
                public void onSuccess() {
                    LogUtils2.logDebug("DeleteDebug", "Delete Success");
                    EventBus.getEventBus().sendEvent(EventMessage.ofLinkText(conversationId));
                }
            });
        }
    }

    /**
     * Accepts three command types. Each command is handled on the UI thread: gift messages go to
     * the big-gift queue, lucky boxes to the lucky-box queue, and prop actions open their action
     * URL. A command that fails to parse is ignored.
     */
    private final ClientListener rtmListener = new ClientListener() {
        @Override
        public boolean getSupportType(NtCommandType type) {
            return type == NtCommandType.IM_GIFT_MESSAGE ||
                    type == NtCommandType.IM_LUCKY_BOX ||
                    type == NtCommandType.GET_USER_PROP_ACTION;
        }

        @Override
        public void onMessageReceived(NtCommand command, String from) {
            // Commands may arrive off the main thread; handling touches views, so it is posted to
            // the UI thread.
            runOnUiThread(() -> handleCommand(command));
        }

        private void handleCommand(NtCommand command) {
            if (command.getType() == NtCommandType.IM_GIFT_MESSAGE) {
                NtImGiftMessage msg = RoomCommandSender.parseImGiftMessage(command);
                if (msg != null) {
                    enqueueGift(msg.getNtGiftGive());
                }
            } else if (command.getType() == NtCommandType.IM_LUCKY_BOX) {
                NtLuckyBox msg = RoomCommandSender.parseNtLuckyBox(command);
                if (msg != null) {
                    receiveLuckyBox(msg);
                }

            } else if (command.getType() == NtCommandType.GET_USER_PROP_ACTION) {
                NtGetUserPropActionResponse msg = RoomCommandSender.parseUserPropActionResponse(command);
                if (msg != null) {
                    ActionRouter.startActionUrl(ActivityChat.this, msg.getAction(), msg.getDefaultAction());
                }
            }
        }

        @Override
        public void onErrorReceived(NtCommand command) {

        }
    };

}
