/*
 * Read-only accessor contract for a PK invitation. It carries sender and receiver NtUser messages;
 * a room id, title, description and reward icon as strings; and two ints, a seconds value and a
 * reject count.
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

public interface NtInvitePkOrBuilder extends j1_2 {
    List findInitializationErrors();

    Map getAllFields();

    d1_2 getDefaultInstanceForType();

    g1_2 getDefaultInstanceForType_2();

    String getDesc();

    i_2 getDescBytes();

    b_2 getDescriptorForType();

    Object getField(g_2 fieldDescriptor);

    /**
     * hasFromUser and hasToUser tell a missing user apart from one whose fields are all defaults,
     * because the getters return a default instance rather than null when the user is absent.
     */
    NtUser getFromUser();

    NtUserOrBuilder getFromUserOrBuilder();

    String getInitializationErrorString();

    g_2 getOneofFieldDescriptor(l_2 oneof);

    int getRejectCount();

    Object getRepeatedField(g_2 fieldDescriptor, int i);

    int getRepeatedFieldCount(g_2 fieldDescriptor);

    String getRewardIcon();

    i_2 getRewardIconBytes();

    String getRoomId();

    i_2 getRoomIdBytes();

    int getSecond();

    String getTitle();

    i_2 getTitleBytes();

    NtUser getToUser();

    NtUserOrBuilder getToUserOrBuilder();

    o2_2 getUnknownFields();

    boolean hasField(g_2 fieldDescriptor);

    boolean hasFromUser();

    boolean hasOneof(l_2 oneof);

    boolean hasToUser();

    boolean isInitialized();
}
