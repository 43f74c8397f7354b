/*
 * Builds each chat-limit Retrofit interface against the test server's URL with Gson conversion and
 * RxJava2 call adapters, then reads each reply synchronously with blockingFirst. Users are created
 * directly in server state. Each call passes the caller's token plus the other user's uid as a
 * string.
 */
package com.prilelor.mamu.lite.model.retrofit.chatlimit;

import static org.junit.Assert.assertEquals;

import com.prilelor.mamu.lite.model.gson.Gson_Result;
import com.prilelor.mamu.lite.model.retrofit.chatlimit.blacklist.BlackListApi;
import com.prilelor.mamu.lite.model.retrofit.chatlimit.canchat.CanChatApi;
import com.prilelor.mamu.lite.model.retrofit.chatlimit.canchat.CanChatResult;
import com.prilelor.mamu.lite.model.retrofit.chatlimit.canreceive.CanReceiveApi;

import org.junit.Test;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import standin.StandInBase;
import standin.State;

/** The chat's block checks (C1) through the app's own chat-limit services, against the stand-in. */
public class ChatLimitTest extends StandInBase {

    /**
     * Builds a new Retrofit for every service requested, all pointed at the server's base URL.
     */
    private <T> T service(Class<T> type) {
        return new Retrofit.Builder().baseUrl(server.url()).addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build().create(type);
    }

    @Test
    public void aBlockedUserCannotWriteAndTheBlockerDoesNotReceive() {
        State.User asha = server.state.addUser("Asha");
        State.User bilal = server.state.addUser("Bilal");
        String a = String.valueOf(asha.uid);
        String b = String.valueOf(bilal.uid);
        CanChatApi canChat = service(CanChatApi.class);
        // With no block in place, the check from the second user to the first answers "true".
        assertEquals("true", canChat.canChat(bilal.token, a).blockingFirst().data.getCanChat());

        // Passing 1 as the third argument adds the block, and passing 2 further down removes it.
        // The reply data here is the string "true".
        assertEquals("true", service(BlackListApi.class).getBlackList(asha.token, b, 1).blockingFirst().data);
        CanChatResult bilalToAsha = canChat.canChat(bilal.token, a).blockingFirst().data;
        assertEquals("false", bilalToAsha.getCanChat());
        // The sender's check reports block type 2, while the blocker's receive check reports 1, so
        // the two sides of one block see different values.
        assertEquals(2, bilalToAsha.getBlockType());
        assertEquals(1, service(CanReceiveApi.class).canReceive(asha.token, b).blockingFirst().data.getBlockType());

        service(BlackListApi.class).getBlackList(asha.token, b, 2).blockingFirst();
        assertEquals("true", canChat.canChat(bilal.token, a).blockingFirst().data.getCanChat());
    }

    @Test
    public void blockingOneselfIsTurnedDown() {
        State.User asha = server.state.addUser("Asha");
        Gson_Result<String> r = service(BlackListApi.class).getBlackList(asha.token, String.valueOf(asha.uid), 1).blockingFirst();
        // The self-block comes back as code 1401 inside the Gson_Result envelope rather than as an
        // HTTP failure, since blockingFirst returns normally.
        assertEquals(1401, r.code);
    }
}
