/*
 * Declares the read-only accessors for BcLevelUpMessage, shared by the message and its builder.
 * Besides the fromUser, scope and NtClientAction nested fields, it carries a nested NtStoreItem
 * and a room id. Its string fields bgImg, bgImgV2, icon, iconV2, message and roomId each pair a
 * String getter with a ByteString getter.
 */
package com.prilelor.livevoice.net.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.util.List;
import java.util.Map;

public interface BcLevelUpMessageOrBuilder extends MessageOrBuilder {
    List<String> findInitializationErrors();

    NtClientAction getAction();

    NtClientActionOrBuilder getActionOrBuilder();

    @Override
    Map<Descriptors.FieldDescriptor, Object> getAllFields();

    String getBgImg();

    ByteString getBgImgBytes();

    @Override
    Message getDefaultInstanceForType();

    @Override
    Descriptors.Descriptor getDescriptorForType();

    @Override
    Object getField(Descriptors.FieldDescriptor field);

    NtUser getFromUser();

    NtUserOrBuilder getFromUserOrBuilder();

    String getIcon();

    ByteString getIconBytes();

    String getIconV2();

    ByteString getIconV2Bytes();

    int getId();

    String getInitializationErrorString();

    /**
     * Returns NtStoreItem's default instance when no item is set, so check hasItem first.
     * getItemOrBuilder reads the same field and, on a builder, may return the nested builder
     * itself.
     */
    NtStoreItem getItem();

    NtStoreItemOrBuilder getItemOrBuilder();

    String getMessage();

    ByteString getMessageBytes();

    Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof);

    Object getRepeatedField(Descriptors.FieldDescriptor field, int index);

    int getRepeatedFieldCount(Descriptors.FieldDescriptor field);

    String getRoomId();

    ByteString getRoomIdBytes();

    BcScope getScope();

    BcScopeOrBuilder getScopeOrBuilder();

    @Override
    UnknownFieldSet getUnknownFields();

    boolean hasAction();

    @Override
    boolean hasField(Descriptors.FieldDescriptor field);

    boolean hasFromUser();

    boolean hasItem();

    boolean hasOneof(Descriptors.OneofDescriptor oneof);

    boolean hasScope();

    @Override
    boolean isInitialized();

    /**
     * bgImgV2 is a separate field from bgImg, not a different encoding of it.
     */
    String getBgImgV2();

    ByteString getBgImgV2Bytes();
}
