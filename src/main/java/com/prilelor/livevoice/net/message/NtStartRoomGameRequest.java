/*
 * Holds a two-field protocol buffer message, an int32 game id (field 1) and a UTF-8 room id string
 * (field 2), as an immutable message class with a mutable nested Builder. Incoming bytes go
 * through PARSER, which runs the private stream constructor to read tags into the fields, and
 * every static parseFrom and parseDelimitedFrom overload routes through PARSER. Outgoing bytes
 * come from writeTo, sized by getSerializedSize, and both skip any field equal to its default of 0
 * or empty. Building runs newBuilder or toBuilder, then setters or mergeFrom, then build or
 * buildPartial, which copies the builder's two fields into a new message. The descriptor and
 * field-accessor table are both read from NtCommandOuterClass.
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

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

/**
 * Field values don't change after construction; only the cached form of roomId_ switches between
 * String and ByteString, which is why that field is volatile.
 */
public final class NtStartRoomGameRequest extends GeneratedMessageV3 implements NtStartRoomGameRequestOrBuilder {
    /**
     * Wire tags are (field number << 3) | wire type, so field 1 as a varint gives 1<<3|0 = 8 and
     * field 2 as length-delimited gives 2<<3|2 = 18, the two tags matched in the parse loop.
     */
    public static final int GAMEID_FIELD_NUMBER = 1;
    public static final int ROOMID_FIELD_NUMBER = 2;
    private static final long serialVersionUID = 0;
    private int gameId_;
    /**
     * Caches isInitialized: -1 means not yet checked and 1 means initialized.
     */
    private byte memoizedIsInitialized;
    /**
     * Holds either a String or a ByteString; getRoomId and getRoomIdBytes convert on demand and
     * store the converted form back.
     */
    private volatile Object roomId_;
    /**
     * Has gameId 0 and roomId ""; mergeFrom skips it by identity and toBuilder gives it a fresh
     * builder without merging.
     */
    private static final NtStartRoomGameRequest DEFAULT_INSTANCE = new NtStartRoomGameRequest();
    /**
     * Each parse builds a new message through the stream constructor; on error the partly filled
     * message rides on the exception.
     */
    private static final Parser<NtStartRoomGameRequest> PARSER = new com.google.protobuf.AbstractParser<NtStartRoomGameRequest>() {
        @Override
        public NtStartRoomGameRequest parsePartialFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new NtStartRoomGameRequest(input, extensionRegistry);
        }
    };

    /**
     * Each setter and clear method calls onChanged so that a parent builder, if one is attached,
     * is told about the change.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements NtStartRoomGameRequestOrBuilder {
        private int gameId_;
        /**
         * Same String-or-ByteString duality as the message's roomId_, and copied as-is by
         * buildPartial.
         */
        private Object roomId_;

        public static final Descriptors.Descriptor getDescriptor() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtStartRoomGameRequest_descriptor;
        }

        /**
         * The message has no nested message fields, so there are no sub-builders to create here.
         */
        private void maybeForceBuilderInitialization() {
            boolean unused = GeneratedMessageV3.alwaysUseFieldBuilders;
        }

        public Builder clearGameId() {
            this.gameId_ = 0;
            onChanged();
            return this;
        }

        public Builder clearRoomId() {
            this.roomId_ = NtStartRoomGameRequest.getDefaultInstance().getRoomId();
            onChanged();
            return this;
        }




        @Override
        public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
        }

        /**
         * The message's isInitialized only returns true, so build hands back buildPartial's result
         * and the exception branch is not reached for this type.
         */
        @Override
        public NtStartRoomGameRequest build() {
            NtStartRoomGameRequest buildPartial = buildPartial();
            if (buildPartial.isInitialized()) {
                return buildPartial;
            }
            throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(buildPartial);
        }

        @Override
        public NtStartRoomGameRequest buildPartial() {
            // The constructor takes library state from this builder; the two field values are
            // copied afterwards.
            NtStartRoomGameRequest ntStartRoomGameRequest = new NtStartRoomGameRequest(this);
            ntStartRoomGameRequest.gameId_ = this.gameId_;
            ntStartRoomGameRequest.roomId_ = this.roomId_;
            onBuilt();
            return ntStartRoomGameRequest;
        }



        @Override
        public Builder clear() {
            super.clear();
            this.gameId_ = 0;
            this.roomId_ = "";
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
        public Builder clone() {
            return super.clone();
        }

        @Override
        public NtStartRoomGameRequest getDefaultInstanceForType() {
            return NtStartRoomGameRequest.getDefaultInstance();
        }


        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtStartRoomGameRequest_descriptor;
        }

        @Override
        public int getGameId() {
            return this.gameId_;
        }

        /**
         * Decodes the bytes once and caches the String, so later calls skip the UTF-8 decode.
         */
        @Override
        public String getRoomId() {
            Object roomId = this.roomId_;
            if (roomId instanceof String) {
                return (String) roomId;
            }
            String decoded = ((com.google.protobuf.ByteString) roomId).toStringUtf8();
            this.roomId_ = decoded;
            return decoded;
        }

        /**
         * Encodes the String to UTF-8 once and caches the ByteString for later calls.
         */
        @Override
        public com.google.protobuf.ByteString getRoomIdBytes() {
            Object roomId = this.roomId_;
            if (roomId instanceof String) {
                com.google.protobuf.ByteString bytes = com.google.protobuf.ByteString.copyFromUtf8((String) roomId);
                this.roomId_ = bytes;
                return bytes;
            }
            return (com.google.protobuf.ByteString) roomId;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtStartRoomGameRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(NtStartRoomGameRequest.class, Builder.class);
        }

        /**
         * No field is required, so any builder state can be built.
         */
        @Override
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Same-type messages go through the field-by-field merge below; other Message types use
         * the library's descriptor-based merge.
         */
        @Override
        public Builder mergeFrom(Message other) {
            if (other instanceof NtStartRoomGameRequest) {
                return mergeFrom((NtStartRoomGameRequest) other);
            }
            super.mergeFrom(other);
            return this;
        }

        /**
         * Only non-default values overwrite: a builder with gameId 5 and roomId "a" merged with a
         * message of gameId 0 and roomId "b" ends with 5 and "b".
         */
        public Builder mergeFrom(NtStartRoomGameRequest ntStartRoomGameRequest) {
            if (ntStartRoomGameRequest == NtStartRoomGameRequest.getDefaultInstance()) {
                return this;
            }
            if (ntStartRoomGameRequest.getGameId() != 0) {
                setGameId(ntStartRoomGameRequest.getGameId());
            }
            if (!ntStartRoomGameRequest.getRoomId().isEmpty()) {
                // Copies the stored object rather than the decoded text, so a ByteString stays a
                // ByteString.
                this.roomId_ = ntStartRoomGameRequest.roomId_;
                onChanged();
            }
            onChanged();
            return this;
        }




        @Override
        public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return this;
        }

        public Builder setGameId(int gameId) {
            this.gameId_ = gameId;
            onChanged();
            return this;
        }

        /**
         * A null room id fails here with NullPointerException.
         */
        public Builder setRoomId(String str) {
            Objects.requireNonNull(str);
            this.roomId_ = str;
            onChanged();
            return this;
        }

        public Builder setRoomIdBytes(com.google.protobuf.ByteString bytes) {
            Objects.requireNonNull(bytes);
            // Rejects bytes that are not valid UTF-8, keeping getRoomId's decode lossless.
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(bytes);
            this.roomId_ = bytes;
            onChanged();
            return this;
        }

        @Override
        public Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
        }


        @Override
        public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        /**
         * Private; callers obtain builders through newBuilder or toBuilder.
         */
        private Builder() {
            this.roomId_ = "";
            maybeForceBuilderInitialization();
        }

        @Override
        public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return this;
        }

        @Override
        public Builder mergeFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            NtStartRoomGameRequest ntStartRoomGameRequest = null;
            try {
                try {
                    // Parses a complete message first and only then merges it, so a clean parse
                    // changes the builder in a single merge.
                    NtStartRoomGameRequest parsePartialFrom = NtStartRoomGameRequest.PARSER.parsePartialFrom(input, extensionRegistry);
                    if (parsePartialFrom != null) {
                        mergeFrom(parsePartialFrom);
                    }
                    return this;
                } catch (InvalidProtocolBufferException e) {
                    // keep whatever was parsed before the failure
                    ntStartRoomGameRequest = (NtStartRoomGameRequest) e.getUnfinishedMessage();
                    // Rethrows the underlying IOException when the parse failure wrapped one, else
                    // the parse exception itself.
                    throw e.unwrapIOException();
                }
            } catch (Throwable t) {
                // The merge sits in the outer catch so fields read before the failure reach this
                // builder whichever exception type is rethrown.
                if (ntStartRoomGameRequest != null) {
                    mergeFrom(ntStartRoomGameRequest);
                }
                throw t;
            }
        }

        /**
         * Used by newBuilderForType(parent) when this builder is nested inside another builder.
         */
        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.roomId_ = "";
            maybeForceBuilderInitialization();
        }
    }

    /**
     * Serves DEFAULT_INSTANCE and is the first step of the stream constructor, which then
     * overwrites fields as tags arrive.
     */
    private NtStartRoomGameRequest() {
        this.memoizedIsInitialized = (byte) -1;
        this.gameId_ = 0;
        this.roomId_ = "";
    }

    public static NtStartRoomGameRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtStartRoomGameRequest_descriptor;
    }

    public static Builder newBuilder() {
        // DEFAULT_INSTANCE.toBuilder returns an empty Builder, so each call yields an independent
        // builder.
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Reads a varint length prefix, then parses exactly that many bytes as one message.
     */
    public static NtStartRoomGameRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
    }

    public static NtStartRoomGameRequest parseFrom(com.google.protobuf.ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Parser<NtStartRoomGameRequest> parser() {
        return PARSER;
    }

    /**
     * Compares decoded field values, so a message holding the room id as bytes equals one holding
     * the same text as a String; non-matching types defer to super.equals.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NtStartRoomGameRequest)) {
            return super.equals(obj);
        }
        NtStartRoomGameRequest ntStartRoomGameRequest = (NtStartRoomGameRequest) obj;
        return (getGameId() == ntStartRoomGameRequest.getGameId()) && getRoomId().equals(ntStartRoomGameRequest.getRoomId());
    }

    @Override
    public int getGameId() {
        return this.gameId_;
    }

    @Override
    public NtStartRoomGameRequest getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Parser<NtStartRoomGameRequest> getParserForType() {
        return PARSER;
    }

    @Override
    public String getRoomId() {
        Object roomId = this.roomId_;
        if (roomId instanceof String) {
            return (String) roomId;
        }
        String decoded = ((com.google.protobuf.ByteString) roomId).toStringUtf8();
        this.roomId_ = decoded;
        return decoded;
    }

    @Override
    public com.google.protobuf.ByteString getRoomIdBytes() {
        Object roomId = this.roomId_;
        if (roomId instanceof String) {
            com.google.protobuf.ByteString bytes = com.google.protobuf.ByteString.copyFromUtf8((String) roomId);
            this.roomId_ = bytes;
            return bytes;
        }
        return (com.google.protobuf.ByteString) roomId;
    }

    /**
     * Worked example: gameId 7 and roomId "ab" give 2 bytes for field 1 (tag plus one-byte varint)
     * and 4 for field 2 (tag, length, two bytes), 6 in all; a negative gameId takes a 10-byte
     * varint, so field 1 alone costs 11.
     */
    @Override
    public int getSerializedSize() {
        int memoizedSize = this.memoizedSize;
        // -1 marks a size not yet computed; a computed size is reused on later calls.
        if (memoizedSize != -1) {
            return memoizedSize;
        }
        int size = this.gameId_ != 0 ? 0 + CodedOutputStream.computeInt32Size(1, this.gameId_) : 0;
        // Calling getRoomIdBytes caches the encoded form, so computeStringSize and later writeTo
        // reuse one ByteString instead of encoding again.
        if (!getRoomIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(2, this.roomId_);
        }
        this.memoizedSize = size;
        return size;
    }

    /**
     * Unknown tags are skipped during parsing, so this returns the library's empty set.
     */
    @Override
    public final UnknownFieldSet getUnknownFields() {
        return UnknownFieldSet.getDefaultInstance();
    }

    /**
     * 0 marks a hash not yet computed; the formula mixes the descriptor hash with each field
     * number (times 37) and value (times 53).
     */
    @Override
    public int hashCode() {
        int memoizedHashCode = this.memoizedHashCode;
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hashCode = ((((((((779 + getDescriptorForType().hashCode()) * 37) + 1) * 53) + getGameId()) * 37) + 2) * 53) + getRoomId().hashCode();
        int hashCode2 = (hashCode * 29) + this.unknownFields.hashCode();
        this.memoizedHashCode = hashCode2;
        return hashCode2;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtStartRoomGameRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(NtStartRoomGameRequest.class, Builder.class);
    }

    /**
     * The first call stores 1, so later calls return from the cache.
     */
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
    public Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new Builder(parent);
    }

    /**
     * A non-default message gets a fresh builder plus mergeFrom, which copies only non-default
     * fields, the only ones that differ from an empty builder.
     */
    public Builder toBuilder() {
        if (this == DEFAULT_INSTANCE) {
            return new Builder();
        }
        return new Builder().mergeFrom(this);
    }

    /**
     * Fields are written in field-number order and skip the same defaults getSerializedSize skips,
     * so the bytes written match the computed size.
     */
    @Override
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        int gameId = this.gameId_;
        if (gameId != 0) {
            codedOutputStream.writeInt32(1, gameId);
        }
        if (!getRoomIdBytes().isEmpty()) {
            // After the getRoomIdBytes call above, roomId_ holds a ByteString, which writeString
            // emits without encoding again.
            GeneratedMessageV3.writeString(codedOutputStream, 2, this.roomId_);
        }
    }

    /**
     * Starts from an empty builder and merges the given message's non-default fields.
     */
    public static Builder newBuilder(NtStartRoomGameRequest ntStartRoomGameRequest) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(ntStartRoomGameRequest);
    }

    public static NtStartRoomGameRequest parseFrom(com.google.protobuf.ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }


    /**
     * Fields stay at JVM defaults here; buildPartial fills them in right after this returns.
     */
    private NtStartRoomGameRequest(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
    }

    public static NtStartRoomGameRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistry);
    }

    public static NtStartRoomGameRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static NtStartRoomGameRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * A field that occurs more than once keeps its last value, because each matching tag simply
     * overwrites the field.
     */
    private NtStartRoomGameRequest(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        try {
            boolean done = false;
            while (!done) {
                try {
                    int tag = input.readTag();
                    // readTag returns 0 at end of input, which ends the loop normally.
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 8) {
                        // field 1, varint
                        this.gameId_ = input.readInt32();
                    } else if (tag == 18) {
                        // field 2, length-delimited
                        this.roomId_ = input.readStringRequireUtf8();
                    } else if (!input.skipField(tag)) {
                        done = true;
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Attaching this partly filled message lets Builder.mergeFrom keep the fields
                    // read before the error.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    // Plain I/O failures are wrapped so every parse error leaves as
                    // InvalidProtocolBufferException carrying the partial message.
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                }
            }
        } finally {
            // Runs in finally, so it happens whether parsing finished or threw.
            makeExtensionsImmutable();
        }
    }

    public static NtStartRoomGameRequest parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
        // parseWithIOException hands back the original IOException when the parser wrapped one,
        // instead of the parse exception.
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }


    public static NtStartRoomGameRequest parseFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static NtStartRoomGameRequest parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
    }

    public static NtStartRoomGameRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistry);
    }
}
