/*
 * Holds one protobuf message with two UTF-8 string fields (roomId, gameKey) and four int32 fields
 * (gameId, fee, reward, status), numbered 1 to 6, and converts it to and from the protobuf wire
 * format. Reading goes through the static parseFrom and parseDelimitedFrom methods, which all hand
 * off to PARSER, which runs the private stream constructor that decodes tags into the fields;
 * writing goes through writeTo and getSerializedSize. Instances are built or copied through the
 * nested Builder, whose buildPartial copies its six fields into a new message. Both classes keep
 * each string as either a String or a ByteString and cache whichever form was last asked for.
 * Fields holding zero or an empty string count as unset: they are neither written nor merged, and
 * unknown fields read from input are dropped.
 */
package com.prilelor.livevoice.net.message;

import com.google.protobuf.ByteString;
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

public final class AgoraGameInfo extends
        GeneratedMessageV3 implements
        AgoraGameInfoOrBuilder {

    public static final int ROOMID_FIELD_NUMBER = 1;
    public static final int GAMEID_FIELD_NUMBER = 2;
    public static final int GAMEKEY_FIELD_NUMBER = 3;
    public static final int FEE_FIELD_NUMBER = 4;
    public static final int REWARD_FIELD_NUMBER = 5;
    public static final int STATUS_FIELD_NUMBER = 6;
    private static final long serialVersionUID = 0L;
    /**
     * Shared instance with every field at its default; toBuilder and Builder.mergeFrom compare
     * against it by identity.
     */
    private static final AgoraGameInfo DEFAULT_INSTANCE = new
            AgoraGameInfo();
    /**
     * Single parser used by all static parse methods and by Builder.mergeFrom; each call builds a
     * new message through the stream constructor, so a failure surfaces as
     * InvalidProtocolBufferException carrying the partly filled message.
     */
    private static final Parser<AgoraGameInfo>
            PARSER = new com.google.protobuf.AbstractParser<AgoraGameInfo>() {
        @Override
        public AgoraGameInfo parsePartialFrom(
                com.google.protobuf.CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new AgoraGameInfo(input,
                    extensionRegistry);
        }
    };
    /**
     * Tri-state cache for isInitialized: -1 means not yet checked, 1 means checked and true.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Holds either a String or its UTF-8 ByteString; volatile so the converted form cached by one
     * getter is seen by other threads.
     */
    private volatile Object roomId_;
    private int gameId_;
    /**
     * Same String-or-ByteString storage as roomId_.
     */
    private volatile Object gameKey_;
    private int fee_;
    private int reward_;
    private int status_;

    /**
     * Used only by Builder.buildPartial, which assigns the six fields right after this call.
     */
    private AgoraGameInfo(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Sets the defaults; the stream constructor calls this first, so fields absent from the input
     * keep these values.
     */
    private AgoraGameInfo() {
        roomId_ = "";
        gameId_ = 0;
        gameKey_ = "";
        fee_ = 0;
        reward_ = 0;
        status_ = 0;
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_AgoraGameInfo_descriptor;
    }

    public static AgoraGameInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Starts from the default instance, so toBuilder hands back an empty Builder.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Copies only the non-default fields of prototype; zero or empty fields there leave the new
     * Builder at its defaults anyway.
     */
    public static Builder newBuilder(AgoraGameInfo prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static AgoraGameInfo parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static AgoraGameInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static AgoraGameInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static AgoraGameInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static AgoraGameInfo parseFrom(InputStream input) throws IOException {
        // parseWithIOException rethrows the parser's exception as a plain IOException when the
        // cause was an I/O error rather than bad data.
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static AgoraGameInfo parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input,
                extensionRegistry);
    }

    /**
     * Reads a varint length prefix first, then exactly that many bytes as one message, so several
     * messages can share one stream.
     */
    public static AgoraGameInfo parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static AgoraGameInfo parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static AgoraGameInfo parseFrom(com.google.protobuf.CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static AgoraGameInfo parseFrom(
            com.google.protobuf.CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input,
                extensionRegistry);
    }

    public static Parser<AgoraGameInfo> parser() {
        return PARSER;
    }

    @Override
    public Parser<AgoraGameInfo> getParserForType() {
        return PARSER;
    }

    @Override
    public AgoraGameInfo getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        // Always reports an empty set, because the stream constructor skips unknown tags instead
        // of storing them.
        return UnknownFieldSet.getDefaultInstance();
    }

    private AgoraGameInfo(
            com.google.protobuf.CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        try {
            boolean done = false;
            // Reads tag after tag until tag 0, which readTag returns at the end of the input.
            while (!done) {
                // Each tag is the field number shifted left three bits plus the wire type, so 10
                // is field 1 with type 2 (length-delimited) and 16 is field 2 with type 0
                // (varint); 26, 32, 40 and 48 follow the same rule for fields 3 to 6.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // Unknown tags are skipped and their data discarded; skipField returns
                        // false on an end-group tag, which also ends this message.
                        if (!input.skipField(tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 10: {
                        // Rejects bytes that are not valid UTF-8 with
                        // InvalidProtocolBufferException, so after parsing roomId_ holds a valid
                        // String.
                        String s = input.readStringRequireUtf8();
                        roomId_ = s;
                        break;
                    }
                    case 16: {
                        // If a field number repeats in the input, the later value overwrites the
                        // earlier one.
                        gameId_ = input.readInt32();
                        break;
                    }

                    case 26: {
                        String s = input.readStringRequireUtf8();
                        gameKey_ = s;
                        break;
                    }

                    case 32: {
                        fee_ = input.readInt32();
                        break;
                    }

                    case 40: {
                        reward_ = input.readInt32();
                        break;
                    }

                    case 48: {
                        status_ = input.readInt32();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches this partly filled message so callers such as Builder.mergeFrom can still
            // use the fields read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O errors are wrapped, so the constructor only ever throws
            // InvalidProtocolBufferException, again with the partial message attached.
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and failure alike.
            makeExtensionsImmutable();
        }
    }

    @Override
    protected
    GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Binds reflection-based field access to this class and its Builder;
        // ensureFieldAccessorsInitialized sets the table up on first use and returns it.
        return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_AgoraGameInfo_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        AgoraGameInfo.class, Builder.class);
    }

    @Override
    public String getRoomId() {
        // Reads the field once into a local, so a concurrent swap of the cached form cannot change
        // its type between the check and the cast.
        Object ref = roomId_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            // Decodes the UTF-8 bytes and caches the String, so later calls skip decoding.
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            roomId_ = s;
            return s;
        }
    }

    @Override
    public ByteString
    getRoomIdBytes() {
        Object ref = roomId_;
        if (ref instanceof String) {
            // Encodes the String once and caches the ByteString; writeTo and getSerializedSize
            // call this, so serializing leaves roomId_ in byte form until getRoomId is called
            // again.
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            roomId_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    @Override
    public int getGameId() {
        return gameId_;
    }

    @Override
    public String getGameKey() {
        // Same lazy conversion and caching as getRoomId, for gameKey_.
        Object ref = gameKey_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            gameKey_ = s;
            return s;
        }
    }

    @Override
    public ByteString
    getGameKeyBytes() {
        // Same as getRoomIdBytes, for gameKey_.
        Object ref = gameKey_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            gameKey_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    @Override
    public int getFee() {
        return fee_;
    }

    @Override
    public int getReward() {
        return reward_;
    }

    @Override
    public int getStatus() {
        return status_;
    }

    /**
     * No field is required, so the check always ends true; the first call just records 1 in
     * memoizedIsInitialized.
     */
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Writes fields in ascending field-number order and skips any field at its default, so a
     * default instance serializes to zero bytes.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        if (!getRoomIdBytes().isEmpty()) {
            // getRoomIdBytes in the condition has already turned roomId_ into a ByteString, which
            // writeString accepts as well as a String.
            GeneratedMessageV3.writeString(output, 1, roomId_);
        }
        if (gameId_ != 0) {
            // writeInt32 encodes negatives as 10-byte varints, so gameId_ = -1 costs 11 bytes with
            // its tag while 5 costs 2.
            output.writeInt32(2, gameId_);
        }
        if (!getGameKeyBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 3, gameKey_);
        }
        if (fee_ != 0) {
            output.writeInt32(4, fee_);
        }
        if (reward_ != 0) {
            output.writeInt32(5, reward_);
        }
        if (status_ != 0) {
            output.writeInt32(6, status_);
        }
    }

    /**
     * Caches the result in memoizedSize, where -1 means not yet computed; the sum must match
     * exactly what writeTo emits, since callers use it for length prefixes and buffer sizes.
     */
    @Override
    public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        // Each condition mirrors writeTo; for example roomId "ab" adds 4 bytes (1 tag, 1 length, 2
        // data) and fee 300 adds 3 (1 tag, 2 varint bytes).
        if (!getRoomIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(1, roomId_);
        }
        if (gameId_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(2, gameId_);
        }
        if (!getGameKeyBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(3, gameKey_);
        }
        if (fee_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(4, fee_);
        }
        if (reward_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(5, reward_);
        }
        if (status_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(6, status_);
        }
        // The field values do not change once the message is built, so the cached size stays
        // valid.
        memoizedSize = size;
        return size;
    }

    /**
     * Compares field values, with strings compared after decoding, so a String form and a
     * ByteString form of the same text count as equal; objects of any other type are left to the
     * superclass comparison.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AgoraGameInfo)) {
            return super.equals(obj);
        }
        AgoraGameInfo other = (AgoraGameInfo) obj;

        boolean result = true;
        result = result && getRoomId()
                .equals(other.getRoomId());
        result = result && (getGameId()
                == other.getGameId());
        result = result && getGameKey()
                .equals(other.getGameKey());
        result = result && (getFee()
                == other.getFee());
        result = result && (getReward()
                == other.getReward());
        result = result && (getStatus()
                == other.getStatus());
        return result;
    }

    @Override
    public int hashCode() {
        // Zero doubles as "not computed", so a hash that happens to be 0 is recomputed on every
        // call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Mixes the descriptor, then each field number and value with fixed multipliers, so
        // messages equal under equals get equal hashes; int overflow just wraps.
        int hash = 41;
        hash = (19 * hash) + getDescriptorForType().hashCode();
        hash = (37 * hash) + ROOMID_FIELD_NUMBER;
        hash = (53 * hash) + getRoomId().hashCode();
        hash = (37 * hash) + GAMEID_FIELD_NUMBER;
        hash = (53 * hash) + getGameId();
        hash = (37 * hash) + GAMEKEY_FIELD_NUMBER;
        hash = (53 * hash) + getGameKey().hashCode();
        hash = (37 * hash) + FEE_FIELD_NUMBER;
        hash = (53 * hash) + getFee();
        hash = (37 * hash) + REWARD_FIELD_NUMBER;
        hash = (53 * hash) + getReward();
        hash = (37 * hash) + STATUS_FIELD_NUMBER;
        hash = (53 * hash) + getStatus();
        // Folds in the inherited unknownFields set last.
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so a bare Builder suffices; any other instance
        // is copied in through mergeFrom(AgoraGameInfo).
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            GeneratedMessageV3.BuilderParent parent) {
        // Builder attached to a parent builder, which onChanged notifies when this one changes.
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Mutable counterpart holding the same six fields with the same String-or-ByteString handling;
     * setters return this so calls can be chained, and build or buildPartial snapshot the values
     * into a new message.
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            AgoraGameInfoOrBuilder {
        private Object roomId_ = "";

        private int gameId_;

        private Object gameKey_ = "";

        private int fee_;

        private int reward_;

        private int status_;

        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_AgoraGameInfo_descriptor;
        }

        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
            }
        }

        /**
         * Resets every field to its default and leaves the builder reusable.
         */
        @Override
        public Builder clear() {
            super.clear();
            roomId_ = "";
            gameId_ = 0;
            gameKey_ = "";
            fee_ = 0;
            reward_ = 0;
            status_ = 0;
            return this;
        }

        @Override
        public AgoraGameInfo getDefaultInstanceForType() {
            return AgoraGameInfo.getDefaultInstance();
        }

        @Override
        public AgoraGameInfo build() {
            // isInitialized always returns true, so build never throws here and returns the same
            // as buildPartial.
            AgoraGameInfo result = buildPartial();
            if (!result.isInitialized()) {
                throw com.google.protobuf.AbstractMessage.Builder
                        .newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public AgoraGameInfo buildPartial() {
            // Copies the string fields by reference in whichever form they are held; String and
            // ByteString are immutable, so later setter calls on this builder do not touch result.
            AgoraGameInfo result = new AgoraGameInfo(this);
            result.roomId_ = roomId_;
            result.gameId_ = gameId_;
            result.gameKey_ = gameKey_;
            result.fee_ = fee_;
            result.reward_ = reward_;
            result.status_ = status_;
            // onBuilt marks the builder clean, so the next onChanged notifies the parent again.
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            return (Builder) super.clone();
        }

        @Override
        public Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return (Builder) super.setField(field, value);
        }

        @Override
        public Builder clearField(
                Descriptors.FieldDescriptor field) {
            return (Builder) super.clearField(field);
        }

        @Override
        public Builder clearOneof(
                Descriptors.OneofDescriptor oneof) {
            return (Builder) super.clearOneof(oneof);
        }

        @Override
        public Builder setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index, Object value) {
            return (Builder) super.setRepeatedField(field, index, value);
        }

        @Override
        public Builder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return (Builder) super.addRepeatedField(field, value);
        }

        @Override
        public Builder mergeFrom(Message other) {
            // Messages of this exact class take the typed path below; any other Message is merged
            // field by field through reflection by the superclass.
            if (other instanceof AgoraGameInfo) {
                return mergeFrom((AgoraGameInfo) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(AgoraGameInfo other) {
            // Merging the default instance would change nothing, so it returns early without
            // calling onChanged.
            if (other == AgoraGameInfo.getDefaultInstance()) return this;
            // Only non-default values overwrite, so a merge can never clear a field: with fee 3
            // here and fee 0 in other, fee stays 3, while other with fee 7 makes it 7.
            if (!other.getRoomId().isEmpty()) {
                // Copies the raw stored form, so no decoding or re-encoding happens.
                roomId_ = other.roomId_;
                onChanged();
            }
            if (other.getGameId() != 0) {
                setGameId(other.getGameId());
            }
            if (!other.getGameKey().isEmpty()) {
                gameKey_ = other.gameKey_;
                onChanged();
            }
            if (other.getFee() != 0) {
                setFee(other.getFee());
            }
            if (other.getReward() != 0) {
                setReward(other.getReward());
            }
            if (other.getStatus() != 0) {
                setStatus(other.getStatus());
            }
            this.onChanged();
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
            // Parses into a separate message, then merges; merging in finally means fields read
            // before a parse error still land in this builder before the exception propagates.
            AgoraGameInfo parsedMessage = null;
            try {
                parsedMessage = (AgoraGameInfo)
                        AgoraGameInfo.PARSER.parsePartialFrom(input,
                                extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (AgoraGameInfo) e.getUnfinishedMessage();
                // unwrapIOException rethrows the underlying IOException when the failure came from
                // the stream rather than from bad data.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Mirrors the message getter: decodes a stored ByteString once and caches the String.
         */
        @Override
        public String getRoomId() {
            Object ref = roomId_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                roomId_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        public Builder setRoomId(
                String value) {
            // Null is rejected with NullPointerException; clearRoomId or an empty string unsets
            // the field instead.
            Objects.requireNonNull(value);

            roomId_ = value;
            onChanged();
            return this;
        }

        @Override
        public ByteString
        getRoomIdBytes() {
            Object ref = roomId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                roomId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public Builder setRoomIdBytes(
                ByteString value) {
            Objects.requireNonNull(value);
            // Throws IllegalArgumentException if value is not valid UTF-8, keeping the guarantee
            // that parsing gives.
            checkByteStringIsUtf8(value);

            roomId_ = value;
            onChanged();
            return this;
        }

        public Builder clearRoomId() {

            // Restores the default empty string, which writeTo then leaves out.
            roomId_ = getDefaultInstance().getRoomId();
            onChanged();
            return this;
        }

        @Override
        public int getGameId() {
            return gameId_;
        }

        /**
         * Any int is accepted, including 0, which then counts as unset and is left out of the
         * encoded output.
         */
        public Builder setGameId(int value) {

            gameId_ = value;
            onChanged();
            return this;
        }

        public Builder clearGameId() {

            gameId_ = 0;
            onChanged();
            return this;
        }

        @Override
        public String getGameKey() {
            Object ref = gameKey_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                gameKey_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        public Builder setGameKey(
                String value) {
            // Null is rejected as in setRoomId; use clearGameKey to unset.
            Objects.requireNonNull(value);

            gameKey_ = value;
            onChanged();
            return this;
        }

        @Override
        public ByteString
        getGameKeyBytes() {
            Object ref = gameKey_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                gameKey_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public Builder setGameKeyBytes(
                ByteString value) {
            Objects.requireNonNull(value);
            // Same UTF-8 check as setRoomIdBytes.
            checkByteStringIsUtf8(value);

            gameKey_ = value;
            onChanged();
            return this;
        }

        public Builder clearGameKey() {

            gameKey_ = getDefaultInstance().getGameKey();
            onChanged();
            return this;
        }

        @Override
        public int getFee() {
            return fee_;
        }

        public Builder setFee(int value) {

            fee_ = value;
            onChanged();
            return this;
        }

        public Builder clearFee() {

            fee_ = 0;
            onChanged();
            return this;
        }

        @Override
        public int getReward() {
            return reward_;
        }

        public Builder setReward(int value) {

            reward_ = value;
            onChanged();
            return this;
        }

        public Builder clearReward() {

            reward_ = 0;
            onChanged();
            return this;
        }

        @Override
        public int getStatus() {
            return status_;
        }

        /**
         * No range is checked; any int, negative included, is stored and later encoded.
         */
        public Builder setStatus(int value) {

            status_ = value;
            onChanged();
            return this;
        }

        public Builder clearStatus() {

            status_ = 0;
            onChanged();
            return this;
        }

        /**
         * Ignores the given set and leaves the builder unchanged, matching the message side, which
         * never keeps unknown fields.
         */
        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            return this;
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Also discards the given set, so merged unknown fields never reach a built message.
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_AgoraGameInfo_descriptor;
        }

        @Override
        protected
        GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            // Uses the same accessor table as the message, so reflection on either side sees the
            // same six fields.
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_AgoraGameInfo_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            AgoraGameInfo.class, Builder.class);
        }
    }
}
