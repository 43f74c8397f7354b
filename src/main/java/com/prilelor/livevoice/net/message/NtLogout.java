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
 * Immutable logout message with one int field, reason, at field number 1. Its fields are assigned
 * only while it is built: by the parsing constructor or by Builder.buildPartial.
 */
public final class NtLogout extends
        s implements
        NtLogoutOrBuilder {
    private static final long serialVersionUID = 0L;

    /**
     * Used by buildPartial, which copies reason_ in afterwards.
     */
    private NtLogout(s.b_2<?> builder) {
        super(builder);
    }

    /**
     * Also the first step of the parsing constructor, so a stream without field 1 leaves reason_
     * at 0.
     */
    private NtLogout() {
        reason_ = 0;
    }

    @Override
    public final n0 getUnknownFields() {
        return n0.c();
    }

    /**
     * Reads tags until tag 0, or until input.J returns false. If field 1 appears more than once,
     * each one overwrites reason_, so the last value wins.
     */
    private NtLogout(
            com.google.protobuf.h_2 input,
            o extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.F();
                switch (tag) {
                    // Protobuf never assigns field number 0, so tag 0 ends the loop.
                    case 0:
                        done = true;
                        break;
                    // Tag 8 is field 1 with wire type 0: (1 << 3) | 0 = 8. A field 1 sent with any
                    // other wire type goes to the default branch instead.
                    case 8: {

                        reason_ = input.t();
                        break;
                    }
                    // Every other tag is passed to input.J. A false result stops parsing the same
                    // way tag 0 does.
                    default: {
                        if (!input.J(tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Both failure paths leave as InvalidProtocolBufferException, with IOException
            // wrapped, so callers handle one checked type.
            throw e.i(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(
                    e).i(this);
        } finally {
            // Runs on success and on failure alike.
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.b_2
    getDescriptor() {
        return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtLogout_descriptor;
    }

    @Override
    protected s.f_2
    internalGetFieldAccessorTable() {
        return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtLogout_fieldAccessorTable
                .e(
                        NtLogout.class, Builder.class);
    }

    public static final int REASON_FIELD_NUMBER = 1;
    private int reason_;

    @Override
    public int getReason() {
        return reason_;
    }

    /**
     * -1 means not yet computed, 1 means true and 0 means false. No field here is required, so the
     * value only ever becomes 1 and isInitialized always returns true.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1)
            return true;
        if (isInitialized == 0)
            return false;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // 0 is the default and is never written. A default instance therefore serialises to zero
        // bytes, and a reason of 0 cannot be told apart from an absent field.
        if (reason_ != 0) {
            output.w0(1, reason_);
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means not computed yet. The cached value stays valid because the fields do not change
        // after construction.
        int size = memoizedSize;
        if (size != -1)
            return size;

        size = 0;
        // Must use the same condition as writeTo, or the reported size will not match the bytes
        // written.
        if (reason_ != 0) {
            size += CodedOutputStream
                    .v(1, reason_);
        }
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // Any other type is left to the superclass comparison.
        if (!(obj instanceof NtLogout)) {
            return super.equals(obj);
        }
        NtLogout other = (NtLogout) obj;

        // Only reason is compared.
        if (getReason() != other.getReason())
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // 0 also means "not computed", so a hash that happens to come out as 0 is recomputed on
        // every call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Mixes in the descriptor, field number 1, reason and unknownFields, each step with its
        // own multiplier.
        int hash = 41;
        hash = (19 * hash) + getDescriptorForType().hashCode();
        hash = (37 * hash) + REASON_FIELD_NUMBER;
        hash = (53 * hash) + getReason();
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static NtLogout parseFrom(com.google.protobuf.g_2 data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static NtLogout parseFrom(com.google.protobuf.g_2 data,
                                                      o extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static NtLogout parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static NtLogout parseFrom(byte[] data,
                                                      o extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static NtLogout parseFrom(InputStream input)
            throws IOException {
        return s
                .parseWithIOException(PARSER, input);
    }

    public static NtLogout parseFrom(
            InputStream input,
            o extensionRegistry)
            throws IOException {
        return s
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static NtLogout parseDelimitedFrom(InputStream input)
            throws IOException {
        return s.parseDelimitedWithIOException(PARSER, input);
    }

    public static NtLogout parseDelimitedFrom(
            InputStream input,
            o extensionRegistry)
            throws IOException {
        return s.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static NtLogout parseFrom(com.google.protobuf.h_2 input)
            throws IOException {
        return s
                .parseWithIOException(PARSER, input);
    }

    public static NtLogout parseFrom(
            com.google.protobuf.h_2 input,
            o extensionRegistry)
            throws IOException {
        return s
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static Builder newBuilder() {
        // Every new builder starts from the default instance, so reason begins at 0.
        return DEFAULT_INSTANCE.toBuilder_2();
    }

    public static Builder newBuilder(NtLogout prototype) {
        // reason is copied only when it is nonzero, and that still yields a builder equal to
        // prototype.
        return DEFAULT_INSTANCE.toBuilder_2().mergeFrom(prototype);
    }

    public b0.a toBuilder() {
        return toBuilder_2();
    }

    public Builder toBuilder_2() {
        // The default instance gets a plain new Builder, because merging it would change nothing.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            s.c_2 parent) {
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * <pre>
     * 登出
     * </pre>
     * <p>
     * Protobuf type {@code com.prilelor.livevoice.net.message.NtLogout}
     */
    public static final class Builder extends
            s.b_2<
                    Builder> implements
            // @@protoc_insertion_point(builder_implements:com.prilelor.livevoice.net.message.NtLogout)
            NtLogoutOrBuilder {
        public static final Descriptors.b_2
        getDescriptor() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtLogout_descriptor;
        }

        @Override
        protected s.f_2
        internalGetFieldAccessorTable() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtLogout_fieldAccessorTable
                    .e(
                            NtLogout.class, Builder.class);
        }

        // Construct using com.prilelor.livevoice.net.message.NtLogout.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                s.c_2 parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        /**
         * The body is empty, so this check has no effect.
         */
        private void maybeForceBuilderInitialization() {
            if (s.alwaysUseFieldBuilders) {
            }
        }

        @Override
        public b0.a clear() {
            return clear_3();
        }

        @Override
        public c0.a clear_2() {
            return clear_3();
        }

        /**
         * Resets reason_ to 0 after the superclass clear, to match the default instance.
         */
        @Override
        public Builder clear_3() {
            super.clear_3();
            reason_ = 0;

            return this;
        }

        @Override
        public Descriptors.b_2
        getDescriptorForType() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtLogout_descriptor;
        }

        @Override
        public NtLogout getDefaultInstanceForType() {
            return NtLogout.getDefaultInstance();
        }

        @Override
        public c0 getDefaultInstanceForType_2() {
            return getDefaultInstanceForType();
        }

        @Override
        public NtLogout build() {
            NtLogout result = buildPartial();
            // isInitialized on NtLogout always ends true, so build never throws for this type and
            // behaves like buildPartial.
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public NtLogout buildPartial() {
            // reason_ is a primitive copy, so later changes to this builder do not reach the
            // returned message.
            NtLogout result = new NtLogout(this);
            result.reason_ = reason_;
            onBuilt();
            return result;
        }

        @Override
        public b0.a clone() {
            return clone_4();
        }

        @Override
        public com.google.protobuf.b_2.a clone_2() {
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
        public Builder setField(
                Descriptors.f_2 field,
                Object value) {
            return super.setField(field, value);
        }

        @Override
        public Builder clearField(
                Descriptors.f_2 field) {
            return super.clearField(field);
        }

        @Override
        public b0.a clearOneof(
                Descriptors.j_2 oneof) {
            return clearOneof_2(oneof);
        }

        @Override
        public Builder clearOneof_2(
                Descriptors.j_2 oneof) {
            return super.clearOneof_2(oneof);
        }

        @Override
        public b0.a setRepeatedField(
                Descriptors.f_2 field,
                int index, Object value) {
            return setRepeatedField_2(field, index, value);
        }

        @Override
        public Builder setRepeatedField_2(
                Descriptors.f_2 field,
                int index, Object value) {
            return super.setRepeatedField_2(field, index, value);
        }

        @Override
        public Builder addRepeatedField(
                Descriptors.f_2 field,
                Object value) {
            return super.addRepeatedField(field, value);
        }

        @Override
        public Builder mergeFrom(b0 other) {
            // An NtLogout goes to the typed overload; anything else goes to the superclass merge.
            if (other instanceof NtLogout) {
                return mergeFrom((NtLogout) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(NtLogout other) {
            // Merging the default instance returns early and does not call onChanged.
            if (other == NtLogout.getDefaultInstance())
                return this;
            // A zero reason in other counts as unset and never overwrites a nonzero value already
            // in this builder.
            if (other.getReason() != 0) {
                setReason(other.getReason());
            }
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public b0.a mergeFrom(
                com.google.protobuf.h_2 input,
                o extensionRegistry)
                throws IOException {
            return mergeFrom_14(input, extensionRegistry);
        }

        @Override
        public com.google.protobuf.b_2.a mergeFrom_4(
                com.google.protobuf.h_2 input,
                o extensionRegistry)
                throws IOException {
            return mergeFrom_14(input, extensionRegistry);
        }

        @Override
        public Builder mergeFrom_14(
                com.google.protobuf.h_2 input,
                o extensionRegistry)
                throws IOException {
            NtLogout parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // The message taken from the exception is kept, so the finally block still merges
                // it into this builder before the exception leaves.
                parsedMessage = (NtLogout) e.a();
                throw e.l();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        private int reason_;

        /**
         * <pre>
         * 退出原因
         * </pre>
         *
         * @return The reason.
         */
        @Override
        public int getReason() {
            return reason_;
        }

        /**
         * <pre>
         * 退出原因
         * </pre>
         */
        public Builder setReason(int value) {

            // Any int is accepted, including 0 and negatives. Setting 0 makes the field absent on
            // the wire.
            reason_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 退出原因
         * </pre>
         */
        public Builder clearReason() {

            reason_ = 0;
            onChanged();
            return this;
        }

        /**
         * Here and in mergeUnknownFields_2 the argument is ignored and the builder is returned
         * unchanged.
         */
        @Override
        public final Builder setUnknownFields(
                final n0 unknownFields) {
            return this;
        }

        @Override
        public b0.a mergeUnknownFields(
                n0 unknownFields) {
            return mergeUnknownFields_2(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields_2(
                final n0 unknownFields) {
            return this;
        }

    }

    // @@protoc_insertion_point(class_scope:com.prilelor.livevoice.net.message.NtLogout)
    private static final NtLogout DEFAULT_INSTANCE;

    static {
        // Holds reason_ 0. It is assigned before PARSER; newBuilder and toBuilder_2 start from it
        // or compare against it.
        DEFAULT_INSTANCE = new NtLogout();
    }

    public static NtLogout getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Each parsePartialFrom call runs the parsing constructor and returns a new instance.
     */
    private static final g0<NtLogout>
            PARSER = new com.google.protobuf.c_2<NtLogout>() {
        @Override
        public NtLogout parsePartialFrom(
                com.google.protobuf.h_2 input,
                o extensionRegistry)
                throws InvalidProtocolBufferException {
            return new NtLogout(input, extensionRegistry);
        }
    };

    public static g0<NtLogout> parser() {
        return PARSER;
    }

    @Override
    public g0<NtLogout> getParserForType() {
        return PARSER;
    }

    @Override
    public NtLogout getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public c0 getDefaultInstanceForType_2() {
        return getDefaultInstanceForType();
    }

}
