/*
 * Read-only accessors for a gift-guide message: an int countdown and an icon URL string with its
 * Bytes twin, plus generic reflective access.
 */
package com.prilelor.livevoice.net.message;

import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.Descriptors;
import java.util.List;
import java.util.Map;

public abstract interface NtGiftGuideOrBuilder
  extends MessageOrBuilder
{
  public abstract List findInitializationErrors();
  
  public abstract Map getAllFields();
  
  /**
   * An unset countdown reads as zero, and this interface enforces no lower or upper bound.
   */
  public abstract int getCountdownSeconds();
  
  public abstract Message getDefaultInstanceForType();
  
  
  public abstract Descriptors.Descriptor getDescriptorForType();
  
  public abstract Object getField(Descriptors.FieldDescriptor field);
  
  public abstract String getIconUrl();
  
  /**
   * This is the encoded-bytes form of the same field that getIconUrl decodes.
   */
  public abstract com.google.protobuf.ByteString getIconUrlBytes();
  
  public abstract String getInitializationErrorString();
  
  public abstract Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof);
  
  public abstract Object getRepeatedField(Descriptors.FieldDescriptor field, int index);
  
  public abstract int getRepeatedFieldCount(Descriptors.FieldDescriptor field);
  
  public abstract UnknownFieldSet getUnknownFields();
  
  public abstract boolean hasField(Descriptors.FieldDescriptor field);
  
  public abstract boolean hasOneof(Descriptors.OneofDescriptor oneof);
  
  /**
   * Required fields of nested messages count too; findInitializationErrors names any that are
   * missing.
   */
  public abstract boolean isInitialized();
}
