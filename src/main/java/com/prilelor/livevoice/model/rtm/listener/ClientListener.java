package com.prilelor.livevoice.model.rtm.listener;

import com.prilelor.livevoice.net.message.NtCommand;
import com.prilelor.livevoice.net.message.NtCommandType;

/**
 * Hears the client commands (NtCommand) that the server sends to this user, from the long link
 * (RtmManager) or the HTTP fallback (MessageClient). Only the types getSupportType accepts arrive;
 * a command whose error is set and not OK goes to onErrorReceived.
 */
public abstract class ClientListener {

    public abstract boolean getSupportType(NtCommandType type);

    public abstract void onMessageReceived(NtCommand command, String extra);

    public void onErrorReceived(NtCommand command) {
    }

    public void onConnectionStateChanged(int state, int reason) {
    }
}
