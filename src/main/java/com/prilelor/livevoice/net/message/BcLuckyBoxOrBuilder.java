package com.prilelor.livevoice.net.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.util.List;
import java.util.Map;

/**
 * Read-only view shared by the BcLuckyBox message and its builder, so code that only reads fields
 * can accept either. needDiamond and boxDiamond are strings, not numbers; parse them before any
 * arithmetic or numeric comparison.
 */
public interface BcLuckyBoxOrBuilder extends
    MessageOrBuilder {

  /**
   * @return The giftTabId.
   */
  int getGiftTabId();

  /**
   * @return The boxUrl.
   */
  String getBoxUrl();
  /**
   * @return The bytes for boxUrl.
   */
  ByteString
      getBoxUrlBytes();

  /**
   * @return The uid.
   */
  String getUid();
  /**
   * @return The bytes for uid.
   */
  ByteString
      getUidBytes();

  /**
   * @return The name.
   */
  String getName();
  /**
   * @return The bytes for name.
   */
  ByteString
      getNameBytes();

  /**
   * @return The needDiamond.
   */
  String getNeedDiamond();
  /**
   * @return The bytes for needDiamond.
   */
  ByteString
      getNeedDiamondBytes();

  /**
   * @return The roomId.
   */
  String getRoomId();
  /**
   * @return The bytes for roomId.
   */
  ByteString
      getRoomIdBytes();

  /**
   * @return The type.
   */
  int getType();

  /**
   * @return The boxDiamond.
   */
  String getBoxDiamond();
  /**
   * @return The bytes for boxDiamond.
   */
  ByteString
      getBoxDiamondBytes();

  /**
   * @return The meUid.
   */
  String getMeUid();
  /**
   * @return The bytes for meUid.
   */
  ByteString
      getMeUidBytes();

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
   * @return The giftUrl.
   */
  String getGiftUrl();
  /**
   * @return The bytes for giftUrl.
   */
  ByteString
      getGiftUrlBytes();

  /**
   * @return The meName.
   */
  String getMeName();
  /**
   * @return The bytes for meName.
   */
  ByteString
      getMeNameBytes();

  /**
   * Lists the paths of required fields left unset; an empty list means isInitialized() returns
   * true.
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
   * The same errors as findInitializationErrors, joined into one string for exception messages.
   */
  String getInitializationErrorString();

  /**
   * Returns null when no field of the given oneof is set.
   */
  Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof);

  /**
   * The index must lie in 0 to getRepeatedFieldCount(field) - 1.
   */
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
