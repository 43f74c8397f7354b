package com.prilelor.livevoice.net.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.util.List;
import java.util.Map;

/**
 * Read-only view shared by the BcLuckyWheelWinNotice message and its builder. money and totalMoney
 * are strings while count and id are ints, so parse the amounts before adding them.
 */
public interface BcLuckyWheelWinNoticeOrBuilder extends
    MessageOrBuilder {

  /**
   * @return The id.
   */
  int getId();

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
   * getFromUser returns a default instance rather than null when the field is unset, so check
   * hasFromUser() to tell unset from empty.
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
   * @return The money.
   */
  String getMoney();
  /**
   * @return The bytes for money.
   */
  ByteString
      getMoneyBytes();

  /**
   * @return The totalMoney.
   */
  String getTotalMoney();
  /**
   * @return The bytes for totalMoney.
   */
  ByteString
      getTotalMoneyBytes();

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
   * @return The count.
   */
  int getCount();

  /**
   * @return The actionText.
   */
  String getActionText();
  /**
   * @return The bytes for actionText.
   */
  ByteString
      getActionTextBytes();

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
