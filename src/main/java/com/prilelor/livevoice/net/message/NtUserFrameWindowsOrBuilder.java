/*
 * Gives read access to a message with seven string fields (name, headUrl, url, uid, roomId,
 * roomOwnerName, adminUid), the ints propId, validDay and diamonds, and an optional NtAppAction.
 * It shares propId, url, validDay, uid, roomId, adminUid and action with
 * NtUserFrameBottomTipsOrBuilder. The two interfaces are unrelated types, though, so a reader of
 * one cannot take the other.
 */
package com.prilelor.livevoice.net.message;

import java.util.List;
import java.util.Map;

public interface NtUserFrameWindowsOrBuilder extends com.google.protobuf.j1_2 {
  java.lang.String getName();
  com.google.protobuf.i_2
      getNameBytes();

  java.lang.String getHeadUrl();
  com.google.protobuf.i_2
      getHeadUrlBytes();

  int getPropId();

  java.lang.String getUrl();
  com.google.protobuf.i_2
      getUrlBytes();

  int getValidDay();

  java.lang.String getUid();
  com.google.protobuf.i_2
      getUidBytes();

  java.lang.String getRoomId();
  com.google.protobuf.i_2
      getRoomIdBytes();

  java.lang.String getRoomOwnerName();
  com.google.protobuf.i_2
      getRoomOwnerNameBytes();

  /**
   * diamonds is a plain int with no has-method, so an unset value and one written as the default
   * read the same.
   */
  int getDiamonds();

  java.lang.String getAdminUid();
  com.google.protobuf.i_2
      getAdminUidBytes();

  /**
   * hasAction must be checked to tell a missing NtAppAction from an empty one; getActionOrBuilder
   * reads it from a builder without building.
   */
  boolean hasAction();
  NtAppAction getAction();
  NtAppActionOrBuilder getActionOrBuilder();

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
