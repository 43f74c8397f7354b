package com.prilelor.livevoice.net.message;

import com.google.protobuf.Descriptors;
import com.google.protobuf.b0;
import com.google.protobuf.c0;
import com.google.protobuf.e0;
import com.google.protobuf.g_2;
import com.google.protobuf.n0;

import java.util.List;
import java.util.Map;

/**
 * Protobuf type {@code com.prilelor.livevoice.net.message.NtKcReport}
 */
public interface NtKcReportOrBuilder extends
    e0 {

  /**
   * NtKcReport and its Builder both implement this interface, so callers can read fields without
   * knowing which one they hold. In both, an unset field reads as the empty string, never null.
   */
  List<String> findInitializationErrors();

  @Override
  Map<Descriptors.f_2, Object> getAllFields();

  @Override
  b0 getDefaultInstanceForType();

  @Override
  c0 getDefaultInstanceForType_2();

  @Override
  Descriptors.b_2 getDescriptorForType();

  @Override
  Object getField(Descriptors.f_2 field);

  String getInitializationErrorString();

  /**
   * <code>string name = 1;</code>
   * @return The name.
   */
  String getName();
  /**
   * <code>string name = 1;</code>
   * @return The bytes for name.
   */
  g_2
      getNameBytes();

  Descriptors.f_2 getOneofFieldDescriptor(Descriptors.j_2 oneof);

  Object getRepeatedField(Descriptors.f_2 field, int index);

  int getRepeatedFieldCount(Descriptors.f_2 field);

  @Override
  n0 getUnknownFields();

  /**
   * <code>string values = 2;</code>
   * @return The values.
   */
  String getValues();
  /**
   * <code>string values = 2;</code>
   * @return The bytes for values.
   */
  g_2
      getValuesBytes();

  @Override
  boolean hasField(Descriptors.f_2 field);

  boolean hasOneof(Descriptors.j_2 oneof);

  @Override
  boolean isInitialized();
}
