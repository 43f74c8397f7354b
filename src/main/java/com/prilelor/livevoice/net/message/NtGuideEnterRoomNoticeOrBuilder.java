/*
 * Read-only accessor contract for a message whose only own field is a message string, readable as
 * text through getMessage or as bytes through getMessageBytes. The remaining methods are the
 * generic descriptor-driven accessors that every message type here shares, such as getField,
 * getAllFields and getUnknownFields, which report fields by descriptor instead of by name.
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

public interface NtGuideEnterRoomNoticeOrBuilder extends j1_2 {
    List findInitializationErrors();

    Map getAllFields();

    d1_2 getDefaultInstanceForType();

    g1_2 getDefaultInstanceForType_2();

    b_2 getDescriptorForType();

    Object getField(g_2 fieldDescriptor);

    String getInitializationErrorString();

    String getMessage();

    i_2 getMessageBytes();

    g_2 getOneofFieldDescriptor(l_2 oneof);

    Object getRepeatedField(g_2 fieldDescriptor, int i);

    int getRepeatedFieldCount(g_2 fieldDescriptor);

    o2_2 getUnknownFields();

    boolean hasField(g_2 fieldDescriptor);

    boolean hasOneof(l_2 oneof);

    boolean isInitialized();
}
