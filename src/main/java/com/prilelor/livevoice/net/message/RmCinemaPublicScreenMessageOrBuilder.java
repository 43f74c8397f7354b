/*
 * Exposes the fields of a cinema public-screen notice for both the protobuf message and its
 * builder. It holds a user name, an icon and an integer type, with no nested or repeated fields,
 * so none of them has a presence check.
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

public interface RmCinemaPublicScreenMessageOrBuilder extends j1_2 {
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

    String getIcon();

    i_2 getIconBytes();

    String getInitializationErrorString();

    o_2.g_2 getOneofFieldDescriptor(o_2.l_2 oneof);

    Object getRepeatedField(o_2.g_2 field, int index);

    int getRepeatedFieldCount(o_2.g_2 field);

    /**
     * This is a plain int rather than an enum, so any value the sender sets is returned unchanged.
     */
    int getType();

    @Override
    o2_2 getUnknownFields();

    String getUserName();

    i_2 getUserNameBytes();

    @Override
    boolean hasField(o_2.g_2 field);

    boolean hasOneof(o_2.l_2 oneof);

    @Override
    boolean isInitialized();
}
