/*
 * Read-only view of a group change notice inside a room, shared by the message and its builder
 * through the protobuf MessageOrBuilder contract. It carries the room and group ids, an action
 * enum with its raw number, a member count, an optional nested user and a long creation time. The
 * generic protobuf accessors are redeclared after these.
 */
package com.prilelor.livevoice.net.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.util.List;
import java.util.Map;

public interface RmGroupUpdateOrBuilder extends MessageOrBuilder {
   String getRoomId();

   ByteString getRoomIdBytes();

   String getGroupId();

   ByteString getGroupIdBytes();

   /**
    * Raw action number; it still holds numbers that no RmGroupUpdate.Action constant names, where
    * getAction cannot show them.
    */
   int getActionValue();

   RmGroupUpdate.Action getAction();

   int getMemberCount();

   /**
    * The nested user is a message field, so its presence is tracked apart from its contents; check
    * this before trusting getUser.
    */
   boolean hasUser();

   NtVoiceRoomUser getUser();

   /**
    * Lets callers read the user without forcing a build when the value is backed by a builder.
    */
   NtVoiceRoomUserOrBuilder getUserOrBuilder();

   long getCreateTime();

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
}
