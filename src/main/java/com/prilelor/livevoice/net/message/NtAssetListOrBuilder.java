/*
 * Read-only view of a message whose only field is a repeated list of NtAsset, with whole-list,
 * indexed, count and OrBuilder access over the same elements.
 */
package com.prilelor.livevoice.net.message;

import java.util.List;
import java.util.Map;

public interface NtAssetListOrBuilder extends
      com.google.protobuf.j1_2 {

  java.util.List<NtAsset> 
      getAssetsList();

  /**
   * Valid indexes run from 0 to getAssetsCount() minus 1; with four assets, 0 through 3 are valid.
   */
  NtAsset getAssets(int index);

  int getAssetsCount();

  /**
   * Same elements as getAssetsList, seen through NtAssetOrBuilder, so generic code can read
   * entries without caring whether they are messages or builders.
   */
  java.util.List<? extends com.prilelor.livevoice.net.message.NtAssetOrBuilder> 
      getAssetsOrBuilderList();

  com.prilelor.livevoice.net.message.NtAssetOrBuilder getAssetsOrBuilder(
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

  /**
   * getRepeatedField and getRepeatedFieldCount reach the assets list through the field argument,
   * so generic code gets the same count as getAssetsCount.
   */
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
