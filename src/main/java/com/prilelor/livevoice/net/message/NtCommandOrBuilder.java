/*
 * Read-only view of a command envelope. It holds a type given both as NtCommandType and as its
 * number, a sequence id, a creation time, an opaque data field, a cs field in byte form, a report
 * number and tag, and two optional sub-messages, client info and error. Each sub-message has a
 * has-method and an OrBuilder getter.
 */
package com.prilelor.livevoice.net.message;

import java.util.List;
import java.util.Map;

public interface NtCommandOrBuilder extends com.google.protobuf.j1_2 {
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

    com.google.protobuf.i_2 getCs();

    com.google.protobuf.i_2 getData();

    @Override
    com.google.protobuf.d1_2 getDefaultInstanceForType();

    @Override
    com.google.protobuf.g1_2 getDefaultInstanceForType_2();

    @Override
    com.google.protobuf.o_2.b_2 getDescriptorForType();

    NtErrorInfo getError();

    NtErrorInfoOrBuilder getErrorOrBuilder();

    @Override
    Object getField(com.google.protobuf.o_2.g_2 fieldDescriptor);

    String getInitializationErrorString();

    com.google.protobuf.o_2.g_2 getOneofFieldDescriptor(com.google.protobuf.o_2.l_2 oneofDescriptor);

    Object getRepeatedField(com.google.protobuf.o_2.g_2 fieldDescriptor, int index);

    int getRepeatedFieldCount(com.google.protobuf.o_2.g_2 fieldDescriptor);

    int getReport();

    String getReportTag();

    com.google.protobuf.i_2 getReportTagBytes();

    long getSeqId();

    NtCommandType getType();

    int getTypeValue();

    @Override
    com.google.protobuf.o2_2 getUnknownFields();

    boolean hasClientInfo();

    boolean hasError();

    @Override
    boolean hasField(com.google.protobuf.o_2.g_2 fieldDescriptor);

    boolean hasOneof(com.google.protobuf.o_2.l_2 oneofDescriptor);

    @Override
    boolean isInitialized();
}
