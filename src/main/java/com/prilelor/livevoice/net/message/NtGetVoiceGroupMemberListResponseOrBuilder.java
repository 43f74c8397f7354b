/*
 * Read-only accessors for a voice-group member-list response. It holds a repeated list of
 * NtVoiceGroupMember entries, a separate singular me member with its own presence check, a stored
 * group member count, a page and a more flag.
 */
package com.prilelor.livevoice.net.message;

import com.google.protobuf.d1_2;
import com.google.protobuf.g1_2;
import com.google.protobuf.j1_2;
import com.google.protobuf.o2_2;
import com.google.protobuf.o_2;
import java.util.List;
import java.util.Map;

public abstract interface NtGetVoiceGroupMemberListResponseOrBuilder
  extends j1_2
{
  public abstract List findInitializationErrors();
  
  public abstract Map getAllFields();
  
  public abstract d1_2 getDefaultInstanceForType();
  
  public abstract g1_2 getDefaultInstanceForType_2();
  
  public abstract o_2.b_2 getDescriptorForType();
  
  public abstract Object getField(o_2.g_2 field);
  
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
  
  public abstract o_2.g_2 getOneofFieldDescriptor(o_2.l_2 oneof);
  
  public abstract int getPage();
  
  public abstract Object getRepeatedField(o_2.g_2 field, int index);
  
  public abstract int getRepeatedFieldCount(o_2.g_2 field);
  
  public abstract o2_2 getUnknownFields();
  
  public abstract boolean hasField(o_2.g_2 field);
  
  public abstract boolean hasMe();
  
  public abstract boolean hasOneof(o_2.l_2 oneof);
  
  public abstract boolean isInitialized();
}
