/*
 * Read-only view of a broadcast state message: a channel id string, a boolean ready flag, an int
 * broadcastMode and a type string. Both strings have a String getter and a com.google.protobuf.i_2
 * getter over one field each, and the scalar fields have no has-methods.
 */
package com.prilelor.livevoice.net.message;

import java.util.List;
import java.util.Map;

public interface NtBroadcastStateOrBuilder extends
      com.google.protobuf.j1_2 {

  /**
   * channelId is the only identifier in this message, so a caller matching a state update to a
   * channel keys on this value.
   */
  String getChannelId();

  com.google.protobuf.i_2
      getChannelIdBytes();

  // 视频流是否允许播放
  boolean getReady();

  // 是否连麦
  int getBroadcastMode();

  // 合唱类型
  String getType();

  /**
   * Same stored value as getType, which is a String here, not an enum, returned as
   * com.google.protobuf.i_2.
   */
  com.google.protobuf.i_2
      getTypeBytes();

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
