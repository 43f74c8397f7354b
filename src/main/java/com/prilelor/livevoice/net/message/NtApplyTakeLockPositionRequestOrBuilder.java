/*
 * Read-only view of a request about locking a seat position: an int position index, a boolean
 * success, the applying user's name, a long expire value and an apply string. The two strings each
 * have a String getter and a com.google.protobuf.ByteString getter over one stored field, and the other
 * fields have no has-methods, so their defaults can't be told from unset values through these
 * getters.
 */
package com.prilelor.livevoice.net.message;

import java.util.List;
import java.util.Map;

public interface NtApplyTakeLockPositionRequestOrBuilder extends
      com.google.protobuf.MessageOrBuilder {

  // 桌位
  int getPositionIndex();

  // 是否同意锁定
  boolean getSuccess();

  // 申请锁定者userName
  String getFromUserName();

  com.google.protobuf.ByteString
      getFromUserNameBytes();

  // 到期时间
  long getExpire();

  // 申请的ticket
  String getApplyTicket();

  /**
   * Reads the same stored field as getApplyTicket, returned as com.google.protobuf.ByteString instead of
   * a decoded String.
   */
  com.google.protobuf.ByteString
      getApplyTicketBytes();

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
