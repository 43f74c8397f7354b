/*
 * Read-only view of a group invite request that names a group and a room by string id and carries
 * a sender NtUser and an NtClientAction as nested messages.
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

public interface NtGroupInviteRequestOrBuilder extends j1_2 {
    List findInitializationErrors();

    /**
     * The same rule applies to the action: hasAction tells a missing action apart from one whose
     * fields are all defaults.
     */
    NtClientAction getAction();

    NtClientActionOrBuilder getActionOrBuilder();

    Map getAllFields();

    d1_2 getDefaultInstanceForType();

    g1_2 getDefaultInstanceForType_2();

    b_2 getDescriptorForType();

    Object getField(g_2 fieldDescriptor);

    /**
     * Check hasFrom first, since an absent sender reads back as a default NtUser rather than null.
     */
    NtUser getFrom();

    NtUserOrBuilder getFromOrBuilder();

    String getGroupId();

    i_2 getGroupIdBytes();

    String getInitializationErrorString();

    g_2 getOneofFieldDescriptor(l_2 oneof);

    Object getRepeatedField(g_2 fieldDescriptor, int i);

    int getRepeatedFieldCount(g_2 fieldDescriptor);

    String getRoomId();

    i_2 getRoomIdBytes();

    o2_2 getUnknownFields();

    boolean hasAction();

    boolean hasField(g_2 fieldDescriptor);

    boolean hasFrom();

    boolean hasOneof(l_2 oneof);

    boolean isInitialized();
}
