/*
 * Drives the conversation list screen: it keeps one CardListHolder of conversations, plus an
 * unread-count card and an official-accounts header card when unread cards are shown, and
 * refreshes them from the IM engine and HTTP APIs. Construction adds the conversation card, pages
 * in the stored conversation list, registers a live conversation listener and an online-status
 * listener, and loads the official list when showUnread is true. Online statuses land in
 * onlineStatusMap, the same map instance handed to the CardListHolder, and room lists go to
 * ChatUtils. Conversation loading and official-list loading both feed notifyLoadState, which
 * reports success to the event bus and the LoadListener if either source has produced data.
 */
package com.prilelor.mamu.lite.ui.adatper;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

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
import com.prilelor.livevoice.utils.GeneralPreference;
import com.prilelor.livevoice.utils.LogUtils;
import com.prilelor.livevoice.utils.retrofit.BasicResponse;
import com.prilelor.mamu.lite.R;
import com.prilelor.mamu.lite.model.UserManager;
import com.prilelor.mamu.lite.model.chat.ChatUtils;
import com.prilelor.mamu.lite.model.retrofit.AccelerateApi;
import com.prilelor.mamu.lite.model.retrofit.notifymessage.NotifyMessageApiImpl;
import com.prilelor.mamu.lite.model.retrofit.notifymessage.OfficialList.UnReadCount;
import com.prilelor.mamu.lite.ui.activity.ActivityChat;
import com.prilelor.mamu.lite.ui.view.card.notifymessagecard.CardListHolder;
import com.prilelor.mamu.lite.ui.view.card.notifymessagecard.OfficialCard;
import com.prilelor.mamu.lite.ui.view.card.notifymessagecard.UnReadCard;
import com.prilelor.mamu.lite.util.ImLoginHelper;
import com.prilelor.uikit.view.cardbase.BaseCard;
import com.prilelor.uikit.view.cardbase.BaseCardAdapter;

import app.res.ResourceIds;

import com.prilelor.livevoice.utils.events.EventMessage;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.ExecutionException;

public class NotifyConversationAdapter extends BaseCardAdapter {

    /**
     * Receives the outcome worked out by notifyLoadState; onLoaded gets the current number of
     * conversations in the conversation card.
     */
    public interface LoadListener {
        void onLoaded(int size);
        void onFailed();
    }

    /**
     * Paging cursor for getConversationList; it starts at 0 and is overwritten with the cursor
     * string that each page returns.
     */
    private long nextSeq = 0;
    /**
     * Set once any conversation page or live update arrives as a List, even an empty one; together
     * with finished it decides the load outcome.
     */
    private Boolean loaded = false;
    private CardListHolder conversationCard;
    private boolean ready = false;
    private UnReadCard unreadCard;
    private boolean showUnread;

    private BaseCard headerCard;
    /**
     * True only after the official list loaded with at least one entry; a failed or empty load
     * sets it back to false.
     */
    private Boolean finished = false;

    /**
     * Time of the last throttled online-status refresh in milliseconds; forced refreshes leave it
     * untouched.
     */
    private long lastSyncTime = 0;
    /**
     * Keyed by user id with OnlineStatus values; a later report for the same user replaces the
     * earlier one, and insertion order is kept.
     */
    private LinkedHashMap onlineStatusMap = new LinkedHashMap<>();
    private LinkedHashMap pendingMap = new LinkedHashMap<>();

    private LoadListener listener = null;
    /**
     * Key under which ChatUtils stores the list and its listener; the one-argument constructor
     * keeps the value "default".
     */
    private String chatKey = "default";

    /**
     * Order matters here: the conversation card is added before any request starts, so page and
     * live callbacks can update it in place. The unread card and the official list follow only
     * when showUnread is true.
     */
    public NotifyConversationAdapter(boolean showUnread, String chatKey, LoadListener listener) {
        this.showUnread = showUnread;
        this.chatKey = chatKey;
        this.listener = listener;
        conversationCard = new CardListHolder(new ArrayList<>(), onlineStatusMap, showUnread);
        addCard(conversationCard);
        notifyDataSetChanged();
        setReady(false);
        loadConversations(nextSeq);
        listenConversations();
        if (showUnread) {
            unreadCard = new UnReadCard(new UnReadCount());
            addCard(unreadCard);
            loadOfficialList();
        }
        listenOnlineStatus();
    }

    /**
     * Same setup as the three-argument constructor but with no LoadListener, so load results only
     * go to the event bus, and chatKey stays "default".
     */
    public NotifyConversationAdapter(boolean showUnread) {
        this.showUnread = showUnread;
        conversationCard = new CardListHolder(new ArrayList<>(), onlineStatusMap, showUnread);
        addCard(conversationCard);
        notifyDataSetChanged();
        setReady(false);
        loadConversations(nextSeq);
        listenConversations();
        if (showUnread) {
            unreadCard = new UnReadCard(new UnReadCount());
            addCard(unreadCard);
            loadOfficialList();
        }
        listenOnlineStatus();
    }

    public void releaseCard() {
        if (conversationCard != null) {
            conversationCard.release();
        }
    }

    /**
     * Non-forced refresh, so a call within three minutes of the last throttled refresh returns
     * without any request.
     */
    public void syncOnlineStatus() {
        if (conversationCard != null) {
            refreshOnlineStatus(conversationCard.getCardData(), false);
        }
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public void filterConversations(String conditon) {
        conversationCard.filter(conditon);
        notifyDataSetChanged();
    }

    public CardListHolder getConversationCard() {
        return conversationCard;
    }

    public long getNextSeqValue() {
        return nextSeq;
    }

    public LinkedHashMap getOnlineStatusMapValue() {
        return onlineStatusMap;
    }

    /**
     * Empties the card's data list in place; nextSeq and onlineStatusMap keep their values.
     */
    public void clearConversations() {
        if (conversationCard != null) {
            conversationCard.getCardData().clear();
            notifyDataSetChanged();
        }
    }

    // Keeps loading pages until the returned sequence equals the requested one
    public void loadConversations(long seq) {
        LogUtils.logDebug("IMDebug", "nextSeq : " + seq);
        // Each page is merged into the existing card with updateConversations; a fresh
        // CardListHolder is created only if the field has become null.
        ChatUtils.getInstance().getConversationList(chatKey, seq, new EngineIM.ReceiveMessageListener() {

            @Override
            public void receiveMessage(Object listData, Object... other) {
                LogUtils.logDebug("IMDebug", "receiveMessage");
                if (listData instanceof List) {
                    setReady(true);
                    List conversationList = (List) listData;
                    if (conversationList != null && conversationList.size() > 0) {
                        if (conversationCard == null) {
                            LogUtils.logDebug("IMDebug", "Get New Card");
                            conversationCard = new CardListHolder(conversationList, onlineStatusMap, showUnread);
                        } else {
                            if (conversationCard != null && conversationCard.getCardData() != null) {
                                conversationCard.updateConversations(conversationList);
                            }
                        }
                        addCard(conversationCard);
                        notifyDataSetChanged();
                    }

                    loaded = true;
                    notifyLoadState();
                }
                try {
                    String forward = (String) other[0];
                    LogUtils.logDebug("NextDebug", forward);
                    // Example: a call with seq 0 that returns cursor "20" requests seq 20; when
                    // that page returns "20" again, paging stops and a forced online-status
                    // refresh runs over every loaded conversation. A missing or non-numeric cursor
                    // throws into the empty catch, which ends paging and leaves nextSeq unchanged.
                    nextSeq = Long.parseLong(forward);
                    if (nextSeq != seq) {
                        loadConversations(nextSeq);
                    } else {
                        refreshOnlineStatus(conversationCard.getCardData(), true);
                    }
                } catch (Exception ignored) {
                }
            }

            @Override
            public void onError(int code, String s) {
                // A failed page clears ready and reports the error; nextSeq still holds the last
                // cursor received.
                setReady(false);
                ImLoginHelper.reportImError("Conversation_get", code, s);
            }
        });
    }

    /**
     * Removes whatever card sits at index 0, not the unreadCard reference itself, and only when an
     * unread card was ever created.
     */
    public void removeUnreadCard() {
        if (unreadCard != null) {
            removeCard(0);
        }
        notifyDataSetChanged();
    }

    /**
     * Re-adds the kept unreadCard instance; with no unread card, only the redraw happens.
     */
    public void restoreUnreadCard() {
        if (unreadCard != null) {
            addCard(unreadCard);
        }
        notifyDataSetChanged();
    }

    public void listenConversations() {
        // Live updates arrive as lists of changed conversations and are merged into the card the
        // same way as paged results.
        ChatUtils.getInstance().setConversationListener(chatKey, new EngineIM.ReceiveMessageListener() {

            @Override
            public void receiveMessage(Object listData, Object... other) {
                LogUtils.logDebug("IMDebug", "Set conversation");
                if (listData instanceof List) {
                    List conversationList = (List) listData;
                    if (conversationList != null && conversationList.size() > 0) {
                        if (conversationCard == null) {
                            LogUtils.logDebug("IMDebug", "Set New Card");
                            conversationCard = new CardListHolder(conversationList, onlineStatusMap, showUnread);
                        } else {
                            if (conversationCard != null && conversationCard.getCardData() != null) {
                                // While the user is in a chat, the first incoming conversation
                                // whose uid equals ChatUtils' current fun id has its unread count
                                // set to zero before merging. The notification loop below checks
                                // that same item's count, so it skips this conversation.
                                String targetUid = ChatUtils.getInstance().getFunId();
                                for (Object object : conversationList) {
                                    ConversationInfo item = (ConversationInfo) object;
                                    if (ChatUtils.getInstance().mInChat && targetUid != null && targetUid.equals(item.getUid())) {
                                        item.setUnReadCount(0);
                                        break;
                                    }
                                }
                                conversationCard.updateConversations(conversationList);
                            }
                        }
                        addCard(conversationCard);
                        // Forced refresh of only the changed conversations, which bypasses the
                        // three-minute throttle.
                        refreshOnlineStatus(conversationList, true);
                        notifyDataSetChanged();
                    }

                    loaded = true;
                    notifyLoadState();

                    // Schedules one notification job per conversation with unread messages. Each
                    // job runs on Schedulers.io(), which keeps the waiting image fetch in
                    // showNotification off the listener's thread.
                    for (Object object : conversationList) {
                        ConversationInfo item = (ConversationInfo) object;
                        if (item.getUnReadCount() > 0) {
                            Observable.defer(() -> {
                                        Context context = AppBase.getAppContext();
                                        showNotification(context, item, item.getUid());
                                        return Observable.empty();
                                    })
                                    .subscribeOn(Schedulers.io())
                                    .subscribe();
                        }
                    }
                }
            }

            @Override
            public void onError(int code, String s) {
                ImLoginHelper.reportImError("Conversation_receive", code, s);
            }
        });
    }

    private void showNotification(Context context, ConversationInfo item, String id) {
        // A message sent by the signed-in user never raises a notification.
        if (item.getFromUid().equals(UserManager.getInstance(context).getUserId())) {
            return;
        }
        Intent intent = new Intent(context, ActivityChat.class);
        intent.putExtra("funId", id);
        // Puts in the other party's uid: toUid when the stored user id matches the sender,
        // otherwise fromUid.
        intent.putExtra("uid", GeneralPreference.getUserId(context).equals(item.getFromUid()) ? item.getToUid() : item.getFromUid());
        intent.putExtra("icon", item.getUserIcon());
        intent.putExtra("name", item.getUserName());
        // Request code 0 with FLAG_UPDATE_CURRENT means every notification shares one
        // PendingIntent, and its extras are replaced by those of the latest conversation.
        PendingIntent pi = PendingIntent.getActivity(context, 0, intent, AndroidUtils.withImmutableFlag(PendingIntent.FLAG_UPDATE_CURRENT));

        String content = ChatUtils.getConversationText(context, item);

        RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.b0);
        rv.setInt(R.id.h1, "setBackgroundColor", Color.WHITE);
        rv.setViewVisibility(R.id.L6, View.GONE);
        // The title uses the sender nickname from the message data, and falls back to the
        // conversation's user name when that nickname is missing or empty.
        String text = (item.getMessageData() != null && !TextUtils.isEmpty(item.getMessageData().getFromNickName())) ?
                item.getMessageData().getFromNickName() : item.getUserName();
        rv.setTextViewText(R.id.Wa, text);
        rv.setTextViewText(R.id.R1, content);
        rv.setViewVisibility(R.id.R1, View.VISIBLE);
        rv.setViewVisibility(R.id.v7, View.GONE);
        rv.setViewVisibility(R.id.K5, View.GONE);
        rv.setViewVisibility(R.id.S8, View.VISIBLE);

        // Starts from a bundled resource so that a fetch ending in either caught exception still
        // leaves a bitmap; a null result from the fetch skips setting the image.
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), ResourceIds.da);
        try {
            bitmap = Glide.with(context)
                    .asBitmap().O0(item.getUserIcon())
                    .D0(Integer.MIN_VALUE, Integer.MIN_VALUE).get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        Bitmap b = BitmapFactory.decodeResource(context.getResources(), R.drawable.D0);
        if (bitmap != null) {
            rv.setImageViewBitmap(R.id.z4, bitmap);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "Talk")
                .setSmallIcon(R.drawable.E0)
                .setLargeIcon(b)
                .setContentTitle(String.format(context.getString(R.string.i2), item.getUserName()))
                .setContentText(content)
                .setAutoCancel(true)
                .setContentIntent(pi)
                .setColor(Color.WHITE)
                .setPriority(NotificationCompat.PRIORITY_MAX);
        builder.setContent(rv);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from API 26 onward; creating "Talk" again on each call leaves the
        // existing channel's importance unchanged.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel("Talk", "ChatNotify", NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.enableVibration(true);
            notificationChannel.enableLights(true);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        Notification notification;
        notification = builder.build();
        // Uses the fixed id 1, so each new chat notification replaces the previous one instead of
        // stacking.
        notificationManager.notify(1, notification);
    }

    /**
     * Check user online status
     */

    public void listenOnlineStatus() {
        // Pushed status changes overwrite entries in onlineStatusMap and trigger a redraw;
        // failures are ignored.
        IMManager.Companion.get().onUserStatusChanged(new EngineIM.OnlineCallBack() {

            @Override
            public void onSuccess(List list) {
                for (OnlineStatus onlineStatus : (List<OnlineStatus>) list) {
                    LogUtils.logDebug("OnlineDebug", "UserId : " + onlineStatus.getUserId() + "  Online : " + onlineStatus.isOnline());
                    onlineStatusMap.put(onlineStatus.getUserId(), onlineStatus);
                }
                notifyDataSetChanged();
            }

            @Override
            public void onFailed(int i, String s) {

            }
        });
    }

    /**
     * Asks IMManager to push status changes for these uids; success is only logged and failure is
     * ignored.
     */
    private void subscribeOnlineStatus(List uids) {
        IMManager.Companion.get().subscribeUserStatusChanged(uids,
                new EngineIM.IMCallBack() {

                    @Override
                    public void onSuccess() {
                        LogUtils.logDebug("OnlineDebug", "registerOnlineUids : " + uids.toString());
                    }

                    @Override
                    public void onFailed(int i, String s) {

                    }
                });
    }

    // Queries online status and room lists for at most 100 uids per request
    private void refreshOnlineStatus(List infos, boolean force) {
        // Non-forced calls are throttled to once per 180000 ms (3 minutes); Math.abs also treats a
        // clock that moved backwards by more than that as due.
        if (!force) {
            if (Math.abs(System.currentTimeMillis() - lastSyncTime) < 1000 * 60 * 3) {
                return;
            }
        }
        if (infos == null || infos.size() == 0) {
            return;
        }
        // The timestamp is recorded only for throttled calls, so a forced refresh never delays the
        // next periodic one.
        if (!force) {
            lastSyncTime = System.currentTimeMillis();
        }
        List uids = new ArrayList<>();
        for (int i = 0; i < infos.size(); i++) {
            ConversationInfo info = (ConversationInfo) infos.get(i);

            // Example with 250 conversations: at i = 100 and at i = 200 the list holds 100 uids,
            // which are copied into batch and sent for status and room lists before uids is cleared. The
            // last 50 go through the block below. Every batch is also passed to subscribeOnlineStatus.
            // The copy keeps each sent list intact when uids is cleared.
            if (uids.size() > 99) {
                List batch = new ArrayList<>();
                batch.addAll(uids);
                subscribeOnlineStatus(batch);
                fetchOnlineStatus(batch);
                fetchRoomList(batch);
                uids.clear();
            }
            uids.add(info.getUid());
        }
        if (uids.size() > 0 && uids.size() <= 100) {
            subscribeOnlineStatus(uids);
            fetchOnlineStatus(uids);
            fetchRoomList(uids);
        }
    }

    /**
     * Room lists are fetched per batch and merged into ChatUtils by handleRoomList; errors are
     * only printed.
     */
    private void fetchRoomList(List uids) {
        ChatApiImpl.get().getUserRoomList(uids)
                .subscribe(this::handleRoomList, NotifyConversationAdapter::logError);
    }

    private void fetchOnlineStatus(List uids) {
        // One-time status query for this batch, with the same map update and redraw as the pushed
        // listener; failures are ignored.
        IMManager.Companion.get().getUsersOnlineStatus(uids, true, new EngineIM.OnlineCallBack() {

            @Override
            public void onSuccess(List list) {
                for (OnlineStatus onlineStatus : (List<OnlineStatus>) list) {
                    LogUtils.logDebug("OnlineDebug", "GetUsersOnlineStatus UserId : " + onlineStatus.getUserId() + "  Online : " + onlineStatus.isOnline());
                    onlineStatusMap.put(onlineStatus.getUserId(), onlineStatus);
                }
                notifyDataSetChanged();
            }

            @Override
            public void onFailed(int i, String s) {

            }
        });
    }

    private void handleRoomList(BasicResponse basicResponse) {
        if (basicResponse != null && basicResponse.isOk()) {
            // Each entry's key and value are stored in ChatUtils, and the list is redrawn once
            // after all entries are stored.
            List<UserRoomList> list = (List<UserRoomList>) basicResponse.data;
            for (UserRoomList userRoomList : list) {
                ChatUtils.getInstance().addUserRoomList(userRoomList.getKey(), userRoomList.getValue());
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Get official list
     */

    public void loadOfficialList() {
        // Skipped when there is no app context, since the token comes from UserManager for that
        // context.
        if (AppBase.getAppContext() == null) {
            return;
        }
        AccelerateApi.getOfficialList(UserManager.getInstance(AppBase.getAppContext()).getToken())
                .subscribe(new Consumer<Object>() {

                    @Override
                    public void accept(Object result) throws Exception {
                        List officials = (List) result;
                        // Only a non-empty list adds an OfficialCard and sets finished. An empty
                        // list or an error sets finished to false, yet notifyLoadState still
                        // reports success if conversations have already loaded.
                        if (officials != null && officials.size() > 0) {
                            finished = true;
                            headerCard = new OfficialCard(officials);
                            addCard(headerCard);
                            notifyDataSetChanged();
                        } else {
                            finished = false;
                        }
                        notifyLoadState();
                    }
                }, new Consumer<Throwable>() {

                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        finished = false;
                        notifyLoadState();
                        throwable.printStackTrace();
                        Log.d("Debug", "Official list error : " + throwable.getMessage());
                    }
                });
    }

    /**
     * Get Unread count
     */

    public void loadUnReadCount() {
        // Requests the count with the user's token; the result goes to updateUnReadCard, and
        // errors are only printed.
        NotifyMessageApiImpl.get().getUnReadCount(UserManager.getInstance(AppBase.getAppContext()).getToken())
                .subscribe(this::updateUnReadCard, NotifyConversationAdapter::logUnReadError);
    }

    /**
     * Updates the existing card in place when there is one and creates it otherwise, then adds it
     * to the adapter again.
     */
    private void updateUnReadCard(UnReadCount unReadCount) {
        if (unreadCard == null) {
            unreadCard = new UnReadCard(unReadCount);
        } else {
            unreadCard.updateCount(unReadCount);
        }
        addCard(unreadCard);
        notifyDataSetChanged();
    }

    /**
     * Reports success when either source has data: for example, loaded true with finished false
     * still sends loadStateEvent(true) along with the conversation count, and only both false
     * gives failure. This runs after every page, live update and official-list result, so the
     * listener can be called many times.
     */
    private void notifyLoadState() {
        if (loaded != null && finished != null) {
            if (loaded || finished) {
                // Load success
                EventBus.getEventBus().sendEvent(EventMessage.loadStateEvent(true));
                if (listener != null) {
                    listener.onLoaded(conversationCard.getCardData().size());
                }
            } else {
                // Load failed
                EventBus.getEventBus().sendEvent(EventMessage.loadStateEvent(false));
                if (listener != null) {
                    listener.onFailed();
                }
            }
        }
    }

    private static void logUnReadError(Throwable t) {
        t.printStackTrace();
    }

    private static void logError(Throwable t) {
        t.printStackTrace();
    }
}
