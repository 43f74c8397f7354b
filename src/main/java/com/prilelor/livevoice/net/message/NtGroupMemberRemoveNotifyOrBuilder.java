/*
 * Read-only accessor contract for a message with two string fields, a group id and a room id, each
 * readable as text or bytes. The remaining methods are the generic descriptor-driven accessors
 * used for reflection.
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

public interface NtGroupMemberRemoveNotifyOrBuilder extends j1_2 {
    List findInitializationErrors();

    Map getAllFields();

    d1_2 getDefaultInstanceForType();

    g1_2 getDefaultInstanceForType_2();

    b_2 getDescriptorForType();

    Object getField(g_2 fieldDescriptor);

    /**
     * getGroupId and getGroupIdBytes are two views of one field, not two separate fields.
     */
    String getGroupId();

    i_2 getGroupIdBytes();

    String getInitializationErrorString();

    g_2 getOneofFieldDescriptor(l_2 oneof);

    Object getRepeatedField(g_2 fieldDescriptor, int i);

    int getRepeatedFieldCount(g_2 fieldDescriptor);

    String getRoomId();

    i_2 getRoomIdBytes();

    o2_2 getUnknownFields();

    boolean hasField(g_2 fieldDescriptor);

    boolean hasOneof(l_2 oneof);

    boolean isInitialized();
}
