/*
 * Holds a three-field protobuf message and converts it to and from the wire format: a UTF-8 string
 * id (field 1), a game type kept as its raw enum number (field 2) and a boolean autoMatch flag
 * (field 3). Values are assembled in the nested mutable Builder, frozen into an immutable message
 * by build() or buildPartial(), and read back through the getters of the shared OrBuilder
 * interface. Incoming bytes go through PARSER, which runs the stream constructor tag by tag.
 * writeTo and getSerializedSize emit id only when it is non-empty, game type only when it differs
 * from NORMAL_ROOM's number, and autoMatch only when it is true. The message caches its size and
 * hash after first use.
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
import com.google.protobuf.Internal;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

public final class NtVoiceRoomToGameRequest extends GeneratedMessageV3 implements NtVoiceRoomToGameRequestOrBuilder {
    /**
     * The parse loop builds its tags from these numbers as (number << 3) | wireType. For example,
     * id gives (1 << 3) | 2 = 10 and gameType gives (2 << 3) | 0 = 16.
     */
    public static final int AUTOMATCH_FIELD_NUMBER = 3;
    public static final int GAMETYPE_FIELD_NUMBER = 2;
    public static final int ID_FIELD_NUMBER = 1;
    private static final long serialVersionUID = 0;
    private boolean autoMatch_;
    private int gameType_;
    /**
     * Holds either a String or a ByteString; getId and getIdBytes convert on demand and store the
     * converted form back, and volatile makes that swap visible to other threads reading the same
     * message.
     */
    private volatile Object id_;
    /**
     * Cached result of isInitialized: -1 means not yet computed and 1 means true.
     */
    private byte memoizedIsInitialized;
    /**
     * Shared all-default instance; toBuilder and Builder.mergeFrom compare against it by identity
     * to skip copying.
     */
    private static final NtVoiceRoomToGameRequest DEFAULT_INSTANCE = new NtVoiceRoomToGameRequest();
    /**
     * Delegates to the parsing constructor, so a partly read message travels out inside any
     * InvalidProtocolBufferException.
     */
    private static final Parser<NtVoiceRoomToGameRequest> PARSER = new com.google.protobuf.AbstractParser<NtVoiceRoomToGameRequest>() {
        public NtVoiceRoomToGameRequest parsePartialFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new NtVoiceRoomToGameRequest(input, extensionRegistry);
        }
    };

    /**
     * Mutable counterpart whose fields mirror the message's; buildPartial copies them into a new
     * message, so later builder changes do not reach messages already built.
     */
    public static final class Builder extends com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements NtVoiceRoomToGameRequestOrBuilder {
        private boolean autoMatch_;
        private int gameType_;
        private Object id_;

        private Builder() {
            this.id_ = "";
            this.gameType_ = 0;
            maybeForceBuilderInitialization();
        }

        /**
         * Used when this builder is nested under a parent builder, so that onChanged notifications
         * reach the parent.
         */
        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.id_ = "";
            this.gameType_ = 0;
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtVoiceRoomToGameRequest_descriptor;
        }

        public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
        }

        /**
         * The isInitialized check passes for this type because it has no required fields, so build
         * returns the same result as buildPartial.
         */
        public NtVoiceRoomToGameRequest build() {
            NtVoiceRoomToGameRequest result = buildPartial();
            if (result.isInitialized()) {
                return result;
            }
            throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
        }

        /**
         * Copies the three fields by reference; id_ is either a String or a ByteString, both
         * immutable, so message and builder can share it.
         */
        public NtVoiceRoomToGameRequest buildPartial() {
            NtVoiceRoomToGameRequest result = new NtVoiceRoomToGameRequest(this);
            result.id_ = this.id_;
            result.gameType_ = this.gameType_;
            result.autoMatch_ = this.autoMatch_;
            onBuilt();
            return result;
        }



        public Builder clear() {
            super.clear();
            this.id_ = "";
            this.gameType_ = 0;
            this.autoMatch_ = false;
            return this;
        }

        public Builder clearAutoMatch() {
            this.autoMatch_ = false;
            onChanged();
            return this;
        }

        public Builder clearField(Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        public Builder clearGameType() {
            this.gameType_ = 0;
            onChanged();
            return this;
        }

        /**
         * Takes the default instance's id, which the private constructor sets to the empty string.
         */
        public Builder clearId() {
            this.id_ = NtVoiceRoomToGameRequest.getDefaultInstance().getId();
            onChanged();
            return this;
        }


        public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }




        public Builder clone() {
            return super.clone();
        }

        public boolean getAutoMatch() {
            return this.autoMatch_;
        }

        public NtVoiceRoomToGameRequest getDefaultInstanceForType() {
            return NtVoiceRoomToGameRequest.getDefaultInstance();
        }


        public Descriptors.Descriptor getDescriptorForType() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtVoiceRoomToGameRequest_descriptor;
        }

        /**
         * valueOf returns null for numbers the enum does not list, so those map to UNRECOGNIZED
         * while getGameTypeValue still returns the stored number.
         */
        public NtVoiceRoomGameType getGameType() {
            NtVoiceRoomGameType result = NtVoiceRoomGameType.valueOf(this.gameType_);
            if (result == null) {
                return NtVoiceRoomGameType.UNRECOGNIZED;
            }
            return result;
        }

        public int getGameTypeValue() {
            return this.gameType_;
        }

        /**
         * Decodes a ByteString id once and caches the String; getIdBytes does the reverse, so
         * alternating between the two converts on every call.
         */
        public String getId() {
            Object ref = this.id_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
            this.id_ = s;
            return s;
        }

        public com.google.protobuf.ByteString getIdBytes() {
            Object ref = this.id_;
            if (!(ref instanceof String)) {
                return (com.google.protobuf.ByteString) ref;
            }
            com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            this.id_ = b;
            return b;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtVoiceRoomToGameRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(NtVoiceRoomToGameRequest.class, Builder.class);
        }

        public final boolean isInitialized() {
            return true;
        }



        /**
         * The parser builds a separate message, and afterwards only its non-default fields are
         * merged into this builder. unwrapIOException rethrows the underlying IOException when the
         * parse error wrapped one.
         */
        public Builder mergeFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            NtVoiceRoomToGameRequest parsedMessage = null;
            try {
                NtVoiceRoomToGameRequest parsedMessage2 = (NtVoiceRoomToGameRequest) NtVoiceRoomToGameRequest.PARSER.parsePartialFrom(input, extensionRegistry);
                if (parsedMessage2 != null) {
                    mergeFrom(parsedMessage2);
                }
                return this;
            } catch (InvalidProtocolBufferException e) {
                // Keep whatever was parsed before the failure
                parsedMessage = (NtVoiceRoomToGameRequest) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                // parsedMessage stays null on success, so this merge runs only on the failure path
                // and finishes before the exception reaches the caller.
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
        }

        /**
         * Messages of any other type fall back to the superclass's descriptor-driven merge.
         */
        public Builder mergeFrom(Message other) {
            if (other instanceof NtVoiceRoomToGameRequest) {
                return mergeFrom((NtVoiceRoomToGameRequest) other);
            }
            super.mergeFrom(other);
            return this;
        }

        /**
         * Only non-default values overwrite, so a merge can never reset a field. Example: merging
         * a message with autoMatch false into a builder holding true leaves true, while merging id
         * "x" replaces the current id.
         */
        public Builder mergeFrom(NtVoiceRoomToGameRequest other) {
            if (other == NtVoiceRoomToGameRequest.getDefaultInstance()) {
                return this;
            }
            if (!other.getId().isEmpty()) {
                this.id_ = other.id_;
                onChanged();
            }
            // Compares the raw number with 0, so numbers the enum does not list are still carried
            // over unchanged.
            if (other.gameType_ != 0) {
                setGameTypeValue(other.getGameTypeValue());
            }
            if (other.getAutoMatch()) {
                setAutoMatch(other.getAutoMatch());
            }
            onChanged();
            return this;
        }


        /**
         * Unknown fields are discarded instead of stored, and setUnknownFields below does the
         * same.
         */
        public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return this;
        }

        public Builder setAutoMatch(boolean value) {
            this.autoMatch_ = value;
            onChanged();
            return this;
        }

        public Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
        }

        /**
         * Only the number is stored, so getGameType later re-derives the constant from it.
         */
        public Builder setGameType(NtVoiceRoomGameType value) {
            Objects.requireNonNull(value);
            this.gameType_ = value.getNumber();
            onChanged();
            return this;
        }

        /**
         * Accepts any int, including numbers the enum lacks; those read back as UNRECOGNIZED from
         * getGameType.
         */
        public Builder setGameTypeValue(int value) {
            this.gameType_ = value;
            onChanged();
            return this;
        }

        public Builder setId(String value) {
            Objects.requireNonNull(value);
            this.id_ = value;
            onChanged();
            return this;
        }

        /**
         * Throws IllegalArgumentException for bytes that are not valid UTF-8, the same rule
         * readStringRequireUtf8 applies when parsing.
         */
        public Builder setIdBytes(com.google.protobuf.ByteString value) {
            Objects.requireNonNull(value);
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
            this.id_ = value;
            onChanged();
            return this;
        }


        public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return this;
        }
    }

    static boolean access$200() {
        return GeneratedMessageV3.alwaysUseFieldBuilders;
    }

    /**
     * Same UTF-8 check as setIdBytes, callable from outside the class.
     */
    static void access$800(com.google.protobuf.ByteString bytes) throws IllegalArgumentException {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(bytes);
    }

    /**
     * Sets the default-valued state; the parsing constructor starts from it through this().
     */
    private NtVoiceRoomToGameRequest() {
        this.memoizedIsInitialized = -1;
        this.id_ = "";
        this.gameType_ = 0;
        this.autoMatch_ = false;
    }

    /**
     * Fields are filled in afterwards by buildPartial, not here.
     */
    private NtVoiceRoomToGameRequest(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
    }

    /**
     * Reads tags until tag 0 (end of input) or until skipField returns false on an end-group tag.
     * Unrecognized tags are skipped and not kept. Errors carry the partly filled message via
     * setUnfinishedMessage, and a plain IOException is wrapped first so callers see a single
     * exception type.
     */
    private NtVoiceRoomToGameRequest(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        boolean done = false;
        while (!done) {
            try {
                try {
                    // Wire tags: 10 = id, 16 = gameType, 24 = autoMatch
                    int tag = input.readTag();
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 10) {
                        // A repeated tag overwrites the earlier value, so the last occurrence in
                        // the input wins.
                        this.id_ = input.readStringRequireUtf8();
                    } else if (tag == 16) {
                        this.gameType_ = input.readEnum();
                    } else if (tag == 24) {
                        this.autoMatch_ = input.readBool();
                    } else if (!input.skipField(tag)) {
                        done = true;
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                }
            } catch (Throwable e) {
                // Runs on the error path as well as at normal completion, before the message
                // leaves the constructor.
                makeExtensionsImmutable();
                throw e;
            }
        }
        makeExtensionsImmutable();
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtVoiceRoomToGameRequest_descriptor;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static NtVoiceRoomToGameRequest parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static NtVoiceRoomToGameRequest parseFrom(com.google.protobuf.ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Parser<NtVoiceRoomToGameRequest> parser() {
        return PARSER;
    }

    /**
     * Compares the raw gameType_ number, so two messages holding the same unlisted number are
     * equal; id is compared as a decoded String.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NtVoiceRoomToGameRequest)) {
            return super.equals(obj);
        }
        NtVoiceRoomToGameRequest other = (NtVoiceRoomToGameRequest) obj;
        if (!getId().equals(other.getId()) || this.gameType_ != other.gameType_ || getAutoMatch() != other.getAutoMatch()) {
            return false;
        }
        return true;
    }

    public boolean getAutoMatch() {
        return this.autoMatch_;
    }

    public NtVoiceRoomGameType getGameType() {
        NtVoiceRoomGameType result = NtVoiceRoomGameType.valueOf(this.gameType_);
        if (result == null) {
            return NtVoiceRoomGameType.UNRECOGNIZED;
        }
        return result;
    }

    public int getGameTypeValue() {
        return this.gameType_;
    }

    public String getId() {
        Object ref = this.id_;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
        this.id_ = s;
        return s;
    }

    public com.google.protobuf.ByteString getIdBytes() {
        Object ref = this.id_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            this.id_ = b;
            return b;
        }
        return (com.google.protobuf.ByteString) ref;
    }

    public Parser<NtVoiceRoomToGameRequest> getParserForType() {
        return PARSER;
    }

    /**
     * memoizedSize stays -1 until first computed, and because the message is immutable the cached
     * value stays correct. The field tests must match writeTo, since length-prefixed output relies
     * on this size. Example: id "ab", gameType equal to NORMAL_ROOM's number and autoMatch true
     * give (1 tag + 1 length + 2 bytes) + (1 tag + 1 value) = 6.
     */
    public int getSerializedSize() {
        int i = this.memoizedSize;
        if (i != -1) {
            return i;
        }
        int size = 0;
        if (!getIdBytes().isEmpty()) {
            size = 0 + GeneratedMessageV3.computeStringSize(1, this.id_);
        }
        if (this.gameType_ != NtVoiceRoomGameType.NORMAL_ROOM.getNumber()) {
            size += CodedOutputStream.computeEnumSize(2, this.gameType_);
        }
        boolean autoMatch = this.autoMatch_;
        if (autoMatch) {
            size += CodedOutputStream.computeBoolSize(3, autoMatch);
        }
        this.memoizedSize = size;
        return size;
    }

    public final UnknownFieldSet getUnknownFields() {
        return UnknownFieldSet.getDefaultInstance();
    }

    /**
     * A stored hash of 0 counts as not yet computed, so a message whose real hash is 0 recomputes
     * it on every call. Each field mixes in its number times 37 and then its value times 53, so
     * the same value under a different field number hashes differently.
     */
    public int hashCode() {
        int i = this.memoizedHashCode;
        if (i != 0) {
            return i;
        }
        int hash = ((((((((((((((779 + getDescriptorForType().hashCode()) * 37) + 1) * 53) + getId().hashCode()) * 37) + 2) * 53) + this.gameType_) * 37) + 3) * 53) + Internal.hashBoolean(getAutoMatch())) * 29) + this.unknownFields.hashCode();
        this.memoizedHashCode = hash;
        return hash;
    }

    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtVoiceRoomToGameRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(NtVoiceRoomToGameRequest.class, Builder.class);
    }

    /**
     * With no required fields, the first call stores 1 and later calls return the cached value.
     */
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    public Builder newBuilderForType() {
        return newBuilder();
    }

    protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new Builder(parent);
    }

    public static NtVoiceRoomToGameRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static NtVoiceRoomToGameRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    /**
     * The default instance gets a fresh builder directly. Any other instance is copied through
     * mergeFrom, which is enough because fields left at their default already hold that default in
     * the new builder.
     */
    public Builder toBuilder() {
        NtVoiceRoomToGameRequest defaultInstance = DEFAULT_INSTANCE;
        if (this == defaultInstance) {
            return new Builder();
        }
        return new Builder().mergeFrom(this);
    }

    public static NtVoiceRoomToGameRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Writes fields in field-number order and skips them by the same tests as getSerializedSize.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if (!getIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 1, this.id_);
        }
        if (this.gameType_ != NtVoiceRoomGameType.NORMAL_ROOM.getNumber()) {
            output.writeEnum(2, this.gameType_);
        }
        boolean autoMatch = this.autoMatch_;
        if (autoMatch) {
            output.writeBool(3, autoMatch);
        }
    }

    public static NtVoiceRoomToGameRequest parseFrom(com.google.protobuf.ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static NtVoiceRoomToGameRequest parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    /**
     * Starts from an all-default builder, so the result holds a copy of every non-default field of
     * prototype.
     */
    public static Builder newBuilder(NtVoiceRoomToGameRequest prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static NtVoiceRoomToGameRequest parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static NtVoiceRoomToGameRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static NtVoiceRoomToGameRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static NtVoiceRoomToGameRequest parseFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public NtVoiceRoomToGameRequest getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
