/*
 * Read-only view of a pk notice for the whole screen, shared by the message and its builder
 * through the protobuf MessageOrBuilder contract. It holds an int type and six text fields: usage,
 * room id and name, full content, the room to jump to, and the pk hour. Each text field has a
 * String getter and a ByteString getter. The generic protobuf accessors are redeclared after them.
 */
package com.prilelor.livevoice.net.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.util.List;
import java.util.Map;

public interface RmGlobalPkScreenNewNoticeOrBuilder extends MessageOrBuilder {
   int getType();

   String getUsage();

   /**
    * Byte form of the usage text; the other text fields below follow the same String and
    * ByteString pairing.
    */
   ByteString getUsageBytes();

   String getRoomId();

   ByteString getRoomIdBytes();

   String getRoomName();

   ByteString getRoomNameBytes();

   String getCompleteContent();

   ByteString getCompleteContentBytes();

   String getJumpRoomId();

   ByteString getJumpRoomIdBytes();

   String getPkHourTime();

   ByteString getPkHourTimeBytes();

   /**
    * Lists the required fields not yet set; the list is empty exactly when isInitialized returns
    * true.
    */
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

   /**
    * Returns whichever field of the given oneof is set, or null when none is.
    */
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
