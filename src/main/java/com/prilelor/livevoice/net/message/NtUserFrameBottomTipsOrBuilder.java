/*
 * Reads a message with the strings adminUid, url, roomId and uid, the ints propId and validDay,
 * and two optional sub-messages, an NtUser and an NtAppAction. Each optional sub-message comes
 * with a has-check, a getter and an OrBuilder getter.
 */
package com.prilelor.livevoice.net.message;

import java.util.List;
import java.util.Map;

public interface NtUserFrameBottomTipsOrBuilder extends com.google.protobuf.MessageOrBuilder {
  java.lang.String getAdminUid();
  com.google.protobuf.ByteString
      getAdminUidBytes();

  int getPropId();

  java.lang.String getUrl();
  com.google.protobuf.ByteString
      getUrlBytes();

  /**
   * hasNtUser reports whether the user sub-message is present; getNtUserOrBuilder reads it from a
   * builder without building.
   */
  boolean hasNtUser();
  NtUser getNtUser();
  NtUserOrBuilder getNtUserOrBuilder();

  int getValidDay();

  java.lang.String getRoomId();
  com.google.protobuf.ByteString
      getRoomIdBytes();

  java.lang.String getUid();
  com.google.protobuf.ByteString
      getUidBytes();

  /**
   * hasAction works the same way for the NtAppAction sub-message and should be checked before
   * acting on getAction.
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
