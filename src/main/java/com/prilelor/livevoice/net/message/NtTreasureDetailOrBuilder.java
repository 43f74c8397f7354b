/*
 * Lets code read a message holding three repeated sub-message lists (prizes, users,
 * multiLevelPrizes), an opened flag, an int expr and four strings. Each list is reachable in five
 * ways: the whole list, one element by index, the count, and matching OrBuilder views. The
 * OrBuilder views let a caller walk entries held by a builder without first building them. Both
 * the message and its builder can stand behind this interface.
 */
package com.prilelor.livevoice.net.message;

import java.util.List;
import java.util.Map;

public interface NtTreasureDetailOrBuilder extends com.google.protobuf.MessageOrBuilder {
  java.util.List<NtPrize> 
      getPrizesList();
  /**
   * index must run from 0 to getPrizesCount() minus one; with 3 prizes, getPrizes(0) through
   * getPrizes(2) are the valid calls.
   */
  NtPrize getPrizes(int index);
  int getPrizesCount();
  java.util.List<? extends NtPrizeOrBuilder> 
      getPrizesOrBuilderList();
  NtPrizeOrBuilder getPrizesOrBuilder(
      int index);

  java.util.List<NtUser> 
      getUsersList();
  NtUser getUsers(int index);
  int getUsersCount();
  java.util.List<? extends NtUserOrBuilder> 
      getUsersOrBuilderList();
  NtUserOrBuilder getUsersOrBuilder(
      int index);

  boolean getOpened();

  int getExpr();

  java.lang.String getName();
  com.google.protobuf.ByteString
      getNameBytes();

  java.lang.String getTreasureBigIcon();
  com.google.protobuf.ByteString
      getTreasureBigIconBytes();

  java.lang.String getBoxSelectedImg();
  com.google.protobuf.ByteString
      getBoxSelectedImgBytes();

  java.lang.String getBoxUnSelectedImg();
  com.google.protobuf.ByteString
      getBoxUnSelectedImgBytes();

  java.util.List<NtMultiLevelPrize> 
      getMultiLevelPrizesList();
  /**
   * Same index rule, bounded by getMultiLevelPrizesCount(); an empty list gives a count of 0 and
   * leaves no valid index.
   */
  NtMultiLevelPrize getMultiLevelPrizes(int index);
  int getMultiLevelPrizesCount();
  java.util.List<? extends NtMultiLevelPrizeOrBuilder> 
      getMultiLevelPrizesOrBuilderList();
  NtMultiLevelPrizeOrBuilder getMultiLevelPrizesOrBuilder(
      int index);

  List findInitializationErrors();

  @Override
  Map getAllFields();

  @Override
  com.google.protobuf.Message getDefaultInstanceForType();

  @Override
  com.google.protobuf.Descriptors.Descriptor getDescriptorForType();

  @Override
  Object getField(com.google.protobuf.Descriptors.FieldDescriptor field);

  String getInitializationErrorString();

  com.google.protobuf.Descriptors.FieldDescriptor getOneofFieldDescriptor(com.google.protobuf.Descriptors.OneofDescriptor oneof);

  Object getRepeatedField(com.google.protobuf.Descriptors.FieldDescriptor field, int index);

  int getRepeatedFieldCount(com.google.protobuf.Descriptors.FieldDescriptor field);

  @Override
  com.google.protobuf.UnknownFieldSet getUnknownFields();

  @Override
  boolean hasField(com.google.protobuf.Descriptors.FieldDescriptor field);

  boolean hasOneof(com.google.protobuf.Descriptors.OneofDescriptor oneof);

  @Override
  boolean isInitialized();
}
