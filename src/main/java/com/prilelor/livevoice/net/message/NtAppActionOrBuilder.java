/*
 * Read-only view of a message holding two optional NtClientAction submessages, one for Android and
 * one for iOS. Each has a has-method, a getter and an OrBuilder getter, so callers check presence
 * per platform before reading.
 */
package com.prilelor.livevoice.net.message;

import java.util.List;
import java.util.Map;

public interface NtAppActionOrBuilder extends
      com.google.protobuf.MessageOrBuilder {

  /**
   * Check hasAndroid before getAndroid to tell a missing action from a present one; hasIos plays
   * the same part for the iOS action.
   */
  boolean hasAndroid();

  NtClientAction getAndroid();

  /**
   * Gives the same submessage through NtClientActionOrBuilder, for code that accepts either
   * messages or builders.
   */
  com.prilelor.livevoice.net.message.NtClientActionOrBuilder getAndroidOrBuilder();

  boolean hasIos();

  NtClientAction getIos();

  com.prilelor.livevoice.net.message.NtClientActionOrBuilder getIosOrBuilder();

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
