package com.prilelor.livevoice.net.message;

import com.google.protobuf.Descriptors;
import com.google.protobuf.b0;
import com.google.protobuf.e0;
import com.google.protobuf.n0;

import java.util.List;
import java.util.Map;

/**
 * Implemented by both the message and its Builder, so code that only reads fields can take either
 * one. Each string field has a String getter and a Bytes getter over the same stored value. An
 * unset field reads as "".
 */
public interface NtWebApiRequestOrBuilder extends
    e0 {

  List<String> findInitializationErrors();

  @Override
  Map<Descriptors.f_2, Object> getAllFields();

  @Override
  b0 getDefaultInstanceForType();

  @Override
  Descriptors.b_2 getDescriptorForType();

  @Override
  Object getField(Descriptors.f_2 field);

  String getInitializationErrorString();

  Descriptors.f_2 getOneofFieldDescriptor(Descriptors.j_2 oneof);

  Object getRepeatedField(Descriptors.f_2 field, int index);

  int getRepeatedFieldCount(Descriptors.f_2 field);

  @Override
  n0 getUnknownFields();

  @Override
  boolean hasField(Descriptors.f_2 field);

  boolean hasOneof(Descriptors.j_2 oneof);

  @Override
  boolean isInitialized();

  /**
   * <code>string webApiRequestData = 1;</code>
   * @return The webApiRequestData.
   */
  String getWebApiRequestData();
  /**
   * <code>string webApiRequestData = 1;</code>
   * @return The bytes for webApiRequestData.
   */
  com.google.protobuf.g_2
      getWebApiRequestDataBytes();

  /**
   * <code>string clientWebViewTag = 2;</code>
   * @return The clientWebViewTag.
   */
  String getClientWebViewTag();
  /**
   * <code>string clientWebViewTag = 2;</code>
   * @return The bytes for clientWebViewTag.
   */
  com.google.protobuf.g_2
      getClientWebViewTagBytes();

  /**
   * <code>string webCallBack = 3;</code>
   * @return The webCallBack.
   */
  String getWebCallBack();
  /**
   * <code>string webCallBack = 3;</code>
   * @return The bytes for webCallBack.
   */
  com.google.protobuf.g_2
      getWebCallBackBytes();
}
