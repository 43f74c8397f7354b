/*
 * Read-only accessors for an upload-info response that holds an error-info string and an
 * upload-url string, each with a Bytes twin, on top of generic reflective access.
 */
package com.prilelor.livevoice.net.message;

import com.google.protobuf.d1_2;
import com.google.protobuf.g1_2;
import com.google.protobuf.j1_2;
import com.google.protobuf.o2_2;
import com.google.protobuf.o_2;
import java.util.List;
import java.util.Map;

public abstract interface NtGetUploadInfoResponseOrBuilder
  extends j1_2
{
  public abstract List findInitializationErrors();
  
  public abstract Map getAllFields();
  
  public abstract d1_2 getDefaultInstanceForType();
  
  public abstract g1_2 getDefaultInstanceForType_2();
  
  public abstract o_2.b_2 getDescriptorForType();
  
  public abstract String getErrorInfo();
  
  public abstract com.google.protobuf.i_2 getErrorInfoBytes();
  
  public abstract Object getField(o_2.g_2 field);
  
  public abstract String getInitializationErrorString();
  
  /**
   * This returns the descriptor of whichever field of the given oneof is set, or null when none of
   * them is.
   */
  public abstract o_2.g_2 getOneofFieldDescriptor(o_2.l_2 oneof);
  
  public abstract Object getRepeatedField(o_2.g_2 field, int index);
  
  public abstract int getRepeatedFieldCount(o_2.g_2 field);
  
  /**
   * This holds wire fields that the message's schema does not declare, kept so that they survive
   * re-serialisation.
   */
  public abstract o2_2 getUnknownFields();
  
  public abstract String getUploadUrl();
  
  public abstract com.google.protobuf.i_2 getUploadUrlBytes();
  
  public abstract boolean hasField(o_2.g_2 field);
  
  public abstract boolean hasOneof(o_2.l_2 oneof);
  
  public abstract boolean isInitialized();
}
