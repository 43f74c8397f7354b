/*
 * Read-only view of a message holding two optional NtClientAction submessages, one for Android and
 * one for iOS. Each has a has-method, a getter and an OrBuilder getter, so callers check presence
 * per platform before reading.
 */
package com.prilelor.livevoice.net.message;

import java.util.List;
import java.util.Map;

public interface NtAppActionOrBuilder extends
      com.google.protobuf.j1_2 {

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
  com.google.protobuf.d1_2 getDefaultInstanceForType();

  @Override
  com.google.protobuf.g1_2 getDefaultInstanceForType_2();

  @Override
  com.google.protobuf.o_2.b_2 getDescriptorForType();

  @Override
  Object getField(com.google.protobuf.o_2.g_2 field);

  String getInitializationErrorString();

  com.google.protobuf.o_2.g_2 getOneofFieldDescriptor(com.google.protobuf.o_2.l_2 oneof);

  Object getRepeatedField(com.google.protobuf.o_2.g_2 field, int index);

  int getRepeatedFieldCount(com.google.protobuf.o_2.g_2 field);

  @Override
  com.google.protobuf.o2_2 getUnknownFields();

  @Override
  boolean hasField(com.google.protobuf.o_2.g_2 field);

  boolean hasOneof(com.google.protobuf.o_2.l_2 oneof);

  @Override
  boolean isInitialized();
}
