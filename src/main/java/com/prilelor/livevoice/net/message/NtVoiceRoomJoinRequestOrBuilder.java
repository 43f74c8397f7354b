/*
 * Read-only view of a join request that names the room and the sender, carries several credential
 * strings and a request identifier, and adds a flag and a version number. Builders and built
 * messages both satisfy it, so code that fills a request and code that sends it read fields
 * through the same methods.
 */
package com.prilelor.livevoice.net.message;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;

import java.util.List;
import java.util.Map;

public interface NtVoiceRoomJoinRequestOrBuilder extends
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

  java.lang.String getFrom();

  com.google.protobuf.ByteString
      getFromBytes();

  java.lang.String getRoomId();

  com.google.protobuf.ByteString
      getRoomIdBytes();

  /**
   * Scalar fields here have no presence check, so an unset boolean reads as false and an unset
   * integer reads as zero.
   */
  boolean getKeeper();

  int getVersionCode();

  /**
   * An unset string field reads as an empty string, not null, and its Bytes getter returns an
   * empty byte string.
   */
  java.lang.String getPassword();

  com.google.protobuf.ByteString
      getPasswordBytes();

  java.lang.String getPushId();

  com.google.protobuf.ByteString
      getPushIdBytes();

  java.lang.String getGamePassword();

  com.google.protobuf.ByteString
      getGamePasswordBytes();

  java.lang.String getRequestId();

  com.google.protobuf.ByteString
      getRequestIdBytes();
}
