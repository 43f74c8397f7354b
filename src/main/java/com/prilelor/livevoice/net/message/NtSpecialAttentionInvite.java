/*
 * Defines a protocol-buffer message carrying two UTF-8 strings, uid and userName, together with
 * its mutable Builder. Every static parseFrom and parseDelimitedFrom overload delegates to PARSER,
 * whose parsePartialFrom runs the stream constructor that reads tags until end of input. Builders
 * come from newBuilder or toBuilder, are filled by setters or mergeFrom, and buildPartial copies
 * their two field objects into a new immutable instance. writeTo and getSerializedSize skip empty
 * fields, so an empty string and an unset field both encode as zero bytes. Descriptors and
 * accessor tables are looked up in NtCommandOuterClass.
 */
package com.prilelor.livevoice.net.message;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;

import java.io.IOException;
import java.io.InputStream;

/**
 * Immutable two-field message with string fields uid (field 1) and userName (field 2). Each field
 * holds either a String or a ByteString, and the getters swap in whichever form they return. Unset fields
 * read as "", never null.
 */
public final class NtSpecialAttentionInvite extends GeneratedMessageV3
        implements NtSpecialAttentionInviteOrBuilder {
    /**
     * Created by the no-argument constructor, so both fields are "". toBuilder and the Builder's
     * mergeFrom compare against it by identity to skip work.
     */
    private static final NtSpecialAttentionInvite DEFAULT_INSTANCE =
            new NtSpecialAttentionInvite();
    /**
     * Shared by all static parse methods and by Builder.mergeFrom(CodedInputStream, ...); it may
     * return a partly read message, and completeness checks cannot fail because isInitialized
     * always returns true.
     */
    private static final Parser<NtSpecialAttentionInvite>
            PARSER = new com.google.protobuf.AbstractParser<NtSpecialAttentionInvite>() {
        @Override
        public NtSpecialAttentionInvite parsePartialFrom(
                com.google.protobuf.CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new NtSpecialAttentionInvite(input, extensionRegistry);
        }
    };
    /**
     * These constants are mixed into hashCode; writeTo and getSerializedSize use the matching
     * literals 1 and 2.
     */
    public static final int UID_FIELD_NUMBER = 1;
    public static final int USERNAME_FIELD_NUMBER = 2;
    private static final long serialVersionUID = 0L;

    /**
     * Leaves the fields unassigned; buildPartial sets both right after calling this.
     */
    private NtSpecialAttentionInvite(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Starts both fields as "" so getters never meet null; the stream constructor calls this
     * first, so a field missing from the input stays "".
     */
    private NtSpecialAttentionInvite() {
        uid = "";
        userName = "";
    }

    private NtSpecialAttentionInvite(
            com.google.protobuf.CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        boolean done = false;
        try {
            while (!done) {
                // readTag returns 0 at end of input; other tags are the field number shifted left
                // by 3 plus the wire type, so 10 is field 1 and 18 is field 2, both
                // length-delimited (wire type 2).
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10: {
                        // readStringRequireUtf8 throws InvalidProtocolBufferException on bytes
                        // that are not valid UTF-8; if field 1 appears twice, the later value
                        // overwrites the earlier one.
                        uid = input.readStringRequireUtf8();
                        break;
                    }
                    case 18: {
                        userName = input.readStringRequireUtf8();
                        break;
                    }
                    default: {
                        // Unrecognised tags are skipped and not stored; skipField returns false on
                        // an end-group tag, which ends the loop.
                        if (!input.skipField(tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaching the half-built message lets Builder.mergeFrom keep the fields that were
            // read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O errors are wrapped so every failure leaves as
            // InvalidProtocolBufferException carrying the partial message.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            makeExtensionsImmutable();
        }
    }

    public static Parser<NtSpecialAttentionInvite> parser() {
        return PARSER;
    }

    public static NtSpecialAttentionInvite parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static NtSpecialAttentionInvite parseDelimitedFrom(
            InputStream input)
            throws IOException {
        // Reads a varint length prefix first and then parses exactly that many bytes, so several
        // messages can be read one after another from the same stream.
        return GeneratedMessageV3.parseDelimitedWithIOException(
                PARSER, input);
    }

    public static NtSpecialAttentionInvite parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static NtSpecialAttentionInvite parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(
                PARSER, input, extensionRegistry);
    }

    public static NtSpecialAttentionInvite parseFrom(com.google.protobuf.ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static NtSpecialAttentionInvite parseFrom(
            com.google.protobuf.ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static NtSpecialAttentionInvite parseFrom(InputStream input)
            throws IOException {
        // Unlike the delimited form, this consumes the stream up to its end as one message.
        return GeneratedMessageV3.parseWithIOException(
                PARSER, input);
    }

    public static NtSpecialAttentionInvite parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(
                PARSER, input, extensionRegistry);
    }

    public static NtSpecialAttentionInvite parseFrom(com.google.protobuf.CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(
                PARSER, input);
    }

    public static NtSpecialAttentionInvite parseFrom(
            com.google.protobuf.CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(
                PARSER, input, extensionRegistry);
    }

    public static NtSpecialAttentionInvite getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public NtSpecialAttentionInvite getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtSpecialAttentionInvite_descriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
        return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtSpecialAttentionInvite_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        NtSpecialAttentionInvite.class, Builder.class);
    }

    // Unknown fields are skipped while parsing, so none are kept.
    @Override
    public final UnknownFieldSet getUnknownFields() {
        return UnknownFieldSet.getDefaultInstance();
    }

    @Override
    public Parser<NtSpecialAttentionInvite>
    getParserForType() {
        return PARSER;
    }

    @Override
    public String getUid() {
        // The first String read converts a stored ByteString and caches the String, so later reads skip
        // the conversion.
        Object ref = uid;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            uid = s;
            return s;
        }
    }
    /**
     * Holds either a String or a ByteString; volatile so that the form cached by one thread's
     * getter is published to other threads.
     */
    private volatile Object uid;

    @Override
    public com.google.protobuf.ByteString
    getUidBytes() {
        // This is the reverse of getUid: it caches the ByteString form in place of the String.
        Object ref = uid;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            uid = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    @Override
    public String getUserName() {
        Object ref = userName;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            userName = s;
            return s;
        }
    }
    private volatile Object userName;

    @Override
    public com.google.protobuf.ByteString
    getUserNameBytes() {
        Object ref = userName;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            userName = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }
    /**
     * Tri-state cache: -1 not yet checked, 0 false, 1 true. There are no required fields, so the
     * first call stores 1.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // getUidBytes converts uid to a ByteString and caches it, so writeString receives the
        // encoded bytes. Example: uid "ab" writes tag byte 10, length byte 2 and two payload
        // bytes, 4 bytes in all; uid "" writes nothing.
        if (!getUidBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 1, uid);
        }
        if (!getUserNameBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 2, userName);
        }
    }
    
    @Override
    public int getSerializedSize() {
        // memoizedSize is -1 until the first call; since the message cannot change, the cached
        // value stays valid.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (!getUidBytes().isEmpty()) {
            // computeStringSize counts tag, length varint and payload, matching writeTo: "ab" in
            // field 1 gives 1 + 1 + 2 = 4.
            size += GeneratedMessageV3.computeStringSize(1, uid);
        }
        if (!getUserNameBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(2, userName);
        }
        memoizedSize = size;
        return size;
    }

    @Override
    public int hashCode() {
        // 0 means not yet computed; a hash that happens to come out as 0 is recomputed on each
        // call, with the same result.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Each field number is mixed in before that field's value, so swapping values between
        // fields changes the hash: uid "a" with userName "b" differs from uid "b" with userName
        // "a".
        int hash = 41;
        hash = (19 * hash) + getDescriptorForType().hashCode();
        hash = (37 * hash) + UID_FIELD_NUMBER;
        hash = (53 * hash) + getUid().hashCode();
        hash = (37 * hash) + USERNAME_FIELD_NUMBER;
        hash = (53 * hash) + getUserName().hashCode();
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NtSpecialAttentionInvite)) {
            // Objects of another type fall back to the library's generic, descriptor-based
            // comparison.
            return super.equals(obj);
        }
        NtSpecialAttentionInvite other =
                (NtSpecialAttentionInvite) obj;

        // Compares the String forms, so a message caching a ByteString equals one holding the same
        // text as a String. Unknown fields are not compared.
        return getUid()
                .equals(other.getUid())
                && getUserName()
                .equals(other.getUserName());
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
        // Calling toBuilder on the default instance yields a fresh Builder whose fields are "".
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(NtSpecialAttentionInvite prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // The default instance holds nothing to copy, so the mergeFrom step is skipped for it.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            GeneratedMessageV3.BuilderParent parent) {
        // The parent is notified through onChanged when this builder is nested inside another
        // builder.
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Mutable counterpart of the message; its uid and userName hold a String or a ByteString and
     * convert and cache between the forms the same way the message getters do.
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            NtSpecialAttentionInviteOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtSpecialAttentionInvite_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtSpecialAttentionInvite_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            NtSpecialAttentionInvite.class, Builder.class);
        }

        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }
        private void maybeForceBuilderInitialization() {
            // Empty because the message has no message-typed fields, so there are no nested field
            // builders to create.
            if (NtSpecialAttentionInvite.alwaysUseFieldBuilders) {
            }
        }
        @Override
        public Builder clear() {
            // super.clear resets the library-held state, and the next lines restore both fields to
            // "".
            super.clear();
            uid = "";

            userName = "";

            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtSpecialAttentionInvite_descriptor;
        }

        @Override
        public NtSpecialAttentionInvite getDefaultInstanceForType() {
            return NtSpecialAttentionInvite.getDefaultInstance();
        }

        @Override
        public NtSpecialAttentionInvite build() {
            NtSpecialAttentionInvite result = buildPartial();
            // isInitialized always returns true here, so build never throws and returns the same
            // result as buildPartial.
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public NtSpecialAttentionInvite buildPartial() {
            // The result shares the builder's String or ByteString objects; both types are
            // immutable, so later setter calls on this builder do not alter the built message.
            NtSpecialAttentionInvite result = new NtSpecialAttentionInvite(this);
            result.uid = uid;
            result.userName = userName;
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
            // Same-type messages use the field-by-field merge below; any other Message goes
            // through the library's reflection-based merge.
            if (other instanceof NtSpecialAttentionInvite) {
                return mergeFrom((NtSpecialAttentionInvite)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(NtSpecialAttentionInvite other) {
            // Merging the default instance changes nothing, so it returns before any onChanged
            // call.
            if (other == NtSpecialAttentionInvite.getDefaultInstance()) return this;
            // Only non-empty fields overwrite: with builder uid "u1", merging a message whose uid
            // is "" keeps "u1", while one whose uid is "u2" replaces it.
            if (!other.getUid().isEmpty()) {
                // The other message's stored object is taken as-is, whether it is a String or a
                // ByteString.
                uid = other.uid;
                onChanged();
            }
            if (!other.getUserName().isEmpty()) {
                userName = other.userName;
                onChanged();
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
            NtSpecialAttentionInvite parsedMessage = null;
            try {
                // parsePartialFrom does no completeness check; on success the finally block merges
                // the result.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On a parse error, the fields read before it are still merged by the finally
                // block before the exception propagates; unwrapIOException rethrows the underlying
                // IOException when the error wrapped one.
                parsedMessage = (NtSpecialAttentionInvite) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Starts as "", the same value clear and clearUid restore.
         */
        private Object uid = "";

        @Override
        public String getUid() {
            Object ref = uid;
            // The same String/ByteString caching as the message getter, with the test inverted.
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                uid = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        @Override
        public com.google.protobuf.ByteString
        getUidBytes() {
            Object ref = uid;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                uid = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        public Builder setUid(
                String value) {
            // null is rejected; to empty the field, use clearUid or pass "".
            if (value == null) {
                throw new NullPointerException();
            }

            uid = value;
            onChanged();
            return this;
        }

        public Builder clearUid() {

            // The default instance's uid is "", so this resets the field to the value that writeTo
            // skips.
            uid = getDefaultInstance().getUid();
            onChanged();
            return this;
        }

        public Builder setUidBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Rejects bytes that are not valid UTF-8 with IllegalArgumentException, keeping the
            // same rule the parser enforces on incoming data.
            checkByteStringIsUtf8(value);

            uid = value;
            onChanged();
            return this;
        }

        /**
         * Follows the same String/ByteString and empty-string rules as uid in this builder.
         */
        private Object userName = "";

        @Override
        public String getUserName() {
            Object ref = userName;
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                userName = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        @Override
        public com.google.protobuf.ByteString
        getUserNameBytes() {
            Object ref = userName;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                userName = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        public Builder setUserName(
                String value) {
            // As with setUid, null is rejected and "" is the way to empty the field.
            if (value == null) {
                throw new NullPointerException();
            }

            userName = value;
            onChanged();
            return this;
        }

        public Builder clearUserName() {

            // Restores "" from the default instance, so the field is left out when the message is
            // written.
            userName = getDefaultInstance().getUserName();
            onChanged();
            return this;
        }

        public Builder setUserNameBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Same UTF-8 check as setUidBytes, so userName always holds valid text.
            checkByteStringIsUtf8(value);

            userName = value;
            onChanged();
            return this;
        }
        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // A supplied UnknownFieldSet is discarded, matching the message, which keeps no
            // unknown fields.
            return this;
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Merged unknown fields are dropped as well, so they never reach the built message.
            return this;
        }

    }

}
