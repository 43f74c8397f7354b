/*
 * Gives read access to a message with four string fields, name, uid, bgUrl and bgUrl2, each
 * readable as a String or in com.google.protobuf.ByteString form. Code that only reads the message can
 * accept this interface and so work with both the built message and a builder still being filled.
 */
package com.prilelor.livevoice.net.message;

import java.util.List;
import java.util.Map;

public interface NtTrackerChatOrBuilder extends com.google.protobuf.MessageOrBuilder {
  java.lang.String getName();
  com.google.protobuf.ByteString
      getNameBytes();

  java.lang.String getUid();
  com.google.protobuf.ByteString
      getUidBytes();

  java.lang.String getBgUrl();
  com.google.protobuf.ByteString
      getBgUrlBytes();

  java.lang.String getBgUrl2();
  com.google.protobuf.ByteString
      getBgUrl2Bytes();

  List findInitializationErrors();

  @Override
  Map getAllFields();

  @Override
  com.google.protobuf.Message getDefaultInstanceForType();

  @Override
  com.google.protobuf.Descriptors.Descriptor getDescriptorForType();

  /**
   * getField, hasField and getRepeatedField are keyed by a com.google.protobuf.Descriptors.FieldDescriptor value
   * rather than a field name, so the same calls can read any field without knowing the concrete
   * type.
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
