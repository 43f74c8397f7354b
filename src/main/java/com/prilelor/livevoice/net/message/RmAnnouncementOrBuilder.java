/*
 * Declares the read-only accessors for an announcement message built on the protobuf library,
 * shared by the message and its builder so either can be read the same way. Beyond the reflective
 * field, oneof and initialization queries, it exposes one text field.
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

public interface RmAnnouncementOrBuilder extends j1_2 {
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

    String getMessage();

    /**
     * Raw i_2 form of the same field that getMessage returns as a String.
     */
    i_2 getMessageBytes();

    o_2.g_2 getOneofFieldDescriptor(o_2.l_2 oneof);

    Object getRepeatedField(o_2.g_2 field, int index);

    int getRepeatedFieldCount(o_2.g_2 field);

    @Override
    o2_2 getUnknownFields();

    @Override
    boolean hasField(o_2.g_2 field);

    boolean hasOneof(o_2.l_2 oneof);

    @Override
    boolean isInitialized();
}
