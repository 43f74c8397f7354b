/*
 * Read-only accessors for a user-prop-action response: an action string, a separate default-action
 * string and a type typed with the request's nested enum, each string with a Bytes twin.
 */
package com.prilelor.livevoice.net.message;

import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.Descriptors;
import java.util.List;
import java.util.Map;

public abstract interface NtGetUserPropActionResponseOrBuilder
  extends MessageOrBuilder
{
  public abstract List findInitializationErrors();
  
  public abstract String getAction();
  
  public abstract com.google.protobuf.ByteString getActionBytes();
  
  public abstract Map getAllFields();
  
  /**
   * This field is distinct from getAction, and nothing here derives one from the other.
   */
  public abstract String getDefaultAction();
  
  public abstract com.google.protobuf.ByteString getDefaultActionBytes();
  
  public abstract Message getDefaultInstanceForType();
  
  
  public abstract Descriptors.Descriptor getDescriptorForType();
  
  public abstract Object getField(Descriptors.FieldDescriptor field);
  
  public abstract String getInitializationErrorString();
  
  public abstract Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof);
  
  public abstract Object getRepeatedField(Descriptors.FieldDescriptor field, int index);
  
  public abstract int getRepeatedFieldCount(Descriptors.FieldDescriptor field);
  
  /**
   * It reuses the request's Type enum instead of declaring its own, so both messages draw on one
   * set of constants.
   */
  public abstract NtGetUserPropActionRequest.Type getType();
  
  public abstract int getTypeValue();
  
  public abstract UnknownFieldSet getUnknownFields();
  
  /**
   * This only suits singular fields, because protobuf's reflective hasField rejects repeated ones;
   * for those, use getRepeatedFieldCount.
   */
  public abstract boolean hasField(Descriptors.FieldDescriptor field);
  
  public abstract boolean hasOneof(Descriptors.OneofDescriptor oneof);
  
  public abstract boolean isInitialized();
}
