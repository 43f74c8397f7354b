package com.prilelor.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;
import com.prilelor.im.base.EngineIM;
import com.prilelor.im.model.base.ChatInfo;
import com.prilelor.im.model.base.ConversationInfo;
import com.prilelor.im.model.base.CustomIMBuilder;
import com.prilelor.im.module.IMManager;
import com.prilelor.im.utils.IMUtils;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import standin.ImArea;
import standin.StandInBase;

/** 1:1 chat: a message one user sends reaches the other's conversation list through the server. */
public class ImConversationTest extends StandInBase {

    /**
     * Callback for login and logout whose outcome the test does not check; a failed login shows up
     * in the later assertions instead.
     */
    private static final EngineIM.IMCallBack IGNORE = new EngineIM.IMCallBack() {
        @Override
        public void onFailed(int code, String message) {
        }

        @Override
        public void onSuccess() {
        }
    };

    @Test
    public void aTextMessageReachesTheOtherUsersConversationList() {
        String a = String.valueOf(server.state.addUser("Asha").uid);
        String b = String.valueOf(server.state.addUser("Bilal").uid);
        IMManager im = IMManager.Companion.get();
        // The same ext value is passed into buildTextMessage below.
        im.setExt("im-4fun");

        im.login(b, "sig", IGNORE);
        // Serialized to JSON, whose bytes are the payload sent to a.
        String json = new Gson().toJson(CustomIMBuilder.Companion.buildTextMessage(
                "im-4fun", b, a, b, a, false, "en", "IN", "hi Asha"));
        List<ChatInfo> sent = new ArrayList<>();
        im.sendMessage(json.getBytes(), a, new EngineIM.SendMessageListener() {
            @Override
            public void onSuccess(ChatInfo info) {
                sent.add(info);
            }

            @Override
            public void onFailed(ChatInfo info, int code, String error) {
            }
        });
        im.logout(IGNORE);
        // Runs queued main-thread work so the send callback has fired before the sent list is
        // counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, sent.size());
        // The server's history between a and b must hold b's message as its first entry.
        assertEquals(b, ImArea.mailboxes(server.state).history(a, b).get(0).getSender());

        im.login(a, "sig", IGNORE);
        shadowOf(Looper.getMainLooper()).idle();
        List<ConversationInfo> conversations = new ArrayList<>();
        im.getConversationList(0, 20, new EngineIM.ReceiveMessageListener() {
            @Override
            @SuppressWarnings("unchecked")
            public <T> void receiveMessage(T data, Object... args) {
                conversations.addAll((List<ConversationInfo>) data);
            }

            @Override
            public void onError(int code, String errorMessage) {
            }
        });
        shadowOf(Looper.getMainLooper()).idle();

        // Exactly one conversation, keyed by the other party b, holding the single unread text,
        // which decodes back to its content.
        assertEquals(1, conversations.size());
        ConversationInfo withB = conversations.get(0);
        assertEquals(b, withB.getUid());
        assertEquals(1, withB.getUnReadCount());
        assertEquals(IMUtils.INSTANCE.getTYPE_TEXT(), withB.getMessageType());
        assertNotNull(withB.getMessageData());
        assertEquals("hi Asha", CustomIMBuilder.Companion.parseTextMessage(withB.getMessageData()).getContent());
    }
}
