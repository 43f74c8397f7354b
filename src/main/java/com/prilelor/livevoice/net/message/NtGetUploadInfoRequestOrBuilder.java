/*
 * Read-only accessors for an upload-info request: a file size as an int, plus file type, upload id
 * and upload type as strings, each string with an encoded-bytes twin.
 */
package com.prilelor.livevoice.net.message;

import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.Descriptors;
import java.util.List;
import java.util.Map;

public abstract interface NtGetUploadInfoRequestOrBuilder
  extends MessageOrBuilder
{
  public abstract List findInitializationErrors();
  
  public abstract Map getAllFields();
  
  public abstract Message getDefaultInstanceForType();
  
  
  public abstract Descriptors.Descriptor getDescriptorForType();
  
  public abstract Object getField(Descriptors.FieldDescriptor field);
  
  /**
   * The size is an int, so this field cannot carry a size above 2147483647 bytes.
   */
  public abstract int getFileSize();
  
  public abstract String getFileType();
  
  /**
   * This reads the same field as getFileType, as bytes; getUploadIdBytes and getUploadTypeBytes
   * pair with their strings in the same way.
   */
  public abstract com.google.protobuf.ByteString getFileTypeBytes();
  
  public abstract String getInitializationErrorString();
  
  public abstract Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof);
  
  public abstract Object getRepeatedField(Descriptors.FieldDescriptor field, int index);
  
  public abstract int getRepeatedFieldCount(Descriptors.FieldDescriptor field);
  
  public abstract UnknownFieldSet getUnknownFields();
  
  public abstract String getUploadId();
  
  public abstract com.google.protobuf.ByteString getUploadIdBytes();
  
  public abstract String getUploadType();
  
  public abstract com.google.protobuf.ByteString getUploadTypeBytes();
  
  public abstract boolean hasField(Descriptors.FieldDescriptor field);
  
  public abstract boolean hasOneof(Descriptors.OneofDescriptor oneof);
  
  public abstract boolean isInitialized();
}
