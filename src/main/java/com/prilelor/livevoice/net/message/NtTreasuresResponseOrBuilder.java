/*
 * Reads a response that combines a repeated list of NtTreasureDetail entries, one optional
 * NtTreasureInfo sub-message, a long timeLeft and three strings. The list is read through count,
 * index, list and OrBuilder accessors. The info field is read through hasInfo, getInfo and
 * getInfoOrBuilder.
 */
package com.prilelor.livevoice.net.message;

import java.util.List;
import java.util.Map;

public interface NtTreasuresResponseOrBuilder extends com.google.protobuf.j1_2 {
  java.util.List<NtTreasureDetail> 
      getTreasuresList();
  /**
   * Requires 0 <= index < getTreasuresCount().
   */
  NtTreasureDetail getTreasures(int index);
  int getTreasuresCount();
  java.util.List<? extends NtTreasureDetailOrBuilder> 
      getTreasuresOrBuilderList();
  NtTreasureDetailOrBuilder getTreasuresOrBuilder(
      int index);

  /**
   * hasInfo tells an info that was never set from one that was set with empty contents; check it
   * before relying on what getInfo returns.
   */
  boolean hasInfo();
  NtTreasureInfo getInfo();
  NtTreasureInfoOrBuilder getInfoOrBuilder();

  long getTimeLeft();

  java.lang.String getRuleAction();
  com.google.protobuf.i_2
      getRuleActionBytes();

  java.lang.String getRoomId();
  com.google.protobuf.i_2
      getRoomIdBytes();

  java.lang.String getClearText();
  com.google.protobuf.i_2
      getClearTextBytes();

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
