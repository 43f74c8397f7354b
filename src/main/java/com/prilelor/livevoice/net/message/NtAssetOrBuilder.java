/*
 * Read-only view of a single asset entry: a long seqId, an int id, name and desc strings, and two
 * long amounts, count and changeCount. The strings each have a String getter and a
 * com.google.protobuf.ByteString getter over one stored field.
 */
package com.prilelor.livevoice.net.message;

import java.util.List;
import java.util.Map;

public interface NtAssetOrBuilder extends
      com.google.protobuf.MessageOrBuilder {

  /**
   * seqId is a long while id is an int, so the two are separate fields and not interchangeable in
   * lookups.
   */
  long getSeqId();

  int getId();

  String getName();

  com.google.protobuf.ByteString
      getNameBytes();

  String getDesc();

  com.google.protobuf.ByteString
      getDescBytes();

  long getCount();

  /**
   * A separate field from getCount; nothing in this interface computes one from the other.
   */
  long getChangeCount();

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
