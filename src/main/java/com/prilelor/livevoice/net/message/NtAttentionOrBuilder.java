/*
 * Read-only view of a message with an int ko and two strings, nani and gg. Each string can be read
 * as a String or as a com.google.protobuf.ByteString, and both forms read the same stored field.
 */
package com.prilelor.livevoice.net.message;

import java.util.List;
import java.util.Map;

public interface NtAttentionOrBuilder extends
      com.google.protobuf.MessageOrBuilder {

  // 消息类型
  int getKo();

  // 谁关注了你
  String getNani();

  /**
   * Same stored value as getNani, returned as com.google.protobuf.ByteString for callers that need bytes
   * rather than a decoded String.
   */
  com.google.protobuf.ByteString
      getNaniBytes();

  // 关注者或被关注者ID
  String getGg();

  /**
   * Same pairing as getNaniBytes, here for gg.
   */
  com.google.protobuf.ByteString
      getGgBytes();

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
