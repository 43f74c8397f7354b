/*
 * Exposes a message with uid, name and url string fields and an int minute. Each string is
 * readable as a String or as com.google.protobuf.i_2.
 */
package com.prilelor.livevoice.net.message;

import java.util.List;
import java.util.Map;

public interface NtUserFrameAdminChatOrBuilder extends com.google.protobuf.j1_2 {
  java.lang.String getUid();
  com.google.protobuf.i_2
      getUidBytes();

  java.lang.String getName();
  com.google.protobuf.i_2
      getNameBytes();

  java.lang.String getUrl();
  com.google.protobuf.i_2
      getUrlBytes();

  /**
   * getMinute returns a plain int with no has-method; this interface enforces no range on it.
   */
  int getMinute();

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
