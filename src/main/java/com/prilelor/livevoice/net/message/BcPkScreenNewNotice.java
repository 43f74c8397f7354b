/*
 * Holds a flat message of one int32 field and six UTF-8 string fields, numbered 1 to 7, and
 * converts it to and from the protobuf binary wire format. Incoming bytes reach the private stream
 * constructor through PARSER, and every static parseFrom overload delegates to PARSER. Outgoing
 * bytes come from writeTo, and getSerializedSize must agree with it field for field. A message
 * does not change once built: values are set on the nested Builder, and buildPartial hands the
 * builder's field objects to a new message. Each string field holds either a String or a
 * ByteString and converts lazily, caching whichever form was last requested.
 */
package com.prilelor.livevoice.net.message;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;

/**
 * Protobuf type {@code com.prilelor.livevoice.net.message.BcPkScreenNewNotice}
 */
public final class BcPkScreenNewNotice extends
		GeneratedMessageV3 implements
		BcPkScreenNewNoticeOrBuilder {
	private static final long serialVersionUID = 0L;
	// Use BcPkScreenNewNotice.newBuilder() to construct.
	private BcPkScreenNewNotice(GeneratedMessageV3.Builder<?> builder) {
		super(builder);
	}

	/**
	 * Sets every field to its default: 0 for type_ and the empty string for the six text fields.
	 * DEFAULT_INSTANCE and the parsing constructor both start from this state, so a field absent
	 * from the input keeps these values.
	 */
	private BcPkScreenNewNotice() {
		type_ = 0;
		usage_ = "";
		roomId_ = "";
		roomName_ = "";
		jumpRoomId_ = "";
		pkHourTime_ = "";
		completeContent_ = "";
	}

	/**
	 * Always reports the empty set, because the parsing constructor skips unrecognized tags
	 * instead of recording them.
	 */
	@Override
	public final UnknownFieldSet getUnknownFields() {
		return UnknownFieldSet.getDefaultInstance();
	}

	/**
	 * Fills a message from the wire format, reading one tag at a time until the input ends. A tag
	 * is the field number shifted left three bits, ORed with the wire type. Field 1 as a varint
	 * gives (1<<3)|0 = 8, and field 2 as a length-delimited string gives (2<<3)|2 = 18. The same
	 * rule gives 26, 34, 42, 50 and 58 for fields 3 to 7. A field that appears twice keeps its
	 * last value.
	 */
	private BcPkScreenNewNotice(
			com.google.protobuf.CodedInputStream input,
			ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		// Defaults are set first, so fields missing from the input read as 0 or the empty string.
		this();
		try {
			boolean done = false;
			while (!done) {
				int tag = input.readTag();
				switch (tag) {
					// readTag returns 0 at the end of the input, which is the normal way out of
					// the loop.
					case 0:
						done = true;
						break;
					case 8: {

						type_ = input.readInt32();
						break;
					}
					case 18: {
						// Throws InvalidProtocolBufferException if the bytes are not valid UTF-8,
						// so a parsed string field always holds decoded text.
						String s = input.readStringRequireUtf8();

						usage_ = s;
						break;
					}
					case 26: {
						String s = input.readStringRequireUtf8();

						roomId_ = s;
						break;
					}
					case 34: {
						String s = input.readStringRequireUtf8();

						roomName_ = s;
						break;
					}
					case 42: {
						String s = input.readStringRequireUtf8();

						jumpRoomId_ = s;
						break;
					}
					case 50: {
						String s = input.readStringRequireUtf8();

						pkHourTime_ = s;
						break;
					}
					case 58: {
						String s = input.readStringRequireUtf8();

						completeContent_ = s;
						break;
					}
					// Any other field number or wire type is skipped and dropped. skipField
					// returns false for an end-group tag, which also ends the loop.
					default: {
						if (!input.skipField(tag)) {
							done = true;
						}
						break;
					}
				}
			}
		} catch (InvalidProtocolBufferException e) {
			// Attaches the fields read so far to the exception, so a caller such as
			// Builder.mergeFrom can still merge them.
			throw e.setUnfinishedMessage(this);
		} catch (java.io.IOException e) {
			// Other I/O failures are wrapped so that callers see a single checked exception type,
			// which carries the partial message the same way.
			throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
		} finally {
			// Runs whether or not parsing succeeded.
			makeExtensionsImmutable();
		}
	}

	/**
	 * The descriptor and the accessor table are static fields of NtCommandOuterClass, and the
	 * message and its Builder both return the same objects.
	 */
	public static final Descriptors.Descriptor getDescriptor() {
		return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_BcPkScreenNewNotice_descriptor;
	}

	@Override
	protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
		// ensureFieldAccessorsInitialized binds the table to this class and to Builder, so
		// reflective getField and setField calls can reach the getters and setters by name.
		return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_BcPkScreenNewNotice_fieldAccessorTable
				.ensureFieldAccessorsInitialized(
						BcPkScreenNewNotice.class, Builder.class);
	}

	/**
	 * The field numbers are public so callers can name fields without the descriptor. hashCode
	 * also mixes them in.
	 */
	public static final int TYPE_FIELD_NUMBER = 1;
	private int type_;

	/**
	 * @return The type.
	 */
	@Override
	public int getType() {
		return type_;
	}

	public static final int USAGE_FIELD_NUMBER = 2;
	/**
	 * Holds either a String or a ByteString with the same text. getUsage and getUsageBytes switch
	 * it to whichever form was last requested, and volatile makes that switch visible to other
	 * threads reading the same message.
	 */
	@SuppressWarnings("serial")
	private volatile Object usage_;

	/**
	 * <code>string usage = 2;</code>
	 * 
	 * @return The usage.
	 */
	@Override
	public String getUsage() {
		// Reads the field once into a local, so the type check and the cast see the same object
		// even if another thread switches the form in between.
		final Object ref = usage_;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			final com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
			// A ByteString here was either encoded from a String by getUsageBytes or passed the
			// UTF-8 check in the Builder, so decoding gives back the same text. The String then
			// replaces the bytes as the cached form.
			String s = bs.toStringUtf8();
			usage_ = s;
			return s;
		}
	}

	/**
	 * <code>string usage = 2;</code>
	 * 
	 * @return The bytes for usage.
	 */
	@Override
	public com.google.protobuf.ByteString
			getUsageBytes() {
		// Encodes once and caches the result. writeTo and getSerializedSize both call this, so
		// they reuse the same bytes.
		final Object ref = usage_;
		if (ref instanceof String) {
			final com.google.protobuf.ByteString b = com.google.protobuf.ByteString
					.copyFromUtf8((String) ref);
			usage_ = b;
			return b;
		} else {
			return (com.google.protobuf.ByteString) ref;
		}
	}

	public static final int ROOMID_FIELD_NUMBER = 3;
	/**
	 * Uses the same String-or-ByteString caching as usage_, as do the four string fields that
	 * follow.
	 */
	@SuppressWarnings("serial")
	private volatile Object roomId_;

	/**
	 * <code>string roomId = 3;</code>
	 * 
	 * @return The roomId.
	 */
	@Override
	public String getRoomId() {
		final Object ref = roomId_;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			final com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
			String s = bs.toStringUtf8();
			roomId_ = s;
			return s;
		}
	}

	/**
	 * <code>string roomId = 3;</code>
	 * 
	 * @return The bytes for roomId.
	 */
	@Override
	public com.google.protobuf.ByteString
			getRoomIdBytes() {
		final Object ref = roomId_;
		if (ref instanceof String) {
			final com.google.protobuf.ByteString b = com.google.protobuf.ByteString
					.copyFromUtf8((String) ref);
			roomId_ = b;
			return b;
		} else {
			return (com.google.protobuf.ByteString) ref;
		}
	}

	public static final int ROOMNAME_FIELD_NUMBER = 4;
	@SuppressWarnings("serial")
	private volatile Object roomName_;

	/**
	 * <code>string roomName = 4;</code>
	 * 
	 * @return The roomName.
	 */
	@Override
	public String getRoomName() {
		final Object ref = roomName_;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			final com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
			String s = bs.toStringUtf8();
			roomName_ = s;
			return s;
		}
	}

	/**
	 * <code>string roomName = 4;</code>
	 * 
	 * @return The bytes for roomName.
	 */
	@Override
	public com.google.protobuf.ByteString
			getRoomNameBytes() {
		final Object ref = roomName_;
		if (ref instanceof String) {
			final com.google.protobuf.ByteString b = com.google.protobuf.ByteString
					.copyFromUtf8((String) ref);
			roomName_ = b;
			return b;
		} else {
			return (com.google.protobuf.ByteString) ref;
		}
	}

	public static final int JUMPROOMID_FIELD_NUMBER = 5;
	@SuppressWarnings("serial")
	private volatile Object jumpRoomId_;

	/**
	 * <code>string jumpRoomId = 5;</code>
	 * 
	 * @return The jumpRoomId.
	 */
	@Override
	public String getJumpRoomId() {
		final Object ref = jumpRoomId_;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			final com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
			String s = bs.toStringUtf8();
			jumpRoomId_ = s;
			return s;
		}
	}

	/**
	 * <code>string jumpRoomId = 5;</code>
	 * 
	 * @return The bytes for jumpRoomId.
	 */
	@Override
	public com.google.protobuf.ByteString
			getJumpRoomIdBytes() {
		final Object ref = jumpRoomId_;
		if (ref instanceof String) {
			final com.google.protobuf.ByteString b = com.google.protobuf.ByteString
					.copyFromUtf8((String) ref);
			jumpRoomId_ = b;
			return b;
		} else {
			return (com.google.protobuf.ByteString) ref;
		}
	}

	public static final int PKHOURTIME_FIELD_NUMBER = 6;
	@SuppressWarnings("serial")
	private volatile Object pkHourTime_;

	/**
	 * <code>string pkHourTime = 6;</code>
	 * 
	 * @return The pkHourTime.
	 */
	@Override
	public String getPkHourTime() {
		final Object ref = pkHourTime_;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			final com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
			String s = bs.toStringUtf8();
			pkHourTime_ = s;
			return s;
		}
	}

	/**
	 * <code>string pkHourTime = 6;</code>
	 * 
	 * @return The bytes for pkHourTime.
	 */
	@Override
	public com.google.protobuf.ByteString
			getPkHourTimeBytes() {
		final Object ref = pkHourTime_;
		if (ref instanceof String) {
			final com.google.protobuf.ByteString b = com.google.protobuf.ByteString
					.copyFromUtf8((String) ref);
			pkHourTime_ = b;
			return b;
		} else {
			return (com.google.protobuf.ByteString) ref;
		}
	}

	public static final int COMPLETECONTENT_FIELD_NUMBER = 7;
	@SuppressWarnings("serial")
	private volatile Object completeContent_;

	/**
	 * <code>string completeContent = 7;</code>
	 * 
	 * @return The completeContent.
	 */
	@Override
	public String getCompleteContent() {
		final Object ref = completeContent_;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			final com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
			String s = bs.toStringUtf8();
			completeContent_ = s;
			return s;
		}
	}

	/**
	 * <code>string completeContent = 7;</code>
	 * 
	 * @return The bytes for completeContent.
	 */
	@Override
	public com.google.protobuf.ByteString
			getCompleteContentBytes() {
		final Object ref = completeContent_;
		if (ref instanceof String) {
			final com.google.protobuf.ByteString b = com.google.protobuf.ByteString
					.copyFromUtf8((String) ref);
			completeContent_ = b;
			return b;
		} else {
			return (com.google.protobuf.ByteString) ref;
		}
	}

	/**
	 * -1 means not yet checked, 1 means initialized, and 0 means not initialized. Nothing in this
	 * class stores 0.
	 */
	private byte memoizedIsInitialized = -1;

	@Override
	public final boolean isInitialized() {
		final byte isInitialized = memoizedIsInitialized;
		if (isInitialized == 1)
			return true;
		if (isInitialized == 0)
			return false;

		// No field is checked here, so the first call records and returns true.
		memoizedIsInitialized = 1;
		return true;
	}

	/**
	 * Writes fields in ascending number order and omits any field that holds its default, so a
	 * message with type 0 and all strings empty serializes to zero bytes. Example: type 3 with
	 * roomId "a" gives the bytes 08 03 1A 01 61, that is tag 8, value 3, tag 26, length 1, then
	 * the letter.
	 */
	@Override
	public void writeTo(CodedOutputStream output)
			throws java.io.IOException {
		if (type_ != 0) {
			output.writeInt32(1, type_);
		}
		// The empty check goes through getUsageBytes, which leaves the encoded form in usage_ for
		// writeString to write.
		if (!getUsageBytes().isEmpty()) {
			GeneratedMessageV3.writeString(output, 2, usage_);
		}
		if (!getRoomIdBytes().isEmpty()) {
			GeneratedMessageV3.writeString(output, 3, roomId_);
		}
		if (!getRoomNameBytes().isEmpty()) {
			GeneratedMessageV3.writeString(output, 4, roomName_);
		}
		if (!getJumpRoomIdBytes().isEmpty()) {
			GeneratedMessageV3.writeString(output, 5, jumpRoomId_);
		}
		if (!getPkHourTimeBytes().isEmpty()) {
			GeneratedMessageV3.writeString(output, 6, pkHourTime_);
		}
		if (!getCompleteContentBytes().isEmpty()) {
			GeneratedMessageV3.writeString(output, 7, completeContent_);
		}
	}

	/**
	 * Uses the same skip-default conditions as writeTo, so the computed length matches the bytes
	 * actually written. The two must be changed together. The result is cached in the inherited
	 * memoizedSize, where -1 means not yet computed.
	 */
	@Override
	public int getSerializedSize() {
		int size = memoizedSize;
		if (size != -1)
			return size;

		size = 0;
		if (type_ != 0) {
			size += CodedOutputStream
					.computeInt32Size(1, type_);
		}
		if (!getUsageBytes().isEmpty()) {
			size += GeneratedMessageV3.computeStringSize(2, usage_);
		}
		// computeStringSize counts the tag, the length varint and the bytes. For example, roomId
		// "a" costs 1 + 1 + 1 = 3, so together with type 3 (2 bytes) the message above totals 5.
		if (!getRoomIdBytes().isEmpty()) {
			size += GeneratedMessageV3.computeStringSize(3, roomId_);
		}
		if (!getRoomNameBytes().isEmpty()) {
			size += GeneratedMessageV3.computeStringSize(4, roomName_);
		}
		if (!getJumpRoomIdBytes().isEmpty()) {
			size += GeneratedMessageV3.computeStringSize(5, jumpRoomId_);
		}
		if (!getPkHourTimeBytes().isEmpty()) {
			size += GeneratedMessageV3.computeStringSize(6, pkHourTime_);
		}
		if (!getCompleteContentBytes().isEmpty()) {
			size += GeneratedMessageV3.computeStringSize(7, completeContent_);
		}
		// Stored after the full sum, so later calls return it without walking the fields again.
		memoizedSize = size;
		return size;
	}

	@Override
	public boolean equals(final Object obj) {
		if (obj == this) {
			return true;
		}
		// A message of another type goes to the inherited reflective comparison instead of
		// returning false at once.
		if (!(obj instanceof BcPkScreenNewNotice)) {
			return super.equals(obj);
		}
		BcPkScreenNewNotice other = (BcPkScreenNewNotice) obj;

		// Comparing through the getters means that a field cached as a String on one side and as a
		// ByteString on the other still compares by its decoded text.
		if (getType() != other.getType())
			return false;
		if (!getUsage()
				.equals(other.getUsage()))
			return false;
		if (!getRoomId()
				.equals(other.getRoomId()))
			return false;
		if (!getRoomName()
				.equals(other.getRoomName()))
			return false;
		if (!getJumpRoomId()
				.equals(other.getJumpRoomId()))
			return false;
		if (!getPkHourTime()
				.equals(other.getPkHourTime()))
			return false;
		if (!getCompleteContent()
				.equals(other.getCompleteContent()))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		// The hash is cached in the inherited memoizedHashCode, where 0 means not yet computed, so
		// a hash that comes out as exactly 0 is recomputed on every call.
		if (memoizedHashCode != 0) {
			return memoizedHashCode;
		}
		// Starts from the descriptor's hash. Then, in field order, each field adds its number
		// after multiplying by 37 and its value after multiplying by 53. int overflow simply
		// wraps.
		int hash = 41;
		hash = (19 * hash) + getDescriptorForType().hashCode();
		hash = (37 * hash) + TYPE_FIELD_NUMBER;
		hash = (53 * hash) + getType();
		hash = (37 * hash) + USAGE_FIELD_NUMBER;
		hash = (53 * hash) + getUsage().hashCode();
		hash = (37 * hash) + ROOMID_FIELD_NUMBER;
		hash = (53 * hash) + getRoomId().hashCode();
		hash = (37 * hash) + ROOMNAME_FIELD_NUMBER;
		hash = (53 * hash) + getRoomName().hashCode();
		hash = (37 * hash) + JUMPROOMID_FIELD_NUMBER;
		hash = (53 * hash) + getJumpRoomId().hashCode();
		hash = (37 * hash) + PKHOURTIME_FIELD_NUMBER;
		hash = (53 * hash) + getPkHourTime().hashCode();
		hash = (37 * hash) + COMPLETECONTENT_FIELD_NUMBER;
		hash = (53 * hash) + getCompleteContent().hashCode();
		hash = (29 * hash) + this.unknownFields.hashCode();
		memoizedHashCode = hash;
		return hash;
	}

	/**
	 * Each overload hands the input to PARSER, which runs the stream constructor. On malformed
	 * input these throw, with the partial message attached to the exception rather than returned.
	 */
	public static BcPkScreenNewNotice parseFrom(
			com.google.protobuf.ByteString data)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}

	public static BcPkScreenNewNotice parseFrom(
			com.google.protobuf.ByteString data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}

	public static BcPkScreenNewNotice parseFrom(byte[] data)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}

	public static BcPkScreenNewNotice parseFrom(
			byte[] data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}

	public static BcPkScreenNewNotice parseFrom(java.io.InputStream input)
			throws java.io.IOException {
		// parseWithIOException lets an I/O error from the stream reach the caller as a plain
		// IOException, not wrapped in InvalidProtocolBufferException.
		return GeneratedMessageV3.parseWithIOException(PARSER, input);
	}

	public static BcPkScreenNewNotice parseFrom(
			java.io.InputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws java.io.IOException {
		return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
	}

	public static BcPkScreenNewNotice parseDelimitedFrom(java.io.InputStream input)
			throws java.io.IOException {
		// Reads a varint length prefix first and parses only that many bytes, so several messages
		// can be read one after another from the same stream. Returns null if the stream is
		// already at its end.
		return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
	}

	public static BcPkScreenNewNotice parseDelimitedFrom(
			java.io.InputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws java.io.IOException {
		return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
	}

	public static BcPkScreenNewNotice parseFrom(
			com.google.protobuf.CodedInputStream input)
			throws java.io.IOException {
		return GeneratedMessageV3.parseWithIOException(PARSER, input);
	}

	public static BcPkScreenNewNotice parseFrom(
			com.google.protobuf.CodedInputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws java.io.IOException {
		return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
	}

	@Override
	public Builder newBuilderForType() {
		return newBuilder();
	}

	public static Builder newBuilder() {
		// Starts from DEFAULT_INSTANCE, which toBuilder turns into an empty Builder without a
		// merge.
		return DEFAULT_INSTANCE.toBuilder();
	}

	public static Builder newBuilder(BcPkScreenNewNotice prototype) {
		// Copies only the prototype's non-default fields. Fields the prototype leaves at 0 or the
		// empty string keep the Builder's defaults, which are the same values.
		return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
	}


	public Builder toBuilder() {
		// Skips the merge for the default instance, since mergeFrom would skip every one of its
		// fields anyway.
		return this == DEFAULT_INSTANCE
				? new Builder()
				: new Builder().mergeFrom(this);
	}

	@Override
	protected Builder newBuilderForType(
			GeneratedMessageV3.BuilderParent parent) {
		// Used when this message is built inside a parent builder. The parent is then told of
		// changes through onChanged.
		Builder builder = new Builder(parent);
		return builder;
	}

	/**
	 * Protobuf type
	 * {@code com.prilelor.livevoice.net.message.BcPkScreenNewNotice}
	 */
	public static final class Builder extends
			GeneratedMessageV3.Builder<
					Builder> implements
			BcPkScreenNewNoticeOrBuilder {
		public static final Descriptors.Descriptor getDescriptor() {
			return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_BcPkScreenNewNotice_descriptor;
		}

		@Override
		protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
			return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_BcPkScreenNewNotice_fieldAccessorTable
					.ensureFieldAccessorsInitialized(
							BcPkScreenNewNotice.class, Builder.class);
		}

		// Construct using
		// com.prilelor.livevoice.net.message.BcPkScreenNewNotice.newBuilder()
		private Builder() {
			// The hook is empty: with no message-typed fields, there are no sub-builders to create
			// ahead of time.
			maybeForceBuilderInitialization();
		}

		private Builder(
				GeneratedMessageV3.BuilderParent parent) {
			super(parent);
			maybeForceBuilderInitialization();
		}

		private void maybeForceBuilderInitialization() {
		}



		@Override
		public Builder clear() {
			// super.clear resets the inherited builder state first. The fields then return to the
			// same defaults the message's no-argument constructor sets.
			super.clear();
			type_ = 0;
			usage_ = "";
			roomId_ = "";
			roomName_ = "";
			jumpRoomId_ = "";
			pkHourTime_ = "";
			completeContent_ = "";
			return this;
		}

		@Override
		public Descriptors.Descriptor getDescriptorForType() {
			return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_BcPkScreenNewNotice_descriptor;
		}

		@Override
		public BcPkScreenNewNotice getDefaultInstanceForType() {
			return BcPkScreenNewNotice.getDefaultInstance();
		}


		@Override
		public BcPkScreenNewNotice build() {
			BcPkScreenNewNotice result = buildPartial();
			// isInitialized is always true for this type, so build returns the same result as
			// buildPartial and this branch is never taken.
			if (!result.isInitialized()) {
				throw com.google.protobuf.AbstractMessage.Builder
						.newUninitializedMessageException(result);
			}
			return result;
		}

		@Override
		public BcPkScreenNewNotice buildPartial() {
			// Hands over the field objects as they are, whether String or ByteString. Both types
			// are immutable, and the builder's setters replace references instead of changing
			// objects, so later builder changes do not reach the built message.
			BcPkScreenNewNotice result = new BcPkScreenNewNotice(this);
			result.type_ = type_;
			result.usage_ = usage_;
			result.roomId_ = roomId_;
			result.roomName_ = roomName_;
			result.jumpRoomId_ = jumpRoomId_;
			result.pkHourTime_ = pkHourTime_;
			result.completeContent_ = completeContent_;
			// Tells the superclass that a message was produced from this builder.
			onBuilt();
			return result;
		}




		@Override
		public Builder clone() {
			return super.clone();
		}

		/**
		 * This override and the ones around it only narrow the return type to Builder, so
		 * reflective calls can be chained.
		 */
		@Override
		public Builder setField(
				Descriptors.FieldDescriptor field,
				Object value) {
			return super.setField(field, value);
		}

		@Override
		public Builder clearField(
				Descriptors.FieldDescriptor field) {
			return super.clearField(field);
		}


		@Override
		public Builder clearOneof(
				Descriptors.OneofDescriptor oneof) {
			return super.clearOneof(oneof);
		}


		@Override
		public Builder setRepeatedField(
				Descriptors.FieldDescriptor field,
				int index, Object value) {
			return super.setRepeatedField(field, index, value);
		}

		@Override
		public Builder addRepeatedField(
				Descriptors.FieldDescriptor field,
				Object value) {
			return super.addRepeatedField(field, value);
		}

		@Override
		public Builder mergeFrom(Message other) {
			// A BcPkScreenNewNotice takes the typed path below. Any other Message is merged
			// reflectively by the superclass.
			if (other instanceof BcPkScreenNewNotice) {
				return mergeFrom((BcPkScreenNewNotice) other);
			} else {
				super.mergeFrom(other);
				return this;
			}
		}

		/**
		 * A field is copied only if it is non-default in other, so a merge can set values but
		 * never reset one to 0 or the empty string. Example: a builder with type 5 merged with a
		 * message whose type is 0 keeps 5. Merged with type 7, it becomes 7.
		 */
		public Builder mergeFrom(BcPkScreenNewNotice other) {
			// The default instance has only default fields, so merging it would change nothing.
			if (other == BcPkScreenNewNotice.getDefaultInstance())
				return this;
			if (other.getType() != 0) {
				setType(other.getType());
			}
			// getUsage has already stored the decoded String in other.usage_, so the raw field
			// copied next is in String form.
			if (!other.getUsage()
					.isEmpty()) {
				usage_ = other.usage_;
				onChanged();
			}
			if (!other.getRoomId()
					.isEmpty()) {
				roomId_ = other.roomId_;
				onChanged();
			}
			if (!other.getRoomName()
					.isEmpty()) {
				roomName_ = other.roomName_;
				onChanged();
			}
			if (!other.getJumpRoomId()
					.isEmpty()) {
				jumpRoomId_ = other.jumpRoomId_;
				onChanged();
			}
			if (!other.getPkHourTime()
					.isEmpty()) {
				pkHourTime_ = other.pkHourTime_;
				onChanged();
			}
			if (!other.getCompleteContent()
					.isEmpty()) {
				completeContent_ = other.completeContent_;
				onChanged();
			}
			// Called once more unconditionally, so even a merge that copied nothing counts as a
			// change.
			onChanged();
			return this;
		}

		@Override
		public final boolean isInitialized() {
			// The Builder has no required fields to check, so it always reports itself complete.
			return true;
		}



		/**
		 * Parses into a separate message, then merges it. Only values that are non-default in the
		 * stream overwrite this builder's fields.
		 */
		@Override
		public Builder mergeFrom(
				com.google.protobuf.CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws java.io.IOException {
			BcPkScreenNewNotice parsedMessage = null;
			try {
				parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
			} catch (com.google.protobuf.InvalidProtocolBufferException e) {
				// keep whatever was read before the failure
				parsedMessage = (BcPkScreenNewNotice) e.getUnfinishedMessage();
				// unwrapIOException returns the underlying IOException when the stream itself
				// failed. The finally block still merges the partial message before the exception
				// leaves the method.
				throw e.unwrapIOException();
			} finally {
				// Stays null if the failure carried no partial message or was not an
				// InvalidProtocolBufferException. In that case nothing is merged.
				if (parsedMessage != null) {
					mergeFrom(parsedMessage);
				}
			}
			return this;
		}

		/**
		 * The Builder keeps its own copies of the seven fields, starting at the same defaults as
		 * the message.
		 */
		private int type_;

		/**
		 * @return The type.
		 */
		@Override
		public int getType() {
			return type_;
		}

		/**
		 * @param value
		 *            The type to set.
		 * @return This builder for chaining.
		 */
		public Builder setType(int value) {

			// Any int is accepted, including negatives. A value of 0 is stored but not written out
			// by writeTo.
			type_ = value;
			onChanged();
			return this;
		}

		/**
		 * @return This builder for chaining.
		 */
		public Builder clearType() {
			type_ = 0;
			onChanged();
			return this;
		}

		/**
		 * Holds a String or a ByteString, like the message field, but as a plain field rather than
		 * a volatile one.
		 */
		private Object usage_ = "";

		/**
		 * <code>string usage = 2;</code>
		 * 
		 * @return The usage.
		 */
		public String getUsage() {
			Object ref = usage_;
			if (!(ref instanceof String)) {
				com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
				String s = bs.toStringUtf8();
				usage_ = s;
				return s;
			} else {
				return (String) ref;
			}
		}

		/**
		 * <code>string usage = 2;</code>
		 * 
		 * @return The bytes for usage.
		 */
		public com.google.protobuf.ByteString
				getUsageBytes() {
			Object ref = usage_;
			if (ref instanceof String) {
				com.google.protobuf.ByteString b = com.google.protobuf.ByteString
						.copyFromUtf8((String) ref);
				usage_ = b;
				return b;
			} else {
				return (com.google.protobuf.ByteString) ref;
			}
		}

		/**
		 * <code>string usage = 2;</code>
		 * 
		 * @param value
		 *            The usage to set.
		 * @return This builder for chaining.
		 */
		public Builder setUsage(
				String value) {
			// A stored null would make the getters fail later, when they call toStringUtf8 on it.
			// Rejecting null here reports the error at the call site.
			if (value == null) {
				throw new NullPointerException();
			}
			usage_ = value;
			onChanged();
			return this;
		}

		/**
		 * <code>string usage = 2;</code>
		 * 
		 * @return This builder for chaining.
		 */
		public Builder clearUsage() {
			// The default instance holds the empty string, so this sets the field back to that
			// value in String form.
			usage_ = getDefaultInstance().getUsage();
			onChanged();
			return this;
		}

		/**
		 * <code>string usage = 2;</code>
		 * 
		 * @param value
		 *            The bytes for usage to set.
		 * @return This builder for chaining.
		 */
		public Builder setUsageBytes(
				com.google.protobuf.ByteString value) {
			if (value == null) {
				throw new NullPointerException();
			}
			// Throws IllegalArgumentException for bytes that are not valid UTF-8, so getUsage can
			// later decode them without loss.
			checkByteStringIsUtf8(value);
			usage_ = value;
			onChanged();
			return this;
		}

		/**
		 * Uses the same String-or-ByteString handling, null checks and UTF-8 check as usage_. The
		 * same applies to the remaining string fields.
		 */
		private Object roomId_ = "";

		/**
		 * <code>string roomId = 3;</code>
		 * 
		 * @return The roomId.
		 */
		public String getRoomId() {
			Object ref = roomId_;
			if (!(ref instanceof String)) {
				com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
				String s = bs.toStringUtf8();
				roomId_ = s;
				return s;
			} else {
				return (String) ref;
			}
		}

		/**
		 * <code>string roomId = 3;</code>
		 * 
		 * @return The bytes for roomId.
		 */
		public com.google.protobuf.ByteString
				getRoomIdBytes() {
			Object ref = roomId_;
			if (ref instanceof String) {
				com.google.protobuf.ByteString b = com.google.protobuf.ByteString
						.copyFromUtf8((String) ref);
				roomId_ = b;
				return b;
			} else {
				return (com.google.protobuf.ByteString) ref;
			}
		}

		/**
		 * <code>string roomId = 3;</code>
		 * 
		 * @param value
		 *            The roomId to set.
		 * @return This builder for chaining.
		 */
		public Builder setRoomId(
				String value) {
			if (value == null) {
				throw new NullPointerException();
			}
			roomId_ = value;
			onChanged();
			return this;
		}

		/**
		 * <code>string roomId = 3;</code>
		 * 
		 * @return This builder for chaining.
		 */
		public Builder clearRoomId() {
			roomId_ = getDefaultInstance().getRoomId();
			onChanged();
			return this;
		}

		/**
		 * <code>string roomId = 3;</code>
		 * 
		 * @param value
		 *            The bytes for roomId to set.
		 * @return This builder for chaining.
		 */
		public Builder setRoomIdBytes(
				com.google.protobuf.ByteString value) {
			if (value == null) {
				throw new NullPointerException();
			}
			// Keeps the same rule as setUsageBytes: a room id supplied as bytes must already be
			// valid UTF-8 before it is stored.
			checkByteStringIsUtf8(value);
			roomId_ = value;
			onChanged();
			return this;
		}

		private Object roomName_ = "";

		/**
		 * <code>string roomName = 4;</code>
		 * 
		 * @return The roomName.
		 */
		public String getRoomName() {
			Object ref = roomName_;
			if (!(ref instanceof String)) {
				com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
				String s = bs.toStringUtf8();
				roomName_ = s;
				return s;
			} else {
				return (String) ref;
			}
		}

		/**
		 * <code>string roomName = 4;</code>
		 * 
		 * @return The bytes for roomName.
		 */
		public com.google.protobuf.ByteString
				getRoomNameBytes() {
			Object ref = roomName_;
			if (ref instanceof String) {
				com.google.protobuf.ByteString b = com.google.protobuf.ByteString
						.copyFromUtf8((String) ref);
				roomName_ = b;
				return b;
			} else {
				return (com.google.protobuf.ByteString) ref;
			}
		}

		/**
		 * <code>string roomName = 4;</code>
		 * 
		 * @param value
		 *            The roomName to set.
		 * @return This builder for chaining.
		 */
		public Builder setRoomName(
				String value) {
			if (value == null) {
				throw new NullPointerException();
			}
			roomName_ = value;
			onChanged();
			return this;
		}

		/**
		 * <code>string roomName = 4;</code>
		 * 
		 * @return This builder for chaining.
		 */
		public Builder clearRoomName() {
			// As with the other clear methods, the value comes from the default instance, which is
			// the empty string, so writeTo will omit field 4.
			roomName_ = getDefaultInstance().getRoomName();
			onChanged();
			return this;
		}

		/**
		 * <code>string roomName = 4;</code>
		 * 
		 * @param value
		 *            The bytes for roomName to set.
		 * @return This builder for chaining.
		 */
		public Builder setRoomNameBytes(
				com.google.protobuf.ByteString value) {
			if (value == null) {
				throw new NullPointerException();
			}
			checkByteStringIsUtf8(value);
			roomName_ = value;
			onChanged();
			return this;
		}

		private Object jumpRoomId_ = "";

		/**
		 * <code>string jumpRoomId = 5;</code>
		 * 
		 * @return The jumpRoomId.
		 */
		public String getJumpRoomId() {
			Object ref = jumpRoomId_;
			if (!(ref instanceof String)) {
				com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
				String s = bs.toStringUtf8();
				jumpRoomId_ = s;
				return s;
			} else {
				return (String) ref;
			}
		}

		/**
		 * <code>string jumpRoomId = 5;</code>
		 * 
		 * @return The bytes for jumpRoomId.
		 */
		public com.google.protobuf.ByteString
				getJumpRoomIdBytes() {
			Object ref = jumpRoomId_;
			if (ref instanceof String) {
				com.google.protobuf.ByteString b = com.google.protobuf.ByteString
						.copyFromUtf8((String) ref);
				jumpRoomId_ = b;
				return b;
			} else {
				return (com.google.protobuf.ByteString) ref;
			}
		}

		/**
		 * <code>string jumpRoomId = 5;</code>
		 * 
		 * @param value
		 *            The jumpRoomId to set.
		 * @return This builder for chaining.
		 */
		public Builder setJumpRoomId(
				String value) {
			if (value == null) {
				throw new NullPointerException();
			}
			jumpRoomId_ = value;
			onChanged();
			return this;
		}

		/**
		 * <code>string jumpRoomId = 5;</code>
		 * 
		 * @return This builder for chaining.
		 */
		public Builder clearJumpRoomId() {
			jumpRoomId_ = getDefaultInstance().getJumpRoomId();
			onChanged();
			return this;
		}

		/**
		 * <code>string jumpRoomId = 5;</code>
		 * 
		 * @param value
		 *            The bytes for jumpRoomId to set.
		 * @return This builder for chaining.
		 */
		public Builder setJumpRoomIdBytes(
				com.google.protobuf.ByteString value) {
			if (value == null) {
				throw new NullPointerException();
			}
			checkByteStringIsUtf8(value);
			// The ByteString is stored as given, and getJumpRoomId decodes it to a String on its
			// first call.
			jumpRoomId_ = value;
			onChanged();
			return this;
		}

		private Object pkHourTime_ = "";

		/**
		 * <code>string pkHourTime = 6;</code>
		 * 
		 * @return The pkHourTime.
		 */
		public String getPkHourTime() {
			Object ref = pkHourTime_;
			if (!(ref instanceof String)) {
				com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
				String s = bs.toStringUtf8();
				pkHourTime_ = s;
				return s;
			} else {
				return (String) ref;
			}
		}

		/**
		 * <code>string pkHourTime = 6;</code>
		 * 
		 * @return The bytes for pkHourTime.
		 */
		public com.google.protobuf.ByteString
				getPkHourTimeBytes() {
			Object ref = pkHourTime_;
			if (ref instanceof String) {
				com.google.protobuf.ByteString b = com.google.protobuf.ByteString
						.copyFromUtf8((String) ref);
				pkHourTime_ = b;
				return b;
			} else {
				return (com.google.protobuf.ByteString) ref;
			}
		}

		/**
		 * <code>string pkHourTime = 6;</code>
		 * 
		 * @param value
		 *            The pkHourTime to set.
		 * @return This builder for chaining.
		 */
		public Builder setPkHourTime(
				String value) {
			if (value == null) {
				throw new NullPointerException();
			}
			pkHourTime_ = value;
			onChanged();
			return this;
		}

		/**
		 * <code>string pkHourTime = 6;</code>
		 * 
		 * @return This builder for chaining.
		 */
		public Builder clearPkHourTime() {
			// Clearing makes getPkHourTimeBytes report empty, so this field drops out of both
			// writeTo and getSerializedSize.
			pkHourTime_ = getDefaultInstance().getPkHourTime();
			onChanged();
			return this;
		}

		/**
		 * <code>string pkHourTime = 6;</code>
		 * 
		 * @param value
		 *            The bytes for pkHourTime to set.
		 * @return This builder for chaining.
		 */
		public Builder setPkHourTimeBytes(
				com.google.protobuf.ByteString value) {
			if (value == null) {
				throw new NullPointerException();
			}
			checkByteStringIsUtf8(value);
			pkHourTime_ = value;
			onChanged();
			return this;
		}

		/**
		 * Field 7 is the highest number, so when it is set, writeTo emits it last.
		 */
		private Object completeContent_ = "";

		/**
		 * <code>string completeContent = 7;</code>
		 * 
		 * @return The completeContent.
		 */
		public String getCompleteContent() {
			Object ref = completeContent_;
			if (!(ref instanceof String)) {
				com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
				String s = bs.toStringUtf8();
				completeContent_ = s;
				return s;
			} else {
				return (String) ref;
			}
		}

		/**
		 * <code>string completeContent = 7;</code>
		 * 
		 * @return The bytes for completeContent.
		 */
		public com.google.protobuf.ByteString
				getCompleteContentBytes() {
			Object ref = completeContent_;
			if (ref instanceof String) {
				com.google.protobuf.ByteString b = com.google.protobuf.ByteString
						.copyFromUtf8((String) ref);
				completeContent_ = b;
				return b;
			} else {
				return (com.google.protobuf.ByteString) ref;
			}
		}

		/**
		 * <code>string completeContent = 7;</code>
		 * 
		 * @param value
		 *            The completeContent to set.
		 * @return This builder for chaining.
		 */
		public Builder setCompleteContent(
				String value) {
			if (value == null) {
				throw new NullPointerException();
			}
			completeContent_ = value;
			onChanged();
			return this;
		}

		/**
		 * <code>string completeContent = 7;</code>
		 * 
		 * @return This builder for chaining.
		 */
		public Builder clearCompleteContent() {
			// After this call, mergeFrom from another builder's message cannot bring an empty
			// value back in, since empty values are never copied.
			completeContent_ = getDefaultInstance().getCompleteContent();
			onChanged();
			return this;
		}

		/**
		 * <code>string completeContent = 7;</code>
		 * 
		 * @param value
		 *            The bytes for completeContent to set.
		 * @return This builder for chaining.
		 */
		public Builder setCompleteContentBytes(
				com.google.protobuf.ByteString value) {
			if (value == null) {
				throw new NullPointerException();
			}
			checkByteStringIsUtf8(value);
			completeContent_ = value;
			onChanged();
			return this;
		}

		@Override
		public final Builder setUnknownFields(
				final UnknownFieldSet unknownFields) {
			// The argument is not stored; this builder keeps no unknown fields.
			// mergeUnknownFields below discards its argument the same way.
			return this;
		}


		@Override
		public final Builder mergeUnknownFields(
				final UnknownFieldSet unknownFields) {
			return this;
		}

	}

	/**
	 * Created once at class load, with every field at its default. newBuilder, the mergeFrom
	 * shortcut and the clear methods all rely on it.
	 */
	private static final BcPkScreenNewNotice DEFAULT_INSTANCE;
	static {
		DEFAULT_INSTANCE = new BcPkScreenNewNotice();
	}

	public static BcPkScreenNewNotice getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	/**
	 * Holds no state, so one shared instance serves every parse. Each call constructs a new
	 * message from the stream, and the AbstractParser base supplies the byte-array, ByteString and
	 * length-prefixed entry points on top of this one method.
	 */
	private static final Parser<BcPkScreenNewNotice>
			PARSER = new com.google.protobuf.AbstractParser<BcPkScreenNewNotice>() {
				@Override
				public BcPkScreenNewNotice parsePartialFrom(
						com.google.protobuf.CodedInputStream input,
						ExtensionRegistryLite extensionRegistry)
						throws InvalidProtocolBufferException {
					return new BcPkScreenNewNotice(input, extensionRegistry);
				}
			};

	/**
	 * Returns the same PARSER that the static parseFrom methods use, so every entry point parses
	 * the same way.
	 */
	public static Parser<BcPkScreenNewNotice> parser() {
		return PARSER;
	}

	@Override
	public Parser<BcPkScreenNewNotice> getParserForType() {
		return PARSER;
	}

	@Override
	public BcPkScreenNewNotice getDefaultInstanceForType() {
		return DEFAULT_INSTANCE;
	}


}
