/*
 * Defines an immutable protocol buffers message with an int32 type and four UTF-8 string fields
 * (receivedUid, comboSessionId, comboRewardDiamonds, comboRewardBonus), plus a mutable Builder
 * that produces it. Values enter in one of two ways: from a Builder through buildPartial, which
 * copies the five fields into a new instance, or from the wire through PARSER, whose private
 * stream constructor reads tagged fields and skips any it does not know. The message and the
 * Builder both store each string as an Object that is either a String or a ByteString, convert it
 * to the other form on first request, and cache the result. getSerializedSize and writeTo emit
 * only fields that differ from zero or the empty string, and both the size and the hash are
 * memoized in inherited fields. Unknown fields are never kept: parsing skips them,
 * getUnknownFields reports an empty set, and the Builder ignores attempts to set or merge them.
 */
package com.prilelor.livevoice.net.message;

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
 * Protobuf type {@code com.prilelor.livevoice.net.message.NtGiftComboEndedRequest}
 */
public final class NtGiftComboEndedRequest extends GeneratedMessageV3 implements NtGiftComboEndedRequestOrBuilder {
    private static final long serialVersionUID = 0L;

    /**
     * Called only from Builder.buildPartial. The superclass takes the builder, and buildPartial
     * then copies the five field values onto the result.
     */
    private NtGiftComboEndedRequest(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Sets every field to its proto3 default of zero or the empty string. DEFAULT_INSTANCE uses
     * it, and so does the parsing constructor as its first step, so fields absent from the input
     * keep these values.
     */
    private NtGiftComboEndedRequest() {
        type_ = 0;
        receivedUid_ = "";
        comboSessionId_ = "";
        comboRewardDiamonds_ = "";
        comboRewardBonus_ = "";
    }

    /**
     * Returns the shared all-defaults instance. toBuilder and Builder.mergeFrom compare against it
     * by reference to take early shortcuts.
     */
    public static NtGiftComboEndedRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtGiftComboEndedRequest_descriptor;
    }

    public static Builder newBuilder() {
        // DEFAULT_INSTANCE.toBuilder() takes its reference-equality branch, so this always yields
        // a fresh empty Builder without running a merge.
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Reads a varint length prefix, then exactly that many bytes as one message, so several
     * messages can sit back to back on one stream. IOExceptions from the stream propagate as they
     * are.
     */
    public static NtGiftComboEndedRequest parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    /**
     * Throws InvalidProtocolBufferException for malformed input, including a string field that is
     * not valid UTF-8, because the constructor reads strings with readStringRequireUtf8.
     */
    public static NtGiftComboEndedRequest parseFrom(com.google.protobuf.ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Parser<NtGiftComboEndedRequest> parser() {
        return PARSER;
    }

    @Override
    public boolean equals(final Object obj) {
        // Compares the five field values, with strings compared by their decoded text, so a
        // message holding a ByteString equals one holding the same String. Objects of another
        // class fall back to the superclass comparison instead of returning false directly.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NtGiftComboEndedRequest)) {
            return super.equals(obj);
        }
        NtGiftComboEndedRequest other = (NtGiftComboEndedRequest) obj;

        boolean result = true;
        result = result && (getType()
                == other.getType());
        result = result && getReceivedUid().equals(other.getReceivedUid());
        result = result && getComboSessionId().equals(other.getComboSessionId());
        result = result && getComboRewardDiamonds().equals(other.getComboRewardDiamonds());
        result = result && getComboRewardBonus().equals(other.getComboRewardBonus());
        return result;
    }

    /**
     * Field numbers match the tags used by writeTo and the parser. A tag is the field number times
     * eight plus the wire type, for example 5 * 8 + 2 = 42 for this length-delimited string.
     */
    public static final int COMBOREWARDBONUS_FIELD_NUMBER = 5;

    /**
     * <code>string comboRewardBonus = 5;</code>
     *
     * @return The comboRewardBonus.
     */
    @Override
    public String getComboRewardBonus() {
        // The field holds either a String (from parsing or a builder) or a ByteString (left by a
        // Bytes getter). A ByteString is decoded as UTF-8 and the String is written back, so later
        // calls skip the decoding.
        Object ref = comboRewardBonus_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            comboRewardBonus_ = s;
            return s;
        }
    }

    /**
     * <code>string comboRewardBonus = 5;</code>
     *
     * @return The bytes for comboRewardBonus.
     */
    @Override
    public com.google.protobuf.ByteString
    getComboRewardBonusBytes() {
        // Inverse of getComboRewardBonus: encodes the String once and caches the ByteString.
        // getSerializedSize and writeTo call this before writing, so after the first serialization
        // the field usually holds bytes.
        Object ref = comboRewardBonus_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8(
                            (String) ref);
            comboRewardBonus_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    public static final int COMBOREWARDDIAMONDS_FIELD_NUMBER = 4;

    /**
     * <code>string comboRewardDiamonds = 4;</code>
     *
     * @return The comboRewardDiamonds.
     */
    @Override
    public String getComboRewardDiamonds() {
        // Same lazy String/ByteString swap as getComboRewardBonus, applied to field 4; each
        // accessor pair converts only its own field.
        Object ref = comboRewardDiamonds_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            comboRewardDiamonds_ = s;
            return s;
        }
    }

    /**
     * <code>string comboRewardDiamonds = 4;</code>
     *
     * @return The bytes for comboRewardDiamonds.
     */
    @Override
    public com.google.protobuf.ByteString
    getComboRewardDiamondsBytes() {
        Object ref = comboRewardDiamonds_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8(
                            (String) ref);
            comboRewardDiamonds_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    public static final int COMBOSESSIONID_FIELD_NUMBER = 3;

    /**
     * <code>string comboSessionId = 3;</code>
     *
     * @return The comboSessionId.
     */
    @Override
    public String getComboSessionId() {
        // Same lazy decoding for field 3; the cached String then serves equals and hashCode
        // without further conversion.
        Object ref = comboSessionId_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            comboSessionId_ = s;
            return s;
        }
    }

    /**
     * <code>string comboSessionId = 3;</code>
     *
     * @return The bytes for comboSessionId.
     */
    @Override
    public com.google.protobuf.ByteString
    getComboSessionIdBytes() {
        Object ref = comboSessionId_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8(
                            (String) ref);
            comboSessionId_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    @Override
    public NtGiftComboEndedRequest getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public static final int RECEIVEDUID_FIELD_NUMBER = 2;

    /**
     * Returns the shared PARSER, which builds instances through the private stream constructor.
     */
    @Override
    public Parser<NtGiftComboEndedRequest> getParserForType() {
        return PARSER;
    }

    /**
     * <code>string receivedUid = 2;</code>
     *
     * @return The receivedUid.
     */
    @Override
    public String getReceivedUid() {
        // Same lazy decoding for field 2. Because the swap only changes the representation,
        // concurrent readers see equal text whichever form they find.
        Object ref = receivedUid_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            receivedUid_ = s;
            return s;
        }
    }

    /**
     * <code>string receivedUid = 2;</code>
     *
     * @return The bytes for receivedUid.
     */
    @Override
    public com.google.protobuf.ByteString
    getReceivedUidBytes() {
        Object ref = receivedUid_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8(
                            (String) ref);
            receivedUid_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    public static final int TYPE_FIELD_NUMBER = 1;

    @Override
    public int getSerializedSize() {
        // memoizedSize is -1 until first computed. No method changes a field's value after
        // construction, so the cached size stays valid.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        // Zero is the default and is left off the wire, and so are empty strings below. Example:
        // type_ = 5 costs one tag byte plus one varint byte, 2 in total. A negative type_ costs
        // 11, because int32 varints sign-extend to ten bytes.
        if (type_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(1, type_);
        }
        // The Bytes getter converts and caches the UTF-8 form, so the emptiness check and
        // computeStringSize both work on bytes. Example: receivedUid "abc" adds 1 tag byte, 1
        // length byte and 3 data bytes, 5 in total.
        if (!getReceivedUidBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(2, receivedUid_);
        }
        // Fields 3 to 5 follow the same rule. Each is length-delimited, so its cost is the tag,
        // the length varint and the UTF-8 bytes.
        if (!getComboSessionIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(3, comboSessionId_);
        }
        if (!getComboRewardDiamondsBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(4, comboRewardDiamonds_);
        }
        if (!getComboRewardBonusBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(5, comboRewardBonus_);
        }
        memoizedSize = size;
        return size;
    }

    /**
     * @return The type.
     */
    @Override
    public int getType() {
        return type_;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        // Always the empty set. Parsing discards unrecognized fields instead of collecting them,
        // so nothing unknown survives a parse and reserialize cycle.
        return UnknownFieldSet.getDefaultInstance();
    }

    @Override
    public int hashCode() {
        // Zero means not yet computed. A hash that happens to come out as zero is recomputed on
        // each call, but the result stays the same.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Mixes in the descriptor, then each field number followed by its value, using fixed
        // multipliers. Strings hash by decoded text, so two messages that are equal field by field
        // get equal contributions from their fields.
        int hash = 41;
        hash = (19 * hash) + getDescriptorForType().hashCode();
        hash = (37 * hash) + TYPE_FIELD_NUMBER;
        hash = (53 * hash) + getType();
        hash = (37 * hash) + RECEIVEDUID_FIELD_NUMBER;
        hash = (53 * hash) + getReceivedUid().hashCode();
        hash = (37 * hash) + COMBOSESSIONID_FIELD_NUMBER;
        hash = (53 * hash) + getComboSessionId().hashCode();
        hash = (37 * hash) + COMBOREWARDDIAMONDS_FIELD_NUMBER;
        hash = (53 * hash) + getComboRewardDiamonds().hashCode();
        hash = (37 * hash) + COMBOREWARDBONUS_FIELD_NUMBER;
        hash = (53 * hash) + getComboRewardBonus().hashCode();
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Binds the reflection accessors for this class and its Builder, lazily, the first time
        // reflective field access needs them.
        return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtGiftComboEndedRequest_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        NtGiftComboEndedRequest.class, Builder.class);
    }

    @Override
    public final boolean isInitialized() {
        // -1 means not yet checked. The message has no required fields, so the first check stores
        // 1 and returns true, and the 0 branch is not reached.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public Builder toBuilder() {
        // The default instance holds only defaults, so a fresh Builder is equivalent and the merge
        // is skipped. Any other instance is copied in through mergeFrom, which copies only
        // non-default fields.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Writes fields in ascending number order under the same non-default conditions as
        // getSerializedSize. The two must stay in step, or output sized by getSerializedSize would
        // not match the bytes written.
        if (type_ != 0) {
            output.writeInt32(1, type_);
        }
        if (!getReceivedUidBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 2, receivedUid_);
        }
        if (!getComboSessionIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 3, comboSessionId_);
        }
        if (!getComboRewardDiamondsBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 4, comboRewardDiamonds_);
        }
        if (!getComboRewardBonusBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 5, comboRewardBonus_);
        }
    }

    /**
     * Protobuf type {@code com.prilelor.livevoice.net.message.NtGiftComboEndedRequest}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<
                    Builder> implements
            // @@protoc_insertion_point(builder_implements:com.prilelor.livevoice.net.message.NtGiftComboEndedRequest)
            NtGiftComboEndedRequestOrBuilder {
        /**
         * Builder fields mirror the message. Each string is a String or a ByteString and starts
         * empty, and type_ starts at zero. buildPartial copies these references into every message
         * it builds.
         */
        private Object comboRewardBonus_ = "";
        private Object comboRewardDiamonds_ = "";
        private Object comboSessionId_ = "";
        private Object receivedUid_ = "";
        private int type_;

        /**
         * Standalone builder, created by newBuilder and toBuilder.
         */
        private Builder() {
            maybeForceBuilderInitialization();
        }

        /**
         * Builder attached to a parent builder; when it is nested in another message's builder,
         * onChanged notifies that parent.
         */
        private Builder(
                GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtGiftComboEndedRequest_descriptor;
        }

        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
            }
        }

        /**
         * <code>string comboRewardBonus = 5;</code>
         *
         * @return The comboRewardBonus.
         */
        @Override
        public String getComboRewardBonus() {
            // Same lazy conversion as the message getter with the test inverted: a ByteString is
            // decoded once and the String is cached in the builder.
            Object ref = comboRewardBonus_;
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                comboRewardBonus_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string comboRewardBonus = 5;</code>
         *
         * @return The bytes for comboRewardBonus.
         */
        @Override
        public com.google.protobuf.ByteString
        getComboRewardBonusBytes() {
            // Encodes and caches the bytes in the builder; a message built afterwards shares
            // whichever form is cached at that moment.
            Object ref = comboRewardBonus_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                comboRewardBonus_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * <code>string comboRewardDiamonds = 4;</code>
         *
         * @return The comboRewardDiamonds.
         */
        @Override
        public String getComboRewardDiamonds() {
            Object ref = comboRewardDiamonds_;
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                comboRewardDiamonds_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string comboRewardDiamonds = 4;</code>
         *
         * @return The bytes for comboRewardDiamonds.
         */
        @Override
        public com.google.protobuf.ByteString
        getComboRewardDiamondsBytes() {
            Object ref = comboRewardDiamonds_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                comboRewardDiamonds_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * <code>string comboSessionId = 3;</code>
         *
         * @return The comboSessionId.
         */
        @Override
        public String getComboSessionId() {
            Object ref = comboSessionId_;
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                comboSessionId_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string comboSessionId = 3;</code>
         *
         * @return The bytes for comboSessionId.
         */
        @Override
        public com.google.protobuf.ByteString
        getComboSessionIdBytes() {
            Object ref = comboSessionId_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                comboSessionId_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtGiftComboEndedRequest_descriptor;
        }

        @Override
        public NtGiftComboEndedRequest getDefaultInstanceForType() {
            return NtGiftComboEndedRequest.getDefaultInstance();
        }

        /**
         * <code>string receivedUid = 2;</code>
         *
         * @return The receivedUid.
         */
        @Override
        public String getReceivedUid() {
            Object ref = receivedUid_;
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                receivedUid_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string receivedUid = 2;</code>
         *
         * @return The bytes for receivedUid.
         */
        @Override
        public com.google.protobuf.ByteString
        getReceivedUidBytes() {
            Object ref = receivedUid_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                receivedUid_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * @return The type.
         */
        @Override
        public int getType() {
            return type_;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtGiftComboEndedRequest_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            NtGiftComboEndedRequest.class, Builder.class);
        }

        @Override
        public final boolean isInitialized() {
            // No required fields exist, so a builder is always ready to build.
            return true;
        }

        /**
         * <code>string comboRewardBonus = 5;</code>
         *
         * @param value The comboRewardBonus to set.
         * @return This builder for chaining.
         */
        public Builder setComboRewardBonus(
                String value) {
            // Null is rejected up front. To clear the field, use clearComboRewardBonus or set the
            // empty string, which writeTo then omits.
            if (value == null) {
                throw new NullPointerException();
            }

            comboRewardBonus_ = value;
            // Marks the builder changed; for an attached builder this also tells the parent.
            onChanged();
            return this;
        }

        /**
         * <code>string comboRewardBonus = 5;</code>
         *
         * @param value The bytes for comboRewardBonus to set.
         * @return This builder for chaining.
         */
        public Builder setComboRewardBonusBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Rejects a ByteString that is not valid UTF-8 with IllegalArgumentException, so
            // anything stored here will pass the parser's readStringRequireUtf8 on the way back
            // in.
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

            comboRewardBonus_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string comboRewardDiamonds = 4;</code>
         *
         * @param value The comboRewardDiamonds to set.
         * @return This builder for chaining.
         */
        public Builder setComboRewardDiamonds(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            comboRewardDiamonds_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string comboRewardDiamonds = 4;</code>
         *
         * @param value The bytes for comboRewardDiamonds to set.
         * @return This builder for chaining.
         */
        public Builder setComboRewardDiamondsBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Same UTF-8 check as setComboRewardBonusBytes. The String setters need no check,
            // because a Java String always encodes to valid UTF-8.
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

            comboRewardDiamonds_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string comboSessionId = 3;</code>
         *
         * @param value The comboSessionId to set.
         * @return This builder for chaining.
         */
        public Builder setComboSessionId(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            comboSessionId_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string comboSessionId = 3;</code>
         *
         * @param value The bytes for comboSessionId to set.
         * @return This builder for chaining.
         */
        public Builder setComboSessionIdBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

            comboSessionId_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string receivedUid = 2;</code>
         *
         * @param value The receivedUid to set.
         * @return This builder for chaining.
         */
        public Builder setReceivedUid(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            receivedUid_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string receivedUid = 2;</code>
         *
         * @param value The bytes for receivedUid to set.
         * @return This builder for chaining.
         */
        public Builder setReceivedUidBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

            receivedUid_ = value;
            onChanged();
            return this;
        }

        /**
         * @param value The type to set.
         * @return This builder for chaining.
         */
        public Builder setType(int value) {

            // Any int is accepted, negatives included. Zero cannot be told apart from unset and is
            // not written.
            type_ = value;
            onChanged();
            return this;
        }

        @Override
        public Builder setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index,
                Object value) {
            // These reflective overrides only delegate to the superclass, narrowing the return
            // type to Builder so the calls can be chained.
            return super.setRepeatedField(field, index, value);
        }

        @Override
        public Builder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.addRepeatedField(field, value);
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
        public Builder clone() {
            return super.clone();
        }

        @Override
        public Builder mergeFrom(Message other) {
            // Uses the typed merge when other is this message type. Any other Message goes through
            // the superclass's descriptor-based merge.
            if (other instanceof NtGiftComboEndedRequest) {
                return mergeFrom((NtGiftComboEndedRequest) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(NtGiftComboEndedRequest other) {
            // Merging the default instance would change nothing, so the method returns early.
            if (other == NtGiftComboEndedRequest.getDefaultInstance()) {
                return this;
            }
            // Only non-default values overwrite: a zero type or an empty string in other leaves
            // this builder's value as it is. Example: a builder with type 3 merged with other type
            // 0 keeps 3, and merged with other type 7 becomes 7.
            if (other.getType() != 0) {
                setType(other.getType());
            }
            if (!other.getReceivedUid().isEmpty()) {
                // Copies the raw field object, String or ByteString, without conversion. The
                // getReceivedUid call above may already have cached a String in other.
                receivedUid_ = other.receivedUid_;
                onChanged();
            }
            if (!other.getComboSessionId().isEmpty()) {
                comboSessionId_ = other.comboSessionId_;
                onChanged();
            }
            if (!other.getComboRewardDiamonds().isEmpty()) {
                comboRewardDiamonds_ = other.comboRewardDiamonds_;
                onChanged();
            }
            if (!other.getComboRewardBonus().isEmpty()) {
                comboRewardBonus_ = other.comboRewardBonus_;
                onChanged();
            }
            this.onChanged();
            return this;
        }

        @Override
        public final Builder mergeUnknownFields(
                UnknownFieldSet unknownFields) {
            // Unknown fields are dropped rather than merged, matching the empty set the message
            // reports.
            return this;
        }

        @Override
        public Builder mergeFrom(
                com.google.protobuf.CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // Parses a full message, then merges it. If parsing fails partway, the exception
            // carries the fields read so far, and the finally block merges those into this builder
            // before the exception propagates, so the builder keeps the partial data.
            NtGiftComboEndedRequest parsedMessage = null;
            try {
                parsedMessage =
                        PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage =
                        (NtGiftComboEndedRequest) e.getUnfinishedMessage();
                // unwrapIOException rethrows the stream's own IOException when that caused the
                // failure, and otherwise throws the parse exception itself.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        @Override
        public Builder clear() {
            // Resets the superclass state first, then each field to the value a fresh Builder
            // starts with.
            super.clear();
            type_ = 0;

            receivedUid_ = "";

            comboSessionId_ = "";

            comboRewardDiamonds_ = "";

            comboRewardBonus_ = "";

            return this;
        }

        @Override
        public NtGiftComboEndedRequest build() {
            // The check never fails here, because isInitialized on the result always returns true,
            // so build and buildPartial give the same message.
            NtGiftComboEndedRequest result = buildPartial();
            if (!result.isInitialized()) {
                throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public NtGiftComboEndedRequest buildPartial() {
            // Copies each field reference into a new message. Later setters reassign the builder's
            // own fields and do not touch the message's copies, so one builder can be changed and
            // built again without altering earlier results.
            NtGiftComboEndedRequest result = new NtGiftComboEndedRequest(this);
            result.type_ = type_;
            result.receivedUid_ = receivedUid_;
            result.comboSessionId_ = comboSessionId_;
            result.comboRewardDiamonds_ = comboRewardDiamonds_;
            result.comboRewardBonus_ = comboRewardBonus_;
            onBuilt();
            return result;
        }

        /**
         * <code>string comboRewardBonus = 5;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearComboRewardBonus() {

            // The default instance's value is the empty string, so this equals setting "" but
            // skips the null check.
            comboRewardBonus_ = getDefaultInstance().getComboRewardBonus();
            onChanged();
            return this;
        }

        /**
         * <code>string comboRewardDiamonds = 4;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearComboRewardDiamonds() {

            comboRewardDiamonds_ = getDefaultInstance().getComboRewardDiamonds();
            onChanged();
            return this;
        }

        /**
         * <code>string comboSessionId = 3;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearComboSessionId() {

            comboSessionId_ = getDefaultInstance().getComboSessionId();
            onChanged();
            return this;
        }

        /**
         * <code>string receivedUid = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearReceivedUid() {

            receivedUid_ = getDefaultInstance().getReceivedUid();
            onChanged();
            return this;
        }

        /**
         * @return This builder for chaining.
         */
        public Builder clearType() {

            type_ = 0;
            onChanged();
            return this;
        }

        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Ignores the given set and returns this builder, so unknown fields never reach a
            // built message.
            return this;
        }

        //@@protoc_insertion_point(builder_scope:com.prilelor.livevoice.net.message.NtGiftComboEndedRequest)
    }

    /**
     * Message fields are set only in the constructors and buildPartial. The string fields are
     * volatile so that a representation swap made by one reading thread is visible to other
     * threads.
     */
    private int type_;
    private volatile Object receivedUid_;
    private volatile Object comboSessionId_;
    private volatile Object comboRewardDiamonds_;
    private volatile Object comboRewardBonus_;
    /**
     * -1 until isInitialized first runs, then 1.
     */
    private byte memoizedIsInitialized = -1;
    //@@protoc_insertion_point(class_scope:com.prilelor.livevoice.net.message.NtGiftComboEndedRequest)
    private static final NtGiftComboEndedRequest DEFAULT_INSTANCE;
    /**
     * Every static parse method in this class goes through this parser, which calls the private
     * stream constructor.
     */
    private static final Parser<NtGiftComboEndedRequest>
            PARSER = new com.google.protobuf.AbstractParser<NtGiftComboEndedRequest>() {
        @Override
        public NtGiftComboEndedRequest parsePartialFrom(
                com.google.protobuf.CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new NtGiftComboEndedRequest(input, extensionRegistry);
        }
    };

    static {
        // Built with the no-argument constructor, so every field holds its default. This static
        // block runs after PARSER's initializer, so both are set before any static method can use
        // them.
        DEFAULT_INSTANCE = new NtGiftComboEndedRequest();
    }

    private NtGiftComboEndedRequest(
            com.google.protobuf.CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // this() installs the defaults first, so fields missing from the input stay zero or empty.
        this();
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at the end of input, which ends the loop.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // 8 is field 1 as a varint; 18, 26, 34 and 42 are fields 2 to 5 as
                    // length-delimited strings. When a tag appears more than once, each occurrence
                    // overwrites the earlier one, so the last value wins.
                    case 8: {

                        type_ = input.readInt32();
                        break;
                    }
                    case 18: {
                        // Invalid UTF-8 throws InvalidProtocolBufferException instead of being
                        // decoded with replacement characters.
                        String s = input.readStringRequireUtf8();

                        receivedUid_ = s;
                        break;
                    }
                    case 26: {
                        String s = input.readStringRequireUtf8();

                        comboSessionId_ = s;
                        break;
                    }
                    case 34: {
                        String s = input.readStringRequireUtf8();

                        comboRewardDiamonds_ = s;
                        break;
                    }
                    case 42: {
                        String s = input.readStringRequireUtf8();

                        comboRewardBonus_ = s;
                        break;
                    }
                    default: {
                        // Unrecognized fields are skipped and discarded. skipField returns false
                        // only on an end-group tag, which also ends the loop.
                        if (!input.skipField(tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the fields read so far, so Builder.mergeFrom can recover them from the
            // exception.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O failures are wrapped to fit the constructor's declared exception, and they
            // carry the partial message too.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Runs on every exit path, whether parsing succeeded or failed.
            makeExtensionsImmutable();
        }
    }

    public static Builder newBuilder(NtGiftComboEndedRequest prototype) {
        // Starts from an empty builder and merges prototype, so only its non-default fields are
        // copied. Passing the default instance gives an empty builder.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static NtGiftComboEndedRequest parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static NtGiftComboEndedRequest parseFrom(
            com.google.protobuf.ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static NtGiftComboEndedRequest parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws IOException {
        // Unlike parseDelimitedFrom, this reads until the input ends rather than using a length
        // prefix, so the stream should hold only this message.
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static NtGiftComboEndedRequest parseFrom(
            com.google.protobuf.CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static NtGiftComboEndedRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static NtGiftComboEndedRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static NtGiftComboEndedRequest parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static NtGiftComboEndedRequest parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        // Used when this message is nested in another message's builder; the new Builder reports
        // its changes to parent.
        Builder builder = new Builder(parent);
        return builder;
    }
}
