/*
 * Runs the long-link client against the test server. tokenFor fetches an RtmInfo over Retrofit
 * with the user's token header. Member copies that answer into RtmInitData, starts a FunRtm and
 * logs in on the account it names. Members join room channels named by LongLinkArea and send chats
 * as SEND_CHAT commands to the server peer; their channel handlers unwrap each message and record
 * its text and sender. Idling the Robolectric main looper after the joins and after each chat runs
 * the queued work and fixes the order in which chats arrive.
 */
package com.prilelor.rtm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.prilelor.apisdk.retrofit.RetrofitFactory;
import com.prilelor.livevoice.model.rtm.rtmbase.RtmInfo;
import com.prilelor.livevoice.model.rtm.rtmbase.RtmInfoApi;
import com.prilelor.livevoice.net.message.NtCommand;
import com.prilelor.livevoice.net.message.NtCommandType;
import com.prilelor.livevoice.net.message.RmChatMessage;
import com.prilelor.livevoice.net.message.RmMessage;
import com.prilelor.livevoice.net.message.RmMessageType;
import com.prilelor.livevoice.utils.retrofit.BasicResponse;
import com.prilelor.rtm.base.FunRtmClientListener;
import com.prilelor.rtm.base.FunRtmResultCallBack;
import com.prilelor.rtm.base.RtmInitData;
import com.prilelor.rtm.model.FunErrorInfo;
import com.prilelor.rtm.model.FunMessage;
import com.prilelor.rtm.model.FunTimeSync;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import standin.LongLinkArea;
import standin.StandInBase;
import standin.State;

/** The long link: the token answer, login on the link it names, and a room's broadcasts. */
public class RoomBroadcastTest extends StandInBase {

    /** One user of the run: logged in on the long link as RtmInfoApiImpl and RtmManager do it. */
    private final class Member implements FunRtmClientListener {
        /**
         * Each Member adds its own new user to the server state, so three members are three
         * distinct accounts.
         */
        final State.User user = server.state.addUser("user");
        final FunRtm rtm = new FunRtm();
        /**
         * heard and heardFrom grow together, one entry per channel message: the chat text and the
         * sending member's id.
         */
        final List<String> heard = new ArrayList<>();
        final List<String> heardFrom = new ArrayList<>();
        /**
         * Set by login. say reads the server peer id from it, so login must come first.
         */
        RtmInfo info;
        boolean loggedIn;

        /**
         * Every connection field comes from the token answer and is copied across before init. The
         * client is used only after init.
         */
        Member login() throws Exception {
            info = tokenFor(user).data;
            RtmInitData data = new RtmInitData();
            data.setKey("YOUR_RTM_APP_KEY");
            data.setType(info.getClientSdk());
            data.setAddress(info.getHost());
            data.setPort(info.getPort());
            data.setSyncId(info.getSyncServerId());
            data.setSessionId(info.getRtmSessionId());
            data.setServerPrefix(info.getServerPrefix());
            rtm.init(app, data, this);
            // loggedIn becomes true only in onSuccess; a failure leaves it false, which the room
            // test checks after idling.
            rtm.getFunRtmClient().login(info.getToken(), info.getAccount(), 2, new FunRtmResultCallBack() {
                @Override
                public void onSuccess() {
                    loggedIn = true;
                }

                @Override
                public void onFailure(FunErrorInfo info) {
                }
            });
            return this;
        }

        void joinRoom(String channel) {
            // Each payload is an RmMessage whose data is an RmChatMessage. A parse failure is
            // rethrown as AssertionError rather than dropped.
            rtm.joinChannel(channel, (message, member) -> {
                try {
                    RmMessage rm = RmMessage.parseFrom(message.getMessage());
                    heard.add(RmChatMessage.parseFrom(rm.getData()).getMessage());
                    heardFrom.add(member.getUserId());
                } catch (Exception e) {
                    throw new AssertionError(e);
                }
            });
        }

        /** A room chat as RoomCommandSender.sendChat sends it: a SEND_CHAT command to the server peer. */
        void say(String text) {
            // The chat carries the text and the sender's uid as a string, wrapped in an RmMessage
            // of type CHAT. That becomes the data of an NtCommand of type SEND_CHAT, and the
            // command's bytes become the FunMessage.
            RmMessage chat = RmMessage.newBuilder().setType(RmMessageType.CHAT)
                    .setData(RmChatMessage.newBuilder().setMessage(text).setUid(String.valueOf(user.uid)).build().toByteString()).build();
            FunMessage message = new FunMessage();
            message.setMessage(NtCommand.newBuilder().setType(NtCommandType.SEND_CHAT).setData(chat.toByteString()).build().toByteArray());
            // The message goes to the server peer named by info.getServerId, not to the channel,
            // and no result callback is given.
            rtm.getFunRtmClient().sendMessageToPeer(info.getServerId(), message, null);
        }

        /**
         * Connection, error, token, time and peer-message events are ignored; these tests watch
         * only login and channel messages.
         */
        @Override public void onConnectionStateChanged(int state, int reason) { }
        @Override public void onErrorReceived(FunErrorInfo info) { }
        @Override public void onTokenExpired() { }
        @Override public void onUnauthorized() { }
        @Override public void onTimeSync(FunTimeSync sync) { }
        @Override public void onMessageReceived(FunMessage message, String peerId) { }
        @Override public void onRtmErrorReceived(FunErrorInfo info) { }
    }

    /**
     * Each call builds a service whose interceptor adds a token header: the user's token, or an
     * empty string for null. The 42 passed in is expected back as getClientTimestamp.
     * blockingFirst waits for the first answer.
     */
    private static BasicResponse<RtmInfo> tokenFor(State.User user) {
        RtmInfoApi api = RetrofitFactory.INSTANCE.createService(server.url(), RtmInfoApi.class,
                chain -> chain.proceed(chain.request().newBuilder().header("token", user == null ? "" : user.token).build()), null);
        return api.getRtmInfo("", 0, 42L, "device", "1", "", "", "").blockingFirst();
    }

    @Test
    public void rtmTokenNamesTheCallersAccountOnTheLinkAndRefusesAStranger() {
        State.User user = server.state.addUser("Asha");
        RtmInfo info = tokenFor(user).data;
        // The account is "u_" plus the uid, so uid 5 gives "u_5". With no token the answer's code
        // must be 401.
        assertEquals("u_" + user.uid, info.getAccount());
        assertTrue(info.getServerId().startsWith(info.getServerPrefix()));
        assertEquals(42L, info.getClientTimestamp());
        assertEquals(401, tokenFor(null).code);
    }

    @Test
    public void twoUsersInOneRoomHearEachOthersChat() throws Exception {
        Member a = new Member().login();
        Member b = new Member().login();
        Member outside = new Member().login();
        // Rooms 7 and 8 name separate channels, and outside sits alone in room 8.
        String room = LongLinkArea.link(server.state).roomChannel("7");
        a.joinRoom(room);
        b.joinRoom(room);
        outside.joinRoom(LongLinkArea.link(server.state).roomChannel("8"));
        // Runs the queued main-looper work so the logins and joins complete before loggedIn is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.loggedIn && b.loggedIn);

        a.say("hello from A");
        // Idling between the two chats delivers A's chat before B's is sent.
        shadowOf(Looper.getMainLooper()).idle();
        b.say("hello from B");
        shadowOf(Looper.getMainLooper()).idle();

        // Both members, the sender included, hear both chats in the order they were sent.
        assertEquals(List.of("hello from A", "hello from B"), b.heard);
        assertEquals(List.of("hello from A", "hello from B"), a.heard);
        // The first chat's recorded sender starts with the server prefix, as the server peer id
        // does, not with a's own account.
        assertTrue(b.heardFrom.get(0).startsWith(a.info.getServerPrefix()));
        assertEquals(List.of(), outside.heard);
    }
}
