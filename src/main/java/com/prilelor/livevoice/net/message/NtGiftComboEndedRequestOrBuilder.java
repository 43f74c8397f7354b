/*
 * Read-only accessors for a gift-combo-ended request: a combo session id, a receiving user id, an
 * int type and two reward values, each carried as a string with a Bytes twin.
 */
package com.prilelor.livevoice.net.message;

import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.Descriptors;
import java.util.List;
import java.util.Map;

public abstract interface NtGiftComboEndedRequestOrBuilder
  extends MessageOrBuilder
{
  public abstract List findInitializationErrors();
  
  public abstract Map getAllFields();
  
  /**
   * The value is text, not a number, so any arithmetic needs a parse first, and that parse can
   * fail on non-numeric text.
   */
  public abstract String getComboRewardBonus();
  
  public abstract com.google.protobuf.ByteString getComboRewardBonusBytes();
  
  /**
   * This is handled the same way as the bonus: a string field, separate from it, with its own
   * Bytes twin.
   */
  public abstract String getComboRewardDiamonds();
  
  public abstract com.google.protobuf.ByteString getComboRewardDiamondsBytes();
  
  public abstract String getComboSessionId();
  
  public abstract com.google.protobuf.ByteString getComboSessionIdBytes();
  
  public abstract Message getDefaultInstanceForType();
  
  
  public abstract Descriptors.Descriptor getDescriptorForType();
  
  public abstract Object getField(Descriptors.FieldDescriptor field);
  
  public abstract String getInitializationErrorString();
  
  public abstract Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof);
  
  public abstract String getReceivedUid();
  
  public abstract com.google.protobuf.ByteString getReceivedUidBytes();
  
  public abstract Object getRepeatedField(Descriptors.FieldDescriptor field, int index);
  
  public abstract int getRepeatedFieldCount(Descriptors.FieldDescriptor field);
  
  /**
   * This is a plain int, unlike the enum-typed getType elsewhere in this package, and no set of
   * allowed values is declared here.
   */
  public abstract int getType();
  
  public abstract UnknownFieldSet getUnknownFields();
  
  public abstract boolean hasField(Descriptors.FieldDescriptor field);
  
  public abstract boolean hasOneof(Descriptors.OneofDescriptor oneof);
  
  public abstract boolean isInitialized();
}
