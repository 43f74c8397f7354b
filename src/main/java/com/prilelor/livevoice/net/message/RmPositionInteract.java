package com.prilelor.livevoice.net.message;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.b0;
import com.google.protobuf.c0;
import com.google.protobuf.g0;
import com.google.protobuf.n0;
import com.google.protobuf.o;
import com.google.protobuf.s;

import java.io.IOException;
import java.io.InputStream;

/**
 * Protobuf message with a seat position, the position it interacts with and a URL.
 */
public final class RmPositionInteract extends s implements RmPositionInteractOrBuilder {
    /**
     * Field numbers fix the wire tags the parsing constructor matches: tag = number * 8 + wire
     * type. Renumbering breaks messages already encoded.
     */
    public static final int INTERACTPOSITION_FIELD_NUMBER = 2;
    public static final int POSITION_FIELD_NUMBER = 1;
    public static final int URL_FIELD_NUMBER = 3;
    private static final long serialVersionUID = 0;
    /**
     * Shared all-default instance. newBuilder, toBuilder_2 and Builder.mergeFrom compare against
     * it by identity.
     */
    private static final RmPositionInteract DEFAULT_INSTANCE = new RmPositionInteract();
    /**
     * One parser shared by every static parse method and by Builder.mergeFrom_14. It builds
     * through the wire-reading constructor.
     */
    private static final g0<RmPositionInteract> PARSER = new com.google.protobuf.c_2<RmPositionInteract>() {
        @Override
        public RmPositionInteract parsePartialFrom(com.google.protobuf.h_2 input, o extensionRegistry) throws InvalidProtocolBufferException {
            return new RmPositionInteract(input, extensionRegistry);
        }
    };
    /**
     * isInitialized cache: -1 not yet computed, 0 false, 1 true.
     */
    private byte memoizedIsInitialized;
    private int interactPosition_;
    private int position_;
    /**
     * Holds either a String or its encoded bytes. getUrl and getUrlBytes swap in whichever form
     * was last asked for, and volatile lets other threads see the swapped value.
     */
    private volatile Object url_;

    private RmPositionInteract(s.b_2<?> builder) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
    }

    /**
     * Defaults are zero positions and an empty URL, the same values writeTo leaves out.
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

    public static final Descriptors.b_2 getDescriptor() {
        return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_RmPositionInteract_descriptor;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder_2();
    }

    public static Builder newBuilder(RmPositionInteract prototype) {
        // Starts from an empty Builder, then copies only the prototype's non-default fields.
        return DEFAULT_INSTANCE.toBuilder_2().mergeFrom(prototype);
    }

    public static RmPositionInteract parseDelimitedFrom(InputStream input) throws IOException {
        return s.parseDelimitedWithIOException(PARSER, input);
    }

    public static RmPositionInteract parseDelimitedFrom(InputStream input, o extensionRegistry) throws IOException {
        return s.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static RmPositionInteract parseFrom(com.google.protobuf.g_2 data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static RmPositionInteract parseFrom(com.google.protobuf.g_2 data, o extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static RmPositionInteract parseFrom(com.google.protobuf.h_2 input) throws IOException {
        return s.parseWithIOException(PARSER, input);
    }

    public static RmPositionInteract parseFrom(com.google.protobuf.h_2 input, o extensionRegistry) throws IOException {
        return s.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static RmPositionInteract parseFrom(InputStream input) throws IOException {
        return s.parseWithIOException(PARSER, input);
    }

    public static RmPositionInteract parseFrom(InputStream input, o extensionRegistry) throws IOException {
        return s.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static RmPositionInteract parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static RmPositionInteract parseFrom(byte[] data, o extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static g0<RmPositionInteract> parser() {
        return PARSER;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RmPositionInteract)) {
            // Objects of another type fall back to the superclass comparison.
            return super.equals(obj);
        }
        RmPositionInteract other = (RmPositionInteract) obj;
        // Only the three fields are compared, so two messages with equal fields are equal.
        return ((getPosition() == other.getPosition()) && getInteractPosition() == other.getInteractPosition()) && getUrl().equals(other.getUrl());
    }

    @Override
    public int getInteractPosition() {
        return this.interactPosition_;
    }

    @Override
    public g0<RmPositionInteract> getParserForType() {
        return PARSER;
    }

    @Override
    public int getPosition() {
        return this.position_;
    }

    @Override
    public int getSerializedSize() {
        // -1 means not computed yet. The result is cached because the fields never change after
        // building.
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        int total = 0;
        int position = this.position_;
        // Zero values take no bytes, matching writeTo. An all-default message has size 0.
        if (position != 0) {
            total = 0 + CodedOutputStream.v(1, position);
        }
        int interactPosition = this.interactPosition_;
        if (interactPosition != 0) {
            total += CodedOutputStream.v(2, interactPosition);
        }
        // Checking emptiness through getUrlBytes may convert url_ to bytes as a side effect.
        if (!getUrlBytes().isEmpty()) {
            total += s.computeStringSize(3, this.url_);
        }
        this.memoizedSize = total;
        return total;
    }

    @Override
    public final n0 getUnknownFields() {
        return n0.c();
    }

    @Override
    public String getUrl() {
        Object ref = this.url_;
        if (ref instanceof String) {
            return (String) ref;
        }
        // Bytes are decoded once, and the String replaces them so later calls skip decoding.
        String decoded = ((com.google.protobuf.g_2) ref).w();
        this.url_ = decoded;
        return decoded;
    }

    @Override
    public com.google.protobuf.g_2 getUrlBytes() {
        Object ref = this.url_;
        if (!(ref instanceof String)) {
            return (com.google.protobuf.g_2) ref;
        }
        // Encoded once and kept, so getSerializedSize and writeTo reuse the same bytes.
        com.google.protobuf.g_2 bytes = com.google.protobuf.g_2.i((String) ref);
        this.url_ = bytes;
        return bytes;
    }

    @Override
    public int hashCode() {
        int cached = this.memoizedHashCode;
        // 0 means not cached. A hash that really is 0 is recomputed on every call.
        if (cached != 0) {
            return cached;
        }
        // Each field mixes in its number (1, 2, 3) times 37 and then its value times 53. Swapping
        // the position and interactPosition values therefore changes the hash.
        int hashCode = ((((((((779 + getDescriptorForType().hashCode()) * 37) + 1) * 53) + getPosition()) * 37) + 2) * 53) + getInteractPosition();
        int result = (((((hashCode * 37) + 3) * 53) + getUrl().hashCode()) * 29) + this.unknownFields.hashCode();
        this.memoizedHashCode = result;
        return result;
    }

    @Override
    protected s.f_2 internalGetFieldAccessorTable() {
        return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_RmPositionInteract_fieldAccessorTable.e(RmPositionInteract.class, Builder.class);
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
        // There are no required fields, so the check always ends up true.
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    protected Builder newBuilderForType(s.c_2 builderParent) {
        return new Builder(builderParent);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    public Builder toBuilder_2() {
        // The default instance yields a fresh Builder directly, without a merge.
        return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public c0 getDefaultInstanceForType_2() {
        return getDefaultInstanceForType();
    }

    @Override
    public RmPositionInteract getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields are written in number order and skipped on the same conditions getSerializedSize
        // uses. The two must stay in step or the cached size will not match the bytes written.
        int position = this.position_;
        if (position != 0) {
            output.w0(1, position);
        }
        int interactPosition = this.interactPosition_;
        if (interactPosition != 0) {
            output.w0(2, interactPosition);
        }
        if (!getUrlBytes().isEmpty()) {
            s.writeString(output, 3, this.url_);
        }
    }

    /**
     * Mutable counterpart of the message. Its fields are copied into a new message by
     * buildPartial.
     */
    public static final class Builder extends s.b_2<Builder> implements RmPositionInteractOrBuilder {
        private int interactPosition_;
        private int position_;
        private Object url_;

        public static final Descriptors.b_2 getDescriptor() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_RmPositionInteract_descriptor;
        }

        private void maybeForceBuilderInitialization() {
            boolean alwaysUseFieldBuilders = s.alwaysUseFieldBuilders;
        }

        @Override
        public Builder addRepeatedField(Descriptors.f_2 field, Object value) {
            return super.addRepeatedField(field, value);
        }

        @Override
        public RmPositionInteract build() {
            // isInitialized on the message always returns true here, so build never reaches the
            // throw.
            RmPositionInteract result = buildPartial();
            if (result.isInitialized()) {
                return result;
            }
            throw com.google.protobuf.a.a_2.newUninitializedMessageException(result);
        }

        @Override
        public RmPositionInteract buildPartial() {
            RmPositionInteract result = new RmPositionInteract(this);
            result.position_ = this.position_;
            result.interactPosition_ = this.interactPosition_;
            // url_ is copied in whichever form it is held. Both getters accept either a String or
            // bytes.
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
            // Resets to the default instance's URL, the empty string.
            this.url_ = RmPositionInteract.getDefaultInstance().getUrl();
            onChanged();
            return this;
        }

        @Override
        public Descriptors.b_2 getDescriptorForType() {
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
                // Decoded once and cached, as in the message.
                String decoded = ((com.google.protobuf.g_2) ref).w();
                this.url_ = decoded;
                return decoded;
            }
            return (String) ref;
        }

        @Override
        public com.google.protobuf.g_2 getUrlBytes() {
            Object ref = this.url_;
            if (!(ref instanceof String)) {
                return (com.google.protobuf.g_2) ref;
            }
            com.google.protobuf.g_2 bytes = com.google.protobuf.g_2.i((String) ref);
            this.url_ = bytes;
            return bytes;
        }

        @Override
        protected s.f_2 internalGetFieldAccessorTable() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_RmPositionInteract_fieldAccessorTable.e(RmPositionInteract.class, Builder.class);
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

        /**
         * null is rejected. An empty string is allowed and is left off the wire.
         */
        public Builder setUrl(String value) {
            if (value != null) {
                this.url_ = value;
                onChanged();
                return this;
            }
            throw new NullPointerException();
        }

        public Builder setUrlBytes(com.google.protobuf.g_2 value) {
            if (value != null) {
                // The bytes must be valid UTF-8 so getUrl can decode them later. The check runs
                // before the field is replaced.
                com.google.protobuf.b_2.checkByteStringIsUtf8(value);
                this.url_ = value;
                onChanged();
                return this;
            }
            throw new NullPointerException();
        }

        @Override
        public com.google.protobuf.b_2.a clone_2() {
            return clone_4();
        }

        @Override
        public c0 getDefaultInstanceForType_2() {
            return getDefaultInstanceForType();
        }

        @Override
        public b0.a setRepeatedField(Descriptors.f_2 field, int index, Object value) {
            return setRepeatedField_2(field, index, value);
        }

        private Builder() {
            // url_ must start non-null, because getUrl and getUrlBytes cast it without a null
            // check.
            this.url_ = "";
            maybeForceBuilderInitialization();
        }

        @Override
        public b0.a clear() {
            return clear_3();
        }

        @Override
        public Builder clearField(Descriptors.f_2 field) {
            return super.clearField(field);
        }

        @Override
        public b0.a clearOneof(Descriptors.j_2 oneof) {
            return clearOneof_2(oneof);
        }

        @Override
        public Builder clearOneof_2(Descriptors.j_2 oneof) {
            return super.clearOneof_2(oneof);
        }

        @Override
        public b0.a clone() {
            return clone_4();
        }

        @Override
        public c0.a clone_3() {
            return clone_4();
        }

        @Override
        public Builder clone_4() {
            return super.clone_4();
        }

        @Override
        public RmPositionInteract getDefaultInstanceForType() {
            return RmPositionInteract.getDefaultInstance();
        }

        @Override
        public com.google.protobuf.b_2.a mergeFrom_4(com.google.protobuf.h_2 input, o extensionRegistry) throws IOException {
            return mergeFrom_14(input, extensionRegistry);
        }

        @Override
        public b0.a mergeUnknownFields(n0 unknownFields) {
            return mergeUnknownFields_2(unknownFields);
        }

        @Override
        public Builder setField(Descriptors.f_2 field, Object value) {
            return super.setField(field, value);
        }

        @Override
        public Builder setRepeatedField_2(Descriptors.f_2 field, int index, Object value) {
            return super.setRepeatedField_2(field, index, value);
        }

        @Override
        public c0.a clear_2() {
            return clear_3();
        }

        @Override
        public final Builder setUnknownFields(n0 unknownFields) {
            // The argument is dropped; unknown fields are not kept on this builder.
            return this;
        }

        private Builder(s.c_2 parent) {
            super(parent);
            this.url_ = "";
            maybeForceBuilderInitialization();
        }

        @Override
        public Builder clear_3() {
            // Resets to the same defaults as the message's no-argument constructor.
            super.clear_3();
            this.position_ = 0;
            this.interactPosition_ = 0;
            this.url_ = "";
            return this;
        }

        @Override
        public Builder mergeFrom(b0 other) {
            // Same-type messages take the typed field-by-field path. Anything else goes through
            // the superclass merge.
            if (other instanceof RmPositionInteract) {
                return mergeFrom((RmPositionInteract) other);
            }
            super.mergeFrom(other);
            return this;
        }

        @Override
        public final Builder mergeUnknownFields_2(n0 unknownFields) {
            return this;
        }

        public Builder mergeFrom(RmPositionInteract other) {
            // Merging the default instance changes nothing.
            if (other == RmPositionInteract.getDefaultInstance()) {
                return this;
            }
            // Only non-zero or non-empty fields overwrite. A zero in other cannot clear a value
            // already set here.
            if (other.getPosition() != 0) {
                setPosition(other.getPosition());
            }
            if (other.getInteractPosition() != 0) {
                setInteractPosition(other.getInteractPosition());
            }
            if (!other.getUrl().isEmpty()) {
                // Takes other's stored form directly, so no decode or re-encode happens.
                this.url_ = other.url_;
                onChanged();
            }
            onChanged();
            return this;
        }

        @Override
        public b0.a mergeFrom(com.google.protobuf.h_2 input, o extensionRegistry) throws IOException {
            return mergeFrom_14(input, extensionRegistry);
        }

        @Override
        public Builder mergeFrom_14(com.google.protobuf.h_2 input, o extensionRegistry) throws IOException {
            // On a parse error, the partial message carried by the exception is still merged in
            // the finally block before the exception leaves. Fields read before the error are
            // kept.
            RmPositionInteract parsedMessage = null;
            try {
                try {
                    parsedMessage = (RmPositionInteract) RmPositionInteract.PARSER.parsePartialFrom(input, extensionRegistry);
                    return this;
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (RmPositionInteract) e.a();
                    throw e.l();
                }
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
        }
    }

    public b0.a toBuilder() {
        return toBuilder_2();
    }

    // Reads the fields from the wire; fields with other tags are skipped.
    private RmPositionInteract(com.google.protobuf.h_2 input, o extensionRegistry) throws InvalidProtocolBufferException {
        this();
        boolean done = false;
        while (!done) {
            try {
                try {
                    // Tag 0 ends the input. Tag 8 = field 1 * 8 + 0 (varint), 16 = 2 * 8 + 0
                    // (varint), 26 = 3 * 8 + 2 (length-delimited). A repeated tag overwrites the
                    // earlier value.
                    int tag = input.F();
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 8) {
                        this.position_ = input.t();
                    } else if (tag == 16) {
                        this.interactPosition_ = input.t();
                    } else if (tag == 26) {
                        // The URL is kept as raw bytes and decoded on the first getUrl.
                        this.url_ = input.E();
                    } else if (!input.J(tag)) {
                        // Unrecognized tags go to the skip call, and a false result stops reading.
                        done = true;
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Attaches this partly filled message so mergeFrom_14 can still merge what was
                    // read.
                    throw e.i(this);
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e).i(this);
                }
            } catch (Throwable t) {
                // Runs on the failure path too, before the exception is rethrown.
                makeExtensionsImmutable();
                throw t;
            }
        }
        makeExtensionsImmutable();
    }
}
