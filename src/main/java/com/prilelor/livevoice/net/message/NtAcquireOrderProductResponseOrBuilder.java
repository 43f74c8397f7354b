/*
 * Read-only view of a response holding two repeated submessage lists, assets and items, a repeated
 * list of gift tab names, a notice string and an optional product submessage. Each repeated field
 * follows one pattern: a whole-list getter, an indexed getter, a count and, for message lists, an
 * OrBuilder list and an indexed OrBuilder getter over the same elements. Callers should read sizes
 * from the count methods before indexing.
 */
package com.prilelor.livevoice.net.message;

import java.util.List;
import java.util.Map;

public interface NtAcquireOrderProductResponseOrBuilder extends
      com.google.protobuf.MessageOrBuilder {

  // 持有资产列表
  java.util.List<NtAsset>
      getAssetsList();

  /**
   * Valid indexes run from 0 to getAssetsCount() minus 1; with three assets, getAssets(0) through
   * getAssets(2) are valid and 3 is not.
   */
  NtAsset getAssets(int index);

  int getAssetsCount();

  /**
   * The OrBuilder list holds the same elements as getAssetsList, seen through NtAssetOrBuilder, so
   * it suits code that accepts either built messages or builders.
   */
  java.util.List<? extends com.prilelor.livevoice.net.message.NtAssetOrBuilder> 
      getAssetsOrBuilderList();

  com.prilelor.livevoice.net.message.NtAssetOrBuilder getAssetsOrBuilder(
      int index);

  // 物品列表
  java.util.List<NtItem>
      getItemsList();

  NtItem getItems(int index);

  int getItemsCount();

  java.util.List<? extends com.prilelor.livevoice.net.message.NtItemOrBuilder> 
      getItemsOrBuilderList();

  com.prilelor.livevoice.net.message.NtItemOrBuilder getItemsOrBuilder(
      int index);

  // 需要刷新的礼物面板，可有多个
  java.util.List<String>
  getRefreshGiftTabNameList();

  int getRefreshGiftTabNameCount();

  /**
   * Index rules match getRefreshGiftTabNameCount: with two tab names only 0 and 1 are valid, and
   * getRefreshGiftTabNameBytes takes the same index for the same entry.
   */
  String getRefreshGiftTabName(int index);

  com.google.protobuf.ByteString
      getRefreshGiftTabNameBytes(int index);

  // 提示的内容
  String getNoticeArgs();

  com.google.protobuf.ByteString
      getNoticeArgsBytes();

  // 商品
  boolean hasProduct();

  /**
   * Only product has a has-method in this interface, so call hasProduct first to tell an absent
   * product from one that is present.
   */
  NtProduct getProduct();

  com.prilelor.livevoice.net.message.NtProductOrBuilder getProductOrBuilder();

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
