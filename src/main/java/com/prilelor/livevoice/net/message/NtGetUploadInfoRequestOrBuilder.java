/*
 * Read-only accessors for an upload-info request: a file size as an int, plus file type, upload id
 * and upload type as strings, each string with an encoded-bytes twin.
 */
package com.prilelor.livevoice.net.message;

import com.google.protobuf.d1_2;
import com.google.protobuf.g1_2;
import com.google.protobuf.j1_2;
import com.google.protobuf.o2_2;
import com.google.protobuf.o_2;
import java.util.List;
import java.util.Map;

public abstract interface NtGetUploadInfoRequestOrBuilder
  extends j1_2
{
  public abstract List findInitializationErrors();
  
  public abstract Map getAllFields();
  
  public abstract d1_2 getDefaultInstanceForType();
  
  public abstract g1_2 getDefaultInstanceForType_2();
  
  public abstract o_2.b_2 getDescriptorForType();
  
  public abstract Object getField(o_2.g_2 field);
  
  /**
   * The size is an int, so this field cannot carry a size above 2147483647 bytes.
   */
  public abstract int getFileSize();
  
  public abstract String getFileType();
  
  /**
   * This reads the same field as getFileType, as bytes; getUploadIdBytes and getUploadTypeBytes
   * pair with their strings in the same way.
   */
  public abstract com.google.protobuf.i_2 getFileTypeBytes();
  
  public abstract String getInitializationErrorString();
  
  public abstract o_2.g_2 getOneofFieldDescriptor(o_2.l_2 oneof);
  
  public abstract Object getRepeatedField(o_2.g_2 field, int index);
  
  public abstract int getRepeatedFieldCount(o_2.g_2 field);
  
  public abstract o2_2 getUnknownFields();
  
  public abstract String getUploadId();
  
  public abstract com.google.protobuf.i_2 getUploadIdBytes();
  
  public abstract String getUploadType();
  
  public abstract com.google.protobuf.i_2 getUploadTypeBytes();
  
  public abstract boolean hasField(o_2.g_2 field);
  
  public abstract boolean hasOneof(o_2.l_2 oneof);
  
  public abstract boolean isInitialized();
}
