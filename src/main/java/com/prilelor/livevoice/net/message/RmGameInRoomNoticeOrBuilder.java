/*
 * Offers a read-only view of an in-room game notice, shared by the protobuf message and its
 * builder. Alongside the game id, game type, message type and a message text, it carries the
 * sending user and a repeated list of per-language entries, each an RmGameNoticeLangMsg.
 */
package com.prilelor.livevoice.net.message;

import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.Descriptors;
import java.util.List;
import java.util.Map;

public interface RmGameInRoomNoticeOrBuilder extends MessageOrBuilder {
    List findInitializationErrors();

    @Override
    Map getAllFields();

    @Override
    Message getDefaultInstanceForType();

    @Override
    Descriptors.Descriptor getDescriptorForType();

    @Override
    Object getField(Descriptors.FieldDescriptor field);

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

    ByteString getMessageBytes();

    int getMessageType();

    Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof);

    Object getRepeatedField(Descriptors.FieldDescriptor field, int index);

    int getRepeatedFieldCount(Descriptors.FieldDescriptor field);

    @Override
    UnknownFieldSet getUnknownFields();

    @Override
    boolean hasField(Descriptors.FieldDescriptor field);

    boolean hasFromUser();

    boolean hasOneof(Descriptors.OneofDescriptor oneof);

    @Override
    boolean isInitialized();
}
