/*
 * Read-only view of one seat in a room: its index, a state enum nested in the position type, two
 * calculator figures, a game type and an optional broadcaster. Built positions and builders share
 * it, and the reflection methods follow the protobuf MessageOrBuilder contract.
 */
package com.prilelor.livevoice.net.message;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;

import java.util.List;
import java.util.Map;

public interface NtVoiceRoomPositionOrBuilder extends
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

  int getIndex();

  /**
   * The Value getter keeps the raw number. getState maps it to NtVoiceRoomPosition.State and
   * yields UNRECOGNIZED for numbers the enum does not define.
   */
  int getStateValue();
  NtVoiceRoomPosition.State getState();

  int getCalculatorScore();

  int getCalculatorRank();

  int getGameTypeValue();
  NtVoiceRoomGameType getGameType();

  /**
   * Check hasBroadcaster first, because getBroadcaster returns a default instance rather than null
   * when the field is unset.
   */
  boolean hasBroadcaster();
  NtVoiceRoomBroadcaster getBroadcaster();
  NtVoiceRoomBroadcasterOrBuilder getBroadcasterOrBuilder();
}
