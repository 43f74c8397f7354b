/*
 * Read-only accessors for a voice-group update request that holds one name string, with its Bytes
 * twin, plus generic reflective field access.
 */
package com.prilelor.livevoice.net.message;

import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.Descriptors;
import java.util.List;
import java.util.Map;

public abstract interface NtGetVoiceGroupUpdateRequestOrBuilder
  extends MessageOrBuilder
{
  public abstract List findInitializationErrors();
  
  public abstract Map getAllFields();
  
  public abstract Message getDefaultInstanceForType();
  
  
  public abstract Descriptors.Descriptor getDescriptorForType();
  
  public abstract Object getField(Descriptors.FieldDescriptor field);
  
  public abstract String getInitializationErrorString();
  
  public abstract String getName();
  
  /**
   * This is the encoded-bytes form of the same name field.
   */
  public abstract com.google.protobuf.ByteString getNameBytes();
  
  public abstract Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof);
  
  public abstract Object getRepeatedField(Descriptors.FieldDescriptor field, int index);
  
  public abstract int getRepeatedFieldCount(Descriptors.FieldDescriptor field);
  
  public abstract UnknownFieldSet getUnknownFields();
  
  public abstract boolean hasField(Descriptors.FieldDescriptor field);
  
  /**
   * This is true when any field of the given oneof is set; pair it with getOneofFieldDescriptor to
   * learn which one.
   */
  public abstract boolean hasOneof(Descriptors.OneofDescriptor oneof);
  
  public abstract boolean isInitialized();
}
