/*
 * Read-only accessors for a gift-give response. It holds the NtGift, a receiving user id, a use
 * count, a count type, the diamonds used and an optional NtProgressInfo level progress.
 */
package com.prilelor.livevoice.net.message;

import com.google.protobuf.d1_2;
import com.google.protobuf.g1_2;
import com.google.protobuf.j1_2;
import com.google.protobuf.o2_2;
import com.google.protobuf.o_2;
import java.util.List;
import java.util.Map;

public abstract interface NtGiftGiveResponseOrBuilder
  extends j1_2
{
  public abstract List findInitializationErrors();
  
  public abstract Map getAllFields();
  
  public abstract int getCountType();
  
  public abstract d1_2 getDefaultInstanceForType();
  
  public abstract g1_2 getDefaultInstanceForType_2();
  
  public abstract o_2.b_2 getDescriptorForType();
  
  public abstract Object getField(o_2.g_2 field);
  
  public abstract NtGift getGift();
  
  public abstract NtGiftOrBuilder getGiftOrBuilder();
  
  public abstract String getInitializationErrorString();
  
  /**
   * Check hasLevelProgress first, because when unset this returns the default instance, not null.
   */
  public abstract NtProgressInfo getLevelProgress();
  
  public abstract NtProgressInfoOrBuilder getLevelProgressOrBuilder();
  
  public abstract o_2.g_2 getOneofFieldDescriptor(o_2.l_2 oneof);
  
  public abstract String getReceivedUid();
  
  public abstract com.google.protobuf.i_2 getReceivedUidBytes();
  
  public abstract Object getRepeatedField(o_2.g_2 field, int index);
  
  public abstract int getRepeatedFieldCount(o_2.g_2 field);
  
  public abstract o2_2 getUnknownFields();
  
  /**
   * This int is separate from getCountType, and both read as zero when unset.
   */
  public abstract int getUseCount();
  
  /**
   * This is a long, unlike the int counts beside it, so totals above 2147483647 still fit.
   */
  public abstract long getUseDiamonds();
  
  public abstract boolean hasField(o_2.g_2 field);
  
  public abstract boolean hasGift();
  
  public abstract boolean hasLevelProgress();
  
  public abstract boolean hasOneof(o_2.l_2 oneof);
  
  public abstract boolean isInitialized();
}
