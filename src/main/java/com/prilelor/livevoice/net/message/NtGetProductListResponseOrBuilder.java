/*
 * Returns products as a repeated NtProduct field and nothing else. Entries can be read as
 * NtProduct values or through their read-only interface. getProductsCount bounds the index for
 * getProducts and getProductsOrBuilder, which is valid from 0 to count minus one.
 */
package com.prilelor.livevoice.net.message;

import java.util.List;
import java.util.Map;

public interface NtGetProductListResponseOrBuilder extends
        com.google.protobuf.j1_2 {

    /**
     * <pre>
     *商品列表
     * </pre>
     */
    java.util.List<NtProduct>
    getProductsList();
    /**
     * <pre>
     *商品列表
     * </pre>
     */
    NtProduct getProducts(int index);
    /**
     * <pre>
     *商品列表
     * </pre>
     */
    int getProductsCount();
    /**
     * <pre>
     *商品列表
     * </pre>
     */
    java.util.List<? extends NtProductOrBuilder>
    getProductsOrBuilderList();
    /**
     * <pre>
     *商品列表
     * </pre>
     */
    NtProductOrBuilder getProductsOrBuilder(
            int index);

    /**
     * On the products descriptor, getRepeatedFieldCount matches getProductsCount, and
     * getRepeatedField at the same index returns the same entry typed as Object.
     */
    List findInitializationErrors();

    @Override
    Map getAllFields();

    @Override
    com.google.protobuf.d1_2 getDefaultInstanceForType();

    @Override
    com.google.protobuf.g1_2 getDefaultInstanceForType_2();

    @Override
    com.google.protobuf.o_2.b_2 getDescriptorForType();

    @Override
    Object getField(com.google.protobuf.o_2.g_2 field);

    String getInitializationErrorString();

    com.google.protobuf.o_2.g_2 getOneofFieldDescriptor(com.google.protobuf.o_2.l_2 oneof);

    Object getRepeatedField(com.google.protobuf.o_2.g_2 field, int index);

    int getRepeatedFieldCount(com.google.protobuf.o_2.g_2 field);

    @Override
    com.google.protobuf.o2_2 getUnknownFields();

    @Override
    boolean hasField(com.google.protobuf.o_2.g_2 field);

    boolean hasOneof(com.google.protobuf.o_2.l_2 oneof);

    @Override
    boolean isInitialized();
}
