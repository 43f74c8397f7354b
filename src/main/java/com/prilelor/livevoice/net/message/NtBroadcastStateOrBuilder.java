/*
 * Read-only view of a broadcast state message: a channel id string, a boolean ready flag, an int
 * broadcastMode and a type string. Both strings have a String getter and a com.google.protobuf.ByteString
 * getter over one field each, and the scalar fields have no has-methods.
 */
package com.prilelor.livevoice.net.message;

import java.util.List;
import java.util.Map;

public interface NtBroadcastStateOrBuilder extends
      com.google.protobuf.MessageOrBuilder {

  /**
   * channelId is the only identifier in this message, so a caller matching a state update to a
   * channel keys on this value.
   */
  String getChannelId();

  com.google.protobuf.ByteString
      getChannelIdBytes();

  // 视频流是否允许播放
  boolean getReady();

  // 是否连麦
  int getBroadcastMode();

  // 合唱类型
  String getType();

  /**
   * Same stored value as getType, which is a String here, not an enum, returned as
   * com.google.protobuf.ByteString.
   */
  com.google.protobuf.ByteString
      getTypeBytes();

  List findInitializationErrors();

  @Override
  Map getAllFields();

  @Override
  com.google.protobuf.Message getDefaultInstanceForType();

  @Override
  com.google.protobuf.Descriptors.Descriptor getDescriptorForType();

  @Override
  Object getField(com.google.protobuf.Descriptors.FieldDescriptor field);

  String getInitializationErrorString();

  com.google.protobuf.Descriptors.FieldDescriptor getOneofFieldDescriptor(com.google.protobuf.Descriptors.OneofDescriptor oneof);

  Object getRepeatedField(com.google.protobuf.Descriptors.FieldDescriptor field, int index);

  int getRepeatedFieldCount(com.google.protobuf.Descriptors.FieldDescriptor field);

  @Override
  com.google.protobuf.UnknownFieldSet getUnknownFields();

  @Override
  boolean hasField(com.google.protobuf.Descriptors.FieldDescriptor field);

  boolean hasOneof(com.google.protobuf.Descriptors.OneofDescriptor oneof);

  @Override
  boolean isInitialized();
}
