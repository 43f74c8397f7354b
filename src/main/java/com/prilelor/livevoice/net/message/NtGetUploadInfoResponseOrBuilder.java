/*
 * Read-only accessors for an upload-info response that holds an error-info string and an
 * upload-url string, each with a Bytes twin, on top of generic reflective access.
 */
package com.prilelor.livevoice.net.message;

import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.Descriptors;
import java.util.List;
import java.util.Map;

public abstract interface NtGetUploadInfoResponseOrBuilder
  extends MessageOrBuilder
{
  public abstract List findInitializationErrors();
  
  public abstract Map getAllFields();
  
  public abstract Message getDefaultInstanceForType();
  
  
  public abstract Descriptors.Descriptor getDescriptorForType();
  
  public abstract String getErrorInfo();
  
  public abstract com.google.protobuf.ByteString getErrorInfoBytes();
  
  public abstract Object getField(Descriptors.FieldDescriptor field);
  
  public abstract String getInitializationErrorString();
  
  /**
   * This returns the descriptor of whichever field of the given oneof is set, or null when none of
   * them is.
   */
  public abstract Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof);
  
  public abstract Object getRepeatedField(Descriptors.FieldDescriptor field, int index);
  
  public abstract int getRepeatedFieldCount(Descriptors.FieldDescriptor field);
  
  /**
   * This holds wire fields that the message's schema does not declare, kept so that they survive
   * re-serialisation.
   */
  public abstract UnknownFieldSet getUnknownFields();
  
  public abstract String getUploadUrl();
  
  public abstract com.google.protobuf.ByteString getUploadUrlBytes();
  
  public abstract boolean hasField(Descriptors.FieldDescriptor field);
  
  public abstract boolean hasOneof(Descriptors.OneofDescriptor oneof);
  
  public abstract boolean isInitialized();
}
