/*
 * Reads a message with five string fields, name, icon, desc, obtainedTime and validTime. Each
 * field comes either as a String or in com.google.protobuf.ByteString form.
 */
package com.prilelor.livevoice.net.message;

import java.util.List;
import java.util.Map;

public interface NtUserBadgeInfoListOrBuilder extends com.google.protobuf.MessageOrBuilder {
  java.lang.String getName();
  com.google.protobuf.ByteString
      getNameBytes();

  java.lang.String getIcon();
  com.google.protobuf.ByteString
      getIconBytes();

  java.lang.String getDesc();
  com.google.protobuf.ByteString
      getDescBytes();

  /**
   * obtainedTime and validTime are held as strings, not numbers, so any parsing, comparison or
   * ordering of them is left to the caller.
   */
  java.lang.String getObtainedTime();
  com.google.protobuf.ByteString
      getObtainedTimeBytes();

  java.lang.String getValidTime();
  com.google.protobuf.ByteString
      getValidTimeBytes();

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
