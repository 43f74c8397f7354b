/*
 * Holds an RPC status, a numeric code plus a text message, and converts it to and from the
 * protobuf wire form, with field 1 as a varint code and field 2 as a UTF-8 string. PARSER feeds
 * bytes into the private stream constructor. writeTo and getSerializedSize go the other way and
 * leave out fields that hold their default. RpcStatusBuilder collects values, and buildPartial
 * copies them into a new message whose value does not change afterwards. The text sits in one
 * field that switches between String and ByteString as the accessors ask for each form, and the
 * size and hash are cached on first use.
 */
package app.messages;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class RpcStatus extends GeneratedMessageV3 implements MessageOrBuilder {

	private byte memoizedIsInitialized = -1;

	private RpcStatus(GeneratedMessageV3.Builder<?> builder) {
		super(builder);
	}

	/**
	 * Sets the proto3 defaults, code 0 and empty text. DEFAULT_INSTANCE and every parse start from
	 * here, so any field absent from the input keeps these values.
	 */
	private RpcStatus() {
		code_ = 0;
		message_ = "";
	}

	// unknown fields are not retained
	public final UnknownFieldSet getUnknownFields() {
		return UnknownFieldSet.getDefaultInstance();
	}

	private RpcStatus(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		this();
		boolean done = false;

		try {
			while (done != true) {
				int tag = input.readTag();
				switch (tag) {
				// Tag 8 is field 1 with wire type 0 (varint), and tag 18 is field 2 with wire type
				// 2 (length-delimited), following the protobuf rule of field number shifted left
				// by 3 plus wire type.
				case 8:
					this.code_ = input.readEnum();
					break;
				case 18:
					this.message_ = input.readStringRequireUtf8();
					break;
				// Other fields are skipped and dropped, not stored. If skipField returns false, as
				// it does for an end-group tag, control falls into case 0 and parsing stops.
				default:
					if (input.skipField(tag))
						break;
					// fall through

				case 0:
					done = true;
					break;
				}
			}
		} catch (InvalidProtocolBufferException e) {
			// The partly filled message travels with the exception, so the builder's mergeFrom can
			// still merge the fields that were read before the failure.
			throw e.setUnfinishedMessage(this);
		} catch (IOException e) {
			throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
		} finally {
			this.makeExtensionsImmutable();
		}
	}

	@Override
	protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
		return Protos.rpcStatusFieldAccessorTable.ensureFieldAccessorsInitialized(RpcStatus.class,
				RpcStatus.RpcStatusBuilder.class);
	}

	public int getCodeValue() {
		return this.code_;
	}

	/**
	 * A number with no StatusCode constant (forNumber gives null) is reported as UNRECOGNIZED,
	 * while getCodeValue still returns the raw number.
	 */
	public StatusCode getCode() {
		StatusCode result = StatusCode.forNumber(this.code_);
		return result == null ? StatusCode.UNRECOGNIZED : result;
	}

	/**
	 * message_ holds either a String or the ByteString read from the wire. The first call decodes
	 * the UTF-8 and caches the String in place of the bytes, so later calls skip decoding.
	 */
	public String getMessage() {
		Object ref = this.message_;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			this.message_ = s;
			return s;
		}
	}

	public ByteString getMessageBytes() {
		Object ref = this.message_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			this.message_ = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	public final boolean isInitialized() {
		byte isInitialized = this.memoizedIsInitialized;
		if (isInitialized == 1) {
			return true;
		} else if (isInitialized == 0) {
			return false;
		} else {
			this.memoizedIsInitialized = 1;
			return true;
		}
	}

	/**
	 * Each field is written only when it differs from its default, so a status whose code equals
	 * OK's number and whose text is empty serializes to zero bytes.
	 */
	public void writeTo(CodedOutputStream output) throws IOException {
		if (this.code_ != StatusCode.OK.getNumber())
			output.writeEnum(1, this.code_);

		if (!this.getMessageBytes().isEmpty())
			GeneratedMessageV3.writeString(output, 2, this.message_);
	}

	/**
	 * memoizedSize starts at -1, and the first call computes and stores the size, since fields do
	 * not change after build. Example: text "abc" with the OK code gives 1 tag byte + 1 length
	 * byte + 3 bytes = 5.
	 */
	public int getSerializedSize() {
		int size = this.memoizedSize;
		if (size != -1)
			return size;
		else {
			size = 0;
			if (this.code_ != StatusCode.OK.getNumber())
				size += CodedOutputStream.computeEnumSize(1, this.code_);

			if (!this.getMessageBytes().isEmpty())
				size += GeneratedMessageV3.computeStringSize(2, this.message_);

			this.memoizedSize = size;
			return size;
		}
	}

	/**
	 * The code is compared by raw number and the text by decoded string, so a String-form and a
	 * ByteString-form message with the same UTF-8 content are equal.
	 */
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		else if (!(obj instanceof RpcStatus))
			return super.equals(obj);
		else {
			RpcStatus other = (RpcStatus) obj;
			if (this.code_ == other.code_ && this.getMessage().equals(other.getMessage()))
				return true;
			else
				return false;
		}
	}

	/**
	 * A stored value of zero means the hash has not been computed. The hash mixes in the
	 * descriptor, each field number and each field value.
	 */
	public int hashCode() {
		if (this.memoizedHashCode != 0)
			return this.memoizedHashCode;
		else {
			int hash = 41;
			hash = 19 * hash + this.getDescriptorForType().hashCode();
			hash = 37 * hash + 1;
			hash = 53 * hash + this.code_;
			hash = 37 * hash + 2;
			hash = 53 * hash + this.getMessage().hashCode();
			hash = 29 * hash + this.unknownFields.hashCode();
			this.memoizedHashCode = hash;
			return hash;
		}
	}

	public static RpcStatus getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	public RpcStatus getDefaultInstanceForType() {
		return DEFAULT_INSTANCE;
	}

	public static RpcStatus.RpcStatusBuilder newBuilder() {
		return DEFAULT_INSTANCE.toBuilder();
	}

	public RpcStatus.RpcStatusBuilder newBuilderForType() {
		return newBuilder();
	}

	public static RpcStatus.RpcStatusBuilder newBuilderFrom(RpcStatus prototype) {
		return DEFAULT_INSTANCE.toBuilder().mergeFromMessage(prototype);
	}

	public RpcStatus.RpcStatusBuilder toBuilder() {
		return this == DEFAULT_INSTANCE ? new RpcStatus.RpcStatusBuilder()
				: (new RpcStatus.RpcStatusBuilder()).mergeFromMessage(this);
	}

	protected RpcStatus.RpcStatusBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
		return new RpcStatus.RpcStatusBuilder(parent);
	}

	public static Parser<RpcStatus> parser() {
		return PARSER;
	}

	public Parser<RpcStatus> getParserForType() {
		return PARSER;
	}

	private static final RpcStatus DEFAULT_INSTANCE;
	private static final Parser<RpcStatus> PARSER;
	private int code_;
	private volatile Object message_;

	static {
		DEFAULT_INSTANCE = new RpcStatus();
		PARSER = new AbstractParser<RpcStatus>() {
			public RpcStatus parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
				return new RpcStatus(input, extensionRegistry);
			}
		};
	}

	public static final class RpcStatusBuilder extends GeneratedMessageV3.Builder<RpcStatus.RpcStatusBuilder>
			implements MessageOrBuilder {

		private int code_;
		private Object message_;

		protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
			return Protos.rpcStatusFieldAccessorTable.ensureFieldAccessorsInitialized(RpcStatus.class,
					RpcStatus.RpcStatusBuilder.class);
		}

		private RpcStatusBuilder() {
			this.code_ = 0;
			this.message_ = "";
			this.maybeForceBuilderInitialization();
		}

		private RpcStatusBuilder(GeneratedMessageV3.BuilderParent parent) {
			super(parent);
			this.code_ = 0;
			this.message_ = "";
			this.maybeForceBuilderInitialization();
		}

		private void maybeForceBuilderInitialization() {
			if (RpcStatus.alwaysUseFieldBuilders)
				;

		}

		public Descriptors.Descriptor getDescriptorForType() {
			return Protos.rpcStatusDescriptor;
		}

		public RpcStatus getDefaultInstanceForType() {
			return RpcStatus.getDefaultInstance();
		}

		/**
		 * RpcStatus.isInitialized only ever stores and returns true, so this never throws the
		 * uninitialized-message exception.
		 */
		public RpcStatus build() {
			RpcStatus result = this.buildPartial();
			if (result.isInitialized())
				return result;
			else
				throw newUninitializedMessageException(result);
		}

		public RpcStatus buildPartial() {
			RpcStatus result = new RpcStatus(this);
			result.code_ = this.code_;
			result.message_ = this.message_;
			this.onBuilt();
			return result;
		}

		public RpcStatus.RpcStatusBuilder clone() {
			return (RpcStatus.RpcStatusBuilder) super.clone();
		}

		public RpcStatus.RpcStatusBuilder setField(Descriptors.FieldDescriptor field, Object value) {
			return (RpcStatus.RpcStatusBuilder) super.setField(field, value);
		}

		public RpcStatus.RpcStatusBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
			return (RpcStatus.RpcStatusBuilder) super.addRepeatedField(field, value);
		}

		public RpcStatus.RpcStatusBuilder mergeFrom(Message other) {
			if (other instanceof RpcStatus)
				return this.mergeFromMessage((RpcStatus) other);
			super.mergeFrom(other);
			return this;
		}

		/**
		 * Merges proto3 style: code 0 and empty text count as unset and leave the builder's values
		 * alone, while anything else overwrites them. Example: a builder holding code 3, merged
		 * with code 0 and text "x", keeps 3 and takes "x".
		 */
		public RpcStatus.RpcStatusBuilder mergeFromMessage(RpcStatus other) {
			if (other == RpcStatus.getDefaultInstance())
				return this;
			else {
				if (other.code_ != 0)
					this.setCode(other.getCodeValue());

				if (!other.getMessage().isEmpty()) {
					this.message_ = other.message_;
					this.onChanged();
				}

				this.onChanged();
				return this;
			}
		}

		public final boolean isInitialized() {
			return true;
		}

		/**
		 * Even when parsing fails, the finally block merges the unfinished message attached to the
		 * exception, and then the underlying IOException propagates. Input that is cut off after
		 * the code field therefore still leaves the code set in this builder.
		 */
		public RpcStatus.RpcStatusBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
				throws IOException {
			RpcStatus parsedMessage = null;

			try {
				parsedMessage = (RpcStatus) RpcStatus.PARSER.parsePartialFrom(input, extensionRegistry);
			} catch (InvalidProtocolBufferException e) {
				parsedMessage = (RpcStatus) e.getUnfinishedMessage();
				throw e.unwrapIOException();
			} finally {
				if (parsedMessage != null)
					this.mergeFromMessage(parsedMessage);

			}

			return this;
		}

		public RpcStatus.RpcStatusBuilder setCode(int value) {
			this.code_ = value;
			this.onChanged();
			return this;
		}

		// unknown fields are discarded
		public final RpcStatus.RpcStatusBuilder setUnknownFields(UnknownFieldSet unknownFields) {
			return this;
		}

		public final RpcStatus.RpcStatusBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
			return this;
		}
	}
}
