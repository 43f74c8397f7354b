/*
 * Holds one immutable message of four proto3 scalar fields and moves it to and from the protobuf
 * wire format: a UTF-8 url string (field 1) and three int32 values schedule, bloodTank and level
 * (fields 2–4). Bytes enter through PARSER, which runs the stream constructor, and every static
 * parseFrom overload delegates to it. Builder collects values, and buildPartial copies them into a
 * new instance; toBuilder and newBuilder go the other way. A field at its default is not written,
 * so an empty string or zero reads back the same as an absent field. Unknown fields are skipped on
 * input and not kept.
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

public final class WheelGiftBox extends GeneratedMessageV3 implements WheelGiftBoxOrBuilder {
    /**
     * Wire field numbers. Each tag the parser matches is the field number shifted left three bits
     * plus the wire type, e.g. level is 4<<3|0 = 32.
     */
    public static final int BLOODTANK_FIELD_NUMBER = 3;
    public static final int LEVEL_FIELD_NUMBER = 4;
    public static final int SCHEDULE_FIELD_NUMBER = 2;
    public static final int URL_FIELD_NUMBER = 1;
    private static final long serialVersionUID = 0;
    /**
     * Shared all-defaults instance with an empty url and three zeros; toBuilder and
     * Builder.mergeFrom compare against it by identity.
     */
    private static final WheelGiftBox DEFAULT_INSTANCE = new WheelGiftBox();
    /**
     * Parses by running the stream constructor; parseFrom and parseDelimitedFrom all route through
     * this object.
     */
    private static final Parser<WheelGiftBox> PARSER = new com.google.protobuf.AbstractParser<WheelGiftBox>() {
        public WheelGiftBox parsePartialFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new WheelGiftBox(input, extensionRegistry);
        }
    };
    private int bloodTank;
    private int level;
    /**
     * -1 means not yet checked and 1 means initialized; it is only ever set to 1, since the
     * message has no required fields.
     */
    private byte memoizedIsInitialized = -1;
    private int schedule;
    /**
     * Holds either a String or a ByteString. The getters convert on demand and cache the other
     * form, and volatile makes that swap visible to other threads.
     */
    private volatile Object url;

    /**
     * Used by buildPartial, which then assigns the four fields itself.
     */
    private WheelGiftBox(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    private WheelGiftBox() {
        this.url = "";
        this.schedule = 0;
        this.bloodTank = 0;
        this.level = 0;
    }

    /**
     * Always returns the empty set, so unknown fields met by the parser are never exposed.
     */
    public final UnknownFieldSet getUnknownFields() {
        return UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Reads tags until tag 0 marks the end of input, and a field seen twice keeps its last value.
     * Tags 10, 16, 24 and 32 are fields 1–4; url has wire type 2 (length-delimited) and the others
     * wire type 0 (varint), e.g. 16 = 2<<3|0.
     */
    private WheelGiftBox(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        boolean done = false;
        while (!done) {
            try {
                try {
                    int tag = input.readTag();
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 10) {
                        // readStringRequireUtf8 throws InvalidProtocolBufferException on malformed
                        // UTF-8, which reaches the catch below together with the fields read so
                        // far.
                        this.url = input.readStringRequireUtf8();
                    } else if (tag == 16) {
                        this.schedule = input.readInt32();
                    } else if (tag == 24) {
                        this.bloodTank = input.readInt32();
                    } else if (tag != 32) {
                        // stop at a tag that cannot be skipped
                        if (!input.skipField(tag)) {
                            // skipField returns false on an end-group tag, which ends this
                            // message.
                            done = true;
                        }
                    } else {
                        // Only tag 32 reaches here, because the branch above takes every other
                        // tag.
                        this.level = input.readInt32();
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The partly filled message goes along with the exception.
                    // Builder.mergeFrom reads it back to keep the fields parsed so far.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e2) {
                    // Wraps plain I/O failures so callers see one exception type that still
                    // carries the partial message.
                    throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                }
            } catch (Throwable th) {
                // Runs on the failure path too, so the instance is finished the same way before
                // the exception leaves.
                makeExtensionsImmutable();
                throw th;
            }
        }
        makeExtensionsImmutable();
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_WheelGiftBox_descriptor;
    }

    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_WheelGiftBox_fieldAccessorTable.ensureFieldAccessorsInitialized(WheelGiftBox.class, Builder.class);
    }

    /**
     * Returns the String form, decoding a ByteString only once and caching the result in url; e.g.
     * a value set through setUrlBytes is decoded on the first call only.
     */
    public String getUrl() {
        Object ref = this.url;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
        this.url = s;
        return s;
    }

    /**
     * Mirror of getUrl: encodes a String to UTF-8 once and caches the ByteString. writeTo and
     * getSerializedSize call it for their emptiness check.
     */
    public com.google.protobuf.ByteString getUrlBytes() {
        Object ref = this.url;
        if (!(ref instanceof String)) {
            return (com.google.protobuf.ByteString) ref;
        }
        com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        this.url = b;
        return b;
    }

    public int getSchedule() {
        return this.schedule;
    }

    public int getBloodTank() {
        return this.bloodTank;
    }

    public int getLevel() {
        return this.level;
    }

    /**
     * Always true: memoizedIsInitialized starts at -1, this method sets it to 1, and nothing here
     * sets it to 0.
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

    /**
     * Writes fields in number order and skips each one at its default, so a message with every
     * field at its default writes zero bytes. It must match getSerializedSize field for field.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if (!getUrlBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 1, this.url);
        }
        int schedule = this.schedule;
        if (schedule != 0) {
            output.writeInt32(2, schedule);
        }
        int bloodTank = this.bloodTank;
        if (bloodTank != 0) {
            output.writeInt32(3, bloodTank);
        }
        int level = this.level;
        if (level != 0) {
            output.writeInt32(4, level);
        }
    }

    /**
     * Caches the result in memoizedSize, where -1 means not computed yet; caching holds because
     * fields never change after construction. Example: with only level = 1 set, one tag byte plus
     * one value byte gives 2. A negative int32 takes a ten-byte varint, so level = -1 gives 11.
     */
    public int getSerializedSize() {
        int memoized = this.memoizedSize;
        if (memoized != -1) {
            return memoized;
        }
        int size = 0;
        if (!getUrlBytes().isEmpty()) {
            size = 0 + GeneratedMessageV3.computeStringSize(1, this.url);
        }
        int schedule = this.schedule;
        if (schedule != 0) {
            size += CodedOutputStream.computeInt32Size(2, schedule);
        }
        int bloodTank = this.bloodTank;
        if (bloodTank != 0) {
            size += CodedOutputStream.computeInt32Size(3, bloodTank);
        }
        int level = this.level;
        if (level != 0) {
            size += CodedOutputStream.computeInt32Size(4, level);
        }
        this.memoizedSize = size;
        return size;
    }

    /**
     * Compares the four field values; an object of another class is left to the base class
     * comparison.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof WheelGiftBox)) {
            return super.equals(obj);
        }
        WheelGiftBox other = (WheelGiftBox) obj;
        return ((getUrl().equals(other.getUrl()) && getSchedule() == other.getSchedule()) && getBloodTank() == other.getBloodTank()) && getLevel() == other.getLevel();
    }

    /**
     * Caches the result in memoizedHashCode with 0 meaning not computed, so a hash that works out
     * to 0 is recomputed on every call. It mixes in the descriptor, then each field number and
     * value with the multipliers 37 and 53, and finally the unknown field set times 29.
     */
    public int hashCode() {
        int i = this.memoizedHashCode;
        if (i != 0) {
            return i;
        }
        int hash = ((((((((((779 + getDescriptorForType().hashCode()) * 37) + 1) * 53) + getUrl().hashCode()) * 37) + 2) * 53) + getSchedule()) * 37) + 3;
        int hash2 = (((((((hash * 53) + getBloodTank()) * 37) + 4) * 53) + getLevel()) * 29) + this.unknownFields.hashCode();
        this.memoizedHashCode = hash2;
        return hash2;
    }

    public static WheelGiftBox parseFrom(com.google.protobuf.ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static WheelGiftBox parseFrom(com.google.protobuf.ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static WheelGiftBox parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static WheelGiftBox parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * The stream overloads go through parseWithIOException, which reports plain I/O failures as
     * IOException rather than InvalidProtocolBufferException.
     */
    public static WheelGiftBox parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static WheelGiftBox parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first, then exactly that many bytes as one message.
     */
    public static WheelGiftBox parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static WheelGiftBox parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static WheelGiftBox parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static WheelGiftBox parseFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Starts from an empty builder and copies in only the prototype's non-default fields.
     */
    public static Builder newBuilder(WheelGiftBox prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * The default instance has nothing to copy, so this skips the merge and returns a fresh empty
     * builder.
     */
    public Builder toBuilder() {
        if (this == DEFAULT_INSTANCE) {
            return new Builder();
        }
        return new Builder().mergeFrom(this);
    }


    /**
     * Creates a builder tied to a parent builder, which onChanged notifies when this builder is
     * modified.
     */
    protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new Builder(parent);
    }

    public static WheelGiftBox getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<WheelGiftBox> parser() {
        return PARSER;
    }

    public Parser<WheelGiftBox> getParserForType() {
        return PARSER;
    }

    public WheelGiftBox getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Mutable counterpart of the message: each setter stores a value and calls onChanged, and
     * build or buildPartial turns the current values into a new immutable WheelGiftBox.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements WheelGiftBoxOrBuilder {
        private int bloodTank;
        private int level;
        private int schedule;
        /**
         * Uses the same String-or-ByteString scheme as the message's url field, without volatile.
         */
        private Object url;

        public static final Descriptors.Descriptor getDescriptor() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_WheelGiftBox_descriptor;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_WheelGiftBox_fieldAccessorTable.ensureFieldAccessorsInitialized(WheelGiftBox.class, Builder.class);
        }

        private Builder() {
            this.url = "";
            maybeForceBuilderInitialization();
        }

        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.url = "";
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            boolean z = GeneratedMessageV3.alwaysUseFieldBuilders;
        }

        /**
         * Resets all four fields to their defaults after the base class clears its own state.
         */
        public Builder clear() {
            super.clear();
            this.url = "";
            this.schedule = 0;
            this.bloodTank = 0;
            this.level = 0;
            return this;
        }



        public Descriptors.Descriptor getDescriptorForType() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_WheelGiftBox_descriptor;
        }

        public WheelGiftBox getDefaultInstanceForType() {
            return WheelGiftBox.getDefaultInstance();
        }


        /**
         * isInitialized is always true for this message, so the exception branch is not reached.
         */
        public WheelGiftBox build() {
            WheelGiftBox result = buildPartial();
            if (result.isInitialized()) {
                return result;
            }
            throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
        }

        /**
         * Copies the fields across. url shares its String or ByteString reference, and both are
         * immutable, so later builder changes do not reach the built message.
         */
        public WheelGiftBox buildPartial() {
            WheelGiftBox result = new WheelGiftBox(this);
            result.url = this.url;
            result.schedule = this.schedule;
            result.bloodTank = this.bloodTank;
            result.level = this.level;
            onBuilt();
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
         * A WheelGiftBox takes the typed merge below; any other message goes through the base
         * class's descriptor-based merge.
         */
        public Builder mergeFrom(Message other) {
            if (other instanceof WheelGiftBox) {
                return mergeFrom((WheelGiftBox) other);
            }
            super.mergeFrom(other);
            return this;
        }

        /**
         * Copies only fields that differ from their defaults, so a zero or empty value in other
         * never clears a value here. Example: with this level = 5, other level = 0 leaves 5, while
         * other level = 7 makes it 7.
         */
        public Builder mergeFrom(WheelGiftBox other) {
            if (other == WheelGiftBox.getDefaultInstance()) {
                return this;
            }
            if (!other.getUrl().isEmpty()) {
                this.url = other.url;
                onChanged();
            }
            if (other.getSchedule() != 0) {
                setSchedule(other.getSchedule());
            }
            if (other.getBloodTank() != 0) {
                setBloodTank(other.getBloodTank());
            }
            if (other.getLevel() != 0) {
                setLevel(other.getLevel());
            }
            onChanged();
            return this;
        }

        public final boolean isInitialized() {
            return true;
        }

        /**
         * Parses a whole message first and merges it only at the end. If parsing fails, the fields
         * read before the failure are merged from the exception's partial message.
         * unwrapIOException then rethrows the underlying IOException when that was the cause.
         */
        public Builder mergeFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            WheelGiftBox parsedMessage = null;
            WheelGiftBox parsedMessage2;
            try {
                try {
                    parsedMessage2 = (WheelGiftBox) WheelGiftBox.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (WheelGiftBox) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                }
            } catch (Throwable th) {
                // keep what was parsed before the failure
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
                throw th;
            }
            if (parsedMessage2 != null) {
                mergeFrom(parsedMessage2);
            }
            return this;
        }



        public String getUrl() {
            Object ref = this.url;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
            this.url = s;
            return s;
        }

        public com.google.protobuf.ByteString getUrlBytes() {
            Object ref = this.url;
            if (!(ref instanceof String)) {
                return (com.google.protobuf.ByteString) ref;
            }
            com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            this.url = b;
            return b;
        }

        /**
         * Rejects null with NullPointerException. An empty string is the default value, and
         * writeTo leaves it out.
         */
        public Builder setUrl(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.url = value;
            onChanged();
            return this;
        }

        /**
         * The default url is the empty string.
         */
        public Builder clearUrl() {
            this.url = WheelGiftBox.getDefaultInstance().getUrl();
            onChanged();
            return this;
        }

        /**
         * checkByteStringIsUtf8 throws IllegalArgumentException for bytes that are not valid
         * UTF-8, before any state changes.
         */
        public Builder setUrlBytes(com.google.protobuf.ByteString value) {
            if (value != null) {
                com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
                this.url = value;
                onChanged();
                return this;
            }
            throw new NullPointerException();
        }

        public int getSchedule() {
            return this.schedule;
        }

        /**
         * Any int is accepted, including zero, which is the default and is not serialized.
         */
        public Builder setSchedule(int value) {
            this.schedule = value;
            onChanged();
            return this;
        }

        public Builder clearSchedule() {
            this.schedule = 0;
            onChanged();
            return this;
        }

        public int getBloodTank() {
            return this.bloodTank;
        }

        public Builder setBloodTank(int value) {
            this.bloodTank = value;
            onChanged();
            return this;
        }

        public Builder clearBloodTank() {
            this.bloodTank = 0;
            onChanged();
            return this;
        }

        public int getLevel() {
            return this.level;
        }

        public Builder setLevel(int value) {
            this.level = value;
            onChanged();
            return this;
        }

        public Builder clearLevel() {
            this.level = 0;
            onChanged();
            return this;
        }


        /**
         * Returns without storing anything, so unknown fields offered to this builder are
         * discarded.
         */
        public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return this;
        }

        public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return this;
        }
    }

}
