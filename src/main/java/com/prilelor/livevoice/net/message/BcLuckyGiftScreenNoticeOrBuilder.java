package com.prilelor.livevoice.net.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.util.List;
import java.util.Map;

/**
 * Read-only view shared by the BcLuckyGiftScreenNotice message and its builder. giftCount and
 * times are strings, so compare them as numbers only after parsing: as text "10" sorts before "9".
 */
public interface BcLuckyGiftScreenNoticeOrBuilder extends
    MessageOrBuilder {

  /**
   * @return The userName.
   */
  String getUserName();
  /**
   * @return The bytes for userName.
   */
  ByteString
      getUserNameBytes();

  /**
   * @return The giftName.
   */
  String getGiftName();
  /**
   * @return The bytes for giftName.
   */
  ByteString
      getGiftNameBytes();

  /**
   * @return The giftId.
   */
  String getGiftId();
  /**
   * @return The bytes for giftId.
   */
  ByteString
      getGiftIdBytes();

  /**
   * @return The bubbleUrl.
   */
  String getBubbleUrl();
  /**
   * @return The bytes for bubbleUrl.
   */
  ByteString
      getBubbleUrlBytes();

  /**
   * @return The giftCount.
   */
  String getGiftCount();
  /**
   * @return The bytes for giftCount.
   */
  ByteString
      getGiftCountBytes();

  /**
   * @return The giftTabId.
   */
  int getGiftTabId();

  /**
   * @return The times.
   */
  String getTimes();
  /**
   * @return The bytes for times.
   */
  ByteString
      getTimesBytes();

  /**
   * @return The bubbleB2Url.
   */
  String getBubbleB2Url();
  /**
   * @return The bytes for bubbleB2Url.
   */
  ByteString
      getBubbleB2UrlBytes();

  /**
   * Lists the paths of required fields left unset; empty when isInitialized() is true.
   */
  List<String> findInitializationErrors();

  @Override
  Map<Descriptors.FieldDescriptor, Object> getAllFields();

  @Override
  Message getDefaultInstanceForType();

  @Override
  Descriptors.Descriptor getDescriptorForType();

  @Override
  Object getField(Descriptors.FieldDescriptor field);

  /**
   * findInitializationErrors joined into one string.
   */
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
}
