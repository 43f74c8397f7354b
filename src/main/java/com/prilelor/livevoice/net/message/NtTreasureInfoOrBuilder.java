/*
 * Reads a message with int level and expr fields, the strings treasureIcon, treasureIconV2 and
 * roomId, and a repeated string list dynamicVideos. NtTreasuresResponseOrBuilder and
 * NtTreasuresStatusResponseOrBuilder hand out this type from getInfoOrBuilder, so one reader
 * serves both responses.
 */
package com.prilelor.livevoice.net.message;

import java.util.List;
import java.util.Map;

public interface NtTreasureInfoOrBuilder extends com.google.protobuf.j1_2 {
  int getLevel();

  int getExpr();

  java.lang.String getTreasureIcon();
  com.google.protobuf.i_2
      getTreasureIconBytes();

  java.util.List<java.lang.String>
      getDynamicVideosList();
  int getDynamicVideosCount();
  /**
   * getDynamicVideos(index) and getDynamicVideosBytes(index) read the same list entry in two
   * forms; index must be below getDynamicVideosCount(), so with two videos only 0 and 1 are valid.
   */
  java.lang.String getDynamicVideos(int index);
  com.google.protobuf.i_2
      getDynamicVideosBytes(int index);

  java.lang.String getTreasureIconV2();
  com.google.protobuf.i_2
      getTreasureIconV2Bytes();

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
