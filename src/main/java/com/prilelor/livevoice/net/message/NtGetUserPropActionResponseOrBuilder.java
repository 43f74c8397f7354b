/*
 * Read-only accessors for a user-prop-action response: an action string, a separate default-action
 * string and a type typed with the request's nested enum, each string with a Bytes twin.
 */
package com.prilelor.livevoice.net.message;

import com.google.protobuf.d1_2;
import com.google.protobuf.g1_2;
import com.google.protobuf.j1_2;
import com.google.protobuf.o2_2;
import com.google.protobuf.o_2;
import java.util.List;
import java.util.Map;

public abstract interface NtGetUserPropActionResponseOrBuilder
  extends j1_2
{
  public abstract List findInitializationErrors();
  
  public abstract String getAction();
  
  public abstract com.google.protobuf.i_2 getActionBytes();
  
  public abstract Map getAllFields();
  
  /**
   * This field is distinct from getAction, and nothing here derives one from the other.
   */
  public abstract String getDefaultAction();
  
  public abstract com.google.protobuf.i_2 getDefaultActionBytes();
  
  public abstract d1_2 getDefaultInstanceForType();
  
  public abstract g1_2 getDefaultInstanceForType_2();
  
  public abstract o_2.b_2 getDescriptorForType();
  
  public abstract Object getField(o_2.g_2 field);
  
  public abstract String getInitializationErrorString();
  
  public abstract o_2.g_2 getOneofFieldDescriptor(o_2.l_2 oneof);
  
  public abstract Object getRepeatedField(o_2.g_2 field, int index);
  
  public abstract int getRepeatedFieldCount(o_2.g_2 field);
  
  /**
   * It reuses the request's Type enum instead of declaring its own, so both messages draw on one
   * set of constants.
   */
  public abstract NtGetUserPropActionRequest.Type getType();
  
  public abstract int getTypeValue();
  
  public abstract o2_2 getUnknownFields();
  
  /**
   * This only suits singular fields, because protobuf's reflective hasField rejects repeated ones;
   * for those, use getRepeatedFieldCount.
   */
  public abstract boolean hasField(o_2.g_2 field);
  
  public abstract boolean hasOneof(o_2.l_2 oneof);
  
  public abstract boolean isInitialized();
}
