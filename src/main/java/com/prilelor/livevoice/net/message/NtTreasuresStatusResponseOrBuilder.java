/*
 * Reads a status response made of one optional NtTreasureInfo sub-message and a roomId string.
 * Unlike NtTreasuresResponseOrBuilder it has no detail list, timeLeft or text fields. Its info is
 * read through the same NtTreasureInfoOrBuilder type.
 */
package com.prilelor.livevoice.net.message;

import java.util.List;
import java.util.Map;

public interface NtTreasuresStatusResponseOrBuilder extends com.google.protobuf.j1_2 {
  /**
   * Check hasInfo first; getInfoOrBuilder then lets a builder-backed reader look at the info
   * without building it.
   */
  boolean hasInfo();
  NtTreasureInfo getInfo();
  NtTreasureInfoOrBuilder getInfoOrBuilder();

  java.lang.String getRoomId();
  com.google.protobuf.i_2
      getRoomIdBytes();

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
