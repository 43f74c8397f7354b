/*
 * Declares read access to a follow-user tip: a room id, a nested NtVoiceRoomUser and a type from
 * the NtFollowUserTips.Type enum.
 */
package com.prilelor.livevoice.net.message;

import java.util.List;
import java.util.Map;

public interface NtFollowUserTipsOrBuilder extends com.google.protobuf.MessageOrBuilder {
    List findInitializationErrors();

    @Override
    Map getAllFields();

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

    String getRoomId();

    com.google.protobuf.ByteString getRoomIdBytes();

    /**
     * Returns a default NtVoiceRoomUser when none was set. hasRoomUser tells the two cases apart.
     */
    NtVoiceRoomUser getRoomUser();

    NtVoiceRoomUserOrBuilder getRoomUserOrBuilder();

    /**
     * getTypeValue returns the raw stored number. It still works when that number has no
     * NtFollowUserTips.Type constant.
     */
    NtFollowUserTips.Type getType();

    int getTypeValue();

    @Override
    com.google.protobuf.UnknownFieldSet getUnknownFields();

    @Override
    boolean hasField(com.google.protobuf.Descriptors.FieldDescriptor field);

    boolean hasOneof(com.google.protobuf.Descriptors.OneofDescriptor oneof);

    boolean hasRoomUser();

    @Override
    boolean isInitialized();
}
