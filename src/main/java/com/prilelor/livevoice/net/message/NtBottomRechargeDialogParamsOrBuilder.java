/*
 * Read-only view of recharge dialog parameters: an int needDiamonds, long diamonds and beans, and
 * a from string. needDiamonds is an int while diamonds is a long, so comparing them in Java widens
 * needDiamonds to long first.
 */
package com.prilelor.livevoice.net.message;

import java.util.List;
import java.util.Map;

public interface NtBottomRechargeDialogParamsOrBuilder extends
      com.google.protobuf.MessageOrBuilder {

  // 需要钻石
  int getNeedDiamonds();

  // 钻石数
  long getDiamonds();

  // 豆子数
  long getBeans();

  // 请求来源
  String getFrom();

  /**
   * Same stored value as getFrom, as com.google.protobuf.ByteString.
   */
  com.google.protobuf.ByteString
      getFromBytes();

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
