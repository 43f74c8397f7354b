/*
 * Read-only accessors for a gift-give response. It holds the NtGift, a receiving user id, a use
 * count, a count type, the diamonds used and an optional NtProgressInfo level progress.
 */
package com.prilelor.livevoice.net.message;

import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.Descriptors;
import java.util.List;
import java.util.Map;

public abstract interface NtGiftGiveResponseOrBuilder
  extends MessageOrBuilder
{
  public abstract List findInitializationErrors();
  
  public abstract Map getAllFields();
  
  public abstract int getCountType();
  
  public abstract Message getDefaultInstanceForType();
  
  
  public abstract Descriptors.Descriptor getDescriptorForType();
  
  public abstract Object getField(Descriptors.FieldDescriptor field);
  
  public abstract NtGift getGift();
  
  public abstract NtGiftOrBuilder getGiftOrBuilder();
  
  public abstract String getInitializationErrorString();
  
  /**
   * Check hasLevelProgress first, because when unset this returns the default instance, not null.
   */
  public abstract NtProgressInfo getLevelProgress();
  
  public abstract NtProgressInfoOrBuilder getLevelProgressOrBuilder();
  
  public abstract Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof);
  
  public abstract String getReceivedUid();
  
  public abstract com.google.protobuf.ByteString getReceivedUidBytes();
  
  public abstract Object getRepeatedField(Descriptors.FieldDescriptor field, int index);
  
  public abstract int getRepeatedFieldCount(Descriptors.FieldDescriptor field);
  
  public abstract UnknownFieldSet getUnknownFields();
  
  /**
   * This int is separate from getCountType, and both read as zero when unset.
   */
  public abstract int getUseCount();
  
  /**
   * This is a long, unlike the int counts beside it, so totals above 2147483647 still fit.
   */
  public abstract long getUseDiamonds();
  
  public abstract boolean hasField(Descriptors.FieldDescriptor field);
  
  public abstract boolean hasGift();
  
  public abstract boolean hasLevelProgress();
  
  public abstract boolean hasOneof(Descriptors.OneofDescriptor oneof);
  
  public abstract boolean isInitialized();
}
