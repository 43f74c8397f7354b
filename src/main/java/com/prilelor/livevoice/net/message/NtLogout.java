/*
 * Defines the logout message, which carries one int32 reason as field 1, along with its parsing,
 * serialization, equality and a mutable Builder. Bytes come in through the static parseFrom
 * overloads or Builder.mergeFrom, and all of them lead to PARSER and the private stream
 * constructor. Output goes through writeTo and getSerializedSize, and both skip a zero reason.
 * Builders start from DEFAULT_INSTANCE, and buildPartial copies reason_ into a new message.
 * Unknown fields are skipped while reading and are not kept.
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

public final class NtLogout extends
        GeneratedMessageV3 implements
        NtLogoutOrBuilder {
    private static final long serialVersionUID = 0L;

    private NtLogout(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Sets reason_ to 0, the proto3 default. DEFAULT_INSTANCE uses this constructor, and the
     * parsing constructor calls it first so that a missing field 1 reads back as 0.
     */
    private NtLogout() {
        reason_ = 0;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        // Returns the shared empty set, so fields skipped during parsing cannot be seen through
        // this method.
        return UnknownFieldSet.getDefaultInstance();
    }

    private NtLogout(
            com.google.protobuf.CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        try {
            boolean done = false;
            // Reads tag after tag until readTag returns 0 at end of input, or until skipField
            // returns false for an end-group tag.
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Tag 8 is field 1 with the varint wire type: (1 << 3) | 0 = 8. If field 1
                    // appears twice, the second read overwrites the first, so the last value wins.
                    case 8: {

                        reason_ = input.readInt32();
                        break;
                    }
                    default: {
                        // Any other tag, such as 16 for a varint field 2, has its value skipped
                        // and discarded.
                        if (!input.skipField(tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaching this partly filled message lets Builder.mergeFrom recover whatever was
            // read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O failures are wrapped, so callers of this constructor only ever see
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtLogout_descriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
        return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtLogout_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        NtLogout.class, Builder.class);
    }

    /**
     * This number must agree with the writeInt32 and computeInt32Size calls and with the tag 8
     * case in the parsing constructor.
     */
    public static final int REASON_FIELD_NUMBER = 1;
    private int reason_;

    @Override
    public int getReason() {
        return reason_;
    }

    /**
     * Cache for isInitialized: -1 means not yet computed and 1 means true.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1)
            return true;
        if (isInitialized == 0)
            return false;

        // The message has no required fields, so the check succeeds and caches 1.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // A zero reason is not written, so a message with reason 0 serializes to zero bytes and
        // parses back as 0.
        if (reason_ != 0) {
            output.writeInt32(1, reason_);
        }
    }

    @Override
    public int getSerializedSize() {
        // A value of -1 means the size has not been computed yet. No method on NtLogout changes
        // reason_ after construction, so the cached size stays valid.
        int size = memoizedSize;
        if (size != -1)
            return size;

        size = 0;
        if (reason_ != 0) {
            // For reason 5 this adds 1 tag byte plus 1 varint byte, giving 2. A negative reason is
            // sign-extended to a 10-byte varint, giving 11.
            size += CodedOutputStream
                    .computeInt32Size(1, reason_);
        }
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NtLogout)) {
            // Objects that are not NtLogout are handed to the superclass comparison.
            return super.equals(obj);
        }
        NtLogout other = (NtLogout) obj;

        // Only reason is compared, so two NtLogout objects with the same reason are equal.
        if (getReason() != other.getReason())
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A value of 0 marks an uncomputed hash, so a hash that really evaluates to 0 is computed
        // again on each call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        // Mixing in the descriptor and the field number keeps this type's hashes apart from other
        // messages that hold the same int value.
        hash = (19 * hash) + getDescriptorForType().hashCode();
        hash = (37 * hash) + REASON_FIELD_NUMBER;
        hash = (53 * hash) + getReason();
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static NtLogout parseFrom(com.google.protobuf.ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static NtLogout parseFrom(com.google.protobuf.ByteString data,
                                                      ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static NtLogout parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static NtLogout parseFrom(byte[] data,
                                                      ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static NtLogout parseFrom(InputStream input)
            throws IOException {
        // Unlike the ByteString and byte[] overloads, the stream overloads declare IOException, so
        // read failures from the stream reach the caller.
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static NtLogout parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static NtLogout parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix first and then only that many bytes, so several messages
        // can be read one after another from the same stream.
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static NtLogout parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static NtLogout parseFrom(com.google.protobuf.CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static NtLogout parseFrom(
            com.google.protobuf.CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static Builder newBuilder() {
        // Because DEFAULT_INSTANCE takes the shortcut in toBuilder, this returns a fresh Builder
        // with reason 0.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(NtLogout prototype) {
        // Merges the prototype into a fresh builder. A prototype whose reason is 0 leaves the
        // builder at 0.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }


    public Builder toBuilder() {
        // The default instance needs no merge, because a new Builder already holds reason 0.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            GeneratedMessageV3.BuilderParent parent) {
        // The parent builder passed here is the one that onChanged reports to when this builder is
        // edited.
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
            GeneratedMessageV3.Builder<
                    Builder> implements
            // @@protoc_insertion_point(builder_implements:com.prilelor.livevoice.net.message.NtLogout)
            NtLogoutOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtLogout_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtLogout_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            NtLogout.class, Builder.class);
        }

        // Construct using com.prilelor.livevoice.net.message.NtLogout.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
            }
        }



        @Override
        public Builder clear() {
            // reason_ is declared in this Builder, so it is reset here after the base reset.
            super.clear();
            reason_ = 0;

            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtLogout_descriptor;
        }

        @Override
        public NtLogout getDefaultInstanceForType() {
            return NtLogout.getDefaultInstance();
        }


        @Override
        public NtLogout build() {
            NtLogout result = buildPartial();
            // NtLogout.isInitialized always returns true, so this check does not throw for this
            // message.
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public NtLogout buildPartial() {
            // The message constructor does not read reason_ from the builder, so the field is
            // copied here before onBuilt is called.
            NtLogout result = new NtLogout(this);
            result.reason_ = reason_;
            onBuilt();
            return result;
        }




        @Override
        public Builder clone() {
            return super.clone();
        }

        @Override
        public Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.setField(field, value);
        }

        @Override
        public Builder clearField(
                Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }


        @Override
        public Builder clearOneof(
                Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }


        @Override
        public Builder setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        @Override
        public Builder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.addRepeatedField(field, value);
        }

        @Override
        public Builder mergeFrom(Message other) {
            // Other message types go through the superclass's generic merge.
            if (other instanceof NtLogout) {
                return mergeFrom((NtLogout) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(NtLogout other) {
            // This is an identity check: merging the default instance changes nothing and skips
            // onChanged.
            if (other == NtLogout.getDefaultInstance())
                return this;
            // A zero reason counts as unset. A builder holding 3 keeps 3 when merged with a
            // message of reason 0, while a message of reason 7 replaces it.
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
        public Builder mergeFrom(
                com.google.protobuf.CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            NtLogout parsedMessage = null;
            try {
                // parsePartialFrom runs the stream constructor, which reads until end of input or
                // an end-group tag.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // The partial message is merged in the finally block before the exception
                // propagates, so the builder keeps the fields read before the error.
                parsedMessage = (NtLogout) e.getUnfinishedMessage();
                throw e.unwrapIOException();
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

            // Any value is accepted, including 0, which writeTo then leaves out. onChanged
            // notifies a parent builder if there is one.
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

            // Resets to the same value a fresh builder starts with, so an encoded message omits
            // the field again.
            reason_ = 0;
            onChanged();
            return this;
        }

        /**
         * Here and in mergeUnknownFields the argument is ignored and the builder is returned
         * unchanged.
         */
        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            return this;
        }


        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return this;
        }

    }

    // @@protoc_insertion_point(class_scope:com.prilelor.livevoice.net.message.NtLogout)
    private static final NtLogout DEFAULT_INSTANCE;

    static {
        // Holds reason_ 0. It is assigned before PARSER; newBuilder and toBuilder start from it
        // or compare against it.
        DEFAULT_INSTANCE = new NtLogout();
    }

    public static NtLogout getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Every static parseFrom and parseDelimitedFrom overload, and Builder.mergeFrom, reads through
     * this parser.
     */
    private static final Parser<NtLogout>
            PARSER = new com.google.protobuf.AbstractParser<NtLogout>() {
        @Override
        public NtLogout parsePartialFrom(
                com.google.protobuf.CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Builds a new message directly from the stream without checking isInitialized, which
            // is why this is the partial parse.
            return new NtLogout(input, extensionRegistry);
        }
    };

    public static Parser<NtLogout> parser() {
        return PARSER;
    }

    @Override
    public Parser<NtLogout> getParserForType() {
        return PARSER;
    }

    @Override
    public NtLogout getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }


}
