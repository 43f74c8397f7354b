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
      com.google.protobuf.j1_2 {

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

  com.google.protobuf.i_2
      getContentBytes();

  String getComboSessionId();

  com.google.protobuf.i_2
      getComboSessionIdBytes();

  String getImg();

  com.google.protobuf.i_2
      getImgBytes();

  String getIcon();

  com.google.protobuf.i_2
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
