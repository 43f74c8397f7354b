/*
 * Read-only view of a second gift reward shape: the same range list and content, comboSessionId,
 * img and icon strings as NtActivityGiftRewardOrBuilder, but with no comboRewardCount and with a
 * long timestamp and a Type enum added. Its State and Type enums are nested in
 * NtActivityGiftRewardV2, so values from NtActivityGiftReward.State cannot be passed in their
 * place.
 */
package com.prilelor.livevoice.net.message;

import java.util.List;
import java.util.Map;

public interface NtActivityGiftRewardV2OrBuilder extends
      com.google.protobuf.MessageOrBuilder {

  java.util.List<TextColorRange>
      getRangeListList();

  /**
   * Valid indexes run from 0 to getRangeListCount() minus 1; with one range only index 0 is valid.
   */
  TextColorRange getRangeList(int index);

  int getRangeListCount();

  java.util.List<? extends com.prilelor.livevoice.net.message.TextColorRangeOrBuilder> 
      getRangeListOrBuilderList();

  com.prilelor.livevoice.net.message.TextColorRangeOrBuilder getRangeListOrBuilder(
      int index);

  String getContent();

  com.google.protobuf.ByteString
      getContentBytes();

  String getComboSessionId();

  com.google.protobuf.ByteString
      getComboSessionIdBytes();

  String getImg();

  com.google.protobuf.ByteString
      getImgBytes();

  String getIcon();

  com.google.protobuf.ByteString
      getIconBytes();

  NtActivityGiftRewardV2.State getState();

  int getStateValue();

  long getTimestamp();

  NtActivityGiftRewardV2.Type getType();

  /**
   * getTypeValue and getStateValue each give the raw number behind their enum getter, which stays
   * readable even when it names no constant of that enum.
   */
  int getTypeValue();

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
