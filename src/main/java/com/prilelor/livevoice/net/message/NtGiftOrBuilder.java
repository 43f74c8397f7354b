/*
 * Read-only view of a gift record, shared by the message and its builder. It holds text fields
 * such as id, name, icon and several urls, numeric fields such as count, type, effect,
 * frozenSeconds and price, and a repeated list of NtSvgaProperty entries. Every string field comes
 * in a String form and a byte form, both read from the same stored value.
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

public interface NtGiftOrBuilder extends j1_2 {
    List findInitializationErrors();

    Map getAllFields();

    int getCount();

    d1_2 getDefaultInstanceForType();

    g1_2 getDefaultInstanceForType_2();

    String getDesc();

    i_2 getDescBytes();

    b_2 getDescriptorForType();

    int getEffect();

    Object getField(g_2 fieldDescriptor);

    String getFrame();

    i_2 getFrameBytes();

    String getFrameDecoration();

    i_2 getFrameDecorationBytes();

    int getFrozenSeconds();

    String getIcon();

    i_2 getIconBytes();

    String getId();

    i_2 getIdBytes();

    String getInitializationErrorString();

    int getMicGiftCounter();

    String getMicGiftUrl();

    i_2 getMicGiftUrlBytes();

    String getName();

    i_2 getNameBytes();

    int getNewEffect();

    String getNewUrl();

    i_2 getNewUrlBytes();

    g_2 getOneofFieldDescriptor(l_2 oneof);

    /**
     * Price is a float while textPrice is a separate string field, so this contract does not
     * derive one from the other.
     */
    float getPrice();

    Object getRepeatedField(g_2 fieldDescriptor, int i);

    int getRepeatedFieldCount(g_2 fieldDescriptor);

    /**
     * The index must lie between zero and getSvgaPropertyCount minus one; with a count of 3, the
     * valid calls are getSvgaProperty(0) through getSvgaProperty(2).
     */
    NtSvgaProperty getSvgaProperty(int i);

    int getSvgaPropertyCount();

    List<NtSvgaProperty> getSvgaPropertyList();

    NtSvgaPropertyOrBuilder getSvgaPropertyOrBuilder(int i);

    List<? extends NtSvgaPropertyOrBuilder> getSvgaPropertyOrBuilderList();

    String getTextPrice();

    i_2 getTextPriceBytes();

    int getType();

    o2_2 getUnknownFields();

    String getUrl();

    i_2 getUrlBytes();

    boolean hasField(g_2 fieldDescriptor);

    boolean hasOneof(l_2 oneof);

    boolean isInitialized();
}
