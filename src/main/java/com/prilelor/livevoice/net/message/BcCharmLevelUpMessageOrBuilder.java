/*
 * Declares read-only accessors for a charm level-up broadcast. Beside the id, type, room id,
 * message text and image URLs, it nests three messages: an NtClientAction, the sending NtUser and
 * a BcScope. Each nested message has a plain getter, an OrBuilder getter and a has... check. Here
 * the action is a nested NtClientAction message, not the String action used by BcEggMessage and
 * BcGiftMessage.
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

public interface BcCharmLevelUpMessageOrBuilder extends MessageOrBuilder {
    List findInitializationErrors();

    /**
     * getAction and getActionOrBuilder read the same nested field; the second returns the
     * NtClientActionOrBuilder view.
     */
    NtClientAction getAction();

    NtClientActionOrBuilder getActionOrBuilder();

    @Override // com.google.protobuf.MessageOrBuilder
    Map getAllFields();

    String getBgImg();

    ByteString getBgImgBytes();

    @Override // com.google.protobuf.MessageOrBuilder
    Message getDefaultInstanceForType();

    @Override // com.google.protobuf.MessageOrBuilder
    Descriptors.Descriptor getDescriptorForType();

    @Override // com.google.protobuf.MessageOrBuilder
    Object getField(Descriptors.FieldDescriptor fieldDescriptor);

    NtUser getFromUser();

    NtUserOrBuilder getFromUserOrBuilder();

    String getIcon();

    ByteString getIconBytes();

    int getId();

    String getInitializationErrorString();

    String getMessage();

    ByteString getMessageBytes();

    String getNewBgImg();

    ByteString getNewBgImgBytes();

    int getNewCountDown();

    String getNewIcon();

    ByteString getNewIconBytes();

    String getNewRewardIcon();

    ByteString getNewRewardIconBytes();

    Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneofDescriptor);

    Object getRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int index);

    int getRepeatedFieldCount(Descriptors.FieldDescriptor fieldDescriptor);

    String getRoomId();

    ByteString getRoomIdBytes();

    BcScope getScope();

    BcScopeOrBuilder getScopeOrBuilder();

    int getType();

    @Override // com.google.protobuf.MessageOrBuilder
    UnknownFieldSet getUnknownFields();

    /**
     * hasAction, hasFromUser and hasScope tell a nested message that was set apart from one that
     * was never set. Check them before treating the plain getter's result as real data.
     */
    boolean hasAction();

    @Override // com.google.protobuf.MessageOrBuilder
    boolean hasField(Descriptors.FieldDescriptor fieldDescriptor);

    boolean hasFromUser();

    boolean hasOneof(Descriptors.OneofDescriptor oneofDescriptor);

    boolean hasScope();

    @Override // com.google.protobuf.MessageLiteOrBuilder
    boolean isInitialized();
}
