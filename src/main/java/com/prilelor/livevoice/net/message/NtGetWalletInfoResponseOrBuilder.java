/*
 * Read-only accessors for a wallet-info response built around a repeated list of NtAsset entries.
 * The list can be read whole, by index, by count, or as OrBuilder views.
 */
package com.prilelor.livevoice.net.message;

import com.google.protobuf.d1_2;
import com.google.protobuf.g1_2;
import com.google.protobuf.j1_2;
import com.google.protobuf.o2_2;
import com.google.protobuf.o_2;
import java.util.List;
import java.util.Map;

public abstract interface NtGetWalletInfoResponseOrBuilder
  extends j1_2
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
  
  public abstract d1_2 getDefaultInstanceForType();
  
  public abstract g1_2 getDefaultInstanceForType_2();
  
  public abstract o_2.b_2 getDescriptorForType();
  
  public abstract Object getField(o_2.g_2 field);
  
  public abstract String getInitializationErrorString();
  
  public abstract o_2.g_2 getOneofFieldDescriptor(o_2.l_2 oneof);
  
  public abstract Object getRepeatedField(o_2.g_2 field, int index);
  
  public abstract int getRepeatedFieldCount(o_2.g_2 field);
  
  public abstract o2_2 getUnknownFields();
  
  public abstract boolean hasField(o_2.g_2 field);
  
  public abstract boolean hasOneof(o_2.l_2 oneof);
  
  /**
   * This is true when all required fields, including those inside nested messages, are set.
   */
  public abstract boolean isInitialized();
}
