/*
 * Read-only accessors for a voice-group update request that holds one name string, with its Bytes
 * twin, plus generic reflective field access.
 */
package com.prilelor.livevoice.net.message;

import com.google.protobuf.d1_2;
import com.google.protobuf.g1_2;
import com.google.protobuf.j1_2;
import com.google.protobuf.o2_2;
import com.google.protobuf.o_2;
import java.util.List;
import java.util.Map;

public abstract interface NtGetVoiceGroupUpdateRequestOrBuilder
  extends j1_2
{
  public abstract List findInitializationErrors();
  
  public abstract Map getAllFields();
  
  public abstract d1_2 getDefaultInstanceForType();
  
  public abstract g1_2 getDefaultInstanceForType_2();
  
  public abstract o_2.b_2 getDescriptorForType();
  
  public abstract Object getField(o_2.g_2 field);
  
  public abstract String getInitializationErrorString();
  
  public abstract String getName();
  
  /**
   * This is the encoded-bytes form of the same name field.
   */
  public abstract com.google.protobuf.i_2 getNameBytes();
  
  public abstract o_2.g_2 getOneofFieldDescriptor(o_2.l_2 oneof);
  
  public abstract Object getRepeatedField(o_2.g_2 field, int index);
  
  public abstract int getRepeatedFieldCount(o_2.g_2 field);
  
  public abstract o2_2 getUnknownFields();
  
  public abstract boolean hasField(o_2.g_2 field);
  
  /**
   * This is true when any field of the given oneof is set; pair it with getOneofFieldDescriptor to
   * learn which one.
   */
  public abstract boolean hasOneof(o_2.l_2 oneof);
  
  public abstract boolean isInitialized();
}
