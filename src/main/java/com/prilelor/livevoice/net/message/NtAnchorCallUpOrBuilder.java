/*
 * Read-only view of a call-up message with text, image, avatar and room id strings, a repeated
 * TextColorRange list and several int fields. Several values come in pairs: bgImg and newBgImg,
 * icon and newIcon, rewardIcon and newRewardIcon, countdown and newCountDown. Each member of a
 * pair is a separate field, and nothing here derives one from the other. Every string has a String
 * getter and a com.google.protobuf.i_2 getter over one field.
 */
package com.prilelor.livevoice.net.message;

import java.util.List;
import java.util.Map;

public interface NtAnchorCallUpOrBuilder extends
      com.google.protobuf.j1_2 {

  String getTitle();

  com.google.protobuf.i_2
      getTitleBytes();

  String getContext();

  com.google.protobuf.i_2
      getContextBytes();

  String getBgImg();

  com.google.protobuf.i_2
      getBgImgBytes();

  String getIcon();

  com.google.protobuf.i_2
      getIconBytes();

  java.util.List<TextColorRange>
      getRangeListList();

  /**
   * Valid indexes run from 0 to getRangeListCount() minus 1.
   */
  TextColorRange getRangeList(int index);

  int getRangeListCount();

  java.util.List<? extends com.prilelor.livevoice.net.message.TextColorRangeOrBuilder> 
      getRangeListOrBuilderList();

  com.prilelor.livevoice.net.message.TextColorRangeOrBuilder getRangeListOrBuilder(
      int index);

  String getFrom();

  com.google.protobuf.i_2
      getFromBytes();

  String getAvatar();

  com.google.protobuf.i_2
      getAvatarBytes();

  int getCountdown();

  int getId();

  String getNewBgImg();

  com.google.protobuf.i_2
      getNewBgImgBytes();

  String getNewIcon();

  com.google.protobuf.i_2
      getNewIconBytes();

  /**
   * The spelling differs from getCountdown (capital D here), so a call must match each name
   * exactly.
   */
  int getNewCountDown();

  String getRoomId();

  com.google.protobuf.i_2
      getRoomIdBytes();

  /**
   * type is a plain int here, not an enum, so any range checks fall to the caller.
   */
  int getType();

  String getRewardIcon();

  com.google.protobuf.i_2
      getRewardIconBytes();

  String getNewRewardIcon();

  com.google.protobuf.i_2
      getNewRewardIconBytes();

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
