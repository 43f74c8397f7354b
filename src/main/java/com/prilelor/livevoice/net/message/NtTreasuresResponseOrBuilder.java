/*
 * Reads a response that combines a repeated list of NtTreasureDetail entries, one optional
 * NtTreasureInfo sub-message, a long timeLeft and three strings. The list is read through count,
 * index, list and OrBuilder accessors. The info field is read through hasInfo, getInfo and
 * getInfoOrBuilder.
 */
package com.prilelor.livevoice.net.message;

import java.util.List;
import java.util.Map;

public interface NtTreasuresResponseOrBuilder extends com.google.protobuf.MessageOrBuilder {
  java.util.List<NtTreasureDetail> 
      getTreasuresList();
  /**
   * Requires 0 <= index < getTreasuresCount().
   */
  NtTreasureDetail getTreasures(int index);
  int getTreasuresCount();
  java.util.List<? extends NtTreasureDetailOrBuilder> 
      getTreasuresOrBuilderList();
  NtTreasureDetailOrBuilder getTreasuresOrBuilder(
      int index);

  /**
   * hasInfo tells an info that was never set from one that was set with empty contents; check it
   * before relying on what getInfo returns.
   */
  boolean hasInfo();
  NtTreasureInfo getInfo();
  NtTreasureInfoOrBuilder getInfoOrBuilder();

  long getTimeLeft();

  java.lang.String getRuleAction();
  com.google.protobuf.ByteString
      getRuleActionBytes();

  java.lang.String getRoomId();
  com.google.protobuf.ByteString
      getRoomIdBytes();

  java.lang.String getClearText();
  com.google.protobuf.ByteString
      getClearTextBytes();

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
