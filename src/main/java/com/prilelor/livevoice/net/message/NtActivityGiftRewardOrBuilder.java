/*
 * Read-only view of a gift reward message with a repeated list of TextColorRange entries, several
 * strings (content, comboSessionId, img, icon), a long comboRewardCount and a State enum. Strings
 * come as String and com.google.protobuf.i_2 getter pairs over one field each, and the range list
 * follows the usual list, index, count and OrBuilder pattern.
 */
package com.prilelor.livevoice.net.message;

import java.util.List;
import java.util.Map;

public interface NtActivityGiftRewardOrBuilder extends
      com.google.protobuf.j1_2 {

  java.util.List<TextColorRange>
      getRangeListList();

  /**
   * Valid indexes run from 0 to getRangeListCount() minus 1, so an empty list admits no index at
   * all.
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

  /**
   * Held as a long, so counts beyond the int range fit without overflow.
   */
  long getComboRewardCount();

  String getComboSessionId();

  com.google.protobuf.i_2
      getComboSessionIdBytes();

  String getImg();

  com.google.protobuf.i_2
      getImgBytes();

  String getIcon();

  com.google.protobuf.i_2
      getIconBytes();

  NtActivityGiftReward.State getState();

  /**
   * Returns the raw number behind getState, which can still be stored or compared when it matches
   * no State constant in NtActivityGiftReward.State.
   */
  int getStateValue();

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
