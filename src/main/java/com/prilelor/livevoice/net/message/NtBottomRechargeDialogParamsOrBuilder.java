/*
 * Read-only view of recharge dialog parameters: an int needDiamonds, long diamonds and beans, and
 * a from string. needDiamonds is an int while diamonds is a long, so comparing them in Java widens
 * needDiamonds to long first.
 */
package com.prilelor.livevoice.net.message;

import java.util.List;
import java.util.Map;

public interface NtBottomRechargeDialogParamsOrBuilder extends
      com.google.protobuf.j1_2 {

  // 需要钻石
  int getNeedDiamonds();

  // 钻石数
  long getDiamonds();

  // 豆子数
  long getBeans();

  // 请求来源
  String getFrom();

  /**
   * Same stored value as getFrom, as com.google.protobuf.i_2.
   */
  com.google.protobuf.i_2
      getFromBytes();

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
