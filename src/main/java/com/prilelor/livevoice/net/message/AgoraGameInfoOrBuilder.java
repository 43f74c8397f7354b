/*
 * Declares read-only accessors for a game info record: game id and key, room id, fee, reward and
 * status. Callers can read a field through its typed getter or through the inherited
 * descriptor-based methods taking an o_2.g_2. Every String field also has a ...Bytes getter that
 * returns the same field as i_2.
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

public interface AgoraGameInfoOrBuilder extends j1_2 {
    List findInitializationErrors();

    @Override // com.google.protobuf.j1_2
    Map getAllFields();

    @Override // com.google.protobuf.j1_2
    d1_2 getDefaultInstanceForType();

    @Override // com.google.protobuf.g1_2
    g1_2 getDefaultInstanceForType_2();

    @Override // com.google.protobuf.j1_2
    o_2.b_2 getDescriptorForType();

    /**
     * Fee, reward and status are plain ints with no enum wrapper, so any range checks are left to
     * the caller.
     */
    int getFee();

    @Override // com.google.protobuf.j1_2
    Object getField(o_2.g_2 fieldDescriptor);

    int getGameId();

    String getGameKey();

    i_2 getGameKeyBytes();

    String getInitializationErrorString();

    o_2.g_2 getOneofFieldDescriptor(o_2.l_2 oneofDescriptor);

    Object getRepeatedField(o_2.g_2 fieldDescriptor, int index);

    int getRepeatedFieldCount(o_2.g_2 fieldDescriptor);

    int getReward();

    String getRoomId();

    i_2 getRoomIdBytes();

    int getStatus();

    @Override // com.google.protobuf.j1_2
    o2_2 getUnknownFields();

    @Override // com.google.protobuf.j1_2
    boolean hasField(o_2.g_2 fieldDescriptor);

    boolean hasOneof(o_2.l_2 oneofDescriptor);

    @Override // com.google.protobuf.g1_2
    boolean isInitialized();
}
