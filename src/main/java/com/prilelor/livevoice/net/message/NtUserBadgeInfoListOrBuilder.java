/*
 * Reads a message with five string fields, name, icon, desc, obtainedTime and validTime. Each
 * field comes either as a String or in com.google.protobuf.i_2 form.
 */
package com.prilelor.livevoice.net.message;

import java.util.List;
import java.util.Map;

public interface NtUserBadgeInfoListOrBuilder extends com.google.protobuf.j1_2 {
  java.lang.String getName();
  com.google.protobuf.i_2
      getNameBytes();

  java.lang.String getIcon();
  com.google.protobuf.i_2
      getIconBytes();

  java.lang.String getDesc();
  com.google.protobuf.i_2
      getDescBytes();

  /**
   * obtainedTime and validTime are held as strings, not numbers, so any parsing, comparison or
   * ordering of them is left to the caller.
   */
  java.lang.String getObtainedTime();
  com.google.protobuf.i_2
      getObtainedTimeBytes();

  java.lang.String getValidTime();
  com.google.protobuf.i_2
      getValidTimeBytes();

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
