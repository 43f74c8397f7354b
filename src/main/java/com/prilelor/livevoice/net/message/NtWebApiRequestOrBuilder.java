package com.prilelor.livevoice.net.message;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.util.List;
import java.util.Map;

/**
 * Implemented by both the message and its Builder, so code that only reads fields can take either
 * one. Each string field has a String getter and a Bytes getter over the same stored value. An
 * unset field reads as "".
 */
public interface NtWebApiRequestOrBuilder extends
    MessageOrBuilder {

  List<String> findInitializationErrors();

  @Override
  Map<Descriptors.FieldDescriptor, Object> getAllFields();

  @Override
  Message getDefaultInstanceForType();

  @Override
  Descriptors.Descriptor getDescriptorForType();

  @Override
  Object getField(Descriptors.FieldDescriptor field);

  String getInitializationErrorString();

  Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof);

  Object getRepeatedField(Descriptors.FieldDescriptor field, int index);

  int getRepeatedFieldCount(Descriptors.FieldDescriptor field);

  @Override
  UnknownFieldSet getUnknownFields();

  @Override
  boolean hasField(Descriptors.FieldDescriptor field);

  boolean hasOneof(Descriptors.OneofDescriptor oneof);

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
  com.google.protobuf.ByteString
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
  com.google.protobuf.ByteString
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
  com.google.protobuf.ByteString
      getWebCallBackBytes();
}
