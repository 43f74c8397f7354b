/*
 * Reads a store item: an int id, price, needed asset and type, plus icon, name and resource url as
 * strings with byte forms. The interface only reads values, and nothing here relates the price to
 * the needed asset or checks one against the other.
 */
package com.prilelor.livevoice.net.message;

import java.util.List;
import java.util.Map;

public interface NtStoreItemOrBuilder extends com.google.protobuf.j1_2 {
    List findInitializationErrors();

    @Override
    com.google.protobuf.d1_2 getDefaultInstanceForType();

    @Override
    com.google.protobuf.g1_2 getDefaultInstanceForType_2();

    @Override
    com.google.protobuf.o_2.b_2 getDescriptorForType();

    @Override
    Object getField(com.google.protobuf.o_2.g_2 field);

    String getIcon();

    com.google.protobuf.i_2 getIconBytes();

    int getId();

    String getInitializationErrorString();

    String getName();

    com.google.protobuf.i_2 getNameBytes();

    /**
     * The needed asset and the price are separate ints with no declared unit and no has-method, so
     * zero and unset look alike.
     */
    int getNeedAsset();

    com.google.protobuf.o_2.g_2 getOneofFieldDescriptor(com.google.protobuf.o_2.l_2 oneof);

    int getPrice();

    Object getRepeatedField(com.google.protobuf.o_2.g_2 field, int index);

    int getRepeatedFieldCount(com.google.protobuf.o_2.g_2 field);

    String getResUrl();

    com.google.protobuf.i_2 getResUrlBytes();

    int getType();

    @Override
    com.google.protobuf.o2_2 getUnknownFields();

    @Override
    boolean hasField(com.google.protobuf.o_2.g_2 field);

    boolean hasOneof(com.google.protobuf.o_2.l_2 oneof);

    @Override
    boolean isInitialized();

    @Override
    Map getAllFields();
}
