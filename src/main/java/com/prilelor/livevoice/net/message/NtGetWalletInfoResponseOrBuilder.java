/*
 * Read-only accessors for a wallet-info response built around a repeated list of NtAsset entries.
 * The list can be read whole, by index, by count, or as OrBuilder views.
 */
package com.prilelor.livevoice.net.message;

import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.Descriptors;
import java.util.List;
import java.util.Map;

public abstract interface NtGetWalletInfoResponseOrBuilder
  extends MessageOrBuilder
{
  public abstract List findInitializationErrors();
  
  public abstract Map getAllFields();
  
  /**
   * The index is zero-based and below getAssetsCount(); with no assets the count is 0, so every
   * index is out of range.
   */
  public abstract NtAsset getAssets(int index);
  
  public abstract int getAssetsCount();
  
  public abstract List<NtAsset> getAssetsList();
  
  public abstract NtAssetOrBuilder getAssetsOrBuilder(int index);
  
  /**
   * These are the same entries as getAssetsList, exposed as OrBuilder views instead of built
   * messages.
   */
  public abstract List<? extends NtAssetOrBuilder> getAssetsOrBuilderList();
  
  public abstract Message getDefaultInstanceForType();
  
  
  public abstract Descriptors.Descriptor getDescriptorForType();
  
  public abstract Object getField(Descriptors.FieldDescriptor field);
  
  public abstract String getInitializationErrorString();
  
  public abstract Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof);
  
  public abstract Object getRepeatedField(Descriptors.FieldDescriptor field, int index);
  
  public abstract int getRepeatedFieldCount(Descriptors.FieldDescriptor field);
  
  public abstract UnknownFieldSet getUnknownFields();
  
  public abstract boolean hasField(Descriptors.FieldDescriptor field);
  
  public abstract boolean hasOneof(Descriptors.OneofDescriptor oneof);
  
  /**
   * This is true when all required fields, including those inside nested messages, are set.
   */
  public abstract boolean isInitialized();
}
