/*
 * Exposes a message whose only field is an optional NtUser sub-message, readable from either the
 * message or its builder.
 */
package com.prilelor.livevoice.net.message;

import java.util.List;
import java.util.Map;

public interface NtUpdateSvipUserMessageOrBuilder extends com.google.protobuf.j1_2 {

  /**
   * hasUser separates a user that was set from one that was not, which the result of getUser alone
   * does not reveal.
   */
  boolean hasUser();
  NtUser getUser();
  NtUserOrBuilder getUserOrBuilder();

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
