/*
 * Read-only view of a message whose only field is a repeated list of NtAsset, with whole-list,
 * indexed, count and OrBuilder access over the same elements.
 */
package com.prilelor.livevoice.net.message;

import java.util.List;
import java.util.Map;

public interface NtAssetListOrBuilder extends
      com.google.protobuf.MessageOrBuilder {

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
  com.google.protobuf.Message getDefaultInstanceForType();

  @Override
  com.google.protobuf.Descriptors.Descriptor getDescriptorForType();

  @Override
  Object getField(com.google.protobuf.Descriptors.FieldDescriptor field);

  String getInitializationErrorString();

  com.google.protobuf.Descriptors.FieldDescriptor getOneofFieldDescriptor(com.google.protobuf.Descriptors.OneofDescriptor oneof);

  /**
   * getRepeatedField and getRepeatedFieldCount reach the assets list through the field argument,
   * so generic code gets the same count as getAssetsCount.
   */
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
