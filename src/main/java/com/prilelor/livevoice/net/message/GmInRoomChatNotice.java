/*
 * Holds one chat notice with three fields, a sender NtUser, a text string and an int game id, and
 * converts it to and from the protobuf wire format. PARSER reads bytes through the private parsing
 * constructor, while writeTo writes them and getSerializedSize gives the matching length; both
 * leave out fields that hold their default value. New values are assembled in the nested Builder,
 * whose buildPartial copies its fields into a fresh immutable message; newBuilder and toBuilder
 * start either from DEFAULT_INSTANCE or from an existing message. The text is stored as either a
 * String or its UTF-8 ByteString and converted lazily into whichever form a getter asks for.
 * Unknown fields are neither kept when parsing nor accepted by the builder.
 */
package com.prilelor.livevoice.net.message;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.ByteString;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;

import java.io.IOException;

/**
 * Protobuf type {@code com.prilelor.livevoice.net.message.GmInRoomChatNotice}
 */
public final class GmInRoomChatNotice extends
	GeneratedMessageV3 implements
	GmInRoomChatNoticeOrBuilder {
private static final long serialVersionUID = 0L;

	// Use GmInRoomChatNotice.newBuilder() to construct.
	private GmInRoomChatNotice(GeneratedMessageV3.Builder<?> builder) {
		// Field values are not set here; Builder.buildPartial assigns them directly right after
		// this call.
		super(builder);
	}

	/**
	 * Sets the proto3 defaults that DEFAULT_INSTANCE and the parsing constructor start from: empty
	 * text, game id 0 and, by leaving fromUser_ null, no sender.
	 */
	private GmInRoomChatNotice() {
		message_ = "";
		gameId_ = 0;
	}

	@Override
	public final UnknownFieldSet getUnknownFields() {
		// Always returns the empty set, because the parsing constructor skips unrecognised tags
		// instead of storing them.
		return UnknownFieldSet.getDefaultInstance();
	}

	private GmInRoomChatNotice(
		com.google.protobuf.CodedInputStream input,
		ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		// Starting from defaults means any field absent from the input keeps its default value.
		this();
		try {
			boolean done = false;
			while (!done) {
				// A tag packs the field number and wire type as number*8+type; readTag returns 0
				// at the end of input, which ends the loop.
				int tag = input.readTag();
				switch (tag) {
					case 0:
						done = true;
						break;
					default: {
						// skipField consumes an unrecognised field and returns false only for an
						// end-group tag, which also stops reading.
						if (!input.skipField(
							tag)) {
							done = true;
						}
						break;
					}
					// 10 is field 1 with wire type 2 (1*8+2), a length-delimited sub-message.
					case 10: {
							// If field 1 appears more than once, each later copy is merged into
							// the sender read so far rather than replacing it, as the wire format
							// requires for message fields.
							NtUser.Builder subBuilder = null;
							if (fromUser_ != null) {
								subBuilder = fromUser_.toBuilder();
							}
							fromUser_ = input.readMessage(NtUser.parser(), extensionRegistry);
							if (subBuilder != null) {
								subBuilder.mergeFrom(fromUser_);
								fromUser_ = subBuilder.buildPartial();
							}

							break;
						}
					// 18 is field 2 with wire type 2 (2*8+2); readStringRequireUtf8 throws on
					// bytes that are not valid UTF-8, so after parsing message_ holds a String.
					case 18: {
							String s = input.readStringRequireUtf8();

							message_ = s;
							break;
						}
					// 24 is field 3 with varint wire type 0 (3*8+0); a repeated occurrence simply
					// overwrites the earlier value.
					case 24: {
							gameId_ = input.readInt32();
							break;
						}
				}
			}
		} catch (InvalidProtocolBufferException e) {
			// Attaches the partly filled message so a caller such as Builder.mergeFrom can keep
			// the fields read before the error.
			throw e.setUnfinishedMessage(this);
		} catch (IOException e) {
			// Other I/O failures are wrapped so that every parse error leaves as
			// InvalidProtocolBufferException.
			throw new InvalidProtocolBufferException(
				e).setUnfinishedMessage(this);
		} finally {
			makeExtensionsImmutable();
		}
	}

	public static final Descriptors.Descriptor
	getDescriptor() {
		// The descriptor and accessor table live in NtCommandOuterClass and back reflection calls
		// such as getField and getAllFields.
		return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_GmInRoomChatNotice_descriptor;
	}

	@Override
	protected GeneratedMessageV3.FieldAccessorTable
			internalGetFieldAccessorTable() {
		return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_GmInRoomChatNotice_fieldAccessorTable
			.ensureFieldAccessorsInitialized(
					GmInRoomChatNotice.class, Builder.class);
	}

	public static final int FROMUSER_FIELD_NUMBER = 1;
	private NtUser fromUser_;

	/**
	 * <code>.com.prilelor.livevoice.net.message.NtUser fromUser = 1;</code>
	 * @return Whether the fromUser field is set.
	 */
	@Override
	public boolean hasFromUser() {
		// A sender is present only when field 1 was parsed or set; an absent sender is null, never
		// an empty NtUser.
		return fromUser_ != null;
	}

	/**
	 * <code>.com.prilelor.livevoice.net.message.NtUser fromUser = 1;</code>
	 * @return The fromUser.
	 */
	@Override
	public NtUser getFromUser() {
		// Returns the shared NtUser default instead of null so callers can read fields without a
		// check; hasFromUser tells absent from empty.
		return fromUser_ == null ? NtUser.getDefaultInstance() : fromUser_;
	}

	/**
	 * <code>.com.prilelor.livevoice.net.message.NtUser fromUser = 1;</code>
	 */
	@Override
	public NtUserOrBuilder getFromUserOrBuilder() {
		return getFromUser();
	}

	public static final int MESSAGE_FIELD_NUMBER = 2;
	/**
	 * Holds either a String or a ByteString. Each getter below swaps in the form it returns, so later
	 * calls skip the conversion. Both forms hold the same text, so a race only repeats that work.
	 * volatile makes the swap visible to other threads.
	 */
	private volatile Object message_;

	/**
	 * <code>string message = 2;</code>
	 * @return The message.
	 */
	@Override
	public String getMessage() {
		Object ref = message_;
		if (ref instanceof String) {
			return (String) ref;
		}
		// Any value that is not a String is a ByteString, the form left by getMessageBytes or
		// copied from a builder set through setMessageBytes.
		ByteString bs = (ByteString) ref;
		String s = bs.toStringUtf8();
		message_ = s;
		return s;
	}

	/**
	 * <code>string message = 2;</code>
	 * @return The bytes for message.
	 */
	@Override
	public ByteString
			getMessageBytes() {
		Object ref = message_;
		// Encodes and caches the UTF-8 bytes, so serialisation after the first call reuses them.
		if (ref instanceof String) {
			ByteString b = ByteString
				.copyFromUtf8((String) ref);
			message_ = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	public static final int GAMEID_FIELD_NUMBER = 3;
	private int gameId_ = 0;

	/**
	 * @return The gameId.
	 */
	@Override
	public int getGameId() {
		return gameId_;
	}

	/**
	 * Cache for isInitialized: -1 means not yet checked, 1 true, 0 false.
	 */
	private byte memoizedIsInitialized = -1;

	@Override
	public final boolean isInitialized() {
		byte isInitialized = memoizedIsInitialized;
		if (isInitialized == 1)
			return true;
		if (isInitialized == 0)
			return false;

		// No field is required, so the check always succeeds and caches 1.
		memoizedIsInitialized = 1;
		return true;
	}

	@Override
	public void writeTo(CodedOutputStream output) throws IOException {
		// Fields are written in number order and only when they differ from the default, so the
		// default message encodes to zero bytes.
		if (fromUser_ != null) {
			output.writeMessage(1, getFromUser());
		}
		// getMessageBytes turns message_ into its ByteString form first, so writeString receives that
		// form.
		if (!getMessageBytes().isEmpty()) {
			GeneratedMessageV3.writeString(output, 2, message_);
		}
		if (gameId_ != 0) {
			output.writeInt32(3, gameId_);
		}
	}

	@Override
	public int getSerializedSize() {
		// memoizedSize is -1 until first computed; the message is immutable, so the cached size
		// stays valid.
		int size = memoizedSize;
		if (size != -1)
			return size;

		// These conditions must mirror writeTo exactly, or length prefixes built from this size
		// would not match the written bytes. Example: gameId 7 alone gives one tag byte (24) plus
		// one varint byte, size 2.
		size = 0;
		if (fromUser_ != null) {
			size += CodedOutputStream
				.computeMessageSize(1, getFromUser());
		}
		if (!getMessageBytes().isEmpty()) {
			size += GeneratedMessageV3.computeStringSize(2, message_);
		}
		// A negative gameId is encoded as a ten-byte varint, so it costs 11 bytes with its tag.
		if (gameId_ != 0) {
			size += CodedOutputStream
				.computeInt32Size(3, gameId_);
		}
		memoizedSize = size;
		return size;
	}

	@Override
	public boolean equals(final Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof GmInRoomChatNotice)) {
			// Objects of any other type are handed to the inherited equals.
			return super.equals(obj);
		}
		GmInRoomChatNotice other = (GmInRoomChatNotice) obj;

		// Presence is compared first, so an absent sender differs from a present but empty one.
		if (hasFromUser() != other.hasFromUser())
			return false;
		if (hasFromUser()) {
			if (!getFromUser()
				.equals(other.getFromUser()))
				return false;
		}
		// Compared as Strings, so a message held as ByteString equals the same text held as a String.
		if (!getMessage()
			.equals(other.getMessage()))
			return false;
		if (getGameId() != other.getGameId())
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		// 0 marks an unset cache; a hash that happens to compute to 0 is simply recomputed on each
		// call.
		if (memoizedHashCode != 0) {
			return memoizedHashCode;
		}
		int hash = 41;
		// Each field mixes in its number before its value, so equal values in different fields
		// move the hash differently; the descriptor hash separates message types.
		hash = (19 * hash) + getDescriptorForType().hashCode();
		// Only a present sender contributes, matching the presence check in equals.
		if (hasFromUser()) {
			hash = (37 * hash) + FROMUSER_FIELD_NUMBER;
			hash = (53 * hash) + getFromUser()
				.hashCode();
		}
		hash = (37 * hash) + MESSAGE_FIELD_NUMBER;
		hash = (53 * hash) + getMessage()
			.hashCode();
		hash = (37 * hash) + GAMEID_FIELD_NUMBER;
		hash = (53 * hash) + getGameId();
		hash = (29 * hash) + unknownFields.hashCode();
		memoizedHashCode = hash;
		return hash;
	}

	public static GmInRoomChatNotice
			parseFrom(
					ByteString data)
					throws InvalidProtocolBufferException {
		// Every parseFrom goes through PARSER; the inherited AbstractParser.parseFrom also checks
		// isInitialized, which always passes here.
		return PARSER.parseFrom(data);
	}

	public static GmInRoomChatNotice
			parseFrom(
					ByteString data,
					ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}

	public static GmInRoomChatNotice parseFrom(byte[] data) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}

	public static GmInRoomChatNotice parseFrom(
		byte[] data,
		ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}

	public static GmInRoomChatNotice parseFrom(java.io.InputStream input)
		throws IOException {
		// The InputStream forms report stream failures as plain IOException rather than wrapping
		// them.
		return GeneratedMessageV3.parseWithIOException(PARSER, input);
	}

	public static GmInRoomChatNotice parseFrom(
		java.io.InputStream input,
		ExtensionRegistryLite extensionRegistry)
			throws IOException {
		return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
	}

	public static GmInRoomChatNotice parseDelimitedFrom(java.io.InputStream input)
		throws IOException {
		// Reads a varint length prefix and then exactly that many bytes, so several messages can
		// be read one after another from one stream.
		return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
	}

	public static GmInRoomChatNotice parseDelimitedFrom(
		java.io.InputStream input,
		ExtensionRegistryLite extensionRegistry)
			throws IOException {
		return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
	}

	public static GmInRoomChatNotice parseFrom(
		com.google.protobuf.CodedInputStream input)
			throws IOException {
		return GeneratedMessageV3.parseWithIOException(PARSER, input);
	}

	public static GmInRoomChatNotice parseFrom(
		com.google.protobuf.CodedInputStream input,
		ExtensionRegistryLite extensionRegistry)
			throws IOException {
		return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
	}

	@Override
	public Builder newBuilderForType() {
		return newBuilder();
	}

	public static Builder newBuilder() {
		// DEFAULT_INSTANCE.toBuilder returns a plain new Builder, so every field starts at its
		// default.
		return DEFAULT_INSTANCE.toBuilder();
	}

	public static Builder newBuilder(GmInRoomChatNotice prototype) {
		// mergeFrom copies only the prototype's non-default fields, which on an empty builder
		// yields an equal copy.
		return DEFAULT_INSTANCE.toBuilder()
			.mergeFrom(prototype);
	}

	@Override
	public Builder toBuilder() {
		// The default instance needs no merge because a fresh Builder already holds the same
		// values.
		return this == DEFAULT_INSTANCE
			? new Builder()
			: new Builder().mergeFrom(this);
	}

	@Override
	protected Builder newBuilderForType(
		GeneratedMessageV3.BuilderParent parent) {
		// A builder made with a parent reports its changes to that parent through onChanged, as
		// used when it is nested inside another builder.
		Builder builder = new Builder(
			parent);
		return builder;
	}

	/**
	 * Protobuf type {@code com.prilelor.livevoice.net.message.GmInRoomChatNotice}
	 */
	public static final class Builder extends
		GeneratedMessageV3.Builder<
				Builder> implements
		GmInRoomChatNoticeOrBuilder {
		public static final Descriptors.Descriptor
		getDescriptor() {
			return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_GmInRoomChatNotice_descriptor;
		}

		@Override
		protected GeneratedMessageV3.FieldAccessorTable
				internalGetFieldAccessorTable() {
			return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_GmInRoomChatNotice_fieldAccessorTable
				.ensureFieldAccessorsInitialized(
						GmInRoomChatNotice.class, Builder.class);
		}

		// Construct using com.prilelor.livevoice.net.message.GmInRoomChatNotice.newBuilder()
		private Builder() {
			maybeForceBuilderInitialization();
		}

		private Builder(
			GeneratedMessageV3.BuilderParent parent) {
			super(parent);
			maybeForceBuilderInitialization();
		}

		private void maybeForceBuilderInitialization() {
			if (GeneratedMessageV3.alwaysUseFieldBuilders) {
				// Nothing is created eagerly; the fromUser builder is made on demand.
			}
		}

		@Override
		public Builder clear() {
			super.clear();
			// Both branches leave the sender absent; dropping fromUserBuilder_ also disconnects
			// any NtUser.Builder previously returned by getFromUserBuilder.
			if (fromUserBuilder_ == null) {
				fromUser_ = null;
			} else {
				fromUser_ = null;
				fromUserBuilder_ = null;
			}
			message_ = "";
			gameId_ = 0;
			return this;
		}

		@Override
		public Descriptors.Descriptor
		getDescriptorForType() {
			return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_GmInRoomChatNotice_descriptor;
		}

		@Override
		public GmInRoomChatNotice getDefaultInstanceForType() {
			return GmInRoomChatNotice.getDefaultInstance();
		}

		@Override
		public GmInRoomChatNotice build() {
			// isInitialized always returns true, so build never throws here and returns the same
			// as buildPartial.
			GmInRoomChatNotice result = buildPartial();
			if (!result.isInitialized()) {
				throw newUninitializedMessageException(result);
			}
			return result;
		}

		@Override
		public GmInRoomChatNotice buildPartial() {
			GmInRoomChatNotice result = new GmInRoomChatNotice(
				this);
			// The sender lives either in fromUser_ or, once a nested builder exists, only in
			// fromUserBuilder_, so it is taken from whichever holds it.
			if (fromUserBuilder_ == null) {
				result.fromUser_ = fromUser_;
			} else {
				result.fromUser_ = fromUserBuilder_.build();
			}
			// The String or ByteString object is shared, not copied; both are immutable, so later
			// builder changes cannot reach the result.
			result.message_ = message_;
			result.gameId_ = gameId_;
			// onBuilt marks this builder clean when it has a parent, so its next change notifies
			// that parent again.
			onBuilt();
			return result;
		}

		@Override
		public Builder clone() {
			return super.clone();
		}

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
			int index,
			Object value) {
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
			// A message of this exact type takes the field-by-field path below; any other message
			// goes through the inherited reflection-based merge.
			if (other instanceof GmInRoomChatNotice) {
				return mergeFrom((GmInRoomChatNotice) other);
			} else {
				super.mergeFrom(other);
				return this;
			}
		}

		public Builder mergeFrom(GmInRoomChatNotice other) {
			// Merging the default instance changes nothing and returns before onChanged.
			if (other == GmInRoomChatNotice.getDefaultInstance())
				return this;
			// Default-valued fields in other are skipped, so a merge never clears a field: an
			// empty text or game id 0 leaves the builder's value unchanged.
			if (other.hasFromUser()) {
				mergeFromUser(other.getFromUser());
			}
			if (!other.getMessage()
				.isEmpty()) {
				// Copies the stored form directly, skipping a String/ByteString conversion.
				message_ = other.message_;
				onChanged();
			}
			if (other.getGameId() != 0) {
				setGameId(other.getGameId());
			}
			onChanged();
			return this;
		}

		@Override
		public final boolean isInitialized() {
			return true;
		}

		@Override
		public Builder mergeFrom(
			com.google.protobuf.CodedInputStream input,
			ExtensionRegistryLite extensionRegistry)
				throws IOException {
			GmInRoomChatNotice parsedMessage = null;
			try {
				// parsePartialFrom runs the parsing constructor without the initialization check.
				parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
			} catch (InvalidProtocolBufferException e) {
				// Keep whatever was read before the failure.
				parsedMessage = (GmInRoomChatNotice) e.getUnfinishedMessage();
				throw e.unwrapIOException();
			} finally {
				if (parsedMessage != null) {
					// Running in finally, this merges the parsed or partial fields before any
					// exception leaves, so a failed read still keeps the fields read earlier.
					mergeFrom(parsedMessage);
				}
			}
			return this;
		}

		/**
		 * Holds the sender until a nested builder is requested; from then on it stays null and
		 * fromUserBuilder_ holds the value.
		 */
		private NtUser fromUser_ = null;
		private SingleFieldBuilderV3<
				NtUser,
				NtUser.Builder,
				NtUserOrBuilder> fromUserBuilder_;

		/**
		 * <code>.com.prilelor.livevoice.net.message.NtUser fromUser = 1;</code>
		 * @return Whether the fromUser field is set.
		 */
		public boolean hasFromUser() {
			// Either holder counts as present, so after getFromUserBuilder the field is present
			// even if nothing was set on the returned builder.
			return fromUserBuilder_ != null || fromUser_ != null;
		}

		/**
		 * <code>.com.prilelor.livevoice.net.message.NtUser fromUser = 1;</code>
		 * @return The fromUser.
		 */
		public NtUser getFromUser() {
			if (fromUserBuilder_ == null) {
				return fromUser_ == null ? NtUser.getDefaultInstance()
					: fromUser_;
			} else {
				return fromUserBuilder_.getMessage();
			}
		}

		/**
		 * <code>.com.prilelor.livevoice.net.message.NtUser fromUser = 1;</code>
		 */
		public Builder setFromUser(NtUser value) {
			// Null is rejected in this branch; with a nested builder the value is passed on to it.
			if (fromUserBuilder_ == null) {
				if (value == null) {
					throw new NullPointerException();
				}
				fromUser_ = value;
				onChanged();
			} else {
				fromUserBuilder_.setMessage(value);
			}
			return this;
		}

		/**
		 * <code>.com.prilelor.livevoice.net.message.NtUser fromUser = 1;</code>
		 */
		public Builder setFromUser(
			NtUser.Builder builderForValue) {
			if (fromUserBuilder_ == null) {
				// The given builder is built now, so later changes to it are not seen by this
				// builder.
				fromUser_ = builderForValue.build();
				onChanged();
			} else {
				fromUserBuilder_.setMessage(builderForValue.build());
			}
			return this;
		}

		/**
		 * <code>.com.prilelor.livevoice.net.message.NtUser fromUser = 1;</code>
		 */
		public Builder mergeFromUser(NtUser value) {
			if (fromUserBuilder_ == null) {
				if (fromUser_ != null) {
					// Combines the existing sender with value field by field, with value's set
					// fields taking precedence.
					fromUser_ = NtUser.newBuilder(fromUser_).mergeFrom(value).buildPartial();
				} else {
					// With no sender yet, value is adopted as the new sender without a merge.
					fromUser_ = value;
				}
				onChanged();
			} else {
				fromUserBuilder_.mergeFrom(value);
			}
			return this;
		}

		/**
		 * <code>.com.prilelor.livevoice.net.message.NtUser fromUser = 1;</code>
		 */
		public Builder clearFromUser() {
			if (fromUserBuilder_ == null) {
				fromUser_ = null;
				onChanged();
			} else {
				fromUser_ = null;
				fromUserBuilder_ = null;
			}
			return this;
		}

		/**
		 * <code>.com.prilelor.livevoice.net.message.NtUser fromUser = 1;</code>
		 */
		public NtUser.Builder getFromUserBuilder() {
			// Change notification comes first because the caller will edit the returned
			// NtUser.Builder in place.
			onChanged();
			return getFromUserFieldBuilder()
				.getBuilder();
		}

		/**
		 * <code>.com.prilelor.livevoice.net.message.NtUser fromUser = 1;</code>
		 */
		public NtUserOrBuilder getFromUserOrBuilder() {
			if (fromUserBuilder_ != null) {
				return fromUserBuilder_.getMessageOrBuilder();
			} else {
				return fromUser_ == null ? NtUser.getDefaultInstance()
					: fromUser_;
			}
		}

		/**
		 * <code>.com.prilelor.livevoice.net.message.NtUser fromUser = 1;</code>
		 */
		private SingleFieldBuilderV3<
				NtUser,
				NtUser.Builder,
				NtUserOrBuilder> getFromUserFieldBuilder() {
			if (fromUserBuilder_ == null) {
				// Seeds the nested builder with the current sender, or the default NtUser if none,
				// and passes this builder's clean state along.
				fromUserBuilder_ = new SingleFieldBuilderV3<
						NtUser,
						NtUser.Builder,
						NtUserOrBuilder>(
								getFromUser(),
								getParentForChildren(),
								isClean());
				// fromUser_ is cleared so the nested builder is the only holder from now on.
				fromUser_ = null;
			}
			return fromUserBuilder_;
		}

		/**
		 * Like the message's own field, holds a String or a ByteString and is converted lazily by
		 * the two getters below.
		 */
		private Object message_ = "";

		/**
		 * <code>string message = 2;</code>
		 * @return The message.
		 */
		public String getMessage() {
			Object ref = message_;
			if (!(ref instanceof String)) {
				ByteString bs = (ByteString) ref;
				String s = bs.toStringUtf8();
				message_ = s;
				return s;
			} else {
				return (String) ref;
			}
		}

		/**
		 * <code>string message = 2;</code>
		 * @return The bytes for message.
		 */
		public ByteString
				getMessageBytes() {
			Object ref = message_;
			if (ref instanceof String) {
				ByteString b = ByteString
					.copyFromUtf8((String) ref);
				message_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		/**
		 * <code>string message = 2;</code>
		 * @param value The message to set.
		 * @return This builder for chaining.
		 */
		public Builder setMessage(
			String value) {
			if (value == null) {
				throw new NullPointerException();
			}
			message_ = value;
			onChanged();
			return this;
		}

		/**
		 * <code>string message = 2;</code>
		 * @return This builder for chaining.
		 */
		public Builder clearMessage() {
			// Resets to the empty string taken from the default instance; writeTo then omits field
			// 2.
			message_ = getDefaultInstance().getMessage();
			onChanged();
			return this;
		}

		/**
		 * <code>string message = 2;</code>
		 * @param value The bytes for message to set.
		 * @return This builder for chaining.
		 */
		public Builder setMessageBytes(
			ByteString value) {
			if (value == null) {
				throw new NullPointerException();
			}
			// Rejects bytes that are not valid UTF-8, keeping the field a valid proto3 string.
			checkByteStringIsUtf8(value);
			message_ = value;
			onChanged();
			return this;
		}

		private int gameId_;

		/**
		 * @return The gameId.
		 */
		@Override
		public int getGameId() {
			return gameId_;
		}

		/**
		 * @param value The gameId to set.
		 * @return This builder for chaining.
		 */
		public Builder setGameId(int value) {

			// Any int is accepted; 0 is the default and is not written by writeTo.
			gameId_ = value;
			onChanged();
			return this;
		}

		/**
		 * @return This builder for chaining.
		 */
		public Builder clearGameId() {
			gameId_ = 0;
			onChanged();
			return this;
		}

		@Override
		public final Builder setUnknownFields(
			final UnknownFieldSet unknownFields) {
			// The given set is ignored, in line with getUnknownFields on the message, which always
			// reports none.
			return this;
		}

		@Override
		public final Builder mergeUnknownFields(
			final UnknownFieldSet unknownFields) {
			// Likewise ignored, so nothing unknown is ever carried into a built message.
			return this;
		}

	}

	/**
	 * Shared empty instance with no sender, empty text and game id 0, created in the static block
	 * before any newBuilder or getDefaultInstance call can use it.
	 */
	private static final GmInRoomChatNotice DEFAULT_INSTANCE;
	static {
		DEFAULT_INSTANCE = new GmInRoomChatNotice();
	}

	public static GmInRoomChatNotice getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	/**
	 * The single parser behind every static parse method; each call builds a new message through
	 * the parsing constructor.
	 */
	private static final Parser<GmInRoomChatNotice> PARSER = new com.google.protobuf.AbstractParser<GmInRoomChatNotice>() {
		@Override
		public GmInRoomChatNotice parsePartialFrom(
			com.google.protobuf.CodedInputStream input,
			ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return new GmInRoomChatNotice(
				input,
				extensionRegistry);
		}
	};

	public static Parser<GmInRoomChatNotice> parser() {
		return PARSER;
	}

	@Override
	public Parser<GmInRoomChatNotice> getParserForType() {
		return PARSER;
	}

	@Override
	public GmInRoomChatNotice getDefaultInstanceForType() {
		return DEFAULT_INSTANCE;
	}

}
