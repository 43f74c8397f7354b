/*
 * Read-only view of a request to clear a room's chat, whose only own field is the room id; the
 * remaining methods are the generic descriptor-based accessors that every message view here
 * declares.
 */
package com.prilelor.livevoice.net.message;

import java.util.List;
import java.util.Map;

public interface NtClearRoomChatRequestOrBuilder extends com.google.protobuf.j1_2 {
    List findInitializationErrors();

    @Override
    Map getAllFields();

    @Override
    com.google.protobuf.d1_2 getDefaultInstanceForType();

    @Override
    com.google.protobuf.g1_2 getDefaultInstanceForType_2();

    @Override
    com.google.protobuf.o_2.b_2 getDescriptorForType();

    @Override
    Object getField(com.google.protobuf.o_2.g_2 fieldDescriptor);

    String getInitializationErrorString();

    com.google.protobuf.o_2.g_2 getOneofFieldDescriptor(com.google.protobuf.o_2.l_2 oneofDescriptor);

    Object getRepeatedField(com.google.protobuf.o_2.g_2 fieldDescriptor, int index);

    int getRepeatedFieldCount(com.google.protobuf.o_2.g_2 fieldDescriptor);

    /**
     * No hasRoomId is declared, so this view can't report whether the id was ever set, only what
     * it currently holds.
     */
    String getRoomId();

    com.google.protobuf.i_2 getRoomIdBytes();

    @Override
    com.google.protobuf.o2_2 getUnknownFields();

    @Override
    boolean hasField(com.google.protobuf.o_2.g_2 fieldDescriptor);

    boolean hasOneof(com.google.protobuf.o_2.l_2 oneofDescriptor);

    @Override
    boolean isInitialized();
}
