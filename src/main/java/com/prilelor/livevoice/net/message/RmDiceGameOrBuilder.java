/*
 * Provides a read-only view of a dice game record, shared by the protobuf message and its builder.
 * It holds a long id, an int number and one nested user.
 */
package com.prilelor.livevoice.net.message;

import com.google.protobuf.d1_2;
import com.google.protobuf.g1_2;
import com.google.protobuf.j1_2;
import com.google.protobuf.o2_2;
import com.google.protobuf.o_2;
import java.util.List;
import java.util.Map;

public interface RmDiceGameOrBuilder extends j1_2 {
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

    long getId();

    String getInitializationErrorString();

    /**
     * Returns a default user rather than null when the field is unset, so test hasNtUser before
     * trusting its contents.
     */
    NtUser getNtUser();

    NtUserOrBuilder getNtUserOrBuilder();

    /**
     * This is a plain int, and the view itself places no range on it.
     */
    int getNumber();

    o_2.g_2 getOneofFieldDescriptor(o_2.l_2 oneof);

    Object getRepeatedField(o_2.g_2 field, int index);

    int getRepeatedFieldCount(o_2.g_2 field);

    @Override
    o2_2 getUnknownFields();

    @Override
    boolean hasField(o_2.g_2 field);

    boolean hasNtUser();

    boolean hasOneof(o_2.l_2 oneof);

    @Override
    boolean isInitialized();
}
