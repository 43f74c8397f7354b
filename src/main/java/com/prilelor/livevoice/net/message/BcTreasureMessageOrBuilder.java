/*
 * Read-only accessors shared by a treasure broadcast protobuf message and its builder: room id and
 * reward icon as String or UTF-8 ByteString, plus two optional sub-messages, a BcScope and an
 * NtUser. Each sub-message has a has-method to test presence and an OrBuilder getter that gives a
 * read-only view without building it. The redeclared reflection methods reach the same fields by
 * descriptor.
 */
package com.prilelor.livevoice.net.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.util.List;
import java.util.Map;

public interface BcTreasureMessageOrBuilder extends MessageOrBuilder {
    List<String> findInitializationErrors();

    @Override
    Map<Descriptors.FieldDescriptor, Object> getAllFields();

    @Override
    Message getDefaultInstanceForType();

    @Override
    Descriptors.Descriptor getDescriptorForType();

    @Override
    Object getField(Descriptors.FieldDescriptor field);

    String getInitializationErrorString();

    Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof);

    Object getRepeatedField(Descriptors.FieldDescriptor field, int index);

    int getRepeatedFieldCount(Descriptors.FieldDescriptor field);

    String getRewardIcon();

    ByteString getRewardIconBytes();

    String getRoomId();

    ByteString getRoomIdBytes();

    BcScope getScope();

    BcScopeOrBuilder getScopeOrBuilder();

    @Override
    UnknownFieldSet getUnknownFields();

    NtUser getUser();

    NtUserOrBuilder getUserOrBuilder();

    @Override
    boolean hasField(Descriptors.FieldDescriptor field);

    boolean hasOneof(Descriptors.OneofDescriptor oneof);

    boolean hasScope();

    boolean hasUser();

    @Override
    boolean isInitialized();
}
