package com.prilelor.livevoice.net.message;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.UnknownFieldSet;

import java.util.List;
import java.util.Map;

/**
 * Read-only view shared by GmInRoomChatNotice and its Builder, so code that only reads fields can
 * take either one.
 */
public interface GmInRoomChatNoticeOrBuilder extends
	MessageOrBuilder {

	/**
	 * <code>.com.prilelor.livevoice.net.message.NtUser fromUser = 1;</code>
	 * @return Whether the fromUser field is set.
	 */
	boolean hasFromUser();

	/**
	 * <code>.com.prilelor.livevoice.net.message.NtUser fromUser = 1;</code>
	 * @return The fromUser.
	 */
	NtUser getFromUser();

	/**
	 * <code>.com.prilelor.livevoice.net.message.NtUser fromUser = 1;</code>
	 */
	NtUserOrBuilder getFromUserOrBuilder();

	/**
	 * <code>string message = 2;</code>
	 * @return The message.
	 */
	String getMessage();

	/**
	 * <code>string message = 2;</code>
	 * @return The bytes for message.
	 */
	ByteString
			getMessageBytes();

	/**
	 * @return The gameId.
	 */
	int getGameId();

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

	/**
	 * Both implementations return true, because no field is required.
	 */
	@Override
	boolean isInitialized();
}
