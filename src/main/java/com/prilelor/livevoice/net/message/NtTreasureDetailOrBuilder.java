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

public interface NtTreasureDetailOrBuilder extends com.google.protobuf.j1_2 {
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
  com.google.protobuf.i_2
      getNameBytes();

  java.lang.String getTreasureBigIcon();
  com.google.protobuf.i_2
      getTreasureBigIconBytes();

  java.lang.String getBoxSelectedImg();
  com.google.protobuf.i_2
      getBoxSelectedImgBytes();

  java.lang.String getBoxUnSelectedImg();
  com.google.protobuf.i_2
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
  com.google.protobuf.d1_2 getDefaultInstanceForType();

  @Override
  com.google.protobuf.g1_2 getDefaultInstanceForType_2();

  @Override
  com.google.protobuf.o_2.b_2 getDescriptorForType();

  @Override
  Object getField(com.google.protobuf.o_2.g_2 field);

  String getInitializationErrorString();

  com.google.protobuf.o_2.g_2 getOneofFieldDescriptor(com.google.protobuf.o_2.l_2 oneof);

  Object getRepeatedField(com.google.protobuf.o_2.g_2 field, int index);

  int getRepeatedFieldCount(com.google.protobuf.o_2.g_2 field);

  @Override
  com.google.protobuf.o2_2 getUnknownFields();

  @Override
  boolean hasField(com.google.protobuf.o_2.g_2 field);

  boolean hasOneof(com.google.protobuf.o_2.l_2 oneof);

  @Override
  boolean isInitialized();
}
