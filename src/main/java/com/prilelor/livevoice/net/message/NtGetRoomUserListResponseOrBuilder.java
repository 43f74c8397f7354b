/*
 * Read-only accessors for a room-user-list response. It holds a repeated list of NtVoiceRoomUser
 * entries, a page number and a more flag, a guest count and icon, and language info. Every string
 * has a Bytes twin, and the list can be read as built messages or as OrBuilder views.
 */
package com.prilelor.livevoice.net.message;

import com.google.protobuf.d1_2;
import com.google.protobuf.g1_2;
import com.google.protobuf.j1_2;
import com.google.protobuf.o2_2;
import com.google.protobuf.o_2;
import java.util.List;
import java.util.Map;

public abstract interface NtGetRoomUserListResponseOrBuilder
  extends j1_2
{
  public abstract List findInitializationErrors();
  
  public abstract Map getAllFields();
  
  public abstract d1_2 getDefaultInstanceForType();
  
  public abstract g1_2 getDefaultInstanceForType_2();
  
  public abstract o_2.b_2 getDescriptorForType();
  
  public abstract Object getField(o_2.g_2 field);
  
  public abstract int getGuestCount();
  
  public abstract String getGuestIcon();
  
  public abstract com.google.protobuf.i_2 getGuestIconBytes();
  
  public abstract String getInitializationErrorString();
  
  public abstract String getLangInfo();
  
  public abstract com.google.protobuf.i_2 getLangInfoBytes();
  
  public abstract boolean getMore();
  
  public abstract o_2.g_2 getOneofFieldDescriptor(o_2.l_2 oneof);
  
  public abstract int getPage();
  
  public abstract Object getRepeatedField(o_2.g_2 field, int index);
  
  public abstract int getRepeatedFieldCount(o_2.g_2 field);
  
  public abstract o2_2 getUnknownFields();
  
  /**
   * The index is zero-based and must be below getUserListCount(); with a count of 3 the last valid
   * index is 2.
   */
  public abstract NtVoiceRoomUser getUserList(int index);
  
  public abstract int getUserListCount();
  
  public abstract List<NtVoiceRoomUser> getUserListList();
  
  public abstract NtVoiceRoomUserOrBuilder getUserListOrBuilder(int index);
  
  /**
   * These are the same entries as getUserListList, typed as OrBuilder views so that a builder can
   * return entries it still holds open.
   */
  public abstract List<? extends NtVoiceRoomUserOrBuilder> getUserListOrBuilderList();
  
  public abstract boolean hasField(o_2.g_2 field);
  
  public abstract boolean hasOneof(o_2.l_2 oneof);
  
  public abstract boolean isInitialized();
}
