package com.prilelor.livevoice.net.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.util.List;
import java.util.Map;

/**
 * Read-only view shared by the BcLuckyWheelWinReward message and its builder. winMoney is a long
 * here, while BcLuckyWheelWinNotice carries money as a string, so convert when moving amounts
 * between them.
 */
public interface BcLuckyWheelWinRewardOrBuilder extends
    MessageOrBuilder {

  /**
   * @return The id.
   */
  int getId();

  /**
   * @return The icon.
   */
  String getIcon();
  /**
   * @return The bytes for icon.
   */
  ByteString
      getIconBytes();

  /**
   * @return The rewardName.
   */
  String getRewardName();
  /**
   * @return The bytes for rewardName.
   */
  ByteString
      getRewardNameBytes();

  /**
   * @return Whether the fromUser field is set.
   */
  boolean hasFromUser();
  /**
   * @return The fromUser.
   */
  NtUser getFromUser();
  /**
   * getFromUser yields a default instance when unset; hasFromUser() separates unset from empty.
   */
  NtUserOrBuilder getFromUserOrBuilder();

  /**
   * @return The gameName.
   */
  String getGameName();
  /**
   * @return The bytes for gameName.
   */
  ByteString
      getGameNameBytes();

  /**
   * @return The winMoney.
   */
  long getWinMoney();

  /**
   * @return Whether the action field is set.
   */
  boolean hasAction();
  /**
   * @return The action.
   */
  NtClientAction getAction();
  /**
   * getAction never returns null; use hasAction() to tell whether an action was sent.
   */
  NtClientActionOrBuilder getActionOrBuilder();

  /**
   * @return The iconV2.
   */
  String getIconV2();
  /**
   * @return The bytes for iconV2.
   */
  ByteString
      getIconV2Bytes();

  /**
   * @return The rewardIcon.
   */
  String getRewardIcon();
  /**
   * @return The bytes for rewardIcon.
   */
  ByteString
      getRewardIconBytes();

  /**
   * @return The bgImg.
   */
  String getBgImg();
  /**
   * @return The bytes for bgImg.
   */
  ByteString
      getBgImgBytes();

  /**
   * @return The bgImgV2.
   */
  String getBgImgV2();
  /**
   * @return The bytes for bgImgV2.
   */
  ByteString
      getBgImgV2Bytes();

  /**
   * @return Whether the scope field is set.
   */
  boolean hasScope();
  /**
   * @return The scope.
   */
  BcScope getScope();
  /**
   * getScope never returns null; use hasScope() to tell whether a scope was sent.
   */
  BcScopeOrBuilder getScopeOrBuilder();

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
}
