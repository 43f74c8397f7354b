/*
 * Exposes a request message with two string fields, roomId and uid, each as a String or as
 * com.google.protobuf.ByteString, alongside the reflective accessors inherited from
 * com.google.protobuf.MessageOrBuilder.
 */
package com.prilelor.livevoice.net.message;

import java.util.List;
import java.util.Map;

public interface NtTreasuresRequestOrBuilder extends com.google.protobuf.MessageOrBuilder {
  java.lang.String getRoomId();
  /**
   * getRoomIdBytes reads the same roomId field as getRoomId in ByteString form, so a caller that only
   * forwards the raw value need not convert it to a String.
   */
  com.google.protobuf.ByteString
      getRoomIdBytes();

  java.lang.String getUid();
  com.google.protobuf.ByteString
      getUidBytes();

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
