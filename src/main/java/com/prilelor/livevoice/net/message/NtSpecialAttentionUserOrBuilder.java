/*
 * Reads a special-attention pairing of two users: one user's uid and name and the invite user's
 * uid and name, all strings with byte forms. Queries for fields, oneofs, unknown fields and
 * initialization errors complete the view.
 */
package com.prilelor.livevoice.net.message;

import java.util.List;
import java.util.Map;

public interface NtSpecialAttentionUserOrBuilder extends com.google.protobuf.MessageOrBuilder {
    List findInitializationErrors();

    @Override
    com.google.protobuf.Message getDefaultInstanceForType();

    @Override
    com.google.protobuf.Descriptors.Descriptor getDescriptorForType();

    @Override
    Object getField(com.google.protobuf.Descriptors.FieldDescriptor field);

    String getInitializationErrorString();

    /**
     * The invite-prefixed pair belongs to a second user; keep it separate from getUid and
     * getUserName, which have the same String and byte-form shapes and are easy to swap.
     */
    String getInviteUid();

    com.google.protobuf.ByteString getInviteUidBytes();

    String getInviteUserName();

    com.google.protobuf.ByteString getInviteUserNameBytes();

    com.google.protobuf.Descriptors.FieldDescriptor getOneofFieldDescriptor(com.google.protobuf.Descriptors.OneofDescriptor oneof);

    Object getRepeatedField(com.google.protobuf.Descriptors.FieldDescriptor field, int index);

    int getRepeatedFieldCount(com.google.protobuf.Descriptors.FieldDescriptor field);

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
