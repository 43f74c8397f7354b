/*
 * Read-only view of a single asset entry: a long seqId, an int id, name and desc strings, and two
 * long amounts, count and changeCount. The strings each have a String getter and a
 * com.google.protobuf.i_2 getter over one stored field.
 */
package com.prilelor.livevoice.net.message;

import java.util.List;
import java.util.Map;

public interface NtAssetOrBuilder extends
      com.google.protobuf.j1_2 {

  /**
   * seqId is a long while id is an int, so the two are separate fields and not interchangeable in
   * lookups.
   */
  long getSeqId();

  int getId();

  String getName();

  com.google.protobuf.i_2
      getNameBytes();

  String getDesc();

  com.google.protobuf.i_2
      getDescBytes();

  long getCount();

  /**
   * A separate field from getCount; nothing in this interface computes one from the other.
   */
  long getChangeCount();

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
