/*
 * Reads a second form of the special-attention invite: avatar, room id, uid and user name, each a
 * string with a byte form. Compared with the first invite view it adds the avatar and the room id,
 * and it has no numeric or nested fields.
 */
package com.prilelor.livevoice.net.message;

import java.util.List;
import java.util.Map;

public interface NtSpecialAttentionV2InviteOrBuilder extends com.google.protobuf.MessageOrBuilder {
    String getAvatar();

    com.google.protobuf.ByteString getAvatarBytes();

    List findInitializationErrors();

    @Override
    com.google.protobuf.Message getDefaultInstanceForType();

    @Override
    com.google.protobuf.Descriptors.Descriptor getDescriptorForType();

    @Override
    Object getField(com.google.protobuf.Descriptors.FieldDescriptor field);

    String getInitializationErrorString();

    com.google.protobuf.Descriptors.FieldDescriptor getOneofFieldDescriptor(com.google.protobuf.Descriptors.OneofDescriptor oneof);

    Object getRepeatedField(com.google.protobuf.Descriptors.FieldDescriptor field, int index);

    int getRepeatedFieldCount(com.google.protobuf.Descriptors.FieldDescriptor field);

    /**
     * The room id here is text, while other ids in this package, such as the game id, are ints, so
     * compare it as a string.
     */
    String getRoomId();

    com.google.protobuf.ByteString getRoomIdBytes();

    String getUid();

    com.google.protobuf.ByteString getUidBytes();

    @Override
    com.google.protobuf.UnknownFieldSet getUnknownFields();

    String getUserName();

    com.google.protobuf.ByteString getUserNameBytes();

    @Override
    boolean hasField(com.google.protobuf.Descriptors.FieldDescriptor field);

    boolean hasOneof(com.google.protobuf.Descriptors.OneofDescriptor oneof);

    @Override
    boolean isInitialized();

    @Override
    Map getAllFields();
}
