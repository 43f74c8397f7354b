package com.prilelor.livevoice.net.message;

import java.util.List;
import java.util.Map;

/**
 * Read-only view of a client report made of five string fields with short names: av, d, k, s and
 * sv. Each is given as a String and through a byte-form getter, and no field has a presence
 * method, so readers see only current values.
 */
public interface NtClientReportOrBuilder extends com.google.protobuf.MessageOrBuilder {
    List findInitializationErrors();

    @Override
    Map getAllFields();

    String getAv();

    com.google.protobuf.ByteString getAvBytes();

    String getD();

    com.google.protobuf.ByteString getDBytes();

    @Override
    com.google.protobuf.Message getDefaultInstanceForType();

    @Override
    com.google.protobuf.Descriptors.Descriptor getDescriptorForType();

    @Override
    Object getField(com.google.protobuf.Descriptors.FieldDescriptor fieldDescriptor);

    String getInitializationErrorString();

    /**
     * Like its neighbours, getK and getKBytes read one stored field, so code may switch between
     * them without changing the result.
     */
    String getK();

    com.google.protobuf.ByteString getKBytes();

    com.google.protobuf.Descriptors.FieldDescriptor getOneofFieldDescriptor(com.google.protobuf.Descriptors.OneofDescriptor oneofDescriptor);

    Object getRepeatedField(com.google.protobuf.Descriptors.FieldDescriptor fieldDescriptor, int index);

    int getRepeatedFieldCount(com.google.protobuf.Descriptors.FieldDescriptor fieldDescriptor);

    String getS();

    com.google.protobuf.ByteString getSBytes();

    String getSv();

    com.google.protobuf.ByteString getSvBytes();

    @Override
    com.google.protobuf.UnknownFieldSet getUnknownFields();

    @Override
    boolean hasField(com.google.protobuf.Descriptors.FieldDescriptor fieldDescriptor);

    boolean hasOneof(com.google.protobuf.Descriptors.OneofDescriptor oneofDescriptor);

    @Override
    boolean isInitialized();
}
