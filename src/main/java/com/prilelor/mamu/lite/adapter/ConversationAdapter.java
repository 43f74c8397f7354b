/*
 * Builds a card-based conversation list from a conversation card, plus an unread-count card and an
 * official-accounts card when unread display is on. The constructors start paging conversations,
 * register the push listener for this conversation type, and register the user-status listener.
 * With showUnread they also request the official list. Each batch of conversations goes to
 * fetchStatusBatches, which subscribes to, queries and stores online status and current rooms in
 * groups of 100 uids. Status results go into the onlineStatus map, which the conversation card
 * holds by reference, and room results go into ChatUtils. Pushed conversations with unread
 * messages also raise a system notification, which is built on an io thread.
 */
package com.prilelor.mamu.lite.adapter;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.prilelor.mamu.lite.R;
import com.bumptech.glide.Glide;
import com.prilelor.apisdk.rxbus.EventBus;
import com.prilelor.base.AppBase;
import com.prilelor.im.base.EngineIM;
import com.prilelor.im.model.base.ConversationInfo;
import com.prilelor.im.model.base.OnlineStatus;
import com.prilelor.im.module.IMManager;
import com.prilelor.livevoice.model.chat.ChatApiImpl;
import com.prilelor.livevoice.model.chat.UserRoomList;
import com.prilelor.livevoice.utils.AndroidUtils;
import com.prilelor.livevoice.utils.AppUtils;
import com.prilelor.livevoice.utils.DebugLog;
import com.prilelor.livevoice.utils.events.EventMessage;
import com.prilelor.livevoice.utils.retrofit.BasicResponse;
import com.prilelor.mamu.lite.model.UserManager;
import com.prilelor.mamu.lite.model.chat.ChatUtils;
import com.prilelor.mamu.lite.model.retrofit.AccelerateApi;
import com.prilelor.mamu.lite.model.retrofit.notifymessage.NotifyMessageApiImpl;
import com.prilelor.mamu.lite.model.retrofit.notifymessage.OfficialList.Official;
import com.prilelor.mamu.lite.model.retrofit.notifymessage.OfficialList.UnReadCount;
import com.prilelor.mamu.lite.ui.activity.ActivityChat;
import com.prilelor.mamu.lite.ui.view.cards.notify.ConversationCard;
import com.prilelor.mamu.lite.ui.view.cards.notify.NotifyCountCard;
import com.prilelor.mamu.lite.ui.view.cards.notify.OfficialCard;
import com.prilelor.mamu.lite.util.ImLoginHelper;
import com.prilelor.uikit.view.cardbase.BaseCard;
import com.prilelor.uikit.view.cardbase.BaseCardAdapter;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.ExecutionException;

import org.jetbrains.annotations.NotNull;

/**
 * Cards are added as their loads finish: first the conversation card, then the unread card, then
 * the official card.
 */
public class ConversationAdapter extends BaseCardAdapter {

    private ConversationCard conversationCard;
    private NotifyCountCard unreadCard;
    private BaseCard officialCard;

    /**
     * These are boxed flags read by notifyLoadState. Both start false, so the list counts as empty
     * until either the conversations or the official list report something.
     */
    private Boolean officialLoaded = false;
    private Boolean conversationLoaded = false;

    /**
     * Holds the next page sequence from the last conversation page; 0 requests the first page.
     */
    private long nextSeq = 0;
    /**
     * Set true when a conversation page arrives and false on a load error.
     */
    private boolean loaded = false;
    /**
     * Time of the last throttled status sync in milliseconds; starting at 0 lets the first
     * refreshUserStatus call through.
     */
    private long lastSyncTime = 0L;

    /**
     * Maps uid to status. The same map instance is passed to every ConversationCard, so entries
     * written here show up after notifyDataSetChanged.
     */
    private LinkedHashMap<String, OnlineStatus> onlineStatus = new LinkedHashMap<>();
    private LinkedHashMap<String, String> userRoomMap = new LinkedHashMap<>();
    private boolean showUnread = true;
    private ConversationCallback listener = null;
    private String conversationType = "default";

    /**
     * Creates the conversation list adapter.
     */
    public ConversationAdapter(boolean showUnread, String conversationType, ConversationCallback listener) {
        this.showUnread = showUnread;
        this.conversationType = conversationType;
        this.listener = listener;
        conversationCard = new ConversationCard(new ArrayList<>(), onlineStatus, showUnread);
        addCard(conversationCard);
        notifyDataSetChanged();
        setLoaded(false);
        // Starts at sequence 0. loadConversations keeps requesting pages until the returned
        // sequence repeats.
        loadConversations(nextSeq);
        registerMessageListener();
        // The official list is only requested here, so with showUnread false officialLoaded stays
        // false and emptiness depends on conversations alone.
        if (this.showUnread) {
            unreadCard = new NotifyCountCard(new UnReadCount());
            addCard(unreadCard);
            loadOfficialList();
        }
        listenUserStatus();
    }

    /**
     * Does the same setup as the three-argument constructor, with the default type and no
     * callback, so load state is reported only through EventBus.
     */
    public ConversationAdapter(boolean showUnread) {
        this.conversationType = "default";
        this.showUnread = showUnread;
        conversationCard = new ConversationCard(new ArrayList<>(), onlineStatus, showUnread);
        addCard(conversationCard);
        notifyDataSetChanged();
        setLoaded(false);
        loadConversations(nextSeq);
        registerMessageListener();
        if (this.showUnread) {
            unreadCard = new NotifyCountCard(new UnReadCount());
            addCard(unreadCard);
            loadOfficialList();
        }
        listenUserStatus();
    }

    /**
     * Receives the outcome of notifyLoadState. onEmpty means neither conversations nor officials
     * loaded; onCardsLoaded carries the conversation count and can fire several times.
     */
    public interface ConversationCallback {

        void onEmpty();

        void onCardsLoaded(int size);

    }

    public void refreshConversationCard() {
        if (conversationCard != null) {
            conversationCard.refreshConversations();
        }
    }

    /**
     * Passes cached=false, so a call within three minutes of the last synced one does nothing.
     */
    public void refreshUserStatus() {
        if (conversationCard != null) {
            fetchStatusBatches(conversationCard.getCardData(), false);
        }
    }

    /**
     * 监听用户状态变化
     */
    private void listenUserStatus() {
        // Pushed changes for subscribed uids overwrite entries in onlineStatus. On failure the
        // last known status stays.
        IMManager.Companion.get().onUserStatusChanged(new EngineIM.OnlineCallBack() {

            @Override
            public void onSuccess(@NonNull List<OnlineStatus> states) {
                for (OnlineStatus status : states) {
                    DebugLog.logDebug("OnlineDebug", "UserId : " + status.getUserId() + "  Online : " + status.isOnline());
                    onlineStatus.put(status.getUserId(), status);
                }
                notifyDataSetChanged();
            }

            @Override
            public void onFailed(int errCode, String desc) {

            }

        });
    }

    /**
     * Registers uids for the push updates that listenUserStatus receives.
     */
    private void subscribeUserStatus(List<String> uids) {
        IMManager.Companion.get().subscribeUserStatusChanged(uids, new EngineIM.IMCallBack() {

            @Override
            public void onSuccess() {
                DebugLog.logDebug("OnlineDebug", "registerOnlineUids : " + uids.toString());
            }

            @Override
            public void onFailed(int errCode, String desc) {

            }

        });
    }

    /**
     * With cached false, calls are throttled to one per 180000 ms (three minutes) and the time is
     * recorded; Math.abs lets a clock moved backwards pass once the gap is large enough. With
     * cached true, as after loads and pushes, the throttle is skipped and lastSyncTime is left
     * alone.
     */
    private void fetchStatusBatches(List<ConversationInfo> conversationInfoList, boolean cached) {
        if (!cached) {
            if (Math.abs(System.currentTimeMillis() - lastSyncTime) < 180000L) {
                return;
            }
        }

        if (conversationInfoList == null) {
            return;
        }

        if (conversationInfoList.size() == 0) {
            return;
        }

        if (!cached) {
            lastSyncTime = System.currentTimeMillis();
        }

        List<String> fetchIds = new ArrayList<>();
        for (int i = 0; i < conversationInfoList.size(); i++) {
            ConversationInfo conversationInfo = conversationInfoList.get(i);

            // query in batches of at most 100 users
            if (fetchIds.size() > 99) {
                // Fires when 100 ids are collected, before the 101st is added. The batch is copied
                // because fetchIds is cleared right after, while the async calls keep the list
                // they were given.
                List<String> saveUids = new ArrayList<>();
                saveUids.addAll(fetchIds);
                subscribeUserStatus(saveUids);
                fetchOnlineStatus(saveUids);
                fetchUserRooms(saveUids);
                fetchIds.clear();
            }

            fetchIds.add(conversationInfo.getUid());

        }

        // The loop always leaves 1 to 100 ids for a non-empty list. For example, 250 conversations
        // send 100 and 100 inside the loop and 50 here. Every group also goes to
        // subscribeUserStatus.
        if (fetchIds.size() > 0 && fetchIds.size() <= 100) {
            subscribeUserStatus(fetchIds);
            fetchOnlineStatus(fetchIds);
            fetchUserRooms(fetchIds);
        }

    }

    /**
     * Reports empty only when both flags are false; either flag being true reports showing. This
     * runs after every conversation result and every official result, so a caller may get onEmpty
     * first and onCardsLoaded later.
     */
    private void notifyLoadState() {

        if (conversationLoaded != null && officialLoaded != null) {

            if (!conversationLoaded && !officialLoaded) {

                EventBus.getEventBus().sendEvent(EventMessage.ofShowing(false));

                if (listener != null) {
                    listener.onEmpty();
                }

            } else {

                EventBus.getEventBus().sendEvent(EventMessage.ofShowing(true));

                if (listener != null) {
                    // Only conversations are counted, so this is 0 when only official accounts
                    // loaded.
                    listener.onCardsLoaded(conversationCard.getCardData().size());
                }

            }

        }

    }

    /**
     * 获取用户在线状态
     */
    private void fetchOnlineStatus(List<String> uids) {
        // Results overwrite entries in onlineStatus the same way the push path does, then the list
        // redraws.
        IMManager.Companion.get().getUsersOnlineStatus(uids, true, new EngineIM.OnlineCallBack() {

            @Override
            public void onSuccess(List<OnlineStatus> states) {

                for (OnlineStatus status : states) {
                    DebugLog.logDebug("OnlineDebug", "GetUsersOnlineStatus UserId : " + status.getUserId() + "  Online : " + status.isOnline());
                    onlineStatus.put(status.getUserId(), status);
                }

                notifyDataSetChanged();

            }

            @Override
            public void onFailed(int errCode, String desc) {

            }

        });
    }

    private void fetchUserRooms(List<String> uids) {
        // Errors are only printed, and the stored rooms stay as they were.
        ChatApiImpl.get().getUserRoomList(uids)
                .subscribe(userRoomList -> {
                    saveUserRooms(userRoomList);
                }, e -> e.printStackTrace());
    }

    /**
     * Stores each key/value pair in the ChatUtils singleton and redraws. A null or non-OK response
     * changes nothing.
     */
    private void saveUserRooms(BasicResponse userRoomList) throws Exception {
        if (userRoomList == null) {
            return;
        }

        if (!userRoomList.isOk()) {
            return;
        }

        // data is cast without a check, so a payload of another type throws inside the subscriber
        // of fetchUserRooms.
        for (UserRoomList room : (List<UserRoomList>) userRoomList.data) {
            ChatUtils.getInstance().addUserRoomList(room.getKey(), room.getValue());
        }
        notifyDataSetChanged();
    }

    /**
     * Reuses the existing unread card when there is one, so repeated loads update a single card.
     */
    private void updateUnreadCount(UnReadCount unReadCount) throws Exception {

        if (unreadCard == null) {
            unreadCard = new NotifyCountCard(unReadCount);
        } else {
            unreadCard.setUnReadCount(unReadCount);
        }
        addCard(unreadCard);
        notifyDataSetChanged();
    }

    public void removeConversation(String uid) {
        conversationCard.removeConversation(uid);
        notifyDataSetChanged();
    }

    public void removeUnreadCard() {
        if (unreadCard != null) {
            removeCard(0);
        }
        notifyDataSetChanged();
    }

    /**
     * 注册会话消息监听器
     */
    public void registerMessageListener() {
        // Pushed conversation lists are merged like loaded pages. Statuses are then fetched with
        // cached=true, so new uids bypass the three-minute throttle.
        ChatUtils.getInstance().setConversationListener(conversationType, new EngineIM.ReceiveMessageListener() {

            @Override
            public <T> void receiveMessage(T message, @NotNull Object... others) {

                DebugLog.logDebug("IMDebug", "Set conversation");
                if (message instanceof List) {

                    List<ConversationInfo> items = (List<ConversationInfo>) message;

                    if (items != null) {
                        if (items.size() > 0) {
                            if (conversationCard == null) {
                                DebugLog.logDebug("IMDebug", "Set New Card");
                                conversationCard = new ConversationCard(items, onlineStatus, showUnread);
                            } else {
                                if (conversationCard != null && conversationCard.getCardData() != null) {
                                    conversationCard.mergeConversations(items);
                                }
                            }
                            addCard(conversationCard);
                            fetchStatusBatches(items, true);
                            notifyDataSetChanged();
                        }

                        // Set even for an empty list, so any non-null push counts as loaded.
                        conversationLoaded = true;
                        notifyLoadState();

                        // Each conversation with unread messages posts a notification on an io
                        // thread, because showChatNotification blocks while Glide loads the
                        // avatar.
                        for (ConversationInfo info : items) {
                            if (info.getUnReadCount() > 0) {
                                Observable.defer(() -> {
                                    showChatNotification(AppBase.getInstance(), info, info.getUid());
                                    return Observable.empty();
                                })
                                        .subscribeOn(Schedulers.io())
                                        .subscribe();
                            }
                        }

                    }

                }

            }

            @Override
            public void onError(int code, @NotNull String desc) {
                ImLoginHelper.reportImError("Conversation_receive", code, desc);
            }
        });
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    /**
     * 加载官方账号列表
     * */
    public void loadOfficialList() {

        // Without the application instance there is no token, so the request is skipped and
        // officialLoaded keeps its value.
        if (AppBase.getInstance() == null) {
            return;
        }

        AccelerateApi.getOfficialList(UserManager.getInstance(AppBase.getInstance()).getToken())
                .subscribe(new Consumer<List<Official>>() {

                    @Override
                    public void accept(List<Official> officials) throws Exception {

                        if (officials != null && officials.size() > 0) {

                            officialLoaded = true;
                            officialCard = new OfficialCard(officials);
                            addCard(officialCard);
                            notifyDataSetChanged();

                        } else {
                            // A null or empty list counts as not loaded, the same as an error.
                            officialLoaded = false;
                        }

                        notifyLoadState();
                    }

                }, new Consumer<Throwable>() {

                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        officialLoaded = false;
                        notifyLoadState();
                        throwable.printStackTrace();
                        Log.d("Debug", "Official list error : " + throwable.getMessage());
                    }

                });

    }

    /**
     * 加载未读数
     * */
    public void loadUnreadCount() {
        // Errors are only printed, and the card keeps its last count.
        NotifyMessageApiImpl.get()
                .getUnReadCount(UserManager.getInstance(AppBase.getInstance()).getToken())
                .subscribe(this::updateUnreadCount, Throwable::printStackTrace);
    }

    /**
     * Re-adds a card kept from an earlier load. If none exists it only redraws.
     */
    public void addUnreadCard() {
        if (unreadCard != null) {
            addCard(unreadCard);
        }
        notifyDataSetChanged();
    }

    /**
     * Clears the card's list in place. Online status and the paging sequence are kept.
     */
    public void clearConversations() {
        if (conversationCard != null) {
            conversationCard.getCardData().clear();
            notifyDataSetChanged();
        }
    }

    /**
     * 加载会话
     * */
    public void loadConversations(long sequence) {

        DebugLog.logDebug("IMDebug", "nextSeq : " + sequence);
        ChatUtils.getInstance().getConversationList(conversationType, sequence, new EngineIM.ReceiveMessageListener() {

            @Override
            public <T> void receiveMessage(T message, @NotNull Object... others) {
                DebugLog.logDebug("IMDebug", "receiveMessage");
                if (message instanceof List) {

                    setLoaded(true);
                    List<ConversationInfo> items = (List<ConversationInfo>) message;
                    if (items != null) {
                        if (items.size() > 0) {
                            if (conversationCard == null) {
                                DebugLog.logDebug("IMDebug", "Get New Card");
                                conversationCard = new ConversationCard(items, onlineStatus, showUnread);
                            } else {
                                if (conversationCard != null && conversationCard.getCardData() != null) {
                                    conversationCard.mergeConversations(items);
                                }
                            }
                            addCard(conversationCard);
                            notifyDataSetChanged();
                        }
                        conversationLoaded = true;
                        notifyLoadState();
                    }

                }

                // Runs even when message is not a list. A missing or non-numeric others[0] throws
                // into the empty catch, which ends paging without a status fetch.
                try {

                    DebugLog.logDebug("NextDebug", (String) others[0]);
                    nextSeq = Long.valueOf((String) others[0]);
                    if (nextSeq != sequence) {
                        loadConversations(nextSeq);
                    } else {
                        fetchStatusBatches(conversationCard.getCardData(), true);
                    }

                } catch (Exception e) {

                }

            }

            @Override
            public void onError(int code, @NotNull String desc) {
                setLoaded(false);
                ImLoginHelper.reportImError("Conversation_get", code, desc);
            }

        });
    }

    /**
     * 显示全局的会话提醒通知
     * */
    private void showChatNotification(Context context, ConversationInfo conversationInfo, String funId) {
        // Skips conversations whose last message came from the current user. The uid extra picks
        // the other party: toUid when the sender is the current user, else fromUid.
        if (conversationInfo.getFromUid().equals(UserManager.getInstance(context).getUserId())) {
            return;
        }

        Intent intent = new Intent(context, ActivityChat.class);
        intent.putExtra("funId", funId);
        intent.putExtra("uid", AppUtils.getUserId(context).equals(conversationInfo.getFromUid()) ? conversationInfo.getToUid() : conversationInfo.getFromUid());
        intent.putExtra("icon", conversationInfo.getUserIcon());
        intent.putExtra("name", conversationInfo.getUserName());
        // Request code 0 with FLAG_UPDATE_CURRENT means all these notifications share one
        // PendingIntent, whose extras are replaced by the latest conversation.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent,
                AndroidUtils.withImmutableFlag(PendingIntent.FLAG_UPDATE_CURRENT));

        String content = ChatUtils.getConversationText(context, conversationInfo);
        RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.notification_common_layout);
        // -1 as an ARGB int is opaque white.
        rv.setInt(R.id.notificationLayout, "setBackgroundColor", -1);

        rv.setViewVisibility(R.id.noticeMentionCount, View.GONE);

        // The title prefers the sender nickname from the last message and falls back to the
        // conversation's user name.
        if (conversationInfo.getMessageData() != null && !TextUtils.isEmpty(conversationInfo.getMessageData().getFromNickName())){
            rv.setTextViewText(R.id.title, conversationInfo.getMessageData().getFromNickName());
        } else {
            rv.setTextViewText(R.id.title, conversationInfo.getUserName());
        }

        rv.setTextViewText(R.id.content, content);
        rv.setViewVisibility(R.id.content, View.VISIBLE);
        rv.setViewVisibility(R.id.messageCount, View.GONE);
        rv.setViewVisibility(R.id.go, View.GONE);
        rv.setViewVisibility(R.id.right, View.VISIBLE);

        // falls back to the default icon when the avatar cannot be loaded
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_default_icon);
        try {
            // get() blocks until Glide finishes, which is why callers run this on an io thread.
            // Integer.MIN_VALUE for both sizes asks for the original size. On a caught failure,
            // the default icon decoded above is kept.
            bitmap = (Bitmap) Glide.with(context)
                    .asBitmap()
                    .load(conversationInfo.getUserIcon())
                    .submit(Integer.MIN_VALUE, Integer.MIN_VALUE)
                    .get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        Bitmap caseBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.bg_notification_avatar_case);

        if (bitmap != null) {
            rv.setImageViewBitmap(R.id.icon, bitmap);
        }

        // Priority 2 is NotificationCompat's maximum. The channel id "Talk" matches the channel
        // created below on Android O and later.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "Talk")
                .setSmallIcon(R.drawable.ic_mamu)
                .setLargeIcon(caseBitmap)
                .setContentTitle(String.format(context.getString(R.string.chat_conversation_notification), conversationInfo.getUserName()))
                .setContentText(content)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .setColor(-1)
                .setPriority(2);
        builder.setContent(rv);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels are required from Android 8.0 (O). Creating an existing channel
        // again does not reset settings the user changed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("Talk", "ChatNotify", NotificationManager.IMPORTANCE_HIGH);
            channel.enableVibration(true);
            channel.enableLights(true);
            notificationManager.createNotificationChannel(channel);
        }
        // The fixed id 1 makes each new chat notification replace the previous one.
        notificationManager.notify(Integer.valueOf(1), builder.build());
    }

    public ConversationCard getConversationCard() {
        return conversationCard;
    }

    public long getNextSeq() {
        return nextSeq;
    }

    /**
     * Returns the live map shared with the cards, not a copy.
     */
    public LinkedHashMap<String, OnlineStatus> getOnlineStatus() {
        return onlineStatus;
    }

}
