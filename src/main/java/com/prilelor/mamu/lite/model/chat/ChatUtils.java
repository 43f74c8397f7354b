/*
 * Keeps the current chat state in one lazily created singleton and gives static helpers for the
 * chat screens. That state covers the chat target, unread counts, a shared conversation adapter,
 * per-key receive flags and a recent user-to-room map. Conversation fetches and change notices
 * from IMManager are routed through listener maps keyed by caller. Text messages are serialized
 * with Gson and sent as bytes, and a local copy is built with buildChatInfo so it can be shown
 * before the server confirms. The long-press popup, revoke and delete helpers report usage events
 * and post EventBus messages with the affected message id.
 */
package com.prilelor.mamu.lite.model.chat;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.gson.Gson;
import com.prilelor.apisdk.rxbus.EventBus;
import com.prilelor.base.AppBase;
import com.prilelor.base.util.PrefsUtil;
import com.prilelor.base.util.ToastUtil;
import com.prilelor.im.base.EngineIM;
import com.prilelor.im.model.base.ChatInfo;
import com.prilelor.im.model.base.ConversationInfo;
import com.prilelor.im.model.base.CustomIMBuilder;
import com.prilelor.im.model.base.CustomParty;
import com.prilelor.im.model.base.CustomShare;
import com.prilelor.im.model.base.CustomText;
import com.prilelor.im.model.base.MessageStatus;
import com.prilelor.im.model.customElem.CustomIMData;
import com.prilelor.im.module.IMManager;
import com.prilelor.im.utils.IMUtils;
import com.prilelor.livevoice.model.useage.UsageApiImpl;
import com.prilelor.livevoice.ui.LiveVoiceApplication;
import com.prilelor.livevoice.ui.base.view.DialogHelper;
import com.prilelor.livevoice.ui.view.popup.AnchorTipView;
import com.prilelor.livevoice.utils.AppPreferences;
import com.prilelor.livevoice.utils.ContextWrapperUtils;
import com.prilelor.livevoice.utils.LanguageConfig;
import com.prilelor.livevoice.utils.LogUtils2;
import com.prilelor.livevoice.utils.ToastUtils;
import com.prilelor.livevoice.utils.events.EventMessage;
import com.prilelor.mamu.lite.R;
import com.prilelor.mamu.lite.model.UserManager;
import com.prilelor.mamu.lite.adapter.ConversationAdapter;
import com.prilelor.mamu.lite.adapter.ChatMessageAdapter;
import com.prilelor.mamu.lite.ui.activity.ActivityChat;
import com.prilelor.mamu.lite.util.ImLoginHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class ChatUtils {

    /**
     * Created on first getInstance call and never reset, so all target and count fields live for
     * the whole process.
     */
    private static ChatUtils mInstance;
    //talk target
    public String mFunId = "";
    public String mTargetUid = "";
    public String mTargetIcon = "";
    public String mTargetNickName = "";
    public static String SAY_HI_ID = "sayHi";
    public static String TEAM_ID = "customer";

    private ConversationAdapter mAdapterMessageInstance;

    /**
     * receive state by key
     */
    private volatile Map<String, Boolean> mReceiveMap = new HashMap<>();

    private int mTotalMessages = 0, mTotalNewsCount = 0, mFriendMessages = 0;

    /**
     * Maps a user key to a room id. Insertion order is used as recency order, see addUserRoomList.
     */
    private LinkedHashMap<String, String> mUserRoomList = new LinkedHashMap<>();

    private OnSuccessListener<Void> mSuccessListener;
    private OnFailureListener mFailureListener;

    /**
     * Listeners for one-off conversation-list fetches, looked up by key when the result arrives.
     */
    private HashMap<String, EngineIM.ReceiveMessageListener> mGetConversationListeners = new HashMap<>();
    /**
     * Listeners that all receive every conversation change notice; registering an existing key
     * replaces its listener.
     */
    private HashMap<String, EngineIM.ReceiveMessageListener> mSetConversationListeners = new HashMap<>();

    /**
     * Picks a preview string for a conversation row and returns "" when nothing fits. Non-empty
     * message text always wins, then a local-revoke status, then a per-type label. Strings are
     * resolved through a context wrapped with the configured locale, so previews follow the in-app
     * language, not the system one. Example: empty text with the local-revoked status and a
     * fromUid different from the stored user id gives revoke_peer; a matching or empty fromUid
     * gives revoke_you.
     */
    public static String getConversationText(Context context, ConversationInfo info) {

        Context contextWrapper = ContextWrapperUtils.wrapContext(context, LanguageConfig.getLocale(context));
        if (info != null) {
            if (info.getMsgStatus() != -100) {
                if (!TextUtils.isEmpty(info.getMessageText())) {
                    return info.getMessageText();
                } else if (info.getMsgStatus() == MessageStatus.INSTANCE.getMSG_STATUS_LOCAL_REVOKED()) {
                    return !TextUtils.isEmpty(info.getFromUid()) && !info.getFromUid().equals(AppPreferences.getUserId(contextWrapper)) ?
                            contextWrapper.getString(R.string.revoke_peer) : contextWrapper.getString(R.string.revoke_you);
                } else if (info.getMessageType() != -100) {
                    if (info.getMessageType() == IMUtils.INSTANCE.getTYPE_TEXT()) {
                        CustomText customText = CustomIMBuilder.Companion.parseTextMessage(info.getMessageData());
                        // A text message whose parsed content is empty falls through to the final
                        // "".
                        if (!TextUtils.isEmpty(customText.getContent())) {
                            return customText.getContent();
                        }
                    } else if (info.getMessageType() == IMUtils.INSTANCE.getTYPE_SYSTEM()) {
                        return contextWrapper.getResources().getString(R.string.bot_system_message);
                    } else if (info.getMessageType() == IMUtils.INSTANCE.getTYPE_SHARE()) {
                        if (info.getMessageData() != null) {
                            CustomShare customShare = CustomIMBuilder.Companion.parseShareMessage(info.getMessageData());
                            return customShare != null ? customShare.getTitle() : "";
                        } else {
                            return contextWrapper.getString(R.string.message_new);
                        }
                    } else if (info.getUid().equals(TEAM_ID)) {
                        // customer service conversations show no preview text
                    } else if (info.getMessageType() == IMUtils.INSTANCE.getTYPE_GIFT()) {
                        if (info.getMessageData() != null) {
                            // When data is present, a gift from another user shows send_gift_bot
                            // and the user's own gift shows receive_gift_bot. A failed parse shows
                            // message_new, and null data falls through to "".
                            return CustomIMBuilder.Companion.parseGiftMessage(info.getMessageData()) != null ?
                                    (!TextUtils.isEmpty(info.getFromUid()) && !info.getFromUid().equals(AppPreferences.getUserId(contextWrapper))) ? contextWrapper.getString(R.string.send_gift_bot) : contextWrapper.getString(R.string.receive_gift_bot) :
                                    contextWrapper.getString(R.string.message_new);
                        }
                    } else if (info.getMessageType() == IMUtils.INSTANCE.getTYPE_VOICE()) {
                        return contextWrapper.getString(R.string.message_audio);
                    } else if (info.getMessageType() == IMUtils.INSTANCE.getTYPE_PARTY()) {
                        CustomParty party = CustomIMBuilder.Companion.parsePartyMessage(info.getMessageData());
                        // Party type 1 gets the live label; any other type, or a null parse, gets
                        // the game label.
                        if (party != null && party.getType() == 1) {
                            return "[" + contextWrapper.getString(R.string.im_party_card_live) + "]";
                        } else {
                            return "[" + contextWrapper.getString(R.string.im_party_card_game) + "]";
                        }
                    } else if (info.getMessageType() == IMUtils.INSTANCE.getTYPE_SHARE_AGENCY()) {
                        if (info.getMessageData() != null) {
                            CustomShare customShare = CustomIMBuilder.Companion.parseShareMessage(info.getMessageData());
                            return customShare != null ? customShare.getTitle() : "";
                        } else {
                            return contextWrapper.getString(R.string.message_new);
                        }
                    } else {
                        return contextWrapper.getString(R.string.message_new);
                    }
                }
            }
        }
        return "";
    }

    /**
     * Lazy creation with no locking, so the first call is expected on one thread.
     */
    public static ChatUtils getInstance() {
        if (mInstance == null) {
            mInstance = new ChatUtils();
        }
        return mInstance;
    }

    /**
     * Sends a text message to targetUid. It builds the custom payload from stored ids, app
     * language and country code, with the current chat target uid as an extra field. The payload
     * is serialized to JSON and sent as raw bytes.
     */
    public static void sendMessage(Context context, ChatMessageAdapter adapterChat, String content, String targetUid) {


        CustomIMData customIMData = CustomIMBuilder.Companion.buildTextMessage("im-4fun",
                AppPreferences.getFunId(context), targetUid, AppPreferences.getUserId(context), !TextUtils.isEmpty(ChatUtils.getInstance().getTargetUid()) ?
                        ChatUtils.getInstance().getTargetUid() : "", false,
                PrefsUtil.getAppLanguage(context, "en"), AppPreferences.getCountryCodeFromProperty(context), content, 0);

        String customData = new Gson().toJson(customIMData, CustomIMData.class);

        // sendMessage returns the message id at once, before the result arrives; the listener
        // later adds the server ChatInfo with false.
        String msgId = IMManager.Companion.get().sendMessage(customData.getBytes(), targetUid, new EngineIM.SendMessageListener() {

            @Override
            public void onSuccess(@NotNull ChatInfo chatInfo) {
                if (adapterChat != null) {
                    LogUtils2.logDebug("IMDebug", "ServerData : " + chatInfo.toString());
                    adapterChat.addMessage(chatInfo, false);
                }
            }

            @Override
            public void onFailed(ChatInfo chatInfo, int error, String message) {
                LogUtils2.logDebug("IMDebug", "Error : " + message);
                ImLoginHelper.reportImError("Chat_sendMessage", error, message);
            }
        });
        // The local copy is added with true right after sending, so it appears before
        // confirmation. A null msgId means nothing local is shown.
        if (adapterChat != null) {
            if (msgId != null) {
                adapterChat.addMessage(buildChatInfo(msgId, customIMData, content), true);
            }
        }

    }

    /**
     * Removing the key first makes put insert it at the end, because put alone keeps an existing
     * key's place in a LinkedHashMap. Example: order A,B,C, then adding A gives B,C,A. The
     * customer-service and say-hi keys are never stored.
     */
    public void addUserRoomList(String key, String roomId) {
        if (!key.equals(TEAM_ID) && !key.equals(SAY_HI_ID)) {
            mUserRoomList.remove(key);
            mUserRoomList.put(key, roomId);
        }
    }

    /**
     * Uses the three-argument setTarget, so mFunId is kept while uid, icon and name become "".
     */
    public void clearDatas() {
        setTarget("", "", "");
    }

    public void clearReceiveMap() {
        mReceiveMap.clear();
    }

    /**
     * Requests one page of 20 conversations starting at seq. The result goes to whichever listener
     * is stored under key when the callback fires, so registering the same key again redirects a
     * request that is still pending. Entries are only replaced, never removed.
     */
    public void getConversationList(final String key, long seq, EngineIM.ReceiveMessageListener messageListener) {
        LogUtils2.logDebug("IMDebug", "nextSeq : " + seq);
        mGetConversationListeners.put(key, messageListener);
        IMManager.Companion.get().getConversationList(seq, 20, new EngineIM.ReceiveMessageListener() {
            @Override
            public void onError(int code, @NotNull String error) {
                if (mGetConversationListeners.get(key) != null) {
                    mGetConversationListeners.get(key).onError(code, error);
                }
            }

            @Override
            public <T> void receiveMessage(T data, @NotNull Object... listIsFinished) {
                if (mGetConversationListeners.get(key) != null) {
                    mGetConversationListeners.get(key).receiveMessage(data, listIsFinished);
                }
            }
        });

    }

    public int getFriendMessage() {
        return mFriendMessages;
    }

    public String getFunId() {
        return mFunId;
    }

    public String getIconUrl() {
        return UserManager.getInstance(AppBase.getAppContext()).getUserHeadUrl();
    }


    /**
     * Lazily creates one shared adapter so every caller shows the same conversation list;
     * reNewMessageInstance swaps it for a fresh one.
     */
    public ConversationAdapter getMessageInstance() {
        if (mAdapterMessageInstance == null) {
            mAdapterMessageInstance = new ConversationAdapter(true);
        }
        return mAdapterMessageInstance;
    }

    public String getNickName() {
        return UserManager.getInstance(AppBase.getAppContext()).getUserNickname();
    }

    /**
     * Returns null, not false, for a key that updateReceiveMap never set.
     */
    public Boolean getReceiveState(String key) {
        return mReceiveMap.get(key);
    }

    public String getTargetIcon() {
        return mTargetIcon;
    }

    public String getTargetNickName() {
        return mTargetNickName;
    }

    public String getTargetUid() {
        return mTargetUid;
    }

    public String getToken() {
        return UserManager.getInstance(AppBase.getAppContext()).getToken();
    }

    public int getTotalMessages() {
        return mTotalMessages;
    }

    public int getTotalNewsCount() {
        return mTotalNewsCount;
    }

    public String getUid() {
        return UserManager.getInstance(AppBase.getAppContext()).getUserId();
    }

    public LinkedHashMap<String, String> getUserRoomList() {
        return mUserRoomList;
    }

    public boolean isLogin() {
        return UserManager.getInstance(AppBase.getAppContext()).getIsLogin();
    }

    /**
     * True only when both ids are non-empty and equal.
     */
    public boolean isSendToSelf(String newTag) {
        return !TextUtils.isEmpty(getUid()) && !TextUtils.isEmpty(newTag) && getUid().equals(newTag);
    }

    public ConversationAdapter reNewMessageInstance() {
        mAdapterMessageInstance = new ConversationAdapter(true);
        return mAdapterMessageInstance;
    }

    /**
     * Stores the listener under key and then registers a new wrapper with IMManager. Each wrapper
     * forwards every error and message to all listeners in the map, including ones added later.
     */
    public void setConversationListener(final String key, EngineIM.ReceiveMessageListener messageListener) {
        mSetConversationListeners.put(key, messageListener);
        IMManager.Companion.get().setConversationListener(new EngineIM.ReceiveMessageListener() {
            @Override
            public void onError(int code, @NotNull String error) {
                for (EngineIM.ReceiveMessageListener item : mSetConversationListeners.values()) {
                    item.onError(code, error);
                }
            }

            @Override
            public <T> void receiveMessage(T data, @NotNull Object... listIsFinished) {
                for (EngineIM.ReceiveMessageListener item : mSetConversationListeners.values()) {
                    item.receiveMessage(data, listIsFinished);
                }
            }
        });
    }

    /**
     * Pushes both counts to LogUtils2 on each change; setTotalMessages does the same, but
     * setTotalNewsCount does not.
     */
    public void setFriendMessage(int mFriendMessage) {
        this.mFriendMessages = mFriendMessage;
        LogUtils2.updateMessageCount(mTotalMessages, mFriendMessages);
    }


    public void setFunId(String mFunId) {
        this.mFunId = mFunId;
    }


    public void setSuccessListener(OnSuccessListener<Void> mCallBackSuccess) {
        this.mSuccessListener = mCallBackSuccess;
    }

    /**
     * Turns every revoke notice from IMManager into an EventBus event carrying the revoked message
     * id, the same event a successful local revoke sends.
     */
    public static void setRevokeListener() {
        IMManager.Companion.get().addRevokeMessageListener(msgId -> EventBus.getEventBus().sendEvent(EventMessage.ofTarget(msgId)));
    }

    public void setTarget(String uid, String icon, String name) {
        this.mTargetUid = uid;
        this.mTargetIcon = icon;
        this.mTargetNickName = name;
    }

    public void setTargetNickName(String mTargetNickName) {
        this.mTargetNickName = mTargetNickName;
    }


    public void setTargetUid(String mTargetUid) {
        this.mTargetUid = mTargetUid;
    }

    public void setTotalMessages(int mTotalMessage) {
        this.mTotalMessages = mTotalMessage;
        LogUtils2.updateMessageCount(mTotalMessages, mFriendMessages);
    }

    public void setTotalNewsCount(int mTotalNewsCount) {
        this.mTotalNewsCount = mTotalNewsCount;
    }

    public void setUserRoomList(LinkedHashMap<String, String> mUserRoomIdList) {
        this.mUserRoomList = mUserRoomIdList;
    }

    /**
     * Opens the chat screen only when name is non-empty, and shows a network error toast
     * otherwise. Only from and icon go into the intent. funId, uid and name are kept in this
     * singleton, so they must be set before the activity starts.
     */
    public void startTalkActivity(Context context, String funId, String uid, String icon, String name, String from) {
        if (!TextUtils.isEmpty(name)) {
            setTarget(funId, uid, icon, name);
            Intent talkActivityIntent = new Intent(context, ActivityChat.class);
            talkActivityIntent.putExtra("from", from);
            talkActivityIntent.putExtra("icon", icon);
            // Needed because context may be a non-Activity context, and Android requires a new
            // task to start an activity from one.
            talkActivityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(talkActivityIntent);
        } else {
            ToastUtil.showShortText(context, context.getString(R.string.common_err_tip_network));
        }
    }

    public void updateReceiveMap(String key, final boolean isReceived) {
        if (mReceiveMap != null) {
            mReceiveMap.put(key, isReceived);
        }
    }

    /**
     * Unlike the three-argument version, this one also replaces mFunId.
     */
    public void setTarget(String funId, String uid, String icon, String name) {
        this.mFunId = funId;
        this.mTargetUid = uid;
        this.mTargetIcon = icon;
        this.mTargetNickName = name;
    }

    /**
     * Shows the copy, revoke and delete popup for one chat message anchored at anchorView. Each
     * click closes the popup and sends an im_op_click usage event whose status is 1 for copy, 2
     * for revoke and 3 for delete. Because map is shared by all clicks, each click overwrites
     * status before reporting.
     */
    public static void popChatOpView(View itemView, ChatInfo mChatInfo, String text, View anchorView) {
        AnchorTipView anchorTipView = new AnchorTipView(itemView.getContext(),
                R.layout.layout_chat_op_view, anchorView, (ViewGroup) itemView.getRootView());
        Map<String, String> map = new HashMap<>();
        map.put("event", "im_op_click");
        View.OnClickListener clickListener = view -> {
            anchorTipView.dismiss();
            switch (view.getId()) {
                case R.id.chat_copy:
                    map.put("status", "1");
                    UsageApiImpl.get().report(view.getContext(), "event_im", new Gson().toJson(map));
                    ClipboardManager cm = (ClipboardManager) itemView.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData mClipData = ClipData.newPlainText(null, text);
                    cm.setPrimaryClip(mClipData);
                    ToastUtils.showShortToast(itemView.getContext(), itemView.getContext().getString(R.string.copy_success));
                    break;

                case R.id.chat_delete:
                    map.put("status", "3");
                    UsageApiImpl.get().report(view.getContext(), "event_im", new Gson().toJson(map));
                    // Casts itemView's context to Activity, so the row must be inflated with an
                    // Activity context.
                    DialogHelper.showConfirmDialog((Activity) itemView.getContext(), "", itemView.getContext().getResources().getString(R.string.main_im_conv_delete_tip),
                            itemView.getContext().getResources().getString(R.string.common_cancel),
                            itemView.getContext().getResources().getString(R.string.str_no),
                            new DialogHelper.ConfirmCallback() {
                                @Override
                                public void confirm() {
                                    // Deletes only after the dialog's confirm callback; cancel
                                    // does nothing.
                                    ChatUtils.deleteChat(itemView.getContext(), mChatInfo);
                                }

                                @Override
                                public void cancel() {

                                }
                            });
                    break;

                case R.id.chat_revoke:
                    map.put("status", "2");
                    UsageApiImpl.get().report(view.getContext(), "event_im", new Gson().toJson(map));
                    IMManager.Companion.get().revokeMessage(mChatInfo, new EngineIM.IMCallBack() {
                        @Override
                        public void onSuccess() {
                            // Sends the same msgId event as setRevokeListener, so views refresh
                            // the same way for local and remote revokes.
                            EventBus.getEventBus().sendEvent(EventMessage.ofTarget(mChatInfo.getMsgId()));
                        }

                        @Override
                        public void onFailed(int error, String message) {
                            Toast.makeText(itemView.getContext(), itemView.getContext().getResources().getString(R.string.revoke_failed), Toast.LENGTH_LONG).show();
                        }
                    });
                    break;
                default:
                    break;
            }
        };
        // Copy is offered only when there is text to copy.
        if (TextUtils.isEmpty(text)) {
            anchorTipView.findViewById(R.id.chat_copy).setVisibility(View.GONE);
        } else {
            anchorTipView.findViewById(R.id.chat_copy).setVisibility(View.VISIBLE);
        }
        // own messages can be revoked within two minutes, gifts excepted
        if (System.currentTimeMillis() - mChatInfo.getTimeStamp() * 1000 <= 2 * 60 * 1000 &&
                mChatInfo.isSelf() && (mChatInfo.getMessageData() == null ||
                mChatInfo.getMessageType() != IMUtils.INSTANCE.getTYPE_GIFT())) {
            anchorTipView.findViewById(R.id.chat_revoke).setVisibility(View.VISIBLE);
        } else {
            anchorTipView.findViewById(R.id.chat_revoke).setVisibility(View.GONE);
        }
        anchorTipView.findViewById(R.id.chat_copy).setOnClickListener(clickListener);
        anchorTipView.findViewById(R.id.chat_revoke).setOnClickListener(clickListener);
        anchorTipView.findViewById(R.id.chat_delete).setOnClickListener(clickListener);
    }

    /**
     * Deletes one message without notifying anyone on success; a failure shows the error code and
     * text in a toast using the application context.
     */
    public static void deleteMessage(ChatInfo chatInfo) {
        List<ChatInfo> list = new ArrayList<>();
        list.add(chatInfo);
        IMManager.Companion.get().deleteMessages(list, new EngineIM.IMCallBack() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onFailed(int error, String message) {
                LogUtils2.logDebug("IMDebug", "Delete error : " + error + " " + message);
                ToastUtil.showShortText(AppBase.getAppContext(), "ErrorCode : " + error + "  Desc : " + message);
            }
        });
    }

    /**
     * Like deleteMessage, but success posts a target-changed event with the message id so
     * listeners can update, and the error toast uses the given context.
     */
    public static void deleteChat(Context context, ChatInfo chatInfo) {
        List<ChatInfo> list = new ArrayList<>();
        list.add(chatInfo);
        IMManager.Companion.get().deleteMessages(list, new EngineIM.IMCallBack() {
            @Override
            public void onSuccess() {
                EventBus.getEventBus().sendEvent(EventMessage.ofTargetChanged(chatInfo.getMsgId()));
            }

            @Override
            public void onFailed(int error, String message) {
                ToastUtil.showShortText(context, "ErrorCode : " + error + "  Desc : " + message);
            }
        });
    }

    /**
     * Builds the sender's local ChatInfo for a message just sent, using the current user's name,
     * icon and id and a time in seconds. Time in seconds is what popChatOpView's revoke window
     * expects.
     */
    public static ChatInfo buildChatInfo(String msgId, CustomIMData customIMData, String content) {
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setMsgId(msgId);
        UserManager userInfo = UserManager.getInstance(LiveVoiceApplication.getAppContext());
        chatInfo.setUserName(userInfo.getUserNickname());
        chatInfo.setUserIcon(userInfo.getUserHeadUrl());
        // Writes the current target's nickname into the passed payload, so the caller's
        // customIMData is changed as well.
        customIMData.setToNickName(ChatUtils.getInstance().getTargetNickName());
        chatInfo.setMessageData(customIMData);
        chatInfo.setMessageText(content);
        chatInfo.setTimeStamp(System.currentTimeMillis() / 1000);
        chatInfo.setSelf(true);
        chatInfo.setMessageType(6);
        chatInfo.setUid(userInfo.getUserId());
        return chatInfo;
    }
}
