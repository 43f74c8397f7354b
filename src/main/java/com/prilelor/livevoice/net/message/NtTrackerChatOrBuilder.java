/*
 * Gives read access to a message with four string fields, name, uid, bgUrl and bgUrl2, each
 * readable as a String or in com.google.protobuf.i_2 form. Code that only reads the message can
 * accept this interface and so work with both the built message and a builder still being filled.
 */
package com.prilelor.livevoice.net.message;

import java.util.List;
import java.util.Map;

public interface NtTrackerChatOrBuilder extends com.google.protobuf.j1_2 {
  java.lang.String getName();
  com.google.protobuf.i_2
      getNameBytes();

  java.lang.String getUid();
  com.google.protobuf.i_2
      getUidBytes();

  java.lang.String getBgUrl();
  com.google.protobuf.i_2
      getBgUrlBytes();

  java.lang.String getBgUrl2();
  com.google.protobuf.i_2
      getBgUrl2Bytes();

  List findInitializationErrors();

  @Override
  Map getAllFields();

  @Override
  com.google.protobuf.d1_2 getDefaultInstanceForType();

  @Override
  com.google.protobuf.g1_2 getDefaultInstanceForType_2();

  @Override
  com.google.protobuf.o_2.b_2 getDescriptorForType();

  /**
   * getField, hasField and getRepeatedField are keyed by a com.google.protobuf.o_2.g_2 value
   * rather than a field name, so the same calls can read any field without knowing the concrete
   * type.
   */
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
