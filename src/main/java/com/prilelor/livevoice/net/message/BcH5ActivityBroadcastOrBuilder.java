/*
 * Declares the read-only accessors for the BcH5ActivityBroadcast protobuf message, so callers can
 * read its fields the same way from a built message or from a builder that is still being filled.
 * Each string field has two getters: a decoded String getter and a ByteString getter that exposes
 * the same value as raw UTF-8 bytes. The nested message fields (action, fromUser and scope) each
 * pair a getter with an OrBuilder view and a has-check, because the getter returns a default
 * instance when the field is unset.
 */
package com.prilelor.livevoice.net.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.util.List;
import java.util.Map;

public interface BcH5ActivityBroadcastOrBuilder extends MessageOrBuilder {
    List<String> findInitializationErrors();

    /**
     * Returns NtAppAction's default instance rather than null when the field is unset, so call
     * hasAction to tell an absent action from an empty one.
     */
    NtAppAction getAction();

    NtAppActionOrBuilder getActionOrBuilder();

    ByteString getActivityIdBytes();

    @Override
    Map<Descriptors.FieldDescriptor, Object> getAllFields();

    ByteString getBgImgBytes();

    String getBgImgV2();

    ByteString getBgImgV2Bytes();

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

    String getInitializationErrorString();

    String getMessage();

    ByteString getMessageBytes();

    Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof);

    Object getRepeatedField(Descriptors.FieldDescriptor field, int index);

    int getRepeatedFieldCount(Descriptors.FieldDescriptor field);

    ByteString getRewardIconBytes();

    BcScope getScope();

    BcScopeOrBuilder getScopeOrBuilder();

    @Override
    UnknownFieldSet getUnknownFields();

    boolean hasAction();

    @Override
    boolean hasField(Descriptors.FieldDescriptor field);

    boolean hasFromUser();

    boolean hasOneof(Descriptors.OneofDescriptor oneof);

    boolean hasScope();

    @Override
    boolean isInitialized();

    String getActivityId();

    String getBgImg();

    String getRewardIcon();
}
