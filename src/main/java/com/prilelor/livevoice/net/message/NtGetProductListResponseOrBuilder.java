/*
 * Returns products as a repeated NtProduct field and nothing else. Entries can be read as
 * NtProduct values or through their read-only interface. getProductsCount bounds the index for
 * getProducts and getProductsOrBuilder, which is valid from 0 to count minus one.
 */
package com.prilelor.livevoice.net.message;

import java.util.List;
import java.util.Map;

public interface NtGetProductListResponseOrBuilder extends
        com.google.protobuf.MessageOrBuilder {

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
    com.google.protobuf.Message getDefaultInstanceForType();

    @Override
    com.google.protobuf.Descriptors.Descriptor getDescriptorForType();

    @Override
    Object getField(com.google.protobuf.Descriptors.FieldDescriptor field);

    String getInitializationErrorString();

    com.google.protobuf.Descriptors.FieldDescriptor getOneofFieldDescriptor(com.google.protobuf.Descriptors.OneofDescriptor oneof);

    Object getRepeatedField(com.google.protobuf.Descriptors.FieldDescriptor field, int index);

    int getRepeatedFieldCount(com.google.protobuf.Descriptors.FieldDescriptor field);

    @Override
    com.google.protobuf.UnknownFieldSet getUnknownFields();

    @Override
    boolean hasField(com.google.protobuf.Descriptors.FieldDescriptor field);

    boolean hasOneof(com.google.protobuf.Descriptors.OneofDescriptor oneof);

    @Override
    boolean isInitialized();
}
