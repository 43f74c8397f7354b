/*
 * Read-only accessors for a room-user-list response. It holds a repeated list of NtVoiceRoomUser
 * entries, a page number and a more flag, a guest count and icon, and language info. Every string
 * has a Bytes twin, and the list can be read as built messages or as OrBuilder views.
 */
package com.prilelor.livevoice.net.message;

import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.Descriptors;
import java.util.List;
import java.util.Map;

public abstract interface NtGetRoomUserListResponseOrBuilder
  extends MessageOrBuilder
{
  public abstract List findInitializationErrors();
  
  public abstract Map getAllFields();
  
  public abstract Message getDefaultInstanceForType();
  
  
  public abstract Descriptors.Descriptor getDescriptorForType();
  
  public abstract Object getField(Descriptors.FieldDescriptor field);
  
  public abstract int getGuestCount();
  
  public abstract String getGuestIcon();
  
  public abstract com.google.protobuf.ByteString getGuestIconBytes();
  
  public abstract String getInitializationErrorString();
  
  public abstract String getLangInfo();
  
  public abstract com.google.protobuf.ByteString getLangInfoBytes();
  
  public abstract boolean getMore();
  
  public abstract Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof);
  
  public abstract int getPage();
  
  public abstract Object getRepeatedField(Descriptors.FieldDescriptor field, int index);
  
  public abstract int getRepeatedFieldCount(Descriptors.FieldDescriptor field);
  
  public abstract UnknownFieldSet getUnknownFields();
  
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
  
  public abstract boolean hasField(Descriptors.FieldDescriptor field);
  
  public abstract boolean hasOneof(Descriptors.OneofDescriptor oneof);
  
  public abstract boolean isInitialized();
}
