/*
 * Read-only accessors for a gift-give request. It holds the NtGift being sent, a receiving user
 * id, a combo session id, a selection id, a tab as both text and an int id, and a send-to-many
 * flag.
 */
package com.prilelor.livevoice.net.message;

import com.google.protobuf.d1_2;
import com.google.protobuf.g1_2;
import com.google.protobuf.j1_2;
import com.google.protobuf.o2_2;
import com.google.protobuf.o_2;
import java.util.List;
import java.util.Map;

public abstract interface NtGiftGiveRequestOrBuilder
  extends j1_2
{
  public abstract List findInitializationErrors();
  
  public abstract Map getAllFields();
  
  public abstract String getComboSessionId();
  
  public abstract com.google.protobuf.i_2 getComboSessionIdBytes();
  
  public abstract d1_2 getDefaultInstanceForType();
  
  public abstract g1_2 getDefaultInstanceForType_2();
  
  public abstract o_2.b_2 getDescriptorForType();
  
  public abstract Object getField(o_2.g_2 field);
  
  /**
   * Guard this with hasGift, because an unset gift reads back as the default instance, not null.
   */
  public abstract NtGift getGift();
  
  public abstract NtGiftOrBuilder getGiftOrBuilder();
  
  public abstract String getInitializationErrorString();
  
  public abstract o_2.g_2 getOneofFieldDescriptor(o_2.l_2 oneof);
  
  public abstract String getReceivedUid();
  
  public abstract com.google.protobuf.i_2 getReceivedUidBytes();
  
  public abstract Object getRepeatedField(o_2.g_2 field, int index);
  
  public abstract int getRepeatedFieldCount(o_2.g_2 field);
  
  public abstract String getSelectionId();
  
  public abstract com.google.protobuf.i_2 getSelectionIdBytes();
  
  /**
   * An unset flag reads as false.
   */
  public abstract boolean getSendToMany();
  
  public abstract String getTab();
  
  public abstract com.google.protobuf.i_2 getTabBytes();
  
  /**
   * This int is stored apart from the getTab string, and nothing here keeps the two in step.
   */
  public abstract int getTabId();
  
  public abstract o2_2 getUnknownFields();
  
  public abstract boolean hasField(o_2.g_2 field);
  
  public abstract boolean hasGift();
  
  public abstract boolean hasOneof(o_2.l_2 oneof);
  
  public abstract boolean isInitialized();
}
