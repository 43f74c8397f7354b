/*
 * Read-only view of a request carrying two strings, orderInfo and orderSign, shared by every
 * implementer of com.google.protobuf.MessageOrBuilder that exposes these getters. Each string has a second
 * getter returning com.google.protobuf.ByteString over the same value, which suits callers that need the
 * stored bytes rather than a decoded String.
 */
package com.prilelor.livevoice.net.message;

import java.util.List;
import java.util.Map;

public interface NtAcquireOrderProductRequestOrBuilder extends
      com.google.protobuf.MessageOrBuilder {

  // 订单信息
  String getOrderInfo();

  com.google.protobuf.ByteString
      getOrderInfoBytes();

  // 带签名的内容
  String getOrderSign();

  com.google.protobuf.ByteString
      getOrderSignBytes();

  List findInitializationErrors();

  @Override
  Map getAllFields();

  @Override
  com.google.protobuf.Message getDefaultInstanceForType();

  @Override
  com.google.protobuf.Descriptors.Descriptor getDescriptorForType();

  @Override
  Object getField(com.google.protobuf.Descriptors.FieldDescriptor field);

  /**
   * getInitializationErrorString and findInitializationErrors report on the same check as
   * isInitialized, one as text and one as a list, so they agree on whether anything is missing.
   */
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
