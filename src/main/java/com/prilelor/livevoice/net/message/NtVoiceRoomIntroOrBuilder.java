/*
 * Read-only view of one room intro entry. It holds identifying and descriptive strings, a repeated
 * tag list, a poster address and two integer fields. Built messages and builders share it, and the
 * reflection methods mirror the protobuf MessageOrBuilder contract.
 */
package com.prilelor.livevoice.net.message;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;

import java.util.List;
import java.util.Map;

public interface NtVoiceRoomIntroOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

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

  java.lang.String getId();

  /**
   * Each Bytes getter returns the same string field as UTF-8 bytes, for callers that need the
   * encoded form without decoding it to a String.
   */
  com.google.protobuf.ByteString
      getIdBytes();

  java.lang.String getName();

  com.google.protobuf.ByteString
      getNameBytes();

  java.lang.String getDesc();

  com.google.protobuf.ByteString
      getDescBytes();

  java.util.List<java.lang.String>
      getTagsList();

  int getTagsCount();

  /**
   * Tags are indexed from zero, and valid indices stop at getTagsCount() minus one. getTagsBytes
   * uses the same range and the same order.
   */
  java.lang.String getTags(int index);

  com.google.protobuf.ByteString
      getTagsBytes(int index);

  java.lang.String getPosterUrl();

  com.google.protobuf.ByteString
      getPosterUrlBytes();

  int getOnlineUserCount();

  int getCharmId();
}
