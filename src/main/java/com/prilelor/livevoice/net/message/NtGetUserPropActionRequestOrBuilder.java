/*
 * Read-only accessors for a user-prop-action request: a user id string and a type from the nested
 * NtGetUserPropActionRequest.Type enum, which the response interface in this package also returns.
 */
package com.prilelor.livevoice.net.message;

import com.google.protobuf.d1_2;
import com.google.protobuf.g1_2;
import com.google.protobuf.j1_2;
import com.google.protobuf.o2_2;
import com.google.protobuf.o_2;
import java.util.List;
import java.util.Map;

public abstract interface NtGetUserPropActionRequestOrBuilder
  extends j1_2
{
  public abstract List findInitializationErrors();
  
  public abstract Map getAllFields();
  
  public abstract d1_2 getDefaultInstanceForType();
  
  public abstract g1_2 getDefaultInstanceForType_2();
  
  public abstract o_2.b_2 getDescriptorForType();
  
  public abstract Object getField(o_2.g_2 field);
  
  public abstract String getInitializationErrorString();
  
  public abstract o_2.g_2 getOneofFieldDescriptor(o_2.l_2 oneof);
  
  public abstract Object getRepeatedField(o_2.g_2 field, int index);
  
  public abstract int getRepeatedFieldCount(o_2.g_2 field);
  
  public abstract NtGetUserPropActionRequest.Type getType();
  
  /**
   * This is the raw wire number behind getType, readable even when it matches no enum constant.
   */
  public abstract int getTypeValue();
  
  public abstract String getUid();
  
  /**
   * This is the encoded-bytes form of the same field that getUid decodes.
   */
  public abstract com.google.protobuf.i_2 getUidBytes();
  
  public abstract o2_2 getUnknownFields();
  
  public abstract boolean hasField(o_2.g_2 field);
  
  public abstract boolean hasOneof(o_2.l_2 oneof);
  
  public abstract boolean isInitialized();
}
