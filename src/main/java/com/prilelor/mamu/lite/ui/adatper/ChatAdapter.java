/*
 * Holds one chat's messages in a single ChatCard and keeps it current from the IM engine.
 * Construction checks whether messages from the target may be received, loads the first page with
 * a null token and registers for incoming messages; later pages use the token saved from the
 * previous page. Every path that adds messages re-adds the card, redraws and, while receiveEnabled
 * is true, marks the chat as read. Receive-block results from the server are stored in ChatUtils
 * per target uid and passed on to the ChatStateListener.
 */
package com.prilelor.mamu.lite.ui.adatper;

import android.text.TextUtils;

import com.prilelor.im.base.EngineIM;
import com.prilelor.im.model.base.ChatInfo;
import com.prilelor.im.module.IMManager;
import com.prilelor.livevoice.model.chat.ChatApiImpl;
import com.prilelor.livevoice.utils.LogUtils;
import com.prilelor.mamu.lite.model.chat.ChatUtils;
import com.prilelor.mamu.lite.model.retrofit.chatlimit.canchat.CanChatResult;
import com.prilelor.mamu.lite.model.retrofit.chatlimit.canreceive.CanReceiveApiImpl;
import com.prilelor.mamu.lite.util.ImLoginHelper;
import com.prilelor.uikit.view.cardbase.BaseCardAdapter;

import java.util.ArrayList;
import java.util.List;

import chat.ChatCard;

public class ChatAdapter extends BaseCardAdapter {

    /**
     * onCount gets the size of a loaded page, or 0 when a single message is received or appended.
     */
    public interface ChatStateListener {

        void onReceiveState(Boolean enabled);

        void onCount(int count);
    }

    private String chatId;
    /**
     * Paging token for loadMessages, taken from the first extra argument of the last page
     * callback; it is null when no extra came.
     */
    private Object pageToken;
    private int pageSize;
    private ChatCard cardView;
    public String nickname;
    public String avatar;
    private ChatStateListener listener;
    private boolean hideInput = false;
    public String reportMsgAction;
    public String reportUserAction;
    /**
     * Gates markMessageAsRead on every load, receive and append; within the adapter only
     * setReceiveEnabled changes it.
     */
    private boolean receiveEnabled = true;
    private int blockStatus = 0;

    public ChatAdapter(String chatId, ChatStateListener listener) {
        this.chatId = chatId;
        this.listener = listener;

        checkCanReceive();

        loadMessages(null);
        listenIncomingMessages();
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setUserInfo(String nickName, String avatar) {
        this.nickname = nickName;
        this.avatar = avatar;
        notifyDataSetChanged();
    }

    public void setHideInput(boolean hideInput) {
        this.hideInput = hideInput;
    }

    public Object getPageToken() {
        return pageToken;
    }

    public boolean isReceiveEnabled() {
        return receiveEnabled;
    }

    /**
     * Load Messages
     */

    public void loadMessages(Object token) {
        IMManager.Companion.get().getMessageList(chatId, token, new EngineIM.ReceiveMessageListener() {

            @Override
            public void receiveMessage(Object listData, Object... other) {
                // blockStatus is reset on every page callback, before the data type is checked.
                blockStatus = 0;
                if (listData instanceof List) {
                    List infos = (List) listData;
                    if (cardView == null) {
                        cardView = new ChatCard(infos, false);
                    } else {
                        cardView.addMessages(infos, false);
                    }

                    // An empty page in the "customer" chat fires a firstDefaultTip request; its
                    // result is ignored and an error is only logged.
                    if (infos.isEmpty()) {
                        if (chatId != null && chatId.equals("customer")) {
                            ChatApiImpl.get().firstDefaultTip()
                                    .subscribe(r -> { }, ChatAdapter::logError);
                        }
                    }
                    addCard(cardView);
                    notifyDataSetChanged();
                    if (isReceiveEnabled()) {
                        IMManager.Companion.get().markMessageAsRead(chatId);
                    }
                    // Saves the token for the next loadMessages call, or null when the callback
                    // carried no extras.
                    pageToken = other.length > 0 ? other[0] : null;

                    if (listener != null) {
                        listener.onCount(infos.size());
                    }
                }
            }

            @Override
            public void onError(int code, String s) {
                // The retry starts over from the first page and registers the incoming-message
                // listener again.
                ImLoginHelper.handleImError("Chat_getMessage", code, s, () -> {
                    ChatAdapter.this.loadMessages(null);
                    ChatAdapter.this.listenIncomingMessages();
                });
            }
        });
    }

    /**
     * Listen Incoming messages
     */

    public void listenIncomingMessages() {
        IMManager.Companion.get().receiveMessage(chatId, new EngineIM.ReceiveMessageListener() {

            @Override
            public void receiveMessage(Object listData, Object... other) {
                // Only single ChatInfo objects are handled; each is wrapped in a one-item list so
                // that ChatCard receives the same shape as a page.
                if (listData instanceof ChatInfo) {
                    ChatInfo data = (ChatInfo) listData;
                    List<ChatInfo> infos = new ArrayList<>();
                    infos.add(data);
                    if (cardView == null) {
                        cardView = new ChatCard(infos, false);
                    } else {
                        cardView.addMessages(infos, false);
                    }
                    addCard(cardView);
                    notifyDataSetChanged();
                    if (isReceiveEnabled()) {
                        IMManager.Companion.get().markMessageAsRead(chatId);
                    }

                    if (listener != null) {
                        listener.onCount(0);
                    }
                }
            }

            @Override
            public void onError(int code, String s) {
                ImLoginHelper.reportImError("Chat_receiveMessage", code, s);
            }
        });
    }

    public void markAsRead() {
        IMManager.Companion.get().markMessageAsRead(chatId);
    }

    /**
     * Update status for sending messages
     */

    public void updateMessageStatus(ChatInfo info, String serverMsgId, String status) {
        if (cardView != null) {
            cardView.updateMessageStatus(info, serverMsgId, status);
            addCard(cardView);
            notifyDataSetChanged();
        }
    }

    public void updateMessageContent(String result) {
        if (cardView != null && !TextUtils.isEmpty(result)) {
            cardView.updateContent(result);
            notifyDataSetChanged();
        }
    }

    /**
     * The map stores whether receiving is allowed, the inverse of blocked, while the listener
     * receives the blocked flag as is.
     */
    public void updateReceiveState(boolean blocked) {
        ChatUtils.getInstance().updateReceiveMap(ChatUtils.getInstance().getTargetUid(), !blocked);
        if (listener != null) {
            listener.onReceiveState(blocked);
        }
    }

    /**
     * Send message
     */

    public void appendMessage(ChatInfo info, boolean isSync) {
        // isSync is handed to ChatCard both when the card is created and when messages are
        // appended to it.
        List<ChatInfo> infos = new ArrayList<>();
        infos.add(info);
        if (cardView == null) {
            cardView = new ChatCard(infos, isSync);
        } else {
            cardView.addMessages(infos, isSync);
        }
        addCard(cardView);
        notifyDataSetChanged();

        if (isReceiveEnabled()) {
            IMManager.Companion.get().markMessageAsRead(chatId);
        }

        if (listener != null) {
            listener.onCount(0);
        }
    }

    private static void logError(Throwable t) {
        t.printStackTrace();
    }

    public void setReceiveEnabled(boolean receiveEnabled) {
        this.receiveEnabled = receiveEnabled;
    }

    public void recallMessage(ChatInfo info) {
        if (cardView != null) {
            // Marks the message as recalled, then redraws that message by its id.
            cardView.recall(info);
            cardView.refreshMessage(info.getMsgId());
            notifyDataSetChanged();
        }
    }

    public void checkCanReceive() {
        LogUtils.logDebug("IMDebug", "Token : " + ChatUtils.getInstance().getToken());
        LogUtils.logDebug("IMDebug", "TargetUid : " + ChatUtils.getInstance().getTargetUid());
        CanReceiveApiImpl.get().canReceiveMessage(ChatUtils.getInstance().getToken(), ChatUtils.getInstance().getTargetUid())
                .subscribe(this::applyChatLimit, ChatAdapter::logError);
    }

    public Boolean isReceiveBlocked() {
        // True only when a state is stored for the target and that state is false; an unknown
        // target counts as not blocked.
        Boolean isReceive = ChatUtils.getInstance().getReceiveState(ChatUtils.getInstance().getTargetUid());
        return isReceive != null && !isReceive ? true : false;
    }

    public void updateStatus(String status) {
        if (cardView != null) {
            cardView.updateStatus(status);
            notifyDataSetChanged();
        }
    }

    private void applyChatLimit(CanChatResult result) {
        // Any non-zero blockStatus counts as blocked; the report actions from the result are kept
        // in the public fields.
        updateReceiveState(result.getBlockStatus() != 0);
        this.reportMsgAction = result.reportMsgAction;

        this.reportUserAction = result.reportUserAction;
    }
}
