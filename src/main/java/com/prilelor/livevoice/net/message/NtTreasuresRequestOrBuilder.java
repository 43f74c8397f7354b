/*
 * Exposes a request message with two string fields, roomId and uid, each as a String or as
 * com.google.protobuf.i_2, alongside the reflective accessors inherited from
 * com.google.protobuf.j1_2.
 */
package com.prilelor.livevoice.net.message;

import java.util.List;
import java.util.Map;

public interface NtTreasuresRequestOrBuilder extends com.google.protobuf.j1_2 {
  java.lang.String getRoomId();
  /**
   * getRoomIdBytes reads the same roomId field as getRoomId in i_2 form, so a caller that only
   * forwards the raw value need not convert it to a String.
   */
  com.google.protobuf.i_2
      getRoomIdBytes();

  java.lang.String getUid();
  com.google.protobuf.i_2
      getUidBytes();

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
