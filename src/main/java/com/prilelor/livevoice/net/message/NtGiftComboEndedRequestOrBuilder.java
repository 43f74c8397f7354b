/*
 * Read-only accessors for a gift-combo-ended request: a combo session id, a receiving user id, an
 * int type and two reward values, each carried as a string with a Bytes twin.
 */
package com.prilelor.livevoice.net.message;

import com.google.protobuf.d1_2;
import com.google.protobuf.g1_2;
import com.google.protobuf.j1_2;
import com.google.protobuf.o2_2;
import com.google.protobuf.o_2;
import java.util.List;
import java.util.Map;

public abstract interface NtGiftComboEndedRequestOrBuilder
  extends j1_2
{
  public abstract List findInitializationErrors();
  
  public abstract Map getAllFields();
  
  /**
   * The value is text, not a number, so any arithmetic needs a parse first, and that parse can
   * fail on non-numeric text.
   */
  public abstract String getComboRewardBonus();
  
  public abstract com.google.protobuf.i_2 getComboRewardBonusBytes();
  
  /**
   * This is handled the same way as the bonus: a string field, separate from it, with its own
   * Bytes twin.
   */
  public abstract String getComboRewardDiamonds();
  
  public abstract com.google.protobuf.i_2 getComboRewardDiamondsBytes();
  
  public abstract String getComboSessionId();
  
  public abstract com.google.protobuf.i_2 getComboSessionIdBytes();
  
  public abstract d1_2 getDefaultInstanceForType();
  
  public abstract g1_2 getDefaultInstanceForType_2();
  
  public abstract o_2.b_2 getDescriptorForType();
  
  public abstract Object getField(o_2.g_2 field);
  
  public abstract String getInitializationErrorString();
  
  public abstract o_2.g_2 getOneofFieldDescriptor(o_2.l_2 oneof);
  
  public abstract String getReceivedUid();
  
  public abstract com.google.protobuf.i_2 getReceivedUidBytes();
  
  public abstract Object getRepeatedField(o_2.g_2 field, int index);
  
  public abstract int getRepeatedFieldCount(o_2.g_2 field);
  
  /**
   * This is a plain int, unlike the enum-typed getType elsewhere in this package, and no set of
   * allowed values is declared here.
   */
  public abstract int getType();
  
  public abstract o2_2 getUnknownFields();
  
  public abstract boolean hasField(o_2.g_2 field);
  
  public abstract boolean hasOneof(o_2.l_2 oneof);
  
  public abstract boolean isInitialized();
}
