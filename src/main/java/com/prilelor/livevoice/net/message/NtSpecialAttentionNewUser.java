/*
 * Defines an immutable protocol buffer message with three UTF-8 text fields (uid, userName, avatar
 * as field numbers 1 to 3) and one int32 field (type, number 4). PARSER decodes it through the
 * private stream constructor, and the nested Builder assembles it by hand. Each text field holds
 * either a String or a ByteString and converts between the two on demand, and writeTo,
 * getSerializedSize, equals and hashCode all read through those getters. An empty string or a zero
 * type is never written, and merging never copies one, so an absent field and a default field look
 * the same. The serialized size and the hash are cached after the first computation.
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

public final class NtSpecialAttentionNewUser extends
        GeneratedMessageV3 implements
        NtSpecialAttentionNewUserOrBuilder {
    private static final long serialVersionUID = 0L;

    /**
     * Used by buildPartial, which copies the builder's four field values into the new instance
     * right after this constructor returns.
     */
    private NtSpecialAttentionNewUser(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Sets the default values. DEFAULT_INSTANCE uses this constructor, and the parsing constructor
     * calls it first, so any field missing from the input keeps "" or 0.
     */
    private NtSpecialAttentionNewUser() {
        uid_ = "";
        userName_ = "";
        avatar_ = "";
        type_ = 0;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Reads tags one after another until readTag returns 0 at the end of input. If a field appears
     * more than once, the later value overwrites the earlier one.
     */
    private NtSpecialAttentionNewUser(
            com.google.protobuf.CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        try {
            boolean done = false;
            while (!done) {
                // tag = (field number << 3) | wire type
                int tag = input.readTag();
                switch (tag) {
                    // A tag of 0 means the input has no bytes left, so the loop stops here.
                    case 0:
                        done = true;
                        break;
                    // 10 = (1 << 3) | 2, which is field 1 in length-delimited form.
                    // readStringRequireUtf8 throws InvalidProtocolBufferException on bytes that
                    // are not valid UTF-8.
                    case 10: {
                        String s = input.readStringRequireUtf8();

                        uid_ = s;
                        break;
                    }
                    // 18 = (2 << 3) | 2, which is field 2 as a length-prefixed string.
                    case 18: {
                        String s = input.readStringRequireUtf8();

                        userName_ = s;
                        break;
                    }
                    // 26 = (3 << 3) | 2, which is field 3 as a length-prefixed string.
                    case 26: {
                        String s = input.readStringRequireUtf8();

                        avatar_ = s;
                        break;
                    }
                    // 32 = (4 << 3) | 0, which is field 4 as a varint. A negative int32 arrives as
                    // a ten-byte varint and still decodes to the same int.
                    case 32: {

                        type_ = input.readInt32();
                        break;
                    }
                    // Any other tag is skipped by its wire type. skipField returns false for an
                    // end-group tag, and that also ends the loop.
                    default: {
                        if (!input.skipField(tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaching this partly filled object lets Builder.mergeFrom recover the fields read
            // before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // A plain I/O failure is wrapped so that callers only have to handle
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Runs on both success and failure, so even a partly read instance is finished before
            // anyone sees it.
            makeExtensionsImmutable();
        }
    }

    /**
     * The schema description lives in NtCommandOuterClass. Reflection-based operations and
     * getDescriptorForType rely on it.
     */
    public static final Descriptors.Descriptor
    getDescriptor() {
        return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtSpecialAttentionNewUser_descriptor;
    }

    /**
     * ensureFieldAccessorsInitialized binds the reflective accessors to this class and to Builder
     * the first time it is called. Later calls reuse that binding.
     */
    @Override
    protected GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
        return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtSpecialAttentionNewUser_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        NtSpecialAttentionNewUser.class, Builder.class);
    }

    /**
     * The field numbers must match the tag cases in the parsing constructor and the numbers passed
     * in writeTo.
     */
    public static final int UID_FIELD_NUMBER = 1;
    /**
     * Holds either a String or its ByteString form. Each getter converts on demand and caches the result
     * here, so the field can switch between the two forms while the text stays the same. volatile
     * makes the cached value visible to other threads. A race between threads only repeats the
     * conversion.
     */
    private volatile Object uid_;

    /**
     * A decoded ByteString is turned into a String once, and that String replaces it in uid_.
     * Later calls then return the String directly.
     */
    @Override
    public String getUid() {
        Object ref = uid_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            uid_ = s;
            return s;
        }
    }

    /**
     * This is the reverse of getUid: it encodes the String to UTF-8 once and caches the
     * ByteString. If getUid and getUidBytes are called in turn, each call converts again, because
     * only one form is held at a time.
     */
    @Override
    public com.google.protobuf.ByteString
    getUidBytes() {
        Object ref = uid_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8(
                            (String) ref);
            uid_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    public static final int USERNAME_FIELD_NUMBER = 2;
    /**
     * Uses the same String-or-ByteString cache as uid_.
     */
    private volatile Object userName_;

    @Override
    public String getUserName() {
        Object ref = userName_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            userName_ = s;
            return s;
        }
    }

    @Override
    public com.google.protobuf.ByteString
    getUserNameBytes() {
        Object ref = userName_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8(
                            (String) ref);
            userName_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    public static final int AVATAR_FIELD_NUMBER = 3;
    /**
     * Uses the same String-or-ByteString cache as uid_.
     */
    private volatile Object avatar_;

    @Override
    public String getAvatar() {
        Object ref = avatar_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            avatar_ = s;
            return s;
        }
    }

    @Override
    public com.google.protobuf.ByteString
    getAvatarBytes() {
        Object ref = avatar_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8(
                            (String) ref);
            avatar_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    public static final int TYPE_FIELD_NUMBER = 4;
    /**
     * Plain int. The value 0 counts as unset and is left out of the output.
     */
    private int type_;

    @Override
    public int getType() {
        return type_;
    }

    /**
     * Holds -1 while not yet computed and 1 once known to be initialized.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }

        // The message has no required fields, so the first check always stores 1 and returns true.
        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Fields are written in field-number order, and any field equal to its default is skipped.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // getUidBytes has just cached the ByteString form in uid_, so writeString usually receives
        // bytes that are already encoded. It accepts either form.
        if (!getUidBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 1, uid_);
        }
        if (!getUserNameBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 2, userName_);
        }
        if (!getAvatarBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 3, avatar_);
        }
        // Only a nonzero type is written, so a message whose type is 0 and whose strings are all
        // empty serializes to zero bytes.
        if (type_ != 0) {
            output.writeInt32(4, type_);
        }
    }

    /**
     * Adds up the same fields, with the same skip rules, as writeTo, so the two must change
     * together.
     */
    @Override
    public int getSerializedSize() {
        // memoizedSize is -1 until the size is first computed. This is sound because the message
        // cannot change afterwards.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        // A worked case: uid "ab" costs 1 tag byte, 1 length byte and 2 data bytes, for 4 in
        // total.
        if (!getUidBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(1, uid_);
        }
        if (!getUserNameBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(2, userName_);
        }
        if (!getAvatarBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(3, avatar_);
        }
        // A worked case: type 5 costs 2 bytes, and type 300 costs 3. A negative type costs 11,
        // because its varint is always ten bytes.
        if (type_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(4, type_);
        }
        memoizedSize = size;
        return size;
    }

    /**
     * Compares field values through the getters, so the stored form of a string does not affect
     * the result.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // For other message types it falls back to the comparison inherited from the superclass.
        if (!(obj instanceof NtSpecialAttentionNewUser)) {
            return super.equals(obj);
        }
        NtSpecialAttentionNewUser other = (NtSpecialAttentionNewUser) obj;

        // Strings compare by their text, so a field held as String and one held as ByteString are equal
        // when the text matches.
        if (!getUid()
                .equals(other.getUid())) return false;
        if (!getUserName()
                .equals(other.getUserName())) return false;
        if (!getAvatar()
                .equals(other.getAvatar())) return false;
        // type is a primitive int, so it is compared with != rather than equals.
        if (getType()
                != other.getType()) return false;
        return true;
    }

    /**
     * Mixes the descriptor, then each field number followed by its value, using fixed prime
     * multipliers. Equal messages therefore always give equal hashes.
     */
    @Override
    public int hashCode() {
        // A value of 0 means not yet computed. A hash that really works out to 0 is recomputed on
        // every call, but the result stays the same.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptorForType().hashCode();
        hash = (37 * hash) + UID_FIELD_NUMBER;
        hash = (53 * hash) + getUid().hashCode();
        hash = (37 * hash) + USERNAME_FIELD_NUMBER;
        hash = (53 * hash) + getUserName().hashCode();
        hash = (37 * hash) + AVATAR_FIELD_NUMBER;
        hash = (53 * hash) + getAvatar().hashCode();
        hash = (37 * hash) + TYPE_FIELD_NUMBER;
        hash = (53 * hash) + getType();
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * The ByteString and byte[] overloads hand the bytes straight to PARSER and report malformed
     * input as InvalidProtocolBufferException.
     */
    public static NtSpecialAttentionNewUser parseFrom(
            com.google.protobuf.ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static NtSpecialAttentionNewUser parseFrom(
            com.google.protobuf.ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static NtSpecialAttentionNewUser parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static NtSpecialAttentionNewUser parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * The stream overloads go through parseWithIOException, which passes an underlying I/O error
     * on as that IOException instead of wrapping it.
     */
    public static NtSpecialAttentionNewUser parseFrom(java.io.InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static NtSpecialAttentionNewUser parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, which allows several messages
     * to share one stream. It returns null if the stream ends before the prefix.
     */
    public static NtSpecialAttentionNewUser parseDelimitedFrom(java.io.InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static NtSpecialAttentionNewUser parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static NtSpecialAttentionNewUser parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static NtSpecialAttentionNewUser parseFrom(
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

    /**
     * Copying from DEFAULT_INSTANCE always produces an empty Builder.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilderCopy();
    }

    /**
     * Starts empty and merges in the prototype, so only the prototype's non-default fields are
     * copied.
     */
    public static Builder newBuilder(NtSpecialAttentionNewUser prototype) {
        return DEFAULT_INSTANCE.toBuilderCopy().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        return toBuilderCopy();
    }

    /**
     * The default instance has nothing to merge, so it takes the shortcut. Any other instance is
     * copied field by field through mergeFrom.
     */
    public Builder toBuilderCopy() {
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * A builder created this way reports its changes to the given parent, so an enclosing builder
     * can react to them.
     */
    @Override
    protected Builder newBuilderForType(
            GeneratedMessageV3.BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Mutable counterpart of the message. Its string fields use the same String-or-ByteString caching.
     * Setters reject null.
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<
                    Builder> implements
            NtSpecialAttentionNewUserOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtSpecialAttentionNewUser_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtSpecialAttentionNewUser_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            NtSpecialAttentionNewUser.class, Builder.class);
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
            if (GeneratedMessageV3
                    .alwaysUseFieldBuilders) {
            }
        }

        /**
         * Resets every field to its default after the superclass has cleared its own state, and
         * returns the same builder for chaining.
         */
        @Override
        public Builder clear() {
            super.clear();
            uid_ = "";

            userName_ = "";

            avatar_ = "";

            type_ = 0;

            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtSpecialAttentionNewUser_descriptor;
        }

        @Override
        public NtSpecialAttentionNewUser getDefaultInstanceForType() {
            return NtSpecialAttentionNewUser.getDefaultInstance();
        }

        /**
         * isInitialized is always true here, so build never throws and gives the same result as
         * buildPartial.
         */
        @Override
        public NtSpecialAttentionNewUser build() {
            NtSpecialAttentionNewUser result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * The field objects are copied as they are, so a ByteString held in the builder stays a
         * ByteString in the message. onBuilt then marks the builder as built.
         */
        @Override
        public NtSpecialAttentionNewUser buildPartial() {
            NtSpecialAttentionNewUser result = new NtSpecialAttentionNewUser(this);
            result.uid_ = uid_;
            result.userName_ = userName_;
            result.avatar_ = avatar_;
            result.type_ = type_;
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

        /**
         * A message of the same type takes the typed, field-by-field path. Any other Message is
         * merged by the superclass using descriptors.
         */
        @Override
        public Builder mergeFrom(Message other) {
            if (other instanceof NtSpecialAttentionNewUser) {
                return mergeFrom((NtSpecialAttentionNewUser) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * A field is overwritten only when the other message holds a non-default value. For
         * example, a builder with uid "a" merged with a message whose uid is "" keeps "a", so
         * merging cannot clear a field.
         */
        public Builder mergeFrom(NtSpecialAttentionNewUser other) {
            // Identity check only. A different instance whose fields are all defaults still goes
            // through every check below and has no effect on the fields.
            if (other == NtSpecialAttentionNewUser.getDefaultInstance()) return this;
            if (!other.getUid().isEmpty()) {
                uid_ = other.uid_;
                onChanged();
            }
            if (!other.getUserName().isEmpty()) {
                userName_ = other.userName_;
                onChanged();
            }
            if (!other.getAvatar().isEmpty()) {
                avatar_ = other.avatar_;
                onChanged();
            }
            // Goes through setType, which also calls onChanged, whereas the string fields are
            // assigned directly.
            if (other.getType() != 0) {
                setType(other.getType());
            }
            // Called even when nothing was copied, so listeners are notified on every merge of a
            // non-default instance.
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Parses a whole message and then merges it. Because a field copies only when non-default,
         * a zero or empty value in the stream leaves the builder's current value in place.
         */
        @Override
        public Builder mergeFrom(
                com.google.protobuf.CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            NtSpecialAttentionNewUser parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // keep whatever was read before the failure
                parsedMessage = (NtSpecialAttentionNewUser) e.getUnfinishedMessage();
                // After the finally block has merged the partial result, the underlying
                // IOException is rethrown if there is one, and otherwise the parse error itself.
                throw e.unwrapIOException();
            } finally {
                // parsedMessage is null only when the failure carried no partial message. In every
                // other case the fields read so far go into the builder, even though the call
                // throws.
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * This is not volatile, unlike the message's fields, because a builder is used and changed
         * by one owner.
         */
        private Object uid_ = "";

        /**
         * Decodes a cached ByteString once and stores the String back, the same way the message's
         * getter does.
         */
        public String getUid() {
            Object ref = uid_;
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                uid_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        public com.google.protobuf.ByteString
        getUidBytes() {
            Object ref = uid_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                uid_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * Rejects null with NullPointerException. Any other String, including an empty one, is
         * stored, and an empty one counts as unset when serialized.
         */
        public Builder setUid(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            uid_ = value;
            onChanged();
            return this;
        }

        /**
         * Takes "" from the default instance and calls onChanged like the setters do.
         */
        public Builder clearUid() {

            uid_ = getDefaultInstance().getUid();
            onChanged();
            return this;
        }

        /**
         * A ByteString set here is written out as it is, so it must already be valid UTF-8.
         */
        public Builder setUidBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Throws IllegalArgumentException if the bytes are not valid UTF-8, so a later getUid
            // can always decode them.
            checkByteStringIsUtf8(value);

            uid_ = value;
            onChanged();
            return this;
        }

        /**
         * Uses the same builder-side String-or-ByteString cache as uid_.
         */
        private Object userName_ = "";

        public String getUserName() {
            Object ref = userName_;
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                userName_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        public com.google.protobuf.ByteString
        getUserNameBytes() {
            Object ref = userName_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                userName_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        public Builder setUserName(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            userName_ = value;
            onChanged();
            return this;
        }

        public Builder clearUserName() {

            userName_ = getDefaultInstance().getUserName();
            onChanged();
            return this;
        }

        public Builder setUserNameBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            userName_ = value;
            onChanged();
            return this;
        }

        /**
         * Uses the same builder-side String-or-ByteString cache as uid_.
         */
        private Object avatar_ = "";

        public String getAvatar() {
            Object ref = avatar_;
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                avatar_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        public com.google.protobuf.ByteString
        getAvatarBytes() {
            Object ref = avatar_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                avatar_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        public Builder setAvatar(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            avatar_ = value;
            onChanged();
            return this;
        }

        public Builder clearAvatar() {

            avatar_ = getDefaultInstance().getAvatar();
            onChanged();
            return this;
        }

        public Builder setAvatarBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            avatar_ = value;
            onChanged();
            return this;
        }

        /**
         * Starts at 0, which is the unset value that writeTo leaves out.
         */
        private int type_;

        @Override
        public int getType() {
            return type_;
        }

        /**
         * Accepts any int with no range check. A negative value costs eleven bytes on the wire.
         */
        public Builder setType(int value) {

            type_ = value;
            onChanged();
            return this;
        }

        public Builder clearType() {

            type_ = 0;
            onChanged();
            return this;
        }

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

    /**
     * This is the shared empty message. It is returned by getDefaultInstance and used to create
     * new builders, and mergeFrom checks for it by identity.
     */
    private static final NtSpecialAttentionNewUser DEFAULT_INSTANCE;

    static {
        // Built with the no-argument constructor, so it holds "" in each string field and 0 in
        // type.
        DEFAULT_INSTANCE = new NtSpecialAttentionNewUser();
    }

    public static NtSpecialAttentionNewUser getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The only decoding entry point. Every parseFrom overload and Builder.mergeFrom call it.
     */
    private static final Parser<NtSpecialAttentionNewUser>
            PARSER = new com.google.protobuf.AbstractParser<NtSpecialAttentionNewUser>() {
        @Override
        public NtSpecialAttentionNewUser parsePartialFrom(
                com.google.protobuf.CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Returns the instance without an initialization check, so the result may be
            // incomplete after an error. Builder.mergeFrom depends on this to keep partial input.
            return new NtSpecialAttentionNewUser(input, extensionRegistry);
        }
    };

    /**
     * Exposes the same shared PARSER, for code that needs a Parser object rather than the static
     * methods.
     */
    public static Parser<NtSpecialAttentionNewUser> parser() {
        return PARSER;
    }

    @Override
    public Parser<NtSpecialAttentionNewUser> getParserForType() {
        return PARSER;
    }

    @Override
    public NtSpecialAttentionNewUser getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
