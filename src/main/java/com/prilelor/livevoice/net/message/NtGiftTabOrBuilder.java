/*
 * Read-only view of one gift tab, holding an int id and type, a name, a version name, two separate
 * int app version fields and a red-point flag, alongside the generic reflective accessors. No
 * field here is a nested message, so presence can only be checked through the descriptor-based
 * hasField and hasOneof.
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

public interface NtGiftTabOrBuilder extends j1_2 {
    List findInitializationErrors();

    Map getAllFields();

    int getAppVersion();

    d1_2 getDefaultInstanceForType();

    g1_2 getDefaultInstanceForType_2();

    b_2 getDescriptorForType();

    Object getField(g_2 fieldDescriptor);

    int getId();

    String getInitializationErrorString();

    int getIosAppVersion();

    String getName();

    i_2 getNameBytes();

    g_2 getOneofFieldDescriptor(l_2 oneof);

    boolean getOpenRedPoint();

    Object getRepeatedField(g_2 fieldDescriptor, int i);

    int getRepeatedFieldCount(g_2 fieldDescriptor);

    int getType();

    o2_2 getUnknownFields();

    String getVersionName();

    i_2 getVersionNameBytes();

    boolean hasField(g_2 fieldDescriptor);

    boolean hasOneof(l_2 oneof);

    boolean isInitialized();
}
