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

public interface NtUserFrameWindowsOrBuilder extends com.google.protobuf.MessageOrBuilder {
  java.lang.String getName();
  com.google.protobuf.ByteString
      getNameBytes();

  java.lang.String getHeadUrl();
  com.google.protobuf.ByteString
      getHeadUrlBytes();

  int getPropId();

  java.lang.String getUrl();
  com.google.protobuf.ByteString
      getUrlBytes();

  int getValidDay();

  java.lang.String getUid();
  com.google.protobuf.ByteString
      getUidBytes();

  java.lang.String getRoomId();
  com.google.protobuf.ByteString
      getRoomIdBytes();

  java.lang.String getRoomOwnerName();
  com.google.protobuf.ByteString
      getRoomOwnerNameBytes();

  /**
   * diamonds is a plain int with no has-method, so an unset value and one written as the default
   * read the same.
   */
  int getDiamonds();

  java.lang.String getAdminUid();
  com.google.protobuf.ByteString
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
