/*
 * Declares read-only accessors for an egg broadcast message: id, room id, action string,
 * background image, icon and egg icon URLs. It nests the sending NtUser and a BcScope. Each of
 * those has a plain getter, an OrBuilder view and a has... check. All String fields have ByteString twins
 * through their ...Bytes getters.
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

public interface BcEggMessageOrBuilder extends MessageOrBuilder {
    List findInitializationErrors();

    /**
     * action is a plain String here, while BcCharmLevelUpMessage and the game win messages carry a
     * nested NtClientAction.
     */
    String getAction();

    ByteString getActionBytes();

    @Override // com.google.protobuf.MessageOrBuilder
    Map getAllFields();

    String getBgImg();

    ByteString getBgImgBytes();

    @Override // com.google.protobuf.MessageOrBuilder
    Message getDefaultInstanceForType();

    @Override // com.google.protobuf.MessageOrBuilder
    Descriptors.Descriptor getDescriptorForType();

    String getEggIcon();

    ByteString getEggIconBytes();

    @Override // com.google.protobuf.MessageOrBuilder
    Object getField(Descriptors.FieldDescriptor fieldDescriptor);

    NtUser getFromUser();

    NtUserOrBuilder getFromUserOrBuilder();

    String getIcon();

    ByteString getIconBytes();

    int getId();

    String getInitializationErrorString();

    Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneofDescriptor);

    Object getRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int index);

    int getRepeatedFieldCount(Descriptors.FieldDescriptor fieldDescriptor);

    String getRoomId();

    ByteString getRoomIdBytes();

    BcScope getScope();

    BcScopeOrBuilder getScopeOrBuilder();

    @Override // com.google.protobuf.MessageOrBuilder
    UnknownFieldSet getUnknownFields();

    @Override // com.google.protobuf.MessageOrBuilder
    boolean hasField(Descriptors.FieldDescriptor fieldDescriptor);

    /**
     * hasFromUser and hasScope report whether the nested user or scope message is present. Test
     * them before reading the nested values.
     */
    boolean hasFromUser();

    boolean hasOneof(Descriptors.OneofDescriptor oneofDescriptor);

    boolean hasScope();

    @Override // com.google.protobuf.MessageLiteOrBuilder
    boolean isInitialized();
}
