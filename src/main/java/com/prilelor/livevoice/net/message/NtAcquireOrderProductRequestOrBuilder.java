/*
 * Read-only view of a request carrying two strings, orderInfo and orderSign, shared by every
 * implementer of com.google.protobuf.j1_2 that exposes these getters. Each string has a second
 * getter returning com.google.protobuf.i_2 over the same value, which suits callers that need the
 * stored bytes rather than a decoded String.
 */
package com.prilelor.livevoice.net.message;

import java.util.List;
import java.util.Map;

public interface NtAcquireOrderProductRequestOrBuilder extends
      com.google.protobuf.j1_2 {

  // 订单信息
  String getOrderInfo();

  com.google.protobuf.i_2
      getOrderInfoBytes();

  // 带签名的内容
  String getOrderSign();

  com.google.protobuf.i_2
      getOrderSignBytes();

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

  /**
   * getInitializationErrorString and findInitializationErrors report on the same check as
   * isInitialized, one as text and one as a list, so they agree on whether anything is missing.
   */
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
