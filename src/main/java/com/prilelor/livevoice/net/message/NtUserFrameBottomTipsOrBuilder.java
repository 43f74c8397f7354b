/*
 * Reads a message with the strings adminUid, url, roomId and uid, the ints propId and validDay,
 * and two optional sub-messages, an NtUser and an NtAppAction. Each optional sub-message comes
 * with a has-check, a getter and an OrBuilder getter.
 */
package com.prilelor.livevoice.net.message;

import java.util.List;
import java.util.Map;

public interface NtUserFrameBottomTipsOrBuilder extends com.google.protobuf.j1_2 {
  java.lang.String getAdminUid();
  com.google.protobuf.i_2
      getAdminUidBytes();

  int getPropId();

  java.lang.String getUrl();
  com.google.protobuf.i_2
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
  com.google.protobuf.i_2
      getRoomIdBytes();

  java.lang.String getUid();
  com.google.protobuf.i_2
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
