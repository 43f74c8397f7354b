/*
 * Holds a read-only protobuf message with two string fields, uid and roomId, and two int32 fields,
 * gameId and type, and converts it to and from the protobuf wire format. Bytes come in through
 * PARSER, which runs the private stream constructor, and every static parseFrom and
 * parseDelimitedFrom overload goes through that parser. Values are set on the nested Builder, and
 * its buildPartial copies the four fields into a new instance. Both classes store each string as
 * either a String or a ByteString and convert it when asked, caching the converted form. Fields
 * left empty or zero are never written, so they read back as defaults.
 */
package com.prilelor.livevoice.net.message;

import com.google.protobuf.AbstractMessage;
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
import java.util.Objects;

/**
 * Once built or parsed an instance does not change its values, but first access may rewrite cached
 * state: the string fields' storage form, memoizedSize, memoizedHashCode and
 * memoizedIsInitialized.
 */
public final class NtGameInRoomRequest extends GeneratedMessageV3 implements NtGameInRoomRequestOrBuilder {
    /**
     * Shared instance with uid and roomId set to "" and both ints set to 0; newBuilder starts from
     * it, and mergeFrom treats it as a no-op.
     */
    private static final NtGameInRoomRequest DEFAULT_INSTANCE = new NtGameInRoomRequest();
    /**
     * The parser builds each message through the stream constructor, which fills fields as their
     * tags arrive.
     */
    private static final Parser<NtGameInRoomRequest> PARSER = new AbstractParser<NtGameInRoomRequest>() {
        @Override
        public NtGameInRoomRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new NtGameInRoomRequest(input, extensionRegistry);
        }
    };
    /**
     * Field numbers on the wire. The parse loop's tags are (number << 3) | wireType: uid 1 with
     * length-delimited type 2 gives 10, roomId gives 18, gameId 3 with varint type 0 gives 24, and
     * type gives 32.
     */
    public static final int GAMEID_FIELD_NUMBER = 3;
    public static final int ROOMID_FIELD_NUMBER = 2;
    public static final int TYPE_FIELD_NUMBER = 4;
    public static final int UID_FIELD_NUMBER = 1;
    private static final long serialVersionUID = 0;

    /**
     * -1 means not yet checked and 1 means initialized; every constructor starts it at -1.
     */
    private byte memoizedIsInitialized;
    private int gameId_;
    private int type_;
    /**
     * Holds either a String or a UTF-8 ByteString. It is volatile so that the converted value a
     * getter caches on one thread can be read by other threads.
     */
    private volatile Object roomId_;
    private volatile Object uid_;

    private NtGameInRoomRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Starts from the defaults, so fields absent from the input stay empty or zero.
        this();
        boolean done = false;
        try {
            while (!done) {
                try {
                    // readTag returns 0 at end of input, which falls through to done = true.
                    int tag = input.readTag();
                    if (tag != 0) {
                        // Tag 10 is uid. readStringRequireUtf8 throws on bytes that are not valid
                        // UTF-8.
                        if (tag == 10) {
                            this.uid_ = input.readStringRequireUtf8();
                            continue;
                        } else if (tag == 18) {
                            this.roomId_ = input.readStringRequireUtf8();
                            continue;
                        } else if (tag == 24) {
                            // If a field appears more than once, the later value overwrites the
                            // earlier one, and the same holds for the other three fields.
                            this.gameId_ = input.readInt32();
                            continue;
                        } else if (tag == 32) {
                            this.type_ = input.readInt32();
                            continue;
                        } else if (input.skipField(tag)) {
                            continue;
                        }
                    }
                    done = true;
                } catch (InvalidProtocolBufferException e) {
                    // Attaching the partly filled object lets Builder.mergeFrom keep the fields
                    // that were read before the failure.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e2) {
                    // Plain I/O errors are wrapped so callers get one exception type, still
                    // carrying the partial message.
                    throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                }
            }
        } finally {
            // Runs whether parsing finishes or throws.
            makeExtensionsImmutable();
        }
    }

    /**
     * buildPartial calls this constructor and then assigns the four fields itself.
     */
    private NtGameInRoomRequest(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
    }

    private NtGameInRoomRequest() {
        this.memoizedIsInitialized = (byte) -1;
        this.uid_ = "";
        this.roomId_ = "";
        this.gameId_ = 0;
        this.type_ = 0;
    }

    public static NtGameInRoomRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtGameInRoomRequest_descriptor;
    }

    public static Builder newBuilder() {
        // For the default instance, toBuilder returns a fresh empty Builder without merging.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static NtGameInRoomRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
        // Reads a varint length prefix and then that many bytes, so several messages can follow
        // one another in a stream; returns null when the stream is already at its end.
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
    }

    public static NtGameInRoomRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Parser<NtGameInRoomRequest> parser() {
        return PARSER;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NtGameInRoomRequest)) {
            // Objects of other types fall back to the superclass comparison.
            return super.equals(obj);
        }
        NtGameInRoomRequest ntGameInRoomRequest = (NtGameInRoomRequest) obj;
        // getUid and getRoomId decode a stored ByteString first, so one side holding bytes and the
        // other a String still compare equal when the text matches.
        return ((getUid().equals(ntGameInRoomRequest.getUid())) && getRoomId().equals(ntGameInRoomRequest.getRoomId())) && getGameId() == ntGameInRoomRequest.getGameId() && getType() == ntGameInRoomRequest.getType();
    }

    @Override
    public int getGameId() {
        return this.gameId_;
    }

    @Override
    public Parser<NtGameInRoomRequest> getParserForType() {
        return PARSER;
    }

    @Override
    public String getRoomId() {
        // Decodes a stored ByteString once and replaces it with the String, so later calls skip
        // the decoding.
        Object obj = this.roomId_;
        if (obj instanceof String) {
            return (String) obj;
        }
        String value = ((ByteString) obj).toStringUtf8();
        this.roomId_ = value;
        return value;
    }

    @Override
    public ByteString getRoomIdBytes() {
        // Does the reverse of getRoomId: it encodes a stored String to UTF-8 and caches the
        // ByteString, so the field ends up in whichever form was last requested.
        Object obj = this.roomId_;
        if (obj instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String) obj);
            this.roomId_ = bytes;
            return bytes;
        }
        return (ByteString) obj;
    }

    @Override
    public int getSerializedSize() {
        int memoizedSize = this.memoizedSize;
        // -1 means not yet computed; the values never change after construction, so the cached
        // size stays valid.
        if (memoizedSize != -1) {
            return memoizedSize;
        }
        // Empty strings and zero ints are skipped, as writeTo skips them. Example: uid "abc" costs
        // 1 tag byte + 1 length byte + 3 bytes = 5, and gameId 5 costs 1 tag byte + 1 varint byte
        // = 2, so a message with only these two fields is 7 bytes.
        int size = getUidBytes().isEmpty() ? 0 : 0 + GeneratedMessageV3.computeStringSize(1, this.uid_);
        if (!getRoomIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(2, this.roomId_);
        }
        int gameId = this.gameId_;
        if (gameId != 0) {
            size += CodedOutputStream.computeInt32Size(3, gameId);
        }
        int type = this.type_;
        // A negative int32 is sign-extended to a 10-byte varint, so type -1 costs 11 bytes
        // including its tag.
        if (type != 0) {
            size += CodedOutputStream.computeInt32Size(4, type);
        }
        this.memoizedSize = size;
        return size;
    }

    @Override
    public int getType() {
        return this.type_;
    }

    @Override
    public String getUid() {
        // Uses the same decode-and-cache scheme as getRoomId.
        Object obj = this.uid_;
        if (obj instanceof String) {
            return (String) obj;
        }
        String value = ((ByteString) obj).toStringUtf8();
        this.uid_ = value;
        return value;
    }

    @Override
    public ByteString getUidBytes() {
        Object obj = this.uid_;
        // Uses the same encode-and-cache scheme as getRoomIdBytes.
        if (obj instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String) obj);
            this.uid_ = bytes;
            return bytes;
        }
        return (ByteString) obj;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        // Always reports an empty set; tags that the parser skipped are not kept.
        return UnknownFieldSet.getDefaultInstance();
    }

    @Override
    public int hashCode() {
        int memoizedHashCode = this.memoizedHashCode;
        // 0 also means not yet computed, so a message whose hash is really 0 is recomputed on
        // every call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Mixes in the descriptor, then for each field its number times 37 and its value times 53.
        // It uses the same getters as equals, so equal messages hash alike.
        int hash = ((((((((((((((779 + getDescriptorForType().hashCode()) * 37) + 1) * 53) + getUid().hashCode()) * 37) + 2) * 53) + getRoomId().hashCode()) * 37) + 3) * 53) + getGameId()) * 37) + 4;
        int result = ((getType() + (hash * 53)) * 29) + this.unknownFields.hashCode();
        this.memoizedHashCode = result;
        return result;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtGameInRoomRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(NtGameInRoomRequest.class, Builder.class);
    }

    @Override
    public final boolean isInitialized() {
        byte initialized = this.memoizedIsInitialized;
        if (initialized == 1) {
            return true;
        }
        if (initialized == 0) {
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Writes fields in field-number order and omits defaults, so the output matches
        // getSerializedSize byte for byte.
        if (!getUidBytes().isEmpty()) {
            GeneratedMessageV3.writeString(codedOutputStream, 1, this.uid_);
        }
        if (!getRoomIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(codedOutputStream, 2, this.roomId_);
        }
        int gameId = this.gameId_;
        if (gameId != 0) {
            codedOutputStream.writeInt32(3, gameId);
        }
        int type = this.type_;
        if (type != 0) {
            codedOutputStream.writeInt32(4, type);
        }
    }

    public static Builder newBuilder(NtGameInRoomRequest ntGameInRoomRequest) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(ntGameInRoomRequest);
    }

    public static NtGameInRoomRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static NtGameInRoomRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistry);
    }

    public static NtGameInRoomRequest parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static NtGameInRoomRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static NtGameInRoomRequest parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
    }

    @Override
    public Builder toBuilder() {
        if (this == DEFAULT_INSTANCE) {
            return new Builder();
        }
        // mergeFrom copies only non-default values, which into a new builder gives an exact copy.
        return new Builder().mergeFrom(this);
    }

    @Override
    public NtGameInRoomRequest getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static NtGameInRoomRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    @Override
    protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new Builder(parent);
    }

    public static NtGameInRoomRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static NtGameInRoomRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistry);
    }

    /**
     * Mutable counterpart holding the same four values with the same String-or-ByteString scheme.
     * Each setter calls onChanged, so a parent builder, if there is one, sees the change, and
     * returns this for chaining.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements NtGameInRoomRequestOrBuilder {
        private int gameId_;
        private int type_;
        private Object uid_ = "";
        private Object roomId_ = "";

        /**
         * Used when this builder is nested under a parent message's builder.
         */
        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtGameInRoomRequest_descriptor;
        }

        private void maybeForceBuilderInitialization() {
            // This message has no nested message fields, so there are no field builders to create.
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
            }
        }

        public Builder clearGameId() {
            this.gameId_ = 0;
            onChanged();
            return this;
        }

        public Builder clearRoomId() {
            // Resets to the default instance's value, the empty string.
            this.roomId_ = NtGameInRoomRequest.getDefaultInstance().getRoomId();
            onChanged();
            return this;
        }

        public Builder clearType() {
            this.type_ = 0;
            onChanged();
            return this;
        }

        public Builder clearUid() {
            this.uid_ = NtGameInRoomRequest.getDefaultInstance().getUid();
            onChanged();
            return this;
        }

        @Override
        public Builder clone() {
            return super.clone();
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtGameInRoomRequest_descriptor;
        }

        @Override
        public int getGameId() {
            return this.gameId_;
        }

        @Override
        public String getRoomId() {
            Object obj = this.roomId_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String value = ((ByteString) obj).toStringUtf8();
            this.roomId_ = value;
            return value;
        }

        @Override
        public ByteString getRoomIdBytes() {
            Object obj = this.roomId_;
            if (obj instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) obj);
                this.roomId_ = bytes;
                return bytes;
            }
            return (ByteString) obj;
        }

        @Override
        public int getType() {
            return this.type_;
        }

        @Override
        public String getUid() {
            Object obj = this.uid_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String value = ((ByteString) obj).toStringUtf8();
            this.uid_ = value;
            return value;
        }

        @Override
        public ByteString getUidBytes() {
            Object obj = this.uid_;
            if (obj instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) obj);
                this.uid_ = bytes;
                return bytes;
            }
            return (ByteString) obj;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtGameInRoomRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(NtGameInRoomRequest.class, Builder.class);
        }

        public Builder setGameId(int value) {
            this.gameId_ = value;
            onChanged();
            return this;
        }

        /**
         * Null throws NullPointerException. The String is not checked further, because it is only
         * encoded to UTF-8 when written.
         */
        public Builder setRoomId(String value) {
            Objects.requireNonNull(value);
            this.roomId_ = value;
            onChanged();
            return this;
        }

        /**
         * Checks the bytes as UTF-8 up front and throws IllegalArgumentException if they are not,
         * so getRoomId can decode them later.
         */
        public Builder setRoomIdBytes(ByteString value) {
            Objects.requireNonNull(value);
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.roomId_ = value;
            onChanged();
            return this;
        }

        public Builder setType(int value) {
            this.type_ = value;
            onChanged();
            return this;
        }

        public Builder setUid(String value) {
            Objects.requireNonNull(value);
            this.uid_ = value;
            onChanged();
            return this;
        }

        /**
         * Same null and UTF-8 checks as setRoomIdBytes.
         */
        public Builder setUidBytes(ByteString value) {
            Objects.requireNonNull(value);
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.uid_ = value;
            onChanged();
            return this;
        }

        private Builder() {
            maybeForceBuilderInitialization();
        }

        @Override
        public NtGameInRoomRequest build() {
            // A freshly built message always passes isInitialized here, so the exception branch
            // below is never taken and build returns the same result as buildPartial.
            NtGameInRoomRequest buildPartial = buildPartial();
            if (buildPartial.isInitialized()) {
                return buildPartial;
            }
            throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial);
        }

        @Override
        public NtGameInRoomRequest buildPartial() {
            // The builder keeps its values, so calling setters later leaves the returned message
            // unchanged. String and ByteString are immutable, so both objects can share the same
            // references.
            NtGameInRoomRequest ntGameInRoomRequest = new NtGameInRoomRequest(this);
            ntGameInRoomRequest.uid_ = this.uid_;
            ntGameInRoomRequest.roomId_ = this.roomId_;
            ntGameInRoomRequest.gameId_ = this.gameId_;
            ntGameInRoomRequest.type_ = this.type_;
            onBuilt();
            return ntGameInRoomRequest;
        }

        @Override
        public Builder clear() {
            // super.clear runs first, then the four fields go back to their defaults.
            super.clear();
            this.uid_ = "";
            this.roomId_ = "";
            this.gameId_ = 0;
            this.type_ = 0;
            return this;
        }

        @Override
        public NtGameInRoomRequest getDefaultInstanceForType() {
            return NtGameInRoomRequest.getDefaultInstance();
        }

        @Override
        public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
            // Any unknown fields passed in are discarded.
            return this;
        }

        @Override
        public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
        }

        @Override
        public Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
        }

        @Override
        public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        @Override
        public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            // Any unknown fields passed in are discarded here as well.
            return this;
        }

        @Override
        public Builder clearField(Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        @Override
        public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        @Override
        public final boolean isInitialized() {
            // With no required fields, a builder is always complete.
            return true;
        }

        @Override
        public Builder mergeFrom(Message other) {
            // Messages of the same type take the field-by-field path; any other Message goes
            // through the superclass's reflective merge.
            if (other instanceof NtGameInRoomRequest) {
                return mergeFrom((NtGameInRoomRequest) other);
            }
            super.mergeFrom(other);
            return this;
        }

        public Builder mergeFrom(NtGameInRoomRequest ntGameInRoomRequest) {
            // Merging the default instance would change nothing, so it returns early.
            if (ntGameInRoomRequest == NtGameInRoomRequest.getDefaultInstance()) {
                return this;
            }
            // Only non-default values overwrite. Merging {uid "", gameId 7} into a builder holding
            // {uid "u1", gameId 2} gives {uid "u1", gameId 7}, so a merge cannot clear a field.
            if (!ntGameInRoomRequest.getUid().isEmpty()) {
                // Copies the raw field, keeping whichever form, String or ByteString, the source
                // holds.
                this.uid_ = ntGameInRoomRequest.uid_;
                onChanged();
            }
            if (!ntGameInRoomRequest.getRoomId().isEmpty()) {
                this.roomId_ = ntGameInRoomRequest.roomId_;
                onChanged();
            }
            if (ntGameInRoomRequest.getGameId() != 0) {
                setGameId(ntGameInRoomRequest.getGameId());
            }
            if (ntGameInRoomRequest.getType() != 0) {
                setType(ntGameInRoomRequest.getType());
            }
            onChanged();
            return this;
        }

        @Override
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            NtGameInRoomRequest unfinishedRequest = null;
            try {
                try {
                    NtGameInRoomRequest parsedRequest = NtGameInRoomRequest.PARSER.parsePartialFrom(input, extensionRegistry);

                    // Guards the merge in case the parser hands back null.
                    if (parsedRequest != null) {
                        mergeFrom(parsedRequest);
                    }
                    return this;
                } catch (InvalidProtocolBufferException e) {
                    // Keeps the partly parsed message for the handler below. unwrapIOException
                    // rethrows the underlying IOException when one caused the failure.
                    unfinishedRequest = (NtGameInRoomRequest) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                }
            } catch (Throwable e) {
                // Fields read before the error are still applied to this builder, and then the
                // exception propagates.
                if (unfinishedRequest != null) {
                    mergeFrom(unfinishedRequest);
                }
                throw e;
            }
        }
    }
}
