/*
 * Read-only accessors for a gift-give request. It holds the NtGift being sent, a receiving user
 * id, a combo session id, a selection id, a tab as both text and an int id, and a send-to-many
 * flag.
 */
package com.prilelor.livevoice.net.message;

import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.Descriptors;
import java.util.List;
import java.util.Map;

public abstract interface NtGiftGiveRequestOrBuilder
  extends MessageOrBuilder
{
  public abstract List findInitializationErrors();
  
  public abstract Map getAllFields();
  
  public abstract String getComboSessionId();
  
  public abstract com.google.protobuf.ByteString getComboSessionIdBytes();
  
  public abstract Message getDefaultInstanceForType();
  
  
  public abstract Descriptors.Descriptor getDescriptorForType();
  
  public abstract Object getField(Descriptors.FieldDescriptor field);
  
  /**
   * Guard this with hasGift, because an unset gift reads back as the default instance, not null.
   */
  public abstract NtGift getGift();
  
  public abstract NtGiftOrBuilder getGiftOrBuilder();
  
  public abstract String getInitializationErrorString();
  
  public abstract Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof);
  
  public abstract String getReceivedUid();
  
  public abstract com.google.protobuf.ByteString getReceivedUidBytes();
  
  public abstract Object getRepeatedField(Descriptors.FieldDescriptor field, int index);
  
  public abstract int getRepeatedFieldCount(Descriptors.FieldDescriptor field);
  
  public abstract String getSelectionId();
  
  public abstract com.google.protobuf.ByteString getSelectionIdBytes();
  
  /**
   * An unset flag reads as false.
   */
  public abstract boolean getSendToMany();
  
  public abstract String getTab();
  
  public abstract com.google.protobuf.ByteString getTabBytes();
  
  /**
   * This int is stored apart from the getTab string, and nothing here keeps the two in step.
   */
  public abstract int getTabId();
  
  public abstract UnknownFieldSet getUnknownFields();
  
  public abstract boolean hasField(Descriptors.FieldDescriptor field);
  
  public abstract boolean hasGift();
  
  public abstract boolean hasOneof(Descriptors.OneofDescriptor oneof);
  
  public abstract boolean isInitialized();
}
