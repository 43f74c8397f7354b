/*
 * Read access to a notice for the room broadcaster, carrying a notice kind, a reason, a ticket
 * string and a finish flag.
 */
package com.prilelor.livevoice.net.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface NtVoiceRoomBroadcasterNoticeOrBuilder extends
        MessageOrBuilder {

    /**
     * The raw number behind getNoctice, still readable when it matches no known Notice constant.
     */
    int getNocticeValue();

    NtVoiceRoomBroadcasterNotice.Notice getNoctice();

    String getReason();

    ByteString
    getReasonBytes();

    String getTicket();

    ByteString
    getTicketBytes();

    boolean getFinish();
}
