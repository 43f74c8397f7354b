/*
 * Offers a read-only view of an in-room game notice, shared by the protobuf message and its
 * builder. Alongside the game id, game type, message type and a message text, it carries the
 * sending user and a repeated list of per-language entries, each an RmGameNoticeLangMsg.
 */
package com.prilelor.livevoice.net.message;

import com.google.protobuf.d1_2;
import com.google.protobuf.g1_2;
import com.google.protobuf.i_2;
import com.google.protobuf.j1_2;
import com.google.protobuf.o2_2;
import com.google.protobuf.o_2;
import java.util.List;
import java.util.Map;

public interface RmGameInRoomNoticeOrBuilder extends j1_2 {
    List findInitializationErrors();

    @Override
    Map getAllFields();

    @Override
    d1_2 getDefaultInstanceForType();

    @Override
    g1_2 getDefaultInstanceForType_2();

    @Override
    o_2.b_2 getDescriptorForType();

    @Override
    Object getField(o_2.g_2 field);

    NtUser getFromUser();

    NtUserOrBuilder getFromUserOrBuilder();

    int getGameId();

    int getGameType();

    String getInitializationErrorString();

    /**
     * The index must run from 0 to getLangMsgCount() minus 1. getLangMsgList and
     * getLangMsgOrBuilderList expose the same entries in the same order.
     */
    RmGameNoticeLangMsg getLangMsg(int index);

    int getLangMsgCount();

    List<RmGameNoticeLangMsg> getLangMsgList();

    RmGameNoticeLangMsgOrBuilder getLangMsgOrBuilder(int index);

    List<? extends RmGameNoticeLangMsgOrBuilder> getLangMsgOrBuilderList();

    String getMessage();

    i_2 getMessageBytes();

    int getMessageType();

    o_2.g_2 getOneofFieldDescriptor(o_2.l_2 oneof);

    Object getRepeatedField(o_2.g_2 field, int index);

    int getRepeatedFieldCount(o_2.g_2 field);

    @Override
    o2_2 getUnknownFields();

    @Override
    boolean hasField(o_2.g_2 field);

    boolean hasFromUser();

    boolean hasOneof(o_2.l_2 oneof);

    @Override
    boolean isInitialized();
}
