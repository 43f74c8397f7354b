/*
 * Read-only view of a command envelope. It holds a type given both as NtCommandType and as its
 * number, a sequence id, a creation time, an opaque data field, a cs field in byte form, a report
 * number and tag, and two optional sub-messages, client info and error. Each sub-message has a
 * has-method and an OrBuilder getter.
 */
package com.prilelor.livevoice.net.message;

import java.util.List;
import java.util.Map;

public interface NtCommandOrBuilder extends com.google.protobuf.MessageOrBuilder {
    List findInitializationErrors();

    @Override
    Map getAllFields();

    /**
     * Read this only after hasClientInfo returns true; otherwise the message getter yields a
     * default instance, which looks like real but empty info.
     */
    ClientInfo getClientInfo();

    ClientInfoOrBuilder getClientInfoOrBuilder();

    long getCreateTime();

    com.google.protobuf.ByteString getCs();

    com.google.protobuf.ByteString getData();

    @Override
    com.google.protobuf.Message getDefaultInstanceForType();

    @Override
    com.google.protobuf.Descriptors.Descriptor getDescriptorForType();

    NtErrorInfo getError();

    NtErrorInfoOrBuilder getErrorOrBuilder();

    @Override
    Object getField(com.google.protobuf.Descriptors.FieldDescriptor fieldDescriptor);

    String getInitializationErrorString();

    com.google.protobuf.Descriptors.FieldDescriptor getOneofFieldDescriptor(com.google.protobuf.Descriptors.OneofDescriptor oneofDescriptor);

    Object getRepeatedField(com.google.protobuf.Descriptors.FieldDescriptor fieldDescriptor, int index);

    int getRepeatedFieldCount(com.google.protobuf.Descriptors.FieldDescriptor fieldDescriptor);

    int getReport();

    String getReportTag();

    com.google.protobuf.ByteString getReportTagBytes();

    long getSeqId();

    NtCommandType getType();

    int getTypeValue();

    @Override
    com.google.protobuf.UnknownFieldSet getUnknownFields();

    boolean hasClientInfo();

    boolean hasError();

    @Override
    boolean hasField(com.google.protobuf.Descriptors.FieldDescriptor fieldDescriptor);

    boolean hasOneof(com.google.protobuf.Descriptors.OneofDescriptor oneofDescriptor);

    @Override
    boolean isInitialized();
}
