/*
 * Carries a single text value as a protobuf message, with field 1 holding a UTF-8 string, and
 * converts it to and from the wire form. PARSER reads bytes into the private stream constructor.
 * writeTo and getSerializedSize write the text back and leave it out when it is empty.
 * ErrorTextBuilder holds a pending value, and buildPartial copies it into a new message. The text
 * field holds either a String or a ByteString, swapped to whichever form was last requested, and
 * the size and hash are computed once and cached.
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

public final class ErrorText extends GeneratedMessageV3 implements MessageOrBuilder {

	private byte memoizedIsInitialized = -1;

	private ErrorText(GeneratedMessageV3.Builder<?> builder) {
		super(builder);
	}

	/**
	 * Empty text is the default. The default instance and every parse start from it, so input
	 * without field 1 reads back as empty.
	 */
	private ErrorText() {
		this.text = "";
	}

	// unknown fields are not retained
	public final UnknownFieldSet getUnknownFields() {
		return UnknownFieldSet.getDefaultInstance();
	}

	private ErrorText(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		this();
		boolean done = false;

		try {
			while (done != true) {
				int tag = input.readTag();
				switch (tag) {
				// Tag 10 is (1 << 3) | 2, which is field 1 with the length-delimited wire type.
				case 10:
					this.text = input.readStringRequireUtf8();
					break;
				// Unknown fields are skipped rather than stored, matching getUnknownFields
				// returning the empty set.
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
			// Attaching the partly read message lets ErrorTextBuilder.mergeFrom keep any text read
			// before the error.
			throw e.setUnfinishedMessage(this);
		} catch (IOException e) {
			throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
		} finally {
			this.makeExtensionsImmutable();
		}
	}

	@Override
	protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
		return Protos.errorTextFieldAccessorTable.ensureFieldAccessorsInitialized(ErrorText.class,
				ErrorText.ErrorTextBuilder.class);
	}

	/**
	 * Decodes the UTF-8 bytes from the wire into a String on the first call and caches it in text,
	 * so later calls return the cached String directly.
	 */
	public String getText() {
		Object ref = this.text;
		if (ref instanceof String)
			return (String) ref;
		else {
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			this.text = s;
			return s;
		}
	}

	public ByteString getTextBytes() {
		Object ref = this.text;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			this.text = b;
			return b;
		} else
			return (ByteString) ref;
	}

	public final boolean isInitialized() {
		byte isInitialized = this.memoizedIsInitialized;
		if (isInitialized == 1)
			return true;
		else if (isInitialized == 0)
			return false;
		else {
			this.memoizedIsInitialized = 1;
			return true;
		}
	}

	/**
	 * Empty text writes nothing, so the default message serializes to zero bytes. Example: "abc"
	 * writes 0x0A, then the length 0x03, then the three bytes.
	 */
	public void writeTo(CodedOutputStream output) throws IOException {

		if (!this.getTextBytes().isEmpty())
			GeneratedMessageV3.writeString(output, 1, this.text);
	}

	/**
	 * The size is cached after the first call. For "abc" it is 1 + 1 + 3 = 5, and text longer than
	 * 127 UTF-8 bytes needs a two-byte length prefix.
	 */
	public int getSerializedSize() {
		int size = this.memoizedSize;
		if (size != -1)
			return size;
		else {
			size = 0;
			if (!this.getTextBytes().isEmpty())
				size += GeneratedMessageV3.computeStringSize(1, this.text);

			this.memoizedSize = size;
			return size;
		}
	}

	/**
	 * Equality depends on the decoded text only, so String and ByteString forms of the same
	 * content compare equal. Objects that are not ErrorText fall back to the superclass check.
	 */
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		else if (!(obj instanceof ErrorText))
			return super.equals(obj);
		else {
			ErrorText other = (ErrorText) obj;
			if (this.getText().equals(other.getText()))
				return true;
			else
				return false;
		}
	}

	public int hashCode() {
		if (this.memoizedHashCode != 0)
			return this.memoizedHashCode;
		else {

			int hash = 41;
			hash = 19 * hash + this.getDescriptorForType().hashCode();
			hash = 37 * hash + 1;
			hash = 53 * hash + this.getText().hashCode();
			hash = 29 * hash + this.unknownFields.hashCode();
			this.memoizedHashCode = hash;
			return hash;
		}
	}

	public static ErrorText getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	public ErrorText getDefaultInstanceForType() {
		return DEFAULT_INSTANCE;
	}

	public static ErrorText.ErrorTextBuilder newBuilder() {
		return DEFAULT_INSTANCE.toBuilder();
	}

	public ErrorText.ErrorTextBuilder newBuilderForType() {
		return newBuilder();
	}

	/**
	 * The default instance gets a fresh builder without a merge, because merging defaults would
	 * change nothing.
	 */
	public ErrorText.ErrorTextBuilder toBuilder() {
		return this == DEFAULT_INSTANCE ? new ErrorText.ErrorTextBuilder()
				: (new ErrorText.ErrorTextBuilder()).mergeFromMessage(this);
	}

	protected ErrorText.ErrorTextBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
		return new ErrorText.ErrorTextBuilder(parent);
	}

	public static Parser<ErrorText> parser() {
		return PARSER;
	}

	public Parser<ErrorText> getParserForType() {
		return PARSER;
	}

	private static final ErrorText DEFAULT_INSTANCE;
	private static final Parser<ErrorText> PARSER;
	private volatile Object text;

	static {
		DEFAULT_INSTANCE = new ErrorText();
		PARSER = new AbstractParser<ErrorText>() {
			public ErrorText parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
				return new ErrorText(input, extensionRegistry);
			}
		};
	}

	public static final class ErrorTextBuilder extends GeneratedMessageV3.Builder<ErrorText.ErrorTextBuilder>
			implements MessageOrBuilder {
		private Object text;

		protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
			return Protos.errorTextFieldAccessorTable.ensureFieldAccessorsInitialized(ErrorText.class,
					ErrorText.ErrorTextBuilder.class);
		}

		private ErrorTextBuilder() {
			this.text = "";
			this.maybeForceBuilderInitialization();
		}

		private ErrorTextBuilder(GeneratedMessageV3.BuilderParent parent) {
			super(parent);
			this.text = "";
			this.maybeForceBuilderInitialization();
		}

		private void maybeForceBuilderInitialization() {
			if (ErrorText.alwaysUseFieldBuilders)
				;

		}

		public Descriptors.Descriptor getDescriptorForType() {
			return Protos.errorTextDescriptor;
		}

		public ErrorText getDefaultInstanceForType() {
			return ErrorText.getDefaultInstance();
		}

		/**
		 * buildPartial's result always passes isInitialized here, so build never throws.
		 */
		public ErrorText build() {
			ErrorText result = this.buildPartial();
			if (result.isInitialized())
				return result;
			else
				throw newUninitializedMessageException(result);
		}

		public ErrorText buildPartial() {
			ErrorText result = new ErrorText(this);
			result.text = this.text;
			this.onBuilt();
			return result;
		}

		public ErrorText.ErrorTextBuilder clone() {
			return (ErrorText.ErrorTextBuilder) super.clone();
		}

		public ErrorText.ErrorTextBuilder setField(Descriptors.FieldDescriptor field, Object value) {
			return (ErrorText.ErrorTextBuilder) super.setField(field, value);
		}

		public ErrorText.ErrorTextBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
			return (ErrorText.ErrorTextBuilder) super.addRepeatedField(field, value);
		}

		public ErrorText.ErrorTextBuilder mergeFrom(Message other) {
			if (other instanceof ErrorText)
				return this.mergeFromMessage((ErrorText) other);
			super.mergeFrom(other);
			return this;
		}

		/**
		 * Empty text counts as unset and leaves the builder's value in place. Otherwise the other
		 * message's holder is taken as is, whether it is a String or a ByteString, with no decode
		 * or encode.
		 */
		public ErrorText.ErrorTextBuilder mergeFromMessage(ErrorText other) {
			if (other == ErrorText.getDefaultInstance())
				return this;
			else {
				if (!other.getText().isEmpty()) {
					this.text = other.text;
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
		 * If parsing fails, the finally block still merges whatever text the unfinished message
		 * holds, and then the unwrapped IOException is rethrown to the caller.
		 */
		public ErrorText.ErrorTextBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
				throws IOException {
			ErrorText parsedMessage = null;

			try {
				parsedMessage = (ErrorText) ErrorText.PARSER.parsePartialFrom(input, extensionRegistry);
			} catch (InvalidProtocolBufferException e) {
				parsedMessage = (ErrorText) e.getUnfinishedMessage();
				throw e.unwrapIOException();
			} finally {
				if (parsedMessage != null)
					this.mergeFromMessage(parsedMessage);

			}

			return this;
		}

		/**
		 * Rejects null so the holder is always a String or a ByteString. An empty string is
		 * accepted, but once built it is treated as unset by writeTo and by mergeFromMessage.
		 */
		public ErrorText.ErrorTextBuilder setText(String value) {
			if (value == null)
				throw new NullPointerException();
			else {

				this.text = value;
				this.onChanged();
				return this;
			}
		}

		// unknown fields are discarded
		public final ErrorText.ErrorTextBuilder setUnknownFields(UnknownFieldSet unknownFields) {
			return this;
		}

		public final ErrorText.ErrorTextBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
			return this;
		}
	}
}
