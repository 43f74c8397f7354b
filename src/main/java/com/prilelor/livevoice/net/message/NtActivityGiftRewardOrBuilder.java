/*
 * Read-only view of a gift reward message with a repeated list of TextColorRange entries, several
 * strings (content, comboSessionId, img, icon), a long comboRewardCount and a State enum. Strings
 * come as String and com.google.protobuf.ByteString getter pairs over one field each, and the range list
 * follows the usual list, index, count and OrBuilder pattern.
 */
package com.prilelor.livevoice.net.message;

import java.util.List;
import java.util.Map;

public interface NtActivityGiftRewardOrBuilder extends
      com.google.protobuf.MessageOrBuilder {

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

  com.google.protobuf.ByteString
      getContentBytes();

  /**
   * Held as a long, so counts beyond the int range fit without overflow.
   */
  long getComboRewardCount();

  String getComboSessionId();

  com.google.protobuf.ByteString
      getComboSessionIdBytes();

  String getImg();

  com.google.protobuf.ByteString
      getImgBytes();

  String getIcon();

  com.google.protobuf.ByteString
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
