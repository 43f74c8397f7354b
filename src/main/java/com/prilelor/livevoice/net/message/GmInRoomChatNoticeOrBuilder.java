package com.prilelor.livevoice.net.message;

import com.google.protobuf.Descriptors;
import com.google.protobuf.b0;
import com.google.protobuf.e0;
import com.google.protobuf.g_2;
import com.google.protobuf.n0;

import java.util.List;
import java.util.Map;

/**
 * Read-only view shared by GmInRoomChatNotice and its Builder, so code that only reads fields can
 * take either one.
 */
public interface GmInRoomChatNoticeOrBuilder extends
	e0 {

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
	g_2
			getMessageBytes();

	/**
	 * @return The gameId.
	 */
	int getGameId();

	List<String> findInitializationErrors();

	@Override
	Map<Descriptors.f_2, Object> getAllFields();

	@Override
	b0 getDefaultInstanceForType();

	@Override
	Descriptors.b_2 getDescriptorForType();

	@Override
	Object getField(Descriptors.f_2 field);

	String getInitializationErrorString();

	Descriptors.f_2 getOneofFieldDescriptor(Descriptors.j_2 oneof);

	Object getRepeatedField(Descriptors.f_2 field, int index);

	int getRepeatedFieldCount(Descriptors.f_2 field);

	@Override
	n0 getUnknownFields();

	@Override
	boolean hasField(Descriptors.f_2 field);

	boolean hasOneof(Descriptors.j_2 oneof);

	/**
	 * Both implementations return true, because no field is required.
	 */
	@Override
	boolean isInitialized();
}
