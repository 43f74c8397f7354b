/*
 * Defines read-only access to a clear-room-chat message whose only field of its own is a room id
 * string. The other methods restate the protobuf reflection and initialization queries that every
 * generated message view offers.
 */
package com.prilelor.livevoice.net.message;

import com.google.protobuf.d1_2;
import com.google.protobuf.g1_2;
import com.google.protobuf.i_2;
import com.google.protobuf.j1_2;
import com.google.protobuf.o2_2;
import com.google.protobuf.o_2;
import java.util.List;
import java.util.Map;

public interface RmClearRoomChatOrBuilder extends j1_2 {
    List findInitializationErrors();

    @Override
    Map getAllFields();

    @Override
    d1_2 getDefaultInstanceForType();

    @Override
    g1_2 getDefaultInstanceForType_2();

    @Override
    o_2.b_2 getDescriptorForType();

    @Override
    Object getField(o_2.g_2 field);

    String getInitializationErrorString();

    o_2.g_2 getOneofFieldDescriptor(o_2.l_2 oneof);

    Object getRepeatedField(o_2.g_2 field, int index);

    int getRepeatedFieldCount(o_2.g_2 field);

    /**
     * There is no has-method, so an absent room id cannot be told apart from one set to the
     * default.
     */
    String getRoomId();

    i_2 getRoomIdBytes();

    @Override
    o2_2 getUnknownFields();

    @Override
    boolean hasField(o_2.g_2 field);

    boolean hasOneof(o_2.l_2 oneof);

    @Override
    boolean isInitialized();
}
