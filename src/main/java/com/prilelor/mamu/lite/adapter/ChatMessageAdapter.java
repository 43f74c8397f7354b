/*
 * Feeds one chat conversation into a card-based list, collecting every message in a single
 * ChatMessageCard whether it arrives as a history page, a live receive callback or a local add.
 * The constructor starts three things in order: a server check on whether the target uid can
 * receive messages, a first history page with a null anchor, and a live listener for the
 * conversation. After each change the same card is passed to addCard and the whole data set is
 * refreshed. When auto-read is on, the conversation is then marked read, and the
 * ChatMessageListener hears the batch size. Block state is stored in ChatUtils under the target
 * uid as "can receive", the inverse of "blocked".
 */
package com.prilelor.mamu.lite.adapter;

import android.text.TextUtils;

import com.prilelor.im.base.EngineIM;
import com.prilelor.im.model.base.ChatInfo;
import com.prilelor.im.module.IMManager;
import com.prilelor.livevoice.model.chat.ChatApiImpl;
import com.prilelor.livevoice.utils.DebugLog;
import com.prilelor.mamu.lite.model.chat.ChatUtils;
import com.prilelor.mamu.lite.model.retrofit.chatlimit.canreceive.CanReceiveApiImpl;
import com.prilelor.mamu.lite.ui.view.chat.ChatMessageCard;
import com.prilelor.mamu.lite.util.ImLoginHelper;
import com.prilelor.uikit.view.cardbase.BaseCardAdapter;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ChatMessageAdapter extends BaseCardAdapter {

    public String headerTitle;

    public String headerSubtitle;

    private ChatMessageCard chatCard;

    private String conversationId;

    private int lastIndex;

    private ChatMessageListener listener;

    private boolean hideEmpty = false;

    private boolean autoRead = true;

    private int pageOffset = 0;


    /**
     * Anchor message delivered with the last history page, exposed through getLastMessage so it
     * can be passed back to loadMessages.
     */
    private V2TIMMessage lastMessage;

    public ChatMessageAdapter(String conversationId, ChatMessageListener listener) {
        this.conversationId = conversationId;
        this.listener = listener;
        refreshBlockState();
        loadMessages(null);
        listenForMessages();
    }

    /**
     * Turns the server's "can receive" answer into a blocked flag, so true becomes not blocked.
     * Unboxing s means a null answer throws inside doOnNext, and that error reaches the
     * subscriber's handler, which only prints it.
     */
    private void applyBlockState(Boolean s) throws Exception {
        boolean hasBlock = !s;
        DebugLog.logDebug("IMDebug", "Block : " + hasBlock);
        setReceiveBlocked(hasBlock);
    }

    public void listenForMessages() {
        // Each incoming ChatInfo is wrapped in a one-item list and appended as not new; payloads
        // of any other type are ignored. The constructor and the history retry path both register
        // a listener here.
        IMManager.Companion.get().receiveMessage(conversationId, new EngineIM.ReceiveMessageListener() {
            @Override
            public void onError(int code, @NotNull String msg) {
                ImLoginHelper.reportImError("Chat_receiveMessage", code, msg);
            }

            @Override
            public <T> void receiveMessage(T data, @NotNull Object... params) {
                if (data instanceof ChatInfo) {
                    List<ChatInfo> list = new ArrayList<>();
                    list.add((ChatInfo) data);
                    if(chatCard == null) {
                        chatCard = new ChatMessageCard(list, false);
                    } else {
                        chatCard.addMessages(list, false);
                    }
                    addCard(chatCard);
                    notifyDataSetChanged();
                    if (isAutoRead()) {
                        IMManager.Companion.get().markMessageAsRead(conversationId);
                    }
                    if (listener != null) {
                        // A live message reports a size of 0, while history pages report their
                        // page size.
                        listener.onMessagesLoaded(0);
                    }
                }
            }
        });
    }

    /**
     * Appends one message locally, passing isNew through to the card, then follows the same
     * refresh, mark-read and notify steps as a live message.
     */
    public void addMessage(ChatInfo message, boolean isNew) {
        List<ChatInfo> list = new ArrayList<>();
        list.add(message);
        if(chatCard == null) {
            chatCard = new ChatMessageCard(list, isNew);
        } else {
            chatCard.addMessages(list, isNew);
        }
        addCard(chatCard);
        notifyDataSetChanged();
        if (isAutoRead()) {
            IMManager.Companion.get().markMessageAsRead(conversationId);
        }
        if (listener != null) {
            listener.onMessagesLoaded(0);
        }
    }

    public void refreshBlockState() {
        DebugLog.logDebug("IMDebug", "Token : " + ChatUtils.getInstance().getToken());
        DebugLog.logDebug("IMDebug", "TargetUid : " + ChatUtils.getInstance().getTargetUid());
        // Asks the server whether the target uid may receive from the current token's user; the
        // answer is applied only through applyBlockState, and errors are only printed, so the
        // cached block state stays as it was.
        CanReceiveApiImpl.get().canReceiveMessage(
                ChatUtils.getInstance().getToken(),
                ChatUtils.getInstance().getTargetUid()
        ).doOnNext(this::applyBlockState)
                .subscribe(s -> {}, throwable -> throwable.printStackTrace());
    }

    /**
     * Removes a message matched by its text; null or empty text, or no card yet, does nothing.
     */
    public void deleteItem(String text) {
        if(chatCard != null && !TextUtils.isEmpty(text)) {
            chatCard.removeMessage(text);
            notifyDataSetChanged();
        }
    }

    /**
     * Fetches a page of history anchored at lastMessage; the constructor and the retry path pass
     * null.
     */
    public void loadMessages(V2TIMMessage lastMessage) {
        IMManager.Companion.get().getMessageList(conversationId, lastMessage, new EngineIM.ReceiveMessageListener() {
            private void getMessageAgain() {
                loadMessages(null);
                listenForMessages();
            }

            @Override
            public void onError(int code, @NotNull String msg) {
                // The error helper may run getMessageAgain, which reloads from a null anchor and
                // registers another live listener.
                ImLoginHelper.handleImError("Chat_getMessage", code, msg, () -> getMessageAgain());
            }

            @Override
            public <T> void receiveMessage(T data, @NotNull Object... params) {
                // pageOffset is reset on every callback, even when data is not a list.
                pageOffset = 0;
                if (data instanceof List<?>) {
                    List<?> _list = (List<?>) data;

                    List<ChatInfo> list = (List<ChatInfo>) _list;
                    if (chatCard == null) {
                        chatCard = new ChatMessageCard(list, false);
                    } else {
                        chatCard.addMessages(list, false);
                    }
                    if (list.isEmpty()) {
                        // An empty page in the conversation whose id is "customer" asks the server
                        // for a default first tip; its result is ignored and errors are only
                        // printed.
                        if ((conversationId != null) && conversationId.equals("customer")) {
                            ChatApiImpl.get().firstDefaultTip()
                                    .subscribe(s -> {}, throwable -> throwable.printStackTrace());
                        }
                    }

                    addCard(chatCard);
                    notifyDataSetChanged();

                    if (isAutoRead()) {
                        IMManager.Companion.get().markMessageAsRead(conversationId);
                    }
                    // params[0] 是获取后最后一个消息
                    ChatMessageAdapter.this.lastMessage = params.length > 0 ? (V2TIMMessage)params[0] : null;
                    // Reports the page size, which is 0 for an empty page.
                    if (listener != null) {
                        listener.onMessagesLoaded(list.size());
                    }
                }
            }
        });
    }

    public V2TIMMessage getLastMessage() {
        return lastMessage;
    }


    public boolean isAutoRead() {
        return autoRead;
    }

    /**
     * Blocked only when a state is cached for the target uid and it is false; a null state counts
     * as not blocked.
     */
    public Boolean isMessageBlocked() {
        Boolean state = ChatUtils.getInstance().getReceiveState(ChatUtils.getInstance().getTargetUid());
        return state != null && !state;
    }

    /**
     * Updates the extra data of an existing message; with no card yet the update is dropped.
     */
    public void updateMessage(ChatInfo data) {
        if(chatCard != null) {
            chatCard.updateExtra(data);
            addCard(chatCard);
            notifyDataSetChanged();
        }
    }

    /**
     * Keeps the message and marks the one with this id as revoked inside the card.
     */
    public void removeCardById(String messageId) {
        if(chatCard != null) {
            chatCard.markRevoked(messageId);
            notifyDataSetChanged();
        }
    }

    /**
     * Stores !blocked, the can-receive value, for the target uid, then reports the blocked value
     * to the listener.
     */
    public void setReceiveBlocked(boolean blocked) {
        ChatUtils.getInstance().updateReceiveMap(ChatUtils.getInstance().getTargetUid(), !blocked);
        listener.onBlockChanged(blocked);
    }

    public void setLastIndex(int lastIndex) {
        this.lastIndex = lastIndex;
    }

    public void setHeader(String title, String subtitle) {
        headerTitle = title;
        headerSubtitle = subtitle;
        notifyDataSetChanged();
    }

    public void setHideEmpty(boolean hide) {
        hideEmpty = hide;
    }

    public void markAsRead() {
        IMManager.Companion.get().markMessageAsRead(conversationId);
    }

    /**
     * Applies the new extra data first, then marks the message's id as send-failed; with no card
     * yet nothing happens.
     */
    public void recallMessage(ChatInfo info) {
        if(chatCard != null) {
            chatCard.updateExtra(info);
            chatCard.markSendFailed(info.getMsgId());
            notifyDataSetChanged();
        }
    }

    public void setAutoRead(boolean autoRead) {
        this.autoRead = autoRead;
    }

    /**
     * Lets the owning screen hear about arriving batches, with their size, and about block-state
     * changes.
     */
    public interface ChatMessageListener {

        void onMessagesLoaded(int size);

        void onBlockChanged(Boolean blocked);
    }

}
