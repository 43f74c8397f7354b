/*
 * Declares read-only accessors for an activity animation message: SVGA URL, from and to strings,
 * args, dialogFrom, an ActivityType and a repeated list of NtSvgaProperty entries. Nested entries
 * can be read as full NtSvgaProperty messages or through their NtSvgaPropertyOrBuilder views.
 * String fields also come as i_2 through the ...Bytes getters.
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

public interface BcActivityAnimOrBuilder extends j1_2 {
    List findInitializationErrors();

    String getArgs();

    i_2 getArgsBytes();

    @Override // com.google.protobuf.j1_2
    Map getAllFields();

    @Override // com.google.protobuf.j1_2
    d1_2 getDefaultInstanceForType();

    @Override // com.google.protobuf.g1_2
    g1_2 getDefaultInstanceForType_2();

    @Override // com.google.protobuf.j1_2
    o_2.b_2 getDescriptorForType();

    int getDialogFrom();

    @Override // com.google.protobuf.j1_2
    Object getField(o_2.g_2 fieldDescriptor);

    String getFrom();

    i_2 getFromBytes();

    String getInitializationErrorString();

    o_2.g_2 getOneofFieldDescriptor(o_2.l_2 oneofDescriptor);

    Object getRepeatedField(o_2.g_2 fieldDescriptor, int index);

    int getRepeatedFieldCount(o_2.g_2 fieldDescriptor);

    /**
     * getSvgaProperty(index), getSvgaPropertyCount and getSvgaPropertyList read one repeated
     * field, so index must lie from 0 to the count minus one. The OrBuilder forms return read-only
     * views of the same entries.
     */
    NtSvgaProperty getSvgaProperty(int index);

    int getSvgaPropertyCount();

    List<NtSvgaProperty> getSvgaPropertyList();

    NtSvgaPropertyOrBuilder getSvgaPropertyOrBuilder(int index);

    List<? extends NtSvgaPropertyOrBuilder> getSvgaPropertyOrBuilderList();

    String getSvgaUrl();

    i_2 getSvgaUrlBytes();

    String getTo();

    i_2 getToBytes();

    /**
     * getType and getTypeValue read one field, the first as an ActivityType and the second as its
     * int number.
     */
    ActivityType getType();

    int getTypeValue();

    @Override // com.google.protobuf.j1_2
    o2_2 getUnknownFields();

    @Override // com.google.protobuf.j1_2
    boolean hasField(o_2.g_2 fieldDescriptor);

    boolean hasOneof(o_2.l_2 oneofDescriptor);

    @Override // com.google.protobuf.g1_2
    boolean isInitialized();
}
