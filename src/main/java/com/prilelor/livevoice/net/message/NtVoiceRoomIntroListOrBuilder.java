/*
 * Read-only view of a message that holds one repeated list of room intro entries. Both the built
 * message and its builder implement it, so callers read either one the same way. The generic
 * reflection methods follow the protobuf MessageOrBuilder contract, and the room accessors read
 * the single repeated field.
 */
package com.prilelor.livevoice.net.message;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;

import java.util.List;
import java.util.Map;

public interface NtVoiceRoomIntroListOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

  List<String> findInitializationErrors();

  @Override
  Map<Descriptors.FieldDescriptor, Object> getAllFields();

  @Override
  Message getDefaultInstanceForType();

  @Override
  Descriptors.Descriptor getDescriptorForType();

  @Override
  Object getField(Descriptors.FieldDescriptor field);

  String getInitializationErrorString();

  Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof);

  Object getRepeatedField(Descriptors.FieldDescriptor field, int index);

  int getRepeatedFieldCount(Descriptors.FieldDescriptor field);

  @Override
  UnknownFieldSet getUnknownFields();

  @Override
  boolean hasField(Descriptors.FieldDescriptor field);

  boolean hasOneof(Descriptors.OneofDescriptor oneof);

  @Override
  boolean isInitialized();

  java.util.List<NtVoiceRoomIntro>
      getRoomsList();

  /**
   * The index must lie between 0 and getRoomsCount() minus one, so an empty list has no valid
   * index.
   */
  NtVoiceRoomIntro getRooms(int index);

  int getRoomsCount();

  java.util.List<? extends NtVoiceRoomIntroOrBuilder>
      getRoomsOrBuilderList();

  NtVoiceRoomIntroOrBuilder getRoomsOrBuilder(
      int index);
}
