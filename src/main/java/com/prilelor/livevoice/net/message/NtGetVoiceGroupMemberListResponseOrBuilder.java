/*
 * Read-only accessors for a voice-group member-list response. It holds a repeated list of
 * NtVoiceGroupMember entries, a separate singular me member with its own presence check, a stored
 * group member count, a page and a more flag.
 */
package com.prilelor.livevoice.net.message;

import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.Descriptors;
import java.util.List;
import java.util.Map;

public abstract interface NtGetVoiceGroupMemberListResponseOrBuilder
  extends MessageOrBuilder
{
  public abstract List findInitializationErrors();
  
  public abstract Map getAllFields();
  
  public abstract Message getDefaultInstanceForType();
  
  
  public abstract Descriptors.Descriptor getDescriptorForType();
  
  public abstract Object getField(Descriptors.FieldDescriptor field);
  
  /**
   * This is a stored field set by the sender, not derived from the list, so it need not equal
   * getListCount.
   */
  public abstract int getGroupMemberCount();
  
  public abstract String getInitializationErrorString();
  
  public abstract NtVoiceGroupMember getList(int index);
  
  /**
   * This counts only the entries carried in this message; valid indexes for getList run from 0 to
   * this count minus one.
   */
  public abstract int getListCount();
  
  public abstract List<NtVoiceGroupMember> getListList();
  
  public abstract NtVoiceGroupMemberOrBuilder getListOrBuilder(int index);
  
  public abstract List<? extends NtVoiceGroupMemberOrBuilder> getListOrBuilderList();
  
  /**
   * Check hasMe first, because an unset message field reads back as its default instance, not
   * null.
   */
  public abstract NtVoiceGroupMember getMe();
  
  public abstract NtVoiceGroupMemberOrBuilder getMeOrBuilder();
  
  public abstract boolean getMore();
  
  public abstract Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof);
  
  public abstract int getPage();
  
  public abstract Object getRepeatedField(Descriptors.FieldDescriptor field, int index);
  
  public abstract int getRepeatedFieldCount(Descriptors.FieldDescriptor field);
  
  public abstract UnknownFieldSet getUnknownFields();
  
  public abstract boolean hasField(Descriptors.FieldDescriptor field);
  
  public abstract boolean hasMe();
  
  public abstract boolean hasOneof(Descriptors.OneofDescriptor oneof);
  
  public abstract boolean isInitialized();
}
