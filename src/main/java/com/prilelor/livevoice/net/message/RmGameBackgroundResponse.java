/*
 * Defines an immutable protobuf message with three proto3 fields (a room id string, an int32 game
 * id and a background image string) and its mutable Builder. Incoming bytes reach the message only
 * through the static PARSER, whose parsePartialFrom runs the private stream constructor. Every
 * parseFrom overload and Builder.mergeFrom(CodedInputStream) go through that parser. Output goes
 * through writeTo and getSerializedSize, which both leave out any field still at its default. Each
 * string field is stored as either a String or a UTF-8 ByteString, and the stored form is swapped
 * on demand so that repeated text or byte access converts only once.
 */
package com.prilelor.livevoice.net.message;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

/**
 * Instances are built only by the Builder, by the stream constructor or as DEFAULT_INSTANCE, and
 * no public setter exists, so a finished message keeps its field values. The descriptor and
 * reflective accessor table come from NtCommandOuterClass.
 */
public final class RmGameBackgroundResponse extends
        GeneratedMessageV3 implements
        RmGameBackgroundResponseOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Wire field numbers. writeTo, getSerializedSize and the tags in the parse loop must agree
     * with these.
     */
    public static final int ROOMID_FIELD_NUMBER = 1;
    public static final int GAMEID_FIELD_NUMBER = 2;
    public static final int BACKGROUNDIMG_FIELD_NUMBER = 3;
    /**
     * Holds either a String or a ByteString of the same text. It is volatile so that a cached
     * conversion is visible to other threads. Two threads converting at once only repeat the work,
     * because both forms decode to the same value.
     */
    private volatile Object roomId_;
    private int gameId_;
    private volatile Object backgroundImg_;
    /**
     * Initialization cache: -1 means not yet checked and 1 means initialized. Nothing shown sets
     * it to 0.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * Used by buildPartial, which assigns the three fields right after this call.
     */
    private RmGameBackgroundResponse(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Sets every field to its proto3 default. DEFAULT_INSTANCE and the stream constructor both
     * start from this state.
     */
    private RmGameBackgroundResponse() {
        this.roomId_ = "";
        this.gameId_ = 0;
        this.backgroundImg_ = "";
    }

    /**
     * Returns the shared empty set. The parse loop skips unrecognized fields and does not keep
     * them.
     */
    public final UnknownFieldSet getUnknownFields() {
        return UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Reads tags until end of input. A field that appears more than once keeps the last value
     * read, and an absent field keeps the default set by this().
     */
    private RmGameBackgroundResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry)  throws InvalidProtocolBufferException {
        this();
        boolean done = false;

        try {
            while(!done) {
                // readTag returns 0 at the end of the input, which ends the loop.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Each tag is (field number << 3) | wire type. 10 is field 1 length-delimited,
                    // 16 is field 2 varint and 26 is field 3 length-delimited.
                    case 10:
                        // readStringRequireUtf8 throws InvalidProtocolBufferException on malformed
                        // UTF-8, so a parsed string field always holds valid text.
                        this.roomId_ = input.readStringRequireUtf8();
                        break;
                    case 16:
                        // Reads a varint as int32. A negative game id takes ten bytes on the wire.
                        this.gameId_ = input.readInt32();
                        break;
                    case 26:
                        this.backgroundImg_ = input.readStringRequireUtf8();
                        break;
                    default:
                        // skipField consumes the unknown field and returns false on an end-group
                        // tag. That tag also stops parsing.
                        if (!input.skipField(tag)) {
                            done = true;
                        }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message so that callers such as Builder.mergeFrom can
            // keep the fields read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O failures are wrapped so that callers only have to handle
            // InvalidProtocolBufferException, which also carries the partial message.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure, so even a partial message is finished before anyone
            // can see it.
            this.makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_RmGameBackgroundResponse_descriptor;
    }

    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_RmGameBackgroundResponse_fieldAccessorTable.ensureFieldAccessorsInitialized(RmGameBackgroundResponse.class, Builder.class);
    }

    /**
     * When the field still holds the parsed ByteString, decodes it once and stores the String so
     * that later calls return it directly.
     */
    public String getRoomId() {
        Object ref = this.roomId_;
        if (ref instanceof String) {
            return (String)ref;
        } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.roomId_ = s;
            return s;
        }
    }

    /**
     * Encodes a String form to UTF-8 once and caches the bytes. writeTo and getSerializedSize rely
     * on this to avoid encoding again.
     */
    public ByteString getRoomIdBytes() {
        Object ref = this.roomId_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.roomId_ = b;
            return b;
        } else {
            return (ByteString)ref;
        }
    }

    public int getGameId() {
        return this.gameId_;
    }

    public String getBackgroundImg() {
        Object ref = this.backgroundImg_;
        if (ref instanceof String) {
            return (String)ref;
        } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.backgroundImg_ = s;
            return s;
        }
    }

    public ByteString getBackgroundImgBytes() {
        Object ref = this.backgroundImg_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.backgroundImg_ = b;
            return b;
        } else {
            return (ByteString)ref;
        }
    }

    /**
     * The message has no required fields, so the first call caches 1 and every call returns true.
     */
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
     * Follows proto3 rules: an empty string or a zero game id is not written. A default message
     * therefore serializes to zero bytes.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if (!this.getRoomIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 1, this.roomId_);
        }
        if (this.gameId_ != 0) {
            output.writeInt32(2, this.gameId_);
        }
        if (!this.getBackgroundImgBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 3, this.backgroundImg_);
        }
    }

    /**
     * memoizedSize starts at -1 in the protobuf base class. The message is immutable, so the first
     * computed size stays valid.
     */
    public int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            if (!this.getRoomIdBytes().isEmpty()) {
                // Example: roomId "r1" costs 1 tag byte, 1 length byte and 2 data bytes, which is
                // 4. A gameId of 5 adds 2, making 6 in total.
                size += GeneratedMessageV3.computeStringSize(1, this.roomId_);
            }
            if (this.gameId_ != 0) {
                size += CodedOutputStream.computeInt32Size(2, this.gameId_);
            }
            if (!this.getBackgroundImgBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(3, this.backgroundImg_);
            }
            this.memoizedSize = size;
            return size;
        }
    }

    /**
     * Compares the three fields by value. A String form and a ByteString form with the same text
     * compare equal, because getRoomId and getBackgroundImg decode before comparing.
     */
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof RmGameBackgroundResponse)) {
            // Objects of any other type are left to the base class comparison.
            return super.equals(obj);
        } else {
            RmGameBackgroundResponse other = (RmGameBackgroundResponse)obj;
            if (!this.getRoomId().equals(other.getRoomId())) {
                return false;
            } else if (this.getGameId() != other.getGameId()) {
                return false;
            } else {
                return this.getBackgroundImg().equals(other.getBackgroundImg());
            }
        }
    }

    /**
     * Zero marks the hash as not yet computed. A hash that really equals 0 is recomputed on every
     * call, with the same result.
     */
    public int hashCode() {
        if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
        } else {
            // Mixes in each field number (multiplier 37) and then its value (multiplier 53), in
            // field order. Equal messages therefore always get equal hashes.
            int hash = 779 + getDescriptorForType().hashCode();
            hash = 37 * hash + 1;
            hash = 53 * hash + this.getRoomId().hashCode();
            hash = 37 * hash + 2;
            hash = 53 * hash + this.getGameId();
            hash = 37 * hash + 3;
            hash = 53 * hash + this.getBackgroundImg().hashCode();
            // Uses the base class unknownFields, not getUnknownFields().
            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }
    }

    public static RmGameBackgroundResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static RmGameBackgroundResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static RmGameBackgroundResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static RmGameBackgroundResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static RmGameBackgroundResponse parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static RmGameBackgroundResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then exactly that many bytes. This allows several
     * messages to be read one after another from one stream.
     */
    public static RmGameBackgroundResponse parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static RmGameBackgroundResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static RmGameBackgroundResponse parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static RmGameBackgroundResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static Builder newBuilder() {
        // Starts from the default instance, which gives a Builder with every field at its default.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(RmGameBackgroundResponse prototype) {
        // Fields of prototype that are at their default are not copied; see
        // mergeFrom(RmGameBackgroundResponse).
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public Builder toBuilder() {
        // The default instance skips the merge because every field it holds is already the Builder
        // default.
        return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
    }

    protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new Builder(parent);
    }

    public static RmGameBackgroundResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<RmGameBackgroundResponse> parser() {
        return PARSER;
    }

    public Parser<RmGameBackgroundResponse> getParserForType() {
        return PARSER;
    }

    public RmGameBackgroundResponse getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }
    /**
     * Static fields are initialized in text order, so DEFAULT_INSTANCE exists before PARSER and
     * before any static method that uses it.
     */
    private static final RmGameBackgroundResponse DEFAULT_INSTANCE = new RmGameBackgroundResponse();
    /**
     * The only path from bytes to a message. It returns the result even if it is partial, and the
     * AbstractParser methods built on it add the initialization check.
     */
    private static final Parser<RmGameBackgroundResponse> PARSER = new AbstractParser<RmGameBackgroundResponse>() {
        public RmGameBackgroundResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new RmGameBackgroundResponse(input, extensionRegistry);
        }
    };

    /**
     * Mutable, not thread-safe counterpart of the message. Setters call onChanged so that a parent
     * builder, if one exists, learns of the change.
     */
    public static final class Builder
            extends GeneratedMessageV3.Builder<Builder>
            implements
            RmGameBackgroundResponseOrBuilder {
        /**
         * Same dual String or ByteString storage as the message fields, but not volatile, because
         * a builder is confined to one thread.
         */
        private Object roomId_;
        private int gameId_;
        private Object backgroundImg_;

        public static final Descriptors.Descriptor getDescriptor() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_RmGameBackgroundResponse_descriptor;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_RmGameBackgroundResponse_fieldAccessorTable.ensureFieldAccessorsInitialized(RmGameBackgroundResponse.class, Builder.class);
        }

        /**
         * Starts with empty strings and a zero game id, the same defaults as the message.
         */
        private Builder() {
            this.roomId_ = "";
            this.backgroundImg_ = "";
            this.maybeForceBuilderInitialization();
        }

        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.roomId_ = "";
            this.backgroundImg_ = "";
            this.maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            // No message-typed fields, so there are no nested field builders to create.
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
            }
        }

        /**
         * Resets base-class state first, then puts the three fields back to their defaults.
         */
        public Builder clear() {
            super.clear();
            this.roomId_ = "";
            this.gameId_ = 0;
            this.backgroundImg_ = "";
            return this;
        }

        public Descriptors.Descriptor getDescriptorForType() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_RmGameBackgroundResponse_descriptor;
        }

        public RmGameBackgroundResponse getDefaultInstanceForType() {
            return RmGameBackgroundResponse.getDefaultInstance();
        }

        /**
         * isInitialized is always true here, so this never throws and acts like buildPartial.
         */
        public RmGameBackgroundResponse build() {
            RmGameBackgroundResponse result = this.buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            } else {
                return result;
            }
        }

        /**
         * Copies references into the new message. That is enough because String and ByteString
         * values cannot change, so later builder edits do not reach the built message.
         */
        public RmGameBackgroundResponse buildPartial() {
            RmGameBackgroundResponse result = new RmGameBackgroundResponse(this);
            result.roomId_ = this.roomId_;
            result.gameId_ = this.gameId_;
            result.backgroundImg_ = this.backgroundImg_;
            this.onBuilt();
            return result;
        }

        public Builder clone() {
            return super.clone();
        }

        public Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
        }

        public Builder clearField(Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
        }

        /**
         * A message of this exact type takes the field-by-field merge below. Any other Message
         * goes through the reflective merge of the base class.
         */
        public Builder mergeFrom(Message other) {
            if (other instanceof RmGameBackgroundResponse) {
                return this.mergeFrom((RmGameBackgroundResponse)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Uses proto3 merge rules: only non-default values in other overwrite this builder.
         * Example: if the builder has gameId 7 and other has gameId 0, the result keeps 7. If
         * other has 9, the result is 9.
         */
        public Builder mergeFrom(RmGameBackgroundResponse other) {
            if (other == RmGameBackgroundResponse.getDefaultInstance()) {
                return this;
            } else {
                if (!other.getRoomId().isEmpty()) {
                    // getRoomId just above has left other.roomId_ as a String, so the decoded text
                    // is copied.
                    this.roomId_ = other.roomId_;
                    this.onChanged();
                }

                if (other.getGameId() != 0) {
                    // Uses the setter, which also calls onChanged.
                    this.setGameId(other.getGameId());
                }

                if (!other.getBackgroundImg().isEmpty()) {
                    this.backgroundImg_ = other.backgroundImg_;
                    this.onChanged();
                }

                // Notifies once more, even when nothing was copied.
                this.onChanged();
                return this;
            }
        }

        public final boolean isInitialized() {
            return true;
        }

        /**
         * Parses a whole message from the stream and merges it into this builder, overwriting
         * fields the input sets to non-default values.
         */
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            RmGameBackgroundResponse parsedMessage = null;

            try {
                parsedMessage = (RmGameBackgroundResponse)RmGameBackgroundResponse.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // Keeps the fields that were read before the failure and then rethrows the
                // underlying IOException when there is one.
                parsedMessage = (RmGameBackgroundResponse)e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                // The finally block merges whatever was parsed, so a failed read still applies the
                // fields read so far before the exception reaches the caller.
                if (parsedMessage != null) {
                    this.mergeFrom(parsedMessage);
                }

            }

            return this;
        }

        /**
         * Same lazy decode-and-cache as the message getter.
         */
        public String getRoomId() {
            Object ref = this.roomId_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.roomId_ = s;
                return s;
            } else {
                return (String)ref;
            }
        }

        public ByteString getRoomIdBytes() {
            Object ref = this.roomId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.roomId_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        /**
         * Null is rejected because proto3 strings have no null value. Use clearRoomId to reset.
         */
        public Builder setRoomId(String value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.roomId_ = value;
                this.onChanged();
                return this;
            }
        }

        public Builder clearRoomId() {
            // Resets to the default instance value, an empty string.
            this.roomId_ = RmGameBackgroundResponse.getDefaultInstance().getRoomId();
            this.onChanged();
            return this;
        }

        /**
         * Checks the bytes before storing them. checkByteStringIsUtf8 throws
         * IllegalArgumentException on invalid UTF-8, so the field never holds undecodable text.
         */
        public Builder setRoomIdBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.roomId_ = value;
                this.onChanged();
                return this;
            }
        }

        public int getGameId() {
            return this.gameId_;
        }

        /**
         * Any int is accepted. Zero equals the default and so is not written by writeTo.
         */
        public Builder setGameId(int value) {
            this.gameId_ = value;
            this.onChanged();
            return this;
        }

        public Builder clearGameId() {
            this.gameId_ = 0;
            this.onChanged();
            return this;
        }

        public String getBackgroundImg() {
            Object ref = this.backgroundImg_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.backgroundImg_ = s;
                return s;
            } else {
                return (String)ref;
            }
        }

        public ByteString getBackgroundImgBytes() {
            Object ref = this.backgroundImg_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.backgroundImg_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        /**
         * Null is rejected in the same way as in setRoomId.
         */
        public Builder setBackgroundImg(String value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.backgroundImg_ = value;
                this.onChanged();
                return this;
            }
        }

        public Builder clearBackgroundImg() {
            this.backgroundImg_ = RmGameBackgroundResponse.getDefaultInstance().getBackgroundImg();
            this.onChanged();
            return this;
        }

        /**
         * Validates UTF-8 like setRoomIdBytes before storing the bytes.
         */
        public Builder setBackgroundImgBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.backgroundImg_ = value;
                this.onChanged();
                return this;
            }
        }

        /**
         * Ignores the given set and returns this builder unchanged, so a builder carries no
         * unknown fields.
         */
        public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return this;
        }

        /**
         * Also ignores its argument. This matches the message, whose getUnknownFields always
         * reports an empty set.
         */
        public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return this;
        }
    }
}
