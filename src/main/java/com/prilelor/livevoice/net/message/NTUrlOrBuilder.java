/*
 * Read-only accessors for a message with three text fields, name, nameRtl and address, shared
 * through com.google.protobuf.j1_2 by the message and anything else that implements it. Each text
 * field has two getters, one returning a String and one returning a com.google.protobuf.i_2, and
 * both read the same stored field.
 */
package com.prilelor.livevoice.net.message;

import java.util.List;
import java.util.Map;

public interface NTUrlOrBuilder extends
      com.google.protobuf.j1_2 {

  String getName();

  com.google.protobuf.i_2
      getNameBytes();

  String getNameRtl();

  com.google.protobuf.i_2
      getNameRtlBytes();

  String getAddress();

  com.google.protobuf.i_2
      getAddressBytes();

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
   * getField, hasField and getAllFields reach the same values as the typed getters, but select
   * them by the field argument instead of by method name, so generic code can read any message
   * this way.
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
