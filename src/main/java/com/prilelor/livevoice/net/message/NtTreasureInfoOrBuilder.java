/*
 * Reads a message with int level and expr fields, the strings treasureIcon, treasureIconV2 and
 * roomId, and a repeated string list dynamicVideos. NtTreasuresResponseOrBuilder and
 * NtTreasuresStatusResponseOrBuilder hand out this type from getInfoOrBuilder, so one reader
 * serves both responses.
 */
package com.prilelor.livevoice.net.message;

import java.util.List;
import java.util.Map;

public interface NtTreasureInfoOrBuilder extends com.google.protobuf.MessageOrBuilder {
  int getLevel();

  int getExpr();

  java.lang.String getTreasureIcon();
  com.google.protobuf.ByteString
      getTreasureIconBytes();

  java.util.List<java.lang.String>
      getDynamicVideosList();
  int getDynamicVideosCount();
  /**
   * getDynamicVideos(index) and getDynamicVideosBytes(index) read the same list entry in two
   * forms; index must be below getDynamicVideosCount(), so with two videos only 0 and 1 are valid.
   */
  java.lang.String getDynamicVideos(int index);
  com.google.protobuf.ByteString
      getDynamicVideosBytes(int index);

  java.lang.String getTreasureIconV2();
  com.google.protobuf.ByteString
      getTreasureIconV2Bytes();

  java.lang.String getRoomId();
  com.google.protobuf.ByteString
      getRoomIdBytes();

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
