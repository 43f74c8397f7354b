/*
 * Read-only accessors for a gift-guide message: an int countdown and an icon URL string with its
 * Bytes twin, plus generic reflective access.
 */
package com.prilelor.livevoice.net.message;

import com.google.protobuf.d1_2;
import com.google.protobuf.g1_2;
import com.google.protobuf.j1_2;
import com.google.protobuf.o2_2;
import com.google.protobuf.o_2;
import java.util.List;
import java.util.Map;

public abstract interface NtGiftGuideOrBuilder
  extends j1_2
{
  public abstract List findInitializationErrors();
  
  public abstract Map getAllFields();
  
  /**
   * An unset countdown reads as zero, and this interface enforces no lower or upper bound.
   */
  public abstract int getCountdownSeconds();
  
  public abstract d1_2 getDefaultInstanceForType();
  
  public abstract g1_2 getDefaultInstanceForType_2();
  
  public abstract o_2.b_2 getDescriptorForType();
  
  public abstract Object getField(o_2.g_2 field);
  
  public abstract String getIconUrl();
  
  /**
   * This is the encoded-bytes form of the same field that getIconUrl decodes.
   */
  public abstract com.google.protobuf.i_2 getIconUrlBytes();
  
  public abstract String getInitializationErrorString();
  
  public abstract o_2.g_2 getOneofFieldDescriptor(o_2.l_2 oneof);
  
  public abstract Object getRepeatedField(o_2.g_2 field, int index);
  
  public abstract int getRepeatedFieldCount(o_2.g_2 field);
  
  public abstract o2_2 getUnknownFields();
  
  public abstract boolean hasField(o_2.g_2 field);
  
  public abstract boolean hasOneof(o_2.l_2 oneof);
  
  /**
   * Required fields of nested messages count too; findInitializationErrors names any that are
   * missing.
   */
  public abstract boolean isInitialized();
}
