/*
 * Read-only view of a call-up message with text, image, avatar and room id strings, a repeated
 * TextColorRange list and several int fields. Several values come in pairs: bgImg and newBgImg,
 * icon and newIcon, rewardIcon and newRewardIcon, countdown and newCountDown. Each member of a
 * pair is a separate field, and nothing here derives one from the other. Every string has a String
 * getter and a com.google.protobuf.ByteString getter over one field.
 */
package com.prilelor.livevoice.net.message;

import java.util.List;
import java.util.Map;

public interface NtAnchorCallUpOrBuilder extends
      com.google.protobuf.MessageOrBuilder {

  String getTitle();

  com.google.protobuf.ByteString
      getTitleBytes();

  String getContext();

  com.google.protobuf.ByteString
      getContextBytes();

  String getBgImg();

  com.google.protobuf.ByteString
      getBgImgBytes();

  String getIcon();

  com.google.protobuf.ByteString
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

  com.google.protobuf.ByteString
      getFromBytes();

  String getAvatar();

  com.google.protobuf.ByteString
      getAvatarBytes();

  int getCountdown();

  int getId();

  String getNewBgImg();

  com.google.protobuf.ByteString
      getNewBgImgBytes();

  String getNewIcon();

  com.google.protobuf.ByteString
      getNewIconBytes();

  /**
   * The spelling differs from getCountdown (capital D here), so a call must match each name
   * exactly.
   */
  int getNewCountDown();

  String getRoomId();

  com.google.protobuf.ByteString
      getRoomIdBytes();

  /**
   * type is a plain int here, not an enum, so any range checks fall to the caller.
   */
  int getType();

  String getRewardIcon();

  com.google.protobuf.ByteString
      getRewardIconBytes();

  String getNewRewardIcon();

  com.google.protobuf.ByteString
      getNewRewardIconBytes();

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
