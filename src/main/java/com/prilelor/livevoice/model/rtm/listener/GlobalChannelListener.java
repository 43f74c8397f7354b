package com.prilelor.livevoice.model.rtm.listener;

import com.prilelor.livevoice.net.message.BcMessage;
import com.prilelor.livevoice.net.message.BcMessageType;

/** Hears the broadcast channels' messages (BcMessage) of the types it supports. */
public interface GlobalChannelListener {

    boolean getSupportType(BcMessageType type);

    void onMessageReceived(BcMessage message);
}
