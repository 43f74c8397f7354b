/*
 * Holds two int32 values (field numbers 1 and 2) and a UTF-8 string (field 3), and converts them
 * to and from the protobuf wire format. The message class has no setters. Values are collected in
 * the nested Builder, and buildPartial copies them into a new instance. Every parse path goes
 * through the shared PARSER, which calls the private wire-reading constructor;
 * Builder.mergeFrom(CodedInputStream) uses the same parser and then merges the result. Fields
 * holding their default (0 or the empty string) are neither counted in getSerializedSize nor
 * written by writeTo, so the default instance serializes to zero bytes. The url is held either as
 * a String or as a ByteString, and each getter caches the form it produced.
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

/**
 * Protobuf message with a seat position, the position it interacts with and a URL.
 */
public final class RmPositionInteract extends GeneratedMessageV3 implements RmPositionInteractOrBuilder {
    /**
     * These field numbers match the tags checked in the wire constructor, where tag = fieldNumber
     * << 3 | wireType, so field 2 as a varint (wire type 0) gives 16.
     */
    public static final int INTERACTPOSITION_FIELD_NUMBER = 2;
    public static final int POSITION_FIELD_NUMBER = 1;
    public static final int URL_FIELD_NUMBER = 3;
    private static final long serialVersionUID = 0;
    /**
     * Shared all-default instance. newBuilder, toBuilder and Builder.mergeFrom compare against
     * it by identity.
     */
    private static final RmPositionInteract DEFAULT_INSTANCE = new RmPositionInteract();
    /**
     * One parser shared by every static parse method and by Builder.mergeFrom. It builds
     * through the wire-reading constructor.
     */
    private static final Parser<RmPositionInteract> PARSER = new com.google.protobuf.AbstractParser<RmPositionInteract>() {
        @Override
        public RmPositionInteract parsePartialFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new RmPositionInteract(input, extensionRegistry);
        }
    };
    /**
     * -1 means not yet checked and 1 means initialized; only isInitialized moves it from -1 to 1.
     */
    private byte memoizedIsInitialized;
    private int interactPosition_;
    private int position_;
    /**
     * Holds either a String or a ByteString. Being volatile, a form swapped in by getUrl or
     * getUrlBytes on one thread is seen by other threads.
     */
    private volatile Object url_;

    /**
     * Leaves the fields at Java defaults; buildPartial assigns them right after this call.
     */
    private RmPositionInteract(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
    }

    /**
     * Sets every field to its default. The wire constructor calls this first, so any field absent
     * from the input keeps 0 or "".
     */
    private RmPositionInteract() {
        this.memoizedIsInitialized = (byte) -1;
        this.position_ = 0;
        this.interactPosition_ = 0;
        this.url_ = "";
    }

    public static RmPositionInteract getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_RmPositionInteract_descriptor;
    }

    public static Builder newBuilder() {
        // Because toBuilder sees the default instance here, this returns a fresh Builder without
        // merging anything.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(RmPositionInteract prototype) {
        // Only the prototype's non-default fields are copied, through Builder.mergeFrom.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static RmPositionInteract parseDelimitedFrom(InputStream input) throws IOException {
        // The delimited form reads a varint length prefix before the message bytes.
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static RmPositionInteract parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static RmPositionInteract parseFrom(com.google.protobuf.ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static RmPositionInteract parseFrom(com.google.protobuf.ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static RmPositionInteract parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static RmPositionInteract parseFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static RmPositionInteract parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static RmPositionInteract parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static RmPositionInteract parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static RmPositionInteract parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Parser<RmPositionInteract> parser() {
        return PARSER;
    }

    @Override
    public boolean equals(Object obj) {
        // Identity is checked first so comparing a message with itself skips the field comparison.
        if (obj == this) {
            return true;
        }
        // A different message type falls back to the superclass comparison.
        if (!(obj instanceof RmPositionInteract)) {
            return super.equals(obj);
        }
        RmPositionInteract other = (RmPositionInteract) obj;
        // The url is compared as a decoded String, so a message holding a ByteString equals one
        // holding the same text as a String.
        return ((getPosition() == other.getPosition()) && getInteractPosition() == other.getInteractPosition()) && getUrl().equals(other.getUrl());
    }

    @Override
    public int getInteractPosition() {
        return this.interactPosition_;
    }

    @Override
    public Parser<RmPositionInteract> getParserForType() {
        return PARSER;
    }

    @Override
    public int getPosition() {
        return this.position_;
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize is -1 until the first call. The cached value stays valid because the
        // message's field values cannot change after construction.
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        int total = 0;
        int position = this.position_;
        if (position != 0) {
            // As an example, position 5 costs 2 bytes (one tag byte and one value byte). A
            // negative int32 such as -1 costs 11, since its varint is sign-extended to 10 bytes.
            total = 0 + CodedOutputStream.computeInt32Size(1, position);
        }
        int interactPosition = this.interactPosition_;
        if (interactPosition != 0) {
            total += CodedOutputStream.computeInt32Size(2, interactPosition);
        }
        // getUrlBytes may convert url_ to a ByteString as a side effect. computeStringSize accepts
        // either form.
        if (!getUrlBytes().isEmpty()) {
            total += GeneratedMessageV3.computeStringSize(3, this.url_);
        }
        this.memoizedSize = total;
        return total;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        // Always an empty set, so a message never reports or re-serializes fields it did not
        // recognize.
        return UnknownFieldSet.getDefaultInstance();
    }

    @Override
    public String getUrl() {
        Object ref = this.url_;
        if (ref instanceof String) {
            return (String) ref;
        }
        // The first call on a ByteString decodes it and stores the String, so later calls return
        // it directly.
        String decoded = ((com.google.protobuf.ByteString) ref).toStringUtf8();
        this.url_ = decoded;
        return decoded;
    }

    @Override
    public com.google.protobuf.ByteString getUrlBytes() {
        Object ref = this.url_;
        if (!(ref instanceof String)) {
            return (com.google.protobuf.ByteString) ref;
        }
        // Encodes the String once and caches the bytes, which serialization then reuses.
        com.google.protobuf.ByteString bytes = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        this.url_ = bytes;
        return bytes;
    }

    @Override
    public int hashCode() {
        int cached = this.memoizedHashCode;
        // A hash of 0 counts as not yet computed, so a message whose hash works out to 0
        // recomputes it on every call.
        if (cached != 0) {
            return cached;
        }
        // Each field mixes in its field number (times 37) and then its value (times 53), after a
        // seed taken from the descriptor.
        int hashCode = ((((((((779 + getDescriptorForType().hashCode()) * 37) + 1) * 53) + getPosition()) * 37) + 2) * 53) + getInteractPosition();
        int result = (((((hashCode * 37) + 3) * 53) + getUrl().hashCode()) * 29) + this.unknownFields.hashCode();
        this.memoizedHashCode = result;
        return result;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_RmPositionInteract_fieldAccessorTable.ensureFieldAccessorsInitialized(RmPositionInteract.class, Builder.class);
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        // With no required fields there is nothing to check, so the first call records 1 and every
        // call returns true.
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
        return new Builder(builderParent);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    public Builder toBuilder() {
        // The default instance skips the merge because every one of its fields is already the
        // Builder's default.
        return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }


    @Override
    public RmPositionInteract getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields are written in field-number order and skipped when default, matching exactly what
        // getSerializedSize counted.
        int position = this.position_;
        if (position != 0) {
            output.writeInt32(1, position);
        }
        int interactPosition = this.interactPosition_;
        if (interactPosition != 0) {
            output.writeInt32(2, interactPosition);
        }
        if (!getUrlBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 3, this.url_);
        }
    }

    /**
     * Mutable counterpart of the message with the same three fields. Each setter and clear method
     * calls onChanged so that a parent builder, if any, is notified.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements RmPositionInteractOrBuilder {
        private int interactPosition_;
        private int position_;
        private Object url_;

        public static final Descriptors.Descriptor getDescriptor() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_RmPositionInteract_descriptor;
        }

        private void maybeForceBuilderInitialization() {
            boolean alwaysUseFieldBuilders = GeneratedMessageV3.alwaysUseFieldBuilders;
        }

        @Override
        public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
        }

        @Override
        public RmPositionInteract build() {
            // The message's isInitialized always returns true, so this never throws and behaves
            // like buildPartial.
            RmPositionInteract result = buildPartial();
            if (result.isInitialized()) {
                return result;
            }
            throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
        }

        @Override
        public RmPositionInteract buildPartial() {
            RmPositionInteract result = new RmPositionInteract(this);
            result.position_ = this.position_;
            result.interactPosition_ = this.interactPosition_;
            // The url reference is shared in whichever form it has. Later Builder setters replace
            // the reference rather than changing the object, so a built message is unaffected.
            result.url_ = this.url_;
            onBuilt();
            return result;
        }

        public Builder clearInteractPosition() {
            this.interactPosition_ = 0;
            onChanged();
            return this;
        }

        public Builder clearPosition() {
            this.position_ = 0;
            onChanged();
            return this;
        }

        public Builder clearUrl() {
            // This takes the default instance's url, which is the empty string.
            this.url_ = RmPositionInteract.getDefaultInstance().getUrl();
            onChanged();
            return this;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_RmPositionInteract_descriptor;
        }

        @Override
        public int getInteractPosition() {
            return this.interactPosition_;
        }

        @Override
        public int getPosition() {
            return this.position_;
        }

        @Override
        public String getUrl() {
            Object ref = this.url_;
            if (!(ref instanceof String)) {
                String decoded = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                this.url_ = decoded;
                return decoded;
            }
            return (String) ref;
        }

        @Override
        public com.google.protobuf.ByteString getUrlBytes() {
            Object ref = this.url_;
            if (!(ref instanceof String)) {
                return (com.google.protobuf.ByteString) ref;
            }
            com.google.protobuf.ByteString bytes = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            this.url_ = bytes;
            return bytes;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_RmPositionInteract_fieldAccessorTable.ensureFieldAccessorsInitialized(RmPositionInteract.class, Builder.class);
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        public Builder setInteractPosition(int value) {
            this.interactPosition_ = value;
            onChanged();
            return this;
        }

        public Builder setPosition(int value) {
            this.position_ = value;
            onChanged();
            return this;
        }

        public Builder setUrl(String value) {
            // A String needs no UTF-8 check; null is rejected with NullPointerException.
            if (value != null) {
                this.url_ = value;
                onChanged();
                return this;
            }
            throw new NullPointerException();
        }

        public Builder setUrlBytes(com.google.protobuf.ByteString value) {
            if (value != null) {
                // Rejects bytes that are not valid UTF-8 before storing them, so getUrl can decode
                // them later.
                com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
                this.url_ = value;
                onChanged();
                return this;
            }
            throw new NullPointerException();
        }




        private Builder() {
            // Starts url_ as "" so the url getters never see null.
            this.url_ = "";
            maybeForceBuilderInitialization();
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
        public RmPositionInteract getDefaultInstanceForType() {
            return RmPositionInteract.getDefaultInstance();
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
        public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return this;
        }

        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.url_ = "";
            maybeForceBuilderInitialization();
        }

        @Override
        public Builder clear() {
            // Resets each field to the same default the private message constructor uses.
            super.clear();
            this.position_ = 0;
            this.interactPosition_ = 0;
            this.url_ = "";
            return this;
        }

        @Override
        public Builder mergeFrom(Message other) {
            // Uses the typed field-by-field merge for this message type. Any other message goes
            // through the superclass's descriptor-based merge.
            if (other instanceof RmPositionInteract) {
                return mergeFrom((RmPositionInteract) other);
            }
            super.mergeFrom(other);
            return this;
        }

        @Override
        public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return this;
        }

        public Builder mergeFrom(RmPositionInteract other) {
            // Merging the default instance would change nothing, so it is skipped by identity.
            if (other == RmPositionInteract.getDefaultInstance()) {
                return this;
            }
            // Only non-default values overwrite. For example, with builder position 4 and other
            // position 0, interactPosition 7, position stays 4 and interactPosition becomes 7.
            if (other.getPosition() != 0) {
                setPosition(other.getPosition());
            }
            if (other.getInteractPosition() != 0) {
                setInteractPosition(other.getInteractPosition());
            }
            if (!other.getUrl().isEmpty()) {
                // Copies the raw url_ reference in either form without re-encoding it. The other
                // message already holds valid UTF-8.
                this.url_ = other.url_;
                onChanged();
            }
            onChanged();
            return this;
        }


        @Override
        public Builder mergeFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            RmPositionInteract parsedMessage = null;
            try {
                try {
                    // On success the finally block merges the parsed message into this Builder
                    // before the method returns.
                    parsedMessage = (RmPositionInteract) RmPositionInteract.PARSER.parsePartialFrom(input, extensionRegistry);
                    return this;
                } catch (InvalidProtocolBufferException e) {
                    // On a parse error the partly read message attached by the wire constructor is
                    // kept, so the finally block merges whatever fields were read before the
                    // exception is rethrown.
                    parsedMessage = (RmPositionInteract) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                }
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
        }
    }


    // Reads the fields from the wire; fields with other tags are skipped.
    private RmPositionInteract(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Defaults are set first, so fields missing from the input stay at 0 or "". A repeated tag
        // overwrites the earlier value, so the last one wins.
        this();
        boolean done = false;
        while (!done) {
            try {
                try {
                    // readTag returns 0 at the end of the input, which ends the loop. The tags are
                    // 8 for field 1 varint, 16 for field 2 varint and 26 (3 << 3 | 2) for the
                    // length-delimited field 3.
                    int tag = input.readTag();
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 8) {
                        this.position_ = input.readInt32();
                    } else if (tag == 16) {
                        this.interactPosition_ = input.readInt32();
                    } else if (tag == 26) {
                        // Throws on bytes that are not valid UTF-8, so url_ only ever holds
                        // decodable text.
                        this.url_ = input.readStringRequireUtf8();
                    } else if (!input.skipField(tag)) {
                        done = true;
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Attaches this partly filled message so mergeFrom can still merge what was
                    // read.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    // Plain I/O failures are wrapped so callers always get
                    // InvalidProtocolBufferException with the partial message attached.
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                }
            } catch (Throwable t) {
                // Extensions are made immutable on the failure path too, before the exception
                // propagates.
                makeExtensionsImmutable();
                throw t;
            }
        }
        makeExtensionsImmutable();
    }
}
