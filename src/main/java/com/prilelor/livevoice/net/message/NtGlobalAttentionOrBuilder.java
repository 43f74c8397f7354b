/*
 * Read-only view of a global notice that carries a message text and a type taken from the
 * NtGlobalAttention.GlobalType enum, each string readable as text or bytes.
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

public interface NtGlobalAttentionOrBuilder extends j1_2 {
    List findInitializationErrors();

    Map getAllFields();

    d1_2 getDefaultInstanceForType();

    g1_2 getDefaultInstanceForType_2();

    b_2 getDescriptorForType();

    Object getField(g_2 fieldDescriptor);

    String getGlobalMessage();

    i_2 getGlobalMessageBytes();

    String getInitializationErrorString();

    g_2 getOneofFieldDescriptor(l_2 oneof);

    Object getRepeatedField(g_2 fieldDescriptor, int i);

    int getRepeatedFieldCount(g_2 fieldDescriptor);

    /**
     * getType maps the stored number to an enum constant, while getTypeValue returns the raw int,
     * which stays usable when the number has no matching constant in this build.
     */
    NtGlobalAttention.GlobalType getType();

    int getTypeValue();

    o2_2 getUnknownFields();

    boolean hasField(g_2 fieldDescriptor);

    boolean hasOneof(l_2 oneof);

    boolean isInitialized();
}
