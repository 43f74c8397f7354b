/*
 * Reads a status response made of one optional NtTreasureInfo sub-message and a roomId string.
 * Unlike NtTreasuresResponseOrBuilder it has no detail list, timeLeft or text fields. Its info is
 * read through the same NtTreasureInfoOrBuilder type.
 */
package com.prilelor.livevoice.net.message;

import java.util.List;
import java.util.Map;

public interface NtTreasuresStatusResponseOrBuilder extends com.google.protobuf.MessageOrBuilder {
  /**
   * Check hasInfo first; getInfoOrBuilder then lets a builder-backed reader look at the info
   * without building it.
   */
  boolean hasInfo();
  NtTreasureInfo getInfo();
  NtTreasureInfoOrBuilder getInfoOrBuilder();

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
