/*
 * Read-only accessor contract for a heartbeat carrying client and server timestamps as longs, a
 * room id, a new server id string and an int position.
 */
package com.prilelor.livevoice.net.message;

import com.google.protobuf.d1_2;
import com.google.protobuf.g1_2;
import com.google.protobuf.i_2;
import com.google.protobuf.j1_2;
import com.google.protobuf.o2_2;
import com.google.protobuf.o_2.b_2;
import com.google.protobuf.o_2.g_2;
import com.google.protobuf.o_2.l_2;
import java.util.List;
import java.util.Map;

public interface NtHeartbeatOrBuilder extends j1_2 {
    List findInitializationErrors();

    Map getAllFields();

    long getClientTimestamp();

    d1_2 getDefaultInstanceForType();

    g1_2 getDefaultInstanceForType_2();

    b_2 getDescriptorForType();

    Object getField(g_2 fieldDescriptor);

    String getInitializationErrorString();

    String getNewServerId();

    i_2 getNewServerIdBytes();

    g_2 getOneofFieldDescriptor(l_2 oneof);

    int getPosition();

    Object getRepeatedField(g_2 fieldDescriptor, int i);

    int getRepeatedFieldCount(g_2 fieldDescriptor);

    String getRoomId();

    i_2 getRoomIdBytes();

    /**
     * Both timestamps are plain longs with no unit fixed by this contract. There is no has method
     * for them, so an unset timestamp reads as zero and cannot be told apart from a real zero.
     */
    long getServerTimestamp();

    o2_2 getUnknownFields();

    boolean hasField(g_2 fieldDescriptor);

    boolean hasOneof(l_2 oneof);

    boolean isInitialized();
}
