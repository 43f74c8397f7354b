/*
 * Read-only view of a message with an int ko and two strings, nani and gg. Each string can be read
 * as a String or as a com.google.protobuf.i_2, and both forms read the same stored field.
 */
package com.prilelor.livevoice.net.message;

import java.util.List;
import java.util.Map;

public interface NtAttentionOrBuilder extends
      com.google.protobuf.j1_2 {

  // 消息类型
  int getKo();

  // 谁关注了你
  String getNani();

  /**
   * Same stored value as getNani, returned as com.google.protobuf.i_2 for callers that need bytes
   * rather than a decoded String.
   */
  com.google.protobuf.i_2
      getNaniBytes();

  // 关注者或被关注者ID
  String getGg();

  /**
   * Same pairing as getNaniBytes, here for gg.
   */
  com.google.protobuf.i_2
      getGgBytes();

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
