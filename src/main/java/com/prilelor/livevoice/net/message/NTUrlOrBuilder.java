/*
 * Read-only accessors for a message with three text fields, name, nameRtl and address, shared
 * through com.google.protobuf.MessageOrBuilder by the message and anything else that implements it. Each text
 * field has two getters, one returning a String and one returning a com.google.protobuf.ByteString, and
 * both read the same stored field.
 */
package com.prilelor.livevoice.net.message;

import java.util.List;
import java.util.Map;

public interface NTUrlOrBuilder extends
      com.google.protobuf.MessageOrBuilder {

  String getName();

  com.google.protobuf.ByteString
      getNameBytes();

  String getNameRtl();

  com.google.protobuf.ByteString
      getNameRtlBytes();

  String getAddress();

  com.google.protobuf.ByteString
      getAddressBytes();

  List findInitializationErrors();

  @Override
  Map getAllFields();

  @Override
  com.google.protobuf.Message getDefaultInstanceForType();

  @Override
  com.google.protobuf.Descriptors.Descriptor getDescriptorForType();

  /**
   * getField, hasField and getAllFields reach the same values as the typed getters, but select
   * them by the field argument instead of by method name, so generic code can read any message
   * this way.
   */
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
