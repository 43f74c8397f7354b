/*
 * Read-only view of a request about locking a seat position: an int position index, a boolean
 * success, the applying user's name, a long expire value and an apply string. The two strings each
 * have a String getter and a com.google.protobuf.i_2 getter over one stored field, and the other
 * fields have no has-methods, so their defaults can't be told from unset values through these
 * getters.
 */
package com.prilelor.livevoice.net.message;

import java.util.List;
import java.util.Map;

public interface NtApplyTakeLockPositionRequestOrBuilder extends
      com.google.protobuf.j1_2 {

  // 桌位
  int getPositionIndex();

  // 是否同意锁定
  boolean getSuccess();

  // 申请锁定者userName
  String getFromUserName();

  com.google.protobuf.i_2
      getFromUserNameBytes();

  // 到期时间
  long getExpire();

  // 申请的ticket
  String getApplyTicket();

  /**
   * Reads the same stored field as getApplyTicket, returned as com.google.protobuf.i_2 instead of
   * a decoded String.
   */
  com.google.protobuf.i_2
      getApplyTicketBytes();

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
